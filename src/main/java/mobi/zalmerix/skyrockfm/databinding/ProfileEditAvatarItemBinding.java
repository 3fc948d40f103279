/*
 * Wraps the profile_edit_avatar_item layout in an object holding its root ConstraintLayout and
 * seven typed views, six found by id and one, clMedia, being the root itself. inflate builds the
 * tree from the layout and passes its root to bind, which checks the children in field order. It
 * either returns the filled binding or throws naming the first absent id. The fields are final, so
 * a binding stays tied to the one view tree it was built from.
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

public final class ProfileEditAvatarItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  /**
   * Refers to the same object as rootView, not to a separate child, so it can never be the view
   * reported missing.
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
  public final TextView textView88;

  @NonNull
  public final TextView txtPosition;

  private ProfileEditAvatarItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull ConstraintLayout clMedia,
      @NonNull RoundedImageView img, @NonNull AppCompatImageView imgAdd, @NonNull View imgFrame,
      @NonNull TextView textView88, @NonNull TextView txtPosition) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.clMedia = clMedia;
    this.img = img;
    this.imgAdd = imgAdd;
    this.imgFrame = imgFrame;
    this.textView88 = textView88;
    this.txtPosition = txtPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params and inflate returns the
    // item's root, which bind expects.
    View root = inflater.inflate(R.layout.profile_edit_avatar_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditAvatarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so a break leaves it holding the id that came back
    // null.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root itself is used as clMedia with no lookup or null check; if the root is some other
      // class, this cast throws ClassCastException before img or any later view is checked.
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

      id = R.id.textView88;
      // The assignment to TextView casts the generic result, so a view with this id of another
      // type fails with ClassCastException rather than a missing-id error.
      TextView textView88 = ViewBindings.findChildViewById(rootView, id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      TextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      return new ProfileEditAvatarItemBinding((ConstraintLayout) rootView, btnDelete, clMedia, img,
          imgAdd, imgFrame, textView88, txtPosition);
    }
    // getResourceName converts the id to its resource name, so a layout without txtPosition fails
    // with that name only after the five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
