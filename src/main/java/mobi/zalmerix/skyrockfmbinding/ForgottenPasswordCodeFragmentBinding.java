/*
 * Declares the binding for the forgotten_password_code_fragment layout. It holds five views of
 * that layout and a @Bindable ForgottenPasswordViewModel field. Its static factories either
 * inflate the layout or attach to an already inflated view, and both return the concrete binding
 * built for that layout. Subclasses implement setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.SquarePinField;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel;

public abstract class ForgottenPasswordCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SquarePinField codePinEntry;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Set only through the subclass's setVModel. getVModel returns this field, which is null until a
   * view model is supplied.
   */
  @Bindable
  protected ForgottenPasswordViewModel mVModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and it is passed on
   * to ViewDataBinding.
   */
  protected ForgottenPasswordCodeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquarePinField codePinEntry, AppCompatImageView imageView9,
      TextView textView16, TextView textView33, TextView txtTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codePinEntry = codePinEntry;
    this.imageView9 = imageView9;
    this.textView16 = textView16;
    this.textView33 = textView33;
    this.txtTitle4 = txtTitle4;
  }

  public abstract void setVModel(@Nullable ForgottenPasswordViewModel vModel);

  @Nullable
  public ForgottenPasswordViewModel getVModel() {
    return mVModel;
  }

  /**
   * Uses the default binding component and forwards to the overload below.
   */
  @NonNull
  public static ForgottenPasswordCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgottenPasswordCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only if attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ForgottenPasswordCodeFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_code_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ForgottenPasswordCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForgottenPasswordCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached anywhere.
    return ViewDataBinding.<ForgottenPasswordCodeFragmentBinding>inflateInternal(inflater, R.layout.forgotten_password_code_fragment, null, false, component);
  }

  /**
   * The view should be the root of a forgotten_password_code_fragment layout, since bind looks up
   * the binding by that layout id.
   */
  public static ForgottenPasswordCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgottenPasswordCodeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ForgottenPasswordCodeFragmentBinding)bind(component, view, R.layout.forgotten_password_code_fragment);
  }
}
