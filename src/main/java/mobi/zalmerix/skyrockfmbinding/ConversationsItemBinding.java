/*
 * Declares the abstract binding for the conversations_item layout, holding one final reference to
 * each named view in a conversation row, with no bound variables. The static inflate and bind
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the overloads
 * that take one. Those then call ViewDataBinding's inflateInternal or bind with
 * R.layout.conversations_item. The concrete subclass locates the views and hands them to the
 * constructor, which only stores them.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ConversationsItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final AppCompatImageView imgType;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final AppCompatImageView readIndicator;

  @NonNull
  public final TextView txtAccepted;

  @NonNull
  public final TextView txtDatetime;

  @NonNull
  public final TextView txtDisplayname;

  @NonNull
  public final TextView txtLastMessage;

  @NonNull
  public final TextView txtUnreadCount;

  @NonNull
  public final TextView txtWaiting;

  @NonNull
  public final View vOnline;

  /**
   * _localFieldCount is the number of observed fields passed on to ViewDataBinding; the view
   * arguments are stored as given, in this order.
   */
  protected ConversationsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ConstraintLayout clContent, Guideline guideline2,
      RoundedImageView imgAvatar, AppCompatImageView imgType, ProgressBar prg,
      AppCompatImageView readIndicator, TextView txtAccepted, TextView txtDatetime,
      TextView txtDisplayname, TextView txtLastMessage, TextView txtUnreadCount, TextView txtWaiting,
      View vOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.clContent = clContent;
    this.guideline2 = guideline2;
    this.imgAvatar = imgAvatar;
    this.imgType = imgType;
    this.prg = prg;
    this.readIndicator = readIndicator;
    this.txtAccepted = txtAccepted;
    this.txtDatetime = txtDatetime;
    this.txtDisplayname = txtDisplayname;
    this.txtLastMessage = txtLastMessage;
    this.txtUnreadCount = txtUnreadCount;
    this.txtWaiting = txtWaiting;
    this.vOnline = vOnline;
  }

  /**
   * root and attachToRoot have the same meaning as for LayoutInflater: the parent supplies layout
   * parameters, and the flag decides whether the new view is added to it.
   */
  @NonNull
  public static ConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.conversations_item and returns the binding the data binding library
    // created for it.
    return ViewDataBinding.<ConversationsItemBinding>inflateInternal(inflater, R.layout.conversations_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ConversationsItemBinding>inflateInternal(inflater, R.layout.conversations_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from conversations_item, instead of inflating a new
   * one.
   */
  public static ConversationsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.conversations_item, and the result is cast to this type.
    return (ConversationsItemBinding)bind(component, view, R.layout.conversations_item);
  }
}
