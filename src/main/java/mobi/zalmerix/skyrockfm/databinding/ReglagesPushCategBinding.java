/*
 * Gives typed access to the reglages_push_categ layout: a LinearLayout root with a ToggleButton
 * and a TextView. inflate creates the layout, and bind finds both children by id, throwing a
 * NullPointerException that names the first one missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReglagesPushCategBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton chkPush;

  @NonNull
  public final TextView txtPushCateg;

  private ReglagesPushCategBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton chkPush,
      @NonNull TextView txtPushCateg) {
    this.rootView = rootView;
    this.chkPush = chkPush;
    this.txtPushCateg = txtPushCateg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReglagesPushCategBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. When false, a given parent only supplies
   * layout params for the root.
   */
  @NonNull
  public static ReglagesPushCategBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reglages_push_categ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReglagesPushCategBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each search, a missing txtPushCateg with chkPush present reports
    // txtPushCateg.
    missingId: {
      id = R.id.chkPush;
      ToggleButton chkPush = rootView.findViewById(id);
      if (chkPush == null) {
        break missingId;
      }

      id = R.id.txtPushCateg;
      TextView txtPushCateg = rootView.findViewById(id);
      if (txtPushCateg == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException here
      // even after both children were found.
      return new ReglagesPushCategBinding((LinearLayout) rootView, chkPush, txtPushCateg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
