/*
 * Binds the replay group list separator layout, whose root is a single AppCompatImageView with no
 * child views to look up, so the binding holds only that root. Inflation follows the same path of
 * inflating with attach set to false, optionally calling addView, then calling bind.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayGroupListSeparatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ReplayGroupListSeparatorBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayGroupListSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayGroupListSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_group_list_separator, parent, false);
    // An attachToParent value of true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayGroupListSeparatorBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Only a null check comes before the cast; a root of any other type throws ClassCastException.
    return new ReplayGroupListSeparatorBinding((AppCompatImageView) rootView);
  }
}
