/*
 * Binds the home_now_playing_radio_item layout, a LinearLayout root with fifteen child views.
 * These include three image buttons and a button group, two cover images, a next-track image and
 * group, a main radio image, an on-air progress bar, a title view switcher, three text views and a
 * RecyclerView. inflate creates the tree, optionally attaches it, and delegates to bind. bind
 * resolves the children one after another and aborts at the first absent id with a
 * NullPointerException naming it. A returned binding therefore always has all fifteen fields set.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class HomeNowPlayingRadioItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final AppCompatImageView btnOnAirPlay;

  @NonNull
  public final AppCompatImageView btnOnAirPlayVideo;

  @NonNull
  public final LinearLayout btnsPlay;

  @NonNull
  public final RatioImageView imgCover1;

  @NonNull
  public final RatioImageView imgCover2;

  @NonNull
  public final ImageView imgCoverNext;

  @NonNull
  public final ImageView imgMainRadio;

  @NonNull
  public final LinearLayout llNextTrack;

  @NonNull
  public final ProgressBar prgOnAir;

  @NonNull
  public final ViewSwitcher titleSwitcher;

  @NonNull
  public final TextView txtInConcert;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtSecondary;

  @NonNull
  public final RecyclerView vpWebRadios;

  private HomeNowPlayingRadioItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnLike, @NonNull AppCompatImageView btnOnAirPlay,
      @NonNull AppCompatImageView btnOnAirPlayVideo, @NonNull LinearLayout btnsPlay,
      @NonNull RatioImageView imgCover1, @NonNull RatioImageView imgCover2,
      @NonNull ImageView imgCoverNext, @NonNull ImageView imgMainRadio,
      @NonNull LinearLayout llNextTrack, @NonNull ProgressBar prgOnAir,
      @NonNull ViewSwitcher titleSwitcher, @NonNull TextView txtInConcert,
      @NonNull TextView txtMain, @NonNull TextView txtSecondary,
      @NonNull RecyclerView vpWebRadios) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnOnAirPlay = btnOnAirPlay;
    this.btnOnAirPlayVideo = btnOnAirPlayVideo;
    this.btnsPlay = btnsPlay;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.imgCoverNext = imgCoverNext;
    this.imgMainRadio = imgMainRadio;
    this.llNextTrack = llNextTrack;
    this.prgOnAir = prgOnAir;
    this.titleSwitcher = titleSwitcher;
    this.txtInConcert = txtInConcert;
    this.txtMain = txtMain;
    this.txtSecondary = txtSecondary;
    this.vpWebRadios = vpWebRadios;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNowPlayingRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowPlayingRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the explicit addView below runs only when attachToParent
    // is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_now_playing_radio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowPlayingRadioItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // id is overwritten before each lookup, so whichever lookup breaks out leaves its own id
    // behind for the message below.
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

      id = R.id.btnOnAirPlayVideo;
      AppCompatImageView btnOnAirPlayVideo = (AppCompatImageView) rootView.findViewById(id);
      if (btnOnAirPlayVideo == null) {
        break missingId;
      }

      // btnsPlay is a LinearLayout found by id inside the root, not the root itself, so it can be
      // missing like any other child.
      id = R.id.btnsPlay;
      LinearLayout btnsPlay = (LinearLayout) rootView.findViewById(id);
      if (btnsPlay == null) {
        break missingId;
      }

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

      id = R.id.imgCoverNext;
      ImageView imgCoverNext = (ImageView) rootView.findViewById(id);
      if (imgCoverNext == null) {
        break missingId;
      }

      id = R.id.imgMainRadio;
      ImageView imgMainRadio = (ImageView) rootView.findViewById(id);
      if (imgMainRadio == null) {
        break missingId;
      }

      // llNextTrack is resolved like btnsPlay. For example, if the first eight views are found and
      // this one is not, the message names llNextTrack and the remaining six lookups are skipped.
      id = R.id.llNextTrack;
      LinearLayout llNextTrack = (LinearLayout) rootView.findViewById(id);
      if (llNextTrack == null) {
        break missingId;
      }

      id = R.id.prgOnAir;
      ProgressBar prgOnAir = (ProgressBar) rootView.findViewById(id);
      if (prgOnAir == null) {
        break missingId;
      }

      id = R.id.titleSwitcher;
      ViewSwitcher titleSwitcher = (ViewSwitcher) rootView.findViewById(id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.txtInConcert;
      TextView txtInConcert = (TextView) rootView.findViewById(id);
      if (txtInConcert == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = (TextView) rootView.findViewById(id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txtSecondary;
      TextView txtSecondary = (TextView) rootView.findViewById(id);
      if (txtSecondary == null) {
        break missingId;
      }

      // vpWebRadios is the last lookup. When it is found, the block reaches the return and the
      // exception code below never runs.
      id = R.id.vpWebRadios;
      RecyclerView vpWebRadios = (RecyclerView) rootView.findViewById(id);
      if (vpWebRadios == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout makes a root of any other class fail with
      // ClassCastException at this point.
      return new HomeNowPlayingRadioItemBinding((LinearLayout) rootView, btnLike, btnOnAirPlay,
          btnOnAirPlayVideo, btnsPlay, imgCover1, imgCover2, imgCoverNext, imgMainRadio,
          llNextTrack, prgOnAir, titleSwitcher, txtInConcert, txtMain, txtSecondary, vpWebRadios);
    }
    // Control reaches here only through a break. getResourceName gives the package:id/entry form
    // of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
