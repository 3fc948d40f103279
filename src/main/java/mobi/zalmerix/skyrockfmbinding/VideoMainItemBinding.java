/*
 * Gives typed access to the video_main_item layout's image, progress bar, title and the plain View
 * vVoile, and creates or wraps that layout. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal with R.layout.video_main_item, and the bind overloads delegate
 * to ViewDataBinding.bind with that id. Calls without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the mapped views from the
 * subclass and keeps them in final fields.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the featured video at the top of the videos screen.
 */
public abstract class VideoMainItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgVideo;

  @NonNull
  public final android.widget.ProgressBar prg;

  @NonNull
  public final android.widget.TextView txtVideoTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final android.view.View vVoile;

  /**
   * The order is imgVideo, prg, txtVideoTitle, vVoile, and the subclass must pass its slots in
   * that order.
   */
  protected VideoMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgVideo,
      android.widget.ProgressBar prg,
      android.widget.TextView txtVideoTitle,
      android.view.View vVoile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideo = imgVideo;
    this.prg = prg;
    this.txtVideoTitle = txtVideoTitle;
    this.vVoile = vVoile;
  }

  @NonNull
  public static VideoMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent lends its layout parameters, but adding the view is left
    // to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMainItemBinding>inflateInternal(inflater, R.layout.video_main_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes from the XML are dropped at inflation.
    return ViewDataBinding.<VideoMainItemBinding>inflateInternal(inflater, R.layout.video_main_item, null, false, component);
  }

  public static VideoMainItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be a video_main_item root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a video_main_item hierarchy for the cast to hold.
    return (VideoMainItemBinding)bind(component, view, R.layout.video_main_item);
  }
}
