/*
 * Binds the received-image message layout, whose root is a FrameLayout, to public final fields for
 * each child view. inflate always inflates unattached and then optionally adds the root to the
 * parent before calling bind. bind looks up every child by id inside a labeled block and breaks
 * out at the first one that is absent. The exception message then carries that view's resource
 * name. Unlike the audio layouts, clContent is an ordinary child here and is found by lookup.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class MessageReceivedImageBinding implements ViewBinding {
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
  public final TextView txtDate;

  @NonNull
  public final TextView txtVideoDuration;

  /**
   * Only bind calls this, after every view has passed its null check, so each field is non-null
   * for the life of the instance.
   */
  private MessageReceivedImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnPlayVideo, @NonNull ConstraintLayout clContent,
      @NonNull RoundedImageView img, @NonNull ProgressBar prg, @NonNull TextView txtDate,
      @NonNull TextView txtVideoDuration) {
    this.rootView = rootView;
    this.btnPlayVideo = btnPlayVideo;
    this.clContent = clContent;
    this.img = img;
    this.prg = prg;
    this.txtDate = txtDate;
    this.txtVideoDuration = txtVideoDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageReceivedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and carries no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageReceivedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes resolve; attachToParent is forced
    // to false so that attaching is done once, by the addView below.
    View root = inflater.inflate(R.layout.message_received_image, parent, false);
    if (attachToParent) {
      // A true flag together with a null parent ends in a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageReceivedImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id assignment comes before its lookup, so when the block is left early, id names the
    // view that was not found.
    missingId: {
      id = R.id.btnPlayVideo;
      ImageView btnPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayVideo == null) {
        break missingId;
      }

      // clContent is looked up as a descendant here, so the root FrameLayout and clContent are
      // different objects.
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

      // The FrameLayout cast fails with ClassCastException if the given root has another type.
      return new MessageReceivedImageBinding((FrameLayout) rootView, btnPlayVideo, clContent, img,
          prg, txtDate, txtVideoDuration);
    }
    // Only reached through a break, so id always names a view that was actually missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
