/*
 * Wraps the program_replay_item layout, a ConstraintLayout row with an image, four text views, a
 * progress bar and two play/pause image views. Either inflate overload inflates the layout and
 * hands the root to bind, and bind may also be called directly on an existing view. Bind resolves
 * the eight children one at a time in a fixed order and, as soon as one is absent, throws a
 * NullPointerException carrying that id's resource name; otherwise it returns a holder of all of
 * them whose fields never change.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ProgramReplayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ProgressBar prgPlayPause;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescr;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatImageView vBackgroundPlayPause;

  private ProgramReplayItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull RoundedImageView img,
      @NonNull ProgressBar prgPlayPause, @NonNull TextView txtDate, @NonNull TextView txtDescr,
      @NonNull TextView txtDuration, @NonNull TextView txtTitle,
      @NonNull AppCompatImageView vBackgroundPlayPause) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.img = img;
    this.prgPlayPause = prgPlayPause;
    this.txtDate = txtDate;
    this.txtDescr = txtDescr;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
    this.vBackgroundPlayPause = vBackgroundPlayPause;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramReplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is created detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramReplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which is always told false; when
    // it is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.program_replay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramReplayItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call; id then holds the last id
    // assigned, so if the first five views resolve but txtDuration does not, the thrown message
    // names txtDuration.
    missingId: {
      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.prgPlayPause;
      ProgressBar prgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (prgPlayPause == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescr;
      TextView txtDescr = ViewBindings.findChildViewById(rootView, id);
      if (txtDescr == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vBackgroundPlayPause;
      AppCompatImageView vBackgroundPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundPlayPause == null) {
        break missingId;
      }

      // Reached only if every lookup found a view; casting the root throws ClassCastException when
      // it is not a ConstraintLayout.
      return new ProgramReplayItemBinding((ConstraintLayout) rootView, btnPlayPause, img,
          prgPlayPause, txtDate, txtDescr, txtDuration, txtTitle, vBackgroundPlayPause);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
