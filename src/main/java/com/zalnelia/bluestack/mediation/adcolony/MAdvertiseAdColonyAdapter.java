/*
 * Bridges the AdColony SDK's interstitial and rewarded-video zones to the SolteBexAdapter
 * callbacks. The constructor reads the app and zone ids from the mediation parameters. Each create
 * call first checks those ids, then configures AdColony with GDPR options when they apply, arms
 * the timeout timer and requests an ad. The listener stores the filled ad in a field, and the
 * ready and show methods read that field. The reward listener is registered globally on AdColony
 * and is removed again in releaseMemory.
 */
package com.zalnelia.bluestack.mediation.adcolony;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.adcolony.sdk.AdColonyZone;
import com.soltebex.SolteBexAdapter;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtils;
import com.soltebex.util.MNGUtilsCmp;

import java.util.HashMap;

public class MAdvertiseAdColonyAdapter extends SolteBexAdapter {

    /**
     * Keys looked up in the parameter map, not the ids themselves.
     */
    private static final String MAdvertiseAdColonyAppId = "APP_ID";
    private static final String MAdvertiseAdColonyZoneId = "ZONE_ID";

    /**
     * Consent strings sent when no TCF consent string exists: "1" if the vendor is enabled,
     * otherwise "0".
     */
    private static final String adColonyTCFActive = "1";
    private static final String adColonyTCFNotActive = "0";

    private static final String adColonyTag = "AdColony";

    private final Context mContext;
    private final String mAppId;
    private final String mZoneId;

    /**
     * Set only when a request is filled; null before that and after releaseMemory.
     */
    private AdColonyInterstitial mInterstitial;
    private AdColonyInterstitial mRewardedVideo;

    public MAdvertiseAdColonyAdapter(HashMap<String, String> parameters, Context context, Handler adapterHandler, int id) {
        super(parameters, context, adapterHandler, id);
        mContext = context;
        mAppId = mParameters.get(MAdvertiseAdColonyAppId);
        mZoneId = mParameters.get(MAdvertiseAdColonyZoneId);
    }

    /**
     * True when either id is null or empty, or when the context is not an Activity. The Activity
     * check matters because initSubjectToGdpr casts mContext. For example, APP_ID present with
     * ZONE_ID "" gives true, so the create methods return false without touching the SDK.
     */
    private boolean invalidParams() {
        return !(mAppId != null && mZoneId != null && !mAppId.isEmpty() && !mZoneId.isEmpty()
                && mContext instanceof Activity);
    }

    /**
     * Runs before every request and has three GDPR paths: an existing TCF string is forwarded as
     * is, otherwise "1" or "0" is chosen by vendor status. Outside GDPR, configure is called
     * without any privacy options.
     */
    private void initSubjectToGdpr() {
        if (MNGUtilsCmp.isSubjectToGdpr(mContext)) {
            AdColonyAppOptions adColonyAppOptions;
            if (MNGUtilsCmp.getConsentStringTCF(mContext) != null) {
                adColonyAppOptions =
                        new AdColonyAppOptions()
                                .setPrivacyFrameworkRequired("GDPR", true)
                                .setPrivacyConsentString("GDPR", MNGUtilsCmp.getConsentStringTCF(mContext));
            } else {
                if (MNGUtils.vendorEnabled(mContext, adColonyTag)) {
                    adColonyAppOptions =
                            new AdColonyAppOptions()
                                    .setPrivacyFrameworkRequired("GDPR", true)
                                    .setPrivacyConsentString("GDPR", adColonyTCFActive);
                } else {
                    adColonyAppOptions =
                            new AdColonyAppOptions()
                                    .setPrivacyFrameworkRequired("GDPR", true)
                                    .setPrivacyConsentString("GDPR", adColonyTCFNotActive);
                }
            }
            AdColony.configure((Activity) mContext, adColonyAppOptions, mAppId, mZoneId);
        } else {
            AdColony.configure((Activity) mContext, mAppId, mZoneId);
        }
    }

    @Override
    public boolean createInterstitial(MNGPreference preference, boolean isAutoCache) {

        if (invalidParams()) {
            return false;
        }

        initSubjectToGdpr();

        // The timer is armed before the request is sent.
        scheduleTimer(mTimeOut);

        AdColony.requestInterstitial(mZoneId, createInterstitialListener());

        return true;
    }

    private AdColonyInterstitialListener createInterstitialListener() {
        return new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                // Stored before notifying, so isInterstitialReady is already true when the base
                // adapter reacts to the load.
                mInterstitial = ad;
                interstitialDidLoad();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                interstitialDisappear();
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                onAdClicked();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                // For an invalid zone the message becomes "Interstitial request not filled Invalid
                // zone!".
                interstitialDidFail(new Exception("Interstitial request not filled" +
                        (!zone.isValid() ? " Invalid zone!" : "")));
            }
        };
    }

    @Override
    public boolean isInterstitialReady() {
        // An expired ad counts as not ready, so displayInterstitial returns false instead of
        // showing it.
        return mInterstitial != null && !mInterstitial.isExpired();
    }

    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            mInterstitial.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean createRewardedVideo(MNGPreference preference) {

        if (invalidParams()) {
            return false;
        }

        initSubjectToGdpr();

        scheduleTimer(mTimeOut);

        // Registered on AdColony as a whole, so each createRewardedVideo replaces the previous
        // listener.
        AdColony.setRewardListener(getRewardListener());

        // Rewarded video uses the same interstitial request API; only the listener and the target
        // field differ.
        AdColony.requestInterstitial(mZoneId, getRewardInterstitialListener());

        return true;
    }

    private AdColonyInterstitialListener getRewardInterstitialListener() {
        return new AdColonyInterstitialListener() {

            @Override
            public void onRequestFilled(AdColonyInterstitial ad) {
                mRewardedVideo = ad;
                rewardedVideoLoaded();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                rewardedVideoClosed();
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                rewardedVideoClicked();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                rewardedVideoError(new Exception("Rewarded video request not filled" +
                        (!zone.isValid() ? " Invalid zone!" : "")));
            }

            @Override
            public void onIAPEvent(AdColonyInterstitial ad, String product_id, int engagement_type) {
                super.onIAPEvent(ad, product_id, engagement_type);
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                super.onOpened(ad);
                // The appearance is reported when AdColony opens the ad, after the default
                // handling.
                rewardedVideoAppeared();
            }
        };
    }

    private AdColonyRewardListener getRewardListener() {
        return ((AdColonyReward reward) -> {
            // Copies the reward's name and amount into the mediation reward model.
            rewardedVideoEarned(new MAdvertiseVideoReward(reward.getRewardName(), reward.getRewardAmount()));
        });
    }

    @Override
    public boolean showRewardedVideo() {
        if (isRewardedVideoReady()) {
            mRewardedVideo.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isRewardedVideoReady() {
        return mRewardedVideo != null && !mRewardedVideo.isExpired();
    }

    @Override
    public void releaseMemory() {
        // Removed first, so no reward callback reaches this adapter after release.
        AdColony.removeRewardListener();

        // Destroyed and then nulled, so the ready checks return false afterwards.
        if (mInterstitial != null) {
            mInterstitial.destroy();
            mInterstitial = null;
        }

        if (mRewardedVideo != null) {
            mRewardedVideo.destroy();
            mRewardedVideo = null;
        }

        super.releaseMemory();
    }
}
