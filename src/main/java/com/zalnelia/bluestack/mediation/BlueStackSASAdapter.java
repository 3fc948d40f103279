/*
 * Connects the Smart ad server SDK to the SolteBexAdapter base class, loading banner,
 * interstitial, rewarded video, native and in-feed ads for one site, page and format placement.
 * The constructor reads siteId, formatId and pageId from the parameter map and configures the
 * SDK's shared configuration with the site id. Each create method checks those ids, builds an
 * SASAdPlacement from them plus the preference keyword and the base-class schain, arms the
 * base-class timer and starts a load. SDK listener callbacks are forwarded to the base class's
 * load, fail, show, click and close notifications. Native results are kept in fields that later
 * view callbacks read, and releaseMemory tears SDK objects down under the same lock that
 * buildNativeObject uses.
 */
package com.zalnelia.bluestack.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltebex.SolteBexAdapter;
import com.soltebex.MNGNativeObject;
import com.soltebex.listener.MNGNativeObjectListener;
import com.soltebex.models.MAdvertiseVideoReward;
import com.soltebex.util.MAdvertiseInfeedFrame;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGFrame;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGUtils;
import com.soltebex.views.MAdvertiseNativeContainer;
import com.smartadserver.android.library.coresdkdisplay.util.SCSConfiguration;
import com.smartadserver.android.library.model.SASAdElement;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.model.SASNativeAdElement;
import com.smartadserver.android.library.model.SASNativeAdManager;
import com.smartadserver.android.library.model.SASReward;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.smartadserver.android.library.ui.SASNativeAdMediaView;
import com.smartadserver.android.library.util.SASConfiguration;

import java.net.URL;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public class BlueStackSASAdapter extends SolteBexAdapter {
    private static final String TAG = "BlueStackSASAdapter";

    /**
     * Banner view from the latest createBanner call; each call replaces it, and releaseMemory
     * destroys it and sets it to null.
     */
    private SASBannerView mSasBanner;
    /**
     * Interstitial manager from the latest createInterstitial call; isInterstitialReady and
     * displayInterstitial read it, and both return false while it is null.
     */
    private SASInterstitialManager mInterstitialManager;
    /**
     * Rewarded video manager from the latest createRewardedVideo call; the ready and show methods
     * return false while it is null.
     */
    private SASRewardedVideoManager mRewardedVideoManager;
    private SASNativeAdManager mNativeAdManager;
    /**
     * A second banner view used only by in-feed loads, so an in-feed request never replaces
     * mSasBanner and reports through its own listener.
     */
    private SASBannerView mSasInfeed;


    /**
     * Wrapper built from the last loaded native ad; the native view callbacks use it to draw the
     * icon and the fallback cover.
     */
    private MNGNativeObject mMNGNativeObject;
    /**
     * SDK native element from the last successful native load; it stays null until then, and while
     * null, media display and call-to-action registration do nothing.
     */
    private SASNativeAdElement mSasNativeElement;

    /**
     * Placement ids filled by initKeys; invalidParams treats -1 for either numeric id, or a null
     * or empty page id, as unusable.
     */
    private long mFormatId;
    private int mSiteId;
    private String mPageId;

    public BlueStackSASAdapter(final HashMap<String, String> parameters,
                               final Context context,
                               final Handler handler,
                               int timeOut) {
        // The base constructor must run first, because initKeys reads mParameters and initSDK
        // needs the mSiteId that initKeys sets, so these three steps must keep this order.
        super(parameters, context, handler, timeOut);
        initKeys();
        initSDK(context);
    }

    /**
     * initialise the ids from the hashmap parameters
     */
    private void initKeys() {
        // The ids arrive as strings in the parameter map and are converted with the base-class
        // utility helpers; pageId is kept as the raw string.
        mSiteId = MNGUtils.stringToInt(mParameters.get("siteId"));

        mFormatId = MNGUtils.stringToLong(mParameters.get("formatId"));
        mPageId = mParameters.get("pageId");

    }

    /**
     * Configures the SDK's shared configuration with the site id. A ConfigurationException is
     * swallowed, so each create method depends on invalidParams checking isConfigured before it
     * loads anything.
     */
    private void initSDK(Context context) {
        try {
            SASConfiguration.getSharedInstance().configure(context, mSiteId);
        } catch (SCSConfiguration.ConfigurationException e) {

        }
    }

    /**
     * Extracts the value of the semantic= pair from the keyword string. For "k=v;semantic=abc;x=1"
     * the marker is found at index 4, the substring from index 13 is "abc;x=1", and cutting at the
     * first ';' gives "abc". It is only called after a contains("semantic=") check, so the marker
     * is always present.
     */
    private String getSemanticTag(MNGPreference preference) {
        String keyword = preference.getKeyword();
        int indexOfKeyWord = keyword.indexOf("semantic=");
        keyword = preference.getKeyword().substring(indexOfKeyWord + "semantic=".length());

        // Drops any later key=value pairs; when no ';' follows, the rest of the keyword is
        // returned whole.
        if (keyword != null && keyword.contains(";")) {
            return keyword.substring(0, keyword.indexOf(";"));
        }
        return keyword;
    }

    /**
     * Returns true only when a load was started; the real result arrives later through the banner
     * listener. Any exception while building the placement or the view returns false.
     */
    @Override
    public boolean createBanner(final MNGFrame frame, final MNGPreference preference) {

        if (invalidParams()) {
            return false;
        }

        try {
            // The whole keyword string is passed to the placement as targeting, even when it also
            // carries the semantic pair.
            SASAdPlacement adPlacement = new SASAdPlacement(mSiteId, mPageId, mFormatId, preference.getKeyword(), getSchain());
            // The semantic value becomes the placement's content URL. A value that is not a
            // well-formed URL makes the URL constructor throw, and the catch turns that into a
            // false return.
            if (preference.getKeyword() != null && preference.getKeyword().contains("semantic=")) {
                adPlacement.setContentUrl(new URL(getSemanticTag(preference)));
            }

            mSasBanner = new SASBannerView(mContext);
            mSasBanner.setBannerListener(getBannerListener());

            // The base-class timeout is armed before loadAd, so it covers the whole request.
            scheduleTimer(mTimeOut);

            mSasBanner.loadAd(adPlacement);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps banner SDK callbacks to base-class notifications; expand, collapse, resize, video event
     * and close callbacks do nothing.
     */
    private SASBannerView.BannerListener getBannerListener() {
        return new SASBannerView.BannerListener() {
            @Override
            public void onBannerAdLoaded(@NotNull SASBannerView sasBannerView, @NotNull SASAdElement sasAdElement) {
                MNGDebugLog.d(TAG, "Banner Did Load From Smart: " + sasAdElement.getAdResponseString());

                // The height is in dp and is converted to pixels only for the layout params, while
                // bannerDidLoad receives the dp value. For example, a portrait height of 50 gives
                // a full-width view 50 dp tall.
                int height = getPreferredHeight(sasAdElement);

                sasBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) MNGUtils.convertDpToPixel(height, mContext)));

                bannerDidLoad(sasBannerView, height);
            }

            @Override
            public void onBannerAdFailedToLoad(@NotNull SASBannerView sasBannerView, @NotNull Exception e) {
                MNGDebugLog.d(TAG, "Banner Did Fail From Smart: " + e.getMessage());

                bannerDidFail(e);
            }

            @Override
            public void onBannerAdClicked(@NotNull SASBannerView sasBannerView) {
                onAdClicked();
            }

            @Override
            public void onBannerAdExpanded(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdCollapsed(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdResized(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdVideoEvent(@NotNull SASBannerView sasBannerView, int i) {

            }

            @Override
            public void onBannerAdClosed(@NotNull SASBannerView sasBannerView) {

            }
        };
    }

    /**
     * Follows the same flow as createBanner, but the placement is bound to a new
     * SASInterstitialManager that is loaded and shown later through displayInterstitial.
     */
    @Override
    public boolean createInterstitial(final MNGPreference preference,
                                      final boolean isVideo) {
        if (invalidParams()) {
            return false;
        }

        try {
            SASAdPlacement adPlacement = new SASAdPlacement(mSiteId, mPageId, mFormatId, preference.getKeyword(), getSchain());
            if (preference.getKeyword() != null && preference.getKeyword().contains("semantic=")) {
                adPlacement.setContentUrl(new URL(getSemanticTag(preference)));
            }

            mInterstitialManager = new SASInterstitialManager(mContext, adPlacement);
            mInterstitialManager.setInterstitialListener(getInterstitialListener());

            scheduleTimer(mTimeOut);

            mInterstitialManager.loadAd();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps interstitial SDK callbacks to base-class notifications; video events are ignored.
     */
    private SASInterstitialManager.InterstitialListener getInterstitialListener() {
        return new SASInterstitialManager.InterstitialListener() {
            @Override
            public void onInterstitialAdLoaded(@NotNull SASInterstitialManager sasInterstitialManager, @NotNull SASAdElement sasAdElement) {
                MNGDebugLog.d(TAG, "Interstitial Did Load From Smart: " + sasAdElement.getAdResponseString());

                interstitialDidLoad();
            }

            @Override
            public void onInterstitialAdFailedToLoad(@NotNull SASInterstitialManager sasInterstitialManager, @NotNull Exception e) {
                MNGDebugLog.d(TAG, "Interstitial Did Fail From Smart: " + e.getMessage());
                interstitialDidFail(e);

            }

            @Override
            public void onInterstitialAdShown(@NotNull SASInterstitialManager sasInterstitialManager) {
                interstitialDidShown();
            }

            // A failure to show is reported through the same interstitialDidFail call as a load
            // failure, so the base class sees a single failure path.
            @Override
            public void onInterstitialAdFailedToShow(@NotNull SASInterstitialManager sasInterstitialManager, @NotNull Exception e) {
                interstitialDidFail(e);
            }

            @Override
            public void onInterstitialAdClicked(@NotNull SASInterstitialManager sasInterstitialManager) {
                onAdClicked();
            }

            @Override
            public void onInterstitialAdVideoEvent(@NotNull SASInterstitialManager sasInterstitialManager, int i) {

            }

            // Dismissal maps to interstitialDisappear, the end of the interstitial's life as seen
            // by the base class.
            @Override
            public void onInterstitialAdDismissed(@NotNull SASInterstitialManager sasInterstitialManager) {
                interstitialDisappear();
            }
        };
    }

    /**
     * Shows only when isInterstitialReady holds; otherwise it returns false and calls nothing on
     * the SDK.
     */
    @Override
    public boolean displayInterstitial() {
        if (isInterstitialReady()) {
            mInterstitialManager.show();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isInterstitialReady() {
        // Ready means a manager exists and the SDK reports its ad as showable, so this is false
        // before the first load and after releaseMemory.
        return mInterstitialManager != null && mInterstitialManager.isShowable();
    }

    /**
     * Follows the same flow as createBanner, with a rewarded video manager bound to the placement.
     */
    @Override
    public boolean createRewardedVideo(final MNGPreference preference) {
        if (invalidParams()) {
            return false;
        }

        try {
            SASAdPlacement adPlacement = new SASAdPlacement(mSiteId, mPageId, mFormatId, preference.getKeyword(), getSchain());
            if (preference.getKeyword() != null && preference.getKeyword().contains("semantic=")) {
                adPlacement.setContentUrl(new URL(getSemanticTag(preference)));
            }

            mRewardedVideoManager = new SASRewardedVideoManager(mContext, adPlacement);
            mRewardedVideoManager.setRewardedVideoListener(getRewardedVideoListener());

            scheduleTimer(mTimeOut);

            mRewardedVideoManager.loadRewardedVideo();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Maps rewarded video SDK callbacks to base-class notifications; video events and end-card
     * display are ignored.
     */
    private SASRewardedVideoManager.RewardedVideoListener getRewardedVideoListener() {
        return new SASRewardedVideoManager.RewardedVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded(@NotNull SASRewardedVideoManager sasRewardedVideoManager, @NotNull SASAdElement sasAdElement) {
                MNGDebugLog.d(TAG, "Rewarded video Did Load From Smart: " + sasAdElement.getAdResponseString());
                rewardedVideoLoaded();
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(@NotNull SASRewardedVideoManager sasRewardedVideoManager, @NotNull Exception e) {
                MNGDebugLog.d(TAG, "Rewarded video Did Fail From Smart: " + e.getMessage());
                rewardedVideoError(e);
            }

            @Override
            public void onRewardedVideoAdShown(@NotNull SASRewardedVideoManager sasRewardedVideoManager) {
                rewardedVideoAppeared();
            }

            // Show failures use the same rewardedVideoError path as load failures.
            @Override
            public void onRewardedVideoAdFailedToShow(@NotNull SASRewardedVideoManager sasRewardedVideoManager, @NotNull Exception e) {
                rewardedVideoError(e);
            }

            @Override
            public void onRewardedVideoEvent(@NotNull SASRewardedVideoManager sasRewardedVideoManager, int i) {

            }

            @Override
            public void onRewardedVideoAdClosed(@NotNull SASRewardedVideoManager sasRewardedVideoManager) {
                rewardedVideoClosed();
            }

            // Copies the SDK reward's currency and amount into the base-class reward model before
            // it is passed on as earned.
            @Override
            public void onRewardReceived(@NotNull SASRewardedVideoManager sasRewardedVideoManager, @NotNull SASReward sasReward) {
                MAdvertiseVideoReward vidreward = new MAdvertiseVideoReward(sasReward.getCurrency(), sasReward.getAmount());
                rewardedVideoEarned(vidreward);
            }

            @Override
            public void onRewardedVideoAdClicked(@NotNull SASRewardedVideoManager sasRewardedVideoManager) {
                rewardedVideoClicked();
            }

            @Override
            public void onRewardedVideoEndCardDisplayed(@NotNull SASRewardedVideoManager sasRewardedVideoManager, @NotNull ViewGroup viewGroup) {

            }
        };
    }

    @Override
    public boolean isRewardedVideoReady() {
        // Ready only when a manager exists and the SDK reports a loaded rewarded video.
        if (mRewardedVideoManager != null) {
            return mRewardedVideoManager.hasRewardedVideo();
        } else {
            return false;
        }
    }

    @Override
    public boolean showRewardedVideo() {
        // Shows only when isRewardedVideoReady holds; otherwise it returns false without touching
        // the SDK.
        if (isRewardedVideoReady()) {
            mRewardedVideoManager.showRewardedVideo();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Follows the same flow as createBanner through SASNativeAdManager; the native listener then
     * stores the loaded element and builds the wrapper that the base class receives.
     */
    @Override
    public boolean createNative(final MNGPreference preference,
                                final boolean googleBackfill) {

        if (invalidParams()) {
            return false;
        }

        try {
            SASAdPlacement adPlacement = new SASAdPlacement(mSiteId, mPageId, mFormatId, preference.getKeyword(), getSchain());
            if (preference.getKeyword() != null && preference.getKeyword().contains("semantic=")) {
                adPlacement.setContentUrl(new URL(getSemanticTag(preference)));
            }

            mNativeAdManager = new SASNativeAdManager(mContext, adPlacement);
            mNativeAdManager.setNativeAdListener(getNativeListener());

            scheduleTimer(mTimeOut);

            mNativeAdManager.loadNativeAd();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private SASNativeAdManager.NativeAdListener getNativeListener() {
        return new SASNativeAdManager.NativeAdListener() {
            @Override
            public void onNativeAdLoaded(@NotNull SASNativeAdElement sasNativeAdElement) {
                MNGDebugLog.d(TAG, "Native Ad Did Load From Smart: " + sasNativeAdElement.getAdResponseString());

                // Installs a click handler that reports the click to the base class and opens the
                // click URL through openClickUrl.
                sasNativeAdElement.setClickHandler(new SASNativeAdElement.ClickHandler() {
                    @Override
                    public boolean handleClick(String clickUrl, @NotNull SASNativeAdElement sasNativeAdElement) {
                        onAdClicked();
                        openClickUrl(clickUrl);
                        return true;
                    }
                });

                // The element is stored before the wrapper is built and handed on, so the view
                // callbacks that run later through the wrapper's listener can find it.
                mSasNativeElement = sasNativeAdElement;
                nativeObjectDidLoad(buildNativeObject(sasNativeAdElement, mContext));
            }

            @Override
            public void onNativeAdFailedToLoad(@NotNull Exception e) {
                MNGDebugLog.d(TAG, "Native Ad Did Fail From Smart: " + e.getMessage());

                nativeObjectDidFail(e);
            }
        };
    }

    /**
     * Opens the click URL with an ACTION_VIEW intent. Android requires FLAG_ACTIVITY_NEW_TASK when
     * an activity is started from a context that is not an Activity, so the flag is added only in
     * that case.
     */
    private void openClickUrl(String clickUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickUrl));
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    /**
     * Picks the first non-zero height in this order: portrait, landscape, then the base-class
     * mPreferredHeightDP. For example, portrait 0 and landscape 250 give 250, and both 0 fall back
     * to the preferred height.
     */
    private int getPreferredHeight(SASAdElement element) {
        if (element.getPortraitHeight() != 0) {
            return element.getPortraitHeight();
        } else if (element.getLandscapeHeight() != 0) {
            return element.getLandscapeHeight();
        } else {
            return mPreferredHeightDP;
        }
    }

    /**
     * True means that no load may start. It rejects an unconfigured SDK, either numeric id equal
     * to -1, and a null or empty page id, logging an error so the ids can be checked.
     */
    private boolean invalidParams() {

        //Check if values are set
        if (!SASConfiguration.getSharedInstance().isConfigured() ||
                mFormatId == -1 ||
                mSiteId == -1 ||
                mPageId == null ||
                mPageId.isEmpty()) {

            MNGDebugLog.e(TAG, "Verify your Smart Ids");
            return true;
        }
        return false;
    }

    /**
     * Builds the base-class native wrapper from the SDK element. It runs under the same lock as
     * releaseMemory, so building and releasing the wrapper do not interleave.
     */
    private MNGNativeObject buildNativeObject(SASNativeAdElement nativeObject, Context context) {
        synchronized (this) {
            // The wrapper is recreated on each call, and its listener is what later routes view
            // registration back to this adapter.
            mMNGNativeObject = new MNGNativeObject(context, getNativeObjectListener());

            if (nativeObject != null) {
                // Text and image fields are copied only when present, so missing parts keep
                // whatever default the wrapper has.
                if (nativeObject.getTitle() != null) {
                    mMNGNativeObject.setTitle(nativeObject.getTitle());
                }

                if (nativeObject.getBody() != null) {
                    mMNGNativeObject.setBody(nativeObject.getBody());
                }

                if (nativeObject.getSubtitle() != null) {
                    // The SDK subtitle is stored as the wrapper's social context.
                    mMNGNativeObject.setSocialContext(nativeObject.getSubtitle());
                }

                if (nativeObject.getCalltoAction() != null) {
                    mMNGNativeObject.setCallToAction(nativeObject.getCalltoAction());
                }

                if (nativeObject.getIcon() != null) {
                    mMNGNativeObject.setAdIconUrl(nativeObject.getIcon().getUrl());
                }

                if (nativeObject.getCoverImage() != null) {
                    mMNGNativeObject.setAdCoverImageUrl(nativeObject.getCoverImage().getUrl());
                }

                // Rating is copied unconditionally because it is a plain number rather than a
                // nullable object.
                mMNGNativeObject.setStarRating(nativeObject.getRating());

                // The badge view is rendered to a bitmap and attached to the wrapper.
                mMNGNativeObject.setBadge(MNGUtils.getBitmapFromView(MNGNativeObject.getBadge(context)));

            }


            return mMNGNativeObject;
        }
    }

    /**
     * The wrapper calls this listener when the app registers its native views. The steps run in
     * order: icon, media, call-to-action registration, then a container reset.
     */
    private MNGNativeObjectListener getNativeObjectListener() {
        return new MNGNativeObjectListener() {
            @Override
            public void registerViewForInteraction(MAdvertiseNativeContainer container, ViewGroup viewMedia, ImageView viewIcon, View callToAction) {
                displayIcon(viewIcon);
                displayMedia(viewMedia);

                registerView(callToAction);

                intAdChoiceView(container);
            }
        };
    }

    /**
     * Resets the container when one is given; a null container is skipped.
     */
    private void intAdChoiceView(MAdvertiseNativeContainer container) {
        if (container != null) {
            container.resetContainer();
        }
    }

    /**
     * Registers the call-to-action view with the SDK element so the SDK can track the view and
     * handle clicks; it needs both the view and a loaded element.
     */
    private void registerView(View callToAction) {
        if (callToAction != null && mSasNativeElement != null) {
            mSasNativeElement.registerView(callToAction);
        }
    }

    /**
     * Adds an SDK media view filled with the element, sized to full width and wrapped height, when
     * the ad has a media element. Otherwise it falls back to the wrapper's cover display. Nothing
     * happens before a native ad has loaded or when the view group is null.
     */
    private void displayMedia(ViewGroup viewCover) {
        if (mSasNativeElement != null) {
            if (mSasNativeElement.getMediaElement() != null && viewCover != null) {
                SASNativeAdMediaView view = new SASNativeAdMediaView(mContext);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

                view.setNativeAdElement(mSasNativeElement);
                viewCover.addView(view);
            } else if (mMNGNativeObject != null && viewCover != null) {
                mMNGNativeObject.displayCover(viewCover);
            }
        }
    }

    /**
     * Draws the icon from the element's icon URL when one exists, otherwise asks the wrapper to
     * show an empty icon. A null image view or a missing wrapper skips both.
     */
    private void displayIcon(ImageView viewIcon) {
        if (viewIcon != null && mMNGNativeObject != null) {
            if (mSasNativeElement != null && mSasNativeElement.getIcon() != null && mSasNativeElement.getIcon().getUrl() != null) {
                mMNGNativeObject.displayIcon(viewIcon, mSasNativeElement.getIcon().getUrl());
            } else {
                mMNGNativeObject.displayIconEmpty(viewIcon);
            }
        }
    }

    /**
     * Keeps the base-class debug state and the SDK's logging switch in step.
     */
    @Override
    protected void setDebugMode(boolean debug) {
        super.setDebugMode(debug);

        SASConfiguration.getSharedInstance().setLoggingEnabled(debug);
    }

    /**
     * Follows the same flow as createBanner, but it uses the separate mSasInfeed view and the
     * in-feed listener, so results reach infeedDidLoad and infeedDidFail.
     */
    @Override
    public boolean createInfeed(MAdvertiseInfeedFrame frame, MNGPreference preference) {

        if (invalidParams()) {
            return false;
        }

        try {
            SASAdPlacement adPlacement = new SASAdPlacement(mSiteId, mPageId, mFormatId, preference.getKeyword(), getSchain());
            if (preference.getKeyword() != null && preference.getKeyword().contains("semantic=")) {
                adPlacement.setContentUrl(new URL(getSemanticTag(preference)));
            }

            mSasInfeed = new SASBannerView(mContext);
            mSasInfeed.setBannerListener(getInfeedListener());

            scheduleTimer(mTimeOut);

            mSasInfeed.loadAd(adPlacement);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Same mapping as the banner listener, but reporting to the in-feed notifications; expand,
     * collapse, resize, video event and close callbacks do nothing.
     */
    private SASBannerView.BannerListener getInfeedListener() {
        return new SASBannerView.BannerListener() {
            @Override
            public void onBannerAdLoaded(@NotNull SASBannerView sasBannerView, @NotNull SASAdElement sasAdElement) {
                MNGDebugLog.d(TAG, "Infeed Did Load From Smart: " + sasAdElement.getAdResponseString());

                // The same dp-to-pixel sizing as the banner: layout params use pixels, and
                // infeedDidLoad receives the dp height.
                int height = getPreferredHeight(sasAdElement);

                sasBannerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) MNGUtils.convertDpToPixel(height, mContext)));

                infeedDidLoad(sasBannerView, height);
            }

            @Override
            public void onBannerAdFailedToLoad(@NotNull SASBannerView sasBannerView, @NotNull Exception e) {
                MNGDebugLog.d(TAG, "Infeed Did Fail From Smart: " + e.getMessage());

                infeedDidFail(e);
            }

            @Override
            public void onBannerAdClicked(@NotNull SASBannerView sasBannerView) {
                onAdClicked();
            }

            @Override
            public void onBannerAdExpanded(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdCollapsed(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdResized(@NotNull SASBannerView sasBannerView) {

            }

            @Override
            public void onBannerAdVideoEvent(@NotNull SASBannerView sasBannerView, int i) {

            }

            @Override
            public void onBannerAdClosed(@NotNull SASBannerView sasBannerView) {

            }
        };
    }

    /**
     * Destroys SDK objects under the lock shared with buildNativeObject. The else-if chain
     * destroys at most one object per call, checked in the order interstitial, rewarded, banner,
     * in-feed and native, and sets it to null, so the ready checks return false afterwards. The
     * native branch also drops the wrapper. super.releaseMemory runs every time, inside the lock.
     */
    @Override
    public void releaseMemory() {
        synchronized (this) {
            if (mInterstitialManager != null) {
                mInterstitialManager.onDestroy();
                mInterstitialManager = null;
            } else if (mRewardedVideoManager != null) {
                mRewardedVideoManager.onDestroy();
                mRewardedVideoManager = null;
            } else if (mSasBanner != null) {
                mSasBanner.onDestroy();
                mSasBanner = null;
            } else if (mSasInfeed != null) {
                mSasInfeed.onDestroy();
                mSasInfeed = null;
            } else if (mNativeAdManager != null) {
                mNativeAdManager.onDestroy();
                mNativeAdManager = null;
                if (mMNGNativeObject != null) {
                    mMNGNativeObject = null;
                }
            }
            super.releaseMemory();
        }

    }
}
