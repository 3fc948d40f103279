/*
 * Persists consent-management data in two SharedPreferences stores and reads it back. saveData
 * splits a server config JSON into one string entry per section in the private store. Getters such
 * as mIABVendors or the button properties re-read those strings and parse them into model objects
 * or values on every access. saveTCFKeys turns id sets into "0"/"1" strings and writes them, with
 * the TC string and fixed values, to the default store for other code to read. The singleton holds
 * both stores. saveData, saveButtons and saveConfig must run before the matching getters, or those
 * getters throw.
 */
package com.lanrovo.cmp.manager

import android.content.Context
import android.content.SharedPreferences

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.lanrovo.cmp.models.Feature
import com.lanrovo.cmp.models.GoogleATP
import com.lanrovo.cmp.models.Purpose
import com.lanrovo.cmp.models.PurposeExternal
import com.lanrovo.cmp.models.SpecialFeature
import com.lanrovo.cmp.models.Stacks
import com.lanrovo.cmp.models.Vendor
import com.lanrovo.cmp.models.VendorFake
import com.lanrovo.cmp.utils.GlobalUtils
import com.lanrovo.cmp.utils.consent.Consent
import com.lanrovo.cmp.utils.consent.ConsentEncoder
import com.lanrovo.cmp.utils.tcf.helper.BitSetIntIterable

import java.text.SimpleDateFormat

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton holding two preference stores: the default app preferences, where the IABTCF_ keys and
 * the consent string go, and a private "com.lanrovo.cmp.pref" file for internal cache values.
 */
class CacheManager private constructor(context: Context) {

    /**
     * Both stores are assigned once in init and cleared only by resetManager. Every method
     * dereferences them with !!, so any call on an instance after resetManager throws
     * NullPointerException.
     */
    private var mDefaultPreferences: SharedPreferences? = null
    private var mCmpPreferences: SharedPreferences? = null

    /**
     * The context is used only here to open the stores and is not kept.
     */
    init {
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        mCmpPreferences = context.getSharedPreferences(
                "com.lanrovo.cmp.pref", Context.MODE_PRIVATE
        )
    }

    /**
     * Checks the default store first and falls back to the private one, so the result is true when
     * either store holds the key.
     */
    fun contains(key: String?): Boolean {
        if (!mDefaultPreferences!!.contains(key)) {
            return mCmpPreferences!!.contains(key)
        }
        return true
    }

    // Reset everything
    fun resetManager() {
        mCmpPreferences = null
        mDefaultPreferences = null
        sInstance = null
    }

    /**
     * A null list and an empty list both write an empty string rather than removing the key, so
     * readers find the key present with "". A non-empty list is serialized by Gson and re-parsed
     * as a JSONArray before being stored as its JSON text.
     */
    fun saveExternalVendors(externalVendors: ArrayList<VendorFake>?) {
        if (externalVendors != null) {
            val gson = Gson()
            if (externalVendors.size > 0) {
                val newObj = JSONArray(gson.toJson(externalVendors))
                mDefaultPreferences!!.edit().putString("IABTCF_Madvertise_ExternalVendors", newObj.toString()).apply()
            } else {
                mDefaultPreferences!!.edit().putString("IABTCF_Madvertise_ExternalVendors", "").apply()
            }
        } else {
            mDefaultPreferences!!.edit().putString("IABTCF_Madvertise_ExternalVendors", "").apply()
        }
    }

    fun saveAddtlConsent(addtlConsent: String) {
        mDefaultPreferences!!.edit().putString("IABTCF_AddtlConsent", addtlConsent).apply()
    }

    /**
     * Writes one "1" per id at the id's position (the first character is vendor 1), with "_" for
     * the vendors between, e.g. ids [2, 5] give "_1__1". An empty set stores "".
     */
    fun savePublisherRestrictions(tag: String, listIABVendors: BitSetIntIterable) {
        var stringRestrictions = ""
        // For an empty set this is -1, so the loop range 0..-1 runs no times and "" is written.
        val endIndex: Int = listIABVendors.count() - 1

        for (index in 0..endIndex) {
            // Each gap is measured from the previous id, or from 0 before the first id, so the
            // first character stands for id 1. If the iterable yields a smaller id after a larger
            // one, the gap range is empty and only "1" is appended.
            val previous = if (index == 0) 0 else listIABVendors.elementAt(index - 1)
            for (j in previous + 1 until listIABVendors.elementAt(index)) {
                stringRestrictions += "_"
            }
            stringRestrictions += "1"
        }
        // The tag is appended to the key, so tag "2" writes IABTCF_PublisherRestrictions2.
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions" + tag, stringRestrictions).apply()
    }

    /**
     * Stores a single "1", which marks only the first position under the tagged key.
     */
    fun savePublisherRestrictionsMF(tag: String) {
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions" + tag, "1").apply()
    }

    /**
     * Putting null through a SharedPreferences editor removes the key, so tags 4 and 5 disappear
     * rather than becoming empty. cleanAllPublisherRestrictionsMNG does the same for tags 1 and 2.
     */
    fun cleanAllPublisherRestrictionsMF() {
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions4", null).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions5", null).apply()
    }

    fun cleanAllPublisherRestrictionsMNG() {
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions1", null).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherRestrictions2", null).apply()
    }

    /**
     * Each value gets its own edit().apply(), so the keys are written one after another rather
     * than as one grouped change.
     */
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
        auxMFPurpose: List<PurposeExternal>?
    ) {
        // These six integer keys get constant values that do not depend on any argument.
        mDefaultPreferences!!.edit().putInt("IABTCF_PolicyVersion", 2).apply()
        mDefaultPreferences!!.edit().putInt("IABTCF_CmpSdkID", 44).apply()
        mDefaultPreferences!!.edit().putInt("IABTCF_CmpSdkVersion", 55).apply()
        mDefaultPreferences!!.edit().putInt("IABTCF_UseNonStandardStacks", 0).apply()
        mDefaultPreferences!!.edit().putInt("IABTCF_PurposeOneTreatment", 0).apply()
        mDefaultPreferences!!.edit().putInt("IABTCF_gdprApplies", 1).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_PublisherCC", publisherCC).apply()
        // Each id set goes through parsedConsents. An empty set stores "", and ids {1,3} store
        // "101".
        mDefaultPreferences!!.edit().putString("IABTCF_VendorConsents", parsedConsents(listIABVendors)).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_PurposeConsents", parsedConsents(listIABPurpose)).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_SpecialFeaturesOptIns", parsedConsents(listSpecialFeatures)).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_VendorLegitimateInterests", parsedConsents(listIABLegInt)).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_PurposeLegitimateInterests", parsedConsents(purposeLegitimateInterests)).apply()
        mDefaultPreferences!!.edit().putString("IABTCF_TCString", encodeTC).apply()

        // This timestamp key is also refreshed by saveChecksum and is read by lastUpdateDateCMP.
        mCmpPreferences!!.edit().putInt("cache_state_cmp", stateCmp).apply()
        mCmpPreferences!!.edit().putLong("cache_manager_last_updated_cmp", System.currentTimeMillis()).apply()

        // Save publisher specific data
        if (auxMFPurpose != null) {
            // Written only when auxMFPurpose is non-null. With null, any earlier publisher-consent
            // value is left as it was.
            mDefaultPreferences!!.edit().putString(
                "IABTCF_PublisherConsent", parsedConsents(
                    BitSetIntIterable.fromPurposeExternalWithoutLocation(
                        auxMFPurpose
                    )
                )
            ).apply()
        }
    }

    /**
     * Builds a string whose length equals the largest id, with the character at position id-1 set
     * to "1" when that id is present. For {1,3,4} the loop runs ids 1 to 4 and gives "1011". An
     * empty set gives "". Ids below 1 are never checked, and a set whose largest id is 0 or less
     * also gives "".
     */
    fun parsedConsents(listIABVendors: BitSetIntIterable): String {
        var consent = ""
        if (!listIABVendors.isEmpty()) {
            val vendors = listIABVendors.maxOrNull()
            for (id in 1..vendors!!) {
                consent += if (listIABVendors.contains(id)) "1" else "0"
            }
        }
        return consent
    }

    /**
     * This key must match the one getConsentToolHeight reads. The height and width keys order
     * their words differently.
     */
    fun saveConfigConsentToolHeight(height: Int) {
        mCmpPreferences!!.edit().putInt("cache_manager_consent_configurations_tool_height", height).apply()
    }

    fun saveConfigConsentToolWidth(width: Int) {
        mCmpPreferences!!.edit().putInt("cache_manager_configurations_consent_tool_width", width).apply()
    }

    fun saveConfigBgResId(resId: Int) {
        mCmpPreferences!!.edit().putInt("cache_manager_configuration_bg_res_id", resId).apply()
    }

    fun saveAppId(aux: Int) {
        mCmpPreferences!!.edit().putInt("cache_manager_data_app_id", aux).apply()
    }

    // METHODS TO GET VALUES
    fun getAppId(): Int? {
        // Returns -1 when no id was saved. The declared type is nullable, but this getter never
        // returns null.
        return mCmpPreferences!!.getInt("cache_manager_data_app_id", -1)
    }

    fun saveConfig(jsonConfig: String?) {
        mCmpPreferences!!.edit().putString("cache_manager_configurations", jsonConfig).apply()
    }

    fun getConfigBgResourceId(): Int {
        // -1 marks a missing value. A resource id saved as -1 is treated as missing and also
        // throws.
        val bgValue = mCmpPreferences!!.getInt("cache_manager_configuration_bg_res_id", -1)
        if (bgValue == -1) {
            throw Exception("Resource id not available.")
        }
        return bgValue
    }

    /**
     * Throws when saveConfig was never called or was called with null, because putString with null
     * removes the key.
     */
    fun getConfig(): String = mCmpPreferences!!.getString("cache_manager_configurations", null)
            ?: throw IllegalAccessException("No configuration was found")

    /**
     * Parses the whole stored config on every call. org.json's get throws JSONException when the
     * name has no value.
     */
    fun getConfigByName(name: String?): Any = JSONObject(getConfig()).get(name)

    fun getConsentToolWidth(): Int {
        // -100 marks a missing width. The message mentions a resource id but is the same for width
        // and height.
        val widthValue = mCmpPreferences!!.getInt("cache_manager_configurations_consent_tool_width", -100)
        if (widthValue == -100) {
            throw Exception("Resource id not available.")
        }
        return widthValue
    }

    fun getConsentToolHeight(): Int {
        val heightValue = mCmpPreferences!!.getInt("cache_manager_consent_configurations_tool_height", -100)
        if (heightValue == -100) {
            throw Exception("Resource id not available.")
        }
        return heightValue
    }

    fun setConfigIsBackground(isBackground: Boolean) {
        mCmpPreferences!!.edit().putBoolean("cache_is_background", isBackground).apply()
    }

    /**
     * Stays true until setFirstInstall(false) is called.
     */
    fun isFirstInstall(): Boolean = mCmpPreferences!!.getBoolean("cache_is_first_install", true)

    /**
     * Returns 0 until saveTCFKeys has stored a state.
     */
    fun getStateCmp(): Int = mCmpPreferences!!.getInt("cache_state_cmp", 0)

    fun setFirstInstall(isFirstInstall: Boolean) =
            mCmpPreferences!!.edit().putBoolean("cache_is_first_install", isFirstInstall).apply()

    // Save Data
    fun saveData(data: String?) {
        // Each saver writes its entry at once. saveAskAgain, saveChecksum, saveCache,
        // saveVendorListVersion and saveCloseButton catch their own errors. The other savers throw
        // JSONException when a key is missing, which jumps to the catch below and skips every
        // later saver while keeping the earlier writes. For example, a config without "stacks"
        // leaves the buttons, Google ATP and close-button entries as they were before this call.
        var rootObj: JSONObject? = null
        try {
            if (data != null) {
                rootObj = JSONObject(data)
                saveAskAgain(rootObj)
                saveConsentTool(rootObj)
                saveChecksum(rootObj)
                saveCache(rootObj)
                saveLastUpdate(rootObj)
                saveVendorListVersion(rootObj)
                // Purposes
                saveExPurpose(rootObj)
                saveExVendor(rootObj)
                savePurpose(rootObj)
                saveSpecialPurpose(rootObj)
                // Vendors
                saveVendor(rootObj)
                // Features
                saveFeatures(rootObj)
                saveSpecialFeatures(rootObj)
                // Stacks
                saveStacks(rootObj)
                // Buttons Title
                saveButtons(rootObj)
                // Google ATP
                saveGoogleATP(rootObj)
                saveCloseButton(rootObj)
            } else {
                GlobalUtils.logErrorMessage("Missing Server Config file, please ask Examplemedia publisher team.")
            }
        } catch (e: JSONException) {
            // Only JSONException is caught here. Other exceptions from the savers propagate to the
            // caller.
            GlobalUtils.logErrorMessage("Missing Server Config file, please ask Examplemedia publisher team.")
        }
    }

    /**
     * Any exception, such as a missing or non-numeric "askAgain", stores the same default that the
     * askAgain getter uses.
     */
    private fun saveAskAgain(rootObj: JSONObject) {
        try {
            mCmpPreferences!!.edit().putLong("cache_manager_ask_again", rootObj.getLong("askAgain")).apply()
        } catch (ex: Exception) {
            mCmpPreferences!!.edit().putLong("cache_manager_ask_again", 604800000L).apply()
        }
    }

    /**
     * Both keys are required. A missing "ConsentToolText" throws after the title has already been
     * stored.
     */
    private fun saveConsentTool(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_consent_tool_title", rootObj.getString("ConsentToolTitle")).apply()
        mCmpPreferences!!.edit().putString("cache_consent_tool_text", rootObj.getString("ConsentToolText")).apply()
    }

    /**
     * A missing checksum becomes "", which never counts as new.
     */
    private fun saveChecksum(rootObj: JSONObject) {
        val checksum: String = try {
            rootObj.getString("checksum")
        } catch (e: JSONException) {
            ""
        }
        // Only a non-empty checksum that differs from the stored one sets the update flag and
        // replaces the stored value. For example, with "a" stored, "b" sets the flag and stores
        // "b"; sending "b" again only refreshes the timestamp. The flag stays true until
        // saveChecksumUpdate clears it.
        if (checksum != getChecksum() && !checksum.isEmpty()) {
            mCmpPreferences!!.edit().putBoolean("cache_manager_checksum_update", true).apply()
            mCmpPreferences!!.edit().putString("cache_manager_checksum", checksum).apply()
        } else {
            // Save the latest timeStamp
            mCmpPreferences!!.edit().putLong("cache_manager_last_updated_cmp", System.currentTimeMillis()).apply()
        }
    }

    private fun saveCloseButton(rootObj: JSONObject) {
        try {
            // A missing or non-integer "closeButton" stores 0, the same value the closeButton
            // getter returns when nothing was saved.
            mCmpPreferences!!.edit().putInt("cache_manager_close_btn", rootObj.getInt("closeButton")).apply()
        } catch (ex: JSONException) {
            mCmpPreferences!!.edit().putInt("cache_manager_close_btn", 0).apply()
        }
    }

    private fun saveCache(rootObj: JSONObject) {
        try {
            // Any failure reading "cache" stores 0.
            mCmpPreferences!!.edit().putLong("cache_manager_cache", rootObj.getLong("cache")).apply()
        } catch (ex: Exception) {
            mCmpPreferences!!.edit().putLong("cache_manager_cache", 0L).apply()
        }
    }

    private fun saveVendorListVersion(rootObj: JSONObject) {
        try {
            // A missing or non-integer version stores 0.
            mCmpPreferences!!.edit().putInt("cache_manager_list_vendor", rootObj.getInt("vendorListVersion")).apply()
        } catch (e: JSONException) {
            mCmpPreferences!!.edit().putInt("cache_manager_list_vendor", 0).apply()
        }
    }

    private fun saveLastUpdate(rootObj: JSONObject) {
        // getString runs outside the try, so a missing "lastUpdated" throws to saveData and stops
        // the remaining savers.
        val lastUpdate = rootObj.getString("lastUpdated").toString()
        var formattedDate = 0L
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        try {
            // A value that does not match the pattern makes parse throw, and 0 is stored instead.
            val date = sdf.parse(lastUpdate)
            formattedDate = date.time
            mCmpPreferences!!.edit().putLong("cache_manager_last_updated", formattedDate).apply()
        } catch (e: Exception) {
            mCmpPreferences!!.edit().putLong("cache_manager_last_updated", 0L).apply()
        }
    }

    fun saveButtons(rootObj: JSONObject) {
        // getString on a nested JSON object returns its JSON text, so the whole section is stored
        // as one string and re-parsed by the button getters.
        mCmpPreferences!!.edit().putString("buttons", rootObj.getString("buttons")).apply()
    }

    fun saveExPurpose(rootObj: JSONObject) {
        // The section savers below store their key's value as JSON text. A missing key throws
        // JSONException, which reaches saveData's catch.
        mCmpPreferences!!.edit().putString("cache_manager_purpose_ex", rootObj.getString("externalPurposes")).apply()
    }

    fun savePurpose(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_purpose", rootObj.getString("purposes")).apply()
    }

    fun saveSpecialPurpose(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_purpose_sp", rootObj.getString("specialPurposes")).apply()
    }

    fun saveStacks(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_stacks", rootObj.getString("stacks")).apply()
    }

    fun saveExVendor(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_vendor_list_ex", rootObj.getString("externalVendors")).apply()
    }

    fun saveVendor(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_vendor_list", rootObj.getString("vendors")).apply()
    }

    fun saveFeatures(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_features", rootObj.getString("features")).apply()
    }

    fun saveSpecialFeatures(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_features_sp", rootObj.getString("specialFeatures")).apply()
    }

    fun saveGoogleATP(rootObj: JSONObject) {
        mCmpPreferences!!.edit().putString("cache_manager_google_atp_vendors", rootObj.getString("googleATPVendors")).apply()
    }

    fun saveChecksumUpdate() {
        // Clears the flag that saveChecksum sets when a new checksum arrives.
        mCmpPreferences!!.edit().putBoolean("cache_manager_checksum_update", false).apply()
    }

    val cache: Long
        get() = mCmpPreferences!!.getLong("cache_manager_cache", 0L)

    /**
     * Returns "" when nothing is stored, so the first non-empty checksum received always counts as
     * a change.
     */
    fun getChecksum(): String = mCmpPreferences!!.getString("cache_manager_checksum", "").toString()

    val consentToolTitle: String
        get() = mCmpPreferences!!.getString("cache_consent_tool_title", "").toString()

    val consentToolText: String
        get() = mCmpPreferences!!.getString("cache_consent_tool_text", "").toString()

    val checksumUpdate: Boolean
        get() = mCmpPreferences!!.getBoolean("cache_manager_checksum_update", false)

    val askAgain: Long
        get() {
            return try {
                // getLong throws ClassCastException when the key holds a non-long value, and this
                // getter then returns the default instead.
                mCmpPreferences!!.getLong("cache_manager_ask_again", 604800000L)
            } catch (ex: Exception) {
                604800000L
            }
        }

    val mVendorListVersion: Int
        get() = mCmpPreferences!!.getInt("cache_manager_list_vendor", 0)

    val lastUpdateDate: Long
        get() = mCmpPreferences!!.getLong("cache_manager_last_updated", 0L)

    val lastUpdateDateCMP: Long
        get() = mCmpPreferences!!.getLong("cache_manager_last_updated_cmp", 0L)

    /**
     * Get Close Button Value (to force close or not)
     */
    val closeButton: Int
        get() {
            return mCmpPreferences!!.getInt(
                    "cache_manager_close_btn", 0
            )
        }

    // Button attributes
    val acceptButtonTitle: String
        get() {
            val jsonObj = acceptButtonTitleJSON
            return jsonObj.getString("name")
        }

    val refuseButtonTitle: String
        get() {
            val jsonObj = refuseButtonTitleJSON
            return jsonObj.getString("name")
        }

    val settingsButtonTitle: String
        get() {
            val jsonObj = settingsButtonTitleJSON
            return jsonObj.getString("name")
        }

    val acceptButtonId: String
        get() {
            val jsonObj = acceptButtonTitleJSON
            return jsonObj.getString("id")
        }

    val refuseButtonId: String
        get() {
            val jsonObj = refuseButtonTitleJSON
            return jsonObj.getString("id")
        }

    val settingsButtonId: String
        get() {
            val jsonObj = settingsButtonTitleJSON
            return jsonObj.getString("id")
        }

    val acceptButtonOpacity: String
        get() {
            val jsonObj = acceptButtonTitleJSON
            return jsonObj.getString("opacity")
        }

    val refuseButtonOpacity: String
        get() {
            val jsonObj = refuseButtonTitleJSON
            return jsonObj.getString("opacity")
        }

    val settingsButtonOpacity: String
        get() {
            val jsonObj = settingsButtonTitleJSON
            return jsonObj.getString("opacity")
        }

    val acceptButtonTop: String
        get() {
            val jsonObj = acceptButtonTitleJSON
            return jsonObj.getString("margin-top")
        }

    val acceptButtonBottom: String
        get() {
            val jsonObj = refuseButtonTitleJSON
            return jsonObj.getString("margin-bottom")
        }

    val refuseButtonTop: String
        get() {
            val jsonObj = acceptButtonTitleJSON
            return jsonObj.getString("margin-top")
        }

    val refuseButtonBottom: String
        get() {
            val jsonObj = refuseButtonTitleJSON
            return jsonObj.getString("margin-bottom")
        }

    val settingsButtonTop: String
        get() {
            val jsonObj = settingsButtonTitleJSON
            return jsonObj.getString("margin-top")
        }

    val settingsButtonBottom: String
        get() {
            val jsonObj = settingsButtonTitleJSON
            return jsonObj.getString("margin-bottom")
        }

    // Button JSON objects from the cached "buttons" entry
    private val allButtonTitleJSON: JSONObject
        get() {
            // Throws when saveData never stored a "buttons" entry.
            val jsonObjString = mCmpPreferences!!.getString("buttons", null)
                    ?: throw IllegalAccessException("buttons title is not available.")
            return JSONObject(jsonObjString)
        }

    private val acceptButtonTitleJSON: JSONObject
        get() {
            // The nested value is read as a string and parsed again. This works both when the
            // entry is a nested object and when it is a string holding JSON.
            val acceptButtonTitle = allButtonTitleJSON.getString("ConsentToolAcceptButtonTitle")
                    ?: throw IllegalAccessException("buttons title is not available.")
            return JSONObject(acceptButtonTitle)
        }

    private val refuseButtonTitleJSON: JSONObject
        get() {
            val refuseButtonTitle = allButtonTitleJSON.getString("ConsentToolRefuseButtonTitle")
                    ?: throw IllegalAccessException("buttons title is not available.")
            return JSONObject(refuseButtonTitle)
        }

    private val settingsButtonTitleJSON: JSONObject
        get() {
            val settingsButtonTitle = allButtonTitleJSON.getString("ConsentToolSettingsButtonTitle")
                    ?: throw IllegalAccessException("buttons title is not available.")
            return JSONObject(settingsButtonTitle)
        }

    private fun getJsonPurposes(): JSONObject {
        // Each section getter throws IllegalAccessException when its entry was never saved and
        // JSONException when the stored text is not a JSON object.
        val objectString = mCmpPreferences!!.getString("cache_manager_purpose", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    fun getJsonExternalPurposes(): JSONObject? {
        // Unlike the other section getters, this returns null when nothing is stored, so
        // mExternalPurposes can fall back to an empty list.
        val objectString = mCmpPreferences!!.getString("cache_manager_purpose_ex", null)
        if (objectString != null) {
            return JSONObject(objectString)
        }
        return null
    }

    fun getJsonSpecialPurposes(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_purpose_sp", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    private fun getJsonFeaturesList(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_features", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    private fun getJsonSpecialFeatures(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_features_sp", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    private fun getJsonGoogleATP(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_google_atp_vendors", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    private fun getJsonStacksList(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_stacks", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    // Vendors
    private fun getJsonVendorsList(): JSONObject {
        val objectString = mCmpPreferences!!.getString("cache_manager_vendor_list", null)
                ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    // Vendor External
    private fun getJsonExternalVendorsList(): JSONObject {
        val objectString = mCmpPreferences!!.getString(
                "cache_manager_vendor_list_ex", null
        ) ?: throw IllegalAccessException("list is not available.")
        return JSONObject(objectString)
    }

    // INIT PURPOSE LIST
    val mIABPurposes: ArrayList<Purpose>
        get() {
            // Each access builds a new list from the stored text. Entries whose value is not a
            // JSON object are skipped, and the order follows the JSONObject's key iteration.
            val jsonPurposes: JSONObject = getJsonPurposes()
            val list = ArrayList<Purpose>()
            val keys = jsonPurposes.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonPurposes.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    list.add(Purpose(obj))
                }
            }
            return list
        }

    // INIT External Purposes List
    val mExternalPurposes: ArrayList<PurposeExternal>
        get() {
            // Returns an empty list when no external purposes were saved, instead of throwing.
            val jsonPurposes: JSONObject? = getJsonExternalPurposes()
            val list = ArrayList<PurposeExternal>()
            if (jsonPurposes != null) {
                val keys = jsonPurposes.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val obj = jsonPurposes.optJSONObject(key)

                    // skip if obj is null
                    if (obj != null) {
                        list.add(PurposeExternal(obj))
                    }
                }
            }
            return list
        }

    val mSpecialPurposes: List<Purpose>
        get() {
            // Throws when the special-purposes section was never saved. Special purposes are built
            // with the same Purpose type as regular ones.
            val jsonPurposes: JSONObject = getJsonSpecialPurposes()
            val list = ArrayList<Purpose>()
            val keys = jsonPurposes.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonPurposes.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    list.add(Purpose(obj))
                }
            }
            return list
        }

    val mAllFeatures: List<Feature>
        get() {
            val listFeatures = ArrayList<Feature>()
            // Throws when the features section was never saved. Entries whose value is not a JSON
            // object are skipped.
            val jsonFeatures: JSONObject = getJsonFeaturesList()
            val keys = jsonFeatures.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonFeatures.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    listFeatures.add(Feature(obj))
                }
            }
            return listFeatures
        }

    val mSpecialFeatures: ArrayList<SpecialFeature>
        get() {
            val specialFeatures = ArrayList<SpecialFeature>()
            // Throws when the special-features section was never saved. Non-object entries are
            // skipped.
            val jsonSpecialFeatures: JSONObject = getJsonSpecialFeatures()
            val keys = jsonSpecialFeatures.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonSpecialFeatures.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    specialFeatures.add(SpecialFeature(obj))
                }
            }
            return specialFeatures
        }

    val mAllStacks: List<Stacks>
        get() {
            val listStacks = ArrayList<Stacks>()
            // Throws when the stacks section was never saved. Non-object entries are skipped.
            val jsonStacks: JSONObject = getJsonStacksList()
            val keys = jsonStacks.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonStacks.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    listStacks.add(Stacks(obj))
                }
            }
            return listStacks
        }

    val mGoogleATP: ArrayList<GoogleATP>
        get() {
            val listGoogleATP = ArrayList<GoogleATP>()
            // Throws when the Google ATP section was never saved. Non-object entries are skipped.
            val jsonGoogleATP: JSONObject = getJsonGoogleATP()
            val keys = jsonGoogleATP.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonGoogleATP.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    listGoogleATP.add(GoogleATP(obj))
                }
            }
            return listGoogleATP
        }

    val mIABVendors: ArrayList<Vendor>
        get() {
            // Throws when the vendor section was never saved. Non-object entries are skipped.
            val jsonVendors: JSONObject = getJsonVendorsList()
            val list = ArrayList<Vendor>()
            val keys = jsonVendors.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonVendors.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    list.add(Vendor(obj))
                }
            }
            return list
        }

    val mFakeVendors: ArrayList<VendorFake>
        get() {
            // Reads the external vendor section that saveExVendor stored in the private store. It
            // does not read the default-store entry written by saveExternalVendors.
            val jsonExternalVendors: JSONObject = getJsonExternalVendorsList()
            val listExternalVendors = ArrayList<VendorFake>()
            val keys = jsonExternalVendors.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val obj = jsonExternalVendors.optJSONObject(key)

                // skip if obj is null
                if (obj != null) {
                    listExternalVendors.add(VendorFake(obj))
                }
            }
            return listExternalVendors
        }

    // CONSENT STRING
    var mAdevrtiseConsentString: String?
        get() = mDefaultPreferences!!.getString(
            "MadvertiseConsent_ConsentString",
                null ) ?: throw IllegalAccessException("No consent string is available.")
        set(consentString) {
            mDefaultPreferences!!.edit()
                    .putString("MadvertiseConsent_ConsentString", consentString)
                    .apply()
        }

    fun saveMadvertiseConsent(consent: Consent?) {
        // A null consent throws NullPointerException before anything is written.
        mAdevrtiseConsentString = ConsentEncoder.encodeConsent(consent!!)
    }

    companion object {

        /**
         * Holds the single manager and is cleared by resetManager.
         */
        private var sInstance: CacheManager? = null

        /**
         * The context is used only when no instance exists. Later calls ignore it and return the
         * stored instance.
         */
        fun getInstance(context: Context): CacheManager? {
            if (sInstance == null) {
                sInstance = CacheManager(context)
            }
            return sInstance
        }
    }
}
