/*
 * Wraps the views of the account_edit_phone_step1_fragment layout as typed, non-null fields and
 * holds the AccountViewModel that its subclass binds them to. The static inflate overloads build
 * the view tree and the binding together through ViewDataBinding.inflateInternal, and bind wraps a
 * view tree that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). setVModel is abstract, so storing the model and
 * scheduling a rebind is left to the subclass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

public abstract class AccountEditPhoneStep1FragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtCurrentPhoneNumber;

  @NonNull
  public final TextView txtPhonePrefix;

  /**
   * Read when bindings run and when clicks arrive rather than copied out, so a model set later
   * takes effect on the next rebind; null is allowed.
   */
  @Bindable
  protected AccountViewModel mVModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and the views arrive
   * already located by it and are stored unchanged.
   */
  protected AccountEditPhoneStep1FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editTextPhone, AppCompatImageView imageView22,
      LinearLayout linearLayout, ProgressBar progressBar6, TextView textView12, TextView textView36,
      TextView textView9, TextView txtCurrentPhoneNumber, TextView txtPhonePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPhone = editTextPhone;
    this.imageView22 = imageView22;
    this.linearLayout = linearLayout;
    this.progressBar6 = progressBar6;
    this.textView12 = textView12;
    this.textView36 = textView36;
    this.textView9 = textView9;
    this.txtCurrentPhoneNumber = txtCurrentPhoneNumber;
    this.txtPhonePrefix = txtPhonePrefix;
  }

  public abstract void setVModel(@Nullable AccountViewModel vModel);

  @Nullable
  public AccountViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static AccountEditPhoneStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditPhoneStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return ViewDataBinding.<AccountEditPhoneStep1FragmentBinding>inflateInternal(inflater, R.layout.account_edit_phone_step1_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEditPhoneStep1FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditPhoneStep1FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<AccountEditPhoneStep1FragmentBinding>inflateInternal(inflater, R.layout.account_edit_phone_step1_fragment, null, false, component);
  }

  public static AccountEditPhoneStep1FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditPhoneStep1FragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from account_edit_phone_step1_fragment; the lookup
    // goes through the base class's bind with that layout id.
    return (AccountEditPhoneStep1FragmentBinding)bind(component, view, R.layout.account_edit_phone_step1_fragment);
  }
}
