package com.lanrovo.cmp.listener

/**
 * Receives the vendor list as a string, or the failure wrapped in an Exception.
 */
interface NetworkManagerListener {

    /** Callback for downloaded data  */
    fun onNetworkManagerUpdateSuccess(dataNetwork: String)

    /** Callback for failure error  */
    fun onNetworkManagerUpdateFail(e: Exception)
}
