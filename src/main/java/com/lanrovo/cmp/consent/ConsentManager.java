package com.lanrovo.cmp.consent;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.lanrovo.cmp.activities.ConsentToolActivity;
import com.lanrovo.cmp.consent.consentUtils.Consent;
import com.lanrovo.cmp.consent.consentUtils.ConsentDecoder;
import com.lanrovo.cmp.consent.consentUtils.ConsentHandler;
import com.lanrovo.cmp.consent.consentUtils.Language;
import com.lanrovo.cmp.consent.consentUtils.OnConsentProvidedListener;
import com.lanrovo.cmp.consent.consentUtils.OnPrivacyPolicyRequestedListener;
import com.lanrovo.cmp.utils.CacheManager;
import com.lanrovo.cmp.utils.Utils;
import com.lanrovo.cmp.vendorlist.VendorListManager;
import com.lanrovo.cmp.vendorlist.VendorListManagerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * ConsentManager is the main management class.<br>
 * From here you can :
 * <ul>
 * <li>configure the environment with a language and a consent tool configuration</li>
 * <li>get the current consent set by the user if any</li>
 * <li>request the display of the CMP user interface</li>
 * </ul>
 */
@SuppressWarnings("WeakerAccess")
public class ConsentManager implements VendorListManagerListener {

    /**
     * 1000 * 60 * 60 * 24 = 86,400,000 ms.
     */
    private static final long DEFAULT_REFRESH_INTERVAL = 1000 * 60 * 60 * 24; // 1 day in ms
    /**
     * 1000 * 60 = 60,000 ms.
     */
    private static final long DEFAULT_RETRY_INTERVAL = 1000 * 60; // 1 minute in ms
    /**
     * Number of months after the last display before the consent UI is requested again.
     */
    public static final int MONTH_REFRESH_DISPLAY = 13;

    /**
     * By default the tool is still shown on devices with limit ad tracking enabled.
     */
    private static final boolean DEFAULT_LAT_VALUE = true;

    /**
     * Sentinel used when configure is called without an app id.
     */
    public static final int APP_ID_UNAVAILABLE = -1;

    /**
     * The static singleton holds a Context. Only the application context is stored, and it lives
     * as long as the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static final ConsentManager sharedInstance = new ConsentManager();

    private boolean isConfigured;

    private Context application;

    private VendorListManager vendorListManager;
    private ConsentToolConfiguration consentToolConfiguration;
    private Language language;
    private boolean consentToolIsShown;
    private boolean showConsentToolIfLAT;
    private boolean isNewVendorConfig;

    @Nullable
    private ConsentManagerListener listener;
    @Nullable
    private String mAdvertisingId;
    private int mAppId = APP_ID_UNAVAILABLE;

    private OnPrivacyPolicyRequestedListener mOnPrivacyPolicyRequestedListener;
    private OnConsentProvidedListener mConsentProvidedListener;

    private boolean mPendingShow;
    private boolean activityWasPaused = false;
    private int mStartedActivities;
    /**
     * Private constructor so this class cannot be instantiated.
     */
    private ConsentManager() {}

    /**
     * Singleton for this class.
     * @return ConsentManager
     */
    public static ConsentManager getSharedInstance() {
        return sharedInstance;
    }

    /**
     * Configures the library.
     *
     * @param application            the current app application
     * @param language               the current locale or the one you would like (le,
     *                               Locale.Fr)
     * @param consentToolConfiguration default multilingual configuration, see
     *                               ConsentToolConfiguration.java
     */
    public void configure(@NonNull Application application, @NonNull Language language, @NonNull ConsentToolConfiguration consentToolConfiguration) {
        configure(application, language, consentToolConfiguration, DEFAULT_LAT_VALUE, DEFAULT_REFRESH_INTERVAL);
    }

    /**
     * Configures the library.
     * This method also allows you to set an application ID (the same app id than used for the consent tool configuration).
     *
     * @param application            the current app application
     * @param appId                  the consent tool configuration application ID, can be -1 if not available
     * @param language               the current locale or the one you would like (le,
     *                               Locale.Fr)
     * @param consentToolConfiguration default multilingual configuration, see
     *                               ConsentToolConfiguration.java
     */
    public void configure(@NonNull Application application, int appId, @NonNull Language language, @NonNull ConsentToolConfiguration consentToolConfiguration) {
        mAppId = appId;
        configure(application, language, consentToolConfiguration, DEFAULT_LAT_VALUE, DEFAULT_REFRESH_INTERVAL);
    }

    /**
     * Configures the library.
     *
     * @param application            the current app application
     * @param language               the current locale or the one you would like (le,
     *                               Locale.Fr)
     * @param consentToolConfiguration default multilingual configuration, see
     *                               ConsentToolConfiguration.java
     * @param showConsentToolIfLAT   true automatically shows the consent tool
     *                               when device is set to LAT, false otherwise. See
     *                               {@link ConsentManagerListener}
     */
    public void configure(@NonNull Application application, @NonNull Language language, @NonNull ConsentToolConfiguration consentToolConfiguration,
                                 boolean showConsentToolIfLAT) {
        configure(application, language, consentToolConfiguration, showConsentToolIfLAT, DEFAULT_REFRESH_INTERVAL);
    }

    /**
     * Configures the library.
     *
     * @param application            the current app application
     * @param language               the current locale or the one you would like (le,
     *                               Locale.Fr)
     * @param consentToolConfiguration default multilingual configuration, see
     *                               ConsentToolConfiguration.java
     * @param showConsentToolIfLAT   true automatically shows the consent tool
     *                               when device is set to LAT, false otherwise. See
     *                               {@link ConsentManagerListener}
     * @param refreshInterval        the vendor list refresh interval in
     *                               milliseconds
     */
    public void configure(@NonNull final Application application,
                                 @NonNull Language language,
                                 @NonNull final ConsentToolConfiguration consentToolConfiguration,
                                 final boolean showConsentToolIfLAT,
                                 long refreshInterval) {
        // configure is one-shot. A second call is logged and ignored, and so is the lifecycle
        // registration below.
        if (isConfigured) {
            logErrorMessage("ConsentManager is already configured for this session. You cannot reconfigure.");
            return;
        }
        isConfigured = true;
        CacheManager.getInstance(application).setCMPPresent();
        this.application = application.getApplicationContext(); // only keep reference to app context
        // Drives background detection and the deferred display in showConsentTool.
        application.registerActivityLifecycleCallbacks(new ApplicationLifecycleListener());

        this.consentToolConfiguration = consentToolConfiguration;
        this.language = language;
        this.showConsentToolIfLAT = showConsentToolIfLAT;
        // Computed before saveConfiguration replaces the cached config, so the new vendor ids are
        // compared with those cached by an earlier run.
        isNewVendorConfig = isNewVendorsConfig(consentToolConfiguration);

        saveConfiguration(application, consentToolConfiguration);

        vendorListManager = new VendorListManager(this, refreshInterval, DEFAULT_RETRY_INTERVAL, language);
        vendorListManager.startAutomaticRefresh(true);
    }

    public ConsentToolConfiguration getConsentToolConfiguration() {
        return consentToolConfiguration;
    }

    /**
     * Adds a listener called when the CMP is requesting that the app shows the
     * consent UI to the user. For example after the vendor list has changed or
     * 13 months have passed since the consent tool was last shown.
     *
     * @param listener the consent manager listener
     */
    public void setConsentManagerListener(@Nullable ConsentManagerListener listener) {
        this.listener = listener;
    }

    /**
     * Returns a boolean indicating if GDPR is applicable for the current user.
     *
     * @return isSubjectToGDPR - GDPR applicability for the current user
     */
    public boolean isSubjectToGDPR() {
        // Uses the context stored by configure, so configure must be called first.
        return CacheManager.getInstance(application).isSubjectToGdpr();
    }

    /**
     * Specifies if GDPR is applicable for the current user.
     *
     * @param subjectToGDPR boolean
     */
    public void setSubjectToGDPR(final boolean subjectToGDPR) {
        CacheManager.getInstance(application).saveSubjectToGdpr(subjectToGDPR);
    }

    /**
     * Returns the user consent decoded into a {@link Consent} object.
     *
     * @return the consent
     */
    public Consent getConsent() {
        return ConsentHandler.getInstance(application).getPreviousConsent();
    }

    /**
     * Saves the user consent string in cache.
     *
     * @param consentString the consent
     */
    public void setConsent(@NonNull final String consentString) {
        // A string that fails to decode, or decodes to null, is dropped silently and leaves the
        // cached consent unchanged.
        try {
            Consent consent = ConsentDecoder.decodeConsent(consentString);
            setConsentString(consent);
        } catch (Exception e) {
            // Not logging this
        }
    }

    /**
     * Saves the user consent string in cache.
     *
     * @param consent the consent
     */
    private void setConsentString(final Consent consent) {
        if (consent == null) {
            return;
        }
        CacheManager.getInstance(application).saveConsent(consent);
    }

    /**
     * Refreshes the vendor list.
     */
    public void refreshVendorList() {
        if (!isConfigured) {
            logErrorMessage("ConsentManager is not configured for this session. Please call ConsentManager.getSharedInstance().configure() first.");
            return;
        }
        vendorListManager.refreshVendorList();
    }

    /**
     * Tries to show the consent tool UI.<br>
     * Fails if:
     * <ul>
     * <li>the app is in background (the display is then postponed until an activity starts)</li>
     * <li>ConsentManager is not configured first (see configure() first)</li>
     * <li>ConsentManager is already showing the consent tool UI (isConsentToolShown() covers this)</li>
     * <li>no vendor list is available yet</li>
     * </ul>
     *
     * @return true if it was shown, false otherwise.
     */
    public boolean showConsentTool() {
        // Display is deferred only when no activity is started and the last lifecycle event was a
        // pause. Before any activity has been seen, both fields keep their initial values, so this
        // check does not block. The deferred display is replayed by onActivityStarted when the
        // count goes from 0 to 1.
        if (mStartedActivities == 0 && activityWasPaused) {
            mPendingShow = true;
            return false;
        }
        if (!isConfigured) {
            logErrorMessage("ConsentManager is not configured for this session. Please call " +
                    "ConsentManager.getSharedInstance().configure() first.");
            return false;
        }
        if (consentToolIsShown) {
            logErrorMessage("ConsentManager is already showing the consent tool UI.");
            return false;
        }
        // This lookup runs without waiting. The id arrives after this method has returned, so
        // getAdvertisingId can still be null right after a successful show.
        if (mAdvertisingId == null) {
            // Try to get advertising id again, the implementation doesn't wait until
            // it is available
            new Thread() {
                public void run() {
                    try {
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                        if (adInfo != null) {
                            mAdvertisingId = adInfo.getId();
                        }
                    } catch (Exception e) {
                        logErrorMessage("Could not get advertising id: " + e);
                    }
                }
            }.start();
        }
        // Placed after the advertising id lookup, so that lookup starts even when the tool cannot
        // be shown for lack of a vendor list.
        if (!CacheManager.getInstance(application).contains("cache_manager_vendor_list")) {
            logErrorMessage("ConsentManager cannot show consent tool as no vendor list is available. Please wait.");
            return false;
        }

        // Set before the activity starts and cleared only by consentToolClosed. Until the activity
        // reports back, every further call returns false at the check above.
        consentToolIsShown = true;

        Intent intent = new Intent(application, ConsentToolActivity.class);
        // the consent tool may be launched from the application NON-UI context
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // bring an already running consent tool activity to the front
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        application.startActivity(intent);

        // This launch time is the date the 13-month check in onVendorListUpdateSuccess measures
        // from.
        CacheManager.getInstance(application).setLastCMPShownDate(System.currentTimeMillis());

        return true;
    }

    /**
     * To be called by ConsentToolFragment/Activity when exiting.
     */
    public void consentToolClosed(int currentVendorListVersion, List<Integer> acceptedVendors, List<Integer> acceptedPurposes, List<Integer> deniedPurposes) {
        // app does not show the consent tool UI anymore
        consentToolIsShown = false;
        // the consent now covers the configured vendors
        isNewVendorConfig = false;
        ConsentHandler.getInstance(application).saveCurrentConsent(currentVendorListVersion, acceptedVendors, acceptedPurposes, deniedPurposes);
        // Called after saving, so the listener can read the new consent through getConsent.
        if (mConsentProvidedListener != null) {
            mConsentProvidedListener.consentProvided();
        }
    }

    public boolean isConsentToolShown() {
        return consentToolIsShown;
    }

    /**
     * Runs on a new thread because AdvertisingIdClient blocks. The listener and showConsentTool
     * are therefore called off the main thread, which is why showConsentTool adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private void handleVendorListChanged() {

        // Refresh the advertising id and the limit ad tracking state before deciding
        // whether the consent tool has to be shown.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AdvertisingIdClient.Info adInfo = null;
                boolean lat = false;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(application);
                    lat = adInfo.isLimitAdTrackingEnabled();
                    mAdvertisingId = adInfo.getId();
                } catch (GooglePlayServicesNotAvailableException ignored) {
                    // Google Play Services not installed, lat stays false
                } catch (GooglePlayServicesRepairableException ignored) {
                    // Google Play Services temporary unavailable, lat stays false
                } catch (IOException ignored) {
                    // reset the refresh timer and return
                    vendorListManager.resetTimer();
                    return;
                }
                // if lat is true and app wants to not show consent tool, save an empty consent and exit
                if (lat && !showConsentToolIfLAT) {
                    // Stores a consent with vendor list version 0 and no accepted vendors or
                    // purposes, without showing any UI.
                    ConsentHandler.getInstance(application).saveCurrentConsent(0, new ArrayList<Integer>(), new ArrayList<Integer>(), new ArrayList<Integer>());
                    return;
                }

                // A registered listener takes over the decision. In that case the tool is not
                // shown automatically, and the listener receives the previously stored consent.
                if (listener != null) {
                    Consent consent = ConsentHandler.getInstance(application).getPreviousConsent();
                    listener.onShowConsentToolRequest(consent);
                } else {
                    showConsentTool();
                }
            }
        }).start();
    }

    /**
     * Returns the advertising ID queried from Google Play Services. The method
     * will return null if the advertising id is not available (e.g. Google Play
     * Services is not installed, or the anonymous advertising id queried from
     * Google Play Services is not yet available).
     *
     * @return the advertising ID (null if not available)
     */
    public String getAdvertisingId() {
        return mAdvertisingId;
    }

    /**
     * Get the application ID, the one from the Consent Tool Configuration. Return APP_ID_UNAVAILABLE if not set or not available.
     * @return application ID set from ConsentManager.configure(), else APP_ID_UNAVAILABLE
     */
    public int getAppId() {
        return mAppId;
    }

    /**
     * Logs error
     *
     * @param message the message to display
     */
    private void logErrorMessage(final String message) {
        Log.e("MAdvertiseCmp", message);
    }

    private String readStringFromSharedPreferences(@NonNull String fieldToGet, final String defValue) {
        return PreferenceManager
                .getDefaultSharedPreferences(application)
                .getString(fieldToGet, defValue);
    }

    private void saveStringInSharedPreferences(@NonNull String prefName, @NonNull String value) {
        SharedPreferences.Editor preferences = PreferenceManager
                .getDefaultSharedPreferences(application).edit();
        preferences.putString(prefName, value);
        preferences.apply();
    }

    @Override
    public void onVendorListUpdateSuccess(@NonNull String vendorList, @Nullable String localizedVendorList) {
        // The consent UI is requested in two cases: when no consent string is stored, or when a
        // stored consent exists and either the configured vendors changed or MONTH_REFRESH_DISPLAY
        // months have passed since the last display. Otherwise the new list is only cached.
        CacheManager.getInstance(application).saveVendorList(vendorList);
        CacheManager.getInstance(application).saveLocalizedVendorList(localizedVendorList);

        if (CacheManager.getInstance(application).contains("IABConsent_ConsentString")) {
            if (isNewVendorConfig || Utils.didReachMonthDifference(MONTH_REFRESH_DISPLAY, CacheManager.getInstance(application).getLastCMPShownDate(), System.currentTimeMillis())) {
                handleVendorListChanged();
                return;
            }
        } else {
            handleVendorListChanged();
            return;
        }
    }

    private void updateOnVersionChanged(String vendorList) {
        int versionCodeLocal;
        try {
            versionCodeLocal = new JSONObject(vendorList).getInt("vendorListVersion");
        } catch (JSONException ignored) {
            versionCodeLocal = -1; // silent error
        }
        int versionCodePersistent = ConsentHandler.getInstance(application).getPreviousConsent().getVendorListVersion();
        if (versionCodePersistent != versionCodeLocal) {
            vendorListManager.getVendorList(versionCodeLocal, new VendorListManagerListener() {
                @Override
                public void onVendorListUpdateSuccess(@NonNull String vendorList, @Nullable String localizedVendorList) {
                    handleVendorListChanged();
                }

                @Override
                public void onVendorListUpdateFail(@NonNull Exception e) {
                    vendorListManager.resetTimer();
                }
            });
        }
    }

    @Override
    public void onVendorListUpdateFail(@NonNull Exception e) {
        // Only logs. Retrying is left to VendorListManager, which received DEFAULT_RETRY_INTERVAL
        // in configure.
        logErrorMessage("ConsentManager cannot retrieve vendors list because of an error \"" + e.getMessage() + "\". A new attempt will be made later.");
    }

    /**
     * Returns true if the vendors set in the new ConsentToolConfiguration is different from the
     * stored vendors.
     * @param config the new ConsentToolConfiguration
     * @return true if different vendors configurations
     */
    private boolean isNewVendorsConfig(ConsentToolConfiguration config) {
        // Any failure, such as missing AuthorizedVendors or malformed JSON, counts as a changed
        // configuration and leads to the UI being requested.
        try {
            List<Integer> persistentVendors = CacheManager.getInstance(application).getAllConfigVendorsIds();

            String configString = Utils.getConfigString(application, config);
            JSONObject configJson = new JSONObject(configString);
            JSONArray configVendors = configJson.getJSONArray(ConsentToolConfiguration.AUTHORIZED_VENDORS);
            List<Integer> newConfigVendors = new ArrayList<>();
            for (int i = 0; i < configVendors.length(); i++) {
                newConfigVendors.add(configVendors.getInt(i));
            }
            return !Utils.compareIntArrays(persistentVendors, newConfigVendors);
        } catch (Exception e) {
            return true;
        }
    }

    private void saveConfiguration(@NonNull Context context, ConsentToolConfiguration config) {
        CacheManager.getInstance(context).saveConfig(Utils.getConfigString(context, config));
        CacheManager.getInstance(context).saveConfigBgResId(config.getHomeBackgroundRes());
        CacheManager.getInstance(context).saveConfigConsentToolWidth(config.getConsentToolWidth());
        CacheManager.getInstance(context).saveConfigConsentToolHeight(config.getConsentToolHeight());
    }

    /**
     * Sets a listener that will be notified whenever the consent tool is closed and a consent is returned.
     * @param listener The listener whose consentProvided method will be called
     */
    public void setOnConsentProvidedListener(OnConsentProvidedListener listener) {
        mConsentProvidedListener = listener;
    }

    /**
     * Sets a listener that will be notified whenever the privacy policy is requested.
     * @param listener The listener whose onPrivacyPolicyRequested method will be called
     */
    public void setOnPrivacyPolicyRequestedListener(OnPrivacyPolicyRequestedListener listener) {
        mOnPrivacyPolicyRequestedListener = listener;
    }

    /**
     * Notify the privacy policy is being requested, in case a listener is registered for it.
     * Does nothing otherwise.
     */
    public void notifyPrivacyPolicyRequested() {
        // Does nothing when no listener is set.
        if (mOnPrivacyPolicyRequestedListener != null) {
            mOnPrivacyPolicyRequestedListener.onPrivacyPolicyRequested();
        }
    }

    private class ApplicationLifecycleListener implements Application.ActivityLifecycleCallbacks {
        /**
         * A pause followed by a resume within 1000 ms, as in a switch between activities, is not
         * treated as going to background.
         */
        public static final long BACKGROUND_DETECTION_DELAY = 1000;
        private boolean isBackground = false;
        private Runnable checkIfBackgroundRunnable = null;
        /**
         * Handler() binds to the looper of the calling thread, so configure must run on a thread
         * with a Looper, normally the main thread.
         */
        private Handler handler = new Handler();

        @Override
        public void onActivityStopped(Activity activity) {
            // mStartedActivities counts activities between onStart and onStop. A value of 0 means
            // none is visible.
            mStartedActivities--;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

        @Override
        public void onActivityResumed(Activity activity) {
            activityWasPaused = false;
            boolean wasBackground = isBackground;
            isBackground = false;

            if (checkIfBackgroundRunnable != null) {
                handler.removeCallbacks(checkIfBackgroundRunnable);
            }

            // Refresh is restarted only after background was actually detected, so short activity
            // switches leave the running refresh alone.
            if (wasBackground && vendorListManager != null) {
                // Background was detected before
                vendorListManager.startAutomaticRefresh(false);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            activityWasPaused = true;

            // Remove pending background checks, a new one is scheduled below
            if (checkIfBackgroundRunnable != null) {
                handler.removeCallbacks(checkIfBackgroundRunnable);
            }

            checkIfBackgroundRunnable = new Runnable() {
                @Override
                public void run() {
                    // isBackground keeps stopAutomaticRefresh from running twice.
                    // activityWasPaused is re-read because a resume may have happened since
                    // scheduling.
                    if (!isBackground && activityWasPaused) {
                        isBackground = true;
                        if (vendorListManager != null) {
                            vendorListManager.stopAutomaticRefresh();
                        }
                    }
                }
            };

            // Wait for some time to decide if it's indeed background state
            handler.postDelayed(checkIfBackgroundRunnable, BACKGROUND_DETECTION_DELAY);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

        @Override
        public void onActivityDestroyed(Activity activity) {}

        @Override
        public void onActivityStarted(Activity activity) {
            mStartedActivities++;
            // The deferred show fires only on the 0 to 1 transition, i.e. when the app returns to
            // the foreground.
            if (mStartedActivities == 1 && mPendingShow) {
                mPendingShow = false;
                showConsentTool();
            }
        }

    }

}
