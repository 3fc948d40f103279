/*
 * Wraps the inflated home_main_video_item layout and keeps a direct reference to its progress bar.
 * Both inflate overloads build the view tree and pass it to bind. bind looks the bar up by id and
 * either returns a binding or throws with the name of the missing id.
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

public final class HomeMainVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prg;

  private HomeMainVideoItemBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar prg) {
    this.rootView = rootView;
    this.prg = prg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters. Attaching happens separately
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_main_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainVideoItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.prg;
      ProgressBar prg = (ProgressBar) rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so any other kind of root view fails here with a
      // ClassCastException.
      return new HomeMainVideoItemBinding((FrameLayout) rootView, prg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
