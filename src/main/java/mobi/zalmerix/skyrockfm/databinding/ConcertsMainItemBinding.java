/*
 * Provides typed fields for the concerts_main_item layout: a LinearLayout root holding the
 * RatioImageView imgHighlight and the TextViews txtMain and txtOthers. The inflate overloads build
 * the view tree and forward its root to bind. bind resolves the three children in order and
 * constructs the binding only if all are present, and otherwise throws naming the missing one.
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
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class ConcertsMainItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView imgHighlight;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtOthers;

  /**
   * Only bind creates instances, so these arguments have all passed a null check.
   */
  private ConcertsMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView imgHighlight, @NonNull TextView txtMain, @NonNull TextView txtOthers) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.txtMain = txtMain;
    this.txtOthers = txtOthers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcertsMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcertsMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; parent contributes layout params and is joined only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.concerts_main_item, parent, false);
    // A null parent combined with attachToParent true causes a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcertsMainItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: with imgHighlight and txtMain present but txtOthers absent, id is R.id.txtOthers
      // at the break and that name is reported.
      id = R.id.imgHighlight;
      RatioImageView imgHighlight = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txtOthers;
      TextView txtOthers = ViewBindings.findChildViewById(rootView, id);
      if (txtOthers == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other type throws ClassCastException at this cast.
      return new ConcertsMainItemBinding((LinearLayout) rootView, imgHighlight, txtMain, txtOthers);
    }
    // Resolves the id held at the break into the resource name shown after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
