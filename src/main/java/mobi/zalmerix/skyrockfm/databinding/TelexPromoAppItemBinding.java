/*
 * Gives typed access to five views of the telex_promo_app_item layout, all under a LinearLayout
 * root. inflate builds the tree from that layout and hands it to bind. bind looks each view up in
 * order and throws naming the first one not found, so a returned instance always has every field
 * set.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class TelexPromoAppItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final RoundedImageView imgApp;

  @NonNull
  public final LinearLayout llPromoApp;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtPromoApp;

  private TelexPromoAppItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView arrow,
      @NonNull RoundedImageView imgApp, @NonNull LinearLayout llPromoApp,
      @NonNull TextView txtAppName, @NonNull TextView txtPromoApp) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.imgApp = imgApp;
    this.llPromoApp = llPromoApp;
    this.txtAppName = txtAppName;
    this.txtPromoApp = txtPromoApp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelexPromoAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexPromoAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Attaching is left to addView so
    // that the binding's root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.telex_promo_app_item, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelexPromoAppItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is recorded before its lookup. If imgApp is missing, for instance, the break leaves
    // id equal to R.id.imgApp, and txtAppName and later views are not looked up.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = rootView.findViewById(R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.imgApp;
      RoundedImageView imgApp = rootView.findViewById(R.id.imgApp);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.llPromoApp;
      LinearLayout llPromoApp = rootView.findViewById(R.id.llPromoApp);
      if (llPromoApp == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = rootView.findViewById(R.id.txtAppName);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtPromoApp;
      TextView txtPromoApp = rootView.findViewById(R.id.txtPromoApp);
      if (txtPromoApp == null) {
        break missingId;
      }

      return new TelexPromoAppItemBinding((LinearLayout) rootView, arrow, imgApp, llPromoApp,
          txtAppName, txtPromoApp);
    }
    // Runs only after a break, so id here is always the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
