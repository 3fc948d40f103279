/*
 * Binds the replay_program_title layout, a LinearLayout root with an AppCompatImageView, a
 * TextView and a plain View, to public final fields. inflate creates the tree and delegates to
 * bind, which resolves the three children and builds the holder, throwing on the first one
 * missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayProgramTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgAbo;

  @NonNull
  public final TextView txtProgram;

  /**
   * Plain View type: any view class with this ID satisfies the lookup, but only View methods are
   * exposed.
   */
  @NonNull
  public final View vPuce;

  private ReplayProgramTitleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgAbo, @NonNull TextView txtProgram, @NonNull View vPuce) {
    this.rootView = rootView;
    this.imgAbo = imgAbo;
    this.txtProgram = txtProgram;
    this.vPuce = vPuce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayProgramTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.replay_program_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayProgramTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is imgAbo, txtProgram, vPuce, and id holds the ID last searched. So if
    // txtProgram is absent the message names txtProgram, and vPuce is never looked up.
    missingId: {
      id = R.id.imgAbo;
      AppCompatImageView imgAbo = rootView.findViewById(id);
      if (imgAbo == null) {
        break missingId;
      }

      id = R.id.txtProgram;
      TextView txtProgram = rootView.findViewById(id);
      if (txtProgram == null) {
        break missingId;
      }

      id = R.id.vPuce;
      View vPuce = rootView.findViewById(id);
      if (vPuce == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout.
      return new ReplayProgramTitleBinding((LinearLayout) rootView, imgAbo, txtProgram, vPuce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
