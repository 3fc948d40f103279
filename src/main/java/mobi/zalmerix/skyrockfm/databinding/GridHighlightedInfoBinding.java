/*
 * Wraps the grid_highlighted_info layout in a typed holder for its icon and text views. Callers
 * either inflate a new tree, optionally adding it to a parent, or bind one already inflated. Both
 * paths run the same checks in bind.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * View binding for grid_highlighted_info: one highlighted information of the programme grid.
 */
public final class GridHighlightedInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final TextView txtInfo;

  private GridHighlightedInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgInfo, @NonNull TextView txtInfo) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.txtInfo = txtInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridHighlightedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is built standalone and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHighlightedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_highlighted_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. The view is added with the layout
      // params that inflation derived from it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHighlightedInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A failed imgInfo lookup skips txtInfo's lookup entirely, so only the first missing view is
    // reported even when both are absent.
    missingId: {
      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.txtInfo;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      return new GridHighlightedInfoBinding((LinearLayout) rootView, imgInfo, txtInfo);
    }
    // Reached only after a break; a complete layout returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
