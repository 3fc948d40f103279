/*
 * Wraps the replay_group_banner layout, a single RatioImageView that is its own root. Since root
 * and img are the same object, bind does no child lookup; it checks for null and casts, and both
 * inflate overloads finish in bind.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class ReplayGroupBannerBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  @NonNull
  public final RatioImageView img;

  private ReplayGroupBannerBinding(@NonNull RatioImageView rootView,
      @NonNull RatioImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayGroupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayGroupBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_group_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayGroupBannerBinding bind(@NonNull View rootView) {
    // Runtime guard: @NonNull is only an annotation and does not reject null by itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a RatioImageView.
    RatioImageView img = (RatioImageView) rootView;

    return new ReplayGroupBannerBinding((RatioImageView) rootView, img);
  }
}
