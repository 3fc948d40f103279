/*
 * A WebViewClient for the chat page that keeps matching links inside the app and hands other links
 * to an external viewer. It also turns HTTP errors on the chat start URL into callbacks. Every
 * visible effect goes through Listener, so the owner decides what to show. A 401 starts a token
 * refresh on an IO coroutine, serialized by locking the injected TokenAuthenticator. On success
 * the new token is stored under "api_token" and the failing URL is reloaded on the main thread. A
 * 400 or 403 sets the "webview_chat_force_refresh" preference, and load failures blank the page
 * through handleLoadError.
 */
package mobi.zalmerix.skyrockfm.ui.chat

import android.annotation.TargetApi
import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import java.util.regex.Matcher

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.api.TokenAuthenticator
import mobi.zalmerix.skyrockfm.ui.webview.SFMWebViewClient

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ChatWebViewClient(
    private val context: Context, private val startUrl: String, private val api2020: Api2020,
    private val prefs: SharedPreferences, private val listener: Listener) : WebViewClient(), KoinComponent {
    /**
     * Injected through Koin; this class uses it only as the lock object in refreshToken.
     */
    private val tokenAuthenticator: TokenAuthenticator by inject()
    /**
     * Refresh calls run here, off the main thread, under their own Job rather than any lifecycle
     * scope.
     */
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Callbacks through which this client asks its owner to navigate, start activities, or report
     * loading state and errors.
     */
    interface Listener {
        fun loadUrl(url: String)
        fun onProfileNotComplete()
        fun onStartActivity(intent: Intent)
        fun onUserDisconnected()
        fun onError(message: String)
        fun onWebViewInternalLink(v: WebView, url: String)
        fun onLoadError()
        fun onPageStartedLoading()
        fun onPageFinishedLoading()
    }

    companion object {
        private const val TAG = "ChatWebViewClient"
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // find() matches the pattern anywhere in the URL, so a match in any part of it counts as
        // an internal link.
        val m: Matcher = SFMWebViewClient.skyURLPattern.matcher(url)
        App.log(TAG, url)
        if (!m.find()) {
           try {
                // Non-matching URLs are sent out as ACTION_VIEW in a new task. Any exception from
                // building or starting that intent is printed and dropped.
                val launchBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                launchBrowser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                listener.onStartActivity(launchBrowser)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            listener.onWebViewInternalLink(view, url)
        }
        // Both branches return true, so the WebView never navigates by itself; internal links are
        // left to the listener.
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        App.log(TAG, "loading $url")
        listener.onPageStartedLoading()
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedHttpError(view: WebView, req: WebResourceRequest, response: WebResourceResponse) {
        // Called for every resource, not only the main page; handleChatError filters by URL.
        App.log(TAG, String.format("onReceivedHttpError %d : %s", response.statusCode, response.reasonPhrase))
        handleChatError(response.statusCode, req.url.toString())
    }

    private fun refreshToken(failingUrl: String) {
        App.log(TAG, String.format("refreshToken for url %s", failingUrl))
        val handler = Handler(Looper.getMainLooper())
        // The lock is held across the blocking network call, so concurrent refreshes wait and then
        // each perform their own request.
        ioScope.launch {
            // Multiple asynchronous refresh can occur, we must serialize them.
            synchronized (tokenAuthenticator) {
                try {
                    // A synchronous call, which is acceptable because this runs on Dispatchers.IO.
                    val resp = api2020.request().refreshToken().execute()
                    if (resp.isSuccessful && resp.body() != null) {
                        prefs.edit().putString("api_token", resp.body()!!.token).apply()
                        // Listener callbacks are posted to the main looper because they drive the
                        // UI and the WebView.
                        handler.post {
                            listener.loadUrl(failingUrl)
                        }
                    } else {
                        // An unsuccessful response or an empty body both report the expired-token
                        // message.
                        handler.post {
                            listener.onError(context.getString(R.string.error_expired_token))
                        }
                    }
                } catch (e: Exception) {
                    // Thrown failures, such as network errors, report a separate refresh-error
                    // message.
                    handler.post {
                        listener.onError(context.getString(R.string.error_refresh_token))
                    }
                }

            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        handleLoadError(view)
    }

    fun handleLoadError(webview: WebView) {
        // Loading about:blank replaces whatever the WebView showed for the failed page before the
        // listener is told.
        webview.loadUrl("about:blank")
        webview.invalidate()
        listener.onLoadError()
    }

    private fun handleChatError(errorCode: Int, failingUrl: String) {
        // Only the chat start URL is handled, with or without a trailing slash; for example, a
        // failing ".../chat" matches a start URL of ".../chat/". Errors on subresources are
        // ignored.
        if (failingUrl == startUrl || failingUrl + "/" == startUrl) {
            App.log("ChatFragment", String.format("Error %d %s", errorCode, failingUrl))

            // Of the status codes, only 400, 401 and 403 act; any other code does nothing.
            if (errorCode == 400) {
                listener.onProfileNotComplete()
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            } else if (errorCode == 401) {
                // A refresh is attempted only when the App.sPrefs preferences already hold an
                // "api_token" key. Otherwise the listener gets an error that includes the HTTP
                // code.
                if (App.sPrefs!!.contains("api_token")) {
                    refreshToken(failingUrl)
                } else {
                    listener.onError(context.getString(
                        R.string.server_error_with_http_code, errorCode))
                }
            } else if (errorCode == 403) {
                listener.onUserDisconnected()
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        listener.onPageFinishedLoading()
    }
}
