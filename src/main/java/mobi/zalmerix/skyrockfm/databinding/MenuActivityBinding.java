/*
 * Gives typed access to the views of the menu_activity layout: inflate creates the layout and
 * passes its root to bind, which looks up each child by ID and builds the immutable binding. Only
 * imgBackground is checked for null; topBannerContainer and viewPager are stored as found, so
 * either may be null. The root is cast to CoordinatorLayout and serves as both getRoot() and
 * rootCoordinatorLayout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.ViewPagerPartialSwipe;

public final class MenuActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Stored straight from findViewById with no check, so it is null when the inflated layout has no
   * view with this ID; callers must test it before use, and the same holds for viewPager.
   */
  @Nullable
  public final FrameLayout topBannerContainer;

  @Nullable
  public final ViewPagerPartialSwipe viewPager;

  private MenuActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView imgBackground,
      @NonNull CoordinatorLayout rootCoordinatorLayout, @Nullable FrameLayout topBannerContainer,
      @Nullable ViewPagerPartialSwipe viewPager) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.topBannerContainer = topBannerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, which bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.menu_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgBackground;
      ImageView imgBackground = rootView.findViewById(id);
      if (imgBackground == null) {
        break missingId;
      }

      CoordinatorLayout rootCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.topBannerContainer;
      FrameLayout topBannerContainer = rootView.findViewById(id);

      id = R.id.viewPager;
      ViewPagerPartialSwipe viewPager = rootView.findViewById(id);

      return new MenuActivityBinding((CoordinatorLayout) rootView, imgBackground,
          rootCoordinatorLayout, topBannerContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
