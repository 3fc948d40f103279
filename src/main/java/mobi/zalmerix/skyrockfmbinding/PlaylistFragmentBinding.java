/*
 * Declares the view fields and the bindable PlaylistViewModel slot for the playlist layout,
 * including a nested binding for an empty-state layout beside the filled-list container. It also
 * provides static factories that inflate playlist_fragment or bind a view already built from it.
 * All inflate and bind overloads reach ViewDataBinding with that one layout id, using the default
 * component when none is passed. The subclass supplies the views and implements setVModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.databinding.PlaylistEmptyFragmentBinding;
import mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel;

public abstract class PlaylistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  /**
   * This field holds a binding object rather than a view, so the empty-state layout's own views
   * and variables are reached through it.
   */
  @NonNull
  public final PlaylistEmptyFragmentBinding emptyPlaylistLayout;

  @NonNull
  public final ConstraintLayout filledPlaylistLayout;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle3;

  /**
   * Stored by the subclass's setVModel and read back by getVModel; it is null until a model is
   * set.
   */
  @Bindable
  protected PlaylistViewModel mVModel;

  /**
   * Every view and the nested binding arrive already resolved; _localFieldCount is the number of
   * observable fields the superclass must track.
   */
  protected PlaylistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, PlaylistEmptyFragmentBinding emptyPlaylistLayout,
      ConstraintLayout filledPlaylistLayout, ProgressBar progressBar7, RecyclerView recyclerView,
      TextView txtTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.emptyPlaylistLayout = emptyPlaylistLayout;
    this.filledPlaylistLayout = filledPlaylistLayout;
    this.progressBar7 = progressBar7;
    this.recyclerView = recyclerView;
    this.txtTitle3 = txtTitle3;
  }

  /**
   * The concrete binding implements this, and getVModel only reads what it stored.
   */
  public abstract void setVModel(@Nullable PlaylistViewModel vModel);

  @Nullable
  public PlaylistViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the inflated root is added to the parent or only takes layout
    // parameters from it.
    return ViewDataBinding.<PlaylistFragmentBinding>inflateInternal(inflater, R.layout.playlist_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must attach it.
    return ViewDataBinding.<PlaylistFragmentBinding>inflateInternal(inflater, R.layout.playlist_fragment, null, false, component);
  }

  public static PlaylistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of playlist_fragment for the cast to succeed.
    return (PlaylistFragmentBinding)bind(component, view, R.layout.playlist_fragment);
  }
}
