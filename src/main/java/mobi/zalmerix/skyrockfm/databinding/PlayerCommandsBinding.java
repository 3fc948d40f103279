/*
 * Gives typed access to the views of the player_commands layout. inflate creates the layout and
 * passes its root to bind, which looks up 15 child views by ID, null-checking each in turn, and
 * reuses the root itself, cast to FrameLayout, for both getRoot() and panelMainLayout. Every field
 * is therefore non-null once built; the first missing ID stops bind with a NullPointerException
 * naming that resource. The binding only holds references: it sets no listeners or content on the
 * views.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class PlayerCommandsBinding implements ViewBinding {
  /**
   * Same object as panelMainLayout; both come from casting the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnLike;

  @NonNull
  public final FrameLayout btnOpenPanel;

  @NonNull
  public final AppCompatImageView btnPlayStop;

  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnSkip;

  @NonNull
  public final AppCompatImageView imgPanelToggleLive;

  @NonNull
  public final AppCompatImageView imgPanelToggleReplay;

  @NonNull
  public final AppCompatImageView imgPlayer;

  @NonNull
  public final LinearLayout llCurrentTitle;

  /**
   * Not looked up by ID: bind assigns the root itself, so this field is set whether or not the
   * root carries an ID.
   */
  @NonNull
  public final FrameLayout panelMainLayout;

  @NonNull
  public final ProgressBar prgPlayStop;

  @NonNull
  public final ProgressBar prgReplay;

  /**
   * Typed ViewSwitcher, so the layout element with this ID must be a ViewSwitcher or a subclass,
   * else bind throws ClassCastException.
   */
  @NonNull
  public final ViewSwitcher titleSwitcher;

  @NonNull
  public final TextView txtMain;

  @NonNull
  public final TextView txtNextProgram;

  @NonNull
  public final TextView txtSecondary;

  /**
   * Private; only bind calls it, passing panelMainLayout and rootView as the same instance.
   */
  private PlayerCommandsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView btnLike,
      @NonNull FrameLayout btnOpenPanel, @NonNull AppCompatImageView btnPlayStop,
      @NonNull AppCompatImageView btnPrevious, @NonNull AppCompatImageView btnSkip,
      @NonNull AppCompatImageView imgPanelToggleLive,
      @NonNull AppCompatImageView imgPanelToggleReplay, @NonNull AppCompatImageView imgPlayer,
      @NonNull LinearLayout llCurrentTitle, @NonNull FrameLayout panelMainLayout,
      @NonNull ProgressBar prgPlayStop, @NonNull ProgressBar prgReplay,
      @NonNull ViewSwitcher titleSwitcher, @NonNull TextView txtMain,
      @NonNull TextView txtNextProgram, @NonNull TextView txtSecondary) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnOpenPanel = btnOpenPanel;
    this.btnPlayStop = btnPlayStop;
    this.btnPrevious = btnPrevious;
    this.btnSkip = btnSkip;
    this.imgPanelToggleLive = imgPanelToggleLive;
    this.imgPanelToggleReplay = imgPanelToggleReplay;
    this.imgPlayer = imgPlayer;
    this.llCurrentTitle = llCurrentTitle;
    this.panelMainLayout = panelMainLayout;
    this.prgPlayStop = prgPlayStop;
    this.prgReplay = prgReplay;
    this.titleSwitcher = titleSwitcher;
    this.txtMain = txtMain;
    this.txtNextProgram = txtNextProgram;
    this.txtSecondary = txtSecondary;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerCommandsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add getRoot() to a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerCommandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root, which bind
    // requires; attaching is done by the following addView.
    View root = inflater.inflate(R.layout.player_commands, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or a NullPointerException is
      // thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerCommandsBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, skipping the return below.
    missingId: {
      id = R.id.btnLike;
      AppCompatImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnOpenPanel;
      FrameLayout btnOpenPanel = rootView.findViewById(id);
      if (btnOpenPanel == null) {
        break missingId;
      }

      id = R.id.btnPlayStop;
      AppCompatImageView btnPlayStop = rootView.findViewById(id);
      if (btnPlayStop == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      AppCompatImageView btnPrevious = rootView.findViewById(id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      AppCompatImageView btnSkip = rootView.findViewById(id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.imgPanelToggleLive;
      AppCompatImageView imgPanelToggleLive = rootView.findViewById(id);
      if (imgPanelToggleLive == null) {
        break missingId;
      }

      id = R.id.imgPanelToggleReplay;
      AppCompatImageView imgPanelToggleReplay = rootView.findViewById(id);
      if (imgPanelToggleReplay == null) {
        break missingId;
      }

      id = R.id.imgPlayer;
      AppCompatImageView imgPlayer = rootView.findViewById(id);
      if (imgPlayer == null) {
        break missingId;
      }

      id = R.id.llCurrentTitle;
      LinearLayout llCurrentTitle = rootView.findViewById(id);
      if (llCurrentTitle == null) {
        break missingId;
      }

      // The root is reused directly rather than found by ID, so it needs no null check; the cast
      // fails with ClassCastException if the layout root is not a FrameLayout.
      FrameLayout panelMainLayout = (FrameLayout) rootView;

      id = R.id.prgPlayStop;
      ProgressBar prgPlayStop = rootView.findViewById(id);
      if (prgPlayStop == null) {
        break missingId;
      }

      id = R.id.prgReplay;
      ProgressBar prgReplay = rootView.findViewById(id);
      if (prgReplay == null) {
        break missingId;
      }

      id = R.id.titleSwitcher;
      ViewSwitcher titleSwitcher = rootView.findViewById(id);
      if (titleSwitcher == null) {
        break missingId;
      }

      id = R.id.txtMain;
      TextView txtMain = rootView.findViewById(id);
      if (txtMain == null) {
        break missingId;
      }

      id = R.id.txtNextProgram;
      TextView txtNextProgram = rootView.findViewById(id);
      if (txtNextProgram == null) {
        break missingId;
      }

      id = R.id.txtSecondary;
      TextView txtSecondary = rootView.findViewById(id);
      if (txtSecondary == null) {
        break missingId;
      }

      // Reached only after all 15 lookups succeed; rootView is cast again for the rootView field,
      // yielding the same object as panelMainLayout.
      return new PlayerCommandsBinding((FrameLayout) rootView, btnLike, btnOpenPanel, btnPlayStop,
          btnPrevious, btnSkip, imgPanelToggleLive, imgPanelToggleReplay, imgPlayer, llCurrentTitle,
          panelMainLayout, prgPlayStop, prgReplay, titleSwitcher, txtMain, txtNextProgram,
          txtSecondary);
    }
    // Resolves the failing numeric ID to its full resource name for the message; an ID unknown to
    // the resources makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that want to handle a mismatched layout must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
