/*
 * Binds the webradio_sponsor_video_item layout, whose root is an ExoPlayer UI PlayerView that
 * serves as the sponsor video view. bind checks for null and casts the root, so getRoot and
 * webradioSponsor return the same object. inflate is only a convenience wrapper that builds the
 * layout and then calls bind.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.zalmerix.skyrockfm.R;

public final class WebradioSponsorVideoItemBinding implements ViewBinding {
  @NonNull
  private final PlayerView rootView;

  @NonNull
  public final PlayerView webradioSponsor;

  private WebradioSponsorVideoItemBinding(@NonNull PlayerView rootView,
      @NonNull PlayerView webradioSponsor) {
    this.rootView = rootView;
    this.webradioSponsor = webradioSponsor;
  }

  @Override
  @NonNull
  public PlayerView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebradioSponsorVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebradioSponsorVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webradio_sponsor_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebradioSponsorVideoItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup is needed because the root itself is the player view; a root of another type
    // throws ClassCastException.
    PlayerView webradioSponsor = (PlayerView) rootView;
    return new WebradioSponsorVideoItemBinding((PlayerView) rootView, webradioSponsor);
  }
}
