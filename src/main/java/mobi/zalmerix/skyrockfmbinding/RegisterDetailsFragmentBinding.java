/*
 * Holds the views of the register_details_fragment layout, and a RegisterViewModel field, for the
 * registration details screen. The concrete subclass passes the view references to the constructor
 * and supplies setVModel. The static inflate and bind methods create or attach a binding for that
 * layout, using the default component unless a component is passed in.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel;
import mobi.zalmerix.skyrockfm.view.TopCropImageView;

/**
 * Abstract, so instances come only from inflate or bind. The subclass defines how setVModel
 * applies the model to the views.
 */
public abstract class RegisterDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBox2;

  /**
   * Declared as a plain TextView, not an EditText, so it only has TextView methods.
   */
  @NonNull
  public final TextView editTextDate;

  @NonNull
  public final EditText edtDisplayname;

  @NonNull
  public final TopCropImageView imageView12;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgMale;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView225;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView txtAcceptCGU;

  @NonNull
  public final TextView txtFemale;

  @NonNull
  public final TextView txtMale;

  @NonNull
  public final TextView txtUsernameWillBe;

  @NonNull
  public final AppCompatImageView vAddPicture;

  @NonNull
  public final AppCompatImageView vBirthdateValid;

  @NonNull
  public final AppCompatImageView vDisplaynameFormatValid;

  /**
   * Written only through the subclass's setVModel. It is null until that is called.
   */
  @Bindable
  protected RegisterViewModel mVModel;

  protected RegisterDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CheckBox checkBox2, TextView editTextDate, EditText edtDisplayname,
      TopCropImageView imageView12, RoundedImageView imgAvatar, ImageView imgFemale,
      ImageView imgMale, LinearLayout linearLayout, ProgressBar prg, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView22,
      TextView textView225, TextView textView24, TextView textView25, TextView textView26,
      TextView textView28, TextView textView30, TextView textView31, TextView txtAcceptCGU,
      TextView txtFemale, TextView txtMale, TextView txtUsernameWillBe,
      AppCompatImageView vAddPicture, AppCompatImageView vBirthdateValid,
      AppCompatImageView vDisplaynameFormatValid) {
    // The count of observed fields is passed straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.editTextDate = editTextDate;
    this.edtDisplayname = edtDisplayname;
    this.imageView12 = imageView12;
    this.imgAvatar = imgAvatar;
    this.imgFemale = imgFemale;
    this.imgMale = imgMale;
    this.linearLayout = linearLayout;
    this.prg = prg;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView225 = textView225;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.txtAcceptCGU = txtAcceptCGU;
    this.txtFemale = txtFemale;
    this.txtMale = txtMale;
    this.txtUsernameWillBe = txtUsernameWillBe;
    this.vAddPicture = vAddPicture;
    this.vBirthdateValid = vBirthdateValid;
    this.vDisplaynameFormatValid = vDisplaynameFormatValid;
  }

  public abstract void setVModel(@Nullable RegisterViewModel VModel);

  @Nullable
  public RegisterViewModel getVModel() {
    // Returns null until setVModel has been called with a model.
    return mVModel;
  }

  @NonNull
  public static RegisterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil. With attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates register_details_fragment, whatever component is passed.
    return ViewDataBinding.<RegisterDetailsFragmentBinding>inflateInternal(inflater, R.layout.register_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the new view detached, so the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<RegisterDetailsFragmentBinding>inflateInternal(inflater, R.layout.register_details_fragment, null, false, component);
  }

  public static RegisterDetailsFragmentBinding bind(@NonNull View view) {
    // The view should be the root of a register_details_fragment layout, because the binding is
    // looked up for that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterDetailsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type. The layout id passed selects this layout's
    // binding.
    return (RegisterDetailsFragmentBinding)bind(component, view, R.layout.register_details_fragment);
  }
}
