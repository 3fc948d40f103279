/*
 * Holds direct references to the views of a contact row whose root is a ConstraintLayout: a
 * rounded image, a fallback image, a name and a phone number. Both inflate overloads build the
 * view tree and pass its root to bind. bind resolves each child by id and either builds the
 * binding or throws, so a returned binding never holds a null view. Code that already has an
 * inflated row can call bind directly.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class YaxContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final AppCompatImageView imgDefault;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private YaxContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView img, @NonNull AppCompatImageView imgDefault,
      @NonNull TextView txtName, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.img = img;
    this.imgDefault = imgDefault;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to create layout params for the root, so the
    // caller places the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the parent still supplies layout params; the add
    // happens below only when asked. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.yax_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This id comes from mobi.zalmerix.ZalmerixFM.R, not the imported R, so it must match the id
      // used in the inflated layout.
      id = mobi.zalmerix.ZalmerixFM.R.id.img;
      // findViewById searches rootView and all its descendants and returns null instead of
      // throwing, so each null check is what turns a missing view into the error below.
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgDefault;
      AppCompatImageView imgDefault = rootView.findViewById(id);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of another type throws
      // ClassCastException after all four lookups succeed.
      return new YaxContactItemBinding((ConstraintLayout) rootView, img, imgDefault, txtName,
          txtPhone);
    }
    // id still holds the failed lookup. For example, if img and imgDefault exist but txtName does
    // not, id equals R.id.txtName and the message ends with a name in the form package:id/txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
