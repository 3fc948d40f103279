/*
 * Gives typed access to the sixteen public view fields of the player_panel layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and pass it to bind, which is also what
 * PlayerFragmentBinding calls on the panel subtree it finds. bind checks the children one at a
 * time in a fixed order. It constructs the instance only after every lookup succeeds, so a caller
 * never receives a binding with a null field.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import mobi.zalmerix.skyrockfm.R;

public final class PlayerPanelBinding implements ViewBinding {
  /**
   * Returned by getRoot. The same object is also exposed as panel.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnDeezer;

  @NonNull
  public final AppCompatImageView btnOpenStreamingServices;

  @NonNull
  public final AppCompatImageView btnSearchRecents;

  @NonNull
  public final ImageView btnSpotify;

  @NonNull
  public final AppCompatImageView btnStreamingServicesClose;

  @NonNull
  public final LinearLayout llStreamingServices;

  /**
   * Not a child lookup: bind assigns it the cast root, so panel and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final ProgressBar prgRecentSounds;

  @NonNull
  public final RecyclerView recentSoundsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDeezer;

  @NonNull
  public final TextView txtDescrStreaming;

  @NonNull
  public final TextView txtRecentSounds;

  @NonNull
  public final TextView txtSpotify;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private PlayerPanelBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ImageView btnDeezer, @NonNull AppCompatImageView btnOpenStreamingServices,
      @NonNull AppCompatImageView btnSearchRecents, @NonNull ImageView btnSpotify,
      @NonNull AppCompatImageView btnStreamingServicesClose,
      @NonNull LinearLayout llStreamingServices, @NonNull LinearLayout panel,
      @NonNull ProgressBar prgRecentSounds, @NonNull RecyclerView recentSoundsRecyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtDeezer, @NonNull TextView txtDescrStreaming,
      @NonNull TextView txtRecentSounds, @NonNull TextView txtSpotify) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDeezer = btnDeezer;
    this.btnOpenStreamingServices = btnOpenStreamingServices;
    this.btnSearchRecents = btnSearchRecents;
    this.btnSpotify = btnSpotify;
    this.btnStreamingServicesClose = btnStreamingServicesClose;
    this.llStreamingServices = llStreamingServices;
    this.panel = panel;
    this.prgRecentSounds = prgRecentSounds;
    this.recentSoundsRecyclerView = recentSoundsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.txtDeezer = txtDeezer;
    this.txtDescrStreaming = txtDescrStreaming;
    this.txtRecentSounds = txtRecentSounds;
    this.txtSpotify = txtSpotify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToParent false lets the inflater create layout params for the root
   * without adding it. With true, parent must be non-null, and the root is added before binding.
   */
  @NonNull
  public static PlayerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerPanelBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it holds the failing id. With
    // appBarLayout and btnDeezer present but btnOpenStreamingServices absent, the third step
    // breaks and that name is reported. Later views are not checked, so only the first missing one
    // shows.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById's generic result is cast on assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported missing.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDeezer;
      ImageView btnDeezer = rootView.findViewById(id);
      if (btnDeezer == null) {
        break missingId;
      }

      id = R.id.btnOpenStreamingServices;
      AppCompatImageView btnOpenStreamingServices = rootView.findViewById(id);
      if (btnOpenStreamingServices == null) {
        break missingId;
      }

      id = R.id.btnSearchRecents;
      AppCompatImageView btnSearchRecents = rootView.findViewById(id);
      if (btnSearchRecents == null) {
        break missingId;
      }

      id = R.id.btnSpotify;
      ImageView btnSpotify = rootView.findViewById(id);
      if (btnSpotify == null) {
        break missingId;
      }

      id = R.id.btnStreamingServicesClose;
      AppCompatImageView btnStreamingServicesClose = rootView.findViewById(id);
      if (btnStreamingServicesClose == null) {
        break missingId;
      }

      id = R.id.llStreamingServices;
      LinearLayout llStreamingServices = rootView.findViewById(id);
      if (llStreamingServices == null) {
        break missingId;
      }

      // The root is used directly instead of searched for, and no id is recorded. A
      // non-LinearLayout root throws ClassCastException here, not the NullPointerException below.
      LinearLayout panel = (LinearLayout) rootView;

      id = R.id.prgRecentSounds;
      ProgressBar prgRecentSounds = rootView.findViewById(id);
      if (prgRecentSounds == null) {
        break missingId;
      }

      id = R.id.recentSoundsRecyclerView;
      RecyclerView recentSoundsRecyclerView = rootView.findViewById(id);
      if (recentSoundsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtDeezer;
      TextView txtDeezer = rootView.findViewById(id);
      if (txtDeezer == null) {
        break missingId;
      }

      id = R.id.txtDescrStreaming;
      TextView txtDescrStreaming = rootView.findViewById(id);
      if (txtDescrStreaming == null) {
        break missingId;
      }

      id = R.id.txtRecentSounds;
      TextView txtRecentSounds = rootView.findViewById(id);
      if (txtRecentSounds == null) {
        break missingId;
      }

      id = R.id.txtSpotify;
      TextView txtSpotify = rootView.findViewById(id);
      if (txtSpotify == null) {
        break missingId;
      }

      // The constructor runs only here, after all lookups returned non-null views, which keeps the
      // NonNull annotations true.
      return new PlayerPanelBinding((LinearLayout) rootView, appBarLayout, btnDeezer,
          btnOpenStreamingServices, btnSearchRecents, btnSpotify, btnStreamingServicesClose,
          llStreamingServices, panel, prgRecentSounds, recentSoundsRecyclerView, swipeRefreshLayout,
          toolbar, txtDeezer, txtDescrStreaming, txtRecentSounds, txtSpotify);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
