/*
 * Exposes the views of the yax_transaction_details_fragment layout as final fields together with a
 * bindable YaxTransactionDetailsViewModel slot, and offers the same inflate and bind entry points
 * as the contacts binding. Overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component, and those twins let ViewDataBinding create the concrete
 * binding for the layout resource, whose constructor fills the fields here.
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

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel;

public abstract class YaxTransactionDetailsFragmentBinding extends ViewDataBinding {

  /**
   * Null until setVModel is called; getVModel returns it unchanged.
   */
  @Bindable
  protected YaxTransactionDetailsViewModel mVModel;
  @NonNull
  public final AppCompatImageView appCompatImageView2;
  @NonNull
  public final ConstraintLayout btnAction;
  @NonNull
  public final EditText edtAmount;
  @NonNull
  public final EditText edtMessage;
  @NonNull
  public final View imageView15;
  @NonNull
  public final TextView textView78;
  @NonNull
  public final TextView textView79;
  @NonNull
  public final TextView textView81;
  @NonNull
  public final TextView txtAction;
  @NonNull
  public final TextView txtPhone;
  @NonNull
  public final TextView txtTitle;

  /**
   * Stores views the subclass has already located, each once; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of watched observable values.
   */
  protected YaxTransactionDetailsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, ConstraintLayout btnAction,
      EditText edtAmount, EditText edtMessage, View imageView15, TextView textView78,
      TextView textView79, TextView textView81, TextView txtAction, TextView txtPhone,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.btnAction = btnAction;
    this.edtAmount = edtAmount;
    this.edtMessage = edtMessage;
    this.imageView15 = imageView15;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView81 = textView81;
    this.txtAction = txtAction;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
  }

  /**
   * getVModel reads mVModel, so a model that an implementation does not store there is not
   * returned by it.
   */
  public abstract void setVModel(@Nullable YaxTransactionDetailsViewModel VModel);

  @Nullable
  public YaxTransactionDetailsViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static YaxTransactionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only supplies layout parameters
    // for the new tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTransactionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YaxTransactionDetailsFragmentBinding>inflateInternal(inflater, R.layout.yax_transaction_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YaxTransactionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTransactionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root is detached and has no container layout
    // parameters.
    return ViewDataBinding.<YaxTransactionDetailsFragmentBinding>inflateInternal(inflater, R.layout.yax_transaction_details_fragment, null, false, component);
  }

  /**
   * The view must come from this layout, since the binding is chosen by its layout resource.
   */
  public static YaxTransactionDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaxTransactionDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind call returns a general ViewDataBinding.
    return (YaxTransactionDetailsFragmentBinding)bind(component, view, R.layout.yax_transaction_details_fragment);
  }
}
