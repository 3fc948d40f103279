/*
 * Wraps the program_contest_winner_item layout, whose root is a single RatioImageView with no
 * children. inflate builds it and passes it to bind, which reuses that root view as img.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class ProgramContestWinnerItemBinding implements ViewBinding {
  @NonNull
  private final RatioImageView rootView;

  @NonNull
  public final RatioImageView img;

  private ProgramContestWinnerItemBinding(@NonNull RatioImageView rootView,
      @NonNull RatioImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RatioImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramContestWinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramContestWinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.program_contest_winner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramContestWinnerItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image view itself, so img and rootView are the same object and no id lookup
    // is done; a root of another class throws ClassCastException here.
    RatioImageView img = (RatioImageView) rootView;

    return new ProgramContestWinnerItemBinding((RatioImageView) rootView, img);
  }
}
