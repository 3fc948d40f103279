/*
 * Wraps the register_activity layout, whose root is a FrameLayout holding a content frame, two
 * image views and a ConstraintLayout background. Both inflate overloads end in bind, which fetches
 * the four children in order and throws a NullPointerException naming the first unresolved id. The
 * contentFrame field maps to the resource id content_frame, so its Java name differs from the id
 * written in the layout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class RegisterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout postLoginBackground;

  private RegisterActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull AppCompatImageView imageView9,
      @NonNull AppCompatImageView imgClose, @NonNull ConstraintLayout postLoginBackground) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imageView9 = imageView9;
    this.imgClose = imgClose;
    this.postLoginBackground = postLoginBackground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; it receives the root via addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // If content_frame and imageView9 resolve but imgClose does not, id is left at R.id.imgClose,
    // and the exception below names it.
    missingId: {
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.postLoginBackground;
      ConstraintLayout postLoginBackground = ViewBindings.findChildViewById(rootView, id);
      if (postLoginBackground == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout root is a FrameLayout.
      return new RegisterActivityBinding((FrameLayout) rootView, contentFrame, imageView9, imgClose,
          postLoginBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
