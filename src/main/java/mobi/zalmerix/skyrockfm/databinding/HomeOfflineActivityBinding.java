/*
 * Binds the home_offline_activity layout, a CoordinatorLayout root holding a FrameLayout
 * container. Only the container needs a lookup by id. rootCoordinatorLayout is the root view
 * itself, so rootView and rootCoordinatorLayout always refer to the same object. inflate builds
 * the tree and calls bind, which returns the binding or throws with the container's resource name.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class HomeOfflineActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  private HomeOfflineActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout mainFragmentContainer,
      @NonNull CoordinatorLayout rootCoordinatorLayout) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_offline_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOfflineActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is the only view looked up, so when the exception below is built, id can
      // hold no other value than this one.
      id = R.id.mainFragmentContainer;
      FrameLayout mainFragmentContainer = (FrameLayout) rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      // No lookup is needed here because the root is cast directly. A root that is not a
      // CoordinatorLayout throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      return new HomeOfflineActivityBinding((CoordinatorLayout) rootView, mainFragmentContainer,
          rootCoordinatorLayout);
    }
    // On failure the name comes from the root's resources, so a message naming
    // mainFragmentContainer means the layout has no view with that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
