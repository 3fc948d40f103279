/*
 * Declares the view references and the RegisterViewModel variable for the
 * register_password_fragment layout, and offers static inflate and bind entry points. Each entry
 * point fills in the default component when none is given, then passes the layout id to
 * ViewDataBinding, which returns the matching subclass. Subclasses must implement setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel;
import mobi.zalmerix.skyrockfm.view.TopCropImageView;

public abstract class RegisterPasswordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinue;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TopCropImageView imageView10;

  @NonNull
  public final AppCompatImageView imgShowPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView txtPasswordLengthWarning;

  @NonNull
  public final AppCompatImageView vValidPassword;

  /**
   * Assigned by the subclass's setVModel and returned by getVModel. It is null until a model is
   * set.
   */
  @Bindable
  protected RegisterViewModel mVModel;

  /**
   * The views must be passed in the order of the parameters; _localFieldCount is the number of
   * observable slots the subclass will register.
   */
  protected RegisterPasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinue, EditText edtPassword, TopCropImageView imageView10,
      AppCompatImageView imgShowPassword, LinearLayout linearLayout, TextView textView18,
      TextView txtPasswordLengthWarning, AppCompatImageView vValidPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.edtPassword = edtPassword;
    this.imageView10 = imageView10;
    this.imgShowPassword = imgShowPassword;
    this.linearLayout = linearLayout;
    this.textView18 = textView18;
    this.txtPasswordLengthWarning = txtPasswordLengthWarning;
    this.vValidPassword = vValidPassword;
  }

  public abstract void setVModel(@Nullable RegisterViewModel vModel);

  @Nullable
  public RegisterViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<RegisterPasswordFragmentBinding>inflateInternal(inflater, R.layout.register_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterPasswordFragmentBinding>inflateInternal(inflater, R.layout.register_password_fragment, null, false, component);
  }

  public static RegisterPasswordFragmentBinding bind(@NonNull View view) {
    // view must be the root of a register_password_fragment layout for the returned binding to
    // match its views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterPasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterPasswordFragmentBinding)bind(component, view, R.layout.register_password_fragment);
  }
}
