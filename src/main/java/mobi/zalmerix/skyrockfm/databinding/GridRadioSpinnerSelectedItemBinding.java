/*
 * Binds the grid_radio_spinner_selected_item layout with the same two ids as
 * GridRadioSpinnerItemBinding, text1 and vSeparator, under a LinearLayout root; only the inflated
 * layout resource differs. Views come from inflate or from bind on an existing view. bind throws
 * on the first missing id, so the public fields of a returned binding are non-null.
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

public final class GridRadioSpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View vSeparator;

  private GridRadioSpinnerSelectedItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView text1, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.text1 = text1;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRadioSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRadioSpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here, and addView below attaches the root; that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_radio_spinner_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRadioSpinnerSelectedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Checked after text1, so when both are absent the error names text1.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a LinearLayout.
      return new GridRadioSpinnerSelectedItemBinding((LinearLayout) rootView, text1, vSeparator);
    }
    // Converts the failing numeric id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
