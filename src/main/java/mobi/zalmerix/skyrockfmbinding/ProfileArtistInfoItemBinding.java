/*
 * Gives typed access to the one ImageView of the profile_artist_info_item layout. The inflate
 * overloads build that layout and the bind overloads wrap an existing view, every one ending in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component pass DataBindingUtil's default component on to the ones that take it.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the picture of one artist in the profile info row.
 */
public abstract class ProfileArtistInfoItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor; the subclass passes the view from its mapped slot 1.
   */
  @NonNull
  public final android.widget.ImageView img;

  protected ProfileArtistInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static ProfileArtistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileArtistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileArtistInfoItemBinding>inflateInternal(inflater, R.layout.profile_artist_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileArtistInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileArtistInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ProfileArtistInfoItemBinding>inflateInternal(inflater, R.layout.profile_artist_info_item, null, false, component);
  }

  public static ProfileArtistInfoItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileArtistInfoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_artist_info_item hierarchy for the cast to hold.
    return (ProfileArtistInfoItemBinding)bind(component, view, R.layout.profile_artist_info_item);
  }
}
