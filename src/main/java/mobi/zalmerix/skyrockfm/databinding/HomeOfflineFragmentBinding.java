/*
 * Holds typed references to the offline home layout, whose root is a CoordinatorLayout holding one
 * image view and one text view. Both inflate overloads end in bind. bind looks up the two ids in
 * order and builds the binding only when both exist; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * A view binding class for the layout file <code>res/layout/home_offline_fragment.xml</code>.
 */
public final class HomeOfflineFragmentBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The view identified by <code>@+id/imgFlecheHaut</code>.
   */
  @NonNull
  public final AppCompatImageView imgFlecheHaut;

  /**
   * The view identified by <code>@+id/txtOffline</code>.
   */
  @NonNull
  public final TextView txtOffline;

  /**
   * Private; bind calls it only after both child lookups returned non-null views.
   */
  private HomeOfflineFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imgFlecheHaut, @NonNull TextView txtOffline) {
    this.rootView = rootView;
    this.imgFlecheHaut = imgFlecheHaut;
    this.txtOffline = txtOffline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the result is this layout's own root rather than the parent. Attaching
    // then happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_offline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOfflineFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // imgFlecheHaut is checked first, so if both views are absent the message names it rather
      // than txtOffline.
      id = R.id.imgFlecheHaut;
      AppCompatImageView imgFlecheHaut = ViewBindings.findChildViewById(rootView, id);
      if (imgFlecheHaut == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      // The cast requires the passed root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new HomeOfflineFragmentBinding((CoordinatorLayout) rootView, imgFlecheHaut, txtOffline);
    }
    // Reached only by a break; id still holds the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
