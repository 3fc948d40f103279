/*
 * Binds the choice_with_checkbox_dialog layout to typed fields: a LinearLayout root holding the
 * TextViews btnNegative, btnPositive and txtMessage and the CheckBox checkbox. inflate creates the
 * view tree and delegates to bind, which resolves the four children in a fixed order. It builds
 * the binding only if none is missing, and otherwise throws with the missing view's resource name.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class ChoiceWithCheckboxDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView txtMessage;

  /**
   * Only bind calls this, after checking each argument for null.
   */
  private ChoiceWithCheckboxDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNegative, @NonNull TextView btnPositive, @NonNull CheckBox checkbox,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.checkbox = checkbox;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceWithCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceWithCheckboxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, happens through the explicit
    // addView below; parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.choice_with_checkbox_dialog, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceWithCheckboxDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookups stop at the first null. With btnNegative and btnPositive present but checkbox
      // absent, id ends as R.id.checkbox and that name appears in the exception.
      id = R.id.btnNegative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ChoiceWithCheckboxDialogBinding((LinearLayout) rootView, btnNegative, btnPositive,
          checkbox, txtMessage);
    }
    // Converts the remembered id into a readable resource name, because a raw integer id would not
    // identify the view in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
