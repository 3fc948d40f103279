/*
 * Declares typed access to the sponsored_studio_message_fragment layout: twenty-two final view
 * references covering a seek bar, play, close and record controls, a microphone image, a progress
 * bar, a LockableScrollView, text views and a recording-info ConstraintLayout, plus a bindable
 * SponsoredStudioMessageViewModel. Instances come from the static inflate overloads, which create
 * the view tree from the layout, or from bind, which attaches to an existing view. Each path
 * delegates to ViewDataBinding and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 * The model is set through the abstract setVModel, which a concrete subclass implements.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel;
import mobi.zalmerix.skyrockfm.view.LockableScrollView;

public abstract class SponsoredStudioMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final FrameLayout btnRecord;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView36;

  /**
   * Typed as plain View despite its name, so only the View API is available here without a cast.
   */
  @NonNull
  public final View imageView368;

  @NonNull
  public final AppCompatImageView imageView37;

  @NonNull
  public final AppCompatImageView imageView39;

  @NonNull
  public final ImageView imgMicro;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final LockableScrollView scrollView;

  @NonNull
  public final TextView textView163;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView85;

  @NonNull
  public final TextView textView851;

  @NonNull
  public final ConstraintLayout vRecordingInfo;

  /**
   * Written by the subclass's setVModel and returned by getVModel; null until a model has been
   * set.
   */
  @Bindable
  protected SponsoredStudioMessageViewModel mVModel;

  /**
   * Views arrive already resolved from the layout and are stored in the order given;
   * _localFieldCount passes straight to ViewDataBinding.
   */
  protected SponsoredStudioMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar audioSeekbar, AppCompatImageView btnClose,
      AppCompatImageView btnPlayPause, FrameLayout btnRecord, ImageView imageView21,
      ImageView imageView29, ImageView imageView36, View imageView368, AppCompatImageView imageView37,
      AppCompatImageView imageView39, ImageView imgMicro, ProgressBar prg,
      LockableScrollView scrollView, TextView textView163, TextView textView58, TextView textView63,
      TextView textView71, TextView textView83, TextView textView84, TextView textView85,
      TextView textView851, ConstraintLayout vRecordingInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekbar = audioSeekbar;
    this.btnClose = btnClose;
    this.btnPlayPause = btnPlayPause;
    this.btnRecord = btnRecord;
    this.imageView21 = imageView21;
    this.imageView29 = imageView29;
    this.imageView36 = imageView36;
    this.imageView368 = imageView368;
    this.imageView37 = imageView37;
    this.imageView39 = imageView39;
    this.imgMicro = imgMicro;
    this.prg = prg;
    this.scrollView = scrollView;
    this.textView163 = textView163;
    this.textView58 = textView58;
    this.textView63 = textView63;
    this.textView71 = textView71;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView85 = textView85;
    this.textView851 = textView851;
    this.vRecordingInfo = vRecordingInfo;
  }

  /**
   * Left abstract so the implementation can record the change and schedule a rebind along with
   * storing the field.
   */
  public abstract void setVModel(@Nullable SponsoredStudioMessageViewModel vModel);

  @Nullable
  public SponsoredStudioMessageViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static SponsoredStudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the two-argument form with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SponsoredStudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is not yet in any
    // hierarchy.
    return ViewDataBinding.<SponsoredStudioMessageFragmentBinding>inflateInternal(inflater, R.layout.sponsored_studio_message_fragment, null, false, component);
  }

  @NonNull
  public static SponsoredStudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SponsoredStudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root; otherwise root only informs
    // inflation.
    return ViewDataBinding.<SponsoredStudioMessageFragmentBinding>inflateInternal(inflater, R.layout.sponsored_studio_message_fragment, root, attachToRoot, component);
  }

  public static SponsoredStudioMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SponsoredStudioMessageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for the view by this layout's id and casts the shared bind result to
    // this type.
    return (SponsoredStudioMessageFragmentBinding)bind(component, view, R.layout.sponsored_studio_message_fragment);
  }
}
