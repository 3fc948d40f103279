/*
 * Binds the anims_grid layout: inflate produces the view tree and bind looks up three required
 * children by id, failing fast if any is absent. The labeled block lets every lookup jump to one
 * shared error path, where id still holds the resource that was not found.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class AnimsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final GridView gridview;

  @NonNull
  public final TextView txtTitle;

  private AnimsGridBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnTelex,
      @NonNull GridView gridview, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnTelex = btnTelex;
    this.gridview = gridview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.anims_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimsGridBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.gridview;
      GridView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      // This id comes from the mobi.zalmerix.ZalmerixFM R class, not the package's own R, so the two
      // must refer to the same resource.
      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new AnimsGridBinding((LinearLayout) rootView, btnTelex, gridview, txtTitle);
    }
    // Turns the failing integer id into its resource name, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
