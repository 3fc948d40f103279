/*
 * Declares the progress bar and ViewPager2 fields plus the bindable view-model slot for the
 * fullscreen online-profiles layout. Its factories either inflate
 * online_profiles_fullscreen_fragment or bind a view already inflated from it. Each overload ends
 * in a ViewDataBinding call with that layout id, filling in the default component when the caller
 * gives none. The subclass implements setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel;

public abstract class OnlineProfilesFullscreenFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds whatever setVModel last stored; getVModel returns it unchanged, and it is null until
   * set.
   */
  @Bindable
  protected OnlineProfilesViewModel mVModel;

  /**
   * The subclass locates both views before this runs; the count tells the superclass how many
   * observable fields to track.
   */
  protected OnlineProfilesFullscreenFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar prg, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prg = prg;
    this.viewPager = viewPager;
  }

  public abstract void setVModel(@Nullable OnlineProfilesViewModel vModel);

  @Nullable
  public OnlineProfilesViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static OnlineProfilesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProfilesFullscreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The boolean decides whether the inflated root is added to the given parent or only takes
    // layout parameters from it.
    return ViewDataBinding.<OnlineProfilesFullscreenFragmentBinding>inflateInternal(inflater, R.layout.online_profiles_fullscreen_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineProfilesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProfilesFullscreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<OnlineProfilesFullscreenFragmentBinding>inflateInternal(inflater, R.layout.online_profiles_fullscreen_fragment, null, false, component);
  }

  public static OnlineProfilesFullscreenFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineProfilesFullscreenFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the fullscreen layout for the cast to hold.
    return (OnlineProfilesFullscreenFragmentBinding)bind(component, view, R.layout.online_profiles_fullscreen_fragment);
  }
}
