/*
 * Binds the concerts_item layout: a LinearLayout root with two RoundedRatioImageView fields, img1
 * and img2, and two TextViews, txt1 and txt2. inflate and bind share one path, with inflate
 * building the views and bind pulling the four children out by id. The binding is returned only
 * when every child exists. Otherwise the first absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RoundedRatioImageView;

public final class ConcertsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedRatioImageView img1;

  @NonNull
  public final RoundedRatioImageView img2;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Called solely by bind, which has already rejected nulls for each argument.
   */
  private ConcertsItemBinding(@NonNull LinearLayout rootView, @NonNull RoundedRatioImageView img1,
      @NonNull RoundedRatioImageView img2, @NonNull TextView txt1, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcertsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcertsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; attaching is done below only when attachToParent asks for
    // it.
    View root = inflater.inflate(R.layout.concerts_item, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcertsItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // The images are checked before the texts. If img1 and img2 are found but txt1 is missing,
      // id becomes R.id.txt1 and the message names txt1 without txt2 being checked.
      id = R.id.img1;
      RoundedRatioImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundedRatioImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise.
      return new ConcertsItemBinding((LinearLayout) rootView, img1, img2, txt1, txt2);
    }
    // Turns the integer id of the first missing child into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
