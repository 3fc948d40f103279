/*
 * Binds video_list_item: a LinearLayout root with a ProgressBar and a child view with id
 * videoContainer. bind finds both children, then passes the container to VideoBinding.bind. The
 * result nests a VideoBinding and fails if either level lacks a required view.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class VideoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prg;

  /**
   * In this nested binding, getRoot() and rootCoordinatorLayout are both the videoContainer view
   * found by bind.
   */
  @NonNull
  public final VideoBinding videoContainer;

  private VideoListItemBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar prg,
      @NonNull VideoBinding videoContainer) {
    this.rootView = rootView;
    this.prg = prg;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_list_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    missingId: {
      id = R.id.prg;
      ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      View videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }
      // VideoBinding.bind requires this child to be a CoordinatorLayout whose descendants include
      // imgVideo, txtVideoTitle and vVoile. Its failures throw from there with the inner id and
      // never reach the missingId block.
      VideoBinding binding_videoContainer = VideoBinding.bind(videoContainer);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new VideoListItemBinding((LinearLayout) rootView, prg, binding_videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
