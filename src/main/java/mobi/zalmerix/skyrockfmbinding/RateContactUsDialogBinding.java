/*
 * Gives typed access to the OK and cancel TextViews of the rate_contact_us_dialog layout. The
 * inflate overloads build that layout and the bind overloads wrap an existing view, every one
 * ending in ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without
 * a component pass DataBindingUtil's default component on to the ones that take it.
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
 * Dialog shown after a low rating: offers to write to the team.
 */
public abstract class RateContactUsDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnOK;

  /**
   * Takes btnCancel before btnOK; the subclass passes slot 2 and then slot 1 in that order.
   */
  protected RateContactUsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  @NonNull
  public static RateContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateContactUsDialogBinding>inflateInternal(inflater, R.layout.rate_contact_us_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateContactUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateContactUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<RateContactUsDialogBinding>inflateInternal(inflater, R.layout.rate_contact_us_dialog, null, false, component);
  }

  public static RateContactUsDialogBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateContactUsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a rate_contact_us_dialog hierarchy for the cast to hold.
    return (RateContactUsDialogBinding)bind(component, view, R.layout.rate_contact_us_dialog);
  }
}
