/*
 * Abstract binding for the yax_home_fragment layout. It exposes that layout's six views and holds
 * a YaxViewModel variable. Its inflate and bind factories go through ViewDataBinding with the
 * layout id, and the overloads without a component fall back to DataBindingUtil's default
 * component. Applying a new model through setVModel is left to a subclass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel;

public abstract class YaxHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View imageView15;

  @NonNull
  public final AppCompatImageView imageView16;

  @NonNull
  public final AppCompatImageView imageView166;

  @NonNull
  public final TextView textView60;

  /**
   * Marked bindable so that a change to the model can be announced. It is read back through
   * getVModel.
   */
  @Bindable
  protected YaxViewModel mVModel;

  /**
   * The subclass passes the views resolved from the layout and the number of observed fields,
   * which goes to ViewDataBinding.
   */
  protected YaxHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, FrameLayout contentFrame, View imageView15,
      AppCompatImageView imageView16, AppCompatImageView imageView166, TextView textView60) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.contentFrame = contentFrame;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView166 = imageView166;
    this.textView60 = textView60;
  }

  @Nullable
  public YaxViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static YaxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YaxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, the parent still supplies layout parameters, but the root is not
    // added to it.
    return ViewDataBinding.<YaxHomeFragmentBinding>inflateInternal(inflater, R.layout.yax_home_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static YaxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YaxHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated without layout parameters from a container and
    // is not attached anywhere.
    return ViewDataBinding.<YaxHomeFragmentBinding>inflateInternal(inflater, R.layout.yax_home_fragment, null, false, component);
  }

  public static YaxHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaxHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from yax_home_fragment instead of inflating a
    // new one.
    return (YaxHomeFragmentBinding)bind(component, view, R.layout.yax_home_fragment);
  }

  /**
   * The subclass decides how a new model is stored and applied to the views.
   */
  public abstract void setVModel(@Nullable YaxViewModel VModel);
}
