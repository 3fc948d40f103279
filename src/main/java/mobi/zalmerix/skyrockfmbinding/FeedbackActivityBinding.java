/*
 * Gives typed access to the feedback_activity layout. Its public final fields cover the email,
 * first name and message inputs, four report-type radio buttons, the close and send views and the
 * root CoordinatorLayout, and it holds a bindable FeedbackViewModel. Static inflate and bind
 * factories create the binding or attach it to an existing view, and return the subclass that
 * implements setVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtFirstname;

  @NonNull
  public final EditText edtMessage;

  @NonNull
  public final TextView imgEnvoyer;

  @NonNull
  public final LinearLayout llAnimInfos;

  @NonNull
  public final RadioButton rdoBan;

  @NonNull
  public final RadioButton rdoBug;

  @NonNull
  public final RadioButton rdoEcoute;

  @NonNull
  public final RadioButton rdoIdea;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * Null until a subclass stores a model; getVModel returns it unchanged.
   */
  @Bindable
  protected FeedbackViewModel mVModel;

  /**
   * The view arguments must arrive in this order; _localFieldCount tells the parent how many
   * observable slots to reserve.
   */
  protected FeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, EditText edtEmail, EditText edtFirstname, EditText edtMessage,
      TextView imgEnvoyer, LinearLayout llAnimInfos, RadioButton rdoBan, RadioButton rdoBug,
      RadioButton rdoEcoute, RadioButton rdoIdea, CoordinatorLayout rootCoordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.edtEmail = edtEmail;
    this.edtFirstname = edtFirstname;
    this.edtMessage = edtMessage;
    this.imgEnvoyer = imgEnvoyer;
    this.llAnimInfos = llAnimInfos;
    this.rdoBan = rdoBan;
    this.rdoBug = rdoBug;
    this.rdoEcoute = rdoEcoute;
    this.rdoIdea = rdoIdea;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
  }

  public abstract void setVModel(@Nullable FeedbackViewModel vModel);

  @Nullable
  public FeedbackViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default DataBindingComponent, as every overload that takes no component does.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates feedback_activity and returns its binding; with attachToRoot false, a non-null root
    // only lends its layout parameters.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent view is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<FeedbackActivityBinding>inflateInternal(inflater, R.layout.feedback_activity, null, false, component);
  }

  public static FeedbackActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating; the cast relies on the view coming from
    // feedback_activity.
    return (FeedbackActivityBinding)bind(component, view, R.layout.feedback_activity);
  }
}
