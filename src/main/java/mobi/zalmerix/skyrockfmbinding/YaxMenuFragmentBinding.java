/*
 * Declares the typed view references and the YaxViewModel variable for the yax_menu_fragment
 * layout, together with the factory methods that create an instance from that layout. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.yax_menu_fragment, and the
 * overloads without a component argument pass DataBindingUtil's default component. Subclasses
 * supply setVModel, while getVModel returns whatever model was last stored in mVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel;

public abstract class YaxMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView32;

  @NonNull
  public final AppCompatImageView imageView320;

  @NonNull
  public final AppCompatImageView imageView33;

  @NonNull
  public final AppCompatImageView imageView330;

  @NonNull
  public final ShapeableImageView imgDeal;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView660;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView670;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView680;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView textView690;

  @NonNull
  public final TextView txtDealTimeLeft;

  @Bindable
  protected YaxViewModel mVModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; each view argument is
   * stored unchanged in the matching final field.
   */
  protected YaxMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, AppCompatImageView imageView32, AppCompatImageView imageView320,
      AppCompatImageView imageView33, AppCompatImageView imageView330,
      ShapeableImageView imgDeal, TextView textView66, TextView textView660, TextView textView67,
      TextView textView670, TextView textView68, TextView textView680, TextView textView69,
      TextView textView690, TextView txtDealTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageView32 = imageView32;
    this.imageView320 = imageView320;
    this.imageView33 = imageView33;
    this.imageView330 = imageView330;
    this.imgDeal = imgDeal;
    this.textView66 = textView66;
    this.textView660 = textView660;
    this.textView67 = textView67;
    this.textView670 = textView670;
    this.textView68 = textView68;
    this.textView680 = textView680;
    this.textView69 = textView69;
    this.textView690 = textView690;
    this.txtDealTimeLeft = txtDealTimeLeft;
  }

  public abstract void setVModel(@Nullable YaxViewModel VModel);

  @Nullable
  public YaxViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static YaxMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YaxMenuFragmentBinding>inflateInternal(inflater, R.layout.yax_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YaxMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent's layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YaxMenuFragmentBinding>inflateInternal(inflater, R.layout.yax_menu_fragment, null, false, component);
  }

  public static YaxMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaxMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type, so view is expected to be the root of a
    // yax_menu_fragment layout.
    return (YaxMenuFragmentBinding)bind(component, view, R.layout.yax_menu_fragment);
  }
}
