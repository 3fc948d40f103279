/*
 * Gathers the tags for one batch, sends them together in a single request when load is called, and
 * hands the result to one listener. Callers register tags and set the listener before load. When
 * the result comes back, gotResponse clears the tags before forwarding it, so the manager starts
 * empty for any later batch.
 */
package com.appnexus.pricecheck.demand.appnexus.internal;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;
import com.appnexus.pricecheck.demand.appnexus.internal.utils.Settings;

import java.util.ArrayList;

public class RequestManager {

    ArrayList<UTTag> identifiers;
    private UTResponseListener bidResponseListener;
    private boolean secureConnection = false;

    public RequestManager(boolean secureConnection) {
        this.secureConnection = secureConnection;
        identifiers = new ArrayList<UTTag>();
    }

    public void setANBidResponseListener(UTResponseListener bidResponseListener) {
        this.bidResponseListener = bidResponseListener;
    }

    void gotResponse(ArrayList<UTResponse> utResponseList, ResultCode resultCode) {
        identifiers.clear();
        if (bidResponseListener != null) {
            bidResponseListener.onBidResponseReceived(utResponseList, resultCode);
        }
    }

    public void registerBidIdentifier(UTTag identifier) {
        identifiers.add(identifier);
    }

    /**
     * With no registered tags, load does nothing, so no callback ever reaches the listener.
     */
    public void load() {
        if (identifiers != null && identifiers.size() > 0) {
            new UTRequest(identifiers, this, Settings.UT_VERSION.V1, secureConnection).execute();
        }
    }

}
