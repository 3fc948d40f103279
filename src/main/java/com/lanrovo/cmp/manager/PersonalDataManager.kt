/*
 * Collects a user's email and three yes/no data-rights choices, then posts them with the app and
 * device ids as one JSON object through JsonPost. The result goes to whichever listener is passed
 * to sendCurrent. Fields never set go out as an empty email and zeros.
 */
package com.lanrovo.cmp.manager

import com.lanrovo.cmp.listener.JsonPostListener
import com.lanrovo.cmp.utils.parse.JsonPost
import org.json.JSONException
import org.json.JSONObject

class PersonalDataManager(
    private val mAppId: Int,
    private val mDeviceId: String) {

    private var mEmail = ""
    private var mAccessData = 0
    private var mRectifyData = 0
    private var mOptOut = 0

    //    Setter for the initial data
    fun setEmail(email: String) {
        mEmail = email
    }

    /**
     * The boolean is stored as 1 or 0, so the JSON payload carries an integer flag rather than
     * true or false.
     */
    fun setAccessData(accessData: Boolean) {
        mAccessData = if (accessData) 1 else 0
    }

    fun setRectifyData(rectifyData: Boolean) {
        if (rectifyData) {
            mRectifyData = 1
        } else {
            mRectifyData = 0
        }
    }

    fun setOptOut(optOut: Boolean) {
        mOptOut = if (optOut) 1 else 0
    }

    //    Post the info we have so let's actually encode them
    @Throws(JSONException::class)
    fun sendCurrent(listener: JsonPostListener?) {
        // Each send builds a fresh object from the latest setter values.
        val json = JSONObject()
        json.put("email", mEmail)
        json.put("appId", mAppId)
        json.put("deviceId", mDeviceId)
        json.put("accessData", mAccessData)
        json.put("rectifyData", mRectifyData)
        json.put("optout", mOptOut)
        JsonPost(listener).post("https://mobile.consent-api.example/gdpr-data", json.toString())
    }

}
