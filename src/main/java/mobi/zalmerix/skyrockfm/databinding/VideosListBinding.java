/*
 * Holds the views of the videos_list layout: a CoordinatorLayout root with an AppCompatImageView,
 * a ListView, a ProgressBar and a title TextView. inflate produces the tree and passes it to bind.
 * bind resolves the four children by id in field order and fails on the first absent one.
 * rootCoordinatorLayout is not a separate view but the root itself, so getRoot and that field
 * return the same object.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VideosListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final ListView listVideos;

  @NonNull
  public final ProgressBar prgVideos;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtVideoListTitle;

  private VideosListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnTelex, @NonNull ListView listVideos,
      @NonNull ProgressBar prgVideos, @NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull TextView txtVideoListTitle) {
    this.rootView = rootView;
    this.btnTelex = btnTelex;
    this.listVideos = listVideos;
    this.prgVideos = prgVideos;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtVideoListTitle = txtVideoListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A given parent only supplies layout params, and attaching is done
    // on the next line, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.videos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.listVideos;
      ListView listVideos = rootView.findViewById(id);
      if (listVideos == null) {
        break missingId;
      }

      id = R.id.prgVideos;
      ProgressBar prgVideos = rootView.findViewById(id);
      if (prgVideos == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it can never be the missing view. A
      // root that is not a CoordinatorLayout throws ClassCastException here, before
      // txtVideoListTitle is searched.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.txtVideoListTitle;
      TextView txtVideoListTitle = rootView.findViewById(id);
      if (txtVideoListTitle == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView and once as rootCoordinatorLayout.
      return new VideosListBinding((CoordinatorLayout) rootView, btnTelex, listVideos, prgVideos,
          rootCoordinatorLayout, txtVideoListTitle);
    }
    // id is the last lookup attempted. For example, it is R.id.prgVideos when btnTelex and
    // listVideos exist but the ProgressBar does not; getResourceName turns it into the resource
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
