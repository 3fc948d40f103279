/*
 * Holds typed references to the six views of video_main_fragment along with a bindable
 * VideosViewModel. Callers inflate or bind through the static factories and then pass the model to
 * setVModel, whose implementation is left to a subclass. getVModel returns whatever mVModel holds,
 * and this class never assigns it itself.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.video.VideosViewModel;

public abstract class VideoMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscribeYtb;

  @NonNull
  public final ImageView imgVideo;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout rootFrameLayout;

  @NonNull
  public final TextView txtSubscribeYtb;

  @Bindable
  protected VideosViewModel mVModel;

  /**
   * The six views are supplied by the subclass already cast. Here rootFrameLayout is a public
   * field, unlike the category item binding, where the root frame stays private to the
   * implementation.
   */
  protected VideoMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSubscribeYtb, ImageView imgVideo, ProgressBar prg, RecyclerView recyclerView,
      FrameLayout rootFrameLayout, TextView txtSubscribeYtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeYtb = btnSubscribeYtb;
    this.imgVideo = imgVideo;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.rootFrameLayout = rootFrameLayout;
    this.txtSubscribeYtb = txtSubscribeYtb;
  }

  public abstract void setVModel(@Nullable VideosViewModel vModel);

  @Nullable
  public VideosViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned binding has no parent and is not attached, and its model is unset until
    // setVModel is called.
    return ViewDataBinding.<VideoMainFragmentBinding>inflateInternal(inflater, R.layout.video_main_fragment, null, false, component);
  }

  public static VideoMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view inflated from video_main_fragment; the model still has to be set afterwards.
    return (VideoMainFragmentBinding) ViewDataBinding.<VideoMainFragmentBinding>bind(component, view, R.layout.video_main_fragment);
  }
}
