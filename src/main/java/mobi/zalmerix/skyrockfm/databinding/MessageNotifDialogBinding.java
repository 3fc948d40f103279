/*
 * Binds the message_notif_dialog layout: a LinearLayout root holding a close button, a content
 * area, a preview image, a rounded profile image, a type icon, and preview and username texts.
 * Both inflate methods funnel into bind. bind resolves the seven children in a fixed order and
 * passes them with the cast root to the private constructor. A missing child stops the process
 * with a NullPointerException naming it. The result is a binding whose public fields are all
 * non-null.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class MessageNotifDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * A child ConstraintLayout found by id, separate from the LinearLayout root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imgPreview;

  /**
   * Typed as RoundedImageView, so a view with this id of another class fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtUsername;

  /**
   * Private, so only bind creates instances, after checking each view. The argument order must
   * match bind's call, since several parameters share a type.
   */
  private MessageNotifDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout clContent,
      @NonNull ImageView imgPreview, @NonNull RoundedImageView imgProfile,
      @NonNull AppCompatImageView imgType, @NonNull TextView txtPreview,
      @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.clContent = clContent;
    this.imgPreview = imgPreview;
    this.imgProfile = imgProfile;
    this.imgType = imgType;
    this.txtPreview = txtPreview;
    this.txtUsername = txtUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageNotifDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageNotifDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.message_notif_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageNotifDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so a null result breaks out with id naming that view.
    // For example, if btnClose through imgType are found but txtPreview is absent, id holds
    // R.id.txtPreview and txtUsername is never searched.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      RoundedImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgType;
      AppCompatImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.txtPreview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new MessageNotifDialogBinding((LinearLayout) rootView, btnClose, clContent, imgPreview,
          imgProfile, imgType, txtPreview, txtUsername);
    }
    // Resolves id to its full resource name through the root's resources, so the message names the
    // first absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
