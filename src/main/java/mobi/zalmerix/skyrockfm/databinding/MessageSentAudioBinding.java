/*
 * Binds the sent-audio message layout to typed final fields. It has the same views as the
 * received-audio layout plus readIndicator and sendPrg. Both inflate overloads end in bind, which
 * checks each required child by id in a fixed order and throws a NullPointerException naming the
 * first absent one. As in the received-audio binding, the ConstraintLayout root is itself
 * clContent. getRoot and clContent therefore return the same object, and only the other children
 * are searched for.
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

public final class MessageSentAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBar audioSeekbar;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  /**
   * Same object as rootView; bind assigns it from the root because the root is the view carrying
   * this id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ProgressBar prgAudio;

  /**
   * Present only in the sent layouts; bind treats it as required, so a layout without it cannot be
   * bound.
   */
  @NonNull
  public final AppCompatImageView readIndicator;

  @NonNull
  public final ProgressBar sendPrg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDuration;

  /**
   * Private and called only by bind, after all ten views other than the root have been resolved or
   * taken from the root, so every field is non-null.
   */
  private MessageSentAudioBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBar audioSeekbar, @NonNull AppCompatImageView btnPlayPause,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout linearLayout4,
      @NonNull ProgressBar prg, @NonNull ProgressBar prgAudio,
      @NonNull AppCompatImageView readIndicator, @NonNull ProgressBar sendPrg,
      @NonNull TextView txtDate, @NonNull TextView txtDuration) {
    this.rootView = rootView;
    this.audioSeekbar = audioSeekbar;
    this.btnPlayPause = btnPlayPause;
    this.clContent = clContent;
    this.linearLayout4 = linearLayout4;
    this.prg = prg;
    this.prgAudio = prgAudio;
    this.readIndicator = readIndicator;
    this.sendPrg = sendPrg;
    this.txtDate = txtDate;
    this.txtDuration = txtDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without container-based
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only lets the root's layout_ attributes resolve,
    // and any attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.message_sent_audio, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSentAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the failed id; of several missing
    // views, only the first in this order is reported.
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

      // findChildViewById does not check the root itself, so the root is cast directly instead; no
      // null check is needed because rootView is non-null.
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

      id = R.id.readIndicator;
      AppCompatImageView readIndicator = ViewBindings.findChildViewById(rootView, id);
      if (readIndicator == null) {
        break missingId;
      }

      id = R.id.sendPrg;
      ProgressBar sendPrg = ViewBindings.findChildViewById(rootView, id);
      if (sendPrg == null) {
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

      // Throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new MessageSentAudioBinding((ConstraintLayout) rootView, audioSeekbar, btnPlayPause,
          clContent, linearLayout4, prg, prgAudio, readIndicator, sendPrg, txtDate, txtDuration);
    }
    // Maps the numeric id to its resource name so the exception text identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
