/*
 * Gives typed access to the concert_item layout: a ConstraintLayout root containing the
 * RoundedRatioImageView img and the TextViews txtDescr and txtTitle. The inflate overloads produce
 * the view tree and pass its root to bind. bind checks the three ids in sequence and builds the
 * binding only when every view is present.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RoundedRatioImageView;

public final class ConcertItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedRatioImageView img;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtTitle;

  /**
   * Reachable only from bind, so all three views are known to be non-null here.
   */
  private ConcertItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedRatioImageView img,
      @NonNull TextView txtDescr, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.txtDescr = txtDescr;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcertItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcertItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent only lets the inflater create matching layout params
    // for the root.
    View root = inflater.inflate(R.layout.concert_item, parent, false);
    // Requesting attachment with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcertItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if img is missing, the block exits at once with id equal to R.id.img, and neither
      // text view is looked up.
      id = R.id.img;
      RoundedRatioImageView img = ViewBindings.findChildViewById(rootView, id);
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

      // Only reached after three successful lookups; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ConcertItemBinding((ConstraintLayout) rootView, img, txtDescr, txtTitle);
    }
    // The name comes from whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
