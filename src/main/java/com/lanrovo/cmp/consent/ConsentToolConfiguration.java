/*
 * Holds the consent tool's setup: the raw resource id of its language configuration file, an
 * optional home background drawable, and an optional width and height. The public string constants
 * are entry names, and AUTHORIZED_VENDORS is read by ConsentManager.isNewVendorsConfig as an array
 * of integer vendor ids from the configuration JSON. Setters return this so calls can be chained,
 * and every optional value starts at a sentinel until set. During configure,
 * ConsentManager.saveConfiguration reads the background and size getters once and passes them to
 * CacheManager.
 */
package com.lanrovo.cmp.consent;

import androidx.annotation.DrawableRes;
import androidx.annotation.RawRes;

import java.io.Serializable;

/**
 * <code>ConsentToolConfiguration</code><br>
 * ConsentToolConfiguration object for configuring the CMP with proper languages.
 *
 * This is the object the publishers pass to the consent tool in the ConsentManager.configure() method.
 */
@SuppressWarnings("WeakerAccess")
public class ConsentToolConfiguration implements Serializable {

    public static final String HOME_TITLE = "ConsentToolTitle";
    public static final String HOME_TEXT = "ConsentToolText";
    public static final String HOME_ACCEPT_BUTTON_TITLE = "ConsentToolAcceptButtonTitle";
    public static final String HOME_REFUSE_BUTTON_TITLE = "ConsentToolRefuseButtonTitle";
    public static final String HOME_MANAGE_CONSENT_BUTTON_TITLE = "ConsentToolSettingsButtonTitle";

    public static final String TOOL_PREFERENCES_ACCEPT_ALL = "ConsentManagementAcceptAllButtonTitle";
    public static final String TOOL_PREFERENCES_REJECT_ALL = "ConsentManagementRejectAllButtonTitle";
    public static final String TOOL_PREFERENCES_SAVE = "ConsentManagementSaveButtonTitle";
    public static final String TOOL_PREFERENCES_VENDOR_LIST = "ConsentManagementVendorsButtonTitle";
    public static final String TOOL_PREFERENCES_CANCEL = "ConsentManagementCancelButtonTitle";
    public static final String TOOL_PREFERENCES_TITLE = "ConsentManagementTitle";
    public static final String TOOL_PREFERENCES_MANAGE_DATA = "ConsentManagementStoredData";

    public static final String WARNING_TITLE = "WarningTitle";
    public static final String INFO_OK_TITLE = "InfoOkButtonTitle";

    /**
     * ConsentManager compares the integers under this key with the cached vendor ids to decide
     * whether the vendor set changed since the last configure.
     */
    public static final String AUTHORIZED_VENDORS = "AuthorizedVendors";
    public static final String VENDOR_PURPOSES = "VendorDetailPurposes";
    public static final String VENDOR_FEATURES = "VendorDetailFeatures";

    public static final String VENDORS_HEADER_TITLE = "VendorListHeaderTitle";
    public static final String VENDOR_EMPTY_FIELD = "VendorEmptyFields";
    public static final String VENDOR_ENABLED = "VendorEnabled";
    public static final String VENDOR_DISABLED = "VendorDisabled";
    public static final String VENDOR_LIST_SORTED = "VendorListSorted";

    public static final String VENDORS_PURPOSE_DENIED = "VendorPurposeDenied";
    public static final String VENDORS_PURPOSE_ACCEPTED = "VendorPurposeAccepted";

    public static final String MD_TITLE = "DataManagementTitle";
    public static final String MD_SUBTITLE_TITLE = "DataManagementSubtitle";
    public static final String MD_DATA_ACCESS = "DataManagementDataAccess";
    public static final String MD_DATA_ACCESS_DESCRIPTION = "DataManagementDataAccessDescription";
    public static final String MD_RECTIFY_DATA = "DataManagementRectifyData";
    public static final String MD_RECTIFY_DATA_DESCRIPTION_ONE = "DataManagementRectifyDataDescriptionOne";
    public static final String MD_RECTIFY_DATA_DESCRIPTION_TWO = "DataManagementRectifyDataDescriptionTwo";
    public static final String MD_RECTIFY_DATA_EMAIL_HINT = "DataManagementRectifyDataEmailHint";
    public static final String MD_REQUEST_DELETION = "DataManagementRequestDeletion";
    public static final String MD_REQUEST_INFORMATION = "DataManagementRequestInformation";
    public static final String MD_REQUEST_INFORMATION_MESSAGE = "DataManagementRequestInformationMessage";
    public static final String MD_REQUEST_OPTOUT_MESSAGE = "DataManagementOptoutMessage";
    public static final String MD_OPTOUT = "DataManagementOptOut";
    public static final String MD_OPTOUT_DESCRIPTION = "DataManagementOptInDescription";
    public static final String MD_REQUEST_NO_SELECTION_ERROR = "DataManagementNoSelectionError";
    public static final String MD_REQUEST_SUBMISSION_ERROR = "DataManagementSubmissionError";

    /**
     * MATCH_PARENT and UNAVAILABLE_RESOURCE are both -1, so what -1 means depends on the field.
     * UNAVAILABLE_SIZE is -100 so it cannot be mistaken for MATCH_PARENT in a size field: a width
     * of -1 fills the parent, while -100 means none was set.
     */
    public static final int MATCH_PARENT = -1;
    public static final int UNAVAILABLE_RESOURCE = -1;
    public static final int UNAVAILABLE_SIZE = -100;

    /**
     * Final and set only by the constructor, so every instance carries a language file id; the
     * value is not checked here.
     */
    @RawRes
    private final int rawLanguageConfigFile;

    /**
     * Stays UNAVAILABLE_RESOURCE (-1) unless setHomeBackgroundRes is called, and that sentinel is
     * what gets cached when no background was chosen.
     */
    @DrawableRes
    private int homeBackgroundRes = UNAVAILABLE_RESOURCE;
    /**
     * Both sizes default to UNAVAILABLE_SIZE (-100) until setConsentToolSize replaces them
     * together.
     */
    private int mConsentToolWidth = UNAVAILABLE_SIZE;
    private int mConsentToolHeight = UNAVAILABLE_SIZE;

    /**
     * Only the language file is required; the background and size stay at their sentinels until
     * their setters are called.
     */
    public ConsentToolConfiguration(@RawRes int rawLanguageConfigFile) {
        this.rawLanguageConfigFile = rawLanguageConfigFile;
    }

    /**
     * Sets the home background resource Id. Supports DrawableRes only.
     * @param homeBackgroundRes the id of the resource
     * @return this configuration
     */
    public ConsentToolConfiguration setHomeBackgroundRes(@DrawableRes int homeBackgroundRes) {
        // Any int is accepted without a check, and returning this allows chaining, e.g. new
        // ConsentToolConfiguration(raw).setHomeBackgroundRes(bg).setConsentToolSize(MATCH_PARENT,
        // 400).
        this.homeBackgroundRes = homeBackgroundRes;
        return this;
    }

    @RawRes
    public int getRawLanguageConfigFile() {
        return rawLanguageConfigFile;
    }

    /**
     * Returns the home background resource Id. Supports DrawableRes only.
     *
     * @return the id of the resource, or UNAVAILABLE_RESOURCE if not set
     */
    @DrawableRes
    public int getHomeBackgroundRes() {
        return homeBackgroundRes;
    }

    /**
     * Sets the size of the consent tool.
     * @param width Can be UNAVAILABLE_SIZE, MATCH_PARENT or a fixed dp value.
     * @param height Can be UNAVAILABLE_SIZE, MATCH_PARENT or a fixed dp value.
     * @return this configuration
     */
    public ConsentToolConfiguration setConsentToolSize(int width, int height) {
        // Width and height are always written as a pair; passing UNAVAILABLE_SIZE for either puts
        // that dimension back to unset, and passing MATCH_PARENT stores -1.
        mConsentToolWidth = width;
        mConsentToolHeight = height;
        return this;
    }

    /**
     * Returns -100 when setConsentToolSize was never called; callers must check for
     * UNAVAILABLE_SIZE and MATCH_PARENT before treating the value as dp.
     */
    public int getConsentToolWidth() {
        return mConsentToolWidth;
    }

    public int getConsentToolHeight() {
        return mConsentToolHeight;
    }
}
