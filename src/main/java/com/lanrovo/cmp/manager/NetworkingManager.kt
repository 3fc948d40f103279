package com.lanrovo.cmp.manager

import com.lanrovo.cmp.listener.NetworkManagerListener
import com.lanrovo.cmp.listener.VendorUpdateListener
import com.lanrovo.cmp.utils.GlobalUtils.printLog
import com.lanrovo.cmp.utils.tcf.TCString

/**
 * Manager for all network operations
 */
class NetworkingManager(
        private val mCacheManager: CacheManager,
        updateListener: VendorUpdateListener?,
        language: String,
        appId: Int) {
    /**
     * Set once the fetch is started and never reset, so each instance fetches at most once.
     */
    var mIsDone = false

    // API Manager and Listener
    private val mLastUpdateDate: Long = mCacheManager.lastUpdateDateCMP
    private val mVendorManager: NetworkingDataManager
    private val mUpdateListener: VendorUpdateListener?

    /**
     * Method used to trigger the call to vendor API. It only called if the delay configured is passed
     * @param tcStringData TCF data stored
     * @param showCmp To know if the ConsentTool is visible
     */
    fun startRefresh(tcStringData: TCString?, showCmp: Boolean) {
        // Milliseconds since the last stored update, compared below against askAgain and cache.
        val dateDiff = System.currentTimeMillis() - mLastUpdateDate

//        Without any stored vendor or purpose consent, show the consent tool instead of refreshing
        if (dateDiff >= mCacheManager.askAgain && tcStringData != null) {
            // Only when both the vendor and purpose consent sets are empty is the refresh replaced
            // or skipped by showing the tool.
            if (tcStringData.vendorConsent.isEmpty()) {
                if (tcStringData.purposesConsent.isEmpty()) {
                    if (!showCmp) {
                        callWebManager(dateDiff)
                    } else {
                        // With the tool visible, no network call is made on this path.
                        ConsentManager.sharedInstance.showLocationConsentTool()
                    }
                    return
                }
            }
        }
        callWebManager(dateDiff)
    }

    private fun callWebManager(dateDiff: Long) {
        printLog("Cache Update = " + (dateDiff >= mCacheManager.cache))
        // 21600000 ms is 6 hours, a fixed refresh floor alongside the configured cache delay.
        printLog("Refresh Update= " + (dateDiff >= 21600000))
        // Either the configured cache delay or the 6 hour floor having passed allows a fetch.
        if (dateDiff >= mCacheManager.cache || dateDiff >= 21600000) {
            if (!mIsDone) {
                mIsDone = true
                mVendorManager.vendorList
            }
        }
    }

    // -----------------------------------------
    // region Network Manager Listener
    // -----------------------------------------
    private fun getVendorListener(): NetworkManagerListener {

        return object : NetworkManagerListener {

            /**
             * Logic when a success result is found
             *
             * @param dataNetwork
             */
            override fun onNetworkManagerUpdateSuccess(dataNetwork: String) {
                printLog("Call CMP WS Success!")
                // Data is cached before the caller is notified so the listener sees the saved
                // state.
                mCacheManager.saveData(dataNetwork)
                mUpdateListener?.let {
                    it.onSuccess()
                }
            }

            /**
             * Logic when a fail is found
             *
             * @param e
             */
            override fun onNetworkManagerUpdateFail(e: Exception) {
                printLog("Call CMP WS Failure!")
                mUpdateListener?.let {
                    it.onFailure(e)
                }
            }
        }
    }

    // -----------------------------------------
    // endregion Network Manager Listener
    // -----------------------------------------
    init {
        // Assigned before the vendor manager is built so the listener object it captures is ready.
        mUpdateListener = updateListener

        // API Manager to know if the call can be done
        mVendorManager = NetworkingDataManager(getVendorListener(), language, appId)
    }
}
