/*
 * Declares the typed view holder for the edit-password layout: one final field for each view the
 * layout exposes, plus a bindable AccountViewModel slot whose setter a subclass supplies. Every
 * static inflate and bind method goes through the ViewDataBinding base with the same layout
 * resource, and the base resolves the concrete binding for that layout. Callers first inflate or
 * bind, then call setVModel. The subclass then turns the model's LiveData into view state and
 * sends the views' clicks and text edits back to the model.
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
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

public abstract class AccountEditPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtCurrentPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imgShowConfirmPassword;

  @NonNull
  public final AppCompatImageView imgShowCurrentPassword;

  @NonNull
  public final AppCompatImageView imgShowNewPassword;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its mapped view array, the same
   * view it stores as the binding root.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView txtConfirmPassword;

  @NonNull
  public final TextView txtCurrentPassword;

  @NonNull
  public final TextView txtNewPassword;

  @NonNull
  public final TextView txtPasswordMinLength;

  @NonNull
  public final AppCompatImageView vValidConfirmPassword;

  @NonNull
  public final AppCompatImageView vValidNewPassword;

  @Bindable
  protected AccountViewModel mVModel;

  protected AccountEditPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtConfirmPassword, EditText edtCurrentPassword,
      EditText edtNewPassword, AppCompatImageView imageView22,
      AppCompatImageView imgShowConfirmPassword, AppCompatImageView imgShowCurrentPassword,
      AppCompatImageView imgShowNewPassword, ProgressBar progressBar2, FrameLayout rootLayout,
      TextView textView18, TextView textView19, TextView textView39, TextView txtConfirmPassword,
      TextView txtCurrentPassword, TextView txtNewPassword, TextView txtPasswordMinLength,
      AppCompatImageView vValidConfirmPassword, AppCompatImageView vValidNewPassword) {
    // _localFieldCount tells the base how many observable slots it must track; the subclass passes
    // 7, one for each LiveData value it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtCurrentPassword = edtCurrentPassword;
    this.edtNewPassword = edtNewPassword;
    this.imageView22 = imageView22;
    this.imgShowConfirmPassword = imgShowConfirmPassword;
    this.imgShowCurrentPassword = imgShowCurrentPassword;
    this.imgShowNewPassword = imgShowNewPassword;
    this.progressBar2 = progressBar2;
    this.rootLayout = rootLayout;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView39 = textView39;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.txtPasswordMinLength = txtPasswordMinLength;
    this.vValidConfirmPassword = vValidConfirmPassword;
    this.vValidNewPassword = vValidNewPassword;
  }

  /**
   * The subclass stores the model and flags a rebind, so the views pick up the new model on the
   * next pass; null is accepted and leaves every bound value at its null or false default.
   */
  public abstract void setVModel(@Nullable AccountViewModel vModel);

  @Nullable
  public AccountViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static AccountEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component; with attachToRoot false, root only supplies
    // layout parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the edit-password layout resource and returns its binding; root and attachToRoot
    // behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<AccountEditPasswordActivityBinding>inflateInternal(inflater, R.layout.account_edit_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AccountEditPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<AccountEditPasswordActivityBinding>inflateInternal(inflater, R.layout.account_edit_password_activity, null, false, component);
  }

  public static AccountEditPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountEditPasswordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that already holds this layout instead of inflating a new one; the cast relies
    // on the base returning a binding of this type for this layout resource.
    return (AccountEditPasswordActivityBinding)bind(component, view, R.layout.account_edit_password_activity);
  }
}
