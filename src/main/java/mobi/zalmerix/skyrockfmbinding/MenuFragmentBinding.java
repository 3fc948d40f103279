/*
 * Declares typed, final references to views of the menu_fragment layout, plus a bindable
 * MenuViewModel. The views cover profile and social-network blocks, menu icons with their text
 * labels, and a progress bar. Instances are not built here: the inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.menu_fragment, and the bind overloads call
 * ViewDataBinding.bind on an existing view. Both paths cast the result to this type, so the
 * library must produce a subclass for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model is held in mVModel, written through the
 * abstract setVModel and read through getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel;

public abstract class MenuFragmentBinding extends ViewDataBinding {
  /**
   * Keeps each view it is given in a final field. The subclass supplies them already found in the
   * inflated tree, so it must pass them in this parameter order.
   */
  protected MenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNetworks, ConstraintLayout clProfile, AppCompatImageView iconAvatar,
      AppCompatImageView imgEditAvatar, AppCompatImageView imgFb, AppCompatImageView imgInsta,
      RoundedImageView imgProfile, AppCompatImageView imgSnapchat, AppCompatImageView imgTiktok,
      AppCompatImageView imgTwitter, AppCompatImageView imgYoutube,
      AppCompatImageView menuAnimateurs, AppCompatImageView menuCGU, AppCompatImageView menuConcerts,
      AppCompatImageView menuDifool, AppCompatImageView menuEmissions,
      AppCompatImageView menuFrequences, AppCompatImageView menuJeux, AppCompatImageView menuNews,
      AppCompatImageView menuPlaneteRap, AppCompatImageView menuPlusApplis,
      AppCompatImageView menuReglages, AppCompatImageView menuReveil, ProgressBar progressBar14,
      TextView txtAnimateurs, TextView txtCGU, TextView txtConcerts, TextView txtEmissions,
      TextView txtFollowUs, TextView txtFrequences, TextView txtJeux, AppCompatTextView txtLogin,
      TextView txtMenuDifool, TextView txtNews, TextView txtPlaneteRap, AppCompatTextView txtPlaylist,
      TextView txtPlusApplis, TextView txtReglages, AppCompatTextView txtReplays,
      TextView txtReveil) {
    // _localFieldCount tells the parent how many observable fields the subclass watches for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.clNetworks = clNetworks;
    this.clProfile = clProfile;
    this.iconAvatar = iconAvatar;
    this.imgEditAvatar = imgEditAvatar;
    this.imgFb = imgFb;
    this.imgInsta = imgInsta;
    this.imgProfile = imgProfile;
    this.imgSnapchat = imgSnapchat;
    this.imgTiktok = imgTiktok;
    this.imgTwitter = imgTwitter;
    this.imgYoutube = imgYoutube;
    this.menuAnimateurs = menuAnimateurs;
    this.menuCGU = menuCGU;
    this.menuConcerts = menuConcerts;
    this.menuDifool = menuDifool;
    this.menuEmissions = menuEmissions;
    this.menuFrequences = menuFrequences;
    this.menuJeux = menuJeux;
    this.menuNews = menuNews;
    this.menuPlaneteRap = menuPlaneteRap;
    this.menuPlusApplis = menuPlusApplis;
    this.menuReglages = menuReglages;
    this.menuReveil = menuReveil;
    this.progressBar14 = progressBar14;
    this.txtAnimateurs = txtAnimateurs;
    this.txtCGU = txtCGU;
    this.txtConcerts = txtConcerts;
    this.txtEmissions = txtEmissions;
    this.txtFollowUs = txtFollowUs;
    this.txtFrequences = txtFrequences;
    this.txtJeux = txtJeux;
    this.txtLogin = txtLogin;
    this.txtMenuDifool = txtMenuDifool;
    this.txtNews = txtNews;
    this.txtPlaneteRap = txtPlaneteRap;
    this.txtPlaylist = txtPlaylist;
    this.txtPlusApplis = txtPlusApplis;
    this.txtReglages = txtReglages;
    this.txtReplays = txtReplays;
    this.txtReveil = txtReveil;
  }

  /**
   * Left to the subclass, which must store the value in mVModel so that getVModel returns it; the
   * argument may be null.
   */
  public abstract void setVModel(@Nullable MenuViewModel vModel);

  @Nullable
  public MenuViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public final ConstraintLayout clNetworks;

  @NonNull
  public final ConstraintLayout clProfile;

  @NonNull
  public final AppCompatImageView iconAvatar;

  @NonNull
  public final AppCompatImageView imgEditAvatar;

  @NonNull
  public final AppCompatImageView imgFb;

  @NonNull
  public final AppCompatImageView imgInsta;

  @NonNull
  public final RoundedImageView imgProfile;

  @NonNull
  public final AppCompatImageView imgSnapchat;

  @NonNull
  public final AppCompatImageView imgTiktok;

  @NonNull
  public final AppCompatImageView imgTwitter;

  @NonNull
  public final AppCompatImageView imgYoutube;

  @NonNull
  public final AppCompatImageView menuAnimateurs;

  @NonNull
  public final AppCompatImageView menuCGU;

  @NonNull
  public final AppCompatImageView menuConcerts;

  @NonNull
  public final AppCompatImageView menuDifool;

  @NonNull
  public final AppCompatImageView menuEmissions;

  @NonNull
  public final AppCompatImageView menuFrequences;

  @NonNull
  public final AppCompatImageView menuJeux;

  @NonNull
  public final AppCompatImageView menuNews;

  @NonNull
  public final AppCompatImageView menuPlaneteRap;

  @NonNull
  public final AppCompatImageView menuPlusApplis;

  @NonNull
  public final AppCompatImageView menuReglages;

  @NonNull
  public final AppCompatImageView menuReveil;

  @NonNull
  public final ProgressBar progressBar14;

  @NonNull
  public final TextView txtAnimateurs;

  @NonNull
  public final TextView txtCGU;

  @NonNull
  public final TextView txtConcerts;

  @NonNull
  public final TextView txtEmissions;

  @NonNull
  public final TextView txtFollowUs;

  @NonNull
  public final TextView txtFrequences;

  @NonNull
  public final TextView txtJeux;

  @NonNull
  public final AppCompatTextView txtLogin;

  @NonNull
  public final TextView txtMenuDifool;

  @NonNull
  public final TextView txtNews;

  @NonNull
  public final TextView txtPlaneteRap;

  @NonNull
  public final AppCompatTextView txtPlaylist;

  @NonNull
  public final TextView txtPlusApplis;

  @NonNull
  public final TextView txtReglages;

  @NonNull
  public final AppCompatTextView txtReplays;

  @NonNull
  public final TextView txtReveil;

  @Bindable
  protected MenuViewModel mVModel;

  /**
   * Uses the default binding component. With attachToRoot true, the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes a caller-supplied component, inflates R.layout.menu_fragment and casts whatever binding
   * inflateInternal builds.
   */
  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means nothing is attached, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<MenuFragmentBinding>inflateInternal(inflater, R.layout.menu_fragment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from menu_fragment, using the default component.
   */
  public static MenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (MenuFragmentBinding)bind(component, view, R.layout.menu_fragment);
  }
}
