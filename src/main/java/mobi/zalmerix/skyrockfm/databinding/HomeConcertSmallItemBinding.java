/*
 * Binds the home_concert_small_item layout: a LinearLayout root with a RoundedImageView from the
 * roundedimageview library and a TextView. inflate builds the view tree and passes the root to
 * bind. bind resolves img first and txt second, so when both are absent the error names img.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class HomeConcertSmallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView txt;

  private HomeConcertSmallItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView txt) {
    this.rootView = rootView;
    this.img = img;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConcertSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConcertSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets this layout's LinearLayout root. addView runs
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_concert_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConcertSmallItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // The img id comes from the mobi.zalmerix.ZalmerixFM R class, while txt uses the package's own
      // R.
      id = mobi.zalmerix.ZalmerixFM.R.id.img;
      // Assigning to RoundedImageView means a view under this id of another class fails with
      // ClassCastException, not with the missing-view error.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout. Otherwise it throws
      // ClassCastException after both children were already found.
      return new HomeConcertSmallItemBinding((LinearLayout) rootView, img, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
