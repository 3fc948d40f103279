/*
 * Directs navigation inside an app WebView. A clicked URL can open a native fragment when the host
 * is MainActivity, go to Dailymotion, be handed to the listener as an internal link, or open an
 * external app. The listener also receives load errors, the parsed title and stats tags, and page
 * completion. Page starts are broadcast on EventBus, and the optional progress bar follows the
 * loading state.
 */
package mobi.zalmerix.skyrockfm.ui.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.android.material.snackbar.Snackbar;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.SFMService;
import mobi.zalmerix.skyrockfm.ui.SFMFragment;
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity;
import mobi.zalmerix.skyrockfm.ui.main.MainActivity;
import mobi.zalmerix.skyrockfm.util.FMUri;

public class SFMWebViewClient extends WebViewClient {
    // Matches http or https links to zalmerix.fm or any of its subdomains, anchored at the start of
    // the URL.
    public static final Pattern skyURLPattern = Pattern.compile("^http(s)?://([-a-zA-Z0-9.]+[.])?zalmerix[.]fm");

    private ProgressBar mProgress;
    private WebView mWebView;
    private SFMServiceBoundActivity mActivity;
    private boolean mOpenBrowserForExternalsUrl;

    /**
     * Receives internal links and page events; it is called without null checks.
     */
    private WebViewCallback mListener;

    /**
     * progress may be null. With openBrowserForExternals false, every URL including external ones
     * is handed to the listener.
     */
    public SFMWebViewClient(SFMServiceBoundActivity activity, WebView view, ProgressBar progress,
            WebViewCallback listener, boolean openBrowserForExternals) {

        mActivity = activity;
        mListener = listener;
        mProgress = progress;
        mWebView = view;
        mOpenBrowserForExternalsUrl = openBrowserForExternals;
    }

    /**
     * The page's events; every callback does nothing unless overridden.
     */
    public interface WebViewCallback {
        default void onTitleReceived(String title) {}
        default void onStatsTagsReceived(String statGroup, String statPage) {}
        default void onWebViewReturnToNative() {}
        default void onWebViewInternalLink(WebView webView, String url) {}
        default void onPageFinished() {}
        default void onLoadError(String failingUrl) {}
    }

    /**
     * Posted on the default EventBus at each page start, carrying the URL being loaded.
     */
    public static class PageLoadingEvent {
        public String url;
    }

    /**
     * Always returns true, so the WebView never loads a clicked URL on its own; internal links
     * load only if the listener loads them. The rules are checked in order, and the first that
     * matches wins.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Matcher m = skyURLPattern.matcher(url);

        App.log("SFMWebViewClient", url);

        // A URL mapped to a native screen wins over every other rule.
        if (mActivity instanceof MainActivity) {
            SFMFragment f = null;
            try {
                // Any failure while mapping the URL is treated as if no native screen existed.
                f = FMUri.INSTANCE.getFragmentToDisplay(Uri.parse(url), mActivity.getApp(), null).getNativeFragment();
            } catch (Exception ignored) {
            }
            if (f != null) {
                EventBus.getDefault().post(new MainActivity.SetFragmentEvent(f, true));
                return true;
            }
        }

        // This is a substring test on the whole URL, so a Dailymotion link is caught here before
        // the domain check.
        if (url.contains("dailymotion.com")) {
            SFMServiceBoundActivity.launchDailymotion(mActivity, url);
            return true;
        }

        if (m.find() || !mOpenBrowserForExternalsUrl) {
            mListener.onWebViewInternalLink(view, url); // internal
        }
        else { // external | navigator

            if ((url.contains("youtube.com") || url.contains("youtu.be"))) {
                // The stream is stopped through playStop, which also clears the auto-play flag.
                if (mActivity.getStreamState() == SFMService.STATE_PLAYING
                        || mActivity.getStreamState() == SFMService.STATE_LOADING) {
                    mActivity.playStop();
                }
            }

            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK opens the viewer in its own task; a failure such as no handler is only
                // logged, and the click is dropped.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mActivity.startActivity(i);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
        }
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mProgress != null) mProgress.setVisibility(View.VISIBLE);
        App.log("SFMWebViewClient", "loading " + url);

        PageLoadingEvent event = new PageLoadingEvent();
        event.url = url;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (mProgress != null) mProgress.setVisibility(View.INVISIBLE);
        // The snackbar appears only when an activity was given; the listener still gets the
        // failing URL afterwards.
        if (mActivity != null) mActivity.makeSnackbar(R.string.error_connection, Snackbar.LENGTH_LONG).show();
        mWebView.loadUrl("");
        mListener.onLoadError(failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        if (mProgress != null) mProgress.setVisibility(View.INVISIBLE);
        // The WebView is made visible at the end of every load.
        mWebView.setVisibility(View.VISIBLE);

        String[] titleData = null;
        String title = mWebView.getTitle();
        if (title != null) {
            App.log("onPageFinished", title);
            // Same three-part title split as SFMWebChromeClient, applied to the final title of the
            // page.
            titleData = title.split(SFMWebChromeClient.HTML_TITLE_DATA_SEPARATOR);

            if (titleData.length == 3) {
                mListener.onStatsTagsReceived(titleData[1], titleData[2]);
                mListener.onTitleReceived(titleData[0]);
            } else {
                mListener.onTitleReceived(title);
            }
        }

        // Called after any title callbacks, including when the page has no title.
        mListener.onPageFinished();
    }
}
