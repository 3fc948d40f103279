/*
 * Base type for the entries in a bid result list; each entry, such as ANBid or UTError, reports
 * its response kind and result code.
 */
package com.appnexus.pricecheck.demand.appnexus.internal;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;

public abstract class UTResponse {

    public abstract ResponseType getResponseType();

    public abstract ResultCode getResultCode();

    public enum ResponseType {
        PRE_BID, RTB, CSM, SSM, NO_BID
    }
}
