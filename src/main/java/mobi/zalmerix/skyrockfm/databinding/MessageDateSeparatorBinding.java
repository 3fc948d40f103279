/*
 * Binds the message_date_separator layout: a FrameLayout root containing a ConstraintLayout
 * content area, a progress bar and a date text. The inflate methods end in bind. bind resolves the
 * three children in order and constructs the binding only when all are found. Otherwise it throws
 * with the resource name of the first missing one.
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

public final class MessageDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child found by id, not the root. The root stays a FrameLayout and is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final TextView txtDate;

  private MessageDateSeparatorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ProgressBar prg, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.prg = prg;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. Attaching happens afterwards, only
    // on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDateSeparatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first, so a break carries the id of the failed view. If clContent
    // is missing, prg and txtDate are never searched.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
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

      // Reached only when clContent, prg and txtDate were all found. The root must be a
      // FrameLayout, or the cast throws.
      return new MessageDateSeparatorBinding((FrameLayout) rootView, clContent, prg, txtDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
