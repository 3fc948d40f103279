/*
 * Declares the binding for the yax_tuto_fragment layout, holding one final reference to each view
 * with an id and a bindable YaxViewModel. Instances come from the static inflate and bind methods,
 * which reach ViewDataBinding.inflateInternal or bind with that layout resource. A concrete
 * subclass supplies setVModel and the work of pushing view-model values into these views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel;

/**
 * Abstract so that the layout-specific subclass can supply setVModel and the binding logic, while
 * callers work with this type.
 */
public abstract class YaxTutoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView18;

  @NonNull
  public final ImageView imageView19;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final ShapeableImageView imgDeal;

  @NonNull
  public final AppCompatImageView imgLetsGo;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView45;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView61;

  /**
   * Typed ConstraintLayout despite the textView prefix, so code must not treat it as a TextView.
   */
  @NonNull
  public final ConstraintLayout textView64;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView txtCagnotte;

  @NonNull
  public final TextView txtDealTimeLeft;

  @NonNull
  public final TextView txtDownloadApp;

  @NonNull
  public final TextView txtLetsGo;

  @NonNull
  public final TextView txtPromo;

  /**
   * Typed ImageView despite the txt prefix.
   */
  @NonNull
  public final ImageView txtSendMoney;

  @NonNull
  public final View vDottedLine;

  @NonNull
  public final FrameLayout view64;

  @NonNull
  public final View view7;

  /**
   * Written by the subclass in setVModel and returned by getVModel; null until a view model is
   * set.
   */
  @Bindable
  protected YaxViewModel mVModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * each view argument is stored as given.
   */
  protected YaxTutoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView18, ImageView imageView19, AppCompatImageView imageView3,
      ImageView imageView31, AppCompatImageView imageView6, ShapeableImageView imgDeal,
      AppCompatImageView imgLetsGo, ScrollView scrollView2, TextView textView28, TextView textView45,
      TextView textView50, TextView textView55, TextView textView59, TextView textView61,
      ConstraintLayout textView64, TextView textView65, TextView textView70, TextView textView73,
      TextView textView75, TextView textView77, TextView textView80, TextView textView93,
      TextView txtCagnotte, TextView txtDealTimeLeft, TextView txtDownloadApp, TextView txtLetsGo,
      TextView txtPromo, ImageView txtSendMoney, View vDottedLine, FrameLayout view64, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView18 = imageView18;
    this.imageView19 = imageView19;
    this.imageView3 = imageView3;
    this.imageView31 = imageView31;
    this.imageView6 = imageView6;
    this.imgDeal = imgDeal;
    this.imgLetsGo = imgLetsGo;
    this.scrollView2 = scrollView2;
    this.textView28 = textView28;
    this.textView45 = textView45;
    this.textView50 = textView50;
    this.textView55 = textView55;
    this.textView59 = textView59;
    this.textView61 = textView61;
    this.textView64 = textView64;
    this.textView65 = textView65;
    this.textView70 = textView70;
    this.textView73 = textView73;
    this.textView75 = textView75;
    this.textView77 = textView77;
    this.textView80 = textView80;
    this.textView93 = textView93;
    this.txtCagnotte = txtCagnotte;
    this.txtDealTimeLeft = txtDealTimeLeft;
    this.txtDownloadApp = txtDownloadApp;
    this.txtLetsGo = txtLetsGo;
    this.txtPromo = txtPromo;
    this.txtSendMoney = txtSendMoney;
    this.vDottedLine = vDottedLine;
    this.view64 = view64;
    this.view7 = view7;
  }

  @Nullable
  public YaxViewModel getVModel() {
    return mVModel;
  }

  /**
   * Each implementation decides how a new view model marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setVModel(@Nullable YaxViewModel VModel);

  @NonNull
  public static YaxTutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.yax_tuto_fragment into root when attachToRoot is true, or only uses root
    // for layout parameters when it is false.
    return ViewDataBinding.<YaxTutoFragmentBinding>inflateInternal(inflater, R.layout.yax_tuto_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static YaxTutoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static YaxTutoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.<YaxTutoFragmentBinding>inflateInternal(inflater, R.layout.yax_tuto_fragment, null, false, component);
  }

  public static YaxTutoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YaxTutoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from yax_tuto_fragment.
    return (YaxTutoFragmentBinding)bind(component, view, R.layout.yax_tuto_fragment);
  }
}
