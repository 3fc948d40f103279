/*
 * Holds references to the views of the account_edit_activity layout, among them two editable text
 * fields, a progress bar and a FrameLayout root, together with the AccountViewModel bound to it.
 * Every static inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.account_edit_activity. That helper creates the concrete subclass, which passes each
 * found view into the protected constructor. The model is kept in mVModel, written by the
 * subclass's setVModel and returned unchanged by getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Abstract because setVModel has no body here; how the views react to the model depends on the
 * subclass that inflation produces.
 */
public abstract class AccountEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final TextView editTextTextPassword3;

  /**
   * edtDisplayname and edtUsername are the only EditText fields. editTextTextPassword3 and
   * edtPhone are plain TextView despite their names.
   */
  @NonNull
  public final EditText edtDisplayname;

  @NonNull
  public final TextView edtPhone;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView199;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtPhonePrefix;

  @NonNull
  public final ImageView vFemale;

  @NonNull
  public final ImageView vMale;

  /**
   * Null until a model is set; getVModel returns whatever the subclass last stored.
   */
  @Bindable
  protected AccountViewModel mVModel;

  /**
   * The view parameters come in the same order as the fields. Swapping two of the same type, such
   * as textView40 and textView41, would still compile but would point those fields at the wrong
   * views.
   */
  protected AccountEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout, TextView editTextTextPassword3, EditText edtDisplayname, TextView edtPhone,
      EditText edtUsername, AppCompatImageView imageView22, AppCompatImageView imgClose,
      ProgressBar progressBar2, FrameLayout rootLayout, TextView textView18, TextView textView19,
      TextView textView199, TextView textView22, TextView textView26, TextView textView38,
      TextView textView40, TextView textView41, TextView textView42, TextView textView44,
      TextView textView56, TextView textView57, TextView txtBirthdate, TextView txtFemale,
      TextView txtMale, TextView txtPhonePrefix, ImageView vFemale, ImageView vMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.editTextTextPassword3 = editTextTextPassword3;
    this.edtDisplayname = edtDisplayname;
    this.edtPhone = edtPhone;
    this.edtUsername = edtUsername;
    this.imageView22 = imageView22;
    this.imgClose = imgClose;
    this.progressBar2 = progressBar2;
    this.rootLayout = rootLayout;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView199 = textView199;
    this.textView22 = textView22;
    this.textView26 = textView26;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.textView42 = textView42;
    this.textView44 = textView44;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.txtBirthdate = txtBirthdate;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtPhonePrefix = txtPhonePrefix;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

  /**
   * The layout's one bindable variable; the subclass stores it in mVModel and decides how the
   * views respond to it.
   */
  public abstract void setVModel(@Nullable AccountViewModel vModel);

  @Nullable
  public AccountViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static AccountEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply: with attachToRoot true the view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<AccountEditActivityBinding>inflateInternal(inflater, R.layout.account_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached view with the default component, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root view unattached and its layout parameters unresolved.
    return ViewDataBinding.<AccountEditActivityBinding>inflateInternal(inflater, R.layout.account_edit_activity, null, false, component);
  }

  public static AccountEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a view already inflated from account_edit_activity; the base bind result
    // is cast to this type.
    return (AccountEditActivityBinding)bind(component, view, R.layout.account_edit_activity);
  }
}
