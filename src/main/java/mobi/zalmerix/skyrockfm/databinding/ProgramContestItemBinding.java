/*
 * Wraps the program_contest_item layout, exposing two text buttons, an image, a description and a
 * title as typed final fields next to the root ConstraintLayout. inflate builds the view tree from
 * the layout and passes its root to bind. bind looks up the five children by id in field order and
 * returns the binding only if all are found; otherwise it throws naming the first absent id.
 * Callers add getRoot to the screen and fill the views through the fields.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class ProgramContestItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnInfos;

  @NonNull
  public final TextView btnParticipate;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private ProgramContestItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnInfos, @NonNull TextView btnParticipate,
      @NonNull RoundedImageView img, @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnInfos = btnInfos;
    this.btnParticipate = btnParticipate;
    this.img = img;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramContestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramContestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the item's root rather than the parent, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.program_contest_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramContestItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id tracks the view being looked up, so after a break it holds the first id that returned
    // null; the order is btnInfos, btnParticipate, img, txtDescription, txtTitle.
    missingId: {
      id = R.id.btnInfos;
      // The generic result is cast on assignment, so a view with this id that is not a TextView
      // throws ClassCastException instead of taking the missing-id path.
      TextView btnInfos = ViewBindings.findChildViewById(rootView, id);
      if (btnInfos == null) {
        break missingId;
      }

      id = R.id.btnParticipate;
      TextView btnParticipate = ViewBindings.findChildViewById(rootView, id);
      if (btnParticipate == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ProgramContestItemBinding((ConstraintLayout) rootView, btnInfos, btnParticipate,
          img, txtDescription, txtTitle);
    }
    // For example, a layout without txtDescription reports that id's resource name after three
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
