/*
 * Holds typed references to the views of the presenter_fragment layout and the PresenterViewModel
 * that drives them. The static inflate and bind methods are the entry points; they create or
 * attach a binding through the data binding library, and the concrete subclass is what actually
 * comes back. The base constructor stores each view once. After that, callers assign the model
 * through setVModel, which the subclass must implement, and read it back through getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel;
import mobi.zalmerix.skyrockfm.view.RoundedRatioImageView;

/**
 * Every view field is final and assigned exactly once, in the constructor. Code holding a binding
 * can read them directly instead of looking views up, and the annotations declare them non-null.
 */
public abstract class PresenterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final TextView btnSeeAllNews;

  @NonNull
  public final TextView btnSeeAllPodcasts;

  @NonNull
  public final TextView btnSeeAllVideos;

  @NonNull
  public final TextView btnSendMessage;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RoundedImageView imgHlVideo;

  @NonNull
  public final RoundedRatioImageView imgMain;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final RecyclerView rvPrograms;

  @NonNull
  public final RecyclerView rvReplays;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView txtLastNews;

  @NonNull
  public final TextView txtLastVideos;

  @NonNull
  public final TextView txtNextSchedule;

  @NonNull
  public final TextView txtPodcasts;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vNextBackground;

  /**
   * This is the only mutable state here. It is null until a subclass's setVModel stores a model,
   * so getVModel can return null before then.
   */
  @Bindable
  protected PresenterViewModel mVModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass tracks;
   * the implementation passes 6. The subclass must pass the views in exactly this parameter order,
   * because each argument is a positional cast from its bindings array.
   */
  protected PresenterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, TextView btnSeeAllNews, TextView btnSeeAllPodcasts,
      TextView btnSeeAllVideos, TextView btnSendMessage, ImageView imageView16,
      RoundedImageView imgHlVideo, RoundedRatioImageView imgMain, LinearLayout llHeader,
      ProgressBar progressBar12, ProgressBar progressBar3, RecyclerView rvNews,
      RecyclerView rvPrograms, RecyclerView rvReplays, RecyclerView rvVideos, TextView textView54,
      TextView txtLastNews, TextView txtLastVideos, TextView txtNextSchedule, TextView txtPodcasts,
      TextView txtTitle, View vNextBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.btnSeeAllNews = btnSeeAllNews;
    this.btnSeeAllPodcasts = btnSeeAllPodcasts;
    this.btnSeeAllVideos = btnSeeAllVideos;
    this.btnSendMessage = btnSendMessage;
    this.imageView16 = imageView16;
    this.imgHlVideo = imgHlVideo;
    this.imgMain = imgMain;
    this.llHeader = llHeader;
    this.progressBar12 = progressBar12;
    this.progressBar3 = progressBar3;
    this.rvNews = rvNews;
    this.rvPrograms = rvPrograms;
    this.rvReplays = rvReplays;
    this.rvVideos = rvVideos;
    this.textView54 = textView54;
    this.txtLastNews = txtLastNews;
    this.txtLastVideos = txtLastVideos;
    this.txtNextSchedule = txtNextSchedule;
    this.txtPodcasts = txtPodcasts;
    this.txtTitle = txtTitle;
    this.vNextBackground = vNextBackground;
  }

  /**
   * Implementations must store the value in mVModel and schedule a rebind so the views reflect the
   * new model.
   */
  public abstract void setVModel(@Nullable PresenterViewModel vModel);

  @Nullable
  public PresenterViewModel getVModel() {
    return mVModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root, as LayoutInflater does.
   */
  @NonNull
  public static PresenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that takes an explicit binding component for this one call instead of the default.
   */
  @NonNull
  @Deprecated
  public static PresenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.presenter_fragment and returns the binding object the library creates for
    // it.
    return ViewDataBinding.<PresenterFragmentBinding>inflateInternal(inflater, R.layout.presenter_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached. The root's layout_ attributes also
   * get no parent layout params until the caller adds the view somewhere.
   */
  @NonNull
  public static PresenterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PresenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the returned view detached.
    return ViewDataBinding.<PresenterFragmentBinding>inflateInternal(inflater, R.layout.presenter_fragment, null, false, component);
  }

  /**
   * Expects a view already inflated from presenter_fragment; it wraps that view instead of
   * inflating a new one.
   */
  public static PresenterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PresenterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type.
    return (PresenterFragmentBinding)bind(component, view, R.layout.presenter_fragment);
  }
}
