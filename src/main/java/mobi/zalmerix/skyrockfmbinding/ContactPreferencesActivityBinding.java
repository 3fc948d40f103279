/*
 * Wraps the views of the contact_preferences_activity layout in typed final fields and carries a
 * bindable view model. Static factories either inflate that layout or attach to a view already
 * inflated from it. Every factory reaches ViewDataBinding.inflateInternal or bind with this layout
 * id, which yields the concrete subclass. That subclass fills the fields through the protected
 * constructor. A caller first obtains a binding, then hands it a model through setVModel, whose
 * implementation stores the model and schedules a rebind that pushes model values into the views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel;

public abstract class ContactPreferencesActivityBinding extends ViewDataBinding {
  @NonNull
  public final RangeSeekBar ageRangeSeekBar;

  @NonNull
  public final ConstraintLayout clAgeDistance;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final RangeSeekBar distanceSeekBar;

  @NonNull
  public final AppCompatImageView imageView34;

  @NonNull
  public final AppCompatImageView imgAge;

  @NonNull
  public final AppCompatImageView imgGender;

  @NonNull
  public final AppCompatImageView imgGeoloc;

  @NonNull
  public final ProgressBar progressBar11;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView55s;

  @NonNull
  public final ToggleButton tglFemale;

  @NonNull
  public final ToggleButton tglMale;

  @NonNull
  public final ToggleButton tglNoGender;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtNoGender;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWho;

  /**
   * Backing field for the vModel binding variable. It is protected so the subclass setter can
   * assign it, and getVModel returns it as stored, which is null until a model is set.
   */
  @Bindable
  protected ContactPreferencesViewModel mVModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will register.
   * Each view argument is stored unchanged in the field of the same name, so the subclass must
   * pass its views in exactly this parameter order.
   */
  protected ContactPreferencesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSeekBar ageRangeSeekBar, ConstraintLayout clAgeDistance, ConstraintLayout clTitle,
      RangeSeekBar distanceSeekBar, AppCompatImageView imageView34, AppCompatImageView imgAge,
      AppCompatImageView imgGender, AppCompatImageView imgGeoloc, ProgressBar progressBar11,
      FrameLayout rootLayout, TextView textView45, TextView textView46, TextView textView47,
      TextView textView55s, ToggleButton tglFemale, ToggleButton tglMale, ToggleButton tglNoGender,
      TextView txtAge, TextView txtDistance, TextView txtFemale, TextView txtMale, TextView txtNoGender,
      TextView txtTitle, TextView txtWho) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageRangeSeekBar = ageRangeSeekBar;
    this.clAgeDistance = clAgeDistance;
    this.clTitle = clTitle;
    this.distanceSeekBar = distanceSeekBar;
    this.imageView34 = imageView34;
    this.imgAge = imgAge;
    this.imgGender = imgGender;
    this.imgGeoloc = imgGeoloc;
    this.progressBar11 = progressBar11;
    this.rootLayout = rootLayout;
    this.textView45 = textView45;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView55s = textView55s;
    this.tglFemale = tglFemale;
    this.tglMale = tglMale;
    this.tglNoGender = tglNoGender;
    this.txtAge = txtAge;
    this.txtDistance = txtDistance;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtNoGender = txtNoGender;
    this.txtTitle = txtTitle;
    this.txtWho = txtWho;
  }

  /**
   * Null is accepted; the implementation below still requests a rebind, and with no model the
   * loading value unboxes to false and the preference values stay unset.
   */
  public abstract void setVModel(@Nullable ContactPreferencesViewModel vModel);

  @Nullable
  public ContactPreferencesViewModel getVModel() {
    return mVModel;
  }

  /**
   * Same as the four-argument overload, but it supplies DataBindingUtil's default component so
   * callers need not pass one.
   */
  @NonNull
  public static ContactPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
    // parameters and returns the inflated view unattached.
    return ViewDataBinding.<ContactPreferencesActivityBinding>inflateInternal(inflater, R.layout.contact_preferences_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is
   * returned detached.
   */
  @NonNull
  public static ContactPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactPreferencesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes this the parentless form of the four-argument overload.
    return ViewDataBinding.<ContactPreferencesActivityBinding>inflateInternal(inflater, R.layout.contact_preferences_activity, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from contact_preferences_activity, for example by
   * setContentView, rather than inflating a new one.
   */
  public static ContactPreferencesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactPreferencesActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from this layout; bind matches the binding class to
    // the layout id given here.
    return (ContactPreferencesActivityBinding)bind(component, view, R.layout.contact_preferences_activity);
  }
}
