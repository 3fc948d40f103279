package com.lanrovo.cmp.listener

/**
 * Callback pair for a JSON POST; either argument may arrive null.
 */
interface JsonPostListener {

    /** Called when the WS communication succeed  */
    fun onSuccess(response: String?)

    /** Called when the WS communication failed  */
    fun onFailure(message: String?)

}
