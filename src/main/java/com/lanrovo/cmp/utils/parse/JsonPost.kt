/*
 * Sends a JSON string as a POST body on a background thread and passes the response text, or an
 * error message, to a JsonPostListener on the main thread. post stores the URL and body in fields
 * and starts a new Thread running run. run sets the method, the content type and, for HTTPS, the
 * TLSSocketFactory, then writes the body as UTF-8. It reads the reply only on status 200. success
 * and failure post to a main-looper Handler. The flow matches JsonFetch, except that the connect
 * timeout is 2 seconds.
 */
package com.lanrovo.cmp.utils.parse

import android.os.Handler
import android.os.Looper
import com.lanrovo.cmp.listener.JsonPostListener
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.nio.charset.Charset
import javax.net.ssl.HttpsURLConnection

class JsonPost(mListener: JsonPostListener?) : Runnable {
    private var mUrl: String? = null
    private var mJson: String? = null
    /**
     * Declared without a value and assigned once by the init block at the bottom of the class.
     */
    private val mListener: JsonPostListener?
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * json must not be null, since run dereferences mJson with !!. Both fields are shared with the
     * worker thread, so calling post again can overwrite them before an earlier run reads them.
     */
    fun post(url: String?, json: String?) {
        mUrl = url
        mJson = json
        Thread(this).start()
    }

    override fun run() {
        var urlConnection: HttpURLConnection? = null
        var inputStream: InputStream? = null
        try {
            val url = URL(
                mUrl
            )
            urlConnection = url.openConnection() as HttpURLConnection
            try {
                // Two seconds (2000 ms), much shorter than the 30000 ms JsonFetch uses.
                urlConnection.connectTimeout =
                    2000
                urlConnection.useCaches =
                    false
                // Method, headers and socket factory must be set before outputStream is requested,
                // because getting it opens the connection.
                urlConnection.requestMethod = "POST"
                urlConnection.setRequestProperty(
                    "Content-Type",
                    "application/json"
                )
                if (urlConnection is HttpsURLConnection) {
                    val socketFactory =
                        TLSSocketFactory()
                    urlConnection.sslSocketFactory = socketFactory
                }
                val os =
                    urlConnection.outputStream
                // The string is encoded as UTF-8, so a character such as "é" becomes two bytes on
                // the wire.
                os.write(
                    mJson!!.toByteArray(Charset.forName("UTF-8"))
                )
                os.close()
                // The connection is already open after outputStream, and connect() has no effect
                // on an open connection. responseCode then waits for the server's reply.
                urlConnection.connect()
                val statusCode =
                    urlConnection.responseCode
                // Only exactly 200 is success. Other 2xx codes, such as 201, are also reported
                // through failure.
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
                        // Line terminators are dropped, so the lines of the reply are joined with
                        // nothing between them.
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
            // inputStream stays null unless the status was 200. disconnect releases the connection
            // on every path.
            try {
                inputStream?.close()
                urlConnection?.disconnect()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun success(response: String) {
        // A null listener means the result is silently discarded.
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
     * Property initializers and init blocks run in source order, so mHandler is already set when
     * this runs.
     */
    init {
        this.mListener = mListener
    }
}
