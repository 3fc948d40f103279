/*
 * Produces an Audience Network bidder token for a placement and hands it, with the placement and
 * property ids, to a BluestackFBANBListener, then builds SDK ad objects for banner, interstitial,
 * rewarded, native and native banner formats. The constructor reads the ids and timeout and
 * prepares a main-looper timeout. Each create method posts the timeout and then immediately runs
 * audienceNetworkLoad, which flips mAudienceNetworkActive, removes the timeout and reads the token
 * synchronously before notifying the listener. The native builders wrap SDK native ads in
 * MNGNativeObject and defer view registration until the container asks for it.
 */
package com.zalnelia.bluestack.mediation;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.BidderTokenProvider;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.RewardedVideoAd;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;
import com.soltebex.util.MNGUtils;
import com.soltebex.views.MAdvertiseNativeContainer;

public class BluestackBiddingHBFBANB {

    private final static String TAG = "BluestackBiddingHBFBANB";

    private String mAudienceNetworkId;
    private String mPropertyId;
    /**
     * Set only by getAdSize, so it stays 0 until FBBannerView has been called.
     */
    private int mPreferredHeightDP;
    /**
     * Default bid timeout in milliseconds, used when the server sends no "timeoutms" or one that
     * cannot be parsed.
     */
    private long mAudienceNetworkServerTimeout = 1100;
    private boolean mAudienceNetworkActive = true;
    private BluestackFBANBListener mBluestackFaceBookListener;
    private MNGStackHB mMNGStackHB;
    private final Context mContext;
    private final String mTokenKey;
    /**
     * Final and set at construction, so logged durations cover the whole life of the instance
     * rather than a single request.
     */
    private final long mStartTime;
    private final boolean mIsModeDebug;
    private Handler mTimeoutHandler;
    private Runnable mRunnable;
    private AdView mBannerView;

    public BluestackBiddingHBFBANB(MNGServer placementServerObject, Context context, BluestackFBANBListener listener, String key, boolean mIsModeDebug) {
        this.mContext = context;
        this.mBluestackFaceBookListener = listener;
        this.mTokenKey = key;
        this.mStartTime = System.currentTimeMillis();
        this.mIsModeDebug = mIsModeDebug;
        initKey(placementServerObject);
    }

    /**
     * A null server object fails at once; initTimeout is skipped, so no timeout handler exists and
     * both ids stay null.
     */
    private void initKey(MNGServer placementServerObject){
        if (placementServerObject != null){
            mAudienceNetworkId = (String) placementServerObject.getParameter().get("placement_id");
            mPropertyId = (String) placementServerObject.getParameter().get("property_id");
            initTimeout(placementServerObject);
        }else{
            audienceNetworkFail("AdUnit Id NULL");
        }
    }

    private void initTimeout(MNGServer placementServerObject){
        try{
            // A missing key keeps the 1100 ms default; an unparseable value throws and the catch
            // resets it to 1100.
            String timeout = (String) placementServerObject.getParameter().get("timeoutms");
            if (timeout != null)
                mAudienceNetworkServerTimeout = Long.parseLong(timeout);
        }catch (Exception ignored){
            mAudienceNetworkServerTimeout = 1100;
        }
        if (mIsModeDebug){
            mMNGStackHB = new MNGStackHB("FBInAppBidding");
            mMNGStackHB.onStart(String.valueOf(mAudienceNetworkServerTimeout));
        }
        initTimeoutRunnable();
    }

    private void initTimeoutRunnable(){
        // The runnable reports "timeout" only if no outcome has been recorded yet, and runs on the
        // main thread.
        mTimeoutHandler = new Handler(mContext.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                if (mAudienceNetworkActive)
                    audienceNetworkFail("timeout");
            }
        };
    }

    public void createBanner() {
        // The timeout posted here is removed by audienceNetworkLoad within the same call, since
        // the token is obtained synchronously; once the instance has finished, the handler is null
        // and nothing is posted.
        scheduleTimeOut();
        audienceNetworkLoad();
    }

    public void createInterstitial() {
        scheduleTimeOut();
        audienceNetworkLoad();
    }

    public void createRewardedVideo() {
        scheduleTimeOut();
        audienceNetworkLoad();
    }

    public void createNative() {
        scheduleTimeOut();
        audienceNetworkLoad();
    }

    private void audienceNetworkLoad() {
        // Once inactive, for example after a null server object or an earlier create call, this
        // returns without contacting the listener.
        if (mAudienceNetworkActive) {
            mAudienceNetworkActive = false;
            cancelTimeOut();
            loadStack();
            audienceNetworkLoadListener();
        }
    }

    private void loadStack(){
        // In debug mode logs elapsed time since construction and ends the stack with "1".
        if (mIsModeDebug){
            long timer = System.currentTimeMillis() - mStartTime;
            MNGDebugLog.d(TAG, "AudienceNetwork Load - End Task In " + timer);
            if (mMNGStackHB != null)
                mMNGStackHB.onEnd("1");
        }
    }

    private void audienceNetworkLoadListener(){
        // The bidder token is fetched from the SDK at notification time and passed with the
        // placement and property ids read from the server parameters.
        if (mBluestackFaceBookListener != null)
            mBluestackFaceBookListener.loadAudienceNetwork(BidderTokenProvider.getBidderToken(mContext), mTokenKey, mMNGStackHB, mAudienceNetworkId, mPropertyId);
        // Dropping the reference leaves no path to a second callback.
        mBluestackFaceBookListener = null;
    }

    private void audienceNetworkFail(String error) {
        if (mAudienceNetworkActive) {
            mAudienceNetworkActive = false;
            cancelTimeOut();
            failStack(error);
            audienceNetworkFailListener();
        }
    }

    private void failStack(String error) {
        long timer = System.currentTimeMillis() - mStartTime;
        MNGDebugLog.d(TAG, "AudienceNetwork Fail - End Task In " + timer);
        if (mIsModeDebug){
            // Only the "timeout" message from the runnable ends the stack with "3"; other failures
            // end it with "2".
            if ("timeout".equals(error)){
                if (mMNGStackHB != null)
                    mMNGStackHB.onEnd("3");
            }else{
                if (mMNGStackHB != null)
                    mMNGStackHB.onEnd("2");
            }
        }
    }

    private void audienceNetworkFailListener(){
        if (mBluestackFaceBookListener != null)
            mBluestackFaceBookListener.failAudienceNetwork(mTokenKey, mMNGStackHB);
        mBluestackFaceBookListener = null;
    }

    private void scheduleTimeOut(){
        if (mTimeoutHandler !=  null){
            mTimeoutHandler.postDelayed(mRunnable, mAudienceNetworkServerTimeout);
        }
    }

    private void cancelTimeOut(){
        if (mTimeoutHandler !=  null){
            mTimeoutHandler.removeCallbacks(mRunnable);
            mTimeoutHandler = null;
            // Nulling the handler makes later scheduleTimeOut calls no-ops.
            mRunnable = null;
        }
    }

    public void FBBannerView(MNGFrame dimension) {
        // Must run before getBannerFB or getBannerFBPreferredHeightDP, which otherwise return null
        // and 0.
        mBannerView = new AdView(mContext, mAudienceNetworkId, getAdSize(dimension));
    }

    private AdSize getAdSize(MNGFrame dimension) {
        AdSize size;
        // Height buckets: below 90 gives the 50 banner, 90 to 249 the 90 banner, 250 or more the
        // 250 rectangle; e.g. a height of 100 selects BANNER_HEIGHT_90 and stores 90.
        if (dimension.getHeight() < 90) {
            mPreferredHeightDP = 50;
            size = AdSize.BANNER_HEIGHT_50;
        }else if (dimension.getHeight() < 250) {
            mPreferredHeightDP = 90;
            size = AdSize.BANNER_HEIGHT_90;
        }else {
            mPreferredHeightDP = 250;
            size = AdSize.RECTANGLE_HEIGHT_250;
        }
        return size;
    }

    public AdView getBannerFB() {
        return mBannerView;
    }

    public int getBannerFBPreferredHeightDP() {
        return mPreferredHeightDP;
    }

    /**
     * This getter and the next three build a new SDK object from the placement id on every call
     * and keep no reference to it.
     */
    public InterstitialAd getInterstitialFB() {
        return new InterstitialAd(mContext, mAudienceNetworkId);
    }

    public RewardedVideoAd getRewardedVideoAdFB() {
        return new RewardedVideoAd(mContext, mAudienceNetworkId);
    }

    public NativeBannerAd getNativeBannerAdFB() {
        return new NativeBannerAd(mContext,  mAudienceNetworkId);
    }

    public NativeAd getNativeAdFB() {
        return new NativeAd(mContext, mAudienceNetworkId);
    }

    public void releaseMemory(){
        // Only the banner view is held by this class, so it is the only ad destroyed here; the
        // field is not cleared afterwards.
        if (mBannerView != null){
            mBannerView.destroy();
        }
    }

    /*
        NATIVE BANNER
    */

    public MNGNativeObject buildNativeBannerObject(final NativeBannerAd ad, int adChoicePosition) {
        // Registration is deferred until the native container supplies its views; the media view
        // group it passes is not used for native banners.
        MNGNativeObject nativeObject = new MNGNativeObject(mContext, new MNGNativeObjectListener() {
            @Override
            public void registerViewForInteraction(MAdvertiseNativeContainer mAdChoiceContainer, ViewGroup mediaView, ImageView icon, View ctaButton) {
                registerViewForInteractionBannerNative(mAdChoiceContainer, icon, ctaButton, ad, adChoicePosition);
            }
        });
        // Only non-null text fields are copied, so a missing advertiser name leaves the title
        // unset; a null ad yields an object with the listener but no text or badge.
        if (ad != null){
            if (ad.getAdvertiserName() != null)
                nativeObject.setTitle(ad.getAdvertiserName());
            if (ad.getAdSocialContext() != null)
                nativeObject.setSocialContext(ad.getAdSocialContext());
            if (ad.getAdBodyText() != null)
                nativeObject.setBody(ad.getAdBodyText());
            if (ad.getAdCallToAction() != null)
                nativeObject.setCallToAction(ad.getAdCallToAction());
            nativeObject.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(mContext)));
        }
        return nativeObject;
    }

    protected void registerViewForInteractionBannerNative(MAdvertiseNativeContainer mAdChoiceContainer, ImageView icon, View ctaButton, NativeBannerAd ad, int adChoicePosition) {
        // Clicks are registered on the CTA and icon only when both views exist; the AdChoices step
        // runs regardless of that check.
        if (icon != null && ctaButton != null) {
            ad.registerViewForInteraction(ctaButton, icon);
        }
        if (mAdChoiceContainer != null) {
            mAdChoiceContainer.resetContainer();
            // The options view is built from this ad and placed at the adChoicePosition captured
            // when the native object was built.
            AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, null);
            mAdChoiceContainer.addAdChoice(adOptionsView, adChoicePosition);
        }
    }

    /*
        NATIVE
     */

    public MNGNativeObject buildNativeObject(final NativeAd ad, int adChoicePosition) {
        // Same flow as the native banner builder, except the container's media view group is
        // passed on and filled with an SDK MediaView.
        MNGNativeObject nativeObject = new MNGNativeObject(mContext, new MNGNativeObjectListener() {
            @Override
            public void registerViewForInteraction(MAdvertiseNativeContainer mAdChoiceContainer, ViewGroup mediaView, ImageView icon, View ctaButton) {
                registerViewForInteractionNative(ad, mediaView, icon, ctaButton, mAdChoiceContainer, adChoicePosition);
            }
        });
        if (ad != null){
            if (ad.getAdvertiserName() != null)
                nativeObject.setTitle(ad.getAdvertiserName());
            if (ad.getAdSocialContext() != null)
                nativeObject.setSocialContext(ad.getAdSocialContext());
            if (ad.getAdBodyText() != null)
                nativeObject.setBody(ad.getAdBodyText());
            if (ad.getAdCallToAction() != null)
                nativeObject.setCallToAction(ad.getAdCallToAction());
            nativeObject.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(mContext)));
        }
        return nativeObject;
    }

    private void registerViewForInteractionNative(NativeAd ad, ViewGroup frameLayout,
                                                  ImageView imageView, View ctaButton,
                                                  MAdvertiseNativeContainer mAdChoiceContainer,
                                                  int adChoicePosition) {
        // Without an ad, a media container or a context nothing is registered, not even the
        // AdChoices view.
        if (ad == null || frameLayout == null || mContext == null) {
            return;
        }
        // The container is emptied so the new MediaView is its only child, filling it and
        // centered.
        frameLayout.removeAllViews();
        MediaView mediaView = new MediaView(mContext);
        mediaView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mediaView.setGravity(Gravity.CENTER);
        frameLayout.addView(mediaView);
        frameLayout.requestLayout();
        if (imageView != null && ctaButton != null) {
            // Registration covers the CTA, the media view and the icon, and happens only when both
            // the icon and CTA are non-null.
            ad.registerViewForInteraction(ctaButton, mediaView, imageView);
        }
        if (mAdChoiceContainer != null) {
            mAdChoiceContainer.resetContainer();
            AdOptionsView adOptionsView = new AdOptionsView(mContext, ad, null);
            mAdChoiceContainer.addAdChoice(adOptionsView, adChoicePosition);
        }
    }
}
