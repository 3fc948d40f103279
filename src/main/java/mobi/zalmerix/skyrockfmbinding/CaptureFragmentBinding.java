/*
 * Exposes the views of the capture_fragment layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate or bind overload without a component argument forwards to its component-taking
 * counterpart, passing DataBindingUtil.getDefaultComponent(). Those counterparts hand
 * R.layout.capture_fragment to ViewDataBinding and cast what it returns to this type. The
 * protected constructor fills the fields once, so they refer to the same view objects for the life
 * of the binding.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class CaptureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnCapture;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnCloseInside;

  @NonNull
  public final AppCompatImageView btnExpandCollapse;

  @NonNull
  public final AppCompatImageView btnFlash;

  @NonNull
  public final AppCompatImageView btnGallery;

  @NonNull
  public final AppCompatImageView btnMusic;

  @NonNull
  public final AppCompatImageView btnSwitchCamera;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final FrameLayout flPanel;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ProgressBar prgMusic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final View vDurationProgress;

  @NonNull
  public final AppCompatImageView vRecording;

  /**
   * Subclasses pass in the views they located in the inflated tree, and each one is stored
   * unchanged in its matching field. _localFieldCount tells the base class how many observable
   * fields the layout tracks.
   */
  protected CaptureFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnCapture, AppCompatImageView btnClose,
      AppCompatImageView btnCloseInside, AppCompatImageView btnExpandCollapse,
      AppCompatImageView btnFlash, AppCompatImageView btnGallery, AppCompatImageView btnMusic,
      AppCompatImageView btnSwitchCamera, ConstraintLayout clLayout, FrameLayout flPanel,
      ProgressBar loading, ProgressBar prgMusic, RecyclerView recyclerView,
      SlidingUpPanelLayout slidingPanel, TextView txtHint, View vDurationProgress,
      AppCompatImageView vRecording) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnCloseInside = btnCloseInside;
    this.btnExpandCollapse = btnExpandCollapse;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnMusic = btnMusic;
    this.btnSwitchCamera = btnSwitchCamera;
    this.clLayout = clLayout;
    this.flPanel = flPanel;
    this.loading = loading;
    this.prgMusic = prgMusic;
    this.recyclerView = recyclerView;
    this.slidingPanel = slidingPanel;
    this.txtHint = txtHint;
    this.vDurationProgress = vDurationProgress;
    this.vRecording = vRecording;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root; otherwise
   * root only supplies layout parameters, and may be null.
   */
  @NonNull
  public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.capture_fragment here is what ties every inflate overload of this class to
    // that one layout.
    return (CaptureFragmentBinding)ViewDataBinding.<CaptureFragmentBinding>inflateInternal(inflater, R.layout.capture_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached from any hierarchy.
    return (CaptureFragmentBinding)ViewDataBinding.<CaptureFragmentBinding>inflateInternal(inflater, R.layout.capture_fragment, null, false, component);
  }

  /**
   * For a view already inflated from capture_fragment; a view from any other layout will not yield
   * this binding type.
   */
  public static CaptureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptureFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with the layout id, which returns the binding for
    // that view.
    return (CaptureFragmentBinding)bind(component, view, R.layout.capture_fragment);
  }
}
