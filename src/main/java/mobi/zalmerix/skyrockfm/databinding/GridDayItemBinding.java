/*
 * Holds the two text views of the grid_day_item layout, found once at bind time. Both inflate
 * overloads end in bind, which either returns a complete binding or throws, naming the missing
 * view.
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

/**
 * View binding for grid_day_item: one day of the programme grid (day name and date).
 */
public final class GridDayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtSub;

  private GridDayItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtMain, @NonNull TextView txtSub) {
    this.rootView = rootView;
    this.txtMain = txtMain;
    this.txtSub = txtSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the root itself rather than the
    // parent. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.grid_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridDayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.txtMain;
      TextView txtMain = ViewBindings.findChildViewById(rootView, id);
      if (txtMain == null) {
        break missingId;
      }

      // id is reassigned before each lookup, which lets the code after the block report the right
      // view.
      id = R.id.txtSub;
      TextView txtSub = ViewBindings.findChildViewById(rootView, id);
      if (txtSub == null) {
        break missingId;
      }

      return new GridDayItemBinding((LinearLayout) rootView, txtMain, txtSub);
    }
    // getResourceName gives the package:type/entry form, so the message names the package and the
    // view's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
