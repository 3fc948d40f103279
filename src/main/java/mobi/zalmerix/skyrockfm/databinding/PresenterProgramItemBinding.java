/*
 * Wraps the presenter_program_item layout, a FrameLayout holding a rounded image and two text
 * views, in a binding with final typed fields. It has the same shape as the player news item
 * binding but with a FrameLayout root, so getRoot and the cast in bind use that type. Both inflate
 * overloads funnel into bind, which reports the first of img, txtDescr and txtTitle that cannot be
 * found.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class PresenterProgramItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtTitle;

  private PresenterProgramItemBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView img,
      @NonNull TextView txtDescr, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.txtDescr = txtDescr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresenterProgramItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PresenterProgramItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true. A null parent is
    // acceptable only with the flag false.
    View root = inflater.inflate(R.layout.presenter_program_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresenterProgramItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Example: a layout containing img and txtTitle but not txtDescr breaks at the second lookup,
    // and the exception names txtDescr.
    missingId: {
      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new PresenterProgramItemBinding((FrameLayout) rootView, img, txtDescr, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
