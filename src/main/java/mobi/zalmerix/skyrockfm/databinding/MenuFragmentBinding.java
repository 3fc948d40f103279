/*
 * Gives typed access to the views of the menu_fragment layout. inflate creates the layout and
 * always hands its root to bind, which looks up 24 views by ID, checks each one for null in a
 * fixed order, and passes them, with the root cast to LinearLayout, into the private constructor.
 * Every looked-up view is required, so a built binding never holds a null field; the first missing
 * ID aborts the build with a NullPointerException that names the resource. Fields are final and
 * set once, so the binding is a fixed snapshot of the views found at bind time.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RatioImageView;

public final class MenuFragmentBinding implements ViewBinding {
  /**
   * The inflated layout root itself; bind casts the given view to LinearLayout, so a layout with
   * another root type fails with ClassCastException rather than a missing-ID error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnHome;

  @NonNull
  public final FrameLayout btnMenuAnims;

  @NonNull
  public final FrameLayout btnMenuConcerts;

  @NonNull
  public final FrameLayout btnMenuDifool;

  @NonNull
  public final FrameLayout btnMenuEmissions;

  @NonNull
  public final FrameLayout btnMenuFrequences;

  @NonNull
  public final FrameLayout btnMenuNews;

  @NonNull
  public final FrameLayout btnMenuPlaneteRap;

  @NonNull
  public final FrameLayout btnMenuPlaylist;

  /**
   * Unlike most menu entries this one is an AppCompatImageView; findViewById infers the type from
   * the assignment, so a layout view of another type with this ID causes ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatImageView btnMenuReglages;

  @NonNull
  public final FrameLayout btnMenuReplay;

  @NonNull
  public final FrameLayout btnMenuReveil;

  @NonNull
  public final FrameLayout btnMenuTelex;

  @NonNull
  public final FrameLayout btnMenuVideos;

  @NonNull
  public final FrameLayout btnOtherApps;

  /**
   * Along with btnMenuReglages, the only btn field typed AppCompatImageView; every other btn field
   * is a FrameLayout.
   */
  @NonNull
  public final AppCompatImageView btnStreamQuality;

  @NonNull
  public final FrameLayout btnYax;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Typed as the app's RatioImageView, so the layout must declare that class for this ID.
   */
  @NonNull
  public final RatioImageView imgSponsor;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Declared as plain View, so any widget type with this ID satisfies bind; the same holds for
   * vReplayAlert and vReveilActive.
   */
  @NonNull
  public final View vPlaylistAlert;

  @NonNull
  public final View vReplayAlert;

  @NonNull
  public final View vReveilActive;

  /**
   * Private, so instances come only from bind, which ensures each argument was found under
   * rootView and is non-null.
   */
  private MenuFragmentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnHome,
      @NonNull FrameLayout btnMenuAnims, @NonNull FrameLayout btnMenuConcerts,
      @NonNull FrameLayout btnMenuDifool, @NonNull FrameLayout btnMenuEmissions,
      @NonNull FrameLayout btnMenuFrequences, @NonNull FrameLayout btnMenuNews,
      @NonNull FrameLayout btnMenuPlaneteRap, @NonNull FrameLayout btnMenuPlaylist,
      @NonNull AppCompatImageView btnMenuReglages, @NonNull FrameLayout btnMenuReplay,
      @NonNull FrameLayout btnMenuReveil, @NonNull FrameLayout btnMenuTelex,
      @NonNull FrameLayout btnMenuVideos, @NonNull FrameLayout btnOtherApps,
      @NonNull AppCompatImageView btnStreamQuality, @NonNull FrameLayout btnYax,
      @NonNull ImageView imgLogo, @NonNull RatioImageView imgSponsor,
      @NonNull LinearLayout menuLayout, @NonNull ScrollView scrollView,
      @NonNull View vPlaylistAlert, @NonNull View vReplayAlert, @NonNull View vReveilActive) {
    this.rootView = rootView;
    this.btnHome = btnHome;
    this.btnMenuAnims = btnMenuAnims;
    this.btnMenuConcerts = btnMenuConcerts;
    this.btnMenuDifool = btnMenuDifool;
    this.btnMenuEmissions = btnMenuEmissions;
    this.btnMenuFrequences = btnMenuFrequences;
    this.btnMenuNews = btnMenuNews;
    this.btnMenuPlaneteRap = btnMenuPlaneteRap;
    this.btnMenuPlaylist = btnMenuPlaylist;
    this.btnMenuReglages = btnMenuReglages;
    this.btnMenuReplay = btnMenuReplay;
    this.btnMenuReveil = btnMenuReveil;
    this.btnMenuTelex = btnMenuTelex;
    this.btnMenuVideos = btnMenuVideos;
    this.btnOtherApps = btnOtherApps;
    this.btnStreamQuality = btnStreamQuality;
    this.btnYax = btnYax;
    this.imgLogo = imgLogo;
    this.imgSponsor = imgSponsor;
    this.menuLayout = menuLayout;
    this.scrollView = scrollView;
    this.vPlaylistAlert = vPlaylistAlert;
    this.vReplayAlert = vReplayAlert;
    this.vReveilActive = vReveilActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root instead of the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.menu_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and leaves id set
    // to the view that was not found, which the code after the block reports.
    missingId: {
      // findViewById searches rootView and its descendants and returns the first match; lookups
      // run in field order, so when several views are missing, only the earliest in this sequence
      // is named in the exception.
      id = R.id.btnHome;
      FrameLayout btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnMenuAnims;
      FrameLayout btnMenuAnims = rootView.findViewById(id);
      if (btnMenuAnims == null) {
        break missingId;
      }

      id = R.id.btnMenuConcerts;
      FrameLayout btnMenuConcerts = rootView.findViewById(id);
      if (btnMenuConcerts == null) {
        break missingId;
      }

      id = R.id.btnMenuDifool;
      FrameLayout btnMenuDifool = rootView.findViewById(id);
      if (btnMenuDifool == null) {
        break missingId;
      }

      id = R.id.btnMenuEmissions;
      FrameLayout btnMenuEmissions = rootView.findViewById(id);
      if (btnMenuEmissions == null) {
        break missingId;
      }

      id = R.id.btnMenuFrequences;
      FrameLayout btnMenuFrequences = rootView.findViewById(id);
      if (btnMenuFrequences == null) {
        break missingId;
      }

      id = R.id.btnMenuNews;
      FrameLayout btnMenuNews = rootView.findViewById(id);
      if (btnMenuNews == null) {
        break missingId;
      }

      id = R.id.btnMenuPlaneteRap;
      FrameLayout btnMenuPlaneteRap = rootView.findViewById(id);
      if (btnMenuPlaneteRap == null) {
        break missingId;
      }

      id = R.id.btnMenuPlaylist;
      FrameLayout btnMenuPlaylist = rootView.findViewById(id);
      if (btnMenuPlaylist == null) {
        break missingId;
      }

      id = R.id.btnMenuReglages;
      AppCompatImageView btnMenuReglages = rootView.findViewById(id);
      if (btnMenuReglages == null) {
        break missingId;
      }

      id = R.id.btnMenuReplay;
      FrameLayout btnMenuReplay = rootView.findViewById(id);
      if (btnMenuReplay == null) {
        break missingId;
      }

      id = R.id.btnMenuReveil;
      FrameLayout btnMenuReveil = rootView.findViewById(id);
      if (btnMenuReveil == null) {
        break missingId;
      }

      id = R.id.btnMenuTelex;
      FrameLayout btnMenuTelex = rootView.findViewById(id);
      if (btnMenuTelex == null) {
        break missingId;
      }

      id = R.id.btnMenuVideos;
      FrameLayout btnMenuVideos = rootView.findViewById(id);
      if (btnMenuVideos == null) {
        break missingId;
      }

      id = R.id.btnOtherApps;
      FrameLayout btnOtherApps = rootView.findViewById(id);
      if (btnOtherApps == null) {
        break missingId;
      }

      id = R.id.btnStreamQuality;
      AppCompatImageView btnStreamQuality = rootView.findViewById(id);
      if (btnStreamQuality == null) {
        break missingId;
      }

      id = R.id.btnYax;
      FrameLayout btnYax = rootView.findViewById(id);
      if (btnYax == null) {
        break missingId;
      }

      id = R.id.imgLogo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.imgSponsor;
      RatioImageView imgSponsor = rootView.findViewById(id);
      if (imgSponsor == null) {
        break missingId;
      }

      id = R.id.menuLayout;
      LinearLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      // This ID comes from the com.soltebex resource class, not the app's own R, so the layout must
      // use that same ID for the scroll view to be found.
      id = com.soltebex.R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.vPlaylistAlert;
      View vPlaylistAlert = rootView.findViewById(id);
      if (vPlaylistAlert == null) {
        break missingId;
      }

      id = R.id.vReplayAlert;
      View vReplayAlert = rootView.findViewById(id);
      if (vReplayAlert == null) {
        break missingId;
      }

      id = R.id.vReveilActive;
      View vReveilActive = rootView.findViewById(id);
      if (vReveilActive == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the root cast assumes the menu_fragment
      // layout's top element is a LinearLayout.
      return new MenuFragmentBinding((LinearLayout) rootView, btnHome, btnMenuAnims,
          btnMenuConcerts, btnMenuDifool, btnMenuEmissions, btnMenuFrequences, btnMenuNews,
          btnMenuPlaneteRap, btnMenuPlaylist, btnMenuReglages, btnMenuReplay, btnMenuReveil,
          btnMenuTelex, btnMenuVideos, btnOtherApps, btnStreamQuality, btnYax, imgLogo, imgSponsor,
          menuLayout, scrollView, vPlaylistAlert, vReplayAlert, vReveilActive);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // catching missing views must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
