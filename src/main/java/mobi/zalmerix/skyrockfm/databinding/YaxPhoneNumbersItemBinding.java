/*
 * Binds a single-text layout, a FrameLayout root that wraps one TextView named txt. inflate builds
 * the tree and bind confirms that txt is present. Callers then reach the text view through the
 * field without repeating the lookup.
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

import mobi.zalmerix.skyrockfm.R;

public final class YaxPhoneNumbersItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txt;

  private YaxPhoneNumbersItemBinding(@NonNull FrameLayout rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxPhoneNumbersItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are created for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxPhoneNumbersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while not attaching lets it generate layout params for the root; the view
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.yax_phone_numbers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxPhoneNumbersItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its id.
    int id;
    missingId: {
      id = R.id.txt;
      TextView txt = rootView.findViewById(id);
      if (txt == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so passing the txt TextView alone passes the
      // check above but fails this FrameLayout cast with ClassCastException.
      return new YaxPhoneNumbersItemBinding((FrameLayout) rootView, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
