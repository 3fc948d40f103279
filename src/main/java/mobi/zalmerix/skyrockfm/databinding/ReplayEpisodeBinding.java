/*
 * Gives typed access to the views of one replay_episode layout, rooted at a LinearLayout. inflate
 * creates the layout, and bind checks nine children by id in order. It constructs the instance
 * only once every one is found; the first absent id ends the search with a NullPointerException
 * that names it.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayEpisodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final ProgressBar prgPlay;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuree;

  @NonNull
  public final TextView txtEpisode;

  /**
   * Private, so instances come only from bind after all nine lookups succeed.
   */
  private ReplayEpisodeBinding(@NonNull LinearLayout rootView, @NonNull CheckBox chkSelect,
      @NonNull AppCompatImageView imgDownload, @NonNull ImageView imgEpisode,
      @NonNull AppCompatImageView imgPlay, @NonNull ProgressBar prgDownload,
      @NonNull ProgressBar prgPlay, @NonNull TextView txtDate, @NonNull TextView txtDuree,
      @NonNull TextView txtEpisode) {
    this.rootView = rootView;
    this.chkSelect = chkSelect;
    this.imgDownload = imgDownload;
    this.imgEpisode = imgEpisode;
    this.imgPlay = imgPlay;
    this.prgDownload = prgDownload;
    this.prgPlay = prgPlay;
    this.txtDate = txtDate;
    this.txtDuree = txtDuree;
    this.txtEpisode = txtEpisode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to resolve
   * against until it is added somewhere.
   */
  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null as it is dereferenced. With false, parent
   * only informs the root's layout params.
   */
  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayEpisodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so a break leaves it on the failing view. If prgPlay
    // is missing, the five earlier lookups succeed and prgPlay is reported, while txtDate and
    // later are never checked.
    missingId: {
      id = R.id.chkSelect;
      // A view with this id but another class fails at this assignment with ClassCastException
      // instead of being reported missing.
      CheckBox chkSelect = rootView.findViewById(id);
      if (chkSelect == null) {
        break missingId;
      }

      id = R.id.imgDownload;
      AppCompatImageView imgDownload = rootView.findViewById(id);
      if (imgDownload == null) {
        break missingId;
      }

      id = R.id.imgEpisode;
      ImageView imgEpisode = rootView.findViewById(id);
      if (imgEpisode == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      AppCompatImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.prgDownload;
      ProgressBar prgDownload = rootView.findViewById(id);
      if (prgDownload == null) {
        break missingId;
      }

      id = R.id.prgPlay;
      ProgressBar prgPlay = rootView.findViewById(id);
      if (prgPlay == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = rootView.findViewById(id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuree;
      TextView txtDuree = rootView.findViewById(id);
      if (txtDuree == null) {
        break missingId;
      }

      id = R.id.txtEpisode;
      TextView txtEpisode = rootView.findViewById(id);
      if (txtEpisode == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after all children were found.
      return new ReplayEpisodeBinding((LinearLayout) rootView, chkSelect, imgDownload, imgEpisode,
          imgPlay, prgDownload, prgPlay, txtDate, txtDuree, txtEpisode);
    }
    // getResourceName gives the package:type/entry form of the recorded id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
