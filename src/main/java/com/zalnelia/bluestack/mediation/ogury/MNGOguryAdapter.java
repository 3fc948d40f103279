/*
 * Connects the Ogury SDK's banner, interstitial and thumbnail formats to the SolteBexAdapter
 * callbacks. The constructor requires the presage key. It starts Ogury and, when a consent string
 * exists, passes TCF v2 consent together with the accepted non-IAB vendor ids it parses from
 * shared preferences. Each create method checks the ad unit id, arms the timeout timer and builds
 * the Ogury ad with a listener that forwards load, click, close and error events to the base
 * callbacks. The thumbnail's gravity and margins are saved at creation and applied only at show
 * time.
 */
package com.zalnelia.bluestack.mediation.ogury;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import androidx.preference.PreferenceManager;

import com.soltebex.SolteBexAdapter;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtilsCmp;
import com.ogury.cm.OguryChoiceManagerExternal;
import com.ogury.core.OguryError;
import com.ogury.core.OguryLog;
import com.ogury.ed.OguryBannerAdListener;
import com.ogury.ed.OguryBannerAdSize;
import com.ogury.ed.OguryBannerAdView;
import com.ogury.ed.OguryInterstitialAd;
import com.ogury.ed.OguryInterstitialAdListener;
import com.ogury.ed.OguryThumbnailAd;
import com.ogury.ed.OguryThumbnailAdListener;
import com.ogury.ed.OguryThumbnailGravity;
import com.ogury.sdk.Ogury;
import com.ogury.sdk.OguryConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MNGOguryAdapter extends SolteBexAdapter {

    private static final String MNGOguryKey = "presage_key";
    private static final String MAdvertiseAdUnitId = "adUnitId";
    /**
     * Shared-preferences key whose value is a JSON array of external vendor objects, each with a
     * "name".
     */
    private static final String IABTCF_ExternalVendors = "IABTCF_Madvertise_ExternalVendors";
    private final String mAdUnitId;
    private OguryBannerAdView mOguryBannerAdView;
    private OguryInterstitialAd mOguryInterstitialAd;
    private OguryThumbnailAd mThumbnailAd;
    /**
     * Banner heights in dp; 250 also serves as the size threshold in initBannerSize.
     */
    private static final int AD_MAX_HEIGHT_50 = 50;
    private static final int AD_MAX_HEIGHT_250 = 250;

    private static final String NAME = "name";

    /**
     * Saved by createThumbnail and read later by showThumbnailIn.
     */
    private int mXMargin;
    private int mYMargin;
    private int mGravity;

    public MNGOguryAdapter(HashMap<String, String> parameters, Context context, Handler adapterHandler, int id) {
        super(parameters, context, adapterHandler, id);

        // A missing ad unit id only makes the create methods return false. A missing key throws
        // here, so no adapter ever exists without one.
        String oguryKey = mParameters.get(MNGOguryKey);
        mAdUnitId = mParameters.get(MAdvertiseAdUnitId);

        if (oguryKey == null) {
            throw new IllegalStateException("Calling ogury with key: " + oguryKey + "is not acceptable");
        }
        initOguryChoiceManager(oguryKey);
    }

    private void initOguryChoiceManager(String key) {
        // Ogury is started on every construction; consent is set only when a consent string is
        // available.
        Ogury.start(new OguryConfiguration.Builder(mContext, key).build());
        String consentString = MNGUtilsCmp.getConsentString(mContext);
        if (consentString != null) {
            OguryChoiceManagerExternal.TcfV2.setConsent(mContext, key, consentString, getNonIabVendorsAccepted());
        }
    }

    /**
     * Maps each stored entry whose name equals a GdprVendors field to the paired GdprVendorsValue,
     * keeping the list order. A name that appears twice adds its id twice. A missing list yields
     * an empty array. Malformed JSON, or an entry without "name", throws JSONException and also
     * yields an empty array, dropping matches already collected.
     */
    private Integer[] getNonIabVendorsAccepted() {
        try {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(mContext);

            String nonIabVendorsList = prefs.getString(IABTCF_ExternalVendors, null);
            if (nonIabVendorsList == null) {
                return new Integer[0];
            }

            List<Integer> ogurySubmitted = new ArrayList<>();
            JSONArray nonIabVendors = new JSONArray(nonIabVendorsList);

            for (int i = 0; i < nonIabVendors.length(); i++) {
                JSONObject nonIabVendor = nonIabVendors.getJSONObject(i);
                // Each entry is tested against all five names; since the names differ, at most one
                // matches.
                if (nonIabVendor.getString(NAME).equals(GdprVendors.dfp)) {
                    ogurySubmitted.add(GdprVendorsValue.dfp);
                }
                if (nonIabVendor.getString(NAME).equals(GdprVendors.amazonPublisherService)) {
                    ogurySubmitted.add(GdprVendorsValue.amazonPublisherService);
                }
                if (nonIabVendor.getString(NAME).equals(GdprVendors.appLovin)) {
                    ogurySubmitted.add(GdprVendorsValue.appLovin);
                }
                if (nonIabVendor.getString(NAME).equals(GdprVendors.facebookAudience)) {
                    ogurySubmitted.add(GdprVendorsValue.facebookAudience);
                }
                if (nonIabVendor.getString(NAME).equals(GdprVendors.Mopub)) {
                    ogurySubmitted.add(GdprVendorsValue.Mopub);
                }
            }
            return (ogurySubmitted.toArray(new Integer[ogurySubmitted.size()]));
        } catch (JSONException e) {
            return new Integer[0];
        }
    }

    @Override
    public boolean createThumbnail(MNGPreference preference, int maxWidth, int maxHeight, int gravity, int xMargin, int yMargin) {
        // Saved before the ad unit check, so they are stored even when the method returns false.
        mXMargin = xMargin;
        mYMargin = yMargin;
        mGravity = gravity;
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            return false;
        }

        mThumbnailAd = new OguryThumbnailAd(mContext, mAdUnitId);

        mThumbnailAd.setListener(new OguryThumbnailAdListener() {
            @Override
            public void onAdLoaded() {
                thumbnailDidLoad();
            }

            @Override
            public void onAdDisplayed() {
                thumbnailDidDisplayed();
            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                thumbnailDidClosed();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                thumbnailDidFail(new Exception("Ogury Ad - " + oguryError.getMessage()));
            }
        });
        scheduleTimer(mTimeOut);
        // The sized load is used only when both limits are nonzero; for example, 180 by 0 falls
        // back to the default load().
        if (maxWidth != 0 && maxHeight != 0) {
            mThumbnailAd.load(maxWidth, maxHeight);
        } else {
            mThumbnailAd.load();
        }

        return true;
    }

    @Override
    public boolean showThumbnail(Activity activity) {
        // Only checks that a thumbnail was created, not that it loaded. The activity argument is
        // used for display.
        if (mThumbnailAd != null) {
            showThumbnailIn(activity);
            return true;
        }
        return false;
    }

    public void showThumbnail() {
        // Same as the Activity overload but casts the constructor's context, and reports nothing
        // to the caller.
        if (mThumbnailAd != null) {
            showThumbnailIn((Activity) mContext);
        }
    }

    private void showThumbnailIn(Activity activity) {
        if (mThumbnailAd != null) {
            // 1: top left, 3: bottom left, 4: top right, anything else: bottom right
            switch (mGravity) {
                case 1:
                    mThumbnailAd.show(activity, OguryThumbnailGravity.TOP_LEFT, mXMargin, mYMargin);
                    break;
                case 3:
                    mThumbnailAd.show(activity, OguryThumbnailGravity.BOTTOM_LEFT, mXMargin, mYMargin);
                    break;
                case 4:
                    mThumbnailAd.show(activity, OguryThumbnailGravity.TOP_RIGHT, mXMargin, mYMargin);
                    break;
                default:
                    mThumbnailAd.show(activity, OguryThumbnailGravity.BOTTOM_RIGHT, mXMargin, mYMargin);
                    break;
            }
        }
    }

    @Override
    public boolean isThumbnailReady() {
        if (mThumbnailAd != null) {
            // Readiness comes from the SDK's loaded state, which showThumbnail does not consult.
            return mThumbnailAd.isLoaded();
        }
        return false;
    }

    @Override
    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            return false;
        }

        // Banner and interstitial require an Activity context; the thumbnail path has no such
        // check.
        if (!(mContext instanceof Activity)) {
            return false;
        }

        mOguryBannerAdView = new OguryBannerAdView(mContext);
        mOguryBannerAdView.setAdUnit(mAdUnitId);

        // Size is set before the listener and the load, so onAdLoaded reports the chosen height.
        initBannerSize(frame);

        final OguryBannerAdListener oguryBannerCallback = initOguryBannerCallback();
        mOguryBannerAdView.setListener(oguryBannerCallback);

        scheduleTimer(mTimeOut);
        mOguryBannerAdView.loadAd();

        return true;
    }

    private void initBannerSize(MNGFrame frame) {
        // A frame height of 249 gives the 320x50 banner and height 50; 250 or more gives the
        // 300x250 MPU and height 250.
        if (frame.getHeight() < AD_MAX_HEIGHT_250) {
            mPreferredHeightDP = AD_MAX_HEIGHT_50;
            mOguryBannerAdView.setAdSize(OguryBannerAdSize.SMALL_BANNER_320x50);
        } else {
            mPreferredHeightDP = AD_MAX_HEIGHT_250;
            mOguryBannerAdView.setAdSize(OguryBannerAdSize.MPU_300x250);
        }
    }

    private OguryBannerAdListener initOguryBannerCallback() {
        return new OguryBannerAdListener() {
            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                bannerDidFail(new Exception("Ogury Ad - " + oguryError.getMessage()));
            }

            @Override
            public void onAdLoaded() {
                // Hands the view to the base adapter with the height chosen in initBannerSize.
                bannerDidLoad(mOguryBannerAdView, mPreferredHeightDP);
            }

            // Close and display events are not forwarded for banners.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdDisplayed() {
            }
        };
    }

    @Override
    public boolean createInterstitial(MNGPreference preference, boolean isAutoCache) {
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            return false;
        }

        if (!(mContext instanceof Activity)) {
            return false;
        }
        scheduleTimer(mTimeOut);
        // A new interstitial object is built on every call, replacing any earlier one.
        mOguryInterstitialAd = new OguryInterstitialAd(mContext, mAdUnitId);
        mOguryInterstitialAd.setListener(getInterstitialCallback());

        mOguryInterstitialAd.load();

        return true;
    }

    private OguryInterstitialAdListener getInterstitialCallback() {
        return new OguryInterstitialAdListener() {
            @Override
            public void onAdLoaded() {
                interstitialDidLoad();
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                interstitialDisappear();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                // Wraps the OguryError as the exception's cause.
                interstitialDidFail(new Exception(oguryError));
            }
        };
    }

    @Override
    public boolean isInterstitialReady() {
        return mOguryInterstitialAd != null && mOguryInterstitialAd.isLoaded();
    }

    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            mOguryInterstitialAd.show();
            return true;
        }
        return false;
    }

    @Override
    public void releaseMemory() {
        // Interstitial and thumbnail references are dropped, while the banner view is destroyed
        // through the SDK.
        if (mOguryInterstitialAd != null) {
            mOguryInterstitialAd = null;
        }
        if (mOguryBannerAdView != null) {
            mOguryBannerAdView.destroy();
        }
        if (mThumbnailAd != null) {
            mThumbnailAd = null;
        }
        super.releaseMemory();
    }

    @Override
    protected void setDebugMode(boolean isDebug) {
        super.setDebugMode(isDebug);
        // Debug mode only turns Ogury logging on; passing false leaves the log level unchanged.
        if (isDebug) {
            OguryLog.enable(OguryLog.Level.DEBUG);
        }
    }

    /**
     * Names of non-IAB vendors as stored in the external vendors list
     */
    private static class GdprVendors {
        private static final String dfp = "Google Mobile Ads";
        private static final String amazonPublisherService = "Amazon Publisher Services";
        private static final String appLovin = "AppLovin";
        private static final String facebookAudience = "Facebook Audience Network";
        private static final String Mopub = "Mopub";
    }

    /**
     * Ids paired field by field with GdprVendors; getNonIabVendorsAccepted adds the value whose
     * vendor name matched.
     */
    private static class GdprVendorsValue {
        private static final int dfp = 3;
        private static final int amazonPublisherService = 4;
        private static final int appLovin = 5;
        private static final int facebookAudience = 9;
        private static final int Mopub = 12;
    }


}
