/*
 * Declares the typed binding for the studio_message_video_preview_fragment layout. It exposes
 * final references to the cancel, close, play/pause and send controls, the text field, the video
 * PlayerView, the progress bar and the crop hint text, and holds the bindable
 * StudioMessageViewModel. The inflate and bind factories all resolve through
 * ViewDataBinding.inflateInternal or bind with that one layout id. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). setVModel is abstract so the subclass
 * can flag the change and schedule a rebind; getVModel returns the stored field.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel;

public abstract class StudioMessageVideoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnCloseInside;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnSend;

  @NonNull
  public final EditText editText;

  /**
   * A video player view from the ExoPlayer UI library; the subclass binds no expression to it, so
   * it is only exposed here for the screen's own code to drive.
   */
  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView txtCropHint;

  /**
   * Set by the subclass's setVModel and read when views are refreshed and clicks are handled; null
   * means no model, and clicks are then ignored.
   */
  @Bindable
  protected StudioMessageViewModel mVModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The nine view
   * references come from the subclass's bindings array in a fixed order of slots.
   */
  protected StudioMessageVideoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, AppCompatImageView btnClose,
      AppCompatImageView btnCloseInside, AppCompatImageView btnPlayPause,
      AppCompatImageView btnSend, EditText editText, PlayerView exoplayerView, ProgressBar prg,
      TextView txtCropHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnCloseInside = btnCloseInside;
    this.btnPlayPause = btnPlayPause;
    this.btnSend = btnSend;
    this.editText = editText;
    this.exoplayerView = exoplayerView;
    this.prg = prg;
    this.txtCropHint = txtCropHint;
  }

  public abstract void setVModel(@Nullable StudioMessageViewModel vModel);

  @Nullable
  public StudioMessageViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static StudioMessageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMessageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Giving a root lets the inflater use that parent's layout parameters even when attachToRoot
    // is false; with true, the view is also added to it.
    return ViewDataBinding.<StudioMessageVideoFragmentBinding>inflateInternal(inflater, R.layout.studio_message_video_preview_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudioMessageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StudioMessageVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<StudioMessageVideoFragmentBinding>inflateInternal(inflater, R.layout.studio_message_video_preview_fragment, null, false, component);
  }

  public static StudioMessageVideoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioMessageVideoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view was inflated from this same video preview
    // layout.
    return (StudioMessageVideoFragmentBinding)bind(component, view, R.layout.studio_message_video_preview_fragment);
  }
}
