/*
 * Wraps the replay_main_separator layout, which consists of a single AppCompatImageView. There are
 * no child fields; getRoot returns the image typed as AppCompatImageView, and both inflate
 * overloads end in bind, which only null-checks and casts.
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

public final class ReplayMainSeparatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ReplayMainSeparatorBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayMainSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayMainSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only attaches to parent when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.replay_main_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayMainSeparatorBinding bind(@NonNull View rootView) {
    // Explicit guard, because the @NonNull annotation does not reject null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatImageView.
    return new ReplayMainSeparatorBinding((AppCompatImageView) rootView);
  }
}
