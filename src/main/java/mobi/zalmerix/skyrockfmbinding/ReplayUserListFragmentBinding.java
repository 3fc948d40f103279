/*
 * Gives typed access to the eleven views of the replay_user_list_fragment layout: the sort bar
 * with its spinner, the delete bar with its checkbox, button and two text actions, the list with
 * its RecyclerView, the empty-list frame and the progress bar. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.replay_user_list_fragment, and the bind overloads
 * end in ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the mapped views once
 * through the protected constructor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the replay_user_list_fragment layout: sort and delete bars, the list, its empty
 * state and progress.
 */
public abstract class ReplayUserListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSuppr;

  @NonNull
  public final android.widget.CheckBox chkSuppr;

  @NonNull
  public final android.widget.FrameLayout flEmptyUserList;

  @NonNull
  public final android.widget.LinearLayout llList;

  @NonNull
  public final android.widget.LinearLayout llSuppr;

  @NonNull
  public final android.widget.LinearLayout llTrier;

  @NonNull
  public final android.widget.ProgressBar prg;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Spinner spnTri;

  @NonNull
  public final android.widget.TextView txtAnnuler;

  @NonNull
  public final android.widget.TextView txtSupprimer;

  /**
   * Parameters follow the order of the fields, not the layout. Three LinearLayouts (llList,
   * llSuppr, llTrier) and two TextViews (txtAnnuler, txtSupprimer) share a type, so passing two of
   * them in swapped order still compiles but wires each field to the wrong view.
   */
  protected ReplayUserListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnSuppr,
      android.widget.CheckBox chkSuppr,
      android.widget.FrameLayout flEmptyUserList,
      android.widget.LinearLayout llList,
      android.widget.LinearLayout llSuppr,
      android.widget.LinearLayout llTrier,
      android.widget.ProgressBar prg,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Spinner spnTri,
      android.widget.TextView txtAnnuler,
      android.widget.TextView txtSupprimer) {
    // _localFieldCount is how many observable fields the binding tracks; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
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

  @NonNull
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters, and a fragment returns the
    // inflated root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is only handed on to inflateInternal; this class keeps no reference to it.
    return ViewDataBinding.<ReplayUserListFragmentBinding>inflateInternal(inflater, R.layout.replay_user_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are dropped at inflation.
    return ViewDataBinding.<ReplayUserListFragmentBinding>inflateInternal(inflater, R.layout.replay_user_list_fragment, null, false, component);
  }

  public static ReplayUserListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayUserListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a replay_user_list_fragment hierarchy for the cast to hold.
    return (ReplayUserListFragmentBinding)bind(component, view, R.layout.replay_user_list_fragment);
  }
}
