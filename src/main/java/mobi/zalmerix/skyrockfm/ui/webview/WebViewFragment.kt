/*
 * Hosts a WebView that loads a URL, title and background colour read from the fragment arguments,
 * which the companion factories build. Paths starting with "/" are turned into https URLs on
 * App.sApiHost. The WebView's clients report back through the listener methods. Page-finished and
 * title events refresh the SMS button and title and reveal the WebView; stats tags send one hit
 * per load; load errors open a retry dialog. statHitSent is reset on each new load or back
 * navigation, and binding may only be used once onCreateView has assigned _binding.
 */
package mobi.zalmerix.skyrockfm.ui.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.compose.runtime.internal.StabilityInferred

import com.google.android.material.snackbar.Snackbar

import org.koin.android.ext.android.inject

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.WebviewParams
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfmbinding.WebViewFragmentBinding

@StabilityInferred(parameters = 0)
class WebViewFragment : SFMFragment(false, "", ""), SFMWebChromeClient.SFMWebViewListener {

    val prefs: SharedPreferences by inject()

    private var _binding: WebViewFragmentBinding? = null

    /**
     * Throws NullPointerException if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    private lateinit var webChromeClient: SFMWebChromeClient

    var startUrl: String? = null
    /**
     * True once a stats hit has been sent for the current page, so repeated tag callbacks during
     * one load send nothing more.
     */
    private var statHitSent = false


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = WebViewFragmentBinding.inflate(inflater, container, false) // Inflate the layout for this fragment
        binding.lifecycleOwner = viewLifecycleOwner
        val v = binding.root
        layout = v
        binding.btnSMS.visibility = View.GONE

        startUrl = requireArguments().getString("url")
        // Bundle.getInt returns 0 when the key is absent, which is a fully transparent colour; the
        // WebviewParams factory leaves the key out when no colour is given.
        binding.webview.setBackgroundColor(requireArguments().getInt("background_color"))
        // Asks for focus on touch down and up so the WebView takes focus when tapped; returning
        // false lets the WebView still handle the touch itself.
        binding.webview.setOnTouchListener { view, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP -> if (!view.hasFocus()) view.requestFocus()
            }
            false
        }

        // Stays hidden until onTitleReceived makes it visible, so nothing shows before the first
        // title arrives.
        binding.webview.visibility = View.INVISIBLE

        binding.webview.webViewClient = SFMWebViewClient(
                activity as SFMServiceBoundActivity?,
                binding.webview,
                binding.prgWebview,
                this,
                true
        )

        webChromeClient = SFMWebChromeClient(this)
        binding.webview.webChromeClient = webChromeClient

        // open downloads in a browser
        binding.webview.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Chrome is tried first; if it is not installed, the package is cleared so any app
            // handling ACTION_VIEW can open the download.
            intent.setPackage("com.android.chrome")
            try {
                startActivity(intent)
            } catch (ex: ActivityNotFoundException) { //Chrome is probably not installed
                intent.setPackage(null)
                startActivity(intent)
            }
        }

        setWebViewSettings(binding.webview, this.activity)
        statHitSent = false
        // Throws if the arguments carry no "url" entry.
        App.log("WebViewFragment", startUrl!!)
        loadUrl(startUrl)
        setSMSButton(startUrl)

        return layout
    }


    fun loadUrl(url: String?){
        // A null url throws here rather than being passed to the WebView.
        binding.webview.loadUrl(url!!)
    }


    override fun onResume() {
        super.onResume()
        // The title is set again on every resume, so it shows even after another screen has
        // changed the activity title.
        requireActivity().title = requireArguments().getString("title")
        // Resuming and pausing the WebView together with the fragment lets it restart and halt its
        // page work.
        binding.webview.onResume()
    }


    override fun onPause() {
        super.onPause()
        binding.webview.onPause()
    }


    private fun setTitle(title: String?) {
        binding.txtTitle.text = title
    }


    override fun onWebViewInternalLink(v: WebView, url: String) {
        App.log("WebViewFragment", "onWebViewInternalLink: $url")
        statHitSent = false
        // Internal links load with wide viewport and built-in zoom controls switched off,
        // overriding the shared settings.
        binding.webview.settings.useWideViewPort = false
        binding.webview.settings.builtInZoomControls = false
        loadUrl(url)
        setSMSButton(url)
    }


    /**
     * The URL is matched by substring, in this order: the stored win_money_url, the jeu_1500
     * webview params URL, then the stored roulette_url. The first match picks the SMS keyword and
     * number from prefs, with the shown defaults. For example, a URL containing the roulette_url
     * value gives keyword "ROULETTE" and number "55555" unless prefs hold others. With no match
     * the button is hidden; with no server config or a null url, it is left as it is.
     */
    private fun setSMSButton(url: String?) {
        if (App.sServerConfig != null && url != null) {
            var kwd: String? = null
            var tel: String? = ""

            // win money
            if (App.sPrefs!!.contains("win_money_url") && url.contains(App.sPrefs!!.getString("win_money_url", "")!!)) {
                kwd = App.sPrefs!!.getString("win_money_sms_keyword", "EXAMPLE")
                tel = App.sPrefs!!.getString("win_money_sms_number", "55555")
            } else if (App.sServerConfig!!.getWebviewParams("jeu_1500") != null && url.contains(App.sServerConfig!!.getWebviewParams("jeu_1500")!!.url!!)) {
                kwd = App.sPrefs!!.getString("win_money_sms_keyword", "EXAMPLE")
                tel = App.sPrefs!!.getString("win_money_sms_number", "55555")
            }
            // roulette
            else if (App.sPrefs!!.contains("roulette_url") && url.contains(App.sPrefs!!.getString("roulette_url", "")!!)) {
                kwd = App.sPrefs!!.getString("roulette_sms_keyword", "ROULETTE")
                tel = App.sPrefs!!.getString("roulette_sms_number", "55555")
            }

            // set button visibility
            if (kwd != null) {

                // Copied into vals so the click listener keeps the keyword and number chosen for
                // this URL.
                val finalKwd: String = kwd
                val finalTel: String? = tel
                //Set click listener
                binding.btnSMS.setOnClickListener {
                    // The smsto: URI carries the number, and "sms_body" pre-fills the message with
                    // the keyword.
                    val uri = Uri.parse("smsto:$finalTel")
                    val i = Intent(Intent.ACTION_SENDTO, uri)
                    i.putExtra("sms_body", finalKwd)
                    try {
                        startActivity(i)
                    } catch (ex: ActivityNotFoundException) {
                        // Fallback : show info
                        val msg =
                                getString(R.string.send_s_by_sms)
                        // With no SMS app, the keyword and number are put into the send_s_by_sms
                        // string so the user can send the message by hand.
                        makeSnackbar(String.format(msg, finalKwd, finalTel), Snackbar.LENGTH_LONG).show()
                    }
                }

                //Make button visible
                binding.btnSMS.visibility = View.VISIBLE
            } else {
                binding.btnSMS.visibility = View.GONE
            }
        }
    }


    override fun onStatsTagsReceived(group: String, page: String) {
        // The activity check skips the hit when the fragment is detached; only the first tags
        // after each load are counted.
        if (activity != null && !statHitSent) {
            statHitSent = true
            App.sendStatHit(activity, group, page)
        }
    }


    override fun onTitleReceived(title: String) {
        // Titles arriving while the fragment is not visible change nothing, and the WebView stays
        // hidden.
        if (activity != null && isVisible) {
            setSMSButton(binding.webview.url)
            setTitle(title)
            binding.webview.visibility = View.VISIBLE
        }
    }


    override fun goBack() {
        // Does nothing when there is no history; otherwise the stats flag is reset so the earlier
        // page gets its hit again.
        if (binding.webview.canGoBack()) {
            statHitSent = false
            binding.webview.goBack()
        }
    }


    fun canGoBack(): Boolean {
        return binding.webview.canGoBack()
    }


    override fun onPageFinished() {
        setSMSButton(binding.webview.url)
        // Sends the finished page's title through webChromeClient.onReceivedTitle as if the
        // WebView had reported it.
        webChromeClient.onReceivedTitle(binding.webview, binding.webview.title)
    }


    override fun onWebViewReturnToNative() {
    }


    override fun onLoadError(failingUrl: String) {
        // The dialog is shown only while the fragment still has a context, which the string
        // lookups need.
        val ctx : Context? = context
        if(ctx != null){
            //Show retry dialog
            showDialog(SFMChoiceAlertDialog.newInstance(
                    "",
                    ctx.getString(R.string.loading_error),
                    ctx.getString(R.string.retry),
                    ctx.getString(R.string.cancel),
                    DialogInterface.OnClickListener { di, i ->
                        loadUrl(failingUrl)
                    },
                    DialogInterface.OnClickListener { di, i ->
                        di.dismiss()
                    },
                    "",
                    null), "err"
            )
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(params: WebviewParams, title: String?): WebViewFragment {
            val bundle = Bundle()
            bundle.putString("url", if (params.url!!.startsWith("/")) "https://" + App.sApiHost + params.url else params.url)
            bundle.putString("title", title)
            if (params.backgroundColor != null){
                bundle.putInt("background_color", Color.parseColor(params.backgroundColor))
            }
            val f =
                    WebViewFragment()
            f.arguments = bundle
            return f
        }


        @JvmStatic
        fun newInstance(originUrl: String, title: String?): WebViewFragment {
            val bundle = Bundle()
            bundle.putString("url", if (originUrl.startsWith("/")) "https://" + App.sApiHost + originUrl else originUrl)
            bundle.putString("title", title)
            // This factory always uses the fixed colour "#001c64".
            bundle.putInt("background_color", Color.parseColor("#001c64"))
            val f =
                    WebViewFragment()
            f.arguments = bundle
            return f
        }


        @JvmStatic
        fun newInstance(originUrl: String, title: String?, backgroundColor: String?): WebViewFragment {
            val bundle = Bundle()
            bundle.putString("url", if (originUrl.startsWith("/")) "https://" + App.sApiHost + originUrl else originUrl)
            bundle.putString("title", title)
            // Parses the caller's colour string with the same Color.parseColor rules.
            bundle.putInt("background_color", Color.parseColor(backgroundColor))
            val f =
                    WebViewFragment()
            f.arguments = bundle
            return f
        }


        /**
         * Settings shared by every caller: JavaScript, DOM storage, file access and script-opened
         * windows are on, and zoom is supported with the built-in controls hidden.
         */
        @SuppressLint("SetJavaScriptEnabled")
        fun setWebViewSettings(wv: WebView?, a: Activity?) {
            val webSettings: WebSettings = wv!!.settings
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.builtInZoomControls = false
            webSettings.setSupportZoom(true)
            webSettings.pluginState = WebSettings.PluginState.ON
            wv.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }

    }
}
