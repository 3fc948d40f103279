/*
 * Exposes the two views of the presenter_item layout as img and txt, which the constructor sets
 * once from the subclass. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.presenter_item; the overloads without a component add
 * DataBindingUtil.getDefaultComponent(). No @Bindable variable is declared, so whoever holds the
 * binding sets the views' contents.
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
 * Holds the views of one presenter cell: picture and name.
 */
public abstract class PresenterItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView txt;

  /**
   * Stores the image and text views the subclass took from slots 1 and 2 of its mapped array.
   */
  protected PresenterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.widget.TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.txt = txt;
  }

  @NonNull
  public static PresenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the view layout parameters from the parent
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PresenterItemBinding>inflateInternal(inflater, R.layout.presenter_item, root, attachToRoot, component);
  }

  @NonNull
  public static PresenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root has no layout parameters until it is added somewhere.
    return ViewDataBinding.<PresenterItemBinding>inflateInternal(inflater, R.layout.presenter_item, null, false, component);
  }

  public static PresenterItemBinding bind(@NonNull View view) {
    // Uses the default component on a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a presenter_item hierarchy for the cast to hold.
    return (PresenterItemBinding)bind(component, view, R.layout.presenter_item);
  }
}
