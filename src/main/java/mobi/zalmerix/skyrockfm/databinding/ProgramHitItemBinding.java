/*
 * Wraps the program_hit_item layout, a ConstraintLayout row, and holds direct references to its
 * six child views so callers avoid repeated lookups. Callers either use one of the inflate
 * overloads, which both end in bind, or call bind on a view already inflated elsewhere. Bind
 * resolves every child by id in a fixed order and fails fast with a NullPointerException naming
 * the first id it cannot find; once built, the instance's fields never change.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class ProgramHitItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final CardView cvSound;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView txtArtist;

  @NonNull
  public final AppCompatTextView txtPosition;

  @NonNull
  public final TextView txtTitle;

  private ProgramHitItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLike, @NonNull CardView cvSound, @NonNull ImageView imgCover,
      @NonNull TextView txtArtist, @NonNull AppCompatTextView txtPosition,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.cvSound = cvSound;
    this.imgCover = imgCover;
    this.txtArtist = txtArtist;
    this.txtPosition = txtPosition;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramHitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramHitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent while leaving
    // attachment to the next step; when attachToParent is true, parent must be non-null because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.program_hit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramHitItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found: if btnLike and cvSound resolve but imgCover does not, the message ends in imgCover's
    // resource name, in the form mobi.zalmerix.skyrockfm:id/imgCover.
    missingId: {
      id = R.id.btnLike;
      AppCompatImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.cvSound;
      CardView cvSound = ViewBindings.findChildViewById(rootView, id);
      if (cvSound == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.txtArtist;
      TextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txtPosition;
      AppCompatTextView txtPosition = ViewBindings.findChildViewById(rootView, id);
      if (txtPosition == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ProgramHitItemBinding((ConstraintLayout) rootView, btnLike, cvSound, imgCover,
          txtArtist, txtPosition, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
