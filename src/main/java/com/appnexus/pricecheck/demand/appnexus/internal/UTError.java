package com.appnexus.pricecheck.demand.appnexus.internal;

import com.appnexus.pricecheck.demand.appnexus.internal.utils.ResultCode;

/**
 * A no-bid response that carries the result code of a failed request.
 */
public class UTError extends UTResponse {

	private ResultCode resultCode;

	public UTError(ResultCode resultCode) {
		this.resultCode = resultCode;
	}

	/**
	 * Always NO_BID, whatever the result code; the cause is read from getResultCode.
	 */
	@Override
	public ResponseType getResponseType() {
		return ResponseType.NO_BID;
	}

	@Override
	public ResultCode getResultCode() {
		return resultCode;
	}

}
