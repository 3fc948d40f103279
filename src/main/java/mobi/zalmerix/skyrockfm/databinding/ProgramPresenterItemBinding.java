/*
 * Wraps the program_presenter_item layout, which is a single RoundedImageView with no children.
 * The root and the img field refer to the same view object, so bind needs no child lookup, only a
 * null check and a cast.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class ProgramPresenterItemBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView img;

  private ProgramPresenterItemBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramPresenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramPresenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_presenter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramPresenterItemBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    RoundedImageView img = (RoundedImageView) rootView;

    return new ProgramPresenterItemBinding((RoundedImageView) rootView, img);
  }
}
