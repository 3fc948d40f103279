/*
 * Pairs the entries parsed from one request with an overall ResultCode. UTRequest builds it in
 * doInBackground, and onPostExecute passes both parts to the RequestManager.
 */
package com.appnexus.pricecheck.demand.appnexus.internal;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;

import java.util.ArrayList;

public class UTServerResponse {
    /**
     * The constructor replaces this initial list with its argument, so passing null leaves the
     * field null.
     */
    private ArrayList<UTResponse> appNexusBids = new ArrayList<>();
    private ResultCode resultCode;

    public UTServerResponse(ArrayList<UTResponse> bids, ResultCode result) {
        this.appNexusBids = bids;
        this.resultCode = result;
    }

    public ArrayList<UTResponse> getAppNexusBids() {
        return this.appNexusBids;
    }

    public ResultCode getResultCode() {
        return this.resultCode;
    }

}
