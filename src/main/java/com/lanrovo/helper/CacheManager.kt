/*
 * Saves consent results in two SharedPreferences stores: the app's default preferences get the
 * IABTCF_ keys, and a private store named by PREFERENCES_NAME keeps the CMP state and the
 * last-update time. saveTCFKeys turns each id set into a string of '1'/'0' flags through
 * parsedConsents. savePublisherRestrictions builds a '_'-padded marker string under a key that
 * ends with a tag. The clean methods delete fixed restriction keys, and callers get the object
 * through getInstance.
 */
package com.lanrovo.helper

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.lanrovo.helper.core.tcf.helper.BitSetIntIterable
import com.lanrovo.helper.models.PurposeExternal

class CacheManager private constructor(context: Context) {

    private val defaultPreferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    private val cmpPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * True when the key exists in either store, so a key that lives only in the private store
     * still counts.
     */
    operator fun contains(key: String?): Boolean {
        return defaultPreferences.contains(key) || cmpPreferences.contains(key)
    }

    /**
     * Returns 0 until saveTCFKeys has stored a state.
     */
    fun getStateCmp(): Int {
        return cmpPreferences.getInt(STATE_CMP, 0)
    }

    /**
     * Each id in the set marks one position with PUB_RES. The ids must come in ascending order, or
     * the padding loop runs zero times and the marks land in the wrong place. An empty set stores
     * an empty string.
     */
    fun savePublisherRestrictions(tag: String, listIABVendors: BitSetIntIterable) {
        var data = ""
        // Example: ids {3, 5} give "__1" and then "_1", so "__1_1": the character at position n
        // (counted from 1) stands for vendor n.
        for (i in 0 until listIABVendors.count()) {
            // Pad with "_" up to the current id before marking it
            val previousId: Int = if (i == 0) {
                0
            } else {
                listIABVendors.elementAt(i - 1)
            }
            val index = listIABVendors.elementAt(i) - 1
            for (y in previousId until index) {
                data += "_"
            }
            data += PUB_RES
        }
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions + tag, data).apply()
    }

    fun cleanAllPublisherRestrictionsMNG() {
        // Putting null into a SharedPreferences editor removes the key, so these calls delete the
        // restrictions tagged 1 and 2.
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions1, null).apply()
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions2, null).apply()
    }

    fun cleanAllPublisherRestrictionsMF() {
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions4, null).apply()
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions5, null).apply()
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions8, null).apply()
    }

    fun savePublisherRestrictionsMF(tag: String) {
        // Stores the single PUB_RES_MF value rather than a string with one mark per vendor.
        defaultPreferences.edit().putString(IABTCF_PublisherRestrictions + tag, PUB_RES_MF).apply()
    }

    fun saveTCFKeys(
        publisherCC: String,
        listIABVendors: BitSetIntIterable,
        listIABPurpose: BitSetIntIterable,
        listSpecialFeatures: BitSetIntIterable,
        listIABLegInt: BitSetIntIterable,
        listMFPurposes: BitSetIntIterable,
        encodeTC: String,
        purposeLegitimateInterests: BitSetIntIterable,
        stateCmp: Int,
        auxMFPurpose: List<PurposeExternal>?,
        version: Long
    ) {

        // Each key is written with its own editor and apply call, so the writes are queued one by
        // one rather than saved as one commit.
        defaultPreferences.edit().putInt("IABTCF_PolicyVersion", 2)
            .apply()
        defaultPreferences.edit().putInt(
            "IABTCF_CmpSdkID",
            44
        ).apply()
        defaultPreferences.edit().putLong(
            "IABTCF_CmpSdkVersion",
            version
        ).apply()
        defaultPreferences.edit().putInt(
            "IABTCF_UseNonStandardStacks",
            0
        ).apply()
        defaultPreferences.edit().putInt(
            "IABTCF_PurposeOneTreatment",
            0
        ).apply()
        defaultPreferences.edit().putInt(
            "IABTCF_gdprApplies",
            1
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_PublisherCC",
            publisherCC
        ).apply()
        // Each consent set becomes a flag string through parsedConsents, and an empty set stores
        // an empty string.
        defaultPreferences.edit().putString(
            "IABTCF_VendorConsents",
            parsedConsents(listIABVendors)
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_PurposeConsents",
            parsedConsents(listIABPurpose)
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_SpecialFeaturesOptIns",
            parsedConsents(listSpecialFeatures)
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_VendorLegitimateInterests",
            parsedConsents(listIABLegInt)
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_PurposeLegitimateInterests",
            parsedConsents(purposeLegitimateInterests)
        ).apply()
        defaultPreferences.edit().putString(
            "IABTCF_TCString",
            encodeTC
        ).apply()
        // The state and the timestamp go to the private store, not the default one.
        cmpPreferences.edit().putInt(STATE_CMP, stateCmp).apply()
        cmpPreferences.edit().putLong("cache_manager_last_updated_cmp", System.currentTimeMillis())
            .apply()
        // Written only when auxMFPurpose is not null; otherwise any earlier
        // IABTCF_PublisherConsent value stays.
        auxMFPurpose?.let {
            defaultPreferences.edit().putString(
                "IABTCF_PublisherConsent",
                parsedConsents(BitSetIntIterable.fromPurposeExternalWithoutLocation(auxMFPurpose))
            ).apply()
        }
    }

    /**
     * Position n, counted from 1, is '1' when n is in the set, up to the largest id, so {2, 4}
     * gives "0101". Empty input returns "", and id 0 never gets a position.
     */
    fun parsedConsents(listIABVendors: BitSetIntIterable): String {
        var q = ""
        if (!listIABVendors.isEmpty) {
            val max = listIABVendors.maxOrNull()!!
            for (i in 1..max) {
                val consent = listIABVendors.contains(i)
                val bit = if (consent) "1" else "0"
                q = q + bit
            }
        }
        return q
    }

    companion object {
        private var sInstance: CacheManager? = null

        /**
         * The first call builds the instance with its context; later calls ignore their context
         * and return that same object.
         */
        fun getInstance(context: Context): CacheManager? {
            if (sInstance == null) {
                sInstance = CacheManager(context)
            }
            return sInstance
        }
    }
}
