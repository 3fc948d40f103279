/*
 * Holds the chat_fragment layout's progress bar and web view container as public final fields,
 * plus a bindable ChatFragment reference named vModel. Subclasses implement setVModel, and
 * getVModel simply returns whatever was last stored in mVModel. The static inflate and bind
 * overloads pair up: those without a component use DataBindingUtil.getDefaultComponent(), and
 * every one passes R.layout.chat_fragment to ViewDataBinding.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.chat.ChatFragment;

public abstract class ChatFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar prgWebview;

  @NonNull
  public final FrameLayout webViewContainer;

  /**
   * Starts null and stays null until setVModel stores a value.
   */
  @Bindable
  protected ChatFragment mVModel;

  protected ChatFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar prgWebview, FrameLayout webViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prgWebview = prgWebview;
    this.webViewContainer = webViewContainer;
  }

  /**
   * Accepts null or a ChatFragment; getVModel returns that same reference.
   */
  public abstract void setVModel(@Nullable ChatFragment vModel);

  @Nullable
  public ChatFragment getVModel() {
    return mVModel;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ChatFragmentBinding)ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself.
    return (ChatFragmentBinding)ViewDataBinding.<ChatFragmentBinding>inflateInternal(inflater, R.layout.chat_fragment, null, false, component);
  }

  /**
   * The view must have been inflated from chat_fragment to yield this binding.
   */
  public static ChatFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChatFragmentBinding)bind(component, view, R.layout.chat_fragment);
  }
}
