/*
 * Binds the home_concerts_item layout, a LinearLayout root containing a RatioImageView, a
 * ProgressBar and a RecyclerView. The inflate overloads create the view tree and hand its root to
 * bind. bind looks up the three children in field order and stops at the first absent one,
 * throwing a NullPointerException that names its id resource. A successful bind returns a binding
 * whose root and three child fields are all non-null and fixed for the binding's lifetime.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class HomeConcertsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView imgHighlight;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  private HomeConcertsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView imgHighlight, @NonNull ProgressBar prg,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgHighlight = imgHighlight;
    this.prg = prg;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeConcertsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeConcertsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. The parent, if given,
    // only shapes layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_concerts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeConcertsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.imgHighlight;
      // The view under imgHighlight must be a RatioImageView, this app's own class, or a subclass
      // of it. Any other class fails with ClassCastException.
      RatioImageView imgHighlight = rootView.findViewById(id);
      if (imgHighlight == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // The recyclerView id is read from the mobi.zalmerix.ZalmerixFM R class, unlike the other two
      // ids.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      // Typed as RecyclerView here, while HomeFragmentBinding reads the same constant into a
      // ParallaxRecyclerView. Each layout's view must match the type its own binding expects.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast to LinearLayout throws
      // ClassCastException if bind was given some other view.
      return new HomeConcertsItemBinding((LinearLayout) rootView, imgHighlight, prg, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
