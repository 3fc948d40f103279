package com.lanrovo.cmp.listener

/**
 * Callback pair for a raw GET of a JSON document; either argument may arrive null.
 */
interface JsonFetcherListener {

    /** Called when the WS communication succeed  */
    fun onSuccess(response: String?)

    /** Called when the WS communication failed  */
    fun onFailure(message: String?)
}
