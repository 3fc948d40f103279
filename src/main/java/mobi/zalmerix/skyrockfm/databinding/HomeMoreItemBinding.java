/*
 * Wraps the inflated home_more_item layout: a LinearLayout root holding one text view, exposed as
 * txtSeeAll. inflate builds the tree, adds it to a parent if asked, then calls bind to resolve the
 * text view and return the binding.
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

import mobi.zalmerix.skyrockfm.R;

public final class HomeMoreItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSeeAll;

  private HomeMoreItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout parameters only. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.home_more_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMoreItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtSeeAll;
      TextView txtSeeAll = (TextView) rootView.findViewById(id);
      if (txtSeeAll == null) {
        break missingId;
      }

      return new HomeMoreItemBinding((LinearLayout) rootView, txtSeeAll);
    }
    // This is reached only by the break, with id still holding the failed lookup. getResourceName
    // turns that id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
