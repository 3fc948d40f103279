/*
 * Binds the replay_program layout, a LinearLayout root with a nested LinearLayout and a TextView,
 * to typed fields. inflate delegates to bind, which returns a holder only once both children are
 * found and otherwise throws with the missing ID's resource name.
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

public final class ReplayProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEpisodes;

  @NonNull
  public final TextView txtSeeAll;

  /**
   * Private so instances only come from bind, with both children already found.
   */
  private ReplayProgramBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEpisodes,
      @NonNull TextView txtSeeAll) {
    this.rootView = rootView;
    this.llEpisodes = llEpisodes;
    this.txtSeeAll = txtSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens via addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.replay_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayProgramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If llEpisodes is missing, the break occurs before txtSeeAll's ID is assigned, so the message
    // names llEpisodes even when both are absent.
    missingId: {
      id = R.id.llEpisodes;
      LinearLayout llEpisodes = rootView.findViewById(id);
      if (llEpisodes == null) {
        break missingId;
      }

      id = R.id.txtSeeAll;
      TextView txtSeeAll = rootView.findViewById(id);
      if (txtSeeAll == null) {
        break missingId;
      }

      return new ReplayProgramBinding((LinearLayout) rootView, llEpisodes, txtSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
