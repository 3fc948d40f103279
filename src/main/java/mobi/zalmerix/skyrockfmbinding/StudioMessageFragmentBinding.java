/*
 * Declares the binding type for the studio_message_fragment layout. Public final fields hold the
 * layout's views, and mVModel holds the bound StudioMessageViewModel. The constructor only stores
 * what a subclass passes in, and setVModel is left abstract for the subclass to record the model
 * and schedule a rebind. Callers reach views through the fields, set the model with setVModel and
 * read it back with getVModel. The static inflate overloads create a binding from the layout, and
 * bind wraps a view that was already inflated from it.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel;

public abstract class StudioMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final AppCompatImageView btnCancelRecording;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final AppCompatImageView btnSendAudio;

  @NonNull
  public final AppCompatImageView btnSendText;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final ConstraintLayout clRecordStartedMode;

  @NonNull
  public final ConstraintLayout clRecordingPreviewMode;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTextMessageMode;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtMetas;

  @NonNull
  public final AppCompatImageView imgAddMedia;

  @NonNull
  public final AppCompatImageView imgGeoloc;

  @NonNull
  public final AppCompatImageView imgGrade;

  @NonNull
  public final AppCompatImageView imgRecordOn;

  @NonNull
  public final AppCompatImageView imgStartRecord;

  @NonNull
  public final ImageView imgStudioTeasing;

  @NonNull
  public final LinearLayout llGeoloc;

  @NonNull
  public final LinearLayout llMetas;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ProgressBar prgText;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView txtRecordingIndications;

  @NonNull
  public final TextView txtRecordingIndications2;

  @NonNull
  public final TextView txtTeasing;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vPreviewBackground;

  @NonNull
  public final View vRecordOnBackground;

  @Bindable
  protected StudioMessageViewModel mVModel;

  /**
   * View arguments come in the same order as the fields and are stored unchanged. _localFieldCount
   * tells the base class how many observable slots the subclass will register.
   */
  protected StudioMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioSeekbar, AppCompatImageView btnCancelRecording, AppCompatImageView btnClose,
      AppCompatImageView btnPlayPause, AppCompatImageView btnSendAudio,
      AppCompatImageView btnSendText, AppCompatImageView btnSettings,
      ConstraintLayout clRecordStartedMode, ConstraintLayout clRecordingPreviewMode,
      ConstraintLayout clRoot, ConstraintLayout clTextMessageMode, EditText editText,
      EditText edtCity, EditText edtMetas, AppCompatImageView imgAddMedia,
      AppCompatImageView imgGeoloc, AppCompatImageView imgGrade, AppCompatImageView imgRecordOn,
      AppCompatImageView imgStartRecord, ImageView imgStudioTeasing, LinearLayout llGeoloc,
      LinearLayout llMetas, ProgressBar prg, ProgressBar prgText, TextView textView83,
      TextView textView84, TextView txtRecordingIndications, TextView txtRecordingIndications2,
      TextView txtTeasing, TextView txtTitle, View vPreviewBackground, View vRecordOnBackground) {
    // The base class gets the root and the slot count before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.audioSeekbar = audioSeekbar;
    this.btnCancelRecording = btnCancelRecording;
    this.btnClose = btnClose;
    this.btnPlayPause = btnPlayPause;
    this.btnSendAudio = btnSendAudio;
    this.btnSendText = btnSendText;
    this.btnSettings = btnSettings;
    this.clRecordStartedMode = clRecordStartedMode;
    this.clRecordingPreviewMode = clRecordingPreviewMode;
    this.clRoot = clRoot;
    this.clTextMessageMode = clTextMessageMode;
    this.editText = editText;
    this.edtCity = edtCity;
    this.edtMetas = edtMetas;
    this.imgAddMedia = imgAddMedia;
    this.imgGeoloc = imgGeoloc;
    this.imgGrade = imgGrade;
    this.imgRecordOn = imgRecordOn;
    this.imgStartRecord = imgStartRecord;
    this.imgStudioTeasing = imgStudioTeasing;
    this.llGeoloc = llGeoloc;
    this.llMetas = llMetas;
    this.prg = prg;
    this.prgText = prgText;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.txtRecordingIndications = txtRecordingIndications;
    this.txtRecordingIndications2 = txtRecordingIndications2;
    this.txtTeasing = txtTeasing;
    this.txtTitle = txtTitle;
    this.vPreviewBackground = vPreviewBackground;
    this.vRecordOnBackground = vRecordOnBackground;
  }

  /**
   * Implementations are expected to write mVModel. getVModel only returns that field, so it stays
   * null until a model is set.
   */
  public abstract void setVModel(@Nullable StudioMessageViewModel vModel);

  @Nullable
  public StudioMessageViewModel getVModel() {
    // Returns the stored model without copying it, or null when none has been set.
    return mVModel;
  }

  @NonNull
  public static StudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static StudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and builds the
    // binding for the inflated tree.
    return ViewDataBinding.<StudioMessageFragmentBinding>inflateInternal(inflater, R.layout.studio_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-aware overload, but with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static StudioMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root gets no parent-derived layout params and is not attached.
    return ViewDataBinding.<StudioMessageFragmentBinding>inflateInternal(inflater, R.layout.studio_message_fragment, null, false, component);
  }

  public static StudioMessageFragmentBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static StudioMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from studio_message_fragment; a view from another layout
    // cannot produce this type.
    return (StudioMessageFragmentBinding)bind(component, view, R.layout.studio_message_fragment);
  }
}
