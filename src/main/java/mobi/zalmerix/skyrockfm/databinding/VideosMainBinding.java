/*
 * Binds the videos_main layout, a CoordinatorLayout root holding an AppCompatImageView, a
 * RecyclerView and a title TextView. bind looks up btnTelex, recyclerView and txtTitle in that
 * order and takes the root itself as rootCoordinatorLayout. It throws NullPointerException naming
 * the first id that is not found. Both inflate overloads end in bind, so they share the same
 * checks.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VideosMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtTitle;

  private VideosMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatImageView btnTelex,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout rootCoordinatorLayout,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTelex = btnTelex;
    this.recyclerView = recyclerView;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideosMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and a non-null parent only lends layout params. Attaching
    // happens below and dereferences parent, so parent must not be null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.videos_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      // recyclerView and txtTitle use ids from mobi.zalmerix.ZalmerixFM.R, not the imported R. The
      // layout's views must carry those ids.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root doubles as rootCoordinatorLayout with no id lookup. The cast runs after
      // recyclerView is found and before txtTitle is searched, so a non-CoordinatorLayout root
      // throws ClassCastException at this point.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and rootCoordinatorLayout receive the same object.
      return new VideosMainBinding((CoordinatorLayout) rootView, btnTelex, recyclerView,
          rootCoordinatorLayout, txtTitle);
    }
    // When recyclerView or txtTitle is missing, id holds a ZalmerixFM.R value. getResourceName
    // resolves that value through rootView's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
