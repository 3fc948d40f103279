/*
 * Binds an intro screen layout: a ConstraintLayout root with three image views, a ConstraintLayout
 * start container, and title, explanation and start text views. inflate builds the tree and passes
 * its root to bind. bind checks the seven children in a fixed order and builds the binding only if
 * all are present. That order decides which id an error names when several views are missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class YaxTransactionIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final ConstraintLayout btnStart;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView txtExplanation;

  @NonNull
  public final TextView txtStart;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so a binding exists only after bind has found all seven views.
   */
  private YaxTransactionIntroFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull ConstraintLayout btnStart,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView imgClose,
      @NonNull TextView txtExplanation, @NonNull TextView txtStart, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnStart = btnStart;
    this.img = img;
    this.imgClose = imgClose;
    this.txtExplanation = txtExplanation;
    this.txtStart = txtStart;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxTransactionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxTransactionIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent, if given, only supplies layout params; the
    // explicit add below runs only for attachToParent true and needs a non-null parent.
    View root = inflater.inflate(R.layout.yax_transaction_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxTransactionIntroFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.appCompatImageView3;
      // Checked first, so if this view is missing, no other view is looked up.
      AppCompatImageView appCompatImageView3 = rootView.findViewById(id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnStart;
      // Typed as ConstraintLayout; a view of another class with this id throws ClassCastException
      // at this assignment instead of breaking to the error.
      ConstraintLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // img, txtExplanation and txtTitle take ids from mobi.zalmerix.ZalmerixFM.R; the rest use the
      // imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.img;
      AppCompatImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = mobi.zalmerix.ZalmerixFM.R.id.txtExplanation;
      TextView txtExplanation = rootView.findViewById(id);
      if (txtExplanation == null) {
        break missingId;
      }

      id = R.id.txtStart;
      TextView txtStart = rootView.findViewById(id);
      if (txtStart == null) {
        break missingId;
      }

      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new YaxTransactionIntroFragmentBinding((ConstraintLayout) rootView,
          appCompatImageView3, btnStart, img, imgClose, txtExplanation, txtStart, txtTitle);
    }
    // For example, with img and txtTitle both missing, appCompatImageView3 and btnStart pass and
    // the img check breaks. id then holds mobi.zalmerix.ZalmerixFM.R.id.img, so only img is named
    // and txtTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
