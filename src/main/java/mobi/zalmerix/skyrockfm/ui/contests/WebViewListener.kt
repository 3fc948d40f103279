/*
 * Implements the web view listener with every callback left empty, so events such as titles,
 * internal links and load errors are received and dropped without any effect.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import android.webkit.WebView
import mobi.zalmerix.skyrockfm.ui.webview.SFMWebChromeClient.SFMWebViewListener

class WebViewListener : SFMWebViewListener {

    override fun onPageFinished() {
    }

    override fun onTitleReceived(title: String) {
        // Ignored
    }

    override fun onWebViewInternalLink(v: WebView, url: String) {
    }

    override fun onWebViewReturnToNative() {
    }

    override fun onStatsTagsReceived(group: String, page: String) {
    }

    override fun onLoadError(failingUrl: String) {
    }

}
