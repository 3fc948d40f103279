/*
 * Abstract binding for the webview_activity layout, typed to a WebViewActivity variable. It holds
 * six views as public final fields and the variable in the @Bindable field mVModel. Its inflate
 * and bind factories all resolve to R.layout.webview_activity, using
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses decide what
 * setVModel does, and getVModel returns the stored field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity;

public abstract class WebViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ProgressBar prgWebview;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout webViewContainer;

  @NonNull
  public final WebView webview;

  /**
   * Written by the subclass's setVModel; null until a value is set.
   */
  @Bindable
  protected WebViewActivity mVModel;

  /**
   * The view arguments come from the bindings array the subclass maps.
   */
  protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, ProgressBar prgWebview, FrameLayout rootLayout, TextView txtTitle,
      LinearLayout webViewContainer, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.prgWebview = prgWebview;
    this.rootLayout = rootLayout;
    this.txtTitle = txtTitle;
    this.webViewContainer = webViewContainer;
    this.webview = webview;
  }

  /**
   * In the subclass, setVariable with id 1 reaches this method.
   */
  public abstract void setVModel(@Nullable WebViewActivity vModel);

  @Nullable
  public WebViewActivity getVModel() {
    return mVModel;
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching to it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so layout params from a parent are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebViewActivityBinding>inflateInternal(inflater, R.layout.webview_activity, null, false, component);
  }

  public static WebViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view and casts the result to this type.
    return (WebViewActivityBinding)bind(component, view, R.layout.webview_activity);
  }
}
