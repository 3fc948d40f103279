/*
 * Shows one URL full screen in a WebView, with a title bar and a close button. onCreate sets up
 * the view clients, applies the shared settings from WebViewFragment and starts the first load.
 * SFMWebViewClient and SFMWebChromeClient then call back into this activity through the
 * SFMWebViewListener methods, for titles, stat tags, internal links and the return to native.
 * statHitSent is cleared before every load and every back step, so only the first stat tags
 * reported for each page send a hit.
 */
package mobi.zalmerix.skyrockfm.ui.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfmbinding.WebViewActivityBinding

/**
 * A web page on its own screen: the page's title (or the one given) above it, a close button,
 * links of the app's site kept inside.
 */
class WebViewActivity : SFMServiceBoundActivity(false, "", ""), SFMWebChromeClient.SFMWebViewListener {

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_TITLE = "title"

        @JvmStatic
        fun newInstance(context: Context, url: String, title: String?): Intent =
            Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
    }

    private lateinit var binding: WebViewActivityBinding
    private var statHitSent = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewActivityBinding.inflate(layoutInflater)
        binding.vModel = this
        setContentView(binding.root)

        // A null or empty extra leaves the text blank, which onTitleReceived later treats as "no
        // title given".
        binding.txtTitle.text = intent.getStringExtra(EXTRA_TITLE)
        binding.btnClose.setOnClickListener { finish() }

        binding.webview.webViewClient = SFMWebViewClient(this, binding.webview, binding.prgWebview, this, true)
        binding.webview.webChromeClient = SFMWebChromeClient(this)
        WebViewFragment.setWebViewSettings(binding.webview, this)

        val url = intent.getStringExtra(EXTRA_URL) ?: ""
        // Relative paths are pages of the app's own site.
        loadUrl(if (url.startsWith("/")) "https://" + App.sApiHost + url else url)
    }

    private fun loadUrl(url: String) {
        statHitSent = false
        App.log("WebViewActivity", url)
        binding.webview.loadUrl(url)
    }

    override fun onBackPressed() {
        // Back walks the WebView history first, and closes the activity only when there is no
        // earlier page.
        if (binding.webview.canGoBack()) {
            statHitSent = false
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onTitleReceived(title: String) {
        // A title given by the caller wins over the page's own.
        if (intent.getStringExtra(EXTRA_TITLE).isNullOrEmpty()) {
            binding.txtTitle.text = title
        }
    }

    override fun onStatsTagsReceived(statGroup: String, statPage: String) {
        if (!statHitSent) {
            statHitSent = true
            App.sendStatHit(this, statGroup, statPage)
        }
    }

    override fun onWebViewReturnToNative() {
        finish()
    }

    override fun onWebViewInternalLink(webView: WebView, url: String) {
        // Internal links go through loadUrl like the first page, so the stat flag is reset for
        // them too.
        loadUrl(url)
    }

    override fun onPageFinished() {
    }

    override fun onLoadError(failingUrl: String) {
    }
}
