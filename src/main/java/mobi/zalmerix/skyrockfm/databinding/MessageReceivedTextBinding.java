/*
 * Binds the received-text message layout, with a FrameLayout root, to typed final fields. This
 * layout has no media views, only content containers, a progress bar, a date and the message text.
 * inflate either leaves the root detached or adds it to the given parent, and then bind checks
 * that each required child exists in a fixed order. The first absent child stops the checks, and a
 * NullPointerException with its resource name is thrown.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class MessageReceivedTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  /**
   * Reached only from bind, once all five children have been found, so none of the fields is ever
   * null.
   */
  private MessageReceivedTextBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout linearLayout4,
      @NonNull ProgressBar prg, @NonNull TextView txtDate, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.linearLayout4 = linearLayout4;
    this.prg = prg;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedTextBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form returns a detached root whose layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceivedTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the parent, if given, only provides LayoutParams, and the attach
    // step follows separately.
    View root = inflater.inflate(R.layout.message_received_text, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReceivedTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id still set to
    // the id that was not found.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new MessageReceivedTextBinding((FrameLayout) rootView, clContent, linearLayout4, prg,
          txtDate, txtMessage);
    }
    // The resource name makes the error readable; with several views missing, the name is that of
    // the earliest in the lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
