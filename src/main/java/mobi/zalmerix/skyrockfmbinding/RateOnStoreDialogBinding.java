/*
 * Gives typed access to the two text buttons of the rate_on_store_dialog layout, either by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate and bind
 * overload ends in the ViewDataBinding base class, which builds RateOnStoreDialogBindingImpl and
 * fills the final fields through the protected constructor, so callers never construct it
 * directly.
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
 * Dialog shown after a high rating: offers to rate the app on the store.
 */
public abstract class RateOnStoreDialogBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view whose id is btnCancel, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnOK;

  /**
   * Called only by subclasses, which must pass the views in declared order, btnCancel before
   * btnOK, because they are stored exactly as given.
   */
  protected RateOnStoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnCancel,
      android.widget.TextView btnOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
  }

  @NonNull
  public static RateOnStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set for the
    // process.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateOnStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateOnStoreDialogBinding>inflateInternal(inflater, R.layout.rate_on_store_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RateOnStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateOnStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it somewhere itself.
    return ViewDataBinding.<RateOnStoreDialogBinding>inflateInternal(inflater, R.layout.rate_on_store_dialog, null, false, component);
  }

  /**
   * The view must already come from rate_on_store_dialog, because this only maps the existing
   * views and inflates nothing.
   */
  public static RateOnStoreDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateOnStoreDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a rate_on_store_dialog hierarchy for the cast to hold.
    return (RateOnStoreDialogBinding)bind(component, view, R.layout.rate_on_store_dialog);
  }
}
