/*
 * Binds the vote_store_dialog layout: a LinearLayout root with two TextView buttons, an inner
 * LinearLayout named flContainer, and TextView views for content and title. inflate creates the
 * tree and passes it to bind. bind looks up the five children in field order, returns a binding
 * when all exist, and otherwise throws NullPointerException carrying the resource name of the
 * first missing id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VoteStoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  private VoteStoreDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOK, @NonNull LinearLayout flContainer, @NonNull TextView txtContent,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOK = btnOK;
    this.flContainer = flContainer;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteStoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteStoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind works on the layout root. A non-null parent still
    // supplies layout params, and attaching happens on the next line, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.vote_store_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteStoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOK;
      TextView btnOK = rootView.findViewById(id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.flContainer;
      // flContainer is a child found by id, unlike the root, even though both are LinearLayout
      // views.
      LinearLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      // txtTitle's id is taken from mobi.zalmerix.ZalmerixFM.R rather than the imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. The cast runs only after all five lookups succeed,
      // so a wrong root type throws ClassCastException rather than the missing-view message.
      return new VoteStoreDialogBinding((LinearLayout) rootView, btnCancel, btnOK, flContainer,
          txtContent, txtTitle);
    }
    // id is the last lookup that was tried. If btnCancel and btnOK exist but flContainer does not,
    // the message names flContainer, and txtContent and txtTitle are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
