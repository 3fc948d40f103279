/*
 * Exposes the views of one playlist_item row as typed final fields: a rounded cover image, two
 * AppCompat image views, the artist and title text views, and two plain views. Instances come only
 * from bind, reached either directly or through the inflate overloads, which inflate the layout
 * and may add it to a parent first. bind checks all seven ids in declaration order and throws on
 * the first absent one, so a returned binding never holds a null field. getRoot returns the row's
 * ConstraintLayout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgCover;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final AppCompatImageView imgSwap;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vEditModeBackground;

  @NonNull
  public final View vItemSelectedBackground;

  private PlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgCover, @NonNull AppCompatImageView imgLike,
      @NonNull AppCompatImageView imgSwap, @NonNull TextView txtArtist, @NonNull TextView txtTitle,
      @NonNull View vEditModeBackground, @NonNull View vItemSelectedBackground) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgLike = imgLike;
    this.imgSwap = imgSwap;
    this.txtArtist = txtArtist;
    this.txtTitle = txtTitle;
    this.vEditModeBackground = vEditModeBackground;
    this.vItemSelectedBackground = vItemSelectedBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToParent to false lets the inflater build the root's
    // layout parameters from the parent without adding it. The flag is honoured just after.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // When two or more views are absent, only the earliest in this lookup order is reported. For
    // example, if both imgSwap and txtTitle are missing, the message names imgSwap, and txtTitle
    // is never searched for.
    missingId: {
      id = R.id.imgCover;
      RoundedImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgLike;
      AppCompatImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.imgSwap;
      AppCompatImageView imgSwap = ViewBindings.findChildViewById(rootView, id);
      if (imgSwap == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vEditModeBackground;
      View vEditModeBackground = ViewBindings.findChildViewById(rootView, id);
      if (vEditModeBackground == null) {
        break missingId;
      }

      id = R.id.vItemSelectedBackground;
      View vItemSelectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (vItemSelectedBackground == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The cast requires the row root to
      // be a ConstraintLayout.
      return new PlaylistItemBinding((ConstraintLayout) rootView, imgCover, imgLike, imgSwap,
          txtArtist, txtTitle, vEditModeBackground, vItemSelectedBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
