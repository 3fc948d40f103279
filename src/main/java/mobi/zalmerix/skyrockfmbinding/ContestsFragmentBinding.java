/*
 * Declares the abstract binding for the contests_fragment layout. It holds ten of the layout's
 * views as final fields and a ContestsViewModel variable, and offers static factories that either
 * inflate the layout or wrap a view already inflated from it. Every factory ends in a
 * ViewDataBinding library call with R.layout.contests_fragment, so the object returned is
 * whichever concrete binding the library maps to that layout. The caller then hands over the model
 * through setVModel, which subclasses implement.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public abstract class ContestsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnInfoRoulette;

  @NonNull
  public final TextView btnInfoWinMoney;

  @NonNull
  public final TextView btnPlayRoulette;

  @NonNull
  public final TextView btnPlayWinMoney;

  @NonNull
  public final RatioImageView imgRoulette;

  @NonNull
  public final RatioImageView imgWinMoney;

  @NonNull
  public final LinearLayout llRoulette;

  @NonNull
  public final LinearLayout llWinMoney;

  @NonNull
  public final TextView txtRouletteTitle;

  @NonNull
  public final TextView txtWinMoneyTitle;

  @Bindable
  protected ContestsViewModel mVModel;

  /**
   * Views are stored in the order received. Eight parameters share the TextView type, so swapped
   * arguments still compile but wire the wrong views. _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected ContestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnInfoRoulette, TextView btnInfoWinMoney, TextView btnPlayRoulette,
      TextView btnPlayWinMoney, RatioImageView imgRoulette, RatioImageView imgWinMoney,
      LinearLayout llRoulette, LinearLayout llWinMoney, TextView txtRouletteTitle,
      TextView txtWinMoneyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoRoulette = btnInfoRoulette;
    this.btnInfoWinMoney = btnInfoWinMoney;
    this.btnPlayRoulette = btnPlayRoulette;
    this.btnPlayWinMoney = btnPlayWinMoney;
    this.imgRoulette = imgRoulette;
    this.imgWinMoney = imgWinMoney;
    this.llRoulette = llRoulette;
    this.llWinMoney = llWinMoney;
    this.txtRouletteTitle = txtRouletteTitle;
    this.txtWinMoneyTitle = txtWinMoneyTitle;
  }

  public abstract void setVModel(@Nullable ContestsViewModel vModel);

  @Nullable
  public ContestsViewModel getVModel() {
    return mVModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ContestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component to inflateInternal; the other overloads substitute
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ContestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContestsFragmentBinding>inflateInternal(inflater, R.layout.contests_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @Deprecated
  @NonNull
  public static ContestsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContestsFragmentBinding>inflateInternal(inflater, R.layout.contests_fragment, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated contests_fragment instead of inflating a
   * new one.
   */
  public static ContestsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContestsFragmentBinding)bind(component, view, R.layout.contests_fragment);
  }
}
