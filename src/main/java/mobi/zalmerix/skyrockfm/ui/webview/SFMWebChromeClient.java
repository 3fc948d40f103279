/*
 * Splits each page title the WebView reports on a marker string. A title of exactly three parts
 * carries a display title followed by a stats group and a stats page; the stats tags are sent to
 * the listener before the title. Any other title is passed through whole.
 */
package mobi.zalmerix.skyrockfm.ui.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import mobi.zalmerix.skyrockfm.App;

public class SFMWebChromeClient extends WebChromeClient {

    /**
     * Package-private so that SFMWebViewClient can split titles the same way; split() reads it as
     * a regex, and it holds no metacharacters.
     */
    static final String HTML_TITLE_DATA_SEPARATOR = "%estat%";

    private SFMWebViewListener mListener;

    public SFMWebChromeClient(SFMWebViewListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (title == null) {
            return;
        }
        App.log("title", title);
        String[] titleData = title.split(HTML_TITLE_DATA_SEPARATOR);

        // Example: "News%estat%grp%estat%pg" gives stats ("grp", "pg") and then title "News";
        // "A%estat%B%estat%" loses its trailing empty part in split(), leaving two parts, so the
        // whole raw title is sent.
        if (titleData.length == 3) {
            mListener.onStatsTagsReceived(titleData[1], titleData[2]);
            mListener.onTitleReceived(titleData[0]);
        } else {
            mListener.onTitleReceived(title);
        }
    }

    /**
     * The full listener: every callback of SFMWebViewClient.WebViewCallback must be implemented.
     */
    public interface SFMWebViewListener extends SFMWebViewClient.WebViewCallback {
        void onTitleReceived(String title);
        void onStatsTagsReceived(String statGroup, String statPage);
        void onWebViewReturnToNative();
        void onWebViewInternalLink(WebView webView, String url);
        void onPageFinished();
        void onLoadError(String failingUrl);
    }
}
