/*
 * Binds the home_now_playing_playlist_item layout: a LinearLayout root with two image buttons, two
 * cover images, an on-air progress bar, a seek bar, a title view switcher and five text views.
 * inflate creates the view tree and calls bind. bind resolves all twelve children in declaration
 * order and stops at the first absent one. It constructs a binding only after every lookup has
 * succeeded, so no field of a returned instance is null.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class HomeNowPlayingPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final AppCompatImageView btnOnAirPlay;

  @NonNull
  public final RatioImageView imgCover1;

  @NonNull
  public final RatioImageView imgCover2;

  @NonNull
  public final ProgressBar prgOnAir;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ViewSwitcher titleSwitcher;

  @NonNull
  public final TextView txtCurrentPosition;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtRetourLive;

  @NonNull
  public final TextView txtSecondary;

  /**
   * The constructor is private, so bind is the only way to build an instance, and every argument
   * has already been checked for null by the time it runs.
   */
  private HomeNowPlayingPlaylistItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnLike, @NonNull AppCompatImageView btnOnAirPlay,
      @NonNull RatioImageView imgCover1, @NonNull RatioImageView imgCover2,
      @NonNull ProgressBar prgOnAir, @NonNull SeekBar seekBar,
      @NonNull ViewSwitcher titleSwitcher, @NonNull TextView txtCurrentPosition,
      @NonNull TextView txtDuration, @NonNull TextView txtMain, @NonNull TextView txtRetourLive,
      @NonNull TextView txtSecondary) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnOnAirPlay = btnOnAirPlay;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.prgOnAir = prgOnAir;
    this.seekBar = seekBar;
    this.titleSwitcher = titleSwitcher;
    this.txtCurrentPosition = txtCurrentPosition;
    this.txtDuration = txtDuration;
    this.txtMain = txtMain;
    this.txtRetourLive = txtRetourLive;
    this.txtSecondary = txtSecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNowPlayingPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowPlayingPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters during inflation. It is added to explicitly only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.home_now_playing_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowPlayingPlaylistItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step assigns id before calling findViewById, so after any break, id is exactly the view
    // that was not found. The return at the end of the block is the only normal exit.
    missingId: {
      id = R.id.btnLike;
      AppCompatImageView btnLike = (AppCompatImageView) rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnOnAirPlay;
      AppCompatImageView btnOnAirPlay = (AppCompatImageView) rootView.findViewById(id);
      if (btnOnAirPlay == null) {
        break missingId;
      }

      // imgCover1 and imgCover2 share a type but have distinct ids. Each is checked separately, so
      // a layout carrying only one cover still fails at the other.
      id = R.id.imgCover1;
      RatioImageView imgCover1 = (RatioImageView) rootView.findViewById(id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.imgCover2;
      RatioImageView imgCover2 = (RatioImageView) rootView.findViewById(id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.prgOnAir;
      ProgressBar prgOnAir = (ProgressBar) rootView.findViewById(id);
      if (prgOnAir == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleSwitcher;
      // The cast must match the class declared in the layout; a view of another class under this
      // id throws ClassCastException rather than the missing-view exception.
      ViewSwitcher titleSwitcher = (ViewSwitcher) rootView.findViewById(id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.txtCurrentPosition;
      TextView txtCurrentPosition = (TextView) rootView.findViewById(id);
      if (txtCurrentPosition == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = (TextView) rootView.findViewById(id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = (TextView) rootView.findViewById(id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txtRetourLive;
      TextView txtRetourLive = (TextView) rootView.findViewById(id);
      if (txtRetourLive == null) {
        break missingId;
      }

      id = R.id.txtSecondary;
      TextView txtSecondary = (TextView) rootView.findViewById(id);
      if (txtSecondary == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other class fails with
      // ClassCastException even after all children were found.
      return new HomeNowPlayingPlaylistItemBinding((LinearLayout) rootView, btnLike, btnOnAirPlay,
          imgCover1, imgCover2, prgOnAir, seekBar, titleSwitcher, txtCurrentPosition, txtDuration,
          txtMain, txtRetourLive, txtSecondary);
    }
    // The name is resolved only on failure, so the resource lookup costs nothing on the normal
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
