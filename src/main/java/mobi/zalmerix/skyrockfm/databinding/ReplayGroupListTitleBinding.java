/*
 * Binds the replay group list title layout, whose root is itself a TextView, so the binding
 * exposes nothing beyond getRoot.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayGroupListTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ReplayGroupListTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayGroupListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayGroupListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the returned view is the item root rather than the parent.
    // Attaching, if asked for, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_group_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayGroupListTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts without further checks; a root that is not a TextView throws ClassCastException.
    return new ReplayGroupListTitleBinding((TextView) rootView);
  }
}
