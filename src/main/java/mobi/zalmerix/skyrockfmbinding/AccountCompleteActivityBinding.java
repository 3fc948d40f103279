/*
 * Holds the view references and the bound AccountViewModel for the account_complete_activity
 * layout, and gives the static ways to obtain one. Each inflate and bind overload ends in a
 * ViewDataBinding helper called with R.layout.account_complete_activity. That helper builds the
 * concrete subclass, which fills the final view fields through the protected constructor. The
 * model reaches the views only through the subclass's setVModel, which stores it in mVModel;
 * getVModel returns that field unchanged.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;
import mobi.zalmerix.skyrockfm.view.TopCropImageView;

public abstract class AccountCompleteActivityBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView imageView12;

  @NonNull
  public final AppCompatImageView imageView17;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtBirthdate;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ImageView vFemale;

  @NonNull
  public final ImageView vMale;

  /**
   * Null until setVModel is called. The subclass writes it and reads it again at binding time and
   * at click time, so getVModel returns null before any model is set.
   */
  @Bindable
  protected AccountViewModel mVModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches, and the base class
   * keeps one observer slot for each. The view arguments arrive already found in the inflated tree
   * and are stored as given.
   */
  protected AccountCompleteActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopCropImageView imageView12, AppCompatImageView imageView17, ConstraintLayout rootLayout,
      TextView textView19, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView txtBirthdate, TextView txtFemale, TextView txtMale,
      TextView txtTitle, ImageView vFemale, ImageView vMale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView12 = imageView12;
    this.imageView17 = imageView17;
    this.rootLayout = rootLayout;
    this.textView19 = textView19;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.txtBirthdate = txtBirthdate;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtTitle = txtTitle;
    this.vFemale = vFemale;
    this.vMale = vMale;
  }

  public abstract void setVModel(@Nullable AccountViewModel vModel);

  @Nullable
  public AccountViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static AccountCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the result matches the four-argument overload called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot true the new view is added to root; with
    // false, root only supplies layout parameters and the caller must add the view.
    return ViewDataBinding.<AccountCompleteActivityBinding>inflateInternal(inflater, R.layout.account_complete_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AccountCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<AccountCompleteActivityBinding>inflateInternal(inflater, R.layout.account_complete_activity, null, false, component);
  }

  public static AccountCompleteActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountCompleteActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated account_complete_activity layout; the result of the
    // base bind is cast to this type.
    return (AccountCompleteActivityBinding)bind(component, view, R.layout.account_complete_activity);
  }
}
