/*
 * Binds video_small, a FrameLayout root holding a RatioImageView, a title TextView and a View
 * named vVoile. These are the same child ids as VideoBinding, but under a FrameLayout root and
 * with no second root field. bind checks them in that order and returns the binding or throws with
 * the first missing id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class VideoSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RatioImageView imgVideo;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final View vVoile;

  private VideoSmallBinding(@NonNull FrameLayout rootView, @NonNull RatioImageView imgVideo,
      @NonNull TextView txtVideoTitle, @NonNull View vVoile) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.txtVideoTitle = txtVideoTitle;
    this.vVoile = vVoile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.video_small, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.imgVideo;
      RatioImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoTitle;
      TextView txtVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoTitle == null) {
        break missingId;
      }

      id = R.id.vVoile;
      // vVoile is typed as View, so a view of any class with this id is accepted.
      View vVoile = ViewBindings.findChildViewById(rootView, id);
      if (vVoile == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VideoSmallBinding((FrameLayout) rootView, imgVideo, txtVideoTitle, vVoile);
    }
    // Only a break reaches here, so id holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
