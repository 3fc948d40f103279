/*
 * Binds the playlist_empty_fragment layout to seven typed view references plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind, which can
 * also be called directly on a tree inflated elsewhere. bind resolves the views in a fixed order,
 * from imageView13 through view5, and creates the binding only if every lookup succeeds. Otherwise
 * it throws, naming the first id that was not found. The fields are final, so a binding reflects
 * one view tree for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class PlaylistEmptyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final View view5;

  private PlaylistEmptyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView13, @NonNull AppCompatImageView imageView23,
      @NonNull AppCompatImageView imageView24, @NonNull TextView textView13,
      @NonNull TextView textView29, @NonNull TextView textView49, @NonNull View view5) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.textView13 = textView13;
    this.textView29 = textView29;
    this.textView49 = textView49;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added with addView
    // instead, so a null parent with a true flag fails at that call.
    View root = inflater.inflate(R.layout.playlist_empty_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistEmptyFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Each step stores the id before searching, so at a break the variable still holds the id that
    // was not found. Example: if imageView13 and imageView23 exist but imageView24 does not, the
    // break happens with id equal to R.id.imageView24, and the four remaining lookups are skipped.
    missingId: {
      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      AppCompatImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      AppCompatImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      return new PlaylistEmptyFragmentBinding((ConstraintLayout) rootView, imageView13, imageView23,
          imageView24, textView13, textView29, textView49, view5);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
