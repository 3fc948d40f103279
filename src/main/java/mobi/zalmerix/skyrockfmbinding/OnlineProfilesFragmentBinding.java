/*
 * Declares the typed view fields and the bindable view-model slot for the online-profiles layout.
 * It also supplies static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate and bind overload ends in ViewDataBinding with the same layout
 * resource, passing the default component when the caller gives none. The concrete subclass
 * supplies the constructor arguments and setVModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel;

public abstract class OnlineProfilesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bgTitle;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imgOnline;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Written by the subclass's setVModel and returned unchanged by getVModel, so it is null until a
   * model is set.
   */
  @Bindable
  protected OnlineProfilesViewModel mVModel;

  /**
   * The subclass has already located the view arguments; _localFieldCount tells the superclass how
   * many observable fields it must track.
   */
  protected OnlineProfilesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTitle, AppCompatImageView btnClose, AppCompatImageView imgOnline, ProgressBar prg,
      RecyclerView recyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTitle = bgTitle;
    this.btnClose = btnClose;
    this.imgOnline = imgOnline;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  /**
   * The concrete binding stores the model in mVModel and schedules the view updates; getVModel
   * only reads what it stored.
   */
  public abstract void setVModel(@Nullable OnlineProfilesViewModel vModel);

  @Nullable
  public OnlineProfilesViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static OnlineProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the form to call when no custom component is
    // involved.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parameter only supplies layout parameters and the view is
    // not added to it, following LayoutInflater's contract.
    return ViewDataBinding.<OnlineProfilesFragmentBinding>inflateInternal(inflater, R.layout.online_profiles_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OnlineProfilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<OnlineProfilesFragmentBinding>inflateInternal(inflater, R.layout.online_profiles_fragment, null, false, component);
  }

  public static OnlineProfilesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineProfilesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of online_profiles_fragment, and the result of the superclass bind
    // is cast to this type.
    return (OnlineProfilesFragmentBinding)bind(component, view, R.layout.online_profiles_fragment);
  }
}
