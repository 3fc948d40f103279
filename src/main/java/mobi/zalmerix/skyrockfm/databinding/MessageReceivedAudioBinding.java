/*
 * Holds final, typed references to the views of the received-audio message layout, so callers can
 * skip repeated id lookups. Both inflate overloads end in bind. bind resolves each child by id in
 * a fixed order and either returns a fully populated object or throws a NullPointerException
 * naming the first missing id. Here the root view itself serves as clContent, so getRoot and
 * clContent return the same ConstraintLayout.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class MessageReceivedAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  /**
   * Same object as rootView, because bind takes it from the root instead of searching the children
   * for it.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ProgressBar prgAudio;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private, so bind is the only place that builds an instance, and it passes only non-null views
   * it has already checked.
   */
  private MessageReceivedAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar audioSeekbar, @NonNull AppCompatImageView btnPlayPause,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout linearLayout4,
      @NonNull ProgressBar prg, @NonNull ProgressBar prgAudio, @NonNull TextView txtDate,
      @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.audioSeekbar = audioSeekbar;
    this.btnPlayPause = btnPlayPause;
    this.clContent = clContent;
    this.linearLayout4 = linearLayout4;
    this.prg = prg;
    this.prgAudio = prgAudio;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container LayoutParams to resolve
    // against until a caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceivedAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, even when a parent is given; the parent only supplies
    // LayoutParams, and the attach step happens separately below.
    View root = inflater.inflate(R.layout.message_received_audio, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReceivedAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed; if
    // several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.audioSeekbar;
      SeekBar audioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekbar == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root, which carries this id, is
      // cast directly and needs no null check.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.prgAudio;
      ProgressBar prgAudio = ViewBindings.findChildViewById(rootView, id);
      if (prgAudio == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      // Both casts throw ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new MessageReceivedAudioBinding((ConstraintLayout) rootView, audioSeekbar,
          btnPlayPause, clContent, linearLayout4, prg, prgAudio, txtDate, txtDuration);
    }
    // Turns the numeric id into its resource name, for example a package-qualified id entry, so
    // the exception text says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
