/*
 * Declares the typed binding for the studio_message_picture_fragment layout. It exposes final
 * references to two close buttons, the send button, the text field, the image and the progress
 * bar, and holds the bindable StudioMessageViewModel. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with that single layout id, so callers get back
 * whatever concrete subclass the data binding runtime chooses. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(). setVModel is abstract so the subclass can
 * flag the change and schedule a rebind, while getVModel simply returns the stored field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel;

public abstract class StudioMessagePictureFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnCloseInside;

  @NonNull
  public final AppCompatImageView btnSendText;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar prg;

  /**
   * Assigned by the subclass's setVModel and read there when views are refreshed and clicks are
   * handled; it may be null, which the subclass treats as "no model".
   */
  @Bindable
  protected StudioMessageViewModel mVModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches. The
   * view arguments arrive already cast from the subclass's bindings array.
   */
  protected StudioMessagePictureFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatImageView btnCloseInside,
      AppCompatImageView btnSendText, EditText editText, ImageView imageView, ProgressBar prg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnCloseInside = btnCloseInside;
    this.btnSendText = btnSendText;
    this.editText = editText;
    this.imageView = imageView;
    this.prg = prg;
  }

  public abstract void setVModel(@Nullable StudioMessageViewModel vModel);

  @Nullable
  public StudioMessageViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static StudioMessagePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMessagePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root lets the inflater take layout parameters from that parent even when
    // attachToRoot is false; with true, the inflated view is also added to root.
    return ViewDataBinding.<StudioMessagePictureFragmentBinding>inflateInternal(inflater, R.layout.studio_message_picture_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudioMessagePictureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMessagePictureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view carries no
    // parent-derived layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<StudioMessagePictureFragmentBinding>inflateInternal(inflater, R.layout.studio_message_picture_fragment, null, false, component);
  }

  public static StudioMessagePictureFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioMessagePictureFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on that view having come from this same
    // layout.
    return (StudioMessagePictureFragmentBinding)bind(component, view, R.layout.studio_message_picture_fragment);
  }
}
