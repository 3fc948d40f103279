/*
 * Exposes the views of the complete_profile_teasing layout as public final fields: image views,
 * text views, an inner ConstraintLayout and the FrameLayout root. It also provides static
 * factories that inflate that layout or attach to a view already inflated from it. Factories
 * without a component argument pass DataBindingUtil.getDefaultComponent() to their full
 * counterparts. Those counterparts hand R.layout.complete_profile_teasing to ViewDataBinding and
 * cast the result to this type. The protected constructor is the only place the fields are
 * assigned.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class CompleteProfileTeasingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final TextView btnCompleteProfile;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final ImageView imageView51;

  /**
   * This is the binding's root view, because the concrete binding fills it from slot 0 of the
   * mapped array.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView109;

  @NonNull
  public final TextView textView112;

  @NonNull
  public final TextView textView114;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView txtAccountCreated;

  @NonNull
  public final TextView txtTeasingReason;

  @NonNull
  public final TextView txtTitle;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount tells
   * the base class how many observable fields the layout tracks.
   */
  protected CompleteProfileTeasingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView6,
      AppCompatImageView appCompatImageView7, TextView btnCompleteProfile, TextView btnLater,
      ConstraintLayout constraintLayout2, AppCompatImageView imageView22, ImageView imageView51,
      FrameLayout rootLayout, TextView textView109, TextView textView112, TextView textView114,
      TextView textView115, TextView txtAccountCreated, TextView txtTeasingReason,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView7 = appCompatImageView7;
    this.btnCompleteProfile = btnCompleteProfile;
    this.btnLater = btnLater;
    this.constraintLayout2 = constraintLayout2;
    this.imageView22 = imageView22;
    this.imageView51 = imageView51;
    this.rootLayout = rootLayout;
    this.textView109 = textView109;
    this.textView112 = textView112;
    this.textView114 = textView114;
    this.textView115 = textView115;
    this.txtAccountCreated = txtAccountCreated;
    this.txtTeasingReason = txtTeasingReason;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static CompleteProfileTeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree joins root; otherwise root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteProfileTeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties every inflate overload of this class to
    // complete_profile_teasing.
    return (CompleteProfileTeasingBinding)ViewDataBinding.<CompleteProfileTeasingBinding>inflateInternal(inflater, R.layout.complete_profile_teasing, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteProfileTeasingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompleteProfileTeasingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached, so the caller must
    // add it to a container.
    return (CompleteProfileTeasingBinding)ViewDataBinding.<CompleteProfileTeasingBinding>inflateInternal(inflater, R.layout.complete_profile_teasing, null, false, component);
  }

  /**
   * For a view already inflated from complete_profile_teasing; any other layout will not yield
   * this binding type.
   */
  public static CompleteProfileTeasingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompleteProfileTeasingBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which returns the binding for
    // that view.
    return (CompleteProfileTeasingBinding)bind(component, view, R.layout.complete_profile_teasing);
  }
}
