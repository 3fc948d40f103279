/*
 * Binds the replay_program_fragment layout, a CoordinatorLayout root holding an
 * AppCompatImageView, a LinearLayout, a RecyclerView and a TextView, to public final fields. Its
 * child set matches the group fragment binding; only the root type differs, and getRoot returns it
 * as a CoordinatorLayout. inflate builds the tree and passes it to bind, which finds each child
 * once and either builds the holder or throws naming the first missing view.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayProgramFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private ReplayProgramFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnPrevious, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnPrevious = btnPrevious;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. addView below attaches only when asked, and throws
    // NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.replay_program_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayProgramFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btnPrevious, llTitle, recyclerView, txtTitle; with recyclerView and txtTitle both
    // missing, the error names recyclerView.
    missingId: {
      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // recyclerView and txtTitle IDs come from the mobi.zalmerix.ZalmerixFM R class, not the
      // imported R.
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

      // A layout whose root is not a CoordinatorLayout throws ClassCastException at this cast.
      return new ReplayProgramFragmentBinding((CoordinatorLayout) rootView, btnPrevious, llTitle,
          recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
