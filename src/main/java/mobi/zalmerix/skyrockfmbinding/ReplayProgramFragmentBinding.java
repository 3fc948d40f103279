/*
 * Gives typed access to the replay_program_fragment views: the title row llTitle with btnPrevious
 * and txtTitle, and the list recyclerView. Instances come only from inflate or bind, and each ends
 * in the ViewDataBinding base, which builds ReplayProgramFragmentBindingImpl and fills the four
 * final fields once, so the references never change for the life of the binding.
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
 * Holds the views of the replay_program_fragment layout: title bar and the list of episodes.
 */
public abstract class ReplayProgramFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPrevious;

  /**
   * Exposed separately from its child views, so callers can change the whole title row, for
   * example its visibility, in one call.
   */
  @NonNull
  public final android.widget.LinearLayout llTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Subclasses pass the views in alphabetical order of field name: btnPrevious, llTitle,
   * recyclerView, txtTitle.
   */
  protected ReplayProgramFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnPrevious,
      android.widget.LinearLayout llTitle,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates replay_program_fragment and returns the binding type mapped to that id, attached to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ReplayProgramFragmentBinding>inflateInternal(inflater, R.layout.replay_program_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayProgramFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and gets no container layout params.
    return ViewDataBinding.<ReplayProgramFragmentBinding>inflateInternal(inflater, R.layout.replay_program_fragment, null, false, component);
  }

  public static ReplayProgramFragmentBinding bind(@NonNull View view) {
    // The view must already be the root of replay_program_fragment; nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayProgramFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a replay_program_fragment hierarchy for the cast to hold.
    return (ReplayProgramFragmentBinding)bind(component, view, R.layout.replay_program_fragment);
  }
}
