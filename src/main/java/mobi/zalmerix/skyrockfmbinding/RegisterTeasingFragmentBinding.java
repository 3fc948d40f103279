/*
 * Typed handle on the register_teasing_fragment layout. It holds final references to twelve of the
 * layout's views and a bindable RegisterViewModel, and offers static inflate and bind entry points
 * keyed by that layout id. The views are stored once in the constructor, and the model is reached
 * through getVModel and the subclass's setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel;
import mobi.zalmerix.skyrockfm.view.TopCropImageView;

public abstract class RegisterTeasingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TopCropImageView imageView2;

  @NonNull
  public final FrameLayout imageView4;

  @NonNull
  public final AppCompatImageView imageView41;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @Bindable
  protected RegisterViewModel mVModel;

  /**
   * The subclass passes its count of observed fields and the views taken from its mapped bindings
   * array, in this parameter order.
   */
  protected RegisterTeasingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TopCropImageView imageView2, FrameLayout imageView4,
      AppCompatImageView imageView41, ImageView imageView50, TextView textView103,
      TextView textView104, TextView textView106, TextView textView2, TextView textView3,
      TextView textView4, View view, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView41 = imageView41;
    this.imageView50 = imageView50;
    this.textView103 = textView103;
    this.textView104 = textView104;
    this.textView106 = textView106;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.view = view;
    this.view2 = view2;
  }

  /**
   * Left to the subclass, which owns the dirty-flag and rebind handling for the model.
   */
  public abstract void setVModel(@Nullable RegisterViewModel vModel);

  /**
   * Null until a model is set through setVModel.
   */
  @Nullable
  public RegisterViewModel getVModel() {
    return mVModel;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, and uses DataBindingUtil's
   * default component.
   */
  @NonNull
  public static RegisterTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates register_teasing_fragment and builds the binding that matches that
    // layout id.
    return ViewDataBinding.<RegisterTeasingFragmentBinding>inflateInternal(inflater, R.layout.register_teasing_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates with root null and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterTeasingFragmentBinding>inflateInternal(inflater, R.layout.register_teasing_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view tree instead of inflating a new one.
   */
  public static RegisterTeasingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterTeasingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is chosen by the layout id passed here, and the result is cast to this
    // type.
    return (RegisterTeasingFragmentBinding)bind(component, view, R.layout.register_teasing_fragment);
  }
}
