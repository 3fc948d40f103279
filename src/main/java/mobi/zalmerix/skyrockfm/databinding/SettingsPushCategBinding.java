/*
 * Binds the settings_push_categ layout: a LinearLayout root holding a ToggleButton and a TextView.
 * Inflation goes through bind, which finds both children by id and builds the binding, or throws
 * naming the first one that is missing.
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
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class SettingsPushCategBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton chkPush;

  @NonNull
  public final TextView txtPushCateg;

  private SettingsPushCategBinding(@NonNull LinearLayout rootView, @NonNull ToggleButton chkPush,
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
  public static SettingsPushCategBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPushCategBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here, so bind still receives the inflated root and
    // not the parent.
    View root = inflater.inflate(R.layout.settings_push_categ, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPushCategBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    // chkPush is looked up before txtPushCateg, so if both are absent the error names chkPush.
    missingId: {
      id = R.id.chkPush;
      ToggleButton chkPush = ViewBindings.findChildViewById(rootView, id);
      if (chkPush == null) {
        break missingId;
      }

      id = R.id.txtPushCateg;
      TextView txtPushCateg = ViewBindings.findChildViewById(rootView, id);
      if (txtPushCateg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingsPushCategBinding((LinearLayout) rootView, chkPush, txtPushCateg);
    }
    // Only a break lands here, which leaves id set to the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
