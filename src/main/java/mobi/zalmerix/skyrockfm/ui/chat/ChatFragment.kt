/*
 * Shows the web chat page from the server config's "chat" entry in a WebView, with
 * ChatWebAppInterface as the page's JavaScript bridge and ChatWebViewClient reporting back through
 * the Listener methods. The fragment keeps its WebView across view recreations: onCreateView
 * reuses it unless the configured URL changed, onDestroyView detaches it, and only onDestroy frees
 * it. Every load goes through loadUrl, which adds the stored API token as a bearer header.
 * onResume reloads the page, or also clears cookies, when other screens have set the force flags
 * in the preferences.
 */
package mobi.zalmerix.skyrockfm.ui.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.util.FMUri
import mobi.zalmerix.skyrockfmbinding.ChatFragmentBinding
import org.koin.android.ext.android.inject

/**
 * The web chat (the "chat" page of the server config) in a WebView, with ChatWebAppInterface as
 * the page's bridge. The app keeps the instance (App.chatFragment), and the WebView with it, so
 * the page is not reloaded at each visit.
 */
class ChatFragment : SFMFragment(true, "messages", "chat"), ChatWebViewClient.Listener {

    private val api2020: Api2020 by inject()
    private val prefs: SharedPreferences by inject()

    private var _binding: ChatFragmentBinding? = null
    private val binding get() = _binding!!
    /**
     * Kept across views so the page is not reloaded each time the view is rebuilt; startUrl is the
     * URL it was created for.
     */
    private var webView: WebView? = null
    private var startUrl: String? = null

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ChatFragmentBinding.inflate(inflater, container, false)
        binding.vModel = this
        binding.lifecycleOwner = viewLifecycleOwner

        // With no config or no chat entry, the URL is null, so the WebView is created without a
        // client and loads nothing.
        val url = App.sServerConfig?.getWebviewParams("chat")?.url
        var wv = webView
        if (wv == null || url != startUrl) {
            // Built on the application context so it does not hold the activity for as long as it
            // lives.
            wv = WebView(requireContext().applicationContext)
            wv.settings.javaScriptEnabled = true
            wv.settings.domStorageEnabled = true
            // The page reaches the bridge as window.Android, the JS_INTERFACE_NAME constant.
            wv.addJavascriptInterface(ChatWebAppInterface(requireActivity(), this), JS_INTERFACE_NAME)
            startUrl = url
            if (url != null) {
                wv.webViewClient = ChatWebViewClient(requireContext().applicationContext, url, api2020, prefs, this)
            }
            webView = wv
            url?.let { loadUrl(it) }
        }
        (wv.parent as? ViewGroup)?.removeView(wv)
        // A view can have only one parent, so the WebView is first detached from any earlier
        // container.
        binding.webViewContainer.addView(wv, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("chat")
        // Set when the account changed (profile edit, logout ...): the page must know it.
        if (prefs.getBoolean("webview_chat_force_logout", false)) {
            // The refresh flag is cleared too, since the logout reload already covers it.
            prefs.edit().remove("webview_chat_force_logout").remove("webview_chat_force_refresh").apply()
            // Cookies are cleared before the reload so the page does not keep the old session.
            CookieManager.getInstance().removeAllCookies(null)
            startUrl?.let { loadUrl(it) }
        } else if (prefs.getBoolean("webview_chat_force_refresh", false)) {
            prefs.edit().remove("webview_chat_force_refresh").apply()
            startUrl?.let { loadUrl(it) }
        }
    }

    /** The page's SHOW_PROFILE action. */
    fun showProfile(username: String) {
        // The bridge is called on a background thread.
        handler.post {
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(ProfileFragment.newInstance(username, "chat"), true))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 4248: the rules were accepted; 4250: a user was reported or blocked.
        if ((requestCode == REQUEST_RULES || requestCode == REQUEST_REPORT) && resultCode == Activity.RESULT_OK) {
            // A plain reload repeats the current page instead of returning to startUrl.
            webView?.reload()
        }
    }

    //////////////// ChatWebViewClient.Listener

    override fun loadUrl(url: String) {
        val headers = HashMap<String, String>()
        // Without a stored token, the page loads with no Authorization header.
        prefs.getString("api_token", null)?.let { headers["Authorization"] = "Bearer $it" }
        webView?.loadUrl(url, headers)
    }

    override fun onProfileNotComplete() {
        startActivity(CompleteProfileTeasingActivity.getIntent(requireContext(), true))
    }

    override fun onStartActivity(intent: Intent) {
        startActivity(intent)
    }

    override fun onUserDisconnected() {
        showError(R.string.chat_user_disconnected)
    }

    override fun onError(message: String) {
        showError(message)
    }

    override fun onWebViewInternalLink(v: WebView, url: String) {
        val uri = Uri.parse(url)
        // App URIs open their in-app fragment when one exists; any other link loads in the
        // WebView.
        if (FMUri.isFMUri(uri)) {
            val fragment = FMUri.getFragmentToDisplay(uri, app, null).getFragment()
            if (fragment != null) {
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, true))
                return
            }
        }
        loadUrl(url)
    }

    override fun onLoadError() {
        // Uses the nullable binding because page callbacks can arrive after the view is destroyed.
        _binding?.prgWebview?.visibility = View.GONE
        showError(R.string.chat_load_error)
    }

    override fun onPageStartedLoading() {
        _binding?.prgWebview?.visibility = View.VISIBLE
    }

    override fun onPageFinishedLoading() {
        _binding?.prgWebview?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView outlives the view and is put back in the next one.
        webView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Freed only when the fragment itself is destroyed, not at each view destruction.
        webView?.destroy()
        webView = null
    }

    companion object {
        const val JS_INTERFACE_NAME = "Android"
        const val REQUEST_RULES = 4248
        const val REQUEST_REPORT = 4250
    }
}
