/*
 * Binds a recent-contact layout that holds a rounded image and a text label under a
 * ConstraintLayout root. inflate builds the tree and passes it to bind. bind checks imageView35
 * and then textView82, and it builds the binding only when both exist. Any failure throws, naming
 * the first id that is absent.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class YaxRecentContactItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imageView35;

  @NonNull
  public final TextView textView82;

  private YaxRecentContactItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imageView35, @NonNull TextView textView82) {
    this.rootView = rootView;
    this.imageView35 = imageView35;
    this.textView82 = textView82;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxRecentContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params and is left detached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxRecentContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; a true attachToParent then adds
    // the root explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.yax_recent_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxRecentContactItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imageView35;
      // The lookup is typed as RoundedImageView from the roundedimageview library; a view of an
      // incompatible class with this id throws ClassCastException here rather than reaching the
      // missing-view error.
      RoundedImageView imageView35 = rootView.findViewById(id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.textView82;
      TextView textView82 = rootView.findViewById(id);
      if (textView82 == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout or the cast throws.
      return new YaxRecentContactItemBinding((ConstraintLayout) rootView, imageView35, textView82);
    }
    // When imageView35 exists but textView82 does not, id ends as R.id.textView82 and the thrown
    // message names textView82.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
