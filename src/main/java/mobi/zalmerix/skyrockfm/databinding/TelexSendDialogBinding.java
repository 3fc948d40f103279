/*
 * Gives typed access to the seven views of the telex_send_dialog layout, whose root is a
 * ScrollView. inflate builds the tree from that layout and calls bind. bind finds each view in a
 * fixed order, including the EditTextBackEvent, and returns an instance only when all seven exist.
 * When one is absent it throws a NullPointerException whose message carries that view's resource
 * name.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.EditTextBackEvent;

public final class TelexSendDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView btnDeletePicture;

  @NonNull
  public final AppCompatImageView btnPicture;

  @NonNull
  public final TextView btnSendChat;

  @NonNull
  public final TextView btnSendStudios;

  @NonNull
  public final EditTextBackEvent edtMessage;

  @NonNull
  public final FrameLayout flPictureContainer;

  @NonNull
  public final ImageView imgPreviewTelex;

  private TelexSendDialogBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView btnDeletePicture, @NonNull AppCompatImageView btnPicture,
      @NonNull TextView btnSendChat, @NonNull TextView btnSendStudios,
      @NonNull EditTextBackEvent edtMessage, @NonNull FrameLayout flPictureContainer,
      @NonNull ImageView imgPreviewTelex) {
    this.rootView = rootView;
    this.btnDeletePicture = btnDeletePicture;
    this.btnPicture = btnPicture;
    this.btnSendChat = btnSendChat;
    this.btnSendStudios = btnSendStudios;
    this.edtMessage = edtMessage;
    this.flPictureContainer = flPictureContainer;
    this.imgPreviewTelex = imgPreviewTelex;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, not a child of it.
    return rootView;
  }

  @NonNull
  public static TelexSendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexSendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned root is the inflated ScrollView even when a parent is
    // given; the parent then only supplies layout parameters.
    View root = inflater.inflate(R.layout.telex_send_dialog, parent, false);
    if (attachToParent) {
      // Attaching here relies on parent being non-null; a null parent with attachToParent true
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelexSendDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The block is left early at the first lookup that returns null, and id then identifies that
    // view. For example, when only btnSendChat is absent, id is R.id.btnSendChat and
    // btnSendStudios onward are never searched.
    missingId: {
      id = R.id.btnDeletePicture;
      AppCompatImageView btnDeletePicture = rootView.findViewById(R.id.btnDeletePicture);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.btnPicture;
      AppCompatImageView btnPicture = rootView.findViewById(R.id.btnPicture);
      if (btnPicture == null) {
        break missingId;
      }

      id = R.id.btnSendChat;
      TextView btnSendChat = rootView.findViewById(R.id.btnSendChat);
      if (btnSendChat == null) {
        break missingId;
      }

      id = R.id.btnSendStudios;
      TextView btnSendStudios = rootView.findViewById(R.id.btnSendStudios);
      if (btnSendStudios == null) {
        break missingId;
      }

      // Looked up through mobi.zalmerix.ZalmerixFM.R rather than the imported R; both must agree on
      // this id or the dialog fails to bind.
      id = mobi.zalmerix.ZalmerixFM.R.id.edtMessage;
      // findViewById takes its type from the assignment, so a view with this id of another class
      // throws ClassCastException instead of breaking out.
      EditTextBackEvent edtMessage = rootView.findViewById(mobi.zalmerix.ZalmerixFM.R.id.edtMessage);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.flPictureContainer;
      FrameLayout flPictureContainer = rootView.findViewById(R.id.flPictureContainer);
      if (flPictureContainer == null) {
        break missingId;
      }

      id = R.id.imgPreviewTelex;
      ImageView imgPreviewTelex = rootView.findViewById(R.id.imgPreviewTelex);
      if (imgPreviewTelex == null) {
        break missingId;
      }

      // The ScrollView cast holds only when the layout root is a ScrollView; bind given another
      // root throws ClassCastException after the lookups.
      return new TelexSendDialogBinding((ScrollView) rootView, btnDeletePicture, btnPicture,
          btnSendChat, btnSendStudios, edtMessage, flPictureContainer, imgPreviewTelex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
