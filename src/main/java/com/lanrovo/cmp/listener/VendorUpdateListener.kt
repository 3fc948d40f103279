/*
 * Reports whether a vendor list refresh succeeded or failed.
 */
package com.lanrovo.cmp.listener

interface VendorUpdateListener {
    fun onSuccess()
    fun onFailure(e: Exception?)
}
