/*
 * Wraps the views of the account_edit_phone_step2_fragment layout, including the codePinEntry
 * SquarePinField, as typed fields and keeps the AccountViewModel they are bound to. Static inflate
 * overloads create the view tree and binding in one step through inflateInternal. bind overloads
 * attach a binding to a view tree already inflated from that layout. Calls without a component use
 * DataBindingUtil.getDefaultComponent(), and the subclass implements setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.SquarePinField;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

public abstract class AccountEditPhoneStep2FragmentBinding extends ViewDataBinding {
  @NonNull
  public final SquarePinField codePinEntry;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Held for the subclass, which reads it when bindings run and when textView17 is clicked; may be
   * null.
   */
  @Bindable
  protected AccountViewModel mVModel;

  /**
   * Stores the views exactly as the subclass found them; _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected AccountEditPhoneStep2FragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SquarePinField codePinEntry, AppCompatImageView imageView22,
      LinearLayout linearLayout, ProgressBar progressBar5, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codePinEntry = codePinEntry;
    this.imageView22 = imageView22;
    this.linearLayout = linearLayout;
    this.progressBar5 = progressBar5;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  public abstract void setVModel(@Nullable AccountViewModel vModel);

  @Nullable
  public AccountViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static AccountEditPhoneStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditPhoneStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and the
    // tree is added to it only when attachToRoot is true.
    return ViewDataBinding.<AccountEditPhoneStep2FragmentBinding>inflateInternal(inflater, R.layout.account_edit_phone_step2_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEditPhoneStep2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditPhoneStep2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated tree stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<AccountEditPhoneStep2FragmentBinding>inflateInternal(inflater, R.layout.account_edit_phone_step2_fragment, null, false, component);
  }

  public static AccountEditPhoneStep2FragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditPhoneStep2FragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from account_edit_phone_step2_fragment, whose id is
    // passed to the base bind.
    return (AccountEditPhoneStep2FragmentBinding)bind(component, view, R.layout.account_edit_phone_step2_fragment);
  }
}
