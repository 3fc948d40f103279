/*
 * Declares typed handles to the views of the forgotten_password_renew_fragment layout, a bindable
 * ForgottenPasswordViewModel slot, and static factories that either inflate that layout or attach
 * to a view that is already inflated. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts pass
 * R.layout.forgotten_password_renew_fragment to ViewDataBinding and return the result cast to this
 * type. The eight view fields are set once in the constructor and are final, while the model is
 * written by the subclass's setVModel and read through getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel;

/**
 * Abstract so that a subclass supplies setVModel and all binding behaviour; callers use only the
 * view fields, the model accessors and the factories.
 */
public abstract class ForgottenPasswordRenewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imageView14;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView txtPasswordLengthWarning;

  /**
   * Holds the current model, which stays null until setVModel runs; the subclass reads it on every
   * binding pass and on every tap.
   */
  @Bindable
  protected ForgottenPasswordViewModel mVModel;

  /**
   * Receives views that the subclass has already pulled out of the inflated hierarchy;
   * _localFieldCount is the number of observable slots ViewDataBinding reserves.
   */
  protected ForgottenPasswordRenewFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPassword, AppCompatImageView imageView14,
      AppCompatImageView imageView9, AppCompatImageView imgShowPassword, ProgressBar progressBar4,
      TextView textView18, TextView textView19, TextView txtPasswordLengthWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.imageView14 = imageView14;
    this.imageView9 = imageView9;
    this.imgShowPassword = imgShowPassword;
    this.progressBar4 = progressBar4;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.txtPasswordLengthWarning = txtPasswordLengthWarning;
  }

  /**
   * An implementation has to store the model and also schedule a rebind, because the views are
   * updated only during binding passes.
   */
  public abstract void setVModel(@Nullable ForgottenPasswordViewModel vModel);

  @Nullable
  public ForgottenPasswordViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ForgottenPasswordRenewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgottenPasswordRenewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgottenPasswordRenewFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_renew_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgottenPasswordRenewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgottenPasswordRenewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached to
    // any container.
    return ViewDataBinding.<ForgottenPasswordRenewFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_renew_fragment, null, false, component);
  }

  public static ForgottenPasswordRenewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgottenPasswordRenewFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ForgottenPasswordRenewFragmentBinding)bind(component, view, R.layout.forgotten_password_renew_fragment);
  }
}
