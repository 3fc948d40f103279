/*
 * Exposes the two text views of the video_main_footer_item layout as typed fields. It declares no
 * binding variables, so a binding only gives access to the views. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind with that one layout id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class VideoMainFooterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubscribeYtb;

  @NonNull
  public final TextView txtSubscribeYtb;

  /**
   * Receives views already located by a concrete subclass and passes the observable-field count on
   * to the base class.
   */
  protected VideoMainFooterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubscribeYtb, TextView txtSubscribeYtb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubscribeYtb = btnSubscribeYtb;
    this.txtSubscribeYtb = txtSubscribeYtb;
  }

  @NonNull
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoMainFooterItemBinding>inflateInternal(inflater, R.layout.video_main_footer_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters from the layout's root are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<VideoMainFooterItemBinding>inflateInternal(inflater, R.layout.video_main_footer_item, null, false, component);
  }

  public static VideoMainFooterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMainFooterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from video_main_footer_item; the cast expects the binding for
    // that layout to be of this type.
    return (VideoMainFooterItemBinding)bind(component, view, R.layout.video_main_footer_item);
  }
}
