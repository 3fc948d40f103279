/*
 * Declares the abstract binding for the player_maximized layout. It exposes forty-three of the
 * layout's views as final fields and carries a MainActivityViewModel variable. It also offers
 * static factories that inflate the layout or wrap a view already inflated from it. The views
 * include playback buttons, progress bars, a seek bar, three lists, a view pager and a media route
 * button. Each factory goes through a ViewDataBinding library call with R.layout.player_maximized,
 * so the object returned is the concrete binding the library maps to that layout. The caller then
 * supplies the model through setVModel.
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
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;
import mobi.zalmerix.skyrockfm.view.SFMNestedScrollView;
import mobi.zalmerix.skyrockfm.view.SFMRecyclerView;
import mobi.zalmerix.skyrockfm.view.SwipeDownFrameLayout;

public abstract class PlayerMaxiActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnAlarm;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final AppCompatImageView btnLike;

  /**
   * An androidx.mediarouter MediaRouteButton, so it is typed separately from the
   * AppCompatImageView buttons around it.
   */
  @NonNull
  public final MediaRouteButton btnMediaRoute;

  @NonNull
  public final AppCompatImageView btnMinimize;

  @NonNull
  public final TextView btnMoreSponsorNews;

  @NonNull
  public final AppCompatImageView btnNext;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ConstraintLayout clCommands;

  @NonNull
  public final ConstraintLayout clNextTrackInfo;

  @NonNull
  public final ConstraintLayout clPlayer;

  @NonNull
  public final ConstraintLayout clSponsors;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing, so it has no
   * content of its own to set.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imageView5;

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

  /**
   * rvCovers and rvRadios are the custom SFMRecyclerView while rvNews is a plain RecyclerView, so
   * code that needs SFMRecyclerView members can only use the first two.
   */
  @NonNull
  public final SFMRecyclerView rvCovers;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final SFMRecyclerView rvRadios;

  @NonNull
  public final SFMNestedScrollView scrollView;

  @NonNull
  public final SwipeDownFrameLayout sdfLayout;

  /**
   * A standard SeekBar. Nothing in this class links it to txtPosition or txtDuration; that is left
   * to whoever holds the binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView skipBackward;

  @NonNull
  public final TextView skipForward;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, which are plain TextView.
   */
  @NonNull
  public final AppCompatTextView textView48;

  @NonNull
  public final TextView textView4862;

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
  protected MainActivityViewModel mVModel;

  /**
   * The forty-three views are stored exactly as given. Eight parameters are AppCompatImageView and
   * thirteen are TextView, so a swapped pair still compiles but binds the wrong view.
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected PlayerMaxiActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnAlarm, AppCompatImageView btnDownload, AppCompatImageView btnLike,
      MediaRouteButton btnMediaRoute, AppCompatImageView btnMinimize, TextView btnMoreSponsorNews,
      AppCompatImageView btnNext, AppCompatImageView btnPlayPause, AppCompatImageView btnPrevious,
      ConstraintLayout clCommands, ConstraintLayout clNextTrackInfo, ConstraintLayout clPlayer,
      ConstraintLayout clSponsors, Guideline guideline3, AppCompatImageView imageView5,
      RoundedImageView imgLiked1, RoundedImageView imgLiked2, RoundedImageView imgNextTrack,
      RoundedImageView imgReplays, LinearLayout llDotsSponsors, ProgressBar prgDownload,
      ProgressBar prgPlayPause, SFMRecyclerView rvCovers, RecyclerView rvNews,
      SFMRecyclerView rvRadios, SFMNestedScrollView scrollView, SwipeDownFrameLayout sdfLayout,
      SeekBar seekBar, TextView skipBackward, TextView skipForward, AppCompatTextView textView48,
      TextView textView4862, TextView txtArtist, TextView txtDuration, TextView txtNext,
      TextView txtNextArtist, TextView txtNextTitle, TextView txtPosition, TextView txtProgramTitle,
      TextView txtReplayGroup, TextView txtTitle, View vPlayerTopBackground, ViewPager2 vpSponsors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlarm = btnAlarm;
    this.btnDownload = btnDownload;
    this.btnLike = btnLike;
    this.btnMediaRoute = btnMediaRoute;
    this.btnMinimize = btnMinimize;
    this.btnMoreSponsorNews = btnMoreSponsorNews;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.clCommands = clCommands;
    this.clNextTrackInfo = clNextTrackInfo;
    this.clPlayer = clPlayer;
    this.clSponsors = clSponsors;
    this.guideline3 = guideline3;
    this.imageView5 = imageView5;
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
    this.sdfLayout = sdfLayout;
    this.seekBar = seekBar;
    this.skipBackward = skipBackward;
    this.skipForward = skipForward;
    this.textView48 = textView48;
    this.textView4862 = textView4862;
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
   * Subclasses store the model in mVModel and decide which views refresh in response.
   */
  public abstract void setVModel(@Nullable MainActivityViewModel vModel);

  @Nullable
  public MainActivityViewModel getVModel() {
    return mVModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as with LayoutInflater.inflate.
   */
  @NonNull
  public static PlayerMaxiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes an explicit binding component to inflateInternal; the overloads without one use
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static PlayerMaxiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerMaxiActivityBinding>inflateInternal(inflater, R.layout.player_maximized, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the root view itself.
   */
  @NonNull
  public static PlayerMaxiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlayerMaxiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlayerMaxiActivityBinding>inflateInternal(inflater, R.layout.player_maximized, null, false, component);
  }

  /**
   * Wraps a view that is already the root of an inflated player_maximized instead of inflating a
   * new one.
   */
  public static PlayerMaxiActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the library returning the binding class registered for
   * R.layout.player_maximized.
   */
  @Deprecated
  public static PlayerMaxiActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlayerMaxiActivityBinding)bind(component, view, R.layout.player_maximized);
  }
}
