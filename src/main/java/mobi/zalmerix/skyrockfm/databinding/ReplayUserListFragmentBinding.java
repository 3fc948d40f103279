/*
 * Binds the replay_user_list_fragment layout, a CoordinatorLayout root, exposing eleven child
 * views as public final fields. These include a CheckBox, a Spinner, a ProgressBar, a
 * RecyclerView, three LinearLayouts and two TextViews. Either inflate overload produces the tree
 * and passes it to bind, which looks up each child in declaration order and builds the holder only
 * after all are found. A missing child stops the search and raises NullPointerException carrying
 * its resource name, so a caller never receives a binding with a null field.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayUserListFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView btnSuppr;

  /**
   * Typed CheckBox; a view with this ID of another class makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox chkSuppr;

  @NonNull
  public final FrameLayout flEmptyUserList;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llSuppr;

  @NonNull
  public final LinearLayout llTrier;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spnTri;

  @NonNull
  public final TextView txtAnnuler;

  @NonNull
  public final TextView txtSupprimer;

  /**
   * Private; instances exist only through bind, so all twelve stored views, root included, are
   * non-null.
   */
  private ReplayUserListFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView btnSuppr, @NonNull CheckBox chkSuppr,
      @NonNull FrameLayout flEmptyUserList, @NonNull LinearLayout llList,
      @NonNull LinearLayout llSuppr, @NonNull LinearLayout llTrier, @NonNull ProgressBar prg,
      @NonNull RecyclerView recyclerView, @NonNull Spinner spnTri, @NonNull TextView txtAnnuler,
      @NonNull TextView txtSupprimer) {
    this.rootView = rootView;
    this.btnSuppr = btnSuppr;
    this.chkSuppr = chkSuppr;
    this.flEmptyUserList = flEmptyUserList;
    this.llList = llList;
    this.llSuppr = llSuppr;
    this.llTrier = llTrier;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.spnTri = spnTri;
    this.txtAnnuler = txtAnnuler;
    this.txtSupprimer = txtSupprimer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-derived layout params without attaching. The addView
    // below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.replay_user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayUserListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the eleven IDs is stored in id before its lookup, and the first null breaks out. For
    // example, a layout with chkSuppr and spnTri both missing reports chkSuppr, the second lookup,
    // and never reaches spnTri.
    missingId: {
      id = R.id.btnSuppr;
      AppCompatImageView btnSuppr = rootView.findViewById(id);
      if (btnSuppr == null) {
        break missingId;
      }

      id = R.id.chkSuppr;
      CheckBox chkSuppr = rootView.findViewById(id);
      if (chkSuppr == null) {
        break missingId;
      }

      id = R.id.flEmptyUserList;
      FrameLayout flEmptyUserList = rootView.findViewById(id);
      if (flEmptyUserList == null) {
        break missingId;
      }

      id = R.id.llList;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.llSuppr;
      LinearLayout llSuppr = rootView.findViewById(id);
      if (llSuppr == null) {
        break missingId;
      }

      id = R.id.llTrier;
      LinearLayout llTrier = rootView.findViewById(id);
      if (llTrier == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // Only recyclerView uses the mobi.zalmerix.ZalmerixFM R class; the other IDs come from the
      // imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spnTri;
      Spinner spnTri = rootView.findViewById(id);
      if (spnTri == null) {
        break missingId;
      }

      id = R.id.txtAnnuler;
      TextView txtAnnuler = rootView.findViewById(id);
      if (txtAnnuler == null) {
        break missingId;
      }

      id = R.id.txtSupprimer;
      TextView txtSupprimer = rootView.findViewById(id);
      if (txtSupprimer == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, matching getRoot; otherwise this cast throws
      // ClassCastException.
      return new ReplayUserListFragmentBinding((CoordinatorLayout) rootView, btnSuppr, chkSuppr,
          flEmptyUserList, llList, llSuppr, llTrier, prg, recyclerView, spnTri, txtAnnuler,
          txtSupprimer);
    }
    // Only reached via break; getResourceName converts the ID left in id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
