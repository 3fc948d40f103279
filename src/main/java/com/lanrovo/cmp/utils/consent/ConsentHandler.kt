package com.lanrovo.cmp.utils.consent

import android.content.Context
import com.lanrovo.cmp.manager.CacheManager
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake
import java.util.Date
import java.util.Locale

/**
 * The single instance is kept in the companion; the constructor is private so getInstance is the
 * only way to create one.
 */
class ConsentHandler private constructor(context: Context) {

    private var mCache: CacheManager? = CacheManager.getInstance(context)

    /**
     * Gets the current consent for the current configuration.
     *
     * @param allowedPurposes is List of IDs of purposes which should be allowed to use for particular vendor
     * @param allowedVendors is list of IDs of vendors that should work with current Consent
     * @return the current consent
     * @see Consent
     */
    fun getCurrentConsent(consentScreen: Int, allowedPurposes: List<Int>, allowedVendors: List<Int>): Consent {
        // The two Date() values fill created and lastUpdated with the current time; 44 and 55 are
        // passed as fixed constructor arguments.
        return Consent(
                1,
                Date(),
                Date(),
                consentScreen,
                try{
                    // A device language that is not two plain letters makes Language throw, and
                    // "en" is used instead.
                    Language(Locale.getDefault().language)
                }catch (_: IllegalArgumentException){
                    Language("en")
                },
                44,
                55,
                try{
                    // Any failure, including a null cache after resetManager, falls back to vendor
                    // list version 0.
                    mCache!!.mVendorListVersion
                }catch (_cacheEx: Exception){0},
                allowedPurposes, allowedVendors,
                geCurrentMaxVendorId())
    }

    fun getVendorsFake(allowedMadvertiseVendors: ArrayList<VendorFake>): ArrayList<Int> {
        val allowedVendors: ArrayList<Int> = arrayListOf()
        // Only the ids are copied, in list order; duplicates are kept.
        for(i in 0..allowedMadvertiseVendors.size - 1){
            allowedVendors.add(allowedMadvertiseVendors[i].id)
        }
        return allowedVendors
    }

    fun getPurposesFake(allowedMadvertisePurposes: ArrayList<PurposeExternal>): ArrayList<Int> {
        val allowedPurposes: ArrayList<Int> = arrayListOf()
        for(i in 0..allowedMadvertisePurposes.size - 1){
            allowedPurposes.add(allowedMadvertisePurposes[i].id)
        }
        return allowedPurposes
    }

    /**
     * This throws NullPointerException if resetManager has already cleared mCache.
     */
    fun saveMAdvertiseConsent(consentScreen: Int, allowedMadvertiseVendors: ArrayList<VendorFake>, allowedMadvertisePurposes: ArrayList<PurposeExternal>) {
        val consent: Consent = getCurrentConsent(consentScreen, getPurposesFake(allowedMadvertisePurposes), getVendorsFake(allowedMadvertiseVendors))
        mCache!!.saveMadvertiseConsent(consent);
    }

    /**
     * Returns 0 when the cache is missing or has no vendors, which makes the vendor bitfield
     * empty.
     */
    private fun geCurrentMaxVendorId(): Int{
        var maxVendorId = 0
        val ids = try{
            mCache!!.mIABVendors
        }catch (_cacheEx: Exception){ arrayListOf<Vendor>()}
        for (vendor in ids){
            if(maxVendorId < vendor.id){
                maxVendorId = vendor.id
            }
        }
        return maxVendorId
    }

    /**
     * Resets the handler - clears its references.
     */
    fun resetManager() {

        //clear instances
        mCache = null

        //clear self instance and references
        sConversions = null
    }

    companion object {


        /**
         * Manager instance.
         */
        private var sConversions: ConsentHandler? = null

        /**
         * Gets the manager instance
         *
         * @return instance of ConsentHandler
         */

        fun getInstance(context: Context): ConsentHandler? {
            // This is not synchronized, so concurrent first calls may each create an instance.
            // After resetManager, the next call builds a new handler.
            if (sConversions == null) {
                sConversions = ConsentHandler(context)
            }
            return sConversions
        }
    }

}
