package com.lanrovo.cmp.manager

import com.lanrovo.cmp.listener.JsonFetcherListener
import com.lanrovo.cmp.listener.NetworkManagerListener
import com.lanrovo.cmp.utils.helper.BuildDataURL
import com.lanrovo.cmp.utils.parse.JsonFetch

/**
 * Manager for all network operations
 *
 */
internal class NetworkingDataManager(
        private val mListener: NetworkManagerListener?,
        language: String,
        appId: Int) {

    // Data URL
    private val mUrl: BuildDataURL = BuildDataURL(language, appId)

    /**
     * Method used to get the vendor list from URL
     */
    val vendorList: Unit
        get() {
            // Reading this property starts a fetch on every access; it returns nothing.
            JsonFetch(mainListListener).fetch(mUrl.geURL())
        }

    // -----------------------------------------
    // region Process Main list
    // -----------------------------------------

    private val mainListListener: JsonFetcherListener
        get() = object : JsonFetcherListener {

        /**
         * Manage WS & JSON parsing success
         *
         * @param response
         */
        override fun onSuccess(response: String?) {

            // A null response is dropped, so the listener is never told about it.
            response?.let { this@NetworkingDataManager.onSuccess(it) }
        }

        /**
         * Manage WS & JSON parsing error
         *
         * @param message
         */
        override fun onFailure(message: String?) {

            // A null failure message is dropped silently, so no failure callback fires.
            message?.let { this@NetworkingDataManager.onFailure(it) }
        }
    }

    /**
     * Method used to send the data to the listener
     * @param dataNetwork the json as a string
     */
    private fun onSuccess(dataNetwork: String) {
        // The listener is optional; without one the downloaded data is discarded.
        if (mListener != null) {
            mListener.onNetworkManagerUpdateSuccess(dataNetwork)
        }
    }

    /**
     * Method used to send the error to the listener
     *
     * @param message error message
     */
    private fun onFailure(message: String) {
        if (mListener != null) {
            // The plain message is wrapped so callers get a uniform Exception type.
            mListener.onNetworkManagerUpdateFail(Exception(message))
        }
    }
}
