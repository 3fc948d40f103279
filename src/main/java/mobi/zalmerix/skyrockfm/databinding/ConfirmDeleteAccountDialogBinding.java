/*
 * Binds the confirm_delete_account_dialog layout to typed fields: a FrameLayout root with the
 * TextViews btnCancel, btnDelete, textView23 and txtForgottenPassword, the EditText edtPassword
 * and the AppCompatImageView imgPasswordVisibility. inflate creates the views and calls bind. bind
 * finds all six children in a fixed order and passes them to the private constructor. When a child
 * cannot be found, bind throws a NullPointerException carrying that child's resource name instead
 * of returning a binding.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * Fields are final and public, so callers read the views directly; the binding only holds the six
 * views and the root and adds no behaviour of its own.
 */
public final class ConfirmDeleteAccountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final AppCompatImageView imgPasswordVisibility;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtForgottenPassword;

  /**
   * Private and unchecked; bind is its only caller and supplies six non-null views plus the root.
   */
  private ConfirmDeleteAccountDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete, @NonNull EditText edtPassword,
      @NonNull AppCompatImageView imgPasswordVisibility, @NonNull TextView textView23,
      @NonNull TextView txtForgottenPassword) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.edtPassword = edtPassword;
    this.imgPasswordVisibility = imgPasswordVisibility;
    this.textView23 = textView23;
    this.txtForgottenPassword = txtForgottenPassword;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout typed root, narrowing ViewBinding's View return type.
    return rootView;
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so attachment stays under the attachToParent flag; parent is still
    // passed so layout params fit it.
    View root = inflater.inflate(R.layout.confirm_delete_account_dialog, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing child fails after attachment.
    return bind(root);
  }

  @NonNull
  public static ConfirmDeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if btnCancel, btnDelete and edtPassword are found but imgPasswordVisibility is
      // not, id is R.id.imgPasswordVisibility at the break; textView23 and txtForgottenPassword
      // are not searched.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgPasswordVisibility;
      AppCompatImageView imgPasswordVisibility = ViewBindings.findChildViewById(rootView, id);
      if (imgPasswordVisibility == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txtForgottenPassword;
      TextView txtForgottenPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtForgottenPassword == null) {
        break missingId;
      }

      // Reached after all six lookups succeed; the cast throws ClassCastException if rootView is
      // not a FrameLayout.
      return new ConfirmDeleteAccountDialogBinding((FrameLayout) rootView, btnCancel, btnDelete,
          edtPassword, imgPasswordVisibility, textView23, txtForgottenPassword);
    }
    // The reported name is that of the first missing child, since id is reassigned before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
