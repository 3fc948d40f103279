/*
 * Runs one header-bidding request against SmartAdServer and reports the outcome to a
 * BluestackSASListener. The constructor reads the site, page and format ids and a timeout from the
 * MNGServer parameters, configures the shared SASConfiguration, and prepares a main-thread timeout
 * runnable. Each create method then arms the timeout and loads a SASBiddingManager for one format.
 * The first of a bid, a bidding failure or the timeout ends the request: mSmartActive flips to
 * false, the timer is cancelled, and the listener gets exactly one loadSmart or failSmart call
 * before being dropped. The get methods later turn a won SASBiddingAdResponse into a displayable
 * SAS object.
 */
package com.zalnelia.bluestack.mediation;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;
import com.soltebex.util.MNGUtils;
import com.smartadserver.android.library.headerbidding.SASBiddingAdResponse;
import com.smartadserver.android.library.headerbidding.SASBiddingFormatType;
import com.smartadserver.android.library.headerbidding.SASBiddingManager;
import com.smartadserver.android.library.model.SASAdPlacement;
import com.smartadserver.android.library.rewarded.SASRewardedVideoManager;
import com.smartadserver.android.library.ui.SASBannerView;
import com.smartadserver.android.library.ui.SASInterstitialManager;
import com.smartadserver.android.library.util.SASConfiguration;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Header bidding in App with SmartAdServer.
 */
public class BluestackBiddingHBSAS {
    
    /** The Constant TAG. */
    private static final String TAG = "BluestackBiddingHBSAS";
    
    /** The SmartServer timeout. */
    private long mSmartServerTimeout;
    
    /** The String token key. */
    private final String mTokenKey;
    
    /** Boolean SmartServer is active. */
    private boolean mSmartActive;
    
    /** The Smart Ids. */
    private long mFormatIdSmart;
    /**
     * Site and format ids come from MNGUtils.stringToInt and the page id is kept as raw text;
     * isValidIdSmart rejects -1 ids and a null or empty page id.
     */
    private int mSiteIdSmart;
    private String mPageIdSmart;
    
    /** Time to debug Start Task. */
    private long mStartTime;
    
    /** The Context. */
    private Context mContext;
    
    /** Whether a debug stack is used. */
    private final boolean mIsModeDebug;
    
    /** The listener SmartServer. */
    private BluestackSASListener mBluestackSASListener;
    
    /** The MNGStackSmart Stack Object. */
    private MNGStackHB mMNGStackHB;
    
    /**
     * Shared by scheduleTimeOut and cancelTimeOut; both are nulled once the request finishes, so
     * the timer can never be re-armed afterwards.
     */
    private Runnable mRunnable;
    private Handler mTimeoutHandler;

    /**
     * pContext is also used to build the main-thread Handler and the SAS ad objects, so it must
     * stay valid for the life of this instance.
     */
    public BluestackBiddingHBSAS(MNGServer pMNGServer, Context pContext, BluestackSASListener pBluestackSASListener, String pTokenKey, boolean pIsModeDebug) {
        super();

        // Set before initKey because an early failure goes through smartFail, which does nothing
        // unless this flag is already true.
        mSmartActive = true;

        // Context, listener and token are assigned before initKey, since initKey may need the
        // context for the Handler or call the listener through smartFail.
        mContext = pContext;
        mBluestackSASListener = pBluestackSASListener;
        mTokenKey = pTokenKey;

        mStartTime = System.currentTimeMillis();
        // Must be set before initKey, because initTimeout reads it to decide whether to create the
        // debug stack.
        mIsModeDebug = pIsModeDebug;
            
        initKey(pMNGServer);
    }

    /**
      * initialize Keys and Ids (site Id, page Id and format Id)
      * finish with error if the Ids are wrong
     */
    private void initKey(MNGServer pMNGServer)
    {
        if (pMNGServer != null) {

            mSiteIdSmart = MNGUtils.stringToInt(pMNGServer.getParameter().get("siteId"));
            mPageIdSmart = pMNGServer.getParameter().get("pageId");
            mFormatIdSmart = MNGUtils.stringToInt(pMNGServer.getParameter().get("formatId"));

            initTimeout(pMNGServer);
            initSASConfiguration();
        } else {
            // With no server, no Handler is created and mMNGStackHB stays null, so later create
            // calls only hit no-op timeout and failure paths.
            smartFail("AdUnit Id NULL");
        }
    }

    /**
     * initialize the Smart Configuration
     * finish with error if the Ids are wrong
     */
    private void initSASConfiguration()
    {
        // isValidIdSmart returns true for bad ids, so this negation means the shared configuration
        // is set up only when all three ids pass the check.
        if (!isValidIdSmart(mFormatIdSmart, mPageIdSmart, mSiteIdSmart)) {
            SASConfiguration lSASConfiguration = SASConfiguration.getSharedInstance();
            // Configures the process-wide shared instance with the site id; the create methods
            // later check isConfigured() on this same instance.
            lSASConfiguration.configure(mContext, mSiteIdSmart);
        }
        else
        {
            // Bad ids fail the request here, before any create method is called.
            smartFail("AdUnit Id NULL");
        }
    }

    /**
     * Get the timeout if it's present, or use a default value if it can't be parsed.
     *
     * @param pMNGServer The Adserver with the configuration parameters
     */
    private void initTimeout(MNGServer pMNGServer)
    {
        // A missing or unparsable "timeoutms" falls back to 1100 ms.
        try {
            String lBiddingTimeoutMs = pMNGServer.getParameter().get("timeoutms");
            if (lBiddingTimeoutMs != null) {
                // Long.parseLong throws NumberFormatException on non-numeric text such as "abc",
                // which the catch below turns into the 1100 ms fallback.
                mSmartServerTimeout = Long.parseLong(lBiddingTimeoutMs);
            } else {
                mSmartServerTimeout = 1100;
            }
        }
        catch (Exception e) {
            mSmartServerTimeout = 1100;
        }

        if (mIsModeDebug) {
            // The debug stack exists only in debug mode; otherwise mMNGStackHB stays null and is
            // passed to the listener as null.
            mMNGStackHB = new MNGStackHB("smartAdserverRtbHBinApp");
            // Records the effective timeout as text, for example "1100" when the parameter was
            // missing.
            mMNGStackHB.onStart(String.valueOf(mSmartServerTimeout));
        }

        initTimeoutRunnable();
    }

    /**
     * Prepare the runnable that fails the request on timeout
     */
    private void initTimeoutRunnable() {
        // Bound to the main looper, so the timeout runnable always runs on the main thread,
        // whichever thread calls the create methods.
        mTimeoutHandler = new Handler(mContext.getMainLooper());
        mRunnable = new Runnable() {
            @Override
            public void run() {
                // A bid or failure that already ended the request leaves this false, so a late
                // timeout does nothing.
                if (mSmartActive) {
                    smartFail("Time Out");
                }
            }
        };
    }
    /**
     * Create the Banner ad in App.
     *
     * @param pMNGPreference   the user data
     */
    public void createBanner(MNGPreference pMNGPreference)
    {
        // The timer is armed before the configuration check and the load, so it covers the whole
        // request; if the request fails immediately, smartFail cancels it again.
        scheduleTimeOut();

        if (SASConfiguration.getSharedInstance().isConfigured()) {

            // The fourth argument is a label string for this placement; createInfeed uses the same
            // label and BANNER format type.
            SASAdPlacement placement = new SASAdPlacement(mSiteIdSmart, mPageIdSmart, mFormatIdSmart, "banner-inapp-bidding");

            // The content URL is set only when the keyword string contains "semantic="; if the
            // extracted text is not a valid URL, the exception is swallowed and the placement is
            // loaded without it.
            if ((pMNGPreference.getKeyword() != null) && (pMNGPreference.getKeyword().contains("semantic="))) {
                try {
                    placement.setContentUrl(new URL(getSemanticTag(pMNGPreference)));
                }catch (MalformedURLException e) {}
            }

            // The application context is passed rather than mContext, prices are requested in
            // "EUR", and the listener routes the outcome into smartLoaded or smartFail.
            SASBiddingManager biddingManager = new SASBiddingManager(mContext.getApplicationContext(),
                                                                    placement,
                                                                    SASBiddingFormatType.BANNER,
                                                                    "EUR",
                                                                    getBiddingManagerListener());
            try {
                // Exceptions thrown synchronously by load() are reported as a failure instead of
                // propagating to the caller.
                biddingManager.load();
            }
            catch (Exception e) {
                smartFail("Banner AdUnit NULL");
            }
        }
        else
        {
            smartFail("Banner AdUnit NULL");
        }
    }

    private String getSemanticTag(MNGPreference pMNGPreference) {
        // Adding 9, the length of "semantic=", skips the key. For example, "k=1;semantic=abc;m=2"
        // yields "abc;m=2", and cutting at the first ';' leaves "abc".
        int idxSemantic = pMNGPreference.getKeyword().indexOf("semantic=");
        String contenUrl = pMNGPreference.getKeyword().substring(idxSemantic + 9);
        if ((contenUrl != null) && (contenUrl.contains(";"))) {
            int idx = contenUrl.indexOf(";");
            contenUrl = contenUrl.substring(0, idx);
        }
        return contenUrl;
    }

    /**
     * create the Interstitial Ad in App.
     *
     * @param pMNGPreference   the user data
     */
    public void createInterstitial(MNGPreference pMNGPreference)
    {
        scheduleTimeOut();
        if (SASConfiguration.getSharedInstance().isConfigured()) {

            SASAdPlacement placement = new SASAdPlacement(mSiteIdSmart, mPageIdSmart, mFormatIdSmart, "interstitial-inapp-bidding");

            if ((pMNGPreference.getKeyword() != null) && (pMNGPreference.getKeyword().contains("semantic="))) {
                try {
                    placement.setContentUrl(new URL(getSemanticTag(pMNGPreference)));
                }catch (MalformedURLException e) {}
            }

            SASBiddingManager biddingManager = new SASBiddingManager(mContext.getApplicationContext(),
                                                                    placement,
                                                                    SASBiddingFormatType.INTERSTITIAL,
                                                                    "EUR",
                                                                    getBiddingManagerListener());
            try {
                biddingManager.load();
            }
            catch (Exception e) {
                smartFail("Interstitial AdUnit NULL");
            }
        }
        else
        {
            smartFail("Interstitial AdUnit NULL");
        }
    }

    /**
     * create the Infeed Ad in App.
     *
     * @param pMNGPreference   the user data
     */
    public void createInfeed(MNGPreference pMNGPreference)
    {
        scheduleTimeOut();
        if (SASConfiguration.getSharedInstance().isConfigured()) {

            SASAdPlacement placement = new SASAdPlacement(mSiteIdSmart, mPageIdSmart, mFormatIdSmart, "banner-inapp-bidding");

            if ((pMNGPreference.getKeyword() != null) && (pMNGPreference.getKeyword().contains("semantic="))) {
                try {
                    placement.setContentUrl(new URL(getSemanticTag(pMNGPreference)));
                }catch (MalformedURLException e) {}
            }

            SASBiddingManager biddingManager = new SASBiddingManager(mContext.getApplicationContext(),
                                                                    placement,
                                                                    SASBiddingFormatType.BANNER,
                                                                    "EUR",
                                                                    getBiddingManagerListener());
            try {
                biddingManager.load();
            }
            catch (Exception e) {
                smartFail("Infeed AdUnit NULL");
            }
        }
        else
        {
            smartFail("Infeed AdUnit NULL");
        }
    }

    /**
     * Create the Rewarded Video Ad in App.
     *
     * @param pMNGPreference   the user data
     */
    public void createRewardedVideo(MNGPreference pMNGPreference)
    {
        scheduleTimeOut();
        if (SASConfiguration.getSharedInstance().isConfigured()) {

            SASAdPlacement placement = new SASAdPlacement(mSiteIdSmart, mPageIdSmart, mFormatIdSmart, "rewardedvideo");

            if ((pMNGPreference.getKeyword() != null) && (pMNGPreference.getKeyword().contains("semantic="))) {
                try {
                    placement.setContentUrl(new URL(getSemanticTag(pMNGPreference)));
                }catch (MalformedURLException e) {}
            }

            SASBiddingManager biddingManager = new SASBiddingManager(mContext.getApplicationContext(),
                                                                    placement,
                                                                    SASBiddingFormatType.REWARDED_VIDEO,
                                                                    "EUR",
                                                                    getBiddingManagerListener());
            try {
                biddingManager.load();
            }
            catch (Exception e) {
                smartFail("Video AdUnit NULL");
            }
        }
        else
        {
            smartFail("Video AdUnit NULL");
        }
    }

    /**
     * A fresh listener is created for each load; both callbacks pass through the mSmartActive
     * guard, so a callback arriving after a timeout is ignored.
     */
    private SASBiddingManager.SASBiddingManagerListener getBiddingManagerListener(){
        return new SASBiddingManager.SASBiddingManagerListener(){

            @Override
            public void onBiddingManagerAdLoaded(@NonNull SASBiddingAdResponse sasBiddingAdResponse) {
                MNGDebugLog.d(TAG, "SAS bid Ad Did Load: " +sasBiddingAdResponse);
                smartLoaded(sasBiddingAdResponse);
            }

            @Override
            public void onBiddingManagerAdFailedToLoad(@NonNull Exception e) {
                MNGDebugLog.e(TAG, "SAS bid Ad Did fail: "+e.getMessage());
                smartFail("Failed To Load");
            }
        };
    }

    private void scheduleTimeOut()
    {
        // Once cancelTimeOut has nulled the handler, this does nothing, so calling a create method
        // after the request has finished does not re-arm the timer.
        if (mTimeoutHandler != null) {
            mTimeoutHandler.postDelayed(mRunnable, mSmartServerTimeout);
        }
    }

    /** Disarm Task For timeout (In case of finish) */
    private void cancelTimeOut()
    {
        if (mTimeoutHandler != null) {
            // removeCallbacks drops every pending post of this runnable, including extra ones
            // queued by repeated create calls.
            mTimeoutHandler.removeCallbacks(mRunnable);

            mTimeoutHandler = null;
            mRunnable = null;
        }
    }

    /**
     *  In case of a failure from SmartAdServer
     *
     */
    private void smartFail(String pReason)
    {
        if (mSmartActive)
        {
            // The timer is cancelled first, so the runnable cannot fire again while the failure is
            // being reported.
            cancelTimeOut();
            failStack(pReason);
            // Cleared before the listener is called, so any re-entrant path that reaches smartFail
            // or smartLoaded from the callback returns immediately.
            mSmartActive = false;
            if (mBluestackSASListener != null)
            {
                mBluestackSASListener.failSmart(mTokenKey, mMNGStackHB);
            }
            // Dropping the listener guarantees it receives at most one callback from this
            // instance.
            mBluestackSASListener = null;
        }
    }

    private void failStack(String pReason)
    {
        // The elapsed time since construction is logged in every mode, while the stack end codes
        // are written only in debug mode.
        MNGDebugLog.d(TAG, "Smart Fail - End Task In " + (System.currentTimeMillis() - mStartTime));
        if (mIsModeDebug) {
            // Stack SmartAdserver - RTB
            if ("Time Out".equals(pReason)) {
                if (mMNGStackHB != null)
                {
                    // A timeout ends the debug stack with "3" and any other failure with "2";
                    // loadStack uses "1" for a fill.
                    mMNGStackHB.onEnd("3");
                }
            } else {
                if (mMNGStackHB != null)
                {
                    mMNGStackHB.onEnd("2");
                }
            }
        }
    }

    /**
     *  In case of get a fill from SmartAdServer
     *
     * @param pSasBiddingAdResponse The response with the banner or video
     */
    private void smartLoaded(SASBiddingAdResponse pSasBiddingAdResponse)
    {
        if (mSmartActive) {
            // The flag is cleared before any other step here, so a timeout queued in the meantime
            // finds it false and does nothing.
            mSmartActive = false;
            cancelTimeOut();
            loadStack();

            if (mBluestackSASListener != null)
            {
                // The same debug stack object, or null outside debug mode, is handed to the
                // listener along with the bid and the token.
                mBluestackSASListener.loadSmart(pSasBiddingAdResponse, mTokenKey, mMNGStackHB);
            }
            mBluestackSASListener = null;
        }
    }

    private void loadStack()
    {
        if (mIsModeDebug) {
            MNGDebugLog.d(TAG, "Smart Load - End Task In " + (System.currentTimeMillis() - mStartTime));
            if (mMNGStackHB != null)
            {
                mMNGStackHB.onEnd("1");
            }
        }
    }

    /** Returns true when the Smart Ids are NOT valid. */
    private boolean isValidIdSmart(long pFormatIdSmart, String pPageIdSmart, int pSiteIdSmart)
    {
        // For example, a format id of -1, or a page id of "" with valid numeric ids, makes this
        // return true and so marks the ids as invalid.
        if ((pFormatIdSmart == -1) || (pSiteIdSmart == -1) || ((pPageIdSmart == null) || (pPageIdSmart.isEmpty()))) {
            MNGDebugLog.e(TAG, "Verify your Smart Ids");
            return true;
        }
        return false;
    }

    /**
     * Return the Banner Smart - the SAS Banner Object is here.
     *
     * @param pSasBiddingAdResponse The response with the banner or video
     */
    public SASBannerView getBannerSmart(SASBiddingAdResponse pSasBiddingAdResponse)
    {
        // This and the other two get methods do not check mSmartActive, so they can be called
        // after loadSmart with the response delivered there.
        SASBannerView sasBannerView = new SASBannerView(mContext);
        sasBannerView.loadAd(pSasBiddingAdResponse);

        return sasBannerView;
    }

    /**
     * Return the Interstitial Smart - the SAS Interstitial Object is here.
     *
     * @param pSasBiddingAdResponse The response with the banner or video
     */
    public SASInterstitialManager getInterstitialSmart(SASBiddingAdResponse pSasBiddingAdResponse)
    {
        // The interstitial manager is built directly from the bid response and starts loading
        // right away; the caller still has to show it.
        SASInterstitialManager sasInterstitialManager = new SASInterstitialManager(mContext, pSasBiddingAdResponse);
        sasInterstitialManager.loadAd();

        return sasInterstitialManager;
    }

    /**
     * Return the Rewarded Video Smart - the SAS Rewarded Video Object is here.
     *
     * @param pSasBiddingAdResponse The response with the banner or video
     */
    public SASRewardedVideoManager getRewardedVideoSmart(SASBiddingAdResponse pSasBiddingAdResponse)
    {
        // Loading of the rewarded video starts before the manager is returned, so listeners
        // attached afterwards may miss early events.
        SASRewardedVideoManager videoManager = new SASRewardedVideoManager(mContext, pSasBiddingAdResponse);
        videoManager.loadRewardedVideo();

        return videoManager;
    }
    
    /**
     * Enable or disable the SAS SDK logging.
     */
    public void enableLogging(boolean pIsEnable)
    {
        // Acts on the shared SASConfiguration, so the setting applies to every SmartAdServer use
        // in the process, not just this request.
        SASConfiguration lSASConfiguration = SASConfiguration.getSharedInstance();
        lSASConfiguration.setLoggingEnabled(pIsEnable);
    }
}
