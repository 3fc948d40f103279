/*
 * Declares the binding for the presenters_fragment layout. It holds a RecyclerView field set once
 * by the constructor, and a PresentersViewModel in mVModel whose setter is left to the subclass.
 * The static inflate and bind overloads all reach ViewDataBinding with
 * R.layout.presenters_fragment; those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the presenters_fragment layout: the grid of presenters.
 */
public abstract class PresentersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  protected mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel mVModel;

  protected PresentersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Left abstract; the subclass decides how storing the model affects pending bindings.
   */
  public abstract void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel vModel);

  @Nullable
  public mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel getVModel() {
    // Null until a model has been set.
    return mVModel;
  }

  @NonNull
  public static PresentersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated hierarchy is added to root or only takes its
    // layout parameters.
    return ViewDataBinding.<PresentersFragmentBinding>inflateInternal(inflater, R.layout.presenters_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PresentersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresentersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PresentersFragmentBinding>inflateInternal(inflater, R.layout.presenters_fragment, null, false, component);
  }

  public static PresentersFragmentBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresentersFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a presenters_fragment hierarchy for the cast to hold.
    return (PresentersFragmentBinding)bind(component, view, R.layout.presenters_fragment);
  }
}
