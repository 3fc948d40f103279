/*
 * Declares the typed binding for the settings_fragment layout. It holds final references to the
 * layout's image, layout, toggle and text views and the SettingsViewModel variable, and offers
 * static factories that inflate the layout or attach to an existing view. Every inflate and bind
 * call passes the settings_fragment layout resource to ViewDataBinding, which builds the concrete
 * implementation and returns it typed as this class. Setting the model and updating the views are
 * left to that implementation, while this class stores the views it is given and returns the model
 * from getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView imgStar;

  @NonNull
  public final AppCompatImageView imgStar2;

  @NonNull
  public final AppCompatImageView imgStar3;

  @NonNull
  public final AppCompatImageView imgStar4;

  @NonNull
  public final AppCompatImageView imgStar5;

  @NonNull
  public final AppCompatImageView imgStar8;

  @NonNull
  public final LinearLayout llAdsSettings;

  @NonNull
  public final LinearLayout llBeta;

  @NonNull
  public final LinearLayout llBlocklist;

  @NonNull
  public final LinearLayout llCGU;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMailFriend;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRegagles;

  @NonNull
  public final LinearLayout llReglagesNotifs;

  @NonNull
  public final ProgressBar prgParam;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final CoordinatorLayout rootCoordinatorLayout;

  /**
   * The toggle buttons are exposed for direct use by callers; nothing in this class links them to
   * the model.
   */
  @NonNull
  public final ToggleButton tglAudioShake;

  @NonNull
  public final ToggleButton tglAutoPlay;

  @NonNull
  public final ToggleButton tglLocalizedStream;

  @NonNull
  public final ToggleButton tglReplayReseauMobile;

  @NonNull
  public final TextView txtAudioShakeDescription;

  @NonNull
  public final TextView txtAutoPlayDescription;

  @NonNull
  public final TextView txtAutoPlayTitle;

  @NonNull
  public final TextView txtLocalizedStreamTitle;

  @NonNull
  public final TextView txtReglagesNotifs;

  @NonNull
  public final TextView txtReplay;

  @NonNull
  public final TextView txtReplayReseauMobile;

  @NonNull
  public final TextView txtVersion;

  @Bindable
  protected SettingsViewModel mVModel;

  /**
   * The implementation must pass the views in the order declared here. Swapping two arguments of
   * the same type, such as two TextViews, would still compile but would store the wrong view in
   * each field. _localFieldCount sets how many observable fields the implementation can watch.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, AppCompatImageView imgStar, AppCompatImageView imgStar2,
      AppCompatImageView imgStar3, AppCompatImageView imgStar4, AppCompatImageView imgStar5,
      AppCompatImageView imgStar8, LinearLayout llAdsSettings, LinearLayout llBeta,
      LinearLayout llBlocklist, LinearLayout llCGU, LinearLayout llFeedback,
      LinearLayout llMailFriend, LinearLayout llPrivacy, LinearLayout llRegagles,
      LinearLayout llReglagesNotifs, ProgressBar prgParam, RelativeLayout rlChat,
      CoordinatorLayout rootCoordinatorLayout, ToggleButton tglAudioShake,
      ToggleButton tglAutoPlay, ToggleButton tglLocalizedStream,
      ToggleButton tglReplayReseauMobile, TextView txtAudioShakeDescription,
      TextView txtAutoPlayDescription, TextView txtAutoPlayTitle, TextView txtLocalizedStreamTitle,
      TextView txtReglagesNotifs, TextView txtReplay, TextView txtReplayReseauMobile,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.imgStar = imgStar;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.imgStar5 = imgStar5;
    this.imgStar8 = imgStar8;
    this.llAdsSettings = llAdsSettings;
    this.llBeta = llBeta;
    this.llBlocklist = llBlocklist;
    this.llCGU = llCGU;
    this.llFeedback = llFeedback;
    this.llMailFriend = llMailFriend;
    this.llPrivacy = llPrivacy;
    this.llRegagles = llRegagles;
    this.llReglagesNotifs = llReglagesNotifs;
    this.prgParam = prgParam;
    this.rlChat = rlChat;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.tglAudioShake = tglAudioShake;
    this.tglAutoPlay = tglAutoPlay;
    this.tglLocalizedStream = tglLocalizedStream;
    this.tglReplayReseauMobile = tglReplayReseauMobile;
    this.txtAudioShakeDescription = txtAudioShakeDescription;
    this.txtAutoPlayDescription = txtAutoPlayDescription;
    this.txtAutoPlayTitle = txtAutoPlayTitle;
    this.txtLocalizedStreamTitle = txtLocalizedStreamTitle;
    this.txtReglagesNotifs = txtReglagesNotifs;
    this.txtReplay = txtReplay;
    this.txtReplayReseauMobile = txtReplayReseauMobile;
    this.txtVersion = txtVersion;
  }

  /**
   * Implementations must store the model in mVModel, because getVModel reads only that field.
   */
  public abstract void setVModel(@Nullable SettingsViewModel vModel);

  @Nullable
  public SettingsViewModel getVModel() {
    return mVModel;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument overload funnels into this variant, which takes an explicit component
   * object.
   */
  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, mobi.zalmerix.ZalmerixFM.R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates a detached view with no parent.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, mobi.zalmerix.ZalmerixFM.R.layout.settings_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from settings_fragment instead of inflating a new one.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class returning a binding built for the settings_fragment
    // layout that is passed here.
    return (SettingsFragmentBinding)bind(component, view, mobi.zalmerix.ZalmerixFM.R.layout.settings_fragment);
  }
}
