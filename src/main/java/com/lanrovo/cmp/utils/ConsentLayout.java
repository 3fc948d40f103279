/*
 * A view that shows a title above a WebView whose page is built from two raw templates. The base
 * page holds a BODY_SECTION placeholder, and the button template holds BUTTON_TITLE and
 * BUTTON_CLICK placeholders. The setters only store HTML fragments, and notifyChanges merges them
 * into the base page and loads the result, so it must be called after the setters. Script in the
 * page calls the object registered as "consentManager", which forwards each call to the listener
 * if one is set.
 */
package com.lanrovo.cmp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lanrovo.cmp.R;

import java.io.IOException;

public class ConsentLayout extends FrameLayout {
    private static final String TAG = "ConsentLayoutTAG";
    private TextView mTitle;
    private WebView mWebView;
    /**
     * Stays null if the raw read failed, in which case notifyChanges does nothing.
     */
    private String mBaseContent;
    private String mDescriptionHtml;
    private String mAcceptButtonHtml;
    private String mRefuseButtonHtml;
    private String mSettingsButtonHtml;
    /**
     * The button setters call replace on this, so they need the template to have loaded.
     */
    private String mBaseButton;
    private OnConsentToolClickListener mListener;

    /**
     * String.replace swaps every occurrence of these tokens literally, with no escaping.
     */
    private static final String BODY_SECTION_REPLACEMENT = "BODY_SECTION";
    private static final String BUTTON_TITLE_REPLACEMENT = "BUTTON_TITLE";
    private static final String BUTTON_CLICK_REPLACEMENT = "BUTTON_CLICK";

    /**
     * These names replace BUTTON_CLICK in a button and match the accept, refuse and settings
     * methods on the script interface.
     */
    public static final String JS_FUNCTION_ACCEPT = "accept";
    public static final String JS_FUNCTION_REFUSE = "refuse";
    public static final String JS_FUNCTION_SETTINGS = "settings";

    /**
     * The global name the page's script uses to reach the bridge object.
     */
    public static final String JAVASCRIPT_INTERFACE_NAME = "consentManager";

    public ConsentLayout(Context context) {
        super(context);
        init(context);
    }

    public ConsentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ConsentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The layout must be inflated before findViewById can find the title and WebView. JavaScript
     * must be enabled for the buttons to reach the bridge.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init(Context context) {
        inflate(context, R.layout.layout_consent, this);
        try {
            mBaseContent = Utils.getRawString(context, R.raw.base_html);
        } catch (IOException e) {
            Log.e(TAG, "init, error getting base html: " + e);
        }
        try {
            mBaseButton = Utils.getRawString(context, R.raw.base_button);
        } catch (IOException e) {
            Log.e(TAG, "init, error getting base button: " + e);
        }
        mTitle = findViewById(R.id.dialog_consent_title);
        mWebView = findViewById(R.id.dialog_consent_content);
        mWebView.setBackgroundColor(Color.TRANSPARENT);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // WebView calls these methods on its own background thread, not the UI thread, so a
        // listener that touches views must post its work to the main thread.
        mWebView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void accept() {
                if (mListener != null) {
                    mListener.onAcceptClicked();
                }
            }

            @JavascriptInterface
            public void refuse() {
                if (mListener != null) {
                    mListener.onRefuseClicked();
                }
            }

            @JavascriptInterface
            public void settings() {
                if (mListener != null) {
                    mListener.onSettingsClicked();
                }
            }

            @JavascriptInterface
            public void privacy() {
                if (mListener != null) {
                    mListener.onPrivacyRequested();
                }
            }

            @JavascriptInterface
            public void showVendorList() {
                if (mListener != null) {
                    mListener.onVendorListRequested();
                }
            }

            // The page passes the vendor id, and the listener receives it as an int.
            @JavascriptInterface
            public void showVendorById(int id) {
                if (mListener != null) {
                    mListener.onVendorRequested(id);
                }
            }
        }, JAVASCRIPT_INTERFACE_NAME);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setContent(String html) {
        mDescriptionHtml = html;
    }

    /**
     * Example: setAcceptText("OK") gives the button template with BUTTON_TITLE replaced by "OK"
     * and BUTTON_CLICK replaced by "accept".
     */
    public void setAcceptText(String text) {
        mAcceptButtonHtml = mBaseButton
                .replace(BUTTON_TITLE_REPLACEMENT, text)
                .replace(BUTTON_CLICK_REPLACEMENT, JS_FUNCTION_ACCEPT);
    }

    public void setRefuseText(String text) {
        mRefuseButtonHtml = mBaseButton
                .replace(BUTTON_TITLE_REPLACEMENT, text)
                .replace(BUTTON_CLICK_REPLACEMENT, JS_FUNCTION_REFUSE);
    }

    public void setSettingsText(String text) {
        mSettingsButtonHtml = mBaseButton
                .replace(BUTTON_TITLE_REPLACEMENT, text)
                .replace(BUTTON_CLICK_REPLACEMENT, JS_FUNCTION_SETTINGS);
    }

    /**
     * The fragments always go in this order: description, accept, settings, refuse, whatever order
     * the setters ran in. Unset fragments are skipped, so with none set BODY_SECTION becomes
     * empty. Each call rebuilds and reloads the whole page.
     */
    public void notifyChanges() {
        if (mBaseContent == null)
            return;
        StringBuilder bodySection = new StringBuilder();
        if (mDescriptionHtml != null) {
            bodySection.append(mDescriptionHtml);
        }
        if (mAcceptButtonHtml != null) {
            bodySection.append(mAcceptButtonHtml);
        }
        if (mSettingsButtonHtml != null) {
            bodySection.append(mSettingsButtonHtml);
        }
        if (mRefuseButtonHtml != null) {
            bodySection.append(mRefuseButtonHtml);
        }
        String mergedHtml = mBaseContent.replace(BODY_SECTION_REPLACEMENT, bodySection);
        mWebView.loadData(mergedHtml, "text/html", "utf-8");
    }

    /**
     * While no listener is set, calls from the page are dropped.
     */
    public void setClickListener(OnConsentToolClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the page's script calls, one method per bridge method.
     */
    public interface OnConsentToolClickListener {
        void onAcceptClicked();

        void onRefuseClicked();

        void onSettingsClicked();

        void onPrivacyRequested();

        void onVendorListRequested();

        void onVendorRequested(int id);
    }
}
