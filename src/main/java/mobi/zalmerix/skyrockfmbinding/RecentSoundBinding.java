/*
 * Exposes the six views of the recent_sound layout as final typed fields: btnLike, the
 * RatioImageView imgCover, the progress bar prgLike and three text views. Callers get an instance
 * from inflate when creating a new item, or from bind when a view of that layout already exists.
 * Every path ends in the ViewDataBinding base, which builds RecentSoundBindingImpl and fills the
 * fields once.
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
 * Holds one title of the recent-sounds list: cover, hour, title, artist and the like button with
 * its progress.
 */
public abstract class RecentSoundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnLike;

  /**
   * Typed as the app's RatioImageView rather than a plain ImageView, so the layout must declare
   * that class at the imgCover id or the cast in the Impl fails.
   */
  @NonNull
  public final mobi.zalmerix.skyrockfm.view.RatioImageView imgCover;

  @NonNull
  public final android.widget.ProgressBar prgLike;

  @NonNull
  public final android.widget.TextView txtArtist;

  @NonNull
  public final android.widget.TextView txtHour;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the layout, so
   * the Impl reorders its slots to match: btnLike from slot 5, imgCover from slot 1.
   */
  protected RecentSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnLike,
      mobi.zalmerix.skyrockfm.view.RatioImageView imgCover,
      android.widget.ProgressBar prgLike,
      android.widget.TextView txtArtist,
      android.widget.TextView txtHour,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLike = btnLike;
    this.imgCover = imgCover;
    this.prgLike = prgLike;
    this.txtArtist = txtArtist;
    this.txtHour = txtHour;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root view takes its layout params from root
    // but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects both the XML to inflate and the concrete binding class to return.
    return ViewDataBinding.<RecentSoundBinding>inflateInternal(inflater, R.layout.recent_sound, root, attachToRoot, component);
  }

  @NonNull
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root's layout params from the XML are not applied by any container.
    return ViewDataBinding.<RecentSoundBinding>inflateInternal(inflater, R.layout.recent_sound, null, false, component);
  }

  public static RecentSoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the view belongs to a different layout, since the mapping then
   * yields another binding type.
   */
  @Deprecated
  public static RecentSoundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recent_sound hierarchy for the cast to hold.
    return (RecentSoundBinding)bind(component, view, R.layout.recent_sound);
  }
}
