package com.smartadserver.android.library.coresdkdisplay.vast

/**
 * Both calls take a timeout and may throw SCSVastTimeoutException; a null return carries no ad.
 */
internal interface SCSVastManagerInterface {

    /**
     * next functions depend on implementation (wrapper resolver for sequential pods, VPAID manager to next ad for masterVPAID, ...)
     * the promise is to return next ad or error
     */
    @Throws(SCSVastTimeoutException::class)
    fun getNextAdInAdPod(timeout: Long): SCSVastAdInline?

    @Throws(SCSVastTimeoutException::class)
    fun getNextPassbackAd(timeout: Long): SCSVastAdInline?
}
