/*
 * Holds the views of the webview_fragment layout: a LinearLayout root with a TextView btnSMS, an
 * AppCompatImageView, a ProgressBar, a title TextView and a WebView. inflate builds the tree and
 * passes it to bind. bind resolves btnSMS, btnTelex, prgWebview, txtTitle and webview by id in
 * that order and throws for the first one absent. webViewContainer is the root itself, so it and
 * getRoot return the same LinearLayout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class WebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSMS;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final ProgressBar prgWebview;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout webViewContainer;

  @NonNull
  public final WebView webview;

  private WebviewFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSMS,
      @NonNull AppCompatImageView btnTelex, @NonNull ProgressBar prgWebview,
      @NonNull TextView txtTitle, @NonNull LinearLayout webViewContainer,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnSMS = btnSMS;
    this.btnTelex = btnTelex;
    this.prgWebview = prgWebview;
    this.txtTitle = txtTitle;
    this.webViewContainer = webViewContainer;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. When attachToParent
    // is true, parent is attached by hand and must not be null.
    View root = inflater.inflate(R.layout.webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSMS;
      TextView btnSMS = rootView.findViewById(id);
      if (btnSMS == null) {
        break missingId;
      }

      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.prgWebview;
      ProgressBar prgWebview = rootView.findViewById(id);
      if (prgWebview == null) {
        break missingId;
      }

      // This id comes from mobi.zalmerix.ZalmerixFM.R, not the imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Not found by id but taken from the root by cast, so it can never be the missing view. The
      // cast runs before the WebView lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if webview would also be missing.
      LinearLayout webViewContainer = (LinearLayout) rootView;

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as webViewContainer.
      return new WebviewFragmentBinding((LinearLayout) rootView, btnSMS, btnTelex, prgWebview,
          txtTitle, webViewContainer, webview);
    }
    // id holds the failed lookup. For example, if the first three views exist but txtTitle does
    // not, the message names the ZalmerixFM.R txtTitle resource, and webview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
