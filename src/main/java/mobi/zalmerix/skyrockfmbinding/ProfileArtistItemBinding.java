/*
 * Gives typed access to the image and text views of the profile_artist_item layout. The inflate
 * overloads build that layout and the bind overloads wrap an existing view, all ending in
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
 * Holds the views of one top-artist cell of a profile: picture and name.
 */
public abstract class ProfileArtistItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView txt;

  /**
   * Takes img before txt; the subclass passes slots 1 and 2 in that order.
   */
  protected ProfileArtistItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
  }

  @NonNull
  public static ProfileArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ProfileArtistItemBinding>inflateInternal(inflater, R.layout.profile_artist_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<ProfileArtistItemBinding>inflateInternal(inflater, R.layout.profile_artist_item, null, false, component);
  }

  public static ProfileArtistItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileArtistItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a profile_artist_item hierarchy for the cast to hold.
    return (ProfileArtistItemBinding)bind(component, view, R.layout.profile_artist_item);
  }
}
