/*
 * Holds the settings handed to the consent tool: a raw language configuration id fixed at
 * construction, plus an optional home background resource and a tool size set through chainable
 * setters. Each setter changes the instance and returns it, so a caller can build one object in a
 * single expression before passing it on. Serializable lets the object travel wherever Java
 * serialization is used. The companion object only supplies string constants, grouped by screen
 * area, and a size marker; none of these are stored per instance.
 */
package com.lanrovo.cmp.global

import java.io.Serializable

/**
 * Every instance field is an Int, so serializing writes only rawLanguageConfigFile,
 * homeBackgroundRes, consentToolWidth and consentToolHeight; the companion constants are static
 * and not part of the stream.
 */
class ConsentToolConfiguration(val rawLanguageConfigFile: Int) : Serializable {

    /**
     * Stays -1 until setHomeBackgroundRes is called; the setter accepts any Int without checking
     * it.
     */
    var homeBackgroundRes = -1
        private set
    /**
     * The -100 default differs from MATCH_PARENT (-1), so an unset size can be told apart from one
     * explicitly set to match the parent.
     */
    var consentToolWidth = -100
        private set
    var consentToolHeight = -100
        private set

    /**
     * apply returns this same object, so calls chain:
     * ConsentToolConfiguration(id).setHomeBackgroundRes(bg).setConsentToolSize(800, MATCH_PARENT)
     * yields one instance with width 800 and height -1.
     */
    fun setHomeBackgroundRes(homeBackgroundRes: Int) = apply{
        this.homeBackgroundRes = homeBackgroundRes
    }

    /**
     * Width and height are always written together, and a later call overwrites both; the values
     * are stored unchanged.
     */
    fun setConsentToolSize(pxWidth: Int, pxHeight: Int) = apply{
        consentToolWidth = pxWidth
        consentToolHeight = pxHeight
    }

    companion object{
        /**
         * Can be passed as either argument of setConsentToolSize, where it is stored as -1.
         */
        const val MATCH_PARENT = -1

        // Primary elements
        const val TOOL_PREFERENCES_ACCEPT_ALL = "ConsentManagementAcceptAllButtonTitle"
        const val TOOL_PREFERENCES_REJECT_ALL = "ConsentManagementRejectAllButtonTitle"
        const val TOOL_PREFERENCES_VENDOR_LIST = "ConsentManagementVendorsButtonTitle"
        const val TOOL_PREFERENCES_FEATURES_ALL = "ConsentManagementFeaturesButtonTitle"
        const val TOOL_PREFERENCES_SP_PURPOSES_ALL = "ConsentManagementSPPurposesButtonTitle"
        const val TOOL_PREFERENCES_MANAGE_DATA = "ConsentManagementStoredData"

        // Menu Items
        const val CLOSE_MARGIN_TOP = "ClosePaddingTop"
        const val CLOSE_MARGIN_END = "ClosePaddingEnd"
        const val CLOSE_MARGIN_START = "ClosePaddingStart"
        const val CLOSE_MARGIN_BOTTOM = "ClosePaddingBottom"
        const val CLOSE_RESIZE_HEIGHT = "CloseResizeHeight"
        const val CLOSE_RESIZE_WIDTH = "CloseResizeWidth"
        const val CLOSE_SRC_IMAGE = "CloseSrcImage"

        // Style Settings
        const val PRIMARY_BACKGROUND = "containersBackground"
        const val LEGITIMATE_USES = "LegitimateUses"
        const val CONSENT_TOOL_COLOR = "consentToolColorPalette"
        const val PRIMARY_TEXT = "textColor"
        const val SECONDARY_BACKGROUND = "linkSwitchBackground"
        const val SECONDARY_TEXT = "buttonsTextColor"
        const val BUTTONS_BACKGROUND = "buttonsBackgroundColor"

        // Vendors List
        const val VENDORS_HEADER_TITLE = "VendorListHeaderTitle"
        const val VENDORS_PURPOSE_DENIED = "VendorPurposeDenied"
        const val VENDORS_PURPOSE_ACCEPTED = "VendorPurposeAccepted"
        const val VENDOR_LIST_SORTED = "VendorListSorted"
        const val POLICY_GOOGLE_BUTTON = "VendorListGoogleAdsShow"
        const val POLICY_GOOGLE_LABEL = "VendorListGoogleAdsLabel"

        // Vendor Detail
        const val VENDOR_FEATURES = "VendorDetailFeatures"
        const val VENDOR_PURPOSES = "VendorDetailPurposes"
        const val VENDOR_SP_FEATURES = "VendorDetailSPFeatures"
        const val VENDOR_SP_PURPOSES = "VendorDetailSPPurposes"
        const val POLICY_TXT = "VendorDetailPolicy"

        const val VENDOR_EMPTY_FIELD = "VendorEmptyFields"

        const val PARTNERS_IAB = "ConsentToolPartnersIAB"
        const val PARTNERS_FAKE_IAB = "ConsentToolPartnersFakeIAB"

        // Info views
        const val WARNING_TITLE = "WarningTitle"
        const val INFO_OK_TITLE = "InfoOkButtonTitle"

        // MD CONSENT
        const val MD_TITLE = "DataManagementTitle"
        const val MD_SUBTITLE_TITLE = "DataManagementSubtitle"
        const val MD_DATA_ACCESS = "DataManagementDataAccess"
        const val MD_RECTIFY_DATA = "DataManagementRectifyData"
        const val MD_REQUEST_DELETION = "DataManagementRequestDeletion"
        const val MD_OPTOUT = "DataManagementOptOut"

        const val MD_DATA_ACCESS_DESCRIPTION = "DataManagementDataAccessDescription"
        const val MD_RECTIFY_DATA_DESCRIPTION_ONE = "DataManagementRectifyDataDescriptionOne"
        const val MD_RECTIFY_DATA_DESCRIPTION_TWO = "DataManagementRectifyDataDescriptionTwo"
        const val MD_RECTIFY_DATA_EMAIL_HINT = "DataManagementRectifyDataEmailHint"
        const val MD_OPTOUT_DESCRIPTION = "DataManagementOptInDescription"
        const val MD_REQUEST_SUBMISSION_ERROR = "DataManagementSubmissionError"
        const val MD_REQUEST_OPTOUT_MESSAGE = "DataManagementOptoutMessage"
        const val MD_REQUEST_INFORMATION = "DataManagementRequestInformation"
        const val MD_REQUEST_INFORMATION_MESSAGE = "DataManagementRequestInformationMessage"
        const val MD_REQUEST_NO_SELECTION_ERROR = "DataManagementNoSelectionError"
    }
}
