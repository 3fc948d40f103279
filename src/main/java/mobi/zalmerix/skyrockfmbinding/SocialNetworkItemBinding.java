/*
 * Declares the binding type for the profile_social_network_item layout. It exposes the layout's
 * single image view as img and offers static inflate and bind factories. The non-deprecated
 * overloads pass DataBindingUtil's default component to the deprecated ones, which do the actual
 * inflation or lookup.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class SocialNetworkItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView img;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks. The view
   * reference is stored once and cannot be reassigned.
   */
  protected SocialNetworkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<SocialNetworkItemBinding>inflateInternal(inflater, R.layout.profile_social_network_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the layout's root gets no parent-derived layout params and is not
    // attached anywhere.
    return ViewDataBinding.<SocialNetworkItemBinding>inflateInternal(inflater, R.layout.profile_social_network_item, null, false, component);
  }

  public static SocialNetworkItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static SocialNetworkItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast assumes the view
    // came from profile_social_network_item.
    return (SocialNetworkItemBinding)bind(component, view, R.layout.profile_social_network_item);
  }
}
