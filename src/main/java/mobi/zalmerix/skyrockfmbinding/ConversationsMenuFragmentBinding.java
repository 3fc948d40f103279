/*
 * Declares the abstract binding for the conversations_menu_fragment layout: final references to
 * the tab layout, the counters and titles, the menu views, the click zones and the fragment
 * container, plus a bindable ConversationsViewModel. setVModel is left to the concrete subclass,
 * and getVModel returns whatever is stored in mVModel. The static inflate and bind overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() on to the overloads that take one.
 * Those call ViewDataBinding with R.layout.conversations_menu_fragment.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel;

public abstract class ConversationsMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ConstraintLayout tabLayout;

  @NonNull
  public final TextView txtDemandsCounter;

  @NonNull
  public final TextView txtDemandsTitle;

  @NonNull
  public final TextView txtMenuChat;

  @NonNull
  public final TextView txtMessagesCount;

  @NonNull
  public final TextView txtMessagesTitle;

  @NonNull
  public final View vMenuChat;

  @NonNull
  public final View vMenuDemands;

  @NonNull
  public final View vMenuMessages;

  @NonNull
  public final View zoneClicChat;

  @NonNull
  public final View zoneClicMessages;

  @NonNull
  public final View zoneClicRequests;

  /**
   * This field is protected so that a subclass's setVModel can write it; getVModel reads it back.
   */
  @Bindable
  protected ConversationsViewModel mVModel;

  /**
   * The view references are stored exactly as passed, and _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ConversationsMenuFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer, ConstraintLayout tabLayout,
      TextView txtDemandsCounter, TextView txtDemandsTitle, TextView txtMenuChat,
      TextView txtMessagesCount, TextView txtMessagesTitle, View vMenuChat, View vMenuDemands,
      View vMenuMessages, View zoneClicChat, View zoneClicMessages, View zoneClicRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.txtDemandsCounter = txtDemandsCounter;
    this.txtDemandsTitle = txtDemandsTitle;
    this.txtMenuChat = txtMenuChat;
    this.txtMessagesCount = txtMessagesCount;
    this.txtMessagesTitle = txtMessagesTitle;
    this.vMenuChat = vMenuChat;
    this.vMenuDemands = vMenuDemands;
    this.vMenuMessages = vMenuMessages;
    this.zoneClicChat = zoneClicChat;
    this.zoneClicMessages = zoneClicMessages;
    this.zoneClicRequests = zoneClicRequests;
  }

  /**
   * Abstract here; getVModel returns only what mVModel holds, so it is null until an
   * implementation assigns the field.
   */
  public abstract void setVModel(@Nullable ConversationsViewModel vModel);

  @Nullable
  public ConversationsViewModel getVModel() {
    // Returns null until a view model has been stored.
    return mVModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater's meaning: the parent supplies layout parameters,
   * and the flag decides whether the view is added to it.
   */
  @NonNull
  public static ConversationsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.conversations_menu_fragment and returns the binding the data binding
    // library created for it.
    return ViewDataBinding.<ConversationsMenuFragmentBinding>inflateInternal(inflater, R.layout.conversations_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view.
    return ViewDataBinding.<ConversationsMenuFragmentBinding>inflateInternal(inflater, R.layout.conversations_menu_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from conversations_menu_fragment, instead of inflating
   * a new one.
   */
  public static ConversationsMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationsMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.conversations_menu_fragment, and the result is cast to this type.
    return (ConversationsMenuFragmentBinding)bind(component, view, R.layout.conversations_menu_fragment);
  }
}
