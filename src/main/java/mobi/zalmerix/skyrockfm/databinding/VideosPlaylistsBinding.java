/*
 * Holds typed references to the videos_playlists layout: a CoordinatorLayout root with an
 * AppCompatImageView, a ProgressBar, a RecyclerView and a title TextView. inflate builds the tree
 * and passes it to bind. bind searches btnTelex, prgVideos, recyclerView and txtVideoListTitle in
 * that order and throws for the first one absent. rootCoordinatorLayout is the root view itself,
 * not a child, so it cannot be reported missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VideosPlaylistsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final ProgressBar prgVideos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtVideoListTitle;

  private VideosPlaylistsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnTelex, @NonNull ProgressBar prgVideos,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull TextView txtVideoListTitle) {
    this.rootView = rootView;
    this.btnTelex = btnTelex;
    this.prgVideos = prgVideos;
    this.recyclerView = recyclerView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtVideoListTitle = txtVideoListTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root and not the
    // parent. The manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.videos_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosPlaylistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.prgVideos;
      ProgressBar prgVideos = rootView.findViewById(id);
      if (prgVideos == null) {
        break missingId;
      }

      // This id comes from mobi.zalmerix.ZalmerixFM.R, while the other lookups use the imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup here: the root is cast and reused. A root that is not a CoordinatorLayout throws
      // ClassCastException after recyclerView is found but before txtVideoListTitle is checked.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.txtVideoListTitle;
      TextView txtVideoListTitle = rootView.findViewById(id);
      if (txtVideoListTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as rootCoordinatorLayout, so the two fields always
      // refer to the same view.
      return new VideosPlaylistsBinding((CoordinatorLayout) rootView, btnTelex, prgVideos,
          recyclerView, rootCoordinatorLayout, txtVideoListTitle);
    }
    // id holds the failed lookup. For example, if btnTelex and prgVideos are found but
    // recyclerView is not, the message names the ZalmerixFM.R recyclerView resource, and
    // txtVideoListTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
