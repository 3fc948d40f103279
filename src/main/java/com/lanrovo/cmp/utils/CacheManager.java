/*
 * Stores the vendor list JSON, the localized vendor list, the configuration JSON and the consent
 * tool sizes in a private preferences file. Consent values, the GDPR flag and the CMP-present flag
 * go to the app's default shared preferences under the IABConsent_ keys. getInstance creates one
 * shared manager on first use, and building it removes the private-file keys from the default
 * store. Readers parse the stored JSON again on every call and throw when a value was never saved,
 * so each save must come before its read. getAllVendors and getFakeVendors both filter by the
 * configuration's "AuthorizedVendors" array.
 */
package com.lanrovo.cmp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;

import com.lanrovo.cmp.consent.consentUtils.Consent;
import com.lanrovo.cmp.consent.consentUtils.ConsentEncoder;
import com.lanrovo.cmp.models.Feature;
import com.lanrovo.cmp.models.Purpose;
import com.lanrovo.cmp.models.Vendor;
import com.lanrovo.cmp.vendorlist.VendorsFake;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class stores and reads the vendor list, the configuration and the consent values in the shared preferences.
 */
public class CacheManager {

    /**
     * Shared instance; it is null until the first getInstance call or after resetManager.
     */
    private static CacheManager sInstance = null;
    /**
     * Holds the consent string, the parsed consents, the GDPR and CMP-present flags and the custom
     * authorised vendors.
     */
    private SharedPreferences mDefaultPreferences;
    /**
     * Holds the vendor lists, the configuration, the UI sizes and the last shown date.
     */
    private SharedPreferences mCmpPreferences;
    private CacheManager(Context context) {
        mDefaultPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // A named file in MODE_PRIVATE, kept apart from the default preferences.
        mCmpPreferences = context.getSharedPreferences(CmpCacheKeys.PREFERENCES_NAME, Context.MODE_PRIVATE);

        // All the next keys are being replaced by the mCmpPreferences
        // So delete them from the defaults in order not to interfere
        cleanDefaultCache();
    }

    /**
     * Runs in every constructor. apply() writes to disk asynchronously, but reads in this process
     * see the change at once.
     */
    private void cleanDefaultCache() {
        mDefaultPreferences.edit()
                .remove(CmpCacheKeys.VENDOR_LIST)
                .remove(CmpCacheKeys.LOCALIZED_VENDOR_LIST)
                .remove(CmpCacheKeys.UNCHECKED_PURPOSES)
                .remove(CmpCacheKeys.UNCHECKED_PURPOSES)
                .remove(CmpCacheKeys.DISABLED_VENDORS)
                .remove(CmpCacheKeys.CONFIGURATION)
                .remove(CmpCacheKeys.CONFIGURATION_BG_RES_ID)
                .remove(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_WIDTH)
                .remove(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_HEIGHT)
                .apply();
    }

    /**
     * Only the first call's context is used to open the preferences; later calls ignore their
     * argument.
     */
    public static CacheManager getInstance(Context context) {
        if (sInstance == null)
            sInstance = new CacheManager(context);
        return sInstance;
    }

    /**
     * True if the key exists in either store.
     */
    public boolean contains(String key) {
        return mDefaultPreferences.contains(key) || mCmpPreferences.contains(key);
    }

    /**
     * The string is stored as given; it is parsed only when a reader asks for it.
     */
    public void saveVendorList(String vendorList) {
        mCmpPreferences.edit().putString(CmpCacheKeys.VENDOR_LIST, vendorList).apply();
    }

    public void saveLocalizedVendorList(String localizedVendorList) {
        mCmpPreferences.edit().putString(CmpCacheKeys.LOCALIZED_VENDOR_LIST, localizedVendorList).apply();
    }

    /**
     * Throws IllegalAccessException when nothing was saved and JSONException when the text is not
     * a JSON object.
     */
    @NonNull
    private JSONObject getJsonVendorList() throws IllegalAccessException, JSONException {
        String contains = mCmpPreferences.getString(CmpCacheKeys.VENDOR_LIST, null);
        if (contains == null)
            throw new IllegalAccessException("Vendor list is not available.");
        return new JSONObject(contains);
    }

    @NonNull
    private JSONObject getJsonLocalizedVendorList() throws IllegalAccessException, JSONException {
        String localizedVendors = mCmpPreferences.getString(CmpCacheKeys.LOCALIZED_VENDOR_LIST, null);
        if (localizedVendors == null)
            throw new IllegalAccessException("Localized vendor list is not available.");
        return new JSONObject(localizedVendors);
    }

    /**
     * The base list must exist. Any failure to get the localized "purposes" array leaves it null,
     * and null is passed on to each Purpose.
     */
    public List<Purpose> getAllPurposes() throws Exception {
        JSONObject vendorsList = getJsonVendorList();
        JSONArray localizedPurposes = null;
        try {
            JSONObject localizedVendorListObj = getJsonLocalizedVendorList();
            localizedPurposes = localizedVendorListObj.getJSONArray("purposes");
        } catch (Exception ignored) {/**/}
        JSONArray purposesList = vendorsList.getJSONArray("purposes");
        List<Purpose> purposes = new ArrayList<>();
        for (int i = 0; i < purposesList.length(); i++) {
            Purpose purpose = new Purpose(purposesList.getJSONObject(i), localizedPurposes);
            purposes.add(purpose);
        }
        return purposes;
    }

    public List<Feature> getAllFeatures() throws Exception {
        JSONObject vendorsList = getJsonVendorList();
        JSONArray localizedFeatures = null;
        try {
            JSONObject localizedVendorListObj = getJsonLocalizedVendorList();
            localizedFeatures = localizedVendorListObj.getJSONArray("features");
        } catch (Exception ignored) {/**/}
        JSONArray featuresList = vendorsList.getJSONArray("features");
        List<Feature> features = new ArrayList<>();
        for (int i = 0; i < featuresList.length(); i++) {
            Feature feature = new Feature(featuresList.getJSONObject(i), localizedFeatures);
            features.add(feature);
        }
        return features;
    }

    /**
     * Example: AuthorizedVendors [1, 3] with vendor ids 1, 2 and 3 returns vendors 1 and 3, in
     * vendor-list order. If the configuration, its key or its entries are missing, every vendor is
     * returned.
     */
    public List<Vendor> getAllVendors() throws Exception {
        JSONArray vendorsArray = getJsonVendorList().getJSONArray("vendors");
        JSONArray localizedVendors = null;
        try {
            final JSONObject localizedVendorList = getJsonLocalizedVendorList();
            localizedVendors = localizedVendorList.getJSONArray("vendors");
        } catch (Exception ignored) {/**/}
        List<Vendor> vendors = new ArrayList<>();
        try {
            List<Integer> authorizedVendorsIds = getAllConfigVendorsIds();
            if (authorizedVendorsIds.isEmpty()) {
                // This throw sends control to the catch below, which is the unfiltered path.
                throw new Exception("No vendors in configuration.");
            } else {
                for (int i = 0; i < vendorsArray.length(); i++) {
                    Vendor vendor = new Vendor(vendorsArray.getJSONObject(i), localizedVendors);
                    if (authorizedVendorsIds.contains(vendor.getId())) {
                        vendors.add(vendor);
                    }
                }
            }
        } catch (Exception e) {
            for (int i = 0; i < vendorsArray.length(); i++) {
                Vendor vendor = new Vendor(vendorsArray.getJSONObject(i), localizedVendors);
                vendors.add(vendor);
            }
        }
        return vendors;
    }

    public int getVendorListVersion() throws Exception {
        return getJsonVendorList().getInt("vendorListVersion");
    }

    /**
     * Read from the default preferences, where saveConsent writes it.
     */
    public String getConsentString() throws Exception {
        String consentString = mDefaultPreferences.getString(IABConsentKeys.CONSENT_STRING, null);
        if (consentString == null)
            throw new IllegalAccessException("No consent string is available.");
        return consentString;
    }

    /**
     * Makes three separate asynchronous edits: the encoded string and the parsed purpose and
     * vendor consents.
     */
    public void saveConsent(Consent consent) {
        String consentStr = ConsentEncoder.encodeConsent(consent);
        mDefaultPreferences.edit().putString(IABConsentKeys.CONSENT_STRING, consentStr).apply();
        mDefaultPreferences.edit().putString(IABConsentKeys.PARSED_PURPOSE_CONSENT, consent.parsedPurposeConsents()).apply();
        mDefaultPreferences.edit().putString(IABConsentKeys.PARSED_VENDOR_CONSENT, consent.parsedVendorConsents()).apply();
    }

    /**
     * Writes the ids as JSON array text by hand. For example, [5, -10] becomes "[5,-10]" and an
     * empty list becomes "[]".
     */
    public void saveAuthorisedFakeVendors(List<Integer> authorisedVendors) {
        StringBuilder array = new StringBuilder("[");
        for (Integer id: authorisedVendors) {
            // A length of 1 means no id has been written yet, so no comma is needed before this
            // one.
            if (array.length() == 1) { // only the opening square bracket
                array.append(id);
            } else {
                array.append(",").append(id);
            }
        }
        array.append("]");
        mDefaultPreferences.edit().putString(CmpCacheKeys.CUSTOM_AUTHORISED_VENDORS, array.toString()).apply();
    }

    /**
     * Returns null when nothing was ever saved, but an empty list when "[]" was saved.
     */
    public List<Integer> getAuthorizedFakeVendors() throws JSONException {
        List<Integer> authorized = new ArrayList<>();
        String authorizedVendorsString = mDefaultPreferences.getString(CmpCacheKeys.CUSTOM_AUTHORISED_VENDORS, null);
        if(authorizedVendorsString == null) return null;
        JSONArray authorizedVendorsJSONArray = new JSONArray(authorizedVendorsString);
        for (int i = 0; i < authorizedVendorsJSONArray.length(); i++) {
            authorized.add(Integer.valueOf(authorizedVendorsJSONArray.getInt(i)));
        }
        return authorized;
    }

    /**
     * Stored as the string "1" or "0", not as a boolean.
     */
    public void saveSubjectToGdpr(boolean isGdpr) {
        if (isGdpr) {
            mDefaultPreferences.edit().putString(IABConsentKeys.SUBJECT_TO_GDPR, "1").apply();
        } else {
            mDefaultPreferences.edit().putString(IABConsentKeys.SUBJECT_TO_GDPR, "0").apply();
        }
    }

    public boolean isSubjectToGdpr() {
        // A missing key reads as "", so the result is false.
        return "1".equals(mDefaultPreferences.getString(IABConsentKeys.SUBJECT_TO_GDPR, ""));
    }

    public void saveConfig(String config) {
        mCmpPreferences.edit().putString(CmpCacheKeys.CONFIGURATION, config).apply();
    }

    /**
     * Throws when saveConfig was never called.
     */
    public String getConfig() throws Exception {
        String config = mCmpPreferences.getString(CmpCacheKeys.CONFIGURATION, null);
        if (config == null) {
            throw new IllegalAccessException("No configuration was found");
        }
        return config;
    }

    /**
     * From the configuration I get the value for the key name.
     * @param name of the key in the configuration file/string
     * @return the value in the key
     */
    public Object getConfigByName(String name) throws Exception {
        // Parses the whole configuration on each call. A missing key makes get() throw
        // JSONException.
        String config = getConfig();
        JSONObject jsonConfig = new JSONObject(config);
        return jsonConfig.get(name);
    }

    /**
     * The list follows the order of these checks, not the configuration order. For example, [-30,
     * 7, -10] yields the -10 entry, then the -30 entry; id 7 is not used here.
     */
    public List<Vendor> getFakeVendors() throws Exception {
        List<Integer> authVe = getAllConfigVendorsIds();
        List<Vendor> fakeVendors = new ArrayList<>();
        if (authVe.contains(-10)) {
            fakeVendors.add(VendorsFake.getMopub());
        }
        if (authVe.contains(-20)) {
            fakeVendors.add(VendorsFake.getDfp());
        }
        if (authVe.contains(-30)) {
            fakeVendors.add(VendorsFake.getAdColony());
        }
        return fakeVendors;
    }

    @NonNull
    public List<Integer> getAllConfigVendorsIds() throws Exception {
        List<Integer> authVe = new ArrayList<>();
        // Throws ClassCastException if the value is not an array, and JSONException if the key is
        // absent.
        JSONArray authorizedVendorsArray = (JSONArray) getConfigByName("AuthorizedVendors");
        for (int i = 0; i < authorizedVendorsArray.length(); i++) {
            authVe.add(authorizedVendorsArray.getInt(i));
        }
        return authVe;
    }

    /**
     * Saves to the cache the id of the base html background resource.
     * @param id the resource id
     */
    public void saveConfigBgResId(int id) {
        mCmpPreferences.edit().putInt(CmpCacheKeys.CONFIGURATION_BG_RES_ID, id).apply();
    }

    /**
     * From the cache gets the id for the base html background resource.
     * @return the id found in the cache.
     */
    public int getConfigBgResourceId() throws Exception {
        // -1 marks "never saved", so a saved id of -1 also throws.
        int id = mCmpPreferences.getInt(CmpCacheKeys.CONFIGURATION_BG_RES_ID, -1);
        if (id == -1)
            throw new Exception("Resource id not available.");
        return id;
    }

    /**
     * From the cache gets the width for the consent tool.
     * @return the width of the consent tool found in the cache.
     */
    public int getConsentToolWidth() throws Exception {
        // -100 marks "never saved"; the height getter below uses the same sentinel.
        int width = mCmpPreferences.getInt(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_WIDTH, -100);
        if (width == -100)
            throw new Exception("Resource id not available.");
        return width;
    }

    /**
     * From the cache gets the height for the consent tool.
     * @return the height of the consent tool found in the cache.
     */
    public int getConsentToolHeight() throws Exception {
        int height = mCmpPreferences.getInt(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_HEIGHT, -100);
        if (height == -100)
            throw new Exception("Resource id not available.");
        return height;
    }

    public void saveConfigConsentToolHeight(int height) {
        mCmpPreferences.edit().putInt(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_HEIGHT, height).apply();
    }

    public void saveConfigConsentToolWidth(int width) {
        mCmpPreferences.edit().putInt(CmpCacheKeys.CONFIGURATION_CONSENT_TOOL_WIDTH, width).apply();
    }


    /**
     * Writes only when the flag is not already true, which avoids a needless edit.
     */
    public void setCMPPresent() {
        if (!mDefaultPreferences.getBoolean(IABConsentKeys.CMP_PRESENT, false))
            mDefaultPreferences.edit().putBoolean(IABConsentKeys.CMP_PRESENT, true).apply();
    }

    /**
     * Gets the last time the consent tool was shown as specified in {@link System#currentTimeMillis()}
     * @return the last time the consent tool was shown.
     */
    public long getLastCMPShownDate() {
        // Returns 0 when the tool has never been shown.
        return mCmpPreferences.getLong(CmpCacheKeys.CONSENT_TOOL_SHOWN_DATE, 0L);
    }

    /**
     * Sets the last time the consent tool was shown as specified from {@link System#currentTimeMillis()}
     * @param lastShownDate is the last time the consent tool was shown.
     */
    public void setLastCMPShownDate(long lastShownDate) {
        mCmpPreferences.edit().putLong(CmpCacheKeys.CONSENT_TOOL_SHOWN_DATE, lastShownDate).apply();
    }

    /**
     * Stored values stay in place. The next getInstance builds a fresh manager and runs the
     * cleanup again. This instance must not be used afterwards, because its preference fields are
     * now null.
     */
    public void resetManager() {
        mCmpPreferences = null;
        mDefaultPreferences = null;
        sInstance = null;
    }

    /**
     * Key names in the default preferences.
     */
    public class IABConsentKeys {
        public static final String CMP_PRESENT = "IABConsent_CMPPresent";
        public static final String CONSENT_STRING = "IABConsent_ConsentString";
        public static final String PARSED_PURPOSE_CONSENT = "IABConsent_ParsedPurposeConsent";
        public static final String PARSED_VENDOR_CONSENT = "IABConsent_ParsedVendorConsent";
        public static final String SUBJECT_TO_GDPR = "IABConsent_SubjectToGDPR";
    }

    /**
     * Key names. CUSTOM_AUTHORISED_VENDORS is used with the default preferences; the others are
     * used with the private file.
     */
    public class CmpCacheKeys {
        private static final String PREFERENCES_NAME = "com.lanrovo.cmp.pref";
        public static final String VENDOR_LIST = "cache_manager_vendor_list";
        private static final String LOCALIZED_VENDOR_LIST = "cache_manager_localized_vendor_list";
        private static final String UNCHECKED_PURPOSES = "cache_manager_unchecked_purposes";
        private static final String DISABLED_VENDORS = "cache_manager_disabled_vendors";
        public static final String CUSTOM_AUTHORISED_VENDORS = "madvertise_fake_authorised_vendors";
        private static final String CONFIGURATION = "cache_manager_configurations";
        public static final String CONFIGURATION_BG_RES_ID = "cache_manager_configuration_bg_res_id";
        public static final String CONFIGURATION_CONSENT_TOOL_WIDTH = "cache_manager_configurations_consent_tool_width";
        public static final String CONFIGURATION_CONSENT_TOOL_HEIGHT = "cache_manager_consent_configurations_tool_height";
        public static final String CONSENT_TOOL_SHOWN_DATE = "cache_manager_consent_tool_shown_date";
    }
}
