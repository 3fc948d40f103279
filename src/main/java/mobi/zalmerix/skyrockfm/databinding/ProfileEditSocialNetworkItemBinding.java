/*
 * Wraps the profile_edit_social_network_item layout so callers reach its OK button text, username
 * field, image and name label through typed final fields. inflate builds the view tree and passes
 * its root to bind. bind looks each child up by id in a fixed order and either returns the binding
 * or throws naming the first id it could not find.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class ProfileEditSocialNetworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final TextView name;

  private ProfileEditSocialNetworkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOK, @NonNull EditText edtUsername, @NonNull RoundedImageView img,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.edtUsername = edtUsername;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEditSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEditSocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's root; a non-null parent still
    // provides layout params.
    View root = inflater.inflate(R.layout.profile_edit_social_network_item, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEditSocialNetworkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each lookup so that, after a break, it names the first of btnOK,
    // edtUsername, img, name to come back null.
    missingId: {
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      // The assignment casts the result to EditText; a view with this id of another type throws
      // ClassCastException rather than reaching the missing-id path.
      EditText edtUsername = ViewBindings.findChildViewById(rootView, id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ProfileEditSocialNetworkItemBinding((ConstraintLayout) rootView, btnOK, edtUsername,
          img, name);
    }
    // getResourceName converts the numeric id into its resource name, giving a readable message
    // for the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
