/*
 * Binds the replay_menu_fragment layout, whose root is a LinearLayout, exposing eleven child views
 * as public final fields: two AppCompatImageViews, three TextViews, two FrameLayouts, two
 * LinearLayouts and two plain Views. Either inflate overload produces the tree and passes it to
 * bind. bind resolves every child in declaration order and only then calls the private
 * constructor. A caller either receives a binding with all eleven views or gets an exception
 * naming the first one absent.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class ReplayMenuFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final TextView btnMesContenus;

  @NonNull
  public final TextView btnParcourir;

  @NonNull
  public final AppCompatImageView btnTelex;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout llSubMenu;

  @NonNull
  public final LinearLayout llSubMenuSelected;

  /**
   * Typed FrameLayout, unlike the LinearLayout llTitle in the group and program bindings.
   * findViewById's inferred cast throws ClassCastException if the layout's view is of another
   * class.
   */
  @NonNull
  public final FrameLayout llTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so any view class with this ID passes the lookup but only View methods
   * are available without a cast.
   */
  @NonNull
  public final View vMesContenus;

  @NonNull
  public final View vParcourir;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ReplayMenuFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull TextView btnMesContenus,
      @NonNull TextView btnParcourir, @NonNull AppCompatImageView btnTelex,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout llSubMenu,
      @NonNull LinearLayout llSubMenuSelected, @NonNull FrameLayout llTitle,
      @NonNull TextView txtTitle, @NonNull View vMesContenus, @NonNull View vParcourir) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMesContenus = btnMesContenus;
    this.btnParcourir = btnParcourir;
    this.btnTelex = btnTelex;
    this.fragmentContainer = fragmentContainer;
    this.llSubMenu = llSubMenu;
    this.llSubMenuSelected = llSubMenuSelected;
    this.llTitle = llTitle;
    this.txtTitle = txtTitle;
    this.vMesContenus = vMesContenus;
    this.vParcourir = vParcourir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the returned root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent only shapes layout params. The explicit addView then
    // attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.replay_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplayMenuFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in the same order as the fields, and the first null breaks out with id
    // still set to that view. For example, a layout lacking both btnTelex and vParcourir reports
    // btnTelex, because the search stops at the fourth lookup.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnMesContenus;
      TextView btnMesContenus = rootView.findViewById(id);
      if (btnMesContenus == null) {
        break missingId;
      }

      id = R.id.btnParcourir;
      TextView btnParcourir = rootView.findViewById(id);
      if (btnParcourir == null) {
        break missingId;
      }

      id = R.id.btnTelex;
      AppCompatImageView btnTelex = rootView.findViewById(id);
      if (btnTelex == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.llSubMenu;
      LinearLayout llSubMenu = rootView.findViewById(id);
      if (llSubMenu == null) {
        break missingId;
      }

      id = R.id.llSubMenuSelected;
      LinearLayout llSubMenuSelected = rootView.findViewById(id);
      if (llSubMenuSelected == null) {
        break missingId;
      }

      id = R.id.llTitle;
      FrameLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // Only txtTitle uses the mobi.zalmerix.ZalmerixFM R class; every other ID here comes from the
      // imported R.
      id = mobi.zalmerix.ZalmerixFM.R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vMesContenus;
      View vMesContenus = rootView.findViewById(id);
      if (vMesContenus == null) {
        break missingId;
      }

      id = R.id.vParcourir;
      View vParcourir = rootView.findViewById(id);
      if (vParcourir == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a layout with another
      // root class throws ClassCastException.
      return new ReplayMenuFragmentBinding((LinearLayout) rootView, btnClose, btnMesContenus,
          btnParcourir, btnTelex, fragmentContainer, llSubMenu, llSubMenuSelected, llTitle, txtTitle,
          vMesContenus, vParcourir);
    }
    // Converts the stored ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
