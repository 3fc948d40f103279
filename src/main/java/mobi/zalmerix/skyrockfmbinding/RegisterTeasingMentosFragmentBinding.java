/*
 * Declares typed access to the register_teasing_mentos_fragment layout: eleven final view
 * references (five images, six text views) plus a bindable RegisterViewModel. Callers get an
 * instance either from the static inflate overloads, which build the view tree from the layout, or
 * from the bind overloads, which attach to a view that already exists. Both paths go through
 * ViewDataBinding, which returns the concrete subclass that is cast to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and then call the
 * deprecated form that takes one.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class RegisterTeasingMentosFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView34;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView86;

  /**
   * Holds the model that the subclass's setVModel writes and getVModel returns; it stays null
   * until a model is set.
   */
  @Bindable
  protected RegisterViewModel mVModel;

  /**
   * The caller supplies views already resolved from the layout; _localFieldCount goes to
   * ViewDataBinding unchanged and each view is stored as given.
   */
  protected RegisterTeasingMentosFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView imageView34,
      AppCompatImageView imageView4, AppCompatImageView imageView5, ImageView imageView7,
      TextView textView2, TextView textView3, TextView textView4, TextView textView6,
      TextView textView7, TextView textView86) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.imageView34 = imageView34;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView86 = textView86;
  }

  /**
   * Abstract because the concrete binding must also flag the change and request a rebind, not just
   * store the field.
   */
  public abstract void setVModel(@Nullable RegisterViewModel vModel);

  @Nullable
  public RegisterViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static RegisterTeasingMentosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so this behaves the same as passing
    // DataBindingUtil.getDefaultComponent() to the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterTeasingMentosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<RegisterTeasingMentosFragmentBinding>inflateInternal(inflater, R.layout.register_teasing_mentos_fragment, null, false, component);
  }

  @NonNull
  public static RegisterTeasingMentosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RegisterTeasingMentosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root is only
    // consulted during inflation.
    return ViewDataBinding.<RegisterTeasingMentosFragmentBinding>inflateInternal(inflater, R.layout.register_teasing_mentos_fragment, root, attachToRoot, component);
  }

  public static RegisterTeasingMentosFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterTeasingMentosFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by this layout's id for the given view; the result of the shared bind
    // is cast to this type.
    return (RegisterTeasingMentosFragmentBinding)bind(component, view, R.layout.register_teasing_mentos_fragment);
  }
}
