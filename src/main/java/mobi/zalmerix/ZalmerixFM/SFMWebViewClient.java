package mobi.zalmerix.ZalmerixFM;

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

import mobi.zalmerix.ZalmerixFM.fragment.PlayerFragment;
import mobi.zalmerix.ZalmerixFM.fragment.SFMFragment;

public class SFMWebViewClient extends WebViewClient {
    private ProgressBar mProgress;
    private WebView mWebView;
    private SFMServiceBoundActivity mActivity;
    private Pattern mSkyURLPattern;
    private boolean mOpenBrowserForExternalsUrl;

    private SFMWebChromeClient.SFMWebViewListener mListener;

    public SFMWebViewClient(SFMServiceBoundActivity activity, WebView view, ProgressBar progress,
            SFMWebChromeClient.SFMWebViewListener listener, boolean openBrowserForExternals) {

        mActivity = activity;
        mListener = listener;
        mProgress = progress;
        mWebView = view;
        // Matches http or https links to zalmerix.fm or any of its subdomains, anchored at the
        // start of the URL.
        mSkyURLPattern = Pattern.compile("^http(s)?://([-a-zA-Z0-9.]+[.])?skyrock[.]fm");
        mOpenBrowserForExternalsUrl = openBrowserForExternals;
    }

    public static class PageLoadingEvent {
        public String url;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Matcher m = mSkyURLPattern.matcher(url);

        App.log("SFMWebViewClient", url);

        // A URL mapped to a native fragment wins over every other rule.
        if (mActivity instanceof MenuActivity) {
            SFMFragment f = ((MenuActivity) mActivity).getFragmentForUri(Uri.parse(url));
            if (f != null) {
                EventBus.getDefault().post(new PlayerFragment.SetFragmentEvent(f, true));
                return true;
            }
        }

        if (url.contains("dailymotion.com")) {
            SFMServiceBoundActivity.launchDailymotion(mActivity, url);
            return true;
        }

        // With openBrowserForExternals false, every URL including external ones is handed to the
        // listener.
        if (m.find() || !mOpenBrowserForExternalsUrl) {
            mListener.onWebViewInternalLink(view, url); // internal
        }
        else { // external | navigator

            if ((url.contains("youtube.com") || url.contains("youtu.be"))) {
                // Stops a playing stream, state 1 or 2, before opening YouTube so that the two
                // audio sources do not overlap.
                if (mActivity.getStreamState() == 2
                        || mActivity.getStreamState() == 1) {
                    mActivity.playStop();
                }
            }

            try {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // NEW_TASK is set so the viewer opens in its own task.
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
        mProgress.setVisibility(View.VISIBLE);
        App.log("SFMWebViewClient", "loading " + url);

        PageLoadingEvent event = new PageLoadingEvent();
        event.url = url;
        EventBus.getDefault().post(event);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        mActivity.makeSnackbar(R.string.error_connection, Snackbar.LENGTH_LONG).show();
        // Clears the WebView so the failed page is not left on screen.
        mWebView.loadUrl("");
    }

    @Override
    public void onPageFinished(WebView view, String url)
    {
        mProgress.setVisibility(View.INVISIBLE);
        mWebView.setVisibility(View.VISIBLE);

        String[] titleData = null;
        String title = mWebView.getTitle();
        App.log("onPageFinished", title);
        if (title != null) {
            // Same parsing as SFMWebChromeClient, so stat tags are read even when onReceivedTitle
            // did not deliver them.
            titleData = title.split(SFMWebChromeClient.HTML_TITLE_DATA_SEPARATOR);

            if (titleData.length == 3) {
                mListener.onStatsTagsReceived(titleData[1], titleData[2]);
                mListener.onTitleReceived(titleData[0]);
            } else {
                mListener.onTitleReceived(title);
            }
        }

        mListener.onPageFinished();
    }
}
