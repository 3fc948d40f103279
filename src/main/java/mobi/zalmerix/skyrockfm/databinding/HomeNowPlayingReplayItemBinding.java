/*
 * Wraps one inflated now-playing replay item layout, with a LinearLayout root, and holds typed
 * references to fourteen of its descendant views so callers reach them as fields instead of
 * repeated id lookups. Both inflate overloads inflate the same layout resource and end in bind.
 * Bind resolves every view in a fixed order and only then calls the private constructor. A layout
 * lacking any of those ids therefore yields no binding at all, but a NullPointerException naming
 * the id. The instance keeps no other state, and its references never change after construction.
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
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class HomeNowPlayingReplayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnOnAirPlay;

  @NonNull
  public final AppCompatImageView btnShareSound;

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
  public final TextView txtBackward;

  @NonNull
  public final TextView txtCurrentPosition;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtForward;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtRetourLive;

  @NonNull
  public final TextView txtSecondary;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private HomeNowPlayingReplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnOnAirPlay, @NonNull AppCompatImageView btnShareSound,
      @NonNull RatioImageView imgCover1, @NonNull RatioImageView imgCover2,
      @NonNull ProgressBar prgOnAir, @NonNull SeekBar seekBar, @NonNull ViewSwitcher titleSwitcher,
      @NonNull TextView txtBackward, @NonNull TextView txtCurrentPosition,
      @NonNull TextView txtDuration, @NonNull TextView txtForward, @NonNull TextView txtMain,
      @NonNull TextView txtRetourLive, @NonNull TextView txtSecondary) {
    this.rootView = rootView;
    this.btnOnAirPlay = btnOnAirPlay;
    this.btnShareSound = btnShareSound;
    this.imgCover1 = imgCover1;
    this.imgCover2 = imgCover2;
    this.prgOnAir = prgOnAir;
    this.seekBar = seekBar;
    this.titleSwitcher = titleSwitcher;
    this.txtBackward = txtBackward;
    this.txtCurrentPosition = txtCurrentPosition;
    this.txtDuration = txtDuration;
    this.txtForward = txtForward;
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
  public static HomeNowPlayingReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNowPlayingReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when a parent is given, so the parent still
    // supplies layout params but attaching is done separately below. Passing true to inflate would
    // return the parent instead of the item root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.home_now_playing_replay_item, parent, false);
    // An attachToParent value of true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNowPlayingReplayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block. That skips the return below and falls
    // through to the throw, with id still holding the id that failed; later ids are not checked.
    missingId: {
      id = R.id.btnOnAirPlay;
      AppCompatImageView btnOnAirPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnOnAirPlay == null) {
        break missingId;
      }

      id = R.id.btnShareSound;
      AppCompatImageView btnShareSound = ViewBindings.findChildViewById(rootView, id);
      if (btnShareSound == null) {
        break missingId;
      }

      id = R.id.imgCover1;
      RatioImageView imgCover1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover1 == null) {
        break missingId;
      }

      id = R.id.imgCover2;
      RatioImageView imgCover2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCover2 == null) {
        break missingId;
      }

      id = R.id.prgOnAir;
      ProgressBar prgOnAir = ViewBindings.findChildViewById(rootView, id);
      if (prgOnAir == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.titleSwitcher;
      ViewSwitcher titleSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.txtBackward;
      TextView txtBackward = ViewBindings.findChildViewById(rootView, id);
      if (txtBackward == null) {
        break missingId;
      }

      id = R.id.txtCurrentPosition;
      TextView txtCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPosition == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtForward;
      TextView txtForward = ViewBindings.findChildViewById(rootView, id);
      if (txtForward == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txtRetourLive;
      TextView txtRetourLive = ViewBindings.findChildViewById(rootView, id);
      if (txtRetourLive == null) {
        break missingId;
      }

      id = R.id.txtSecondary;
      TextView txtSecondary = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new HomeNowPlayingReplayItemBinding((LinearLayout) rootView, btnOnAirPlay,
          btnShareSound, imgCover1, imgCover2, prgOnAir, seekBar, titleSwitcher, txtBackward,
          txtCurrentPosition, txtDuration, txtForward, txtMain, txtRetourLive, txtSecondary);
    }
    // Turns the numeric id into its resource name for the message. For example, if only seekBar is
    // absent, the first five lookups pass, id equals R.id.seekBar, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
