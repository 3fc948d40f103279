/*
 * Coordinates consent collection for an Android app. A configure call caches the appearance
 * settings and app data, then starts a NetworkingManager refresh whose callback decides whether
 * the consent screen must be shown. Showing runs through handleVendorListChanged,
 * showLocationConsentTool and showTool, which check the configured flag, the shown flag and the
 * cached purpose and vendor lists before launching CMPActivity from the application context.
 * saveEdit, saveAll or refuseAll turn the activity's selections, held in static fields on
 * CMPActivity, into a TC string, an additional-consent string and ConsentHandler state;
 * acceptIABConsent and refuseIABConsent write the same records with no UI. All state lives on the
 * single sharedInstance, so configure has to run before anything can be shown.
 */
package com.lanrovo.cmp.manager

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.preference.PreferenceManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.lanrovo.cmp.global.ConsentToolConfiguration
import com.lanrovo.cmp.global.Constants
import com.lanrovo.cmp.listener.ConsentManagerListener
import com.lanrovo.cmp.listener.OnConsentProvidedListener
import com.lanrovo.cmp.listener.OnPrivacyPolicyRequestedListener
import com.lanrovo.cmp.listener.OnTCFConsentStringDidChange
import com.lanrovo.cmp.listener.VendorUpdateListener
import com.lanrovo.cmp.manager.TCFManager.TCFDecoded
import com.lanrovo.cmp.manager.TCFManager.TCFEncoded
import com.lanrovo.cmp.ui.activities.CMPActivity
import com.lanrovo.cmp.utils.GlobalUtils.didReachMonthDifference
import com.lanrovo.cmp.utils.GlobalUtils.getConfigString
import com.lanrovo.cmp.utils.GlobalUtils.logErrorMessage
import com.lanrovo.cmp.utils.GlobalUtils.printLog
import com.lanrovo.cmp.utils.SimpleUtils.containsVendorWithID
import com.lanrovo.cmp.utils.SimpleUtils.getListMFPurposes
import com.lanrovo.cmp.utils.SimpleUtils.getListMNGPurposes
import com.lanrovo.cmp.utils.SimpleUtils.getListPurposeLG
import com.lanrovo.cmp.utils.SimpleUtils.getListVendorsLG
import com.lanrovo.cmp.utils.consent.ConsentHandler
import com.lanrovo.cmp.utils.tcf.TCString
import kotlin.jvm.JvmField

/** This class is the entry point of the CMP SDK. Must be used as a singleton. */
class ConsentManager private constructor() {

    // ///// PROPERTIES ///////
    private var mNetworkingManager: NetworkingManager? = null
    /**
     * Set only at the end of initData; showTool refuses to show anything while it is false.
     */
    private var mIsConfigured: Boolean = false
    private var mDebugMode: Boolean = false
    /**
     * When true, showLocationConsentTool shows nothing after the first install until
     * showManuallyCMP clears it.
     */
    private var mIsConsentToolClosed: Boolean = false
    /**
     * Set by showCmp and cleared by saveEdit, saveAll and refuseAll; while true, showTool returns
     * false, so only one consent screen can be pending at a time.
     */
    private var mIsConsentToolShown: Boolean = false
    /**
     * Holds the application context from initData, so the Intent in showCmp and every CacheManager
     * lookup here outlive any single activity.
     */
    private var mApplication: Context? = null
    /**
     * Filled in on a background thread by getUserAdvertisingId, so it can still be null right
     * after configure returns.
     */
    var advertisingId: String? = null
    private var mShowCloseBtn: Boolean = false
    private var mConsentProvidedListener: OnConsentProvidedListener? = null
    private var mTCFConsentStringDidChange: OnTCFConsentStringDidChange? = null
    private var mConsentToolConfiguration: ConsentToolConfiguration? = null
    private var mOnPrivacyPolicyRequestedListener: OnPrivacyPolicyRequestedListener? = null

    /**
     * When set, this listener takes over the display decision in handleVendorListChanged instead
     * of the SDK opening CMPActivity itself.
     */
    private var mConsentManagerListener: ConsentManagerListener? = null

    /**
     * Stays at the unavailable default until one of the public configure overloads assigns it,
     * before it is cached in initData.
     */
    private var mAppId: Int = Constants.Default.APP_ID_UNAVAILABLE

    /**
     * Passed as the publisher country into every TCFEncoded call; it remains "FR" until configure
     * supplies another value.
     */
    private var mPublisherCC: String = "FR"
    /**
     * False for the configureWithoutShowCmp overloads: showCmp then marks the tool as shown
     * without launching the activity, and listener replay switches to the TCF callbacks.
     */
    private var mShowCmp: Boolean = true

    // region GETTERS

    var isConsentToolShown: Boolean
        get() = mIsConsentToolShown
        set(isShown) { mIsConsentToolShown = isShown }

    /**
     * Kept as a flag on this instance; no code here reads it.
     */
    var isDebugModeEnable: Boolean
        get() = mDebugMode
        set(debug) { mDebugMode = debug }

    /**
     * Despite the setter parameter name, the value stored is the closed state read by
     * showLocationConsentTool.
     */
    var isConsentToolClosed: Boolean
        get() = mIsConsentToolClosed
        set(isShowing) {
            mIsConsentToolClosed = isShowing
        }

    // endregion

    /**
     * Configure the sdk with the publisher CC, without showing the consent tool UI
     * @param application Needed to start an activity, not a context
     * @param appId Application id
     * @param publisherCC Country code
     */
    fun configureWithoutShowCmp(application: Application, appId: Int, publisherCC: String) {
        // mAppId must be assigned before configure, because initData caches it and
        // initNetworkingManager passes it to NetworkingManager.
        mAppId = appId

        // An empty language and a null configuration are passed; with showCmp false,
        // initConfiguration reports no error for the missing configuration.
        configure(application, "", null, false, publisherCC)
    }

    /**
     * Configure the sdk with the configuration & publisher CC, without showing the consent tool UI
     * @param application Needed to start an activity, not a context
     * @param appId Application id
     * @param publisherCC Country code
     */
    fun configureWithoutShowCmp(application: Application, appId: Int, language: String, consentToolConfiguration: ConsentToolConfiguration, publisherCC: String) {
        mAppId = appId
        configure(application, language, consentToolConfiguration, false, publisherCC)
    }

    /**
     * Initialize the CMP Service.
     * @param application Needed to start an activity, not a context
     * @param appId Application id
     * @param consentToolConfiguration Allows to set app design details.
     * @param publisherCC Country code
     */
    fun configure(application: Application, appId: Int, language: String, consentToolConfiguration: ConsentToolConfiguration, publisherCC: String) {
        mAppId = appId
        configure(application, language, consentToolConfiguration, true, publisherCC)
    }

    /**
     * Initialize the CMP Service.
     * @param application Needed to start an activity, not a context
     * @param appId Application id
     * @param consentToolConfiguration Allows to set app design details.
     * @param publisherCC Country code
     */
    fun configure(application: Application, appId: Int, consentToolConfiguration: ConsentToolConfiguration, publisherCC: String) {
        mAppId = appId
        configure(application, "", consentToolConfiguration, true, publisherCC)
    }

    /**
     * Initialize the CMP Service.
     * @param application Needed to start an activity, not a context
     * @param consentToolConfiguration [Optional] Allows to set app design details.
     * @param publisherCC Country code
     */
    private fun configure(application: Application, language: String, consentToolConfiguration: ConsentToolConfiguration?, showCmp: Boolean = true, publisherCC: String) {
        // Below API 24 nothing is stored, so mIsConfigured stays false; the failure reaches only a
        // listener that was registered before configure.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The order matters: initData sets mApplication and mIsConfigured, which the refresh
            // callback started by initNetworkingManager relies on in handleSuccess and showTool.
            initConfiguration(consentToolConfiguration, application, showCmp)
            initData(application, showCmp, publisherCC)
            initNetworkingManager(application, language)
        } else {
            mConsentProvidedListener?.consentFailed("CMP are only available from API 24.")
            logErrorMessage("CMP are only available from API 24.")
        }
    }

    /**
     * A non-null configuration is cached and kept; a null one is an error only when the UI is
     * meant to be shown.
     */
    private fun initConfiguration(consentToolConfiguration: ConsentToolConfiguration?, application: Application, showCmp: Boolean) {
        consentToolConfiguration?.let {
            saveConfiguration(application, it)
            mConsentToolConfiguration = it
        } ?: run {
            if (showCmp) {
                mConsentProvidedListener?.consentFailed("Missing Server Config file, please ask Northwind publisher team.")
                logErrorMessage("Missing Server Config file, please ask Northwind publisher team.")
            }
        }
    }

    /**
     * Each setting goes to its own CacheManager entry, the whole configuration as a string from
     * getConfigString plus the background resource and the tool width and height.
     */
    private fun saveConfiguration(context: Context, configuration: ConsentToolConfiguration) {
        CacheManager.getInstance(context)?.saveConfig(context.getConfigString(configuration))
        CacheManager.getInstance(context)?.saveConfigBgResId(configuration.homeBackgroundRes)
        CacheManager.getInstance(context)?.saveConfigConsentToolWidth(configuration.consentToolWidth)
        CacheManager.getInstance(context)?.saveConfigConsentToolHeight(configuration.consentToolHeight)
    }

    private fun initData(application: Application, showCmp: Boolean, publisherCC: String) {
        CacheManager.getInstance(application)?.saveAppId(mAppId)
        // Starts the advertising-id lookup; the thread reads mApplication, which is assigned only
        // on the following lines.
        getUserAdvertisingId()

        mApplication = application.applicationContext
        mShowCmp = showCmp
        mPublisherCC = publisherCC

        mIsConfigured = true
    }

    /**
     * The refresh starts with the TC string already in shared preferences, so NetworkingManager
     * can compare it with fresh data; the !! throws if CacheManager.getInstance returned null.
     */
    private fun initNetworkingManager(application: Application, language: String) {
        mNetworkingManager = CacheManager.getInstance(application)?.let { cacheManager ->
            NetworkingManager(cacheManager,
                    getUpdateNetworkingListener(), language, mAppId)
        }
        mNetworkingManager!!.startRefresh(getTCString(application), mShowCmp)
    }

    /**
     * Reads the standard IABTCF_TCString preference and decodes it with TCFDecoded; it returns
     * null when the key is missing or decoding yields null.
     */
    private fun getTCString(context: Context): TCString? {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val tcStr = sharedPreferences.getString("IABTCF_TCString", null)
        var decoded: TCString? = null

        tcStr?.let {
            TCFDecoded(it)?.let {
                decoded = it
            }
        }
        return decoded?.let { it }
    }

    /**
     * Failure calls the same handler as success, so the decision rests on whatever the cache
     * holds; showTool then rejects empty purpose or vendor lists.
     */
    private fun getUpdateNetworkingListener(): VendorUpdateListener {
        return object : VendorUpdateListener {
            override fun onSuccess() {
                handleSuccess()
            }

            override fun onFailure(e: Exception?) {
                handleSuccess()
            }
        }
    }

    /**
     * Chooses whether to show the consent tool again. With no stored IABTCF_TCString it always
     * shows. With one stored, it shows when didReachMonthDifference with 13 reports that enough
     * time has passed since lastUpdateDateCMP, or when checksumUpdate is true; otherwise it only
     * logs.
     */
    private fun handleSuccess() {
        val updateCheckSum = mApplication?.let { CacheManager.getInstance(it) }?.checksumUpdate
        val oldConsentPresent = mApplication?.let { CacheManager.getInstance(it) }?.contains("IABTCF_TCString")
        // The stored date is parsed as epoch milliseconds and compared with the current time; if
        // the entry is missing, didReachMonth is null and the !! below throws whenever old consent
        // exists.
        val didReachMonth = mApplication?.let { CacheManager.getInstance(it) }?.lastUpdateDateCMP?.toLong()?.let {
            didReachMonthDifference(13, it, System.currentTimeMillis())
        }

        printLog("Check Update = $updateCheckSum")
        printLog("Old Consent Present = $oldConsentPresent")
        printLog("Did Reach Month = $didReachMonth")

        // oldConsentPresent is null if mApplication is unset, so this !! relies on configure
        // having run first.
        if (oldConsentPresent!!) {
            // show again once the last update is old enough
            if (didReachMonth!!) {
                handleVendorListChanged()
            } else if(updateCheckSum == true) {
                handleVendorListChanged()
            } else {
                printLog("CMP Did Show Done!")
            }
        } else {
            handleVendorListChanged()
        }
    }

    /**
     * Runs on a new thread, so the listener callback or showLocationConsentTool executes off the
     * caller's thread; a registered ConsentManagerListener replaces the built-in display entirely.
     */
    private fun handleVendorListChanged() {
        Thread {
            mConsentManagerListener?.let {
                it.onShowConsentToolRequest()
            } ?: run {
                showLocationConsentTool()
            }
        }.start()
    }

    // region MANAGE CMP GDPR
    fun showLocationConsentTool(): Boolean {
        // Returns false without showing when configure never set mApplication.
        mApplication?.let { app ->
            val isFirstInstall = CacheManager.getInstance(app)?.isFirstInstall()
            // On the first install the tool is shown whatever the closed flag says, and the
            // first-install flag is cleared even if showTool failed, so later calls depend on
            // mIsConsentToolClosed.
            if (isFirstInstall!!) {
                printLog("First Install CMP!")
                val result = showTool(CMPActivity::class.java)
                CacheManager.getInstance(app)?.setFirstInstall(false)
                return result
            }
            printLog("CMP is closed = $mIsConsentToolClosed")
            if (!mIsConsentToolClosed) {
                return showTool(CMPActivity::class.java)
            }
        }
        return false
    }

    /**
     * Gate order: configured, not already shown, non-empty purposes, non-empty vendors; the first
     * failed check reports and returns false, and only when all pass does showCmp run.
     */
    private fun showTool(tool: Class<*>): Boolean {
        if (!mIsConfigured) {
            logErrorMessage("ConsentManager is not configured.")
            mConsentProvidedListener?.consentFailed("ConsentManager is not configured.")
            return false
        }

        if (mIsConsentToolShown) {
            logErrorMessage("ConsentManager is already showing the consent tool UI.")
            return false
        }

        // A null list or null CacheManager makes the !! throw, and the catch treats that exactly
        // like an empty list.
        try {
            if (CacheManager.getInstance(mApplication!!)?.mIABPurposes!!.size == 0) {
                logErrorMessage("ConsentManager cannot show consent tool as no purposes list is available.")
                mConsentProvidedListener?.consentFailed("ConsentManager cannot show consent tool as no purposes list is available.")
                return false
            }
        } catch (ignored: Exception) {
            logErrorMessage("ConsentManager cannot show consent tool as no purposes list is available.")
            mConsentProvidedListener?.consentFailed("ConsentManager cannot show consent tool as no purposes list is available.")
            return false
        }

        try {
            if (CacheManager.getInstance(mApplication!!)?.mIABVendors!!.size == 0) {
                mConsentProvidedListener?.consentFailed("ConsentManager cannot show consent tool as no vendor list is available.")
                logErrorMessage("ConsentManager cannot show consent tool as no vendor list is available.")
                return false
            }
        } catch (ignored: Exception) {
            mConsentProvidedListener?.consentFailed("ConsentManager cannot show consent tool as no vendor list is available.")
            logErrorMessage("ConsentManager cannot show consent tool as no vendor list is available.")
            return false
        }

        showCmp(tool)
        return true
    }

    /**
     * The shown flag is set even when mShowCmp is false, so in no-UI mode showTool keeps returning
     * false until a save or refuse call clears it.
     */
    private fun showCmp(tool: Class<*>) {
        mIsConsentToolShown = true
        if (mShowCmp) {
            printLog("Show CMP UI Done!")
            val intent = Intent(mApplication, tool)
            // Starting an activity from the application context rather than an activity requires
            // FLAG_ACTIVITY_NEW_TASK on Android; REORDER_TO_FRONT brings an existing CMPActivity
            // forward instead of stacking a second one.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            mApplication!!.startActivity(intent)
        }
    }

    /**
     * The lookup blocks, so it runs on its own thread; it is skipped once an id is known, and
     * errors are only logged, which leaves advertisingId null.
     */
    private fun getUserAdvertisingId() {
        if (advertisingId == null) {
            object : Thread() {
                override fun run() {
                    try {
                        if (mApplication != null) {
                            val googleId = AdvertisingIdClient.getAdvertisingIdInfo(mApplication!!)
                            if (googleId != null) {
                                advertisingId = googleId.id
                            }
                        }
                    } catch (e: Exception) {
                        logErrorMessage("Could not get advertising id or app id")
                    }

                }
            }.start()
        }
    }

    // endregion

    // region CONSENT TOOL LISTENERS
    fun setConsentManagerListener(listener: ConsentManagerListener?) {
        mConsentManagerListener = listener
    }

    /**
     * After configure in UI mode, a stored choice is replayed at once: state 3 reports the accept
     * button, 1 the refuse button, 2 the settings button; any other state reports nothing.
     */
    fun setOnConsentProvidedListener(listener: OnConsentProvidedListener?) {
        mConsentProvidedListener = listener

        mApplication?.let { app ->
            if (mShowCmp) {
                if (CacheManager.getInstance(app)?.getStateCmp() == 3) {
                    mConsentProvidedListener?.consentProvided("ConsentToolAcceptButton")
                } else if (CacheManager.getInstance(app)?.getStateCmp() == 1) {
                    mConsentProvidedListener?.consentProvided("ConsentToolRefuseButton")
                } else if (CacheManager.getInstance(app)?.getStateCmp() == 2) {
                    mConsentProvidedListener?.consentProvided("ConsentToolSettingsButton")
                }
            }
        }
    }

    /**
     * Replays only in no-UI mode, and only state 3 as accept-all or state 1 as refuse-all; state 2
     * and others are not replayed.
     */
    fun setOnTCFConsentStringDidChange(listener: OnTCFConsentStringDidChange?) {
        mTCFConsentStringDidChange = listener

        mApplication?.let { app ->
            if (!mShowCmp) {
                if (CacheManager.getInstance(app)?.getStateCmp() == 3) {
                    mTCFConsentStringDidChange?.didAcceptAllTcfConsentString()
                } else if (CacheManager.getInstance(app)?.getStateCmp() == 1) {
                    mTCFConsentStringDidChange?.didRefuseAllTcfConsentString()
                }
            }
        }
    }

    fun setOnPrivacyPolicyRequestedListener(onPrivacyPolicyRequestedListener: OnPrivacyPolicyRequestedListener?) {
        mOnPrivacyPolicyRequestedListener = onPrivacyPolicyRequestedListener
    }

    /**
     * Forwards to the registered listener; with none set the request is dropped.
     */
    fun notifyPrivacyPolicyRequested() {
        mOnPrivacyPolicyRequestedListener?.onPrivacyPolicyRequested()
    }
    // endregion

    // region SAVE USER ACTIONS
    internal fun saveEdit() {
        // Clearing the flag first lets showTool open the tool again later, even when the cache is
        // unavailable.
        mIsConsentToolShown = false
        mApplication?.let { app ->
            CacheManager.getInstance(app)?.let { cache ->
                saveConsentEdit(cache)
                // Type 0 goes to the edit branch of saveAddtlConsent, which builds the string from
                // the user's Google ATP selection.
                saveAddtlConsent(cache, 0)
                // The static selections on CMPActivity are the only input, so they must hold the
                // user's choices before saveEdit is called.
                cache.saveExternalVendors(CMPActivity.mAllowedFakeVendors)
                cache.saveChecksumUpdate()
                mConsentProvidedListener?.consentProvided("ConsentToolSettingsButton")
            }

            // Null selections become empty lists, so the handler always receives lists.
            ConsentHandler.getInstance(app)?.saveMAdvertiseConsent(1, CMPActivity.mAllowedFakeVendors ?: arrayListOf(), CMPActivity.mAllowedPurposeMNG ?: arrayListOf())
        }

        printLog("Edit CMP Done!")
    }

    /**
     * Encodes the edited selection with state 2 and the current stored TC string; each null
     * CMPActivity list except mAllowedPurposeMNG is replaced by an empty list.
     */
    private fun saveConsentEdit(cache: CacheManager) {
        TCFEncoded(cache,
                1,
                sharedInstance.mPublisherCC,
                cache.mVendorListVersion,
                CMPActivity.mAllowedPurposesIAB ?: arrayListOf(),
                CMPActivity.mAllowedVendors ?: arrayListOf(),
                CMPActivity.mAllowedSpecialFeature ?: arrayListOf(),
                CMPActivity.mAllowedPurposeExternal ?: arrayListOf(),
                CMPActivity.mAllowedPurposeLG ?: arrayListOf(),
                CMPActivity.mAllowedVendorsLG ?: arrayListOf(),
                CMPActivity.mAllowedFakeVendors ?: arrayListOf(),
                2,
                CMPActivity.mAllowedPurposeMNG,
                getTCString(mApplication!!)
        )
    }

    /**
     * Accept-all path from the UI: everything in the cache counts as allowed; the shown flag is
     * cleared and the accept button is reported.
     */
    internal fun saveAll() {
        mIsConsentToolShown = false
        mApplication?.let { app ->
            CacheManager.getInstance(app)?.let { cache ->
                saveConsentAccepte(cache, app)
                // Type 1 resets CMPActivity.mAllowedGoogleATP to the cached Google ATP list and
                // writes every id.
                saveAddtlConsent(cache, 1)

                // All cached fake vendors are stored as external vendors, matching what
                // saveConsentAccepte just encoded.
                cache.saveExternalVendors(cache.mFakeVendors)
                cache.saveChecksumUpdate()
                mConsentProvidedListener?.consentProvided("ConsentToolAcceptButton")
            }
        }
        printLog("Accepte ALL CMP Done!")
    }

    private fun saveConsentAccepte(cache: CacheManager, context: Context) {
        // Encodes full consent with state 3, using every cached purpose, vendor and special
        // feature, but takes the LG lists from CMPActivity's precomputed values.
        TCFEncoded(cache,
                1,
                sharedInstance.mPublisherCC,
                cache.mVendorListVersion,
                cache.mIABPurposes,
                cache.mIABVendors,
                cache.mSpecialFeatures,
                cache.mExternalPurposes.getListMFPurposes(),
                CMPActivity.mAllowedPurposeLGValue,
                CMPActivity.mAllowedVendorsLGValue,
                cache.mFakeVendors,
                3,
                cache.mExternalPurposes.getListMNGPurposes(),
                getTCString(mApplication!!)
        )

        ConsentHandler.getInstance(context)?.saveMAdvertiseConsent(1, cache.mFakeVendors, cache.mExternalPurposes.getListMNGPurposes())
    }

    /**
     * Refuse-all path from the UI: every list is empty, external vendors are cleared with null and
     * the additional-consent string becomes empty.
     */
    internal fun refuseAll() {
        mIsConsentToolShown = false
        mApplication?.let { app ->
            CacheManager.getInstance(app)?.let { cache ->
                saveConsentRefuse(cache)
                cache.saveChecksumUpdate()
                cache.saveExternalVendors(null)
                saveAddtlConsent(cache, 3)
                mConsentProvidedListener?.consentProvided("ConsentToolRefuseButton")
            }

            ConsentHandler.getInstance(app)?.saveMAdvertiseConsent(1, arrayListOf(), arrayListOf())
        }
        printLog("Refuse ALL CMP Done!")
    }

    private fun saveConsentRefuse(cache: CacheManager) {
        // State 1 with all lists empty still carries the publisher country, the vendor list
        // version and the previous TC string.
        TCFEncoded(cache,
                1,
                sharedInstance.mPublisherCC,
                cache.mVendorListVersion,
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                arrayListOf(),
                1,
                arrayListOf(),
                getTCString(mApplication!!)
        )
    }

    /**
     * Type 1 means accept all, 3 means refuse, and any other value means edit. Example: selected
     * ids 7 and 89 give "7.89.", stored as "1~7.89"; an empty list gives "", which stores "".
     */
    private fun saveAddtlConsent(cache: CacheManager, type: Int) {
        val consent = when (type) {
            1 -> saveAddtlConsentYes(cache)
            // This branch already stores "" and returns "", so the length check below stores ""
            // once more.
            3 -> {
                cache.saveAddtlConsent("")
                ""
            }
            else -> saveAddtlConsentEdit()
        }

        // stored as "1~" followed by the dot-separated ids, without the trailing dot; no ids
        // store an empty string
        if (consent.length > 1) {
            cache.saveAddtlConsent("1~" + consent.substring(0, consent.length - 1))
        } else {
            cache.saveAddtlConsent("")
        }
        printLog("Save Google ADDTL Done!")
    }

    private fun saveAddtlConsentEdit(): String {
        var consent = ""
        CMPActivity.mAllowedVendors?.let {
            // ATP ids are collected only when the allowed vendors include vendor ID 755; otherwise
            // the result is "" and an empty string is stored.
            if (it.containsVendorWithID(755)) {
                for (i in 0 until (CMPActivity.mAllowedGoogleATP?.size ?: 0)) {
                    consent += CMPActivity.mAllowedGoogleATP!![i].id.toString() + "."
                }
            }
        }
        return consent
    }

    private fun saveAddtlConsentYes(cache: CacheManager): String {
        // Clearing the old list before reassigning matters only if other code holds that same
        // list; afterwards mAllowedGoogleATP refers to the cache's own list.
        CMPActivity.mAllowedGoogleATP?.clear()
        CMPActivity.mAllowedGoogleATP = cache.mGoogleATP

        var consent = ""
        for (i in 0 until (CMPActivity.mAllowedGoogleATP?.size ?: 0)) {
            consent += CMPActivity.mAllowedGoogleATP!![i].id.toString() + "."
        }
        return consent
    }

    // endregion

    // region IAB TCF
    fun acceptIABConsent() {
        // Any exception thrown while encoding is caught and reported to both the log and the
        // consent listener, so callers get no exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                acceptIABConsentAction()
            } catch (e: Exception) {
                logErrorMessage(e.toString())
                mConsentProvidedListener?.consentFailed(e.toString())
            }
        } else {
            logErrorMessage("CMP are only available from API 24.")
            mConsentProvidedListener?.consentFailed("CMP are only available from API 24.")
        }
    }

    /**
     * Same full-consent encoding as saveConsentAccepte, but the LG lists are derived from the
     * cache, since no activity selections exist here. External vendors and ConsentHandler are not
     * updated.
     */
    private fun acceptIABConsentAction() {
        mApplication?.applicationContext?.let { context ->
            CacheManager.getInstance(context)?.let { cache ->
                TCFEncoded(cache,
                        1,
                        sharedInstance.mPublisherCC,
                        cache.mVendorListVersion,
                        cache.mIABPurposes,
                        cache.mIABVendors,
                        cache.mSpecialFeatures,
                        cache.mExternalPurposes.getListMFPurposes(),
                        cache.mIABPurposes.getListPurposeLG(cache.mIABVendors),
                        cache.mIABVendors.getListVendorsLG(),
                        cache.mFakeVendors,
                        3,
                        cache.mExternalPurposes.getListMNGPurposes(), getTCString(mApplication!!)
                )
                saveAddtlConsent(cache, 1)
            }
        }
        // The TCF callback fires even when mApplication or the cache was null and nothing was
        // written.
        mTCFConsentStringDidChange?.didAcceptAllTcfConsentString()
    }

    fun refuseIABConsent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                refuseIABConsentAction()
            } catch (e: Exception) {
                // The log always says the network is unavailable, while the listener receives the
                // real exception text.
                logErrorMessage("Network is not available.")
                mConsentProvidedListener?.consentFailed(e.toString())
            }
        } else {
            mConsentProvidedListener?.consentFailed("CMP are only available from API 24.")
            logErrorMessage("CMP are only available from API 24.")
        }
    }

    /**
     * Mirrors saveConsentRefuse without the UI and stores an empty additional-consent string; the
     * refuse callback fires even if nothing was written.
     */
    private fun refuseIABConsentAction() {
        mApplication?.applicationContext?.let { context ->
            CacheManager.getInstance(context)?.let { cache ->
                TCFEncoded(cache,
                        1,
                        sharedInstance.mPublisherCC,
                        cache.mVendorListVersion,
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        arrayListOf(),
                        1,
                        arrayListOf(),
                        getTCString(mApplication!!)
                )
                saveAddtlConsent(cache, 3)
            }
        }
        mTCFConsentStringDidChange?.didRefuseAllTcfConsentString()
    }

    /**
     * Returns the ids of external purposes that have an IABTCF_PublisherRestrictions entry.
     * Indices 0 and 1 are always skipped: with 4 purposes only indices 2 and 3 are checked, and
     * with 2 or fewer the set is empty.
     */
    @Throws(Exception::class)
    fun getExternalPurposesIDs(context: Context): Set<Int>? {
        val purposeIDs: MutableSet<Int> = mutableSetOf()

        CacheManager.getInstance(context)?.let { cache ->
            val purposes = cache.mExternalPurposes
            if (purposes.size > 2) {
                (2..(purposes.size - 1)).forEach { index ->
                    getPublisherRestrictions(context,purposes[index].id)?.let {
                        purposeIDs.add(purposes[index].id)
                    }

                }
            }
        }

        return purposeIDs
    }

    /**
     * Missing keys and read errors both give null, so such an id is left out of the result.
     */
    private fun getPublisherRestrictions(context: Context, id : Int): String? {
        var returnValue : String? = null
        try {
            returnValue = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_PublisherRestrictions${id}", null)
        } catch (e: Exception) {
            printLog(e.toString())
        }

        return returnValue
    }

    /**
     * Returns the consented purposes decoded from the stored TC string; if the key is missing or
     * decoding returns null, the result is an empty set, never null.
     */
    fun getPurposesIDs(context: Context): Set<Int>? {
        val purposeIDs: MutableSet<Int> = mutableSetOf()

        androidx.preference.PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_TCString", null)?.let { tcStr ->
            TCFDecoded(tcStr)?.let { decoded ->
                return decoded.purposesConsent.toSet()
            }
        }

        return purposeIDs
    }

    // endregion

    fun showManuallyCMP(): Boolean {
        // Turns on the close button and clears the closed flag so showLocationConsentTool gets
        // past its closed check; the other gates in showTool still apply.
        isShowCloseBtn = true
        isConsentToolClosed = false
        return showLocationConsentTool()
    }

    companion object {

        @JvmField
        var sharedInstance = ConsentManager()
    }

    internal var isShowCloseBtn: Boolean
        get() = mShowCloseBtn
        /**
         * The private setter leaves showManuallyCMP as the only place that changes the
         * close-button flag.
         */
        private set(showCloseBtn) {
            mShowCloseBtn = showCloseBtn
        }
}
