/*
 * Holds typed references to the five views of video_list_fragment and builds them through
 * inflation or by binding an existing view. It has the same view set and field types as the
 * category fragment binding but is a separate type tied to a different layout id, so one cannot be
 * cast to the other. All public factories end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.video_list_fragment.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class VideoListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ProgressBar prgVideos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtVideoListTitle;

  /**
   * The fields are final and set once here, so each binding keeps the same view instances for its
   * whole lifetime.
   */
  protected VideoListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, ProgressBar prgVideos, RecyclerView recyclerView,
      CoordinatorLayout rootCoordinatorLayout, TextView txtVideoListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.prgVideos = prgVideos;
    this.recyclerView = recyclerView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtVideoListTitle = txtVideoListTitle;
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the inflated view
    // is left for the caller to add.
    return ViewDataBinding.<VideoListFragmentBinding>inflateInternal(inflater, R.layout.video_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoListFragmentBinding>inflateInternal(inflater, R.layout.video_list_fragment, null, false, component);
  }

  public static VideoListFragmentBinding bind(@NonNull View view) {
    // Uses the default component. The view must come from video_list_fragment for the slot mapping
    // to fit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoListFragmentBinding) ViewDataBinding.<VideoListFragmentBinding>bind(component, view, R.layout.video_list_fragment);
  }
}
