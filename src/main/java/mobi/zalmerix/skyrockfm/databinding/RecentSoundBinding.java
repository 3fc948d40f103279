/*
 * Gives typed access to the views of one recent_sound layout, rooted at a FrameLayout. inflate
 * creates the layout, and bind resolves its nine children by id in a fixed order. It builds the
 * instance only if all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class RecentSoundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final AppCompatImageView btnPlayStopSound;

  /**
   * Not a child: bind assigns the cast root, so fl and getRoot() are the same FrameLayout.
   */
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flPlayStop;

  /**
   * Typed as the app's RatioImageView, so the layout must declare that class or a subclass under
   * imgCover, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RatioImageView imgCover;

  @NonNull
  public final ProgressBar playProgress;

  @NonNull
  public final ProgressBar prgSound;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtHour;

  @NonNull
  public final TextView txtTitle;

  private RecentSoundBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnLike,
      @NonNull AppCompatImageView btnPlayStopSound, @NonNull FrameLayout fl,
      @NonNull FrameLayout flPlayStop, @NonNull RatioImageView imgCover,
      @NonNull ProgressBar playProgress, @NonNull ProgressBar prgSound,
      @NonNull TextView txtArtist, @NonNull TextView txtHour, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnPlayStopSound = btnPlayStopSound;
    this.fl = fl;
    this.flPlayStop = flPlayStop;
    this.imgCover = imgCover;
    this.playProgress = playProgress;
    this.prgSound = prgSound;
    this.txtArtist = txtArtist;
    this.txtHour = txtHour;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, as it is dereferenced to add the root.
   * Otherwise it only supplies layout params.
   */
  @NonNull
  public static RecentSoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentSoundBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the failing id for the message. For example,
    // if txtArtist is absent, btnLike through prgSound succeed and the error names txtArtist.
    missingId: {
      id = R.id.btnLike;
      AppCompatImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnPlayStopSound;
      AppCompatImageView btnPlayStopSound = rootView.findViewById(id);
      if (btnPlayStopSound == null) {
        break missingId;
      }

      // Casting the root rather than searching records no id, so a root of the wrong type throws
      // ClassCastException here instead of the message below.
      FrameLayout fl = (FrameLayout) rootView;

      id = R.id.flPlayStop;
      FrameLayout flPlayStop = rootView.findViewById(id);
      if (flPlayStop == null) {
        break missingId;
      }

      id = R.id.imgCover;
      RatioImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.playProgress;
      ProgressBar playProgress = rootView.findViewById(id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.prgSound;
      ProgressBar prgSound = rootView.findViewById(id);
      if (prgSound == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = rootView.findViewById(id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = rootView.findViewById(id);
      if (txtHour == null) {
        break missingId;
      }

      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed, so no field is ever null.
      return new RecentSoundBinding((FrameLayout) rootView, btnLike, btnPlayStopSound, fl,
          flPlayStop, imgCover, playProgress, prgSound, txtArtist, txtHour, txtTitle);
    }
    // Converts the id recorded at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
