/*
 * Holds typed references to the views of the videos_playlists_item layout so callers can use them
 * without repeated lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a view hierarchy that is already inflated. bind finds
 * each required child by ID, in a fixed order, and builds the binding only if all eight are
 * present. Otherwise it throws, naming the first ID it could not find. The object keeps no state
 * beyond the references it captures at construction.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public final class VideosPlaylistsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiseauView biseauGauche;

  @NonNull
  public final LinearLayout btnPlusVideos;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtPlusVideos;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vPuce;

  private VideosPlaylistsItemBinding(@NonNull FrameLayout rootView,
      @NonNull BiseauView biseauGauche, @NonNull LinearLayout btnPlusVideos,
      @NonNull LinearLayout llContent, @NonNull ProgressBar prg,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtPlusVideos,
      @NonNull TextView txtTitle, @NonNull View vPuce) {
    this.rootView = rootView;
    this.biseauGauche = biseauGauche;
    this.btnPlusVideos = btnPlusVideos;
    this.llContent = llContent;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtPlusVideos = txtPlusVideos;
    this.txtTitle = txtTitle;
    this.vPuce = vPuce;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideosPlaylistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters;
   * the view is added to it only when asked. attachToParent set to true therefore requires a
   * non-null parent, because addView is called on it.
   */
  @NonNull
  public static VideosPlaylistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.videos_playlists_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideosPlaylistsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the missing
    // view's ID. For example, if llContent is absent, the search stops there and the exception
    // names llContent, even if later views are also missing.
    missingId: {
      id = R.id.biseauGauche;
      // findChildViewById searches the views under rootView for the given ID and returns null when
      // none matches, which is what the checks below rely on.
      BiseauView biseauGauche = ViewBindings.findChildViewById(rootView, id);
      if (biseauGauche == null) {
        break missingId;
      }

      id = R.id.btnPlusVideos;
      LinearLayout btnPlusVideos = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusVideos == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = ViewBindings.findChildViewById(rootView, id);
      if (prg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtPlusVideos;
      TextView txtPlusVideos = ViewBindings.findChildViewById(rootView, id);
      if (txtPlusVideos == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vPuce;
      View vPuce = ViewBindings.findChildViewById(rootView, id);
      if (vPuce == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the inflated root is of
      // another type; the eight children are passed in the same order the constructor declares
      // them.
      return new VideosPlaylistsItemBinding((FrameLayout) rootView, biseauGauche, btnPlusVideos,
          llContent, prg, recyclerView, txtPlusVideos, txtTitle, vPuce);
    }
    // getResourceName turns the numeric ID into its readable resource name for the error text, so
    // the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
