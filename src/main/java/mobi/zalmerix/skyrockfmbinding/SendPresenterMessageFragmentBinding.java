/*
 * Declares the typed binding for the send_presenter_message_fragment layout. It holds final
 * references to the form's views and the PresenterViewModel variable, and offers static factories
 * that inflate that layout or attach to an existing view. Every inflate and bind path passes the
 * same layout resource to ViewDataBinding's inflateInternal or bind, which returns the concrete
 * implementation typed as this class. The implementation supplies setVModel and the rebinding
 * logic, while this class only stores the views and returns the current model from getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel;

public abstract class SendPresenterMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEnvoyer;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstname;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final EditText edtTel;

  @NonNull
  public final LinearLayout llAnimInfos;

  @NonNull
  public final ProgressBar progressBar15;

  @NonNull
  public final TextView title;

  @Bindable
  protected PresenterViewModel mVModel;

  /**
   * _localFieldCount is the number of observable fields the implementation watches. The view
   * arguments arrive already resolved and are stored as given.
   */
  protected SendPresenterMessageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEnvoyer, ConstraintLayout clLayout, EditText edtEmail,
      EditText edtFirstname, EditText edtMessage, EditText edtTel, LinearLayout llAnimInfos,
      ProgressBar progressBar15, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnvoyer = btnEnvoyer;
    this.clLayout = clLayout;
    this.edtEmail = edtEmail;
    this.edtFirstname = edtFirstname;
    this.edtMessage = edtMessage;
    this.edtTel = edtTel;
    this.llAnimInfos = llAnimInfos;
    this.progressBar15 = progressBar15;
    this.title = title;
  }

  /**
   * Implementations must store the model in mVModel, because getVModel reads only that field, and
   * they must also schedule a rebind.
   */
  public abstract void setVModel(@Nullable PresenterViewModel vModel);

  @Nullable
  public PresenterViewModel getVModel() {
    return mVModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, and root may be
   * null when nothing should be attached.
   */
  @NonNull
  public static SendPresenterMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendPresenterMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SendPresenterMessageFragmentBinding>inflateInternal(inflater, mobi.zalmerix.ZalmerixFM.R.layout.send_presenter_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SendPresenterMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SendPresenterMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view, so no parent supplies its layout
    // params.
    return ViewDataBinding.<SendPresenterMessageFragmentBinding>inflateInternal(inflater, mobi.zalmerix.ZalmerixFM.R.layout.send_presenter_message_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from send_presenter_message_fragment instead of inflating a new
   * one.
   */
  public static SendPresenterMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SendPresenterMessageFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SendPresenterMessageFragmentBinding)bind(component, view, mobi.zalmerix.ZalmerixFM.R.layout.send_presenter_message_fragment);
  }
}
