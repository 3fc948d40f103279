/*
 * Binds the anims_grid_item layout, whose root is a FrameLayout, to typed fields for its image and
 * text child views. inflate builds the view tree and passes it to bind, which looks up each
 * required child by id and throws if any child is missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class AnimsGridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgAnimateur;

  @NonNull
  public final TextView txtAnimateur;

  private AnimsGridItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgAnimateur,
      @NonNull TextView txtAnimateur) {
    this.rootView = rootView;
    this.imgAnimateur = imgAnimateur;
    this.txtAnimateur = txtAnimateur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimsGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimsGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached and then added by hand, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.anims_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the last id looked up, so the error names the first missing view. For example, a
   * layout without txtAnimateur fails with that resource name. The root is cast to FrameLayout, so
   * a different root type throws ClassCastException.
   */
  @NonNull
  public static AnimsGridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgAnimateur;
      ImageView imgAnimateur = ViewBindings.findChildViewById(rootView, id);
      if (imgAnimateur == null) {
        break missingId;
      }

      id = R.id.txtAnimateur;
      TextView txtAnimateur = ViewBindings.findChildViewById(rootView, id);
      if (txtAnimateur == null) {
        break missingId;
      }

      return new AnimsGridItemBinding((FrameLayout) rootView, imgAnimateur, txtAnimateur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
