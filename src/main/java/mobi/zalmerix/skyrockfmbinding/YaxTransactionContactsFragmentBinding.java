/*
 * Exposes the views of the yax_transaction_contacts_fragment layout as final fields, plus a
 * bindable slot for a YaxTransactionContactsViewModel, and gives static entry points that either
 * inflate that layout or attach to a view tree already inflated from it. Each overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component, and
 * the twin asks ViewDataBinding to build the concrete binding for the layout resource. The
 * subclass that ViewDataBinding builds supplies setVModel and fills the view fields through this
 * constructor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public abstract class YaxTransactionContactsFragmentBinding extends ViewDataBinding {

  /**
   * Holds the model most recently passed to setVModel; it is null until one is set, and getVModel
   * just returns it.
   */
  @Bindable
  protected YaxTransactionContactsViewModel mVModel;
  @NonNull
  public final ConstraintLayout constraintLayout4;
  @NonNull
  public final EditText edtUserInput;
  @NonNull
  public final View imageView15;
  @NonNull
  public final AppCompatImageView img;
  @NonNull
  public final RecyclerView rvContacts;
  @NonNull
  public final RecyclerView rvRecents;
  @NonNull
  public final TextView textView60;
  @NonNull
  public final TextView textView62;
  @NonNull
  public final TextView textView72;
  @NonNull
  public final TextView textView74;
  @NonNull
  public final TextView textView76;
  @NonNull
  public final TextView textView761;
  @NonNull
  public final TextView txtExplanation;
  @NonNull
  public final TextView txtTitle;
  @NonNull
  public final BiseauView vBiseau4;
  @NonNull
  public final BiseauView vBiseau41;
  @NonNull
  public final View view10;
  @NonNull
  public final View view101;
  @NonNull
  public final View view8;

  /**
   * Receives views the subclass has already located and stores each once; _localFieldCount is the
   * number of observable values the subclass watches and goes straight to ViewDataBinding.
   */
  protected YaxTransactionContactsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout4, EditText edtUserInput, View imageView15,
      AppCompatImageView img, RecyclerView rvContacts, RecyclerView rvRecents, TextView textView60,
      TextView textView62, TextView textView72, TextView textView74, TextView textView76,
      TextView textView761, TextView txtExplanation, TextView txtTitle, BiseauView vBiseau4,
      BiseauView vBiseau41, View view10, View view101, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout4 = constraintLayout4;
    this.edtUserInput = edtUserInput;
    this.imageView15 = imageView15;
    this.img = img;
    this.rvContacts = rvContacts;
    this.rvRecents = rvRecents;
    this.textView60 = textView60;
    this.textView62 = textView62;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.textView761 = textView761;
    this.txtExplanation = txtExplanation;
    this.txtTitle = txtTitle;
    this.vBiseau4 = vBiseau4;
    this.vBiseau41 = vBiseau41;
    this.view10 = view10;
    this.view101 = view101;
    this.view8 = view8;
  }

  /**
   * Implementations store the model in mVModel and schedule a rebind, so the views pick up its
   * values on the next binding pass.
   */
  public abstract void setVModel(@Nullable YaxTransactionContactsViewModel VModel);

  @Nullable
  public YaxTransactionContactsViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static YaxTransactionContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTransactionContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<YaxTransactionContactsFragmentBinding>inflateInternal(inflater, R.layout.yax_transaction_contacts_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YaxTransactionContactsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTransactionContactsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root gets no layout parameters from a
    // container.
    return ViewDataBinding.<YaxTransactionContactsFragmentBinding>inflateInternal(inflater, R.layout.yax_transaction_contacts_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout, since the binding is
   * resolved by that layout resource.
   */
  public static YaxTransactionContactsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaxTransactionContactsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (YaxTransactionContactsFragmentBinding)bind(component, view, R.layout.yax_transaction_contacts_fragment);
  }
}
