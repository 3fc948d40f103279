/*
 * Exposes the views of the player_minimized layout as typed final fields and holds the
 * MainActivityViewModel they are bound to. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with that one layout id. A concrete subclass
 * implements setVModel and pushes the model's values into these views.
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

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;

public abstract class PlayerMiniActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayPauseSmall;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatImageView imgPlayerBackground;

  @NonNull
  public final ProgressBar prgPlayPause;

  @NonNull
  public final TextView txtArtistMini;

  @NonNull
  public final TextView txtTitleMini;

  /**
   * Written by the subclass's setVModel and returned unchanged by getVModel, so it stays null
   * until a model is assigned.
   */
  @Bindable
  protected MainActivityViewModel mVModel;

  /**
   * Receives views already located by the subclass. _localFieldCount tells the base class how many
   * observable fields it may watch; PlayerMiniActivityBindingImpl passes eight.
   */
  protected PlayerMiniActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnLike, AppCompatImageView btnNext, AppCompatImageView btnPlayPauseSmall,
      ConstraintLayout clPlayer, RoundedImageView imgCover, AppCompatImageView imgPlayerBackground,
      ProgressBar prgPlayPause, TextView txtArtistMini, TextView txtTitleMini) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.btnNext = btnNext;
    this.btnPlayPauseSmall = btnPlayPauseSmall;
    this.clPlayer = clPlayer;
    this.imgCover = imgCover;
    this.imgPlayerBackground = imgPlayerBackground;
    this.prgPlayPause = prgPlayPause;
    this.txtArtistMini = txtArtistMini;
    this.txtTitleMini = txtTitleMini;
  }

  /**
   * Implementations store the model, mark it changed and request a rebind; passing null leaves the
   * views bound to no model.
   */
  public abstract void setVModel(@Nullable MainActivityViewModel vModel);

  @Nullable
  public MainActivityViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static PlayerMiniActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerMiniActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<PlayerMiniActivityBinding>inflateInternal(inflater, R.layout.player_minimized, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerMiniActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerMiniActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the layout's root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<PlayerMiniActivityBinding>inflateInternal(inflater, R.layout.player_minimized, null, false, component);
  }

  public static PlayerMiniActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerMiniActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from player_minimized; the cast expects the binding created
    // for that layout to be a PlayerMiniActivityBinding.
    return (PlayerMiniActivityBinding)bind(component, view, R.layout.player_minimized);
  }
}
