/*
 * Wraps the program_info_item layout, whose root is a CardView, and exposes its rounded image and
 * two text views as final fields. Both inflate overloads funnel into bind, which looks up the
 * three children in order and throws on the first id it cannot resolve, so a returned instance has
 * every field set.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class ProgramInfoItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RoundedImageView imgInfo;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtUne;

  private ProgramInfoItemBinding(@NonNull CardView rootView, @NonNull RoundedImageView imgInfo,
      @NonNull TextView txtInfo, @NonNull TextView txtUne) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtInfo = txtInfo;
    this.txtUne = txtUne;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.program_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, for
    // example R.id.txtUne when imgInfo and txtInfo were found.
    missingId: {
      id = R.id.imgInfo;
      RoundedImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txtUne;
      TextView txtUne = ViewBindings.findChildViewById(rootView, id);
      if (txtUne == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a CardView.
      return new ProgramInfoItemBinding((CardView) rootView, imgInfo, txtInfo, txtUne);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
