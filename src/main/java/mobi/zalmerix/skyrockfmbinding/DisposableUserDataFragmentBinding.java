/*
 * Declares typed access to the disposable_user_data_fragment layout. It has one public final field
 * per view with an id, plus the bindable DisposableUserDataViewModel. Static inflate and bind
 * factories create a binding or attach one to an existing view. Both go through
 * ViewDataBinding.inflateInternal or bind, which return the concrete subclass registered for
 * R.layout.disposable_user_data_fragment; that subclass supplies setVModel and the binding logic.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel;

/**
 * The view fields are assigned once in the constructor and annotated non-null, so callers can use
 * them without checks after inflate or bind.
 */
public abstract class DisposableUserDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnDisplayname;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final EditText edtDisplayname;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView117;

  @NonNull
  public final TextView textView118;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView99;

  @NonNull
  public final TextView txtAcceptCGU;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtPhonePrefix;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vFemale;

  @NonNull
  public final ImageView vMale;

  /**
   * The current view model, null until a subclass stores one; getVModel returns it as it stands.
   */
  @Bindable
  protected DisposableUserDataViewModel mVModel;

  /**
   * Receives views the subclass has already found, in exactly this parameter order;
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected DisposableUserDataFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, TextView btnDisplayname, TextView btnPhone,
      CheckBox checkBox, CheckBox checkBox2, EditText edtDisplayname, EditText edtPhone,
      AppCompatImageView imageView22, FrameLayout rootLayout, TextView textView116,
      TextView textView117, TextView textView118, TextView textView19, TextView textView26,
      TextView textView30, TextView textView31, TextView textView56, TextView textView77,
      TextView textView99, TextView txtAcceptCGU, TextView txtBirthdate, TextView txtFemale,
      TextView txtMale, TextView txtPhonePrefix, TextView txtTitle, ImageView vFemale,
      ImageView vMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDisplayname = btnDisplayname;
    this.btnPhone = btnPhone;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.edtDisplayname = edtDisplayname;
    this.edtPhone = edtPhone;
    this.imageView22 = imageView22;
    this.rootLayout = rootLayout;
    this.textView116 = textView116;
    this.textView117 = textView117;
    this.textView118 = textView118;
    this.textView19 = textView19;
    this.textView26 = textView26;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView56 = textView56;
    this.textView77 = textView77;
    this.textView99 = textView99;
    this.txtAcceptCGU = txtAcceptCGU;
    this.txtBirthdate = txtBirthdate;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtPhonePrefix = txtPhonePrefix;
    this.txtTitle = txtTitle;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

  /**
   * Abstract here; the subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setVModel(@Nullable DisposableUserDataViewModel vModel);

  @Nullable
  public DisposableUserDataViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static DisposableUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless the app sets one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DisposableUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DisposableUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call is unchecked, so R.layout.disposable_user_data_fragment must map to a
    // subclass of this type.
    return ViewDataBinding.<DisposableUserDataFragmentBinding>inflateInternal(inflater, R.layout.disposable_user_data_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DisposableUserDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent view, so the inflated root is left detached.
    return ViewDataBinding.<DisposableUserDataFragmentBinding>inflateInternal(inflater, R.layout.disposable_user_data_fragment, null, false, component);
  }

  public static DisposableUserDataFragmentBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DisposableUserDataFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from disposable_user_data_fragment.
    return (DisposableUserDataFragmentBinding)bind(component, view, R.layout.disposable_user_data_fragment);
  }
}
