/*
 * Wraps the profile_edit_media_item layout in an object holding its root ConstraintLayout and
 * eight typed views: delete and add icons, an image with its frame, photo and video icons, a
 * position label, and clMedia, which is the root itself. inflate builds the tree from the layout
 * and passes its root to bind. bind looks the children up in field order and either returns the
 * filled binding or throws naming the first id that is absent. The fields are final, so each
 * binding is tied to one inflated tree.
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

public final class ProfileEditMediaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * Same object as rootView; it is taken from the root rather than looked up, so it is never the
   * missing view.
   */
  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatImageView imgAdd;

  @NonNull
  public final View imgFrame;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final TextView txtPosition;

  private ProfileEditMediaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull ConstraintLayout clMedia,
      @NonNull RoundedImageView img, @NonNull AppCompatImageView imgAdd, @NonNull View imgFrame,
      @NonNull AppCompatImageView imgPhoto, @NonNull AppCompatImageView imgVideo,
      @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clMedia = clMedia;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgFrame = imgFrame;
    this.imgPhoto = imgPhoto;
    this.imgVideo = imgVideo;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item's root, not the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.profile_edit_media_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditMediaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that returned null;
    // later views are not checked.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Casts the root with no lookup; a root of another class throws ClassCastException here,
      // before img, imgAdd, imgFrame, imgPhoto, imgVideo or txtPosition are looked up.
      ConstraintLayout clMedia = (ConstraintLayout) rootView;

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      AppCompatImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgFrame;
      View imgFrame = ViewBindings.findChildViewById(rootView, id);
      if (imgFrame == null) {
        break missingId;
      }

      id = R.id.imgPhoto;
      // Assigning the generic result to AppCompatImageView casts it, so a view with this id of
      // another type throws ClassCastException instead of the missing-id error.
      AppCompatImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      AppCompatImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ProfileEditMediaItemBinding((ConstraintLayout) rootView, btnDelete, clMedia, img,
          imgAdd, imgFrame, imgPhoto, imgVideo, txtPosition);
    }
    // The message uses the resource name of the id, so a layout lacking only imgVideo reports that
    // id after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
