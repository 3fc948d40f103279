/*
 * Turns a batch of bid requests into tags, sends them together through one request manager, and
 * maps the result back to a success or failure callback for each request. requestBid keeps the
 * requests and the listener in fields, copies global targeting into the internal targeting store,
 * builds one tag per request in list order, and then starts the load with itself as the response
 * listener. onBidResponseReceived later reads those same fields. It pairs the response at each
 * index with the request at that index, so the two lists must line up one to one.
 */
package com.appnexus.pricecheck.demand.appnexus;

import android.content.Context;

import com.appnexus.pricecheck.core.AdSize;
import com.appnexus.pricecheck.core.BidManager;
import com.appnexus.pricecheck.core.BidRequest;
import com.appnexus.pricecheck.core.BidResponse;
import com.appnexus.pricecheck.core.DemandSourceAdapter;
import com.appnexus.pricecheck.core.ErrorCode;
import com.appnexus.pricecheck.core.LogUtil;
import com.appnexus.pricecheck.core.PriceCheckGlobalConfig;
import com.appnexus.pricecheck.core.TargetingParams;
import com.appnexus.pricecheck.demand.appnexus.internal.ANBid;
import com.appnexus.pricecheck.demand.appnexus.internal.ANTargeting;
import com.appnexus.pricecheck.demand.appnexus.internal.RequestManager;
import com.appnexus.pricecheck.demand.appnexus.internal.UTResponse;
import com.appnexus.pricecheck.demand.appnexus.internal.UTResponseListener;
import com.appnexus.pricecheck.demand.appnexus.internal.UTTag;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.Settings;

import java.util.ArrayList;

public class AppNexusDemandSourceAdapter implements DemandSourceAdapter, UTResponseListener {

    private static final String TAG = LogUtil.getTagWithBase("AppNexusDemand");

    /**
     * Both fields are replaced on every requestBid call and read when the response arrives. A
     * second call before then redirects the pending callbacks.
     */
    private BidManager.BidResponseListener bidResponseListener;
    private ArrayList<BidRequest> bidRequests;

    @Override
    public void requestBid(Context context, BidManager.BidResponseListener bidResponseListener, ArrayList<BidRequest> bidRequests) {
        this.bidRequests = bidRequests;
        this.bidResponseListener = bidResponseListener;
        // Targeting is copied on every request, so changes to the global targeting params take
        // effect on the next bid.
        setANTargetingParams(context);
        RequestManager requestManager;
        if(PriceCheckGlobalConfig.isSecureConnection())
            requestManager = new RequestManager(true);
        else
            requestManager = new RequestManager(false);
        for (BidRequest bidRequest : bidRequests) {
            LogUtil.d(TAG, "Fetch bids for adslots " + bidRequests.size() + " placementId: " + ((AppNexusDemandSource) bidRequest.getDemandSource()).getPlacementId());
            // Every request's demand source must be this adapter's source type; any other type
            // throws a ClassCastException here.
            AppNexusDemandSource demandSource = (AppNexusDemandSource) bidRequest.getDemandSource();
            UTTag tag = null;
            // Banner tags carry every requested size. For example, sizes 320x50 and 300x250 both
            // go on the tag. Interstitial and native tags take no sizes.
            switch (bidRequest.getAdType()) {
                case BANNER:
                    tag = new UTTag(demandSource.getPlacementId(), Settings.AdType.BANNER, true);
                    for (AdSize size : bidRequest.getSizes()){
                        tag.addSize(size.getWidth(), size.getHeight());
                    }
                    break;
                case INTERSTITIAL:
                    tag = new UTTag(demandSource.getPlacementId(), Settings.AdType.INTERSTITIAL, true);
                    break;
                case NATIVE:
                    tag = new UTTag(demandSource.getPlacementId(), Settings.AdType.NATIVE, true);
                    break;
            }
            // Tags are registered in the same order as bidRequests, which lets response i map back
            // to request i.
            requestManager.registerBidIdentifier(tag);
        }
        // The listener is set before load so the response has a target.
        requestManager.setANBidResponseListener(this);
        requestManager.load();
    }

    /**
     * Gender maps female and male across directly, and every other value becomes UNKNOWN.
     * ANTargeting clamps the decimal digits to the range -1 to 6. A null keyword map clears the
     * keywords; any other map replaces them.
     */
    private void setANTargetingParams(Context context) {
        Settings.init(context);
        ANTargeting.setAge(TargetingParams.getAge());
        if(TargetingParams.getGender().equals(TargetingParams.GENDER.FEMALE))
            ANTargeting.setGender(ANTargeting.GENDER.FEMALE);
        else if(TargetingParams.getGender().equals(TargetingParams.GENDER.MALE))
            ANTargeting.setGender(ANTargeting.GENDER.MALE);
        else
            ANTargeting.setGender(ANTargeting.GENDER.UNKNOWN);
        ANTargeting.setLocationEnabled(TargetingParams.getLocationEnabled());
        ANTargeting.setLocationDecimalDigits(TargetingParams.getLocationDecimalDigits());
        ANTargeting.setLocation(TargetingParams.getLocation());
        ANTargeting.setCustomKeyword(TargetingParams.getCustomKeywords());
    }

    @Override
    public void onBidResponseReceived(ArrayList<UTResponse> utResponses, ResultCode resultCode) {
        LogUtil.d(TAG, "onBidResponseReceived");
        // With no listener, the result is dropped.
        if (bidResponseListener != null) {
            //Entire bid request was not successful
            if (!ResultCode.SUCCESS.equals(resultCode) || utResponses == null || utResponses.size() != bidRequests.size()) {
                if(bidRequests != null && bidRequests.size() > 0){
                    // A throw from any onBidFailure call ends the loop and is only logged, so
                    // later requests get no callback.
                    try {
                        for (BidRequest bidRequest : bidRequests) {
                            bidResponseListener.onBidFailure(bidRequest, getErrorCode(resultCode));
                        }
                    }catch (Throwable t){
                        t.printStackTrace();
                        LogUtil.d(TAG, "Iterator error "+t);
                    }
                }
            }
            else {
                final int size = utResponses.size();
                for (int i = 0; i < size; i++){
                    // Only PRE_BID responses are treated as bids. For example, responses [PRE_BID,
                    // NO_BID, PRE_BID] give onBidSuccess to requests 0 and 2, and NO_BIDS to
                    // request 1.
                    if (UTResponse.ResponseType.PRE_BID.equals(utResponses.get(i).getResponseType())) {
                        ANBid bidResponse = (ANBid) utResponses.get(i);
                        BidResponse response = new BidResponse(bidResponse.getCpm(), bidResponse.getCreative());
                        // Every success gets the same fixed expiry, whatever the bid holds.
                        response.setExpiryTime(270000L);
                        bidResponseListener.onBidSuccess(bidRequests.get(i), response);
                    } else {
                        bidResponseListener.onBidFailure(bidRequests.get(i), ErrorCode.NO_BIDS);
                    }
                }
            }
        }
    }

    /**
     * Three result codes map by name. Any other code falls through to INTERNAL_ERROR, including
     * SUCCESS, which arrives here when a successful response count differs from the request count.
     */
    private ErrorCode getErrorCode(ResultCode resultCode){
        switch (resultCode){
            case NETWORK_ERROR:
                return ErrorCode.NETWORK_ERROR;
            case INVALID_REQUEST:
                return ErrorCode.INVALID_REQUEST;
            case INTERNAL_ERROR:
                return ErrorCode.INTERNAL_ERROR;
        }
        return ErrorCode.INTERNAL_ERROR;
    }
}
