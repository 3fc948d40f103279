/*
 * Binds the message_sent_text layout to typed fields. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id. bind then returns an instance holding them, or
 * throws naming the first child it could not find. The fields are final and set once in the
 * private constructor, so a binding always refers to the one tree it was built from. getRoot gives
 * the FrameLayout to place in a container.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * View binding for message_sent_text: a text message sent by the user, with its time, sending
 * progress and read indicator.
 */
public final class MessageSentTextBinding implements ViewBinding {
  /**
   * The layout's root; bind casts the given view to FrameLayout, so binding a tree with another
   * root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final AppCompatImageView readIndicator;

  @NonNull
  public final ProgressBar sendPrg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  private MessageSentTextBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clContent, @NonNull ProgressBar prg, @NonNull AppCompatImageView readIndicator, @NonNull ProgressBar sendPrg, @NonNull TextView txtDate, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.prg = prg;
    this.readIndicator = readIndicator;
    this.sendPrg = sendPrg;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSentTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, even with a parent, so the parent only supplies layout params;
    // attaching is done by hand below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.message_sent_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSentTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the missing view: with
    // prg absent, the message ends with the full resource name of prg, in the form package:id/prg,
    // and the later lookups never run.
    missingId: {
      id = R.id.clContent;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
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

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new MessageSentTextBinding((FrameLayout) rootView, clContent, prg, readIndicator, sendPrg, txtDate, txtMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
