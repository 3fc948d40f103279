/*
 * Connects the Ogury SDK to the SolteBexAdapter life cycle for thumbnail, banner and interstitial
 * ads. The constructor requires the "presage_key" parameter and starts the SDK with it. When a
 * consent string is stored, it also passes that string on, together with the accepted non-IAB
 * vendor ids read from shared preferences. Each create method checks the shared ad unit id, builds
 * the Ogury ad object, attaches a listener that routes SDK events to the base class callbacks,
 * starts the base timer and then starts the load. The ready and show methods use the object kept
 * in a field, so the matching create call must come first.
 */
package com.lanrovo.mediation.ogury;

import android.app.Activity;
import android.content.Context;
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

/**
 * Mediation adapter that runs Ogury thumbnail, banner and interstitial ads through the
 * SolteBexAdapter callbacks. One ad unit id is shared by all three formats.
 */
public class MNGOguryAdapter extends SolteBexAdapter {

    /**
     * JSON key read from each vendor object in the stored external-vendors array.
     */
    private static final String NAME = "name";

    /**
     * Vendor names compared with String.equals, so a stored name must match exactly, including
     * case, to be recognised.
     */
    private static class GdprVendors {
        private static final String amazonPublisherService = "Amazon Publisher Services";
        private static final String dfp = "Google Mobile Ads";
        private static final String appLovin = "AppLovin";
        private static final String facebookAudience = "Facebook Audience Network";
        private static final String Mopub = "Mopub";

    }

    /**
     * Ids sent to Ogury for the vendor names above; each id pairs with the GdprVendors constant of
     * the same field name.
     */
    private static class GdprVendorsValue {
        private static final int amazonPublisherService = 4;
        private static final int dfp = 3;
        private static final int appLovin = 5;
        private static final int facebookAudience = 9;
        private static final int Mopub = 12;
    }

    private static final String MNGOguryKey = "presage_key";
    private static final String MAdvertiseAdUnitId = "adUnitId";
    /**
     * Shared-preferences key whose value is expected to be a JSON array of objects, each with a
     * "name" field.
     */
    private static final String IABTCF_ExternalVendors = "IABTCF_Madvertise_ExternalVendors";

    /**
     * Banner heights in dp, stored in mPreferredHeightDP and reported when the banner loads.
     */
    private static final int AD_MAX_HEIGHT_50 = 50;
    private static final int AD_MAX_HEIGHT_250 = 250;
    /**
     * May be null or empty; every create method then returns false without loading anything.
     */
    private final String mAdUnitId;

    private OguryThumbnailAd mThumbnailAd;
    private OguryBannerAdView mOguryBannerAdView;
    private OguryInterstitialAd mOguryInterstitialAd;
    /**
     * Placement stored by createThumbnail and read later by showThumbnailOn, so a show uses the
     * values from the last create call.
     */
    private int mGravity;
    private int mXMargin;
    private int mYMargin;

    public MNGOguryAdapter(HashMap<String, String> parameters, Context context, Handler handler, int timeOut) {
        super(parameters, context, handler, timeOut);
        String presage_key = mParameters.get(MNGOguryKey);
        mAdUnitId = mParameters.get(MAdvertiseAdUnitId);
        // Only the key is mandatory here; a missing ad unit id does not throw and only makes the
        // create methods fail later.
        if (presage_key == null) {
            throw new IllegalStateException("Calling ogury with key: " + presage_key + "is not acceptable");
        }
        initOguryChoiceManager(presage_key);
    }

    /**
     * Ogury.start runs first so the SDK is configured with the key before any consent is handed to
     * the choice manager.
     */
    private void initOguryChoiceManager( String presage_key){
        Ogury.start(new OguryConfiguration.Builder(mContext, presage_key).build());
        String consentString = MNGUtilsCmp.getConsentString(mContext);
        // With no stored consent string, setConsent is not called and no vendor list is read.
        if(consentString != null){
            OguryChoiceManagerExternal.TcfV2.setConsent(mContext, presage_key, consentString, getNonIabVendorsAccepted());
        }
    }

    /**
     * Turns the stored vendor array into Ogury vendor ids in array order. For example, two entries
     * whose names equal GdprVendors.dfp and an unknown name yield one element,
     * GdprVendorsValue.dfp. Duplicate names give duplicate ids.
     */
    private Integer[] getNonIabVendorsAccepted() {
        try {
            String adapterList = PreferenceManager.getDefaultSharedPreferences(mContext).getString(IABTCF_ExternalVendors, null);
            if(adapterList != null){
                List<Integer> ogury_adapter = new ArrayList<>();
                JSONArray jsonArray = new JSONArray(adapterList);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    // getString throws JSONException when an entry has no "name"; the catch then
                    // discards every id already collected.
                    if(item.getString(NAME).equals(GdprVendors.dfp)){
                        ogury_adapter.add(GdprVendorsValue.dfp);
                    }
                    if(item.getString(NAME).equals(GdprVendors.amazonPublisherService)){
                        ogury_adapter.add(GdprVendorsValue.amazonPublisherService);
                    }
                    if(item.getString(NAME).equals(GdprVendors.appLovin)){
                        ogury_adapter.add(GdprVendorsValue.appLovin);
                    }
                    if(item.getString(NAME).equals(GdprVendors.facebookAudience)){
                        ogury_adapter.add(GdprVendorsValue.facebookAudience);
                    }
                    if(item.getString(NAME).equals(GdprVendors.Mopub)){
                        ogury_adapter.add(GdprVendorsValue.Mopub);
                    }
                }
                return ogury_adapter.toArray(new Integer[ogury_adapter.size()]);

            }
            // No stored value gives an empty array rather than null, so setConsent always receives
            // an array.
            return new Integer[0];
        } catch (JSONException e) {
            return new Integer[0];
        }
    }

    /**
     * The gravity and margins are saved before the ad unit check, so they are updated even when
     * this returns false.
     */
    @Override
    public boolean createThumbnail(MNGPreference preference, int xSize, int ySize, int gravity, int xMargin, int yMargin) {
        mXMargin = xMargin;
        mYMargin = yMargin;
        mGravity = gravity;
        if (mAdUnitId == null || mAdUnitId.isEmpty()) return false;
        mThumbnailAd = new OguryThumbnailAd(mContext, mAdUnitId);
        this.mThumbnailAd.setListener(new OguryThumbnailAdListener() {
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
        // Both sizes must be non-zero to request an explicit size; 180x180 calls load(180, 180),
        // while 180x0 falls back to the SDK default size.
        if (xSize != 0 && ySize != 0) {
            mThumbnailAd.load(xSize, ySize);
        } else {
            mThumbnailAd.load();
        }
        return true;
    }

    /**
     * Returns true once a thumbnail object exists, whether or not it has finished loading;
     * isThumbnailReady reports the load state.
     */
    @Override
    public boolean showThumbnail(Activity activity) {
        if (mThumbnailAd != null) {
            showThumbnailOn(activity);
            return true;
        }
        return false;
    }

    /**
     * Uses the adapter's own context as the host, which must be an Activity for the cast to
     * succeed.
     */
    public void showThumbnail() {
        if (mThumbnailAd != null) {
            showThumbnailOn((Activity) mContext);
        }
    }

    /**
     * The margins saved by createThumbnail are passed to the SDK unchanged for every gravity.
     */
    private void showThumbnailOn(Activity activity) {
        if (mThumbnailAd != null) {
            // gravity codes: 1 top-left, 3 bottom-left, 4 top-right, anything else bottom-right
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
                // Covers code 2 as well as any unlisted value, for example 0.
                default:
                    mThumbnailAd.show(activity, OguryThumbnailGravity.BOTTOM_RIGHT, mXMargin, mYMargin);
                    break;
            }
        }
    }

    @Override
    public boolean isThumbnailReady() {
        return mThumbnailAd != null && mThumbnailAd.isLoaded();
    }

    /**
     * Requires an Activity context; on either failed check it returns false before any timer is
     * scheduled.
     */
    @Override
    public boolean createBanner(MNGFrame frame, MNGPreference preference) {
        if (mAdUnitId == null || mAdUnitId.isEmpty()) return false;
        if (!(mContext instanceof Activity)) return false;
        mOguryBannerAdView = new OguryBannerAdView(mContext);
        mOguryBannerAdView.setAdUnit(mAdUnitId);
        // The size is set before the load so the SDK requests the matching format.
        initBannerSize(frame);
        mOguryBannerAdView.setListener(initOguryBannerCallback());
        scheduleTimer(mTimeOut);
        mOguryBannerAdView.loadAd();
        return true;
    }

    /**
     * A frame height of 249 selects 320x50 with a preferred height of 50 dp; a height of 250 or
     * more selects 300x250 with 250 dp.
     */
    private void initBannerSize(MNGFrame frame) {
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
            public void onAdLoaded() {
                // Reports the view together with the height chosen in initBannerSize.
                bannerDidLoad(mOguryBannerAdView, mPreferredHeightDP);
            }

            // Banner close and display events are not forwarded to the base class.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdError(OguryError oguryError) {
                bannerDidFail(new Exception("Ogury Ad - " + oguryError.getMessage()));
            }

            @Override
            public void onAdDisplayed() {
            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }
        };
    }


    @Override
    public boolean createInterstitial(MNGPreference preference, boolean isAutoClose) {
        if (mAdUnitId == null || mAdUnitId.isEmpty()) return false;
        if (!(mContext instanceof Activity)) return false;
        // Here the timer starts before the ad object is built, but it still runs before load.
        scheduleTimer(mTimeOut);
        mOguryInterstitialAd = new OguryInterstitialAd(mContext, mAdUnitId);
        OguryInterstitialAdListener interstitialAdListener = getInterstitialCallback();
        mOguryInterstitialAd.setListener(interstitialAdListener);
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
            public void onAdClosed() {
                // Closing the interstitial is the only event mapped to interstitialDisappear.
                interstitialDisappear();
            }

            @Override
            public void onAdError(OguryError oguryError) {
                // The Ogury error becomes the cause of the exception, with no "Ogury Ad - "
                // message prefix as in the other formats.
                interstitialDidFail(new Exception(oguryError));

            }

            @Override
            public void onAdClicked() {
                MNGOguryAdapter.this.onAdClicked();
            }
        };
    }


    @Override
    public boolean isInterstitialReady() {
        return mOguryInterstitialAd != null && mOguryInterstitialAd.isLoaded();
    }

    /**
     * Shows only a loaded interstitial; otherwise it returns false and leaves the ad untouched.
     */
    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            mOguryInterstitialAd.show();
            return true;
        }
        return false;
    }

    /**
     * The interstitial and thumbnail references are dropped, while the banner view is destroyed;
     * the base class is released last.
     */
    @Override
    public void releaseMemory() {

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
    protected void setDebugMode(boolean enableTestAd) {
        super.setDebugMode(enableTestAd);

        // Only turns SDK debug logging on; passing false does not turn off logging that is already
        // on.
        if (enableTestAd) {
            OguryLog.enable(OguryLog.Level.DEBUG);
        }
    }
}
