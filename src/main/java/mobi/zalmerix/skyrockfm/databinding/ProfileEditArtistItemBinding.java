/*
 * Wraps the profile_edit_artist_item layout so callers reach its image, delete icon and label
 * through typed final fields instead of repeated id lookups. inflate builds the view tree and
 * hands its root to bind, which finds each child by id and either returns a filled binding or
 * throws naming the first id it could not find.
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

public final class ProfileEditArtistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatImageView imgDelete;

  @NonNull
  public final TextView txt;

  private ProfileEditArtistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull AppCompatImageView imgDelete, @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.imgDelete = imgDelete;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets a non-null parent supply layout params without attaching the view,
    // and makes inflate return the item's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.profile_edit_artist_item, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditArtistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still names the view that failed; the
    // checks run img, imgDelete, txt and stop at the first null.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDelete;
      AppCompatImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ProfileEditArtistItemBinding((ConstraintLayout) rootView, img, imgDelete, txt);
    }
    // getResourceName turns the numeric id into its resource name for the message; for example a
    // layout lacking imgDelete reports that id even though img was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
