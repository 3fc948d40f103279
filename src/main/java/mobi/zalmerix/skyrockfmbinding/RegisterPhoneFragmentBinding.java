/*
 * Typed handle on the register_phone_fragment layout. It keeps final references to eight of the
 * layout's views plus the bound RegisterViewModel. Its static inflate and bind entry points all
 * resolve through ViewDataBinding's inflateInternal or bind, using that layout id.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel;
import mobi.zalmerix.skyrockfm.view.TopCropImageView;

public abstract class RegisterPhoneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TopCropImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtPhonePrefix;

  @Bindable
  protected RegisterViewModel mVModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks (2 in
   * RegisterPhoneFragmentBindingImpl); the views come from the subclass's mapped bindings array.
   */
  protected RegisterPhoneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPhone, TopCropImageView imageView8, LinearLayout linearLayout,
      TextView textView10, TextView textView11, TextView textView12, TextView textView9,
      TextView txtPhonePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPhone = editTextPhone;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.txtPhonePrefix = txtPhonePrefix;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so views refresh on
   * a later pass rather than inside this call.
   */
  public abstract void setVModel(@Nullable RegisterViewModel vModel);

  @Nullable
  public RegisterViewModel getVModel() {
    return mVModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses the default binding
   * component from DataBindingUtil.
   */
  @NonNull
  public static RegisterPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates register_phone_fragment and builds the binding that matches that
    // layout id.
    return ViewDataBinding.<RegisterPhoneFragmentBinding>inflateInternal(inflater, R.layout.register_phone_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Variant with no parent: delegates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterPhoneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterPhoneFragmentBinding>inflateInternal(inflater, R.layout.register_phone_fragment, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated instead of inflating a new one.
   */
  public static RegisterPhoneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterPhoneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by the layout id passed here, and the result is cast to this
    // type.
    return (RegisterPhoneFragmentBinding)bind(component, view, R.layout.register_phone_fragment);
  }
}
