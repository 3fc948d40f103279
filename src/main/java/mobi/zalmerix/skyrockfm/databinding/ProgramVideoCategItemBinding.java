/*
 * Wraps the program_video_categ_item layout, a ConstraintLayout holding a title, a see-all text
 * view, a rounded image and a RecyclerView for a list of videos. The inflate overloads inflate the
 * layout and pass its root to bind. Bind looks up the four children in order and throws on the
 * first id that cannot be found, so callers get either a fully populated binding or an exception.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class ProgramVideoCategItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSeeAllVideos;

  @NonNull
  public final RoundedImageView imgHlVideo;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView txtTitle;

  private ProgramVideoCategItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSeeAllVideos, @NonNull RoundedImageView imgHlVideo,
      @NonNull RecyclerView rvVideos, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeAllVideos = btnSeeAllVideos;
    this.imgHlVideo = imgHlVideo;
    this.rvVideos = rvVideos;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgramVideoCategItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgramVideoCategItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null; otherwise attaching the root is left to the caller.
    View root = inflater.inflate(R.layout.program_video_categ_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgramVideoCategItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run in the order btnSeeAllVideos, imgHlVideo, rvVideos, txtTitle; id tracks the
    // current one, so the exception after a break names the first view not found.
    missingId: {
      id = R.id.btnSeeAllVideos;
      TextView btnSeeAllVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllVideos == null) {
        break missingId;
      }

      id = R.id.imgHlVideo;
      RoundedImageView imgHlVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgHlVideo == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast of rootView fails with ClassCastException if the root is not a ConstraintLayout.
      return new ProgramVideoCategItemBinding((ConstraintLayout) rootView, btnSeeAllVideos,
          imgHlVideo, rvVideos, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
