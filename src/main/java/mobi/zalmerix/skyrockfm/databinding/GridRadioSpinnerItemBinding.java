/*
 * Binds the grid_radio_spinner_item layout, a LinearLayout root holding the TextView text1 and a
 * separator view. inflate builds it from the resource and hands the root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first missing one, so any binding it
 * returns has both fields set.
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

public final class GridRadioSpinnerItemBinding implements ViewBinding {
  /**
   * LinearLayout root returned by getRoot, obtained by casting the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final View vSeparator;

  private GridRadioSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text1,
      @NonNull View vSeparator) {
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
  public static GridRadioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRadioSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches only through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_radio_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRadioSpinnerItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // Checked after text1, so when both children are missing the exception names text1.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new GridRadioSpinnerItemBinding((LinearLayout) rootView, text1, vSeparator);
    }
    // Converts the id left by the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
