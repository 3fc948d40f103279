/*
 * Loads an HTML fragment into a WebView, wrapped in a minimal page whose head links a stylesheet.
 */
package mobi.zalmerix.skyrockfm.ui.contests

import android.webkit.WebView
import mobi.zalmerix.skyrockfm.App

internal class WebViewLoader(
    private val html: String
) : Function1<WebView, Unit> {

    override fun invoke(it: WebView) {
        // The https base URL makes the relative stylesheet href resolve against App.sApi2020Host;
        // html is inserted into the body as is.
        it.loadDataWithBaseURL(
            "https://${App.sApi2020Host}",
            "<html><head><link href=\"/2020/css/apps_news_native.css\" type=\"text/css\" rel=\"stylesheet\"/></head><body>$html</body></html>",
            "text/html",
            "utf-8",
            null
        )
    }

}
