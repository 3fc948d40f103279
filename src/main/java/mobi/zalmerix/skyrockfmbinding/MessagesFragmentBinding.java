/*
 * Holds typed references to every id-bearing view of the messages_fragment layout, plus a bindable
 * slot for the conversation view model. Callers get an instance from the inflate overloads or from
 * bind. Each overload passes the process-wide default component or an explicit one to the data
 * binding runtime, which builds the concrete subclass. That subclass implements setVModel and
 * supplies the views through the protected constructor. The view references are fixed once
 * construction finishes; only the view model can change afterwards.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesViewModel;

public abstract class MessagesFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is final and marked non-null, so code holding a binding can use these
     * references directly without lookups or null checks.
     */
    @NonNull
    public final SeekBar audioSeekbar;
    @NonNull
    public final AppCompatImageView btnCancelRecording;
    @NonNull
    public final AppCompatImageView btnPlayPause;
    @NonNull
    public final AppCompatImageView btnSendAudio;
    @NonNull
    public final AppCompatImageView btnSendText;
    /**
     * The constraint layouts group the screen's modes: title bar, message input, recording in
     * progress, recording preview and request menu.
     */
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ConstraintLayout clRecordStartedMode;
    @NonNull
    public final ConstraintLayout clRecordingPreviewMode;
    @NonNull
    public final ConstraintLayout clRequestMenu;
    @NonNull
    public final ConstraintLayout clSendMessage;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final EditText editText;
    @NonNull
    public final AppCompatImageView imageView3;
    @NonNull
    public final AppCompatImageView imageView6;
    @NonNull
    public final AppCompatImageView imgAccept;
    @NonNull
    public final AppCompatImageView imgAddMedia;
    @NonNull
    public final RoundedImageView imgAvatar;
    @NonNull
    public final AppCompatImageView imgBlock;
    @NonNull
    public final AppCompatImageView imgDelete;
    @NonNull
    public final AppCompatImageView imgRecordOn;
    @NonNull
    public final AppCompatImageView imgScrollToNewMessages;
    @NonNull
    public final AppCompatImageView imgStartRecord;
    @NonNull
    public final LinearLayout llHints;
    @NonNull
    public final ProgressBar prg;
    @NonNull
    public final ProgressBar prgText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView58;
    @NonNull
    public final TextView textView59;
    @NonNull
    public final TextView textView60;
    @NonNull
    public final TextView textView61;
    @NonNull
    public final TextView textView62;
    @NonNull
    public final TextView textView83;
    @NonNull
    public final TextView textView84;
    @NonNull
    public final TextView txtDeletedProfile;
    @NonNull
    public final TextView txtEmptyConv1;
    @NonNull
    public final TextView txtEmptyConv2;
    @NonNull
    public final TextView txtRequestReceived1;
    @NonNull
    public final TextView txtRequestReceived2;
    @NonNull
    public final TextView txtRequestSent;
    @NonNull
    public final View vOnline;
    @NonNull
    public final View vPreviewBackground;
    @NonNull
    public final View vRecordOnBackground;
    @NonNull
    public final View vSeparator;
    @NonNull
    public final  View vSeparator2;
    /**
     * Marked bindable so that expressions in the layout that read it can be refreshed when the
     * subclass setter stores a new model; it starts out null.
     */
    @Bindable
    protected MessagesViewModel mVModel;

    /**
     * Receives every view in a fixed order chosen by the subclass, so adding or removing a view in
     * the layout changes this parameter list and its caller together.
     */
    protected MessagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar audioSeekbar, AppCompatImageView btnCancelRecording, AppCompatImageView btnPlayPause, AppCompatImageView btnSendAudio, AppCompatImageView btnSendText, ConstraintLayout clLayout, ConstraintLayout clRecordStartedMode, ConstraintLayout clRecordingPreviewMode, ConstraintLayout clRequestMenu, ConstraintLayout clSendMessage, ConstraintLayout clTitle, EditText editText, AppCompatImageView imageView3, AppCompatImageView imageView6, AppCompatImageView imgAccept, AppCompatImageView imgAddMedia, RoundedImageView imgAvatar, AppCompatImageView imgBlock, AppCompatImageView imgDelete, AppCompatImageView imgRecordOn, AppCompatImageView imgScrollToNewMessages, AppCompatImageView imgStartRecord, LinearLayout llHints, ProgressBar prg, ProgressBar prgText, RecyclerView recyclerView, TextView textView58, TextView textView59, TextView textView60, TextView textView61, TextView textView62, TextView textView83, TextView textView84, TextView txtDeletedProfile, TextView txtEmptyConv1, TextView txtEmptyConv2, TextView txtRequestReceived1, TextView txtRequestReceived2, TextView txtRequestSent, View vOnline, View vPreviewBackground, View vRecordOnBackground, View vSeparator, View vSeparator2) {
        // The local field count tells the superclass how many observable fields the subclass will
        // track for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioSeekbar = audioSeekbar;
        this.btnCancelRecording = btnCancelRecording;
        this.btnPlayPause = btnPlayPause;
        this.btnSendAudio = btnSendAudio;
        this.btnSendText = btnSendText;
        this.clLayout = clLayout;
        this.clRecordStartedMode = clRecordStartedMode;
        this.clRecordingPreviewMode = clRecordingPreviewMode;
        this.clRequestMenu = clRequestMenu;
        this.clSendMessage = clSendMessage;
        this.clTitle = clTitle;
        this.editText = editText;
        this.imageView3 = imageView3;
        this.imageView6 = imageView6;
        this.imgAccept = imgAccept;
        this.imgAddMedia = imgAddMedia;
        this.imgAvatar = imgAvatar;
        this.imgBlock = imgBlock;
        this.imgDelete = imgDelete;
        this.imgRecordOn = imgRecordOn;
        this.imgScrollToNewMessages = imgScrollToNewMessages;
        this.imgStartRecord = imgStartRecord;
        this.llHints = llHints;
        this.prg = prg;
        this.prgText = prgText;
        this.recyclerView = recyclerView;
        this.textView58 = textView58;
        this.textView59 = textView59;
        this.textView60 = textView60;
        this.textView61 = textView61;
        this.textView62 = textView62;
        this.textView83 = textView83;
        this.textView84 = textView84;
        this.txtDeletedProfile = txtDeletedProfile;
        this.txtEmptyConv1 = txtEmptyConv1;
        this.txtEmptyConv2 = txtEmptyConv2;
        this.txtRequestReceived1 = txtRequestReceived1;
        this.txtRequestReceived2 = txtRequestReceived2;
        this.txtRequestSent = txtRequestSent;
        this.vOnline = vOnline;
        this.vPreviewBackground = vPreviewBackground;
        this.vRecordOnBackground = vRecordOnBackground;
        this.vSeparator = vSeparator;
        this.vSeparator2 = vSeparator2;
    }

    /**
     * Implemented by the subclass, which stores the model in mVModel and flags the bindings that
     * depend on it for the next pass.
     */
    public abstract void setVModel(@Nullable MessagesViewModel vModel);

    @Nullable
    public MessagesViewModel getVModel() {
        return mVModel;
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessagesFragmentBinding>inflateInternal(inflater, R.layout.messages_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessagesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the returned root is detached and must
        // be added by the caller.
        return ViewDataBinding.<MessagesFragmentBinding>inflateInternal(inflater, R.layout.messages_fragment, null, false, component);
    }

    /**
     * For a view that was already inflated from messages_fragment; the default component is passed
     * on as in inflate.
     */
    public static MessagesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (MessagesFragmentBinding)bind(component, view, R.layout.messages_fragment);
    }
}
