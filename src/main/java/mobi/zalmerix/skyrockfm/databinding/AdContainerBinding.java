/*
 * Gives typed access to the ad_container layout, whose root FrameLayout is also exposed as
 * bottomBannerContainer. Either inflate overload inflates the layout and hands the root to bind,
 * which casts it. The one-argument form passes a null parent and never attaches.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class AdContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bottomBannerContainer;

  private AdContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomBannerContainer) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given, so the parent only supplies layout
    // params; attaching is done separately below.
    View root = inflater.inflate(R.layout.ad_container, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and bottomBannerContainer are one object; a root that is not a FrameLayout fails
    // this cast with ClassCastException.
    FrameLayout bottomBannerContainer = (FrameLayout) rootView;

    return new AdContainerBinding((FrameLayout) rootView, bottomBannerContainer);
  }
}
