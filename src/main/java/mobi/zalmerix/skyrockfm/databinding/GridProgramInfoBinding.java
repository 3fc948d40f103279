/*
 * Binds the grid_program_info layout to two typed fields, a TextView and a RatioImageView. inflate
 * builds the layout from the resource, adds it to a parent when asked, and passes the root to
 * bind, which looks up both views and throws if either is missing. A returned binding therefore
 * holds non-null views under a ConstraintLayout root.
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
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class GridProgramInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final RatioImageView img;

  private GridProgramInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnInfo,
      @NonNull RatioImageView img) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProgramInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProgramInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params, and the attach is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_program_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProgramInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.btnInfo;
      TextView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // Checked after btnInfo, so when both views are absent the error names btnInfo.
      id = R.id.img;
      RatioImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new GridProgramInfoBinding((ConstraintLayout) rootView, btnInfo, img);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
