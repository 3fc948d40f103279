/*
 * Binds the sent-image message layout, with a FrameLayout root, to public final fields. It has the
 * received-image views plus readIndicator, sendPrg and a plain view named view13. inflate inflates
 * unattached, optionally adds the root to the parent, and then calls bind. bind resolves every
 * child by id in declaration order and throws a NullPointerException naming the first that is
 * missing. clContent is a searched-for child here, distinct from the root returned by getRoot.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class MessageSentImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final AppCompatImageView readIndicator;

  @NonNull
  public final ProgressBar sendPrg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtVideoDuration;

  /**
   * Typed as plain View, so callers get only View methods without a cast; bind still requires it
   * to exist.
   */
  @NonNull
  public final View view13;

  /**
   * Only bind builds an instance, and only after every one of the nine children has been found, so
   * no field can be null.
   */
  private MessageSentImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlayVideo,
      @NonNull ConstraintLayout clContent, @NonNull RoundedImageView img, @NonNull ProgressBar prg,
      @NonNull AppCompatImageView readIndicator, @NonNull ProgressBar sendPrg,
      @NonNull TextView txtDate, @NonNull TextView txtVideoDuration, @NonNull View view13) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.clContent = clContent;
    this.img = img;
    this.prg = prg;
    this.readIndicator = readIndicator;
    this.sendPrg = sendPrg;
    this.txtDate = txtDate;
    this.txtVideoDuration = txtVideoDuration;
    this.view13 = view13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSentImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form returns a root that is not attached to anything and has no parent
    // LayoutParams applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only; passing false keeps the inflater from attaching,
    // so the root is added at most once, by the addView below.
    View root = inflater.inflate(R.layout.message_sent_image, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSentImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first updates id, so any break carries the id of the view that was not found to
    // the throw below.
    missingId: {
      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.txtVideoDuration;
      TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoDuration == null) {
        break missingId;
      }

      // The last check; a layout lacking view13 fails here even when all the earlier views are
      // present.
      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the inflated root is
      // another type.
      return new MessageSentImageBinding((FrameLayout) rootView, btnPlayVideo, clContent, img, prg,
          readIndicator, sendPrg, txtDate, txtVideoDuration, view13);
    }
    // Reached only via a break, so the resource name reported is that of the first missing view in
    // the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
