/*
 * Runs one Amazon APS header-bidding request for a placement and reports its single outcome to a
 * BluestackAmazonListener. The constructor reads the app key, slot UUID, slot size and timeout
 * from the server parameters, registers the SDK and prepares a main-looper timeout. createBanner
 * or createInterstitial then checks TCF consent, posts the timeout and sends the bid request.
 * Whichever of SDK success, SDK failure or timeout comes first flips mAmazonActive, cancels the
 * timeout and notifies the listener; later outcomes are dropped. In debug mode an MNGStackHB
 * records the start and end of the task.
 */
package com.zalnelia.bluestack.mediation;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.iab.omid.library.madvertise.Omid;
import com.lanrovo.helper.TCFManager;
import com.lanrovo.helper.core.tcf.TCString;
import com.soltebex.util.MNGDebugLog;
import com.soltebex.util.MNGPreference;
import com.soltebex.util.MNGServer;
import com.soltebex.util.MNGStackHB;
import com.soltebex.util.MNGUtilsCmp;

public class BluestackBiddingHBAmazon {

    private final static String TAG = "BluestackBiddingHBAmazon";

    /**
     * Vendor id that must appear in the decoded TCF vendor consent set before any Amazon call is
     * made.
     */
    private final static int AMAZON_VENDOR_ID = 793;


    private String mAppKey;
    private String mSlotUUID;
    private String mSlotSize;
    /**
     * One-shot guard: true until the first load or failure is handled, so the listener hears at
     * most one outcome.
     */
    private boolean mAmazonActive = true;
    /**
     * Bid timeout in milliseconds; replaced by the server "timeoutms" value when present and
     * parseable.
     */
    private long mAmazonApsTimeout = 1100;
    private BluestackAmazonListener mBluestackAPSListener;
    private MNGStackHB mMNGStackHB;
    private final Context mContext;
    private final String mTokenKey;
    private final boolean mIsModeDebug;
    /**
     * Reset by each create call, so logged durations run from the request, except for failures
     * raised inside the constructor.
     */
    private long mStartTime;
    private Handler mTimeoutHandler;
    private Runnable mRunnable;


    public BluestackBiddingHBAmazon(MNGServer placementServerObject, Context context, BluestackAmazonListener listener, String key, boolean mIsModeDebug) {
        this.mBluestackAPSListener = listener;
        this.mContext = context;
        this.mTokenKey = key;
        this.mStartTime = System.currentTimeMillis();
        this.mIsModeDebug = mIsModeDebug;
        initKey(placementServerObject);
    }

    /**
     * A null server object fails at once with no timeout and no stack, and leaves mAppKey null, so
     * a later create call finds the id invalid and, with mAmazonActive already false, reports
     * nothing more.
     */
    private void initKey(MNGServer placementServerObject){
        if (placementServerObject != null){
            mAppKey = (String) placementServerObject.getParameter().get("appKey");
            mSlotUUID = (String) placementServerObject.getParameter().get("SlotUUID");
            mSlotSize = (String) placementServerObject.getParameter().get("SlotSize");
            initSDK(placementServerObject);
        }else{
            amazonApsFail(null, "AdUnit Id NULL");
        }
    }

    private void initSDK(MNGServer placementServerObject) {
        // The timeout handler is prepared even when consent is missing and the SDK is not
        // registered; it is only posted by a create call.
        initTimeout(placementServerObject);
        if (isValidIdAmazon()) {
            AdRegistration.getInstance(mAppKey, mContext);
            addCustomAttribute();
        }
    }

    private void addCustomAttribute() {
        AdRegistration.addCustomAttribute("omidPartnerName", "Madvertise");
        if (Omid.getVersion() != null){
            AdRegistration.addCustomAttribute("omidPartnerVersion", Omid.getVersion());
        }
    }

    private void initTimeout(MNGServer placementServerObject){
        try{
            String timeout = (String) placementServerObject.getParameter().get("timeoutms");
            // A missing key keeps the 1100 ms default; a non-numeric value such as "abc" makes
            // parseLong throw and the catch restores 1100.
            if (timeout != null)
                mAmazonApsTimeout = Long.parseLong(timeout);
        }catch (Exception ignored){
            mAmazonApsTimeout = 1100;
        }
        if (mIsModeDebug){
            mMNGStackHB = new MNGStackHB("AmazonAPS");
            mMNGStackHB.onStart(String.valueOf(mAmazonApsTimeout));
        }
        initTimeoutRunnable();
    }

    private void initTimeoutRunnable(){
        mTimeoutHandler = new Handler(mContext.getMainLooper());
        mRunnable = () -> {
            if (mAmazonActive)
                amazonApsFail(null, "Time Out");
        };
    }

    private void scheduleTimeOut(){
        if (mTimeoutHandler !=  null){
            mTimeoutHandler.postDelayed(mRunnable, mAmazonApsTimeout);
        }
    }

    private void cancelTimeOut(){
        if (mTimeoutHandler !=  null){
            mTimeoutHandler.removeCallbacks(mRunnable);
            // Clearing the handler makes later scheduleTimeOut calls no-ops, so a create call
            // after an outcome cannot post another timeout.
            mRunnable = null;
            mTimeoutHandler = null;
        }
    }

    public void createBanner(MNGPreference mngPreference) {
        this.mStartTime = System.currentTimeMillis();
        // Consent and app key are checked again at request time, so a consent string stored after
        // construction is taken into account.
        if (isValidIdAmazon()) {
            scheduleTimeOut();
            initGeoLocation(mngPreference);
            initBannerAdRequest();
        }else{
            amazonApsFail(null, "Banner AdUnit NULL");
        }
    }

    public void createInterstitial(MNGPreference mngPreference) {
        this.mStartTime = System.currentTimeMillis();
        if (isValidIdAmazon()) {
            scheduleTimeOut();
            initGeoLocation(mngPreference);
            initInterstitialAdRequest();
        }else{
            amazonApsFail(null, "Interstitial AdUnit NULL");
        }
    }

    private void initBannerAdRequest() {
        // SlotSize must be "<width>x<height>", e.g. "320x50" gives 320 and 50; spaces around the
        // numbers are trimmed, and a value without "x" or with non-numeric parts throws here.
        String[] sizes = mSlotSize.split("x");
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(new DTBAdSize(Integer.parseInt(sizes[0].trim()),
                Integer.parseInt(sizes[1].trim()),
                mSlotUUID));
        loader.loadAd(getDTBAdCallback());
    }

    private void initInterstitialAdRequest() {
        DTBAdRequest loader = new DTBAdRequest();
        loader.setSizes(new DTBAdSize.DTBInterstitialAdSize(mSlotUUID));
        loader.loadAd(getDTBAdCallback());
    }

    private DTBAdCallback getDTBAdCallback() {
        return new DTBAdCallback() {
            @Override
            public void onFailure(@NonNull AdError adError) {
                MNGDebugLog.e(TAG, "Amazon Aps Bid Ad failed. code: "
                        + adError.getCode()
                        + ", message: "
                        + adError.getMessage());
                amazonApsFail(adError, "Failed To Load");
            }

            @Override
            public void onSuccess(@NonNull DTBAdResponse dtbAdResponse) {
                // A null response is handled as a load failure, so the listener still gets a
                // callback.
                if (dtbAdResponse != null) {
                    MNGDebugLog.d(TAG, "Amazon Aps Bid Ad Did Load: " + dtbAdResponse);
                    amazonApsLoad(dtbAdResponse);
                } else {
                    amazonApsFail(null, "Failed To Load");
                }
            }
        };
    }

    private void initGeoLocation(MNGPreference mngPreference) {
        // Geolocation is enabled only when a preference object with a non-null location is passed.
        AdRegistration.useGeoLocation(mngPreference != null && mngPreference.getLocation() != null);
    }

    public void enableLogging(boolean enableLog){
        AdRegistration.enableLogging(enableLog);
    }

    private boolean isValidIdAmazon(){
        return isVendorEnabled() && mAppKey != null && !mAppKey.isEmpty();
    }

    private boolean isVendorEnabled(){
        // Returns false without a context or stored TCF consent string; otherwise the decoded
        // string must carry both vendor and purpose consent sets, and the vendor set must contain
        // AMAZON_VENDOR_ID.
        if (mContext != null && MNGUtilsCmp.getConsentStringTCF(mContext) != null){
            final TCString consentString = TCFManager.sharedInstance.decodedTCF(MNGUtilsCmp.getConsentStringTCF(mContext));
            return consentString != null && consentString.getVendorConsent() != null && consentString.getPurposesConsent() != null &&
                    consentString.getVendorConsent().contains(AMAZON_VENDOR_ID);
        }else{
            return false;
        }
    }

    /*
        LISTENER
     */

    private void amazonApsLoad(DTBAdResponse dtbAdResponse) {
        // The flag is cleared before anything else, so a timeout or failure arriving after this
        // point is ignored.
        if (mAmazonActive) {
            mAmazonActive = false;
            cancelTimeOut();
            loadStack();
            apsLoadListener(dtbAdResponse);
        }
    }

    private void loadStack(){
        // The stack exists here in debug mode, because a request is only sent after initTimeout
        // created it; a load ends it with "1".
        if (mIsModeDebug){
            long timer = System.currentTimeMillis() - mStartTime;
            MNGDebugLog.d(TAG, "Amazon Load - End Task In " + timer);
            mMNGStackHB.onEnd("1");
        }
    }

    private void apsLoadListener(DTBAdResponse dtbAdResponse){
        if (mBluestackAPSListener != null) {
            if (dtbAdResponse != null){
                mBluestackAPSListener.loadAmazon(dtbAdResponse, mTokenKey, mMNGStackHB);
            }else{
                mBluestackAPSListener.failAmazon(null, mTokenKey, mMNGStackHB);
            }
        }
        // The reference is dropped after one notification, leaving no path to a second callback.
        mBluestackAPSListener = null;
    }

    private void amazonApsFail(AdError adError, String error) {
        if (mAmazonActive) {
            mAmazonActive = false;
            cancelTimeOut();
            failStack(error);
            apsFailListener(adError);
        }
    }

    private void failStack(String error){
        long timer = System.currentTimeMillis() - mStartTime;
        MNGDebugLog.d(TAG, "Amazon Fail - End Task In " + timer);
        if (mIsModeDebug){
            // "Time Out", raised only by the timeout runnable, ends the stack with "3"; every
            // other failure message ends it with "2". Elapsed time is logged in all modes.
            if ("Time Out".equals(error)){
                if (mMNGStackHB != null){
                    mMNGStackHB.onEnd("3");
                }
            }else{
                if (mMNGStackHB != null){
                    mMNGStackHB.onEnd("2");
                }
            }
        }
    }

    private void apsFailListener(AdError adError){
        if (mBluestackAPSListener != null)
            mBluestackAPSListener.failAmazon(adError, mTokenKey, mMNGStackHB);
        mBluestackAPSListener = null;
    }

}
