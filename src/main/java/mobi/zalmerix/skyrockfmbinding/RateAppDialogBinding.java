/*
 * Binding for the rate_app_dialog layout that exposes its two button TextViews, the title and
 * content TextViews and a star container LinearLayout as final fields. It declares no variables,
 * so text, stars and click handling are left to caller code. The inflate overloads build that
 * layout, and bind wraps a root that is already inflated.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class RateAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout starsContainer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view is stored once in a final non-null field, so it stays the same for the life of this
   * binding.
   */
  protected RateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOK, LinearLayout starsContainer, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.starsContainer = starsContainer;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload builds rate_app_dialog.
    return ViewDataBinding.<RateAppDialogBinding>inflateInternal(inflater, R.layout.rate_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container until it is added somewhere.
    return ViewDataBinding.<RateAppDialogBinding>inflateInternal(inflater, R.layout.rate_app_dialog, null, false, component);
  }

  public static RateAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so view is expected to be the root of a rate_app_dialog layout.
    return (RateAppDialogBinding)bind(component, view, R.layout.rate_app_dialog);
  }
}
