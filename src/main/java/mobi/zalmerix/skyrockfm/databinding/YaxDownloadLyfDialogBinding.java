/*
 * Binds a download dialog layout with a FrameLayout root to fields for a ConstraintLayout download
 * container and three text views. inflate builds the view tree and hands the root to bind. bind
 * checks all four children in field order before it creates a binding object, so callers never see
 * a partly filled binding.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class YaxDownloadLyfDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout btnDownload;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView344;

  @NonNull
  public final TextView txtDownload;

  private YaxDownloadLyfDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout btnDownload, @NonNull TextView textView23,
      @NonNull TextView textView344, @NonNull TextView txtDownload) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.textView23 = textView23;
    this.textView344 = textView344;
    this.txtDownload = txtDownload;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxDownloadLyfDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxDownloadLyfDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent generate layout params;
    // the add, if any, happens explicitly below and needs a non-null parent.
    View root = inflater.inflate(R.layout.yax_download_lyf_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxDownloadLyfDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnDownload;
      // The result is typed as ConstraintLayout; if the layout gives this id to a view of another
      // class, this assignment throws ClassCastException instead of breaking to the missing-view
      // error.
      ConstraintLayout btnDownload = rootView.findViewById(id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView344;
      TextView textView344 = rootView.findViewById(id);
      if (textView344 == null) {
        break missingId;
      }

      id = R.id.txtDownload;
      TextView txtDownload = rootView.findViewById(id);
      if (txtDownload == null) {
        break missingId;
      }

      // Reached only when none of the four checks broke out; the root must be a FrameLayout or the
      // cast throws.
      return new YaxDownloadLyfDialogBinding((FrameLayout) rootView, btnDownload, textView23,
          textView344, txtDownload);
    }
    // If btnDownload and textView344 are both missing, the first check breaks, so only btnDownload
    // is named and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
