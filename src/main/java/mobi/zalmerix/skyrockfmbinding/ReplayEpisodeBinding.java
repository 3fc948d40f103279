/*
 * Holds typed references to the views of the replay-episode layout, plus static factories that
 * inflate that layout or attach to a view already inflated from it. The twelve public final view
 * fields are set once by the constructor from views a subclass such as ReplayEpisodeBindingImpl
 * supplies. Each overload without a component fetches the default component from DataBindingUtil
 * and passes it to the matching overload that takes one. Those overloads call inflateInternal or
 * bind with the replay_episode layout id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.lzyzsd.circleprogress.DonutProgress;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ReplayEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkSelect;

  @NonNull
  public final DonutProgress dntCompletion;

  @NonNull
  public final FrameLayout flPlayPause;

  @NonNull
  public final AppCompatImageView imgDownload;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final AppCompatImageView imgPause;

  @NonNull
  public final AppCompatImageView imgPlay;

  @NonNull
  public final ProgressBar prgDownload;

  @NonNull
  public final ProgressBar prgPlay;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuree;

  @NonNull
  public final TextView txtEpisode;

  /**
   * Fields are assigned in parameter order. Several parameters share a type (three
   * AppCompatImageView, two ProgressBar, three TextView), so swapped arguments would still compile
   * but would point fields at the wrong views.
   */
  protected ReplayEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkSelect, DonutProgress dntCompletion, FrameLayout flPlayPause,
      AppCompatImageView imgDownload, ImageView imgEpisode, AppCompatImageView imgPause,
      AppCompatImageView imgPlay, ProgressBar prgDownload, ProgressBar prgPlay, TextView txtDate,
      TextView txtDuree, TextView txtEpisode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSelect = chkSelect;
    this.dntCompletion = dntCompletion;
    this.flPlayPause = flPlayPause;
    this.imgDownload = imgDownload;
    this.imgEpisode = imgEpisode;
    this.imgPause = imgPause;
    this.imgPlay = imgPlay;
    this.prgDownload = prgDownload;
    this.prgPlay = prgPlay;
    this.txtDate = txtDate;
    this.txtDuree = txtDuree;
    this.txtEpisode = txtEpisode;
  }

  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ReplayEpisodeBinding>inflateInternal(inflater, R.layout.replay_episode, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReplayEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is not attached and the root element's layout
    // attributes have no parent to resolve against.
    return ViewDataBinding.<ReplayEpisodeBinding>inflateInternal(inflater, R.layout.replay_episode, null, false, component);
  }

  public static ReplayEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReplayEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (ReplayEpisodeBinding)bind(component, view, R.layout.replay_episode);
  }
}
