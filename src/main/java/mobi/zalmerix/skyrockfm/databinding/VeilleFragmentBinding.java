/*
 * Gives typed access to the six views of the veille_fragment layout under a LinearLayout root: two
 * AppCompatImageViews, a ToggleButton and three TextViews. inflate builds the tree from that
 * layout and hands it to bind. bind checks every view in turn and either returns a fully populated
 * instance or throws naming the first absent id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VeilleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnReveil;

  @NonNull
  public final AppCompatImageView btnVeille;

  @NonNull
  public final ToggleButton tglVeille;

  @NonNull
  public final TextView txtReveil;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtVeille;

  private VeilleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnReveil, @NonNull AppCompatImageView btnVeille,
      @NonNull ToggleButton tglVeille, @NonNull TextView txtReveil, @NonNull TextView txtTimer,
      @NonNull TextView txtVeille) {
    this.rootView = rootView;
    this.btnReveil = btnReveil;
    this.btnVeille = btnVeille;
    this.tglVeille = tglVeille;
    this.txtReveil = txtReveil;
    this.txtTimer = txtTimer;
    this.txtVeille = txtVeille;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout root that bind received; the six child views are found within it.
    return rootView;
  }

  @NonNull
  public static VeilleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VeilleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own LinearLayout. Attaching to
    // parent, when asked, happens in the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.veille_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VeilleFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves id set to the view that was not found. With txtTimer absent, btnReveil
    // through txtReveil have been found, id holds R.id.txtTimer, and txtVeille is never looked up.
    missingId: {
      id = R.id.btnReveil;
      AppCompatImageView btnReveil = rootView.findViewById(R.id.btnReveil);
      if (btnReveil == null) {
        break missingId;
      }

      id = R.id.btnVeille;
      AppCompatImageView btnVeille = rootView.findViewById(R.id.btnVeille);
      if (btnVeille == null) {
        break missingId;
      }

      id = R.id.tglVeille;
      ToggleButton tglVeille = rootView.findViewById(R.id.tglVeille);
      if (tglVeille == null) {
        break missingId;
      }

      id = R.id.txtReveil;
      TextView txtReveil = rootView.findViewById(R.id.txtReveil);
      if (txtReveil == null) {
        break missingId;
      }

      id = R.id.txtTimer;
      TextView txtTimer = rootView.findViewById(R.id.txtTimer);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.txtVeille;
      TextView txtVeille = rootView.findViewById(R.id.txtVeille);
      if (txtVeille == null) {
        break missingId;
      }

      // Casting to LinearLayout means bind accepts only a LinearLayout root; another root type
      // throws ClassCastException after all six lookups succeed.
      return new VeilleFragmentBinding((LinearLayout) rootView, btnReveil, btnVeille, tglVeille,
          txtReveil, txtTimer, txtVeille);
    }
    // Reached only by a break. Turning id into its resource name gives a message that names the
    // view, and an id absent from these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
