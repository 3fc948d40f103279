/*
 * Builds and parses TCF consent strings. Encoding also writes the derived bit sets and publisher
 * restrictions into the cache. TCFEncoded fills a TCStringEncoder builder from the consent lists
 * and adds REQUIRE_CONSENT restrictions for managed and MF purposes, clearing and rewriting their
 * cached copies. It then stores every derived set with saveTCFKeys and returns the encoded string.
 * Both entry points work only on Android N or later; below that, encoding returns an empty string
 * and decoding returns null.
 */
package com.lanrovo.cmp.manager

import android.os.Build
import com.lanrovo.cmp.exceptions.TCStringDecodeException
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake
import com.lanrovo.cmp.utils.GlobalUtils.printLog
import com.lanrovo.cmp.utils.consent.Language
import com.lanrovo.cmp.utils.tcf.TCString
import com.lanrovo.cmp.utils.tcf.TCStringEncoder
import com.lanrovo.cmp.utils.tcf.helper.BitSetIntIterable
import com.lanrovo.cmp.utils.tcf.helper.PublisherRestrictionEntry
import com.lanrovo.cmp.utils.tcf.helper.RestrictionType
import java.util.ArrayList
import java.util.Date
import java.util.Locale

object TCFManager {
    fun TCFEncoded(
        cacheManager: CacheManager,
        consentScreen: Int,
        publisherCC: String,
        vendorListVersion: Int,
        listIABPurpose: List<Purpose>,
        listIABVendors: List<Vendor>,
        listSpecialFeatures: List<SpecialFeature>,
        listMFPurposes: List<PurposeExternal>?,
        listLGPurposes: List<Purpose>?,
        listLGVendors: ArrayList<Vendor>?,
        listFakeVendors: List<VendorFake>,
        stateCmp: Int,
        listPurposeMNG: ArrayList<PurposeExternal>?,
        tCFString: TCString?
    ): String {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            // The header values are fixed constants. lastUpdated is always now, while created
            // comes from getInstant, so an earlier creation date can survive re-encoding.
            val builder = TCStringEncoder.newBuilder()
                .version(2)
                .cmpVersion(55)
                .tcfPolicyVersion(2)
                .cmpId(44)
                .lastUpdated(Date())
                .consentScreen(consentScreen)
                .consentLanguage(Language(Locale.getDefault().language).toString())
                .vendorListVersion(vendorListVersion)
                .publisherCC(publisherCC)
                .isServiceSpecific(true)
                .useNonStandardStacks(false)
                .purposeOneTreatment(false)
                .addVendorConsent(BitSetIntIterable.fromVendors(listIABVendors))
                .addPurposesConsent(BitSetIntIterable.fromPurpose(listIABPurpose))

                .addPurposesLITransparency(BitSetIntIterable.fromPurpose(listLGPurposes))

                .addVendorLegitimateInterest(BitSetIntIterable.fromVendors(listLGVendors))
                .addSpecialFeatureOptIns(BitSetIntIterable.fromSpecialFeatures(listSpecialFeatures))
                .created(getInstant(cacheManager, tCFString))

            // Cached managed restrictions are cleared first, so a purpose dropped from
            // listPurposeMNG leaves no stale entry.
            cacheManager.cleanAllPublisherRestrictionsMNG()
            if (listPurposeMNG != null) {
                if (listPurposeMNG.size > 0) {
                    for (index in 0..listPurposeMNG.size - 1) {

                        // For each managed purpose, IAB vendors linked to that purpose id take
                        // priority. Fake vendors are used only when no IAB vendor matches. A
                        // purpose with neither gets no restriction and no cache entry.
                        if(!BitSetIntIterable.fromVendorsEx(listIABVendors, listPurposeMNG[index].id).isEmpty()) {
                            builder.addPublisherRestrictionEntry(
                                PublisherRestrictionEntry.newBuilder()
                                    .addVendor(
                                        BitSetIntIterable.fromVendorsEx(
                                            listIABVendors,
                                            listPurposeMNG[index].id
                                        )
                                    )
                                    .restrictionType(RestrictionType.REQUIRE_CONSENT)
                                    .purposeId(listPurposeMNG[index].id)
                                    .build()
                            )

                            // The same vendor set placed in the restriction is cached under the
                            // purpose id as a string key.
                            cacheManager.savePublisherRestrictions(
                                listPurposeMNG[index].id.toString(),
                                BitSetIntIterable.fromVendorsEx(
                                    listIABVendors,
                                    listPurposeMNG[index].id
                                )
                            )
                        }
                        else if(!BitSetIntIterable.fromVendorsFake(listFakeVendors, listPurposeMNG[index].id).isEmpty()) {
                            // This is the fallback entry, listing fake-vendor ids with the same
                            // restriction type.
                            builder.addPublisherRestrictionEntry(
                                PublisherRestrictionEntry.newBuilder()
                                    .addVendor(
                                        BitSetIntIterable.fromVendorsFake(
                                            listFakeVendors,
                                            listPurposeMNG[index].id
                                        )
                                    )
                                    .restrictionType(RestrictionType.REQUIRE_CONSENT)
                                    .purposeId(listPurposeMNG[index].id)
                                    .build()
                            )

                            cacheManager.savePublisherRestrictions(
                                listPurposeMNG[index].id.toString(),
                                BitSetIntIterable.fromVendorsFake(
                                    listFakeVendors,
                                    listPurposeMNG[index].id
                                )
                            )
                        }


                    }
                }
            }

            // MF restrictions are cleared and rebuilt independently of the managed ones above.
            cacheManager.cleanAllPublisherRestrictionsMF()
            if (listMFPurposes != null) {
                if (listMFPurposes.size > 0) {
                    for (index in 0..listMFPurposes.size - 1) {

                        // Only ids above 3 get a restriction. For example, ids 2 and 5 yield a
                        // single entry, for purpose 5, naming vendor 1 alone.
                        if(listMFPurposes[index].id > 3){

                        builder.addPublisherRestrictionEntry(
                            PublisherRestrictionEntry.newBuilder()
                                .addVendor(
                                    BitSetIntIterable.from(
                                        intArrayOf(
                                            1
                                        )
                                    )
                                )
                                .restrictionType(RestrictionType.REQUIRE_CONSENT)
                                .purposeId(listMFPurposes[index].id)
                                .build()
                        )

                            // Only the purpose id is cached for MF restrictions, not a vendor set.
                            cacheManager.savePublisherRestrictionsMF(
                                listMFPurposes[index].id.toString())

                        }

                    }
                }
            }


            val mTcString = BitSetIntIterable.fromVendors(listIABVendors)
            val mListPurposesAllowed = BitSetIntIterable.fromPurpose(listIABPurpose)
            val mListSpecialFeature = BitSetIntIterable.fromSpecialFeatures(listSpecialFeatures)
            val mListLegGVendors = BitSetIntIterable.fromVendors(listLGVendors)
            // These cached sets mirror the builder inputs, except this one: it comes from the MF
            // purposes, whereas LI transparency was encoded from the LG purposes.
            val mLIPurposesSave = BitSetIntIterable.fromPurposeExternal(listMFPurposes)
            val iabString: String = builder.encode()
            var mLegPurposesSave = BitSetIntIterable.fromPurpose(listLGPurposes)

            // The cache is written before the string is returned, so the stored keys are updated
            // even if the caller ignores the result.
            cacheManager.saveTCFKeys(
                publisherCC, mTcString, mListPurposesAllowed,
                mListSpecialFeature, mListLegGVendors, mLIPurposesSave, iabString, mLegPurposesSave, stateCmp,
                listMFPurposes
            )


            // Any exception raised while logging is swallowed here.
            try {
                printLog("TCF = ${builder.encode()}")
            } catch (e: Exception) {
            }

            return builder.encode()

        } else {
            // Below API level N nothing is cleared, encoded or cached.
            return ""
        }
    }

    /**
     * When getStateCmp() is 0, the creation date is now. Otherwise it is the decoded string's
     * created date if present, else now. For example, state 1 with an earlier decoded string keeps
     * that earlier date.
     */
    private fun getInstant(cacheManager: CacheManager, tCFString: TCString?): Date {
        return if (cacheManager.getStateCmp() == 0) Date()
                else if (tCFString?.getCreated() != null) tCFString.getCreated() else Date()
    }

    /**
     * Only TCStringDecodeException is mapped to null, so callers see the same null for a bad
     * string as for an old Android version.
     */
    fun TCFDecoded(tcfString: String?): TCString? {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            try {
                return TCString.decode(tcfString)
            } catch (e: TCStringDecodeException) {
                return null
            }
        } else {
            return null
        }
    }

}
