/*
 * Gives typed access to the views of the player_fragment layout, whose root is a
 * SlidingUpPanelLayout. The inflate overloads create that layout and pass it to bind. bind finds
 * each required child by id, hands the panel subtree to PlayerPanelBinding.bind, and only then
 * builds the instance. A missing view stops it with a NullPointerException naming the id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import mobi.zalmerix.skyrockfm.R;

public final class PlayerFragmentBinding implements ViewBinding {
  @NonNull
  private final SlidingUpPanelLayout rootView;

  @NonNull
  public final AppCompatImageView btnToggleMenu;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final PlayerPanelBinding panel;

  @NonNull
  public final SlidingUpPanelLayout slidingPanel;

  @NonNull
  public final View vReveilActive;

  private PlayerFragmentBinding(@NonNull SlidingUpPanelLayout rootView,
      @NonNull AppCompatImageView btnToggleMenu, @NonNull FrameLayout mainFragmentContainer,
      @NonNull PlayerPanelBinding panel, @NonNull SlidingUpPanelLayout slidingPanel,
      @NonNull View vReveilActive) {
    this.rootView = rootView;
    this.btnToggleMenu = btnToggleMenu;
    this.mainFragmentContainer = mainFragmentContainer;
    this.panel = panel;
    this.slidingPanel = slidingPanel;
    this.vReveilActive = vReveilActive;
  }

  @Override
  @NonNull
  public SlidingUpPanelLayout getRoot() {
    // The declared return type narrows ViewBinding's View, so callers get the sliding panel
    // without a cast.
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out leaves id on the first view not
    // found. If mainFragmentContainer is absent, the message names it.
    missingId: {
      id = R.id.btnToggleMenu;
      AppCompatImageView btnToggleMenu = rootView.findViewById(id);
      if (btnToggleMenu == null) {
        break missingId;
      }

      id = R.id.mainFragmentContainer;
      FrameLayout mainFragmentContainer = rootView.findViewById(id);
      if (mainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.panel;
      View panel = rootView.findViewById(id);
      if (panel == null) {
        break missingId;
      }
      // A view missing inside the panel makes this call throw its own exception before
      // vReveilActive is checked.
      PlayerPanelBinding panelBinding = PlayerPanelBinding.bind(panel);

      // slidingPanel is the root itself, not a child. A root of another type fails here with
      // ClassCastException.
      SlidingUpPanelLayout slidingPanel = (SlidingUpPanelLayout) rootView;

      id = R.id.vReveilActive;
      View vReveilActive = rootView.findViewById(id);
      if (vReveilActive == null) {
        break missingId;
      }

      return new PlayerFragmentBinding((SlidingUpPanelLayout) rootView, btnToggleMenu,
          mainFragmentContainer, panelBinding, slidingPanel, vReveilActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
