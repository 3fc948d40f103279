/*
 * Wraps the views of the conversations_fragment layout in typed final fields and carries a
 * bindable conversations view model. Static factories either inflate that layout or bind to a view
 * already inflated from it. Each factory resolves to ViewDataBinding.inflateInternal or bind with
 * this layout id, and a concrete subclass fills the fields through the protected constructor.
 * Callers obtain a binding first, then pass the model through setVModel, which a subclass
 * implements.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel;

public abstract class ConversationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOnlines;

  @NonNull
  public final CheckBox chkGlobal;

  @NonNull
  public final LinearLayout llConversationsListEmpty;

  @NonNull
  public final LinearLayout llRequestsHint;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout subMenuSelect;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtRequestsHint;

  @NonNull
  public final TextView txtUnblock;

  /**
   * Protected so a subclass's setVModel can assign it. getVModel returns it as stored, which is
   * null before any model is set.
   */
  @Bindable
  protected ConversationsViewModel mVModel;

  /**
   * The subclass passes its observable-source count and the views in this exact order. Each is
   * stored unchanged in the field of the same name.
   */
  protected ConversationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnOnlines, CheckBox chkGlobal, LinearLayout llConversationsListEmpty,
      LinearLayout llRequestsHint, ProgressBar prg, RecyclerView recyclerView,
      ConstraintLayout subMenuSelect, SwipeRefreshLayout swipeRefreshLayout, TextView txtCancel,
      TextView txtRequestsHint, TextView txtUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnlines = btnOnlines;
    this.chkGlobal = chkGlobal;
    this.llConversationsListEmpty = llConversationsListEmpty;
    this.llRequestsHint = llRequestsHint;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.subMenuSelect = subMenuSelect;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtCancel = txtCancel;
    this.txtRequestsHint = txtRequestsHint;
    this.txtUnblock = txtUnblock;
  }

  /**
   * Implementations decide how a null model is rendered; it is allowed by the annotation.
   */
  public abstract void setVModel(@Nullable ConversationsViewModel vModel);

  @Nullable
  public ConversationsViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so the caller does not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and returns
    // the view unattached.
    return ViewDataBinding.<ConversationsFragmentBinding>inflateInternal(inflater, R.layout.conversations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConversationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root is returned detached and without container layout
    // parameters.
    return ViewDataBinding.<ConversationsFragmentBinding>inflateInternal(inflater, R.layout.conversations_fragment, null, false, component);
  }

  /**
   * Used when the view was already inflated from conversations_fragment and only needs its
   * binding.
   */
  public static ConversationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from this layout, since bind selects the binding class by
    // the layout id.
    return (ConversationsFragmentBinding)bind(component, view, R.layout.conversations_fragment);
  }
}
