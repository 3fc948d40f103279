/*
 * Gives typed access to the seven views of recent_sounds_fragment and carries one layout variable,
 * a RecentSoundsViewModel kept in mVModel. A concrete subclass supplies setVModel, so any view
 * state derived from the model is decided there, while getVModel just returns whatever is stored.
 * As with the other layouts, every inflate or bind call ends in the ViewDataBinding base, which
 * builds the subclass and fills the final view fields through the protected constructor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the recent_sounds_fragment layout; the Impl hides btnClose on large tablets
 * from the view model.
 */
public abstract class RecentSoundsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSearchRecents;

  @NonNull
  public final android.widget.FrameLayout flHeader;

  @NonNull
  public final android.widget.ProgressBar prgRecentSounds;

  /**
   * The list widget sits beside swipeRefreshLayout and prgRecentSounds as separate fields, so
   * callers drive the list, the pull-to-refresh state and the spinner independently.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recentSoundsRecyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final android.widget.TextView txtRecentSounds;

  /**
   * Starts as null; being protected, it can be assigned only within the package or by subclasses,
   * and setVModel is the public route for callers.
   */
  @Bindable
  protected mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel mVModel;

  /**
   * Seven views arrive in alphabetical order of field name, and the subclass must pass its slots
   * in that same order for each field to receive the right widget.
   */
  protected RecentSoundsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnClose,
      androidx.appcompat.widget.AppCompatImageView btnSearchRecents,
      android.widget.FrameLayout flHeader,
      android.widget.ProgressBar prgRecentSounds,
      androidx.recyclerview.widget.RecyclerView recentSoundsRecyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      android.widget.TextView txtRecentSounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSearchRecents = btnSearchRecents;
    this.flHeader = flHeader;
    this.prgRecentSounds = prgRecentSounds;
    this.recentSoundsRecyclerView = recentSoundsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtRecentSounds = txtRecentSounds;
  }

  public abstract void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel vModel);

  @Nullable
  public mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static RecentSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates recent_sounds_fragment and returns the binding class mapped to that layout id,
    // attached to root only when attachToRoot is true.
    return ViewDataBinding.<RecentSoundsFragmentBinding>inflateInternal(inflater, R.layout.recent_sounds_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSoundsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root itself.
    return ViewDataBinding.<RecentSoundsFragmentBinding>inflateInternal(inflater, R.layout.recent_sounds_fragment, null, false, component);
  }

  public static RecentSoundsFragmentBinding bind(@NonNull View view) {
    // The view must already be the root of recent_sounds_fragment; only the existing views are
    // mapped.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSoundsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recent_sounds_fragment hierarchy for the cast to hold.
    return (RecentSoundsFragmentBinding)bind(component, view, R.layout.recent_sounds_fragment);
  }
}
