/*
 * Holds typed references to the five views of videos_category_fragment, including its root
 * CoordinatorLayout. It produces them by inflating that layout or by wrapping a view already
 * inflated from it. Each convenience inflate and bind supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. Only those overloads name the layout id, and the base
 * ViewDataBinding does the work.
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

public abstract class VideoCategoryFragmentBinding extends ViewDataBinding {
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
   * The views are resolved by a subclass before this runs. rootCoordinatorLayout is the layout's
   * outer view itself, not a child of it.
   */
  protected VideoCategoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnPrevious, ProgressBar prgVideos,
      RecyclerView recyclerView, CoordinatorLayout rootCoordinatorLayout,
      TextView txtVideoListTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.prgVideos = prgVideos;
    this.recyclerView = recyclerView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtVideoListTitle = txtVideoListTitle;
  }

  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the four-argument overload with the default component, so any change to how
    // this layout is inflated belongs there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCategoryFragmentBinding>inflateInternal(inflater, R.layout.videos_category_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding's root has no container and
    // must be added to one by the caller.
    return ViewDataBinding.<VideoCategoryFragmentBinding>inflateInternal(inflater, R.layout.videos_category_fragment, null, false, component);
  }

  public static VideoCategoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCategoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's generic result to this type, and the
    // videos_category_fragment layout id picks the binding.
    return (VideoCategoryFragmentBinding) ViewDataBinding.<VideoCategoryFragmentBinding>bind(component, view, R.layout.videos_category_fragment);
  }
}
