/*
 * Downloads the text body of a URL on a background thread and hands it, or an error message, to a
 * JsonFetcherListener on the main thread. fetch stores the URL in mUrl and starts a new Thread
 * that runs run on this object. run opens the connection and installs TLSSocketFactory for HTTPS.
 * It reads the body only when the status is 200. It reports through success or failure, which post
 * to a main-looper Handler, so the listener is never called on the worker thread.
 */
package com.lanrovo.cmp.utils.parse

import android.os.Handler
import android.os.Looper
import com.lanrovo.cmp.listener.JsonFetcherListener
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import javax.net.ssl.HttpsURLConnection

class JsonFetch(mListener: JsonFetcherListener?) : Runnable {
    private var mUrl: String? = null
    private val mListener: JsonFetcherListener? = mListener
    /**
     * Bound to the main looper no matter which thread builds this object, so every callback queued
     * here runs on the main thread.
     */
    private val mHandler = Handler(Looper.getMainLooper())

    override fun run() {
        var urlConnection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            val url = URL(
                mUrl
            )
            urlConnection = url.openConnection() as HttpURLConnection
            try {
                // TIMEOUT is in milliseconds, so setting up the connection may wait up to 30
                // seconds before an IOException reaches failure.
                urlConnection.connectTimeout =
                    TIMEOUT
                urlConnection.useCaches =
                    false
                // The factory must be set before connect(), because the TLS handshake happens on
                // the socket that connect() creates.
                if (urlConnection is HttpsURLConnection) {
                    val socketFactory =
                        TLSSocketFactory()
                    urlConnection.sslSocketFactory = socketFactory
                }
                urlConnection.connect()
                val statusCode =
                    urlConnection.responseCode
                // Only exactly 200 counts as success. Any other code, such as 204 or 404, goes to
                // failure with the number in the message.
                if (statusCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                    val bis =
                        BufferedInputStream(
                            inputStream
                        )
                    val reader =
                        BufferedReader(InputStreamReader(bis))
                    val text = StringBuilder()
                    var line: String?
                    while (reader.readLine()
                            .also { line = it } != null
                    ) {
                        // readLine strips line terminators, so a body "a\nb" arrives as "ab". JSON
                        // allows raw line breaks only as whitespace, so its parsed value stays the
                        // same.
                        text.append(line)
                    }
                    val response =
                        text.toString()
                    success(response)
                } else {
                    failure("Server error: " + urlConnection.responseCode)
                }
            } catch (e: MalformedURLException) {
                failure("MalformedURLException: " + e.message)
            } catch (e: IOException) {
                failure("IO exception: " + e.message)
            }
        } catch (e: MalformedURLException) {
            failure("MalformedURLException: " + e.message)
        } catch (e: IOException) {
            failure("IO exception: " + e.message)
        } finally {
            // This runs on every path. inputStream is still null unless the status was 200, so the
            // safe call skips closing it.
            try {
                inputStream?.close()
                urlConnection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * When no listener was given, the posted block does nothing and the response is dropped.
     */
    private fun success(response: String) {
        mHandler.post {
            if (mListener != null) {
                mListener.onSuccess(response)
            }
        }
    }

    private fun failure(errorMessage: String) {
        mHandler.post {
            if (mListener != null) {
                mListener.onFailure(errorMessage)
            }
        }
    }

    /**
     * Returns at once and starts a fresh thread on each call, and the result comes back later
     * through the listener. run reads mUrl from the shared field, so a second call can replace the
     * URL before an earlier thread has read it.
     */
    fun fetch(url: String?) {
        mUrl = url
        Thread(this).start()
    }

    companion object {
        const val TIMEOUT = 30000
    }

}
