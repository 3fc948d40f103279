/*
 * Wraps the concerts_fragment layout, a LinearLayout containing a progress bar, a RecyclerView and
 * a title. inflate creates the tree and bind resolves each child by id in the order prg,
 * recyclerView, txtTitle. The first one absent ends the search and raises an exception carrying
 * its resource name.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ConcertsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private ConcertsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar prg,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout params only; the root is never attached during
    // inflation.
    View root = inflater.inflate(R.layout.concerts_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConcertsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // prg is checked first, so if several views are missing the message names the progress bar.
      id = R.id.prg;
      ProgressBar prg = rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // recyclerView and txtTitle ids come from the mobi.zalmerix.ZalmerixFM R class while prg uses
      // the local R.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a LinearLayout for this cast to hold.
      return new ConcertsFragmentBinding((LinearLayout) rootView, prg, recyclerView, txtTitle);
    }
    // id still holds whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
