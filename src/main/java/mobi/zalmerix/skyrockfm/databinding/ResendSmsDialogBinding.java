/*
 * Wraps the resend_sms_dialog layout, whose root is a FrameLayout, and exposes its five TextView
 * children as final fields. Both inflate overloads end in bind. It looks up each child by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class ResendSmsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView txtResendDelay;

  private ResendSmsDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnResend, @NonNull TextView textView23, @NonNull TextView textView35,
      @NonNull TextView txtResendDelay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnResend = btnResend;
    this.textView23 = textView23;
    this.textView35 = textView35;
    this.txtResendDelay = txtResendDelay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResendSmsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResendSmsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that a non-null parent only supplies LayoutParams, and bind receives the
    // layout root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.resend_sms_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResendSmsDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    // Children are checked in field order, so if both btnResend and textView35 are absent the
    // message names btnResend.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.txtResendDelay;
      TextView txtResendDelay = ViewBindings.findChildViewById(rootView, id);
      if (txtResendDelay == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ResendSmsDialogBinding((FrameLayout) rootView, btnCancel, btnResend, textView23,
          textView35, txtResendDelay);
    }
    // Only a break reaches this line, so id still holds the id that was just tried and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
