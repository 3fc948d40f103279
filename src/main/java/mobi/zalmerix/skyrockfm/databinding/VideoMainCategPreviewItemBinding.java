/*
 * Holds typed references to the views of the video_main_categ_preview_item layout: a FrameLayout
 * root with two BiseauView views, two TextView views and a RecyclerView. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is absent. Every field is final and set once in the private
 * constructor, so a binding can only be obtained through inflate or bind.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public final class VideoMainCategPreviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BiseauView biseauDroit;

  @NonNull
  public final BiseauView biseauGauche;

  @NonNull
  public final TextView btnPlusVideos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtVideoCateg;

  private VideoMainCategPreviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull BiseauView biseauDroit, @NonNull BiseauView biseauGauche,
      @NonNull TextView btnPlusVideos, @NonNull RecyclerView recyclerView,
      @NonNull TextView txtVideoCateg) {
    this.rootView = rootView;
    this.biseauDroit = biseauDroit;
    this.biseauGauche = biseauGauche;
    this.btnPlusVideos = btnPlusVideos;
    this.recyclerView = recyclerView;
    this.txtVideoCateg = txtVideoCateg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainCategPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainCategPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent is still used to build the
    // root's layout params. Attaching is done by hand on the next line, so attachToParent set to
    // true with a null parent fails on parent.addView.
    View root = inflater.inflate(R.layout.video_main_categ_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainCategPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.biseauDroit;
      BiseauView biseauDroit = rootView.findViewById(id);
      if (biseauDroit == null) {
        break missingId;
      }

      id = R.id.biseauGauche;
      BiseauView biseauGauche = rootView.findViewById(id);
      if (biseauGauche == null) {
        break missingId;
      }

      id = R.id.btnPlusVideos;
      TextView btnPlusVideos = rootView.findViewById(id);
      if (btnPlusVideos == null) {
        break missingId;
      }

      // This id is taken from mobi.zalmerix.ZalmerixFM.R, not the imported R, and the layout's view
      // must carry it.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtVideoCateg;
      TextView txtVideoCateg = rootView.findViewById(id);
      if (txtVideoCateg == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here, even when all five children were found.
      return new VideoMainCategPreviewItemBinding((FrameLayout) rootView, biseauDroit, biseauGauche,
          btnPlusVideos, recyclerView, txtVideoCateg);
    }
    // Reached only through a break, when id still holds the lookup that returned null. For
    // example, if biseauDroit is present but biseauGauche is absent, the message names
    // biseauGauche's resource, and btnPlusVideos and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
