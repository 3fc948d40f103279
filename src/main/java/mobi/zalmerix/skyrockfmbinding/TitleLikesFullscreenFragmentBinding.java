/*
 * Holds typed references to the views of the title_likes_fullscreen_fragment layout, plus the
 * TitleLikesViewModel variable that layout reads, and offers static factories that inflate the
 * layout or bind an existing root view. The view pager, progress bar, clTuto container, its image
 * views, txtTuto and btnTutoOK are final fields set once by the subclass constructor. setVModel is
 * abstract so the subclass can mark which bindings go stale and schedule a rebind, while getVModel
 * just returns the stored model.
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
import androidx.viewpager2.widget.ViewPager2;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel;

public abstract class TitleLikesFullscreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnTutoOK;

  @NonNull
  public final ConstraintLayout clTuto;

  @NonNull
  public final AppCompatImageView imgTutoFlecheBas;

  @NonNull
  public final AppCompatImageView imgTutoFlecheGauche;

  @NonNull
  public final AppCompatImageView imgTutoFlecheHaut;

  @NonNull
  public final AppCompatImageView imgTutoTap;

  @NonNull
  public final AppCompatImageView imgTutoTap2;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView txtTuto;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected TitleLikesViewModel mVModel;

  protected TitleLikesFullscreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnTutoOK, ConstraintLayout clTuto,
      AppCompatImageView imgTutoFlecheBas, AppCompatImageView imgTutoFlecheGauche,
      AppCompatImageView imgTutoFlecheHaut, AppCompatImageView imgTutoTap,
      AppCompatImageView imgTutoTap2, ProgressBar prg, TextView txtTuto, ViewPager2 viewPager) {
    // _localFieldCount reserves one observer slot per LiveData the subclass watches, and the
    // subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTutoOK = btnTutoOK;
    this.clTuto = clTuto;
    this.imgTutoFlecheBas = imgTutoFlecheBas;
    this.imgTutoFlecheGauche = imgTutoFlecheGauche;
    this.imgTutoFlecheHaut = imgTutoFlecheHaut;
    this.imgTutoTap = imgTutoTap;
    this.imgTutoTap2 = imgTutoTap2;
    this.prg = prg;
    this.txtTuto = txtTuto;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and request a rebind. Null is allowed; it leaves the tutorial
   * views hidden and gives txtTuto null text.
   */
  public abstract void setVModel(@Nullable TitleLikesViewModel VModel);

  @Nullable
  public TitleLikesViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static TitleLikesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLikesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads without a component funnel into this one or the two-argument form, and those
    // two differ only in how they handle the parent and attaching.
    return ViewDataBinding.<TitleLikesFullscreenFragmentBinding>inflateInternal(inflater, R.layout.title_likes_fullscreen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLikesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLikesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleLikesFullscreenFragmentBinding>inflateInternal(inflater, R.layout.title_likes_fullscreen_fragment, null, false, component);
  }

  public static TitleLikesFullscreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLikesFullscreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a title_likes_fullscreen_fragment layout for the cast to hold.
    return (TitleLikesFullscreenFragmentBinding)bind(component, view, R.layout.title_likes_fullscreen_fragment);
  }
}
