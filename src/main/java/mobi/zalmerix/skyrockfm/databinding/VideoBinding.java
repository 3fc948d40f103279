/*
 * Binds the video layout, whose CoordinatorLayout root holds a RatioImageView, a title TextView
 * and a plain View named vVoile. The root is exposed twice, through getRoot() and as
 * rootCoordinatorLayout, and both are the same object. bind checks the children in the order
 * imgVideo, txtVideoTitle, vVoile. VideoListItemBinding reuses this bind on a nested child.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class VideoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RatioImageView imgVideo;

  /**
   * This is the same instance as rootView: bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtVideoTitle;

  @NonNull
  public final View vVoile;

  private VideoBinding(@NonNull CoordinatorLayout rootView, @NonNull RatioImageView imgVideo,
      @NonNull CoordinatorLayout rootCoordinatorLayout, @NonNull TextView txtVideoTitle,
      @NonNull View vVoile) {
    this.rootView = rootView;
    this.imgVideo = imgVideo;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtVideoTitle = txtVideoTitle;
    this.vVoile = vVoile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only supplies LayoutParams, so bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.video, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.imgVideo;
      RatioImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The cast runs only after imgVideo is found. A root that is not a CoordinatorLayout throws
      // ClassCastException here, while a root without imgVideo reports the missing id first.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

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

      return new VideoBinding((CoordinatorLayout) rootView, imgVideo, rootCoordinatorLayout,
          txtVideoTitle, vVoile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
