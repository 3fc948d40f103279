/*
 * Holds typed references to the nine id-bearing views of the audioquality_dialog layout, whose
 * root is a RadioGroup. inflate builds the tree and delegates to bind, which looks up three radio
 * buttons, then three LinearLayout rows, then three text views, one of each per quality level. Any
 * missing view stops the lookups and throws a NullPointerException naming that id. Otherwise all
 * nine references stay fixed for the binding's lifetime.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class AudioqualityDialogBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rdoQualityHigh;

  @NonNull
  public final RadioButton rdoQualityHigher;

  @NonNull
  public final RadioButton rdoQualityLow;

  @NonNull
  public final LinearLayout rlQualityHigh;

  @NonNull
  public final LinearLayout rlQualityHigher;

  @NonNull
  public final LinearLayout rlQualityLow;

  @NonNull
  public final TextView txtQualityHigh;

  @NonNull
  public final TextView txtQualityHigher;

  @NonNull
  public final TextView txtQualityLow;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AudioqualityDialogBinding(@NonNull RadioGroup rootView,
      @NonNull RadioButton rdoQualityHigh, @NonNull RadioButton rdoQualityHigher,
      @NonNull RadioButton rdoQualityLow, @NonNull LinearLayout rlQualityHigh,
      @NonNull LinearLayout rlQualityHigher, @NonNull LinearLayout rlQualityLow,
      @NonNull TextView txtQualityHigh, @NonNull TextView txtQualityHigher,
      @NonNull TextView txtQualityLow) {
    this.rootView = rootView;
    this.rdoQualityHigh = rdoQualityHigh;
    this.rdoQualityHigher = rdoQualityHigher;
    this.rdoQualityLow = rdoQualityLow;
    this.rlQualityHigh = rlQualityHigh;
    this.rlQualityHigher = rlQualityHigher;
    this.rlQualityLow = rlQualityLow;
    this.txtQualityHigh = txtQualityHigh;
    this.txtQualityHigher = txtQualityHigher;
    this.txtQualityLow = txtQualityLow;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioqualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioqualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only for layout params; attaching happens in the next step if
    // requested.
    View root = inflater.inflate(R.layout.audioquality_dialog, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the whole subtree of rootView, so the nine views can sit at any depth. Only the first
   * missing one in lookup order is reported.
   */
  @NonNull
  public static AudioqualityDialogBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on a break, it identifies exactly the view that
    // came back null.
    int id;
    missingId: {
      id = R.id.rdoQualityHigh;
      RadioButton rdoQualityHigh = rootView.findViewById(id);
      if (rdoQualityHigh == null) {
        break missingId;
      }

      id = R.id.rdoQualityHigher;
      RadioButton rdoQualityHigher = rootView.findViewById(id);
      if (rdoQualityHigher == null) {
        break missingId;
      }

      id = R.id.rdoQualityLow;
      RadioButton rdoQualityLow = rootView.findViewById(id);
      if (rdoQualityLow == null) {
        break missingId;
      }

      id = R.id.rlQualityHigh;
      LinearLayout rlQualityHigh = rootView.findViewById(id);
      if (rlQualityHigh == null) {
        break missingId;
      }

      id = R.id.rlQualityHigher;
      LinearLayout rlQualityHigher = rootView.findViewById(id);
      if (rlQualityHigher == null) {
        break missingId;
      }

      id = R.id.rlQualityLow;
      LinearLayout rlQualityLow = rootView.findViewById(id);
      if (rlQualityLow == null) {
        break missingId;
      }

      id = R.id.txtQualityHigh;
      TextView txtQualityHigh = rootView.findViewById(id);
      if (txtQualityHigh == null) {
        break missingId;
      }

      id = R.id.txtQualityHigher;
      TextView txtQualityHigher = rootView.findViewById(id);
      if (txtQualityHigher == null) {
        break missingId;
      }

      id = R.id.txtQualityLow;
      TextView txtQualityLow = rootView.findViewById(id);
      if (txtQualityLow == null) {
        break missingId;
      }

      // Casting the root to RadioGroup fails with ClassCastException if the layout's root type
      // differs.
      return new AudioqualityDialogBinding((RadioGroup) rootView, rdoQualityHigh, rdoQualityHigher,
          rdoQualityLow, rlQualityHigh, rlQualityHigher, rlQualityLow, txtQualityHigh,
          txtQualityHigher, txtQualityLow);
    }
    // getResourceName resolves the integer id back to its name for the message; this call itself
    // throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
