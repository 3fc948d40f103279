/*
 * Abstract binding for the video_preview_fragment layout. It holds six views as public final
 * fields and offers inflate and bind factories. Every overload ends in inflateInternal or bind
 * with R.layout.video_preview_fragment, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). It declares no binding variable.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class VideoPreviewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout controls;

  @NonNull
  public final TextView txtCropHint;

  @NonNull
  public final VideoView videoView;

  /**
   * Subclasses pass in the views they located. _localFieldCount is the number of observable fields
   * the subclass watches.
   */
  protected VideoPreviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, AppCompatImageView btnPlayPause, TextView btnSend, LinearLayout controls,
      TextView txtCropHint, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnPlayPause = btnPlayPause;
    this.btnSend = btnSend;
    this.controls = controls;
    this.txtCropHint = txtCropHint;
    this.videoView = videoView;
  }

  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoPreviewFragmentBinding>inflateInternal(inflater, R.layout.video_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoPreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, layout params that a parent would supply are not applied to the
    // root view.
    return ViewDataBinding.<VideoPreviewFragmentBinding>inflateInternal(inflater, R.layout.video_preview_fragment, null, false, component);
  }

  public static VideoPreviewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPreviewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that has already been inflated, casting the result to this type.
    return (VideoPreviewFragmentBinding)bind(component, view, R.layout.video_preview_fragment);
  }
}
