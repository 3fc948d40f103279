/*
 * Binds the video_main_video_item layout, a FrameLayout root whose only required child is the
 * ProgressBar prg. inflate creates the tree and passes it to bind. bind returns a binding, or
 * throws NullPointerException naming the id when prg cannot be found.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VideoMainVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prg;

  private VideoMainVideoItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar prg) {
    this.rootView = rootView;
    this.prg = prg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own root rather than the parent.
    // When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.video_main_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainVideoItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.prg;
      ProgressBar prg = rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even though prg was found.
      return new VideoMainVideoItemBinding((FrameLayout) rootView, prg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
