/*
 * Declares typed handles for the views of one layout and a view-model slot, and leaves the data
 * wiring to a concrete subclass. The static inflate and bind overloads create an instance, either
 * by inflating the layout or by wrapping a view that has already been inflated. The overloads
 * without a component argument use the default binding component. Callers then pass a
 * LoginViewModel to setVModel, and the subclass keeps the views in step with it from then on.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.login.LoginViewModel;

public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView txtPhonePrefix;

  @NonNull
  public final TextView txtRegister;

  @NonNull
  public final TextView txtSwitchToPhoneNumber;

  @NonNull
  public final TextView txtSwitchToUsername;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getVModel and by the subclass on each rebind; it stays null until setVModel is called.
   */
  @Bindable
  protected LoginViewModel mVModel;

  /**
   * Each view argument is stored as given. The first three arguments go to the library base class,
   * and _localFieldCount gives the number of observer slots the subclass uses.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPassword, EditText edtPhoneNumber, EditText edtUsername,
      AppCompatImageView imageView9, AppCompatImageView imgClose,
      AppCompatImageView imgPasswordVisibility, ProgressBar progressBar3, FrameLayout rootLayout,
      TextView textView34, TextView textView37, TextView txtPhonePrefix, TextView txtRegister,
      TextView txtSwitchToPhoneNumber, TextView txtSwitchToUsername, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtUsername = edtUsername;
    this.imageView9 = imageView9;
    this.imgClose = imgClose;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.progressBar3 = progressBar3;
    this.rootLayout = rootLayout;
    this.textView34 = textView34;
    this.textView37 = textView37;
    this.txtPhonePrefix = txtPhonePrefix;
    this.txtRegister = txtRegister;
    this.txtSwitchToPhoneNumber = txtSwitchToPhoneNumber;
    this.txtSwitchToUsername = txtSwitchToUsername;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the model and schedules a rebind, so the views are not updated inside this
   * call.
   */
  public abstract void setVModel(@Nullable LoginViewModel vModel);

  @Nullable
  public LoginViewModel getVModel() {
    return mVModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated views are also
   * added to root.
   */
  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument variant below, and both hand this class's
   * layout id to the library's inflateInternal.
   */
  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from the same layout id.
   */
  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
