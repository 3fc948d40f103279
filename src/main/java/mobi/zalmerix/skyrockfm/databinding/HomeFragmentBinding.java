/*
 * Gives typed access to the home_fragment layout: a ConstraintLayout root with seventeen child
 * references. One of them, bottomBannerContainer, is wrapped in an AdContainerBinding and not kept
 * as a plain View. inflate creates the view tree and passes the root to bind. bind resolves each
 * id in declaration order, builds the nested binding as soon as its container is found, and either
 * constructs this binding or throws a NullPointerException naming the first missing id. All fields
 * are final and set once in the private constructor, so a binding keeps referring to the view tree
 * it was bound to.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.ParallaxRecyclerView;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built by AdContainerBinding.bind from the view found under
   * bottomBannerContainer, so callers reach the banner's views through it.
   */
  @NonNull
  public final AdContainerBinding bottomBannerContainer;

  @NonNull
  public final MediaRouteButton btnMediaRoute;

  @NonNull
  public final AppCompatImageView btnMessages;

  @NonNull
  public final AppCompatImageView btnReplay;

  @NonNull
  public final AppCompatImageView btnTelex;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View btnToggleMenuBackground;

  @NonNull
  public final AppCompatImageView btnWin;

  /**
   * Declared as a ViewSwitcher, so the view under btnYax must be a ViewSwitcher or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ViewSwitcher btnYax;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgMessagesHint;

  @NonNull
  public final ImageView imgYaxHint;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final ParallaxRecyclerView recyclerView;

  @NonNull
  public final TextView txtMessagesHint;

  @NonNull
  public final TextView txtYaxHint;

  /**
   * Also a plain View, so the lookup accepts any view class under vAlertReplay.
   */
  @NonNull
  public final View vAlertReplay;

  @NonNull
  public final AppCompatImageView vSpacing;

  /**
   * Private, and called only from bind after all seventeen lookups have passed their null checks.
   * It only stores the references.
   */
  private HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerBinding bottomBannerContainer,
      @NonNull MediaRouteButton btnMediaRoute, @NonNull AppCompatImageView btnMessages,
      @NonNull AppCompatImageView btnReplay, @NonNull AppCompatImageView btnTelex,
      @NonNull View btnToggleMenuBackground, @NonNull AppCompatImageView btnWin,
      @NonNull ViewSwitcher btnYax, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgMessagesHint, @NonNull ImageView imgYaxHint,
      @NonNull ProgressBar prg, @NonNull ParallaxRecyclerView recyclerView,
      @NonNull TextView txtMessagesHint, @NonNull TextView txtYaxHint, @NonNull View vAlertReplay,
      @NonNull AppCompatImageView vSpacing) {
    this.rootView = rootView;
    this.bottomBannerContainer = bottomBannerContainer;
    this.btnMediaRoute = btnMediaRoute;
    this.btnMessages = btnMessages;
    this.btnReplay = btnReplay;
    this.btnTelex = btnTelex;
    this.btnToggleMenuBackground = btnToggleMenuBackground;
    this.btnWin = btnWin;
    this.btnYax = btnYax;
    this.frameLayout = frameLayout;
    this.imgMessagesHint = imgMessagesHint;
    this.imgYaxHint = imgYaxHint;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtMessagesHint = txtMessagesHint;
    this.txtYaxHint = txtYaxHint;
    this.vAlertReplay = vAlertReplay;
    this.vSpacing = vSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind receives the ConstraintLayout root and not the
    // parent. When attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only the first absent id is reported: with both btnWin and txtYaxHint missing, the message
   * names btnWin because it is checked earlier. A view that exists under the right id but has the
   * wrong class fails with ClassCastException at its assignment instead.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottomBannerContainer;
      // Found as a plain View first so the null check runs before the view is handed to
      // AdContainerBinding.bind, which therefore never receives null from here.
      View bottomBannerContainer = rootView.findViewById(id);
      if (bottomBannerContainer == null) {
        break missingId;
      }
      // Any failure inside AdContainerBinding.bind happens before the remaining sixteen lookups,
      // so a problem in the banner can surface even when later views are also missing.
      AdContainerBinding bottomBannerContainerBinding = AdContainerBinding.bind(bottomBannerContainer);

      id = R.id.btnMediaRoute;
      MediaRouteButton btnMediaRoute = rootView.findViewById(id);
      if (btnMediaRoute == null) {
        break missingId;
      }

      id = R.id.btnMessages;
      AppCompatImageView btnMessages = rootView.findViewById(id);
      if (btnMessages == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      AppCompatImageView btnReplay = rootView.findViewById(id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.btnToggleMenuBackground;
      View btnToggleMenuBackground = rootView.findViewById(id);
      if (btnToggleMenuBackground == null) {
        break missingId;
      }

      id = R.id.btnWin;
      AppCompatImageView btnWin = rootView.findViewById(id);
      if (btnWin == null) {
        break missingId;
      }

      id = R.id.btnYax;
      ViewSwitcher btnYax = rootView.findViewById(id);
      if (btnYax == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgMessagesHint;
      ImageView imgMessagesHint = rootView.findViewById(id);
      if (imgMessagesHint == null) {
        break missingId;
      }

      id = R.id.imgYaxHint;
      ImageView imgYaxHint = rootView.findViewById(id);
      if (imgYaxHint == null) {
        break missingId;
      }

      id = R.id.prg;
      ProgressBar prg = rootView.findViewById(id);
      if (prg == null) {
        break missingId;
      }

      // This id is taken from the mobi.zalmerix.ZalmerixFM R class, while the others use the
      // package's own R.
      id = mobi.zalmerix.ZalmerixFM.R.id.recyclerView;
      // Assigned to ParallaxRecyclerView, so a plain RecyclerView under this id fails with
      // ClassCastException. HomeConcertsItemBinding reads the same constant as a RecyclerView.
      ParallaxRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtMessagesHint;
      TextView txtMessagesHint = rootView.findViewById(id);
      if (txtMessagesHint == null) {
        break missingId;
      }

      id = R.id.txtYaxHint;
      TextView txtYaxHint = rootView.findViewById(id);
      if (txtYaxHint == null) {
        break missingId;
      }

      id = R.id.vAlertReplay;
      View vAlertReplay = rootView.findViewById(id);
      if (vAlertReplay == null) {
        break missingId;
      }

      id = R.id.vSpacing;
      AppCompatImageView vSpacing = rootView.findViewById(id);
      if (vSpacing == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast throws ClassCastException if bind was
      // given a view that is not a ConstraintLayout.
      return new HomeFragmentBinding((ConstraintLayout) rootView, bottomBannerContainerBinding,
          btnMediaRoute, btnMessages, btnReplay, btnTelex, btnToggleMenuBackground, btnWin, btnYax,
          frameLayout, imgMessagesHint, imgYaxHint, prg, recyclerView, txtMessagesHint, txtYaxHint,
          vAlertReplay, vSpacing);
    }
    // getResourceName converts the last id assigned before the break into its package:type/name
    // form. That id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
