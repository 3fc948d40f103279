/*
 * Wraps the concert_featured_item layout: a ConstraintLayout root with the TextViews btn,
 * btnWinTickets and txtDates and the ImageView img. inflate turns the layout into views and hands
 * the root to bind. bind finds the four children in order and either returns a binding holding all
 * of them or throws naming the first one not found.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class ConcertFeaturedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final TextView btnWinTickets;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDates;

  /**
   * Private; the only caller is bind, which guarantees every view argument is non-null.
   */
  private ConcertFeaturedItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn,
      @NonNull TextView btnWinTickets, @NonNull ImageView img, @NonNull TextView txtDates) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnWinTickets = btnWinTickets;
    this.img = img;
    this.txtDates = txtDates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcertFeaturedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcertFeaturedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is left to the attachToParent check
    // below.
    View root = inflater.inflate(R.layout.concert_featured_item, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws a NullPointerException at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcertFeaturedItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // For a root where btn and btnWinTickets exist but img does not, the break leaves id equal
      // to R.id.img, and txtDates is never searched.
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnWinTickets;
      TextView btnWinTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnWinTickets == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtDates;
      TextView txtDates = ViewBindings.findChildViewById(rootView, id);
      if (txtDates == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the inflated or supplied root
      // is a different view type.
      return new ConcertFeaturedItemBinding((ConstraintLayout) rootView, btn, btnWinTickets, img,
          txtDates);
    }
    // The exception text is the fixed prefix followed by the resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
