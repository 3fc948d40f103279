/*
 * Callback contract for delivering a finished request's list of entries together with its overall
 * result code.
 */
package com.appnexus.pricecheck.demand.appnexus.internal;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;

import java.util.ArrayList;

public interface UTResponseListener {

    void onBidResponseReceived(ArrayList<UTResponse> appNexusBids, ResultCode resultCode);
}
