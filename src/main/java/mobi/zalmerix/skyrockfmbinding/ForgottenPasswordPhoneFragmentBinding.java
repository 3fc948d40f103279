/*
 * Declares typed handles to the views of the forgotten_password_phone_fragment layout, a bindable
 * ForgottenPasswordViewModel slot, and static factories that either inflate that layout or attach
 * to a view that is already inflated. Each factory without a component argument forwards to its
 * counterpart with DataBindingUtil.getDefaultComponent(). Those counterparts pass
 * R.layout.forgotten_password_phone_fragment to ViewDataBinding, which builds the concrete binding
 * and returns it through the cast. The view fields are set once in the constructor and are final,
 * while the model is written by the subclass's setVModel and read back through getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel;

/**
 * Abstract so that a subclass supplies setVModel and the binding logic; callers work only with the
 * public view fields and the model accessors.
 */
public abstract class ForgottenPasswordPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView txtPhonePrefix;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the current model, which stays null until setVModel runs; it is protected so the
   * subclass can read it while binding and when handling taps.
   */
  @Bindable
  protected ForgottenPasswordViewModel mVModel;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected ForgottenPasswordPhoneFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtPhoneNumber, AppCompatImageView imageView9,
      ConstraintLayout rootLayout, TextView textView32, TextView textView37, TextView txtPhonePrefix,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhoneNumber = edtPhoneNumber;
    this.imageView9 = imageView9;
    this.rootLayout = rootLayout;
    this.textView32 = textView32;
    this.textView37 = textView37;
    this.txtPhonePrefix = txtPhonePrefix;
    this.txtTitle = txtTitle;
  }

  public abstract void setVModel(@Nullable ForgottenPasswordViewModel vModel);

  @Nullable
  public ForgottenPasswordViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ForgottenPasswordPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgottenPasswordPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ForgottenPasswordPhoneFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgottenPasswordPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgottenPasswordPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back detached from any container.
    return ViewDataBinding.<ForgottenPasswordPhoneFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_phone_fragment, null, false, component);
  }

  public static ForgottenPasswordPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgottenPasswordPhoneFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ForgottenPasswordPhoneFragmentBinding)bind(component, view, R.layout.forgotten_password_phone_fragment);
  }
}
