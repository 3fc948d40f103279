/*
 * Holds the typed views of the message_video_activity layout (a container, an image, a close
 * button, a progress bar and an ExoPlayer PlayerView) and provides static factories that either
 * inflate that layout or bind an already inflated view. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.message_video_activity.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class MessageVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final PlayerView video;

  /**
   * A subclass passes in the views it has already found and its number of observed fields, and
   * this constructor only stores them.
   */
  protected MessageVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ImageView img, AppCompatImageView imgClose, ProgressBar prg,
      PlayerView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.img = img;
    this.imgClose = imgClose;
    this.prg = prg;
    this.video = video;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root, and root may be null.
   */
  @NonNull
  public static MessageVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MessageVideoActivityBinding>inflateInternal(inflater, R.layout.message_video_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, by passing null and false.
   */
  @NonNull
  public static MessageVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static MessageVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MessageVideoActivityBinding>inflateInternal(inflater, R.layout.message_video_activity, null, false, component);
  }

  /**
   * The view is expected to be the root of a message_video_activity layout, and the result is cast
   * to this type.
   */
  public static MessageVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static MessageVideoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MessageVideoActivityBinding)bind(component, view, R.layout.message_video_activity);
  }
}
