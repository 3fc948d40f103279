/*
 * Holds typed references to the four views of the replay-group fragment layout, with static
 * factories that inflate it or attach to an existing view. Each overload without a component
 * fetches the default component from DataBindingUtil and passes it to the overload that takes one.
 * That overload calls inflateInternal or bind with the replay_group_fragment layout id. A subclass
 * such as ReplayGroupFragmentBindingImpl passes the views into the constructor, which stores each
 * once.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ReplayGroupFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are stored in parameter order, and subclasses must pass views in this order.
   */
  protected ReplayGroupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, LinearLayout llTitle, RecyclerView recyclerView,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ReplayGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ReplayGroupFragmentBinding>inflateInternal(inflater, R.layout.replay_group_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayGroupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayGroupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ReplayGroupFragmentBinding>inflateInternal(inflater, R.layout.replay_group_fragment, null, false, component);
  }

  public static ReplayGroupFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayGroupFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from replay_group_fragment.
    return (ReplayGroupFragmentBinding)bind(component, view, R.layout.replay_group_fragment);
  }
}
