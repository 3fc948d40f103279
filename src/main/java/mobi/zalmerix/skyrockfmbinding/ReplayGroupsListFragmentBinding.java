/*
 * Declares the typed base for the replay groups list fragment layout: it exposes the ProgressBar
 * and RecyclerView found there, while a concrete subclass supplies the binding logic. Every static
 * factory ends in a ViewDataBinding helper given this layout id. The overloads without a component
 * argument pass DataBindingUtil's default component, so the component matters only when one has
 * been set.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ReplayGroupsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views the subclass has already located; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected ReplayGroupsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progress, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ReplayGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the library picks the implementation class
    // that matches this layout id.
    return ViewDataBinding.<ReplayGroupsListFragmentBinding>inflateInternal(inflater, R.layout.replay_groups_list_fragment, null, false, component);
  }

  @NonNull
  public static ReplayGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayGroupsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReplayGroupsListFragmentBinding>inflateInternal(inflater, R.layout.replay_groups_list_fragment, root, attachToRoot, component);
  }

  public static ReplayGroupsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayGroupsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; the library maps the view and
    // layout id to the matching implementation.
    return (ReplayGroupsListFragmentBinding)bind(component, view, R.layout.replay_groups_list_fragment);
  }
}
