/*
 * Binds the webradio_sponsor_image_item layout, whose root is itself the sponsor ImageView, so no
 * child lookup is needed. inflate builds the layout and passes it to bind, which only checks for
 * null and casts. Both fields therefore refer to the same view object.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class WebradioSponsorImageItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView webradioSponsor;

  private WebradioSponsorImageItemBinding(@NonNull ImageView rootView,
      @NonNull ImageView webradioSponsor) {
    this.rootView = rootView;
    this.webradioSponsor = webradioSponsor;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static WebradioSponsorImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebradioSponsorImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.webradio_sponsor_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebradioSponsorImageItemBinding bind(@NonNull View rootView) {
    // An explicit runtime check, because the @NonNull annotation alone does not stop a null from
    // arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as webradioSponsor; a root of any other type fails here with
    // ClassCastException.
    ImageView webradioSponsor = (ImageView) rootView;
    return new WebradioSponsorImageItemBinding((ImageView) rootView, webradioSponsor);
  }
}
