/*
 * Gives typed access to the web_view_fragment layout's title, SMS button, progress bar and
 * WebView, and creates or wraps that layout. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.web_view_fragment, and the bind overloads delegate
 * to ViewDataBinding.bind with the same id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). A subclass hands the mapped views once to the protected
 * constructor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the web_view_fragment layout: title bar, SMS button, progress and the web view.
 */
public abstract class WebViewFragmentBinding extends ViewDataBinding {
  /**
   * A TextView that acts as a button; only a click listener set on it makes it react.
   */
  @NonNull
  public final android.widget.TextView btnSMS;

  @NonNull
  public final android.widget.ProgressBar prgWebview;

  @NonNull
  public final android.widget.TextView txtTitle;

  @NonNull
  public final android.webkit.WebView webview;

  /**
   * Parameter order is btnSMS, prgWebview, txtTitle, webview. btnSMS and txtTitle are both
   * TextViews, so swapping them would still compile.
   */
  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSMS,
      android.widget.ProgressBar prgWebview,
      android.widget.TextView txtTitle,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSMS = btnSMS;
    this.prgWebview = prgWebview;
    this.txtTitle = txtTitle;
    this.webview = webview;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the fragment's container only lends layout parameters, and the
    // fragment returns the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes are dropped at inflation.
    return ViewDataBinding.<WebViewFragmentBinding>inflateInternal(inflater, R.layout.web_view_fragment, null, false, component);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    // The view passed must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a web_view_fragment hierarchy for the cast to hold.
    return (WebViewFragmentBinding)bind(component, view, R.layout.web_view_fragment);
  }
}
