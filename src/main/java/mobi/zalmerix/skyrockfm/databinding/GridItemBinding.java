/*
 * Binds the views of the grid_item layout to typed fields, so callers can reach them without doing
 * their own id lookups. A binding comes either from inflate, which builds the layout from the
 * resource and hands the new root to bind, or from bind called directly on a view inflated
 * elsewhere. bind looks up all twelve child views before construction and throws if any one is
 * absent, so every public field of a returned binding is non-null. The fields are final and are
 * set only in the private constructor, so a binding points at the same views for its whole life.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RoundedRatioImageView;

public final class GridItemBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the passed view to ConstraintLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final TextView btnPodcasts;

  @NonNull
  public final TextView btnVideos;

  @NonNull
  public final RoundedRatioImageView imgProgram;

  @NonNull
  public final ProgressBar prgPlayPause;

  @NonNull
  public final RecyclerView rvHighlightInfos;

  @NonNull
  public final RecyclerView rvInfos;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtPresenters;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final AppCompatImageView vBackgroundPlayPause;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind after it has checked every view for null.
   */
  private GridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull TextView btnPodcasts,
      @NonNull TextView btnVideos, @NonNull RoundedRatioImageView imgProgram,
      @NonNull ProgressBar prgPlayPause, @NonNull RecyclerView rvHighlightInfos,
      @NonNull RecyclerView rvInfos, @NonNull TextView txtHours, @NonNull TextView txtPresenters,
      @NonNull TextView txtTitle, @NonNull AppCompatImageView vBackgroundPlayPause,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.btnPodcasts = btnPodcasts;
    this.btnVideos = btnVideos;
    this.imgProgram = imgProgram;
    this.prgPlayPause = prgPlayPause;
    this.rvHighlightInfos = rvHighlightInfos;
    this.rvInfos = rvInfos;
    this.txtHours = txtHours;
    this.txtPresenters = txtPresenters;
    this.txtTitle = txtTitle;
    this.vBackgroundPlayPause = vBackgroundPlayPause;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent but always gives the inflater false, so parent only supplies layout params for
    // the root and the attaching happens separately below. When attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated root goes through the same checks as a view inflated elsewhere.
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Lookups run in field order. For example, if both txtHours and vLine are missing, only
    // txtHours is named in the exception.
    missingId: {
      id = R.id.btnPlayPause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPodcasts;
      TextView btnPodcasts = ViewBindings.findChildViewById(rootView, id);
      if (btnPodcasts == null) {
        break missingId;
      }

      id = R.id.btnVideos;
      TextView btnVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnVideos == null) {
        break missingId;
      }

      id = R.id.imgProgram;
      RoundedRatioImageView imgProgram = ViewBindings.findChildViewById(rootView, id);
      if (imgProgram == null) {
        break missingId;
      }

      id = R.id.prgPlayPause;
      ProgressBar prgPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (prgPlayPause == null) {
        break missingId;
      }

      id = R.id.rvHighlightInfos;
      RecyclerView rvHighlightInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightInfos == null) {
        break missingId;
      }

      id = R.id.rvInfos;
      RecyclerView rvInfos = ViewBindings.findChildViewById(rootView, id);
      if (rvInfos == null) {
        break missingId;
      }

      id = R.id.txtHours;
      TextView txtHours = ViewBindings.findChildViewById(rootView, id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtPresenters;
      TextView txtPresenters = ViewBindings.findChildViewById(rootView, id);
      if (txtPresenters == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vBackgroundPlayPause;
      AppCompatImageView vBackgroundPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundPlayPause == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new GridItemBinding((ConstraintLayout) rootView, btnPlayPause, btnPodcasts, btnVideos,
          imgProgram, prgPlayPause, rvHighlightInfos, rvInfos, txtHours, txtPresenters, txtTitle,
          vBackgroundPlayPause, vLine);
    }
    // Turns the numeric id back into its resource name, so the message names the view rather than
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
