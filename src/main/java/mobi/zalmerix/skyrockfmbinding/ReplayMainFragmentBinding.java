/*
 * Holds typed references to the five views of the replay-main fragment layout, with static
 * factories that inflate it or attach to an existing view. Each overload without a component
 * fetches the default component from DataBindingUtil. The overloads that take a component call
 * inflateInternal or bind with the replay_main_fragment layout id. A subclass such as
 * ReplayMainFragmentBindingImpl passes the views in constructor parameter order, and each field is
 * set once.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ReplayMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  /**
   * llTitle is a FrameLayout in this layout, whereas in ReplayGroupFragmentBinding it is a
   * LinearLayout.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are assigned in parameter order, and callers must supply views in that sequence.
   */
  protected ReplayMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, FrameLayout llTitle, ProgressBar progress,
      RecyclerView recyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.llTitle = llTitle;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ReplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<ReplayMainFragmentBinding>inflateInternal(inflater, R.layout.replay_main_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and returns the result unattached.
    return ViewDataBinding.<ReplayMainFragmentBinding>inflateInternal(inflater, R.layout.replay_main_fragment, null, false, component);
  }

  public static ReplayMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from replay_main_fragment.
    return (ReplayMainFragmentBinding)bind(component, view, R.layout.replay_main_fragment);
  }
}
