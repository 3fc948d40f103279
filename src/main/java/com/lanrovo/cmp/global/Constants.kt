/*
 * Groups the library's fixed strings and numbers into nested singleton objects: user-facing
 * messages, request and result codes, storage key names, JSON field names, URLs with placeholders,
 * default sizes and colors, and the IABTCF_ preference keys. Several constants are built from
 * others through string templates, such as Path from the scheme prefix in Id and the IABTCF keys
 * from a private prefix, so changing a base value changes every derived one. Most members are
 * compile-time const and are inlined where they are used. Default, however, also holds mutable
 * vars and arrays, and a change to them is seen by every reader in the process.
 */
package com.lanrovo.cmp.global

object Constants {
    /**
     * Plain texts with no format placeholders, so they can be logged or shown as they are.
     */
    object Message {
        const val NO_NETWORK = "Network is not available."
        const val VENDOR_PROP_NOT = "ConsentManager cannot show consent tool as no purposes list is available."
        const val VENDOR_VEND_NOT = "ConsentManager cannot show consent tool as no vendor list is available."
        const val LIST_EMPTY = "list is not available."
        const val BUTTONS_EMPTY = "buttons title is not available."
        const val NOT_CONFIG = "ConsentManager is not configured."
        const val IS_SHOW = "ConsentManager is already showing the consent tool UI."
        const val NO_CMP_API = "CMP are only available from API 24."
        const val ADV_ID = "Could not get advertising id or app id"
        const val NO_JSON = "Missing Server Config file, please ask Examplecorp publisher team."
    }

    /**
     * These codes are 0, 1 and 3, while the consent codes in Id are 1, 2 and 3, so a value from
     * one group must not be compared with the other.
     */
    object TAG_ADDDTL {
        const val REQUEST_EDIT: Int = 0
        const val REQUEST_YES: Int = 1
        const val REQUEST_NO: Int = 3
    }

    object DateTime {
        /**
         * The 'T' and 'Z' are quoted, so SimpleDateFormat treats them as literal characters; no
         * zone offset is written or parsed, and the zone comes from the formatter itself.
         */
        const val DATE_FORMAT_SECOND = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    }

    object Delay {
        /**
         * This is a constant Int expression that evaluates to 21,600,000, well inside the Int
         * range.
         */
        const val REFRESH_DELAY = 6 * 60 * 60 * 1000
        const val TIMEOUT = 2000
    }

    object Id {
        /**
         * NO_STD_STAK and ONE_TRI are both 0, each with a matching false Boolean, so the numeric
         * and Boolean forms of these two flags agree.
         */
        const val NO_STD_STAK = 0
        const val NO_STD_STAK_BOO = false
        const val ONE_TRI = 0
        const val ONE_TRI_BOO = false
        const val IABTCF_GDPR_TRUE = 1
        const val CMP_ID = 44
        const val POLICY_VERSION = 2
        const val CONSENT_SCREEN = 1
        const val PUBLISHER_CC = "FR"
        /**
         * These are only scheme prefixes; the lowercase-s name holds the secure one, so the two
         * names differ only by letter case.
         */
        const val PUBLISHER_LINK_WEBs = "https://"
        const val PUBLISHER_LINK_WEB = "http://"
        const val BLUESTACK_LINK = "bluestack://"
        const val PUB_RES = "1"
        const val PUB_RES_MF = "1"
        const val CLOSE_SHOW = 1
        const val IS_SERVICE_SPECIFIC = true
        /**
         * This aliases CLOSE_SHOW, so the refused code is 1, next to edit at 2 and accepted at 3.
         */
        const val CONSENT_REFUSED = CLOSE_SHOW
        const val CONSENT_EDIT = 2
        const val CONSENT_ACCEPTE = 3
    }

    object Path {
        /**
         * Each path is the Id scheme prefix with a suffix appended by a template, so editing
         * BLUESTACK_LINK moves all five paths together.
         */
        const val BLUESTACK_DATA = "${Id.BLUESTACK_LINK}managementStoredData"
        const val BLUESTACK_VENDORS = "${Id.BLUESTACK_LINK}vendors"
        const val BLUESTACK_VENDORS_GOOGLE = "${Id.BLUESTACK_LINK}vendorsGoogle"
        const val BLUESTACK_FEATURES = "${Id.BLUESTACK_LINK}features"
        const val BLUESTACK_SP_PURPOSES = "${Id.BLUESTACK_LINK}specialPurposes"
    }

    object Request {
        /**
         * The three codes are distinct, so each one can be told apart from the others.
         */
        const val REQUEST_CODE = 300
        const val REQUEST_CODE_VENDORS = 533
        const val REQUEST_CODE_PERSONAL_DATA = 633
    }

    /**
     * Every key string in this group is distinct, so no two entries overwrite each other when they
     * share one key-value store.
     */
    object CmpCacheKeys {
        const val PREFERENCES_NAME = "com.lanrovo.cmp.pref"
        const val CHECKSUM = "cache_manager_checksum"
        const val CHECKSUM_UPDATE = "cache_manager_checksum_update"
        const val LAST_UPDATE = "cache_manager_last_updated"
        const val LAST_UPDATE_CMP = "cache_manager_last_updated_cmp"
        const val VENDOR_LIST_VERSION = "cache_manager_list_vendor"
        const val ASK_AGAIN = "cache_manager_ask_again"
        const val CONFIGURATION = "cache_manager_configurations"
        const val CONFIGURATION_BG_RES_ID = "cache_manager_configuration_bg_res_id"
        const val CONFIGURATION_CONSENT_TOOL_HEIGHT = "cache_manager_consent_configurations_tool_height"
        const val CONFIGURATION_CONSENT_TOOL_WIDTH = "cache_manager_configurations_consent_tool_width"
        const val FEATURES_LIST = "cache_manager_features"
        const val VENDOR_LIST = "cache_manager_vendor_list"
        const val VENDOR_LIST_EX = "cache_manager_vendor_list_ex"
        const val SP_PURPOSE_LIST = "cache_manager_purpose_sp"
        const val PURPOSE_LIST_EX = "cache_manager_purpose_ex"
        const val PURPOSE_LIST = "cache_manager_purpose"
        const val STACKS_LIST = "cache_manager_stacks"
        const val CACHE = "cache_manager_cache"
        const val SP_FEATURES_LIST = "cache_manager_features_sp"
        const val CLOSE_BTN = "cache_manager_close_btn"
        const val DATA_APP_ID = "cache_manager_data_app_id"
        const val CONSENT_TOOL_TITLE= "cache_consent_tool_title"
        const val CONSENT_TOOL_TEXT= "cache_consent_tool_text"
        const val IS_FIRST_INSTALL= "cache_is_first_install"
        const val IS_BACKGROUND= "cache_is_background"

        /**
         * This key lacks the cache_manager_ prefix that most keys in this group carry, so it does
         * not match a search by that prefix.
         */
        const val STATE_CMP = "cache_state_cmp"

        const val GOOGLE_ATP = "cache_manager_google_atp_vendors"
    }

    object Vendor {
        const val VENDOR_ID_EXTRA = "vendor_id_extra"
        const val VENDOR_DETAIL_ID_EXTRA = "vendor_detail_id_extra"
    }

    object Size {
        /**
         * DEF_MARGIN_MID is 0 and DEF_MARGIN is 10; the float values below are all Float literals,
         * and MIN_SIZE is an Int.
         */
        const val DEF_MARGIN_MID = 0
        const val DEF_MARGIN = 10

        const val MIN_SIZE_VI = 11.0f
        const val MIN_SIZE_VE = 12.0f
        const val MIN_SIZE_VM = 14.0f
        const val MIN_SIZE_VMT = 22.0f
        const val MIN_SIZE_VIT = 18.0f
        const val MIN_SIZE_VMC = 9.0f
        const val MIN_SIZE_VIC = 6.0f

        const val MIN_SIZE = 400
    }

    object Tool {
        const val CONSENT_TOOL_CONSENT_SCREEN = "consent_tool_consent_screen"
    }

    object Link {
        /**
         * The {appid} and {language} tokens match Tag.TAG_APP_ID and Tag.TAG_LANGUAGE, so
         * replacing those two tokens gives a concrete URL.
         */
        const val END_POINT = "https://dispatcher.cmp-host.example/cmp/vendor-list-v2-{appid}-{language}.json"
        const val URL = "https://mobile.cmp-host.example/gdpr-data"
    }

    object Callback {
        const val ACCEPT = "ConsentToolAcceptButton"
        const val REFUSE = "ConsentToolRefuseButton"
        const val SETTINGS = "ConsentToolSettingsButton"
    }

    object Tag {
        const val LOG_TAG = "BluestackCMP"

        const val GOOGLE_ADS_ID = 755
        const val GOOGLE_ADS_VERSION = "1~"
        const val GOOGLE_ADS_TAG = "Google Advertising Products"

        const val TAG_APP_ID = "{appid}"
        /**
         * These are standard JSSE protocol names, so they must keep this exact spelling and case.
         */
        const val TAG_TLS = "TLS"
        const val TAG_TLS_1 = "TLSv1.1"
        const val TAG_TLS_2 = "TLSv1.2"

        const val TAG_CUSTOM = "custom"

        /**
         * Several JSON names are shared: vendor, feature and purpose ids all use "id", and
         * features and purposes both use "descriptionLegal" for their description.
         */
        const val TAG_VENDOR_NAME = "name"
        const val TAG_VENDOR_URL_POLICY = "policyUrl"
        const val TAG_VENDOR_FEATURE_IDS = "features"
        const val TAG_VENDOR_ID = "id"
        const val TAG_VENDOR_FEATURE_SP_IDS = "specialFeatures"
        const val TAG_VENDOR_PURPOSE_IDS = "purposes"
        const val TAG_VENDOR_PURPOSE_INT = "legIntPurposes"
        /**
         * "externalPurposes" and "externalpurpose" differ in case and plural form, so they are
         * separate JSON keys.
         */
        const val TAG_VENDOR_PURPOSE_EX = "externalPurposes"
        const val TAG_VENDOR_PURPOSE_SP_IDS = "specialPurposes"
        const val TAG_VENDOR_EX_PUROPSE = "externalpurpose"

        const val TAG_FEATURE_ID = "id"
        const val TAG_FEATURE_NAME = "name"
        const val TAG_FEATURE_DESCRIPTION = "descriptionLegal"

        const val TAG_PURPOSE_ID = "id"
        const val TAG_PURPOSE_NAME = "name"
        const val TAG_PURPOSE_DESCRIPTION = "descriptionLegal"
        const val TAG_PURPOSE_LAYOUT = "layout"

        /**
         * This has the same placeholder form as TAG_APP_ID and matches the {language} token in
         * Link.END_POINT.
         */
        const val TAG_LANGUAGE = "{language}"
        const val TAG_STACK_DESCRIPTION = "description"
        const val TAG_PD_ACC_DATA = "accessData"
        const val TAG_PD_APP_ID = "appId"
        const val TAG_PD_DEVICE_ID = "deviceId"
        const val TAG_PD_OP_TOUT = "optout"
        const val TAG_PD_REC_DATA = "rectifyData"
        const val TAG_PD_EMAIL = "email"
        const val BODY_SECTION_REPLACEMENT = "BODY_SECTION"
    }

    object Default {
        const val DEFAULT_SHOW_CMP = true
        /**
         * These sentinels, -1 and -100, are negative so they cannot match a real positive resource
         * id or size.
         */
        const val UNAVAILABLE_RESOURCE = -1
        const val UNAVAILABLE_SIZE = -100
        const val ASK_AGAIN_DEF = 604800000
        const val MONTH_REFRESH_DISPLAY = 13
        /**
         * VALID_LENGTH pairs with VALID_LETTERS, which holds the 26 lowercase ASCII letters; each
         * entry of DEF_LANG_ARRAY, such as "en", is two characters from that set.
         */
        const val VALID_LENGTH = 2
        const val VALID_LETTERS = "abcdefghijklmnopqrstuvwxyz"
        /**
         * These are var, not const, so any assignment changes the value for every later reader in
         * the process, and their values are not inlined at the places that use them.
         */
        var APP_ID_UNAVAILABLE = -1
        var DEF_COLOR = "#7021FF"
        var DEF_COLOR_TXT = "#000000"
        var DEF_COLOR_TXT_BTN = "#ffffff"
        val DEF_LANG_ARRAY = arrayOf("en", "fr", "it", "de")
        /**
         * This reads element 0 of the array once, when the object is initialised, which gives
         * "en"; later writes to the array do not change DEF_LANG.
         */
        val DEF_LANG = DEF_LANG_ARRAY[0]
    }
    object MAdvertiseConsentString {
        /**
         * Only this consent-string key carries a name prefix; the other members are short JSON or
         * storage field names.
         */
        const val MADVERTISE_CONSENT_STRING = "MadvertiseConsent_ConsentString"

        const val MADVERTISE_CASHE = "cache"
        const val MADVERTISE_CHECKSUM = "checksum"
        const val MADVERTISE_LAST_UPDATE = "lastUpdated"
        const val MADVERTISE_LAST_VERSION = "vendorListVersion"
        const val MADVERTISE_ASK_AGAIN = "askAgain"

        const val MADVERTISE_BUTTONS = "buttons"
        const val MADVERTISE_BUTTONS_TAG_ID = "id"
        const val MADVERTISE_BUTTONS_TAG_MAR_BOTTOM = "margin-bottom"
        const val MADVERTISE_BUTTONS_TAG_MAR_TOP = "margin-top"
        const val MADVERTISE_BUTTONS_TAG_NAME = "name"
        const val MADVERTISE_BUTTONS_TAG_OPACITY = "opacity"

        const val MADVERTISE_PURPOSE = "purposes"
        const val MADVERTISE_SP_PURPOSE = "specialPurposes"
        const val MADVERTISE_EX_PURPOSE = "externalPurposes"

        const val MADVERTISE_VENDOR = "vendors"
        const val MADVERTISE_GOOGLE_ATP = "googleATPVendors"
        const val MADVERTISE_EX_VENDOR = "externalVendors"

        const val MADVERTISE_FEATURES = "features"
        const val MADVERTISE_SP_FEATURES = "specialFeatures"

        const val MADVERTISE_STACKS = "stacks"
        const val MADVERTISE_CLOSE_BTN = "closeButton"

        const val MADVERTISE_CONSENT_TOOL_TITLE = "ConsentToolTitle"
        const val MADVERTISE_CONSENT_TOOL_TEXT = "ConsentToolText"

        const val MADVERTISE_BUTTONS_ACCEPT = "ConsentToolAcceptButtonTitle"
        const val MADVERTISE_BUTTONS_REFUSE = "ConsentToolRefuseButtonTitle"
        const val MADVERTISE_BUTTONS_SETTINGS = "ConsentToolSettingsButtonTitle"

    }
    object IABTCF {
        /**
         * This prefix is private but is still usable in the public consts below, because a
         * template made only of constants stays a compile-time constant. For example,
         * IABTCF_CmpSdkID resolves to "IABTCF_CmpSdkID".
         */
        private const val IABTCF = "IABTCF_"

        const val IABTCF_AddtlConsent = "${IABTCF}AddtlConsent"
        const val IABTCF_CmpSdkID = "${IABTCF}CmpSdkID"
        const val IABTCF_CmpSdkVersion = "${IABTCF}CmpSdkVersion"
        const val IABTCF_PolicyVersion = "${IABTCF}PolicyVersion"
        const val IABTCF_PublisherCC = "${IABTCF}PublisherCC"
        const val IABTCF_PublisherConsent = "${IABTCF}PublisherConsent"
        const val IABTCF_PublisherRestrictions = "${IABTCF}PublisherRestrictions"
        const val IABTCF_PublisherRestrictions1 = "${IABTCF}PublisherRestrictions1"
        const val IABTCF_PublisherRestrictions2 = "${IABTCF}PublisherRestrictions2"
        const val IABTCF_PublisherRestrictions4 = "${IABTCF}PublisherRestrictions4"
        const val IABTCF_PublisherRestrictions5 = "${IABTCF}PublisherRestrictions5"
        const val IABTCF_PurposeConsents = "${IABTCF}PurposeConsents"
        const val IABTCF_PurposeLegitimateInterests = "${IABTCF}PurposeLegitimateInterests"
        const val IABTCF_PurposeOneTreatment = "${IABTCF}PurposeOneTreatment"
        const val IABTCF_SpecialFeaturesOptIns = "${IABTCF}SpecialFeaturesOptIns"
        const val IABTCF_TCString = "${IABTCF}TCString"
        const val IABTCF_UseNonStandardStacks = "${IABTCF}UseNonStandardStacks"
        const val IABTCF_VendorConsents = "${IABTCF}VendorConsents"
        const val IABTCF_VendorLegitimateInterests = "${IABTCF}VendorLegitimateInterests"
        const val IABTCF_gdprApplies = "${IABTCF}gdprApplies"

        /**
         * This key shares the IABTCF_ prefix but adds an extra segment, so it sits alongside the
         * other IABTCF_ keys without matching any of the standard names above.
         */
        const val IABTCF_ExternalVendors = "${IABTCF}Madvertise_ExternalVendors"
    }
}
