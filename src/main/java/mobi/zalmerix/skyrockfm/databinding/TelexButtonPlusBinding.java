/*
 * Binds the telex_button_plus layout, a RelativeLayout root with one required TextView, and
 * exposes that view as a field once inflate or bind has checked it exists.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class TelexButtonPlusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNewMessages;

  private TelexButtonPlusBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNewMessages) {
    this.rootView = rootView;
    this.btnNewMessages = btnNewMessages;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelexButtonPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexButtonPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so the returned root is the layout
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.telex_button_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, a failure always names btnNewMessages; the RelativeLayout cast runs only
   * after that lookup succeeds and throws ClassCastException for a root of another type.
   */
  @NonNull
  public static TelexButtonPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnNewMessages;
      TextView btnNewMessages = rootView.findViewById(id);
      if (btnNewMessages == null) {
        break missingId;
      }

      return new TelexButtonPlusBinding((RelativeLayout) rootView, btnNewMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
