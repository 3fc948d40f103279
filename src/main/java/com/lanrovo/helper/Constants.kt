/*
 * Holds the constants shared by a consent tool: defaults, timing values, request settings, JSON
 * field names, preference keys, error messages and numeric ids. They are grouped into nested
 * objects, so callers write Constants.Group.NAME. No logic runs here; values meet only where other
 * code pairs them, such as the {appid} and {language} markers in Link.END_POINT, which equal
 * Tag.TAG_APP_ID and Tag.TAG_LANGUAGE. Most members are compile-time const, but a few in Default
 * are var and so act as mutable process-wide state.
 */
package com.lanrovo.helper

/**
 * internal limits every member to this module. The object is a singleton, so each var field below
 * is one value shared by all callers.
 */
internal object Constants {

    object Default {
        /**
         * The 26 lowercase ASCII letters. With VALID_LENGTH 2 they describe two-letter codes, such
         * as each entry of DEF_LANG_ARRAY and DEF_LANG "en".
         */
        const val VALID_LETTERS = "abcdefghijklmnopqrstuvwxyz"
        const val VALID_LENGTH = 2
        val DEF_LANG_ARRAY: Array<String> = arrayOf("en", "fr", "it", "de")
        /**
         * DEF_COLOR and the two text colours below are var, not const. Any code can reassign them
         * at run time, and every later reader in the process sees the new value. Each holds a
         * #RRGGBB hex string.
         */
        var DEF_COLOR = "#7021FF"
        var DEF_COLOR_TXT = "#000000"
        var DEF_COLOR_TXT_BTN = "#ffffff"
        val DEF_LANG: String = "en"
        /**
         * Milliseconds in a week: 7 * 24 * 3600000 = 604,800,000. This fits in Int, whose maximum
         * is 2,147,483,647; a span longer than about 24.8 days would overflow as an Int.
         */
        const val ASK_AGAIN_DEF: Int = 7 * 24 * 3600000
        const val UNAVAILABLE_RESOURCE: Int = -1
        const val UNAVAILABLE_SIZE: Int = -100
        /**
         * Unlike the const sentinels around it, this is var, so its -1 can be changed at run time.
         */
        var APP_ID_UNAVAILABLE: Int = -1
        const val DEFAULT_SHOW_CMP: Boolean = true
        const val TIME_OUT = 30_000
        const val MONTH_REFRESH_DISPLAY = 13
        const val HIDE_LI_DEF = 0
    }

    object Delay {
        /**
         * 6 * 3600000 = 21,600,000, which is six hours in milliseconds, on the same scale as
         * Default.ASK_AGAIN_DEF.
         */
        const val REFRESH_DELAY: Int = 6 * 3600000
    }

    object Callback {
        /**
         * Each callback id is the matching MAdvertiseConsentString button key without its Title
         * suffix. For example, ConsentToolRefuseButton pairs with ConsentToolRefuseButtonTitle.
         */
        const val SETTINGS: String = "ConsentToolSettingsButton"
        const val REFUSE: String = "ConsentToolRefuseButton"
        const val ACCEPT: String = "ConsentToolAcceptButton"
    }

    object RequestPost {
        /**
         * Header name, header value, method and charset for a JSON POST. ENCODE_TYPE is a standard
         * charset name that Java's encoding APIs accept.
         */
        const val JSON_TYPE: String = "application/json"
        const val POST_TYPE: String = "POST"
        const val TIMEOUT: Int = 2000
        const val ENCODE_TYPE: String = "UTF-8"
        const val CONTENT_TYPE: String = "Content-Type"
    }

    object ID_CLIENT_PROPOSE {
        /**
         * MNG ids take 1 and 2, and MF ids take 3 to 5. So Id.MF_MIN_ID 3 is the lowest MF id, and
         * every MNG id lies below it.
         */
        const val MNG_ID_1: Int = 1
        const val MNG_ID_2: Int = 2
        const val MF_ID_3: Int = 3
        const val MF_ID_4: Int = 4
        const val MF_ID_5: Int = 5
    }

    object Link {
        const val URL: String = "https://mobile.ads-provider.example/gdpr-data"
        /**
         * Replacing the {appid} and {language} markers with, say, 12 and fr turns the file name
         * into vendor-list-v2-12-fr.json.
         */
        const val END_POINT: String = "https://dispatcher.ads-provider.example/cmp/vendor-list-v2-{appid}-{language}.json"
    }

    object Vendor {
        /**
         * The two key strings are distinct, so both values can sit in one key-value container
         * without overwriting each other.
         */
        const val VENDOR_DETAIL_ID_EXTRA = "vendor_detail_id_extra"
        const val VENDOR_ID_EXTRA = "vendor_id_extra"
    }

    object Size {
        const val MIN_SIZE: Int = 400
        const val DEF_MARGIN: Int = 10
        const val DEF_MARGIN_MID: Int = 0
        const val MIN_SIZE_VM: Float = 14F
        const val MIN_SIZE_VE: Float = 12F
        const val MIN_SIZE_VMT: Float = 22F
        const val MIN_SIZE_VI: Float = 11F
        const val MIN_SIZE_VIT: Float = 18F
        const val MIN_SIZE_VIC: Float = 6F
        const val MIN_SIZE_VMC: Float = 9F
    }

    object DateTime {
        /**
         * A Java date-format pattern in which 'T' and 'Z' are quoted literals. The Z is printed as
         * a plain letter and does not render a zone, so the formatter's time zone must be UTC for
         * the text to be correct.
         */
        const val DATE_FORMAT_SECOND: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    object Request {
        /**
         * The three codes differ, so comparing a returned code against them matches at most one.
         */
        const val REQUEST_CODE: Int = 300
        const val REQUEST_CODE_VENDORS: Int = 533
        const val REQUEST_CODE_PERSONAL_DATA: Int = 633
    }

    object Path {
        /**
         * Each path starts with Id.BLUESTACK_LINK, so a check for that prefix accepts all five.
         */
        const val BLUESTACK_DATA = "bluestack://managementStoredData"
        const val BLUESTACK_FEATURES = "bluestack://features"
        const val BLUESTACK_SP_PURPOSES = "bluestack://specialPurposes"
        const val BLUESTACK_VENDORS = "bluestack://vendors"
        const val BLUESTACK_VENDORS_GOOGLE = "bluestack://vendorsGoogle"
    }

    object TAG_ADDDTL {
        /**
         * These values overlap with the Id consent codes, which use a different scale. REQUEST_NO
         * 3 equals Id.CONSENT_ACCEPTE 3, and REQUEST_YES 1 equals Id.CONSENT_REFUSED 1, so the two
         * sets must not be mixed.
         */
        const val REQUEST_EDIT: Int = 0
        const val REQUEST_YES: Int = 1
        const val REQUEST_NO: Int = 3
    }

    object Tool {
        const val CONSENT_TOOL_CONSENT_SCREEN = "consent_tool_consent_screen"
    }

    /**
     * Key names under which consent results are stored. Every value except
     * IABTCF_ExternalVendors's equals its constant name.
     */
    object IABTCF {
        const val IABTCF_UseNonStandardStacks: String = "IABTCF_UseNonStandardStacks"
        /**
         * The constant name leaves out a segment of its value: the stored key has an extra word
         * before ExternalVendors. Lookups use the value, not the name.
         */
        const val IABTCF_ExternalVendors: String = "IABTCF_Madvertise_ExternalVendors"
        const val IABTCF_gdprApplies: String = "IABTCF_gdprApplies"
        const val IABTCF_PurposeOneTreatment: String = "IABTCF_PurposeOneTreatment"
        const val IABTCF_PublisherCC: String = "IABTCF_PublisherCC"
        const val IABTCF_VendorConsents: String = "IABTCF_VendorConsents"
        const val IABTCF_AddtlConsent: String = "IABTCF_AddtlConsent"
        const val IABTCF_PurposeConsents: String = "IABTCF_PurposeConsents"
        const val IABTCF_TCString: String = "IABTCF_TCString"
        const val IABTCF_PolicyVersion: String = "IABTCF_PolicyVersion"
        const val IABTCF_VendorLegitimateInterests: String = "IABTCF_VendorLegitimateInterests"
        const val IABTCF_CmpSdkID: String = "IABTCF_CmpSdkID"
        const val IABTCF_PurposeLegitimateInterests: String = "IABTCF_PurposeLegitimateInterests"
        const val IABTCF_SpecialFeaturesOptIns: String = "IABTCF_SpecialFeaturesOptIns"
        const val IABTCF_PublisherRestrictions: String = "IABTCF_PublisherRestrictions"
        const val IABTCF_CmpSdkVersion: String = "IABTCF_CmpSdkVersion"
        const val IABTCF_PublisherConsent: String = "IABTCF_PublisherConsent"
        const val IABTCF_PublisherRestrictions1: String = "IABTCF_PublisherRestrictions1"
        const val IABTCF_PublisherRestrictions2: String = "IABTCF_PublisherRestrictions2"
        const val IABTCF_PublisherRestrictions4: String = "IABTCF_PublisherRestrictions4"
        const val IABTCF_PublisherRestrictions5: String = "IABTCF_PublisherRestrictions5"
    }

    object MAdvertiseConsentString {
        const val MADVERTISE_BUTTONS_REFUSE: String = "ConsentToolRefuseButtonTitle"
        const val MADVERTISE_BUTTONS_ACCEPT: String = "ConsentToolAcceptButtonTitle"
        const val MADVERTISE_BUTTONS_SETTINGS: String = "ConsentToolSettingsButtonTitle"
        const val MADVERTISE_BUTTONS_TAG_NAME: String = "name"
        const val MADVERTISE_BUTTONS_TAG_ID: String = "id"
        const val MADVERTISE_BUTTONS_TAG_OPACITY: String = "opacity"
        const val MADVERTISE_BUTTONS_TAG_MAR_BOTTOM: String = "margin-bottom"
        const val MADVERTISE_BUTTONS_TAG_MAR_TOP: String = "margin-top"
        const val MADVERTISE_CLOSE_BTN: String = "closeButton"
        const val MADVERTISE_CONSENT_TOOL_TITLE = "ConsentToolTitle"
        const val MADVERTISE_CONSENT_TOOL_TEXT = "ConsentToolText"
        const val MADVERTISE_HIDE_LI = "hideLI"
        const val MADVERTISE_ASK_AGAIN = "askAgain"
        const val MADVERTISE_LAST_UPDATE = "lastUpdated"
        const val MADVERTISE_LAST_VERSION = "vendorListVersion"
        const val MADVERTISE_CHECKSUM = "checksum"
        /**
         * The name is spelled CASHE while its value is "cache"; this constant is the one that
         * reaches that JSON field.
         */
        const val MADVERTISE_CASHE = "cache"
        const val MADVERTISE_GOOGLE_ATP = "googleATPVendors"
        const val MADVERTISE_BUTTONS = "buttons"
        const val MADVERTISE_STACKS = "stacks"
        const val MADVERTISE_VENDOR = "vendors"
        const val MADVERTISE_PURPOSE = "purposes"
        const val MADVERTISE_FEATURES = "features"
        const val MADVERTISE_EX_VENDOR = "externalVendors"
        const val MADVERTISE_EX_PURPOSE = "externalPurposes"
        const val MADVERTISE_SP_PURPOSE = "specialPurposes"
        const val MADVERTISE_SP_FEATURES = "specialFeatures"
    }

    object CmpCacheKeys {
        /**
         * PREFERENCES_NAME names the store, and every other entry here is a key inside it. All
         * keys but FAIL_CMP start with cache_.
         */
        const val PREFERENCES_NAME = "com.lanrovo.cmp.pref"
        const val LAST_UPDATE = "cache_manager_last_updated"
        const val LAST_UPDATE_CMP = "cache_manager_last_updated_cmp"
        const val ASK_AGAIN = "cache_manager_ask_again"
        const val VENDOR_LIST_VERSION = "cache_manager_list_vendor"
        const val VENDOR_LIST = "cache_manager_vendor_list"
        const val VENDOR_LIST_EX = "cache_manager_vendor_list_ex"
        const val STACKS_LIST = "cache_manager_stacks"
        const val FEATURES_LIST = "cache_manager_features"
        const val PURPOSE_LIST = "cache_manager_purpose"
        const val PURPOSE_LIST_EX = "cache_manager_purpose_ex"
        const val SP_PURPOSE_LIST = "cache_manager_purpose_sp"
        const val SP_FEATURES_LIST = "cache_manager_features_sp"
        const val CHECKSUM = "cache_manager_checksum"
        const val CHECKSUM_UPDATE = "cache_manager_checksum_update"
        const val DATA_APP_ID = "cache_manager_data_app_id"
        const val DATA_LANG = "cache_manager_data_lang_cmp"
        const val DATA_AUTO_CLOSE = "cache_manager_data_autoclose_cmp"
        const val CLOSE_BTN = "cache_manager_close_btn"
        /**
         * Unlike its neighbours, this key ends with an underscore and lacks the cache_ prefix.
         */
        const val FAIL_CMP = "Madvertise_Consent_Failed_"
        const val GOOGLE_ATP = "cache_manager_google_atp_vendors"
        const val CACHE = "cache_manager_cache"
        const val CONFIGURATION = "cache_manager_configurations"
        const val CONFIGURATION_CONSENT_TOOL_HEIGHT = "cache_manager_consent_configurations_tool_height"
        const val CONFIGURATION_CONSENT_TOOL_WIDTH = "cache_manager_configurations_consent_tool_width"
        const val CONFIGURATION_BG_RES_ID = "cache_manager_configuration_bg_res_id"
        const val CONSENT_TOOL_TEXT = "cache_consent_tool_text"
        const val CONSENT_TOOL_TITLE = "cache_consent_tool_title"
        const val HIDE_LI = "cache_manager_hide_li"
        const val IS_FIRST_INSTALL = "cache_is_first_install"
        const val STATE_CMP = "cache_state_cmp"
        const val IS_BACKGROUND = "cache_is_background"
    }

    object Message {
        /**
         * Each message pairs with a string code: NO_JSON 1, NO_APP_ID 2, NO_PCC 3, NO_CONFIG 4,
         * NO_VENDOR 5, NO_PROP 6, NO_CMP_API 7 and NO_READY 8. IS_SHOW, LIST_EMPTY, BUTTONS_EMPTY
         * and ADV_ID have no code. The codes are Strings, so compare them as text.
         */
        const val NO_JSON: String = "Missing JSON Config file."
        const val NO_CONFIG: String = "BlueStack CMP is not configured."
        const val NO_APP_ID: String = "AppId not valid."
        const val NO_PCC: String = "publisherCC not valid."
        const val NO_VENDOR: String = "BlueStack CMP cannot show consent tool as no vendor list is available."
        const val NO_PROP: String = "BlueStack CMP cannot show consent tool as no purposes list is available."
        const val NO_READY: String = "BlueStack CMP not ready."
        const val NO_APP_ID_CODE: String = "2"
        const val NO_JSON_CODE: String = "1"
        const val NO_PCC_CODE: String = "3"
        const val NO_READY_CODE: String = "8"
        const val IS_SHOW: String = "ConsentManager is already showing the consent tool UI."
        const val LIST_EMPTY: String = "list is not available."
        const val BUTTONS_EMPTY: String = "buttons title is not available."
        const val ADV_ID: String = "Could not get advertising id or app id"
        const val NO_CONFIG_CODE: String = "4"
        const val NO_VENDOR_CODE: String = "5"
        const val NO_PROP_CODE: String = "6"
        const val NO_CMP_API_CODE: String = "7"
        const val NO_CMP_API: String = "CMP are only available from API 24."
    }

    object Id {
        const val CMP_ID: Int = 44
        const val MF_MIN_ID: Int = 3
        const val POLICY_VERSION: Int = 2
        const val PUBLISHER_CC: String = "FR"
        /**
         * CONSENT_SCREEN shares the value 1 with CONSENT_REFUSED, while the three consent results
         * take 1 to 3. A bare 1 therefore cannot tell the screen id from a refusal.
         */
        const val CONSENT_SCREEN: Int = 1
        const val CONSENT_REFUSED: Int = 1
        const val CONSENT_EDIT: Int = 2
        const val CONSENT_ACCEPTE: Int = 3
        const val IABTCF_GDPR_TRUE: Int = 1
        const val MF_VENDOR: Int = 1
        /**
         * NO_STD_STAK and ONE_TRI each give the same off setting in two forms, Int 0 and Boolean
         * false.
         */
        const val NO_STD_STAK: Int = 0
        const val NO_STD_STAK_BOO: Boolean = false
        const val ONE_TRI: Int = 0
        const val ONE_TRI_BOO: Boolean = false
        const val IS_SERVICE_SPECIFIC = true
        const val PUB_RES = "1"
        const val PUB_RES_MF = "1"
        /**
         * These names differ only by a trailing s: PUBLISHER_LINK_WEBs is the https prefix and
         * PUBLISHER_LINK_WEB the http one.
         */
        const val PUBLISHER_LINK_WEBs: String = "https://"
        const val PUBLISHER_LINK_WEB: String = "http://"
        const val CLOSE_SHOW: Int = 1
        const val BLUESTACK_LINK: String = "bluestack://"
    }

    object Tag {
        const val LOG_TAG = "BluestackCMP"
        /**
         * Protocol names as Java's SSL APIs spell them. TAG_TLS is the generic name, and the other
         * two select specific versions.
         */
        const val TAG_TLS_1 = "TLSv1.1"
        const val TAG_TLS_2 = "TLSv1.2"
        const val TAG_TLS = "TLS"
        const val TAG_APP_ID = "{appid}"
        const val TAG_LANGUAGE = "{language}"
        /**
         * TAG_FEATURE_ID, TAG_VENDOR_ID and TAG_PURPOSE_ID are all "id", and the NAME tags are all
         * "name". Each reads the same field name from a different JSON object.
         */
        const val TAG_FEATURE_ID = "id"
        const val TAG_FEATURE_NAME = "name"
        const val TAG_FEATURE_DESCRIPTION = "descriptionLegal"
        const val TAG_CUSTOM = "custom"
        const val TAG_VENDOR_ID = "id"
        const val TAG_STACK_DESCRIPTION = "description"
        const val TAG_VENDOR_NAME = "name"
        const val GOOGLE_ADS_TAG = "Google Advertising Products"
        const val GOOGLE_ADS_ID = 755
        const val GOOGLE_ADS_VERSION = "1~"
        const val TAG_VENDOR_URL_POLICY = "policyUrl"
        const val TAG_VENDOR_FEATURE_IDS = "features"
        const val TAG_VENDOR_PURPOSE_IDS = "purposes"
        const val TAG_VENDOR_PURPOSE_INT = "legIntPurposes"
        const val TAG_VENDOR_FEATURE_SP_IDS = "specialFeatures"
        const val TAG_VENDOR_PURPOSE_SP_IDS = "specialPurposes"
        /**
         * TAG_VENDOR_PURPOSE_EX and TAG_VENDOR_EX_PUROPSE differ in case and in plural,
         * externalPurposes against externalpurpose, so they match different fields.
         */
        const val TAG_VENDOR_PURPOSE_EX = "externalPurposes"
        const val TAG_VENDOR_EX_PUROPSE = "externalpurpose"
        const val TAG_PURPOSE_ID = "id"
        const val TAG_PURPOSE_NAME = "name"
        const val TAG_PURPOSE_LAYOUT = "layout"
        const val TAG_PURPOSE_DESCRIPTION = "descriptionLegal"
        const val TAG_PD_ACC_DATA = "accessData"
        const val TAG_PD_EMAIL = "email"
        const val TAG_PD_DEVICE_ID = "deviceId"
        const val TAG_PD_REC_DATA = "rectifyData"
        const val TAG_PD_OP_TOUT = "optout"
        const val TAG_PD_APP_ID = "appId"
        const val BODY_SECTION_REPLACEMENT = "BODY_SECTION"
    }
}
