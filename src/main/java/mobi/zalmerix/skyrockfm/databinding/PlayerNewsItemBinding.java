/*
 * Holds typed references to the views of the player_news_item layout, whose root is a
 * ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * hand an already inflated root to bind. Both paths end in bind, which looks up the image and the
 * two text views by id and builds the instance only when all three are found. The object keeps no
 * other state, and its references never change after construction.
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

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class PlayerNewsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtTitle;

  private PlayerNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView img,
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
  public static PlayerNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters. Attaching
    // is done separately below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.player_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerNewsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PlayerNewsItemBinding((ConstraintLayout) rootView, img, txtDescr, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
