/*
 * Holds typed references to the views of the home_fragment layout, together with the HomeViewModel
 * bound to it, so fragment code can reach each view without a lookup by id. Instances come from
 * the static inflate and bind factories, which pass R.layout.home_fragment to the data binding
 * library. The library builds a concrete subclass, and that subclass calls the protected
 * constructor with views it has already located. The model lives in mVModel: the subclass's
 * setVModel writes it and getVModel reads it back.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.home.HomeViewModel;
import mobi.zalmerix.skyrockfm.view.SFMNestedScrollView;
import mobi.zalmerix.skyrockfm.view.SFMRecyclerView;

/**
 * Abstract because setVModel has no body here; a concrete subclass supplies it along with the code
 * that pushes model values into the views.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAlarm;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final MediaRouteButton btnMediaRoute;

  @NonNull
  public final TextView btnMoreSponsorNews;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ConstraintLayout clBandeauEdito;

  @NonNull
  public final ConstraintLayout clCommands;

  @NonNull
  public final ConstraintLayout clNextTrackInfo;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clSponsors;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imgAlarmIndicator;

  @NonNull
  public final RoundedImageView imgBandeau;

  @NonNull
  public final RoundedImageView imgLiked1;

  @NonNull
  public final RoundedImageView imgLiked2;

  @NonNull
  public final RoundedImageView imgNextTrack;

  @NonNull
  public final RoundedImageView imgReplays;

  @NonNull
  public final LinearLayout llDotsSponsors;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final ProgressBar prgPlayPause;

  @NonNull
  public final SFMRecyclerView rvCovers;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SFMRecyclerView rvRadios;

  @NonNull
  public final SFMNestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView skipBackward;

  @NonNull
  public final TextView skipForward;

  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final TextView textView4862;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNextArtist;

  @NonNull
  public final TextView txtNextTitle;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtProgramTitle;

  @NonNull
  public final TextView txtReplayGroup;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vPlayerTopBackground;

  @NonNull
  public final ViewPager2 vpSponsors;

  @Bindable
  protected HomeViewModel mVModel;

  /**
   * The views arrive already located in the inflated hierarchy and are stored in parameter order.
   * Many parameters share a type such as TextView or AppCompatImageView, so a swapped pair would
   * still compile but would point a field at the wrong view. _localFieldCount tells the base class
   * how many observable fields this binding may watch.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAlarm, AppCompatImageView btnDownload, AppCompatImageView btnLike,
      MediaRouteButton btnMediaRoute, TextView btnMoreSponsorNews, AppCompatImageView btnNext,
      AppCompatImageView btnPlayPause, AppCompatImageView btnPrevious,
      ConstraintLayout clBandeauEdito, ConstraintLayout clCommands, ConstraintLayout clNextTrackInfo,
      ConstraintLayout clPlayer, ConstraintLayout clSponsors, Guideline guideline3,
      AppCompatImageView imageView5, AppCompatImageView imgAlarmIndicator,
      RoundedImageView imgBandeau, RoundedImageView imgLiked1, RoundedImageView imgLiked2,
      RoundedImageView imgNextTrack, RoundedImageView imgReplays, LinearLayout llDotsSponsors,
      ProgressBar prgDownload, ProgressBar prgPlayPause, SFMRecyclerView rvCovers,
      RecyclerView rvNews, SFMRecyclerView rvRadios, SFMNestedScrollView scrollView,
      SeekBar seekBar, TextView skipBackward, TextView skipForward, AppCompatTextView textView48,
      TextView textView4862, TextView textView50, TextView textView51, TextView txtArtist,
      TextView txtDuration, TextView txtNext, TextView txtNextArtist, TextView txtNextTitle,
      TextView txtPosition, TextView txtProgramTitle, TextView txtReplayGroup, TextView txtTitle,
      View vPlayerTopBackground, ViewPager2 vpSponsors) {
    // The base class keeps the root view and the binding component; the assignments after it only
    // copy view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlarm = btnAlarm;
    this.btnDownload = btnDownload;
    this.btnLike = btnLike;
    this.btnMediaRoute = btnMediaRoute;
    this.btnMoreSponsorNews = btnMoreSponsorNews;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.clBandeauEdito = clBandeauEdito;
    this.clCommands = clCommands;
    this.clNextTrackInfo = clNextTrackInfo;
    this.clPlayer = clPlayer;
    this.clSponsors = clSponsors;
    this.guideline3 = guideline3;
    this.imageView5 = imageView5;
    this.imgAlarmIndicator = imgAlarmIndicator;
    this.imgBandeau = imgBandeau;
    this.imgLiked1 = imgLiked1;
    this.imgLiked2 = imgLiked2;
    this.imgNextTrack = imgNextTrack;
    this.imgReplays = imgReplays;
    this.llDotsSponsors = llDotsSponsors;
    this.prgDownload = prgDownload;
    this.prgPlayPause = prgPlayPause;
    this.rvCovers = rvCovers;
    this.rvNews = rvNews;
    this.rvRadios = rvRadios;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.skipBackward = skipBackward;
    this.skipForward = skipForward;
    this.textView48 = textView48;
    this.textView4862 = textView4862;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.txtArtist = txtArtist;
    this.txtDuration = txtDuration;
    this.txtNext = txtNext;
    this.txtNextArtist = txtNextArtist;
    this.txtNextTitle = txtNextTitle;
    this.txtPosition = txtPosition;
    this.txtProgramTitle = txtProgramTitle;
    this.txtReplayGroup = txtReplayGroup;
    this.txtTitle = txtTitle;
    this.vPlayerTopBackground = vPlayerTopBackground;
    this.vpSponsors = vpSponsors;
  }

  /**
   * The concrete subclass implements this and decides how a new or null model marks views for
   * rebinding.
   */
  public abstract void setVModel(@Nullable HomeViewModel vModel);

  /**
   * Returns whatever was last stored in mVModel, so it is null before any model is set.
   */
  @Nullable
  public HomeViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null when
    // none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_fragment, attaches it to root only when attachToRoot
    // is true, and otherwise uses root just for layout parameters. It then returns the binding the
    // library creates for that layout id.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no container layout
    // parameters and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated home_fragment layout, because the library
    // chooses the binding class from that layout id; the cast narrows the ViewDataBinding it
    // returns.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
