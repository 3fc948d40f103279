/*
 * Binds the message_image_activity layout: a ConstraintLayout root with a zoomable TouchImageView
 * and a close icon. bind takes the root itself as clLayout and looks up the two children in order.
 * It builds the binding only when both exist, or throws naming the missing one.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ortiz.touchview.TouchImageView;

import mobi.zalmerix.skyrockfm.R;

public final class MessageImageActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root, because bind fills it with the cast root view instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TouchImageView img;

  @NonNull
  public final AppCompatImageView imgClose;

  private MessageImageActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLayout, @NonNull TouchImageView img,
      @NonNull AppCompatImageView imgClose) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.img = img;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached and is added to the parent afterwards only when
    // asked. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.message_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageImageActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No lookup and no id assignment, so this step cannot fail with the missing-view message. A
      // root that is not a ConstraintLayout throws ClassCastException before any child is
      // searched.
      ConstraintLayout clLayout = (ConstraintLayout) rootView;

      id = R.id.img;
      TouchImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // Both clLayout and the first argument are the same root, so getRoot() == clLayout holds for
      // every instance.
      return new MessageImageActivityBinding((ConstraintLayout) rootView, clLayout, img, imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
