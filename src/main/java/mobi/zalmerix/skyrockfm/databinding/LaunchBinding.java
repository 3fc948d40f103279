/*
 * Gives typed, non-null references to the views of the launch layout, so callers can reach them
 * without their own lookups. Both inflate methods inflate the layout and end in bind, or a caller
 * can hand an inflated tree to bind directly. bind looks up nineteen child views by id in a fixed
 * order and takes the root itself as rootCoordinatorLayout. It then passes all of them into the
 * private constructor. If any lookup fails, no binding is built and an exception names the first
 * missing view. The root must be a ConstraintLayout, because bind casts it twice.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

public final class LaunchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as rootCoordinatorLayout, because bind passes the
   * cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnReplay;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final AppCompatImageView imgFlecheHaut;

  @NonNull
  public final AppCompatImageView imgLocPerm;

  @NonNull
  public final AppCompatImageView imgNotifPerm;

  @NonNull
  public final AppCompatImageView imgNotifPerm2;

  @NonNull
  public final AppCompatImageView imgNotifPerm3;

  @NonNull
  public final LinearLayout llReplayDirectAccess;

  @NonNull
  public final ProgressBar prgLaunch;

  @NonNull
  public final ImageView ratioImageView;

  @NonNull
  public final RelativeLayout rlLocPerm;

  @NonNull
  public final RelativeLayout rlNotifPerm;

  /**
   * Not looked up among the children: bind fills it with the root view itself, so it never differs
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout rootCoordinatorLayout;

  @NonNull
  public final TextView txtLocPerm;

  @NonNull
  public final TextView txtLocPermTitle;

  @NonNull
  public final TextView txtNotifPerm;

  @NonNull
  public final TextView txtNotifPerm2;

  @NonNull
  public final TextView txtNotifPerm3;

  @NonNull
  public final TextView txtNotifPermTitle;

  @NonNull
  public final TextView txtOffline;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * non-null before it gets here. The argument order must match the call at the end of bind
   * exactly, since several parameters share a type and a swap would still compile.
   */
  private LaunchBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnReplay,
      @NonNull ImageView imageView16, @NonNull AppCompatImageView imgFlecheHaut,
      @NonNull AppCompatImageView imgLocPerm, @NonNull AppCompatImageView imgNotifPerm,
      @NonNull AppCompatImageView imgNotifPerm2, @NonNull AppCompatImageView imgNotifPerm3,
      @NonNull LinearLayout llReplayDirectAccess, @NonNull ProgressBar prgLaunch,
      @NonNull ImageView ratioImageView, @NonNull RelativeLayout rlLocPerm,
      @NonNull RelativeLayout rlNotifPerm, @NonNull ConstraintLayout rootCoordinatorLayout,
      @NonNull TextView txtLocPerm, @NonNull TextView txtLocPermTitle,
      @NonNull TextView txtNotifPerm, @NonNull TextView txtNotifPerm2,
      @NonNull TextView txtNotifPerm3, @NonNull TextView txtNotifPermTitle,
      @NonNull TextView txtOffline) {
    this.rootView = rootView;
    this.btnReplay = btnReplay;
    this.imageView16 = imageView16;
    this.imgFlecheHaut = imgFlecheHaut;
    this.imgLocPerm = imgLocPerm;
    this.imgNotifPerm = imgNotifPerm;
    this.imgNotifPerm2 = imgNotifPerm2;
    this.imgNotifPerm3 = imgNotifPerm3;
    this.llReplayDirectAccess = llReplayDirectAccess;
    this.prgLaunch = prgLaunch;
    this.ratioImageView = ratioImageView;
    this.rlLocPerm = rlLocPerm;
    this.rlNotifPerm = rlNotifPerm;
    this.rootCoordinatorLayout = rootCoordinatorLayout;
    this.txtLocPerm = txtLocPerm;
    this.txtLocPermTitle = txtLocPermTitle;
    this.txtNotifPerm = txtNotifPerm;
    this.txtNotifPerm2 = txtNotifPerm2;
    this.txtNotifPerm3 = txtNotifPerm3;
    this.txtNotifPermTitle = txtNotifPermTitle;
    this.txtOffline = txtOffline;
  }

  /**
   * The top of the inflated tree. It is the view a caller attaches or displays, while the public
   * fields point at its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is always the layout's own root,
    // which is what bind needs, rather than the parent. The parent is still used to build matching
    // layout params. Attaching is then done by hand. When attachToParent is true the parent must
    // be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a null result breaks out with id naming
    // that view. A full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.btnReplay;
      // The lookup searches the root's descendants and casts the result to the variable's type. A
      // view that has this id but a different class fails here with ClassCastException, not with
      // the missing-view message.
      AppCompatImageView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imgFlecheHaut;
      AppCompatImageView imgFlecheHaut = ViewBindings.findChildViewById(rootView, id);
      if (imgFlecheHaut == null) {
        break missingId;
      }

      id = R.id.imgLocPerm;
      AppCompatImageView imgLocPerm = ViewBindings.findChildViewById(rootView, id);
      if (imgLocPerm == null) {
        break missingId;
      }

      id = R.id.imgNotifPerm;
      AppCompatImageView imgNotifPerm = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifPerm == null) {
        break missingId;
      }

      id = R.id.imgNotifPerm2;
      AppCompatImageView imgNotifPerm2 = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifPerm2 == null) {
        break missingId;
      }

      id = R.id.imgNotifPerm3;
      AppCompatImageView imgNotifPerm3 = ViewBindings.findChildViewById(rootView, id);
      if (imgNotifPerm3 == null) {
        break missingId;
      }

      id = R.id.llReplayDirectAccess;
      LinearLayout llReplayDirectAccess = ViewBindings.findChildViewById(rootView, id);
      if (llReplayDirectAccess == null) {
        break missingId;
      }

      id = R.id.prgLaunch;
      ProgressBar prgLaunch = ViewBindings.findChildViewById(rootView, id);
      if (prgLaunch == null) {
        break missingId;
      }

      id = R.id.ratioImageView;
      ImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }

      id = R.id.rlLocPerm;
      RelativeLayout rlLocPerm = ViewBindings.findChildViewById(rootView, id);
      if (rlLocPerm == null) {
        break missingId;
      }

      id = R.id.rlNotifPerm;
      RelativeLayout rlNotifPerm = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifPerm == null) {
        break missingId;
      }

      // Cast rather than looked up, and id is not reassigned, so this step can never break out. A
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout rootCoordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.txtLocPerm;
      TextView txtLocPerm = ViewBindings.findChildViewById(rootView, id);
      if (txtLocPerm == null) {
        break missingId;
      }

      id = R.id.txtLocPermTitle;
      TextView txtLocPermTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLocPermTitle == null) {
        break missingId;
      }

      id = R.id.txtNotifPerm;
      TextView txtNotifPerm = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifPerm == null) {
        break missingId;
      }

      id = R.id.txtNotifPerm2;
      TextView txtNotifPerm2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifPerm2 == null) {
        break missingId;
      }

      id = R.id.txtNotifPerm3;
      TextView txtNotifPerm3 = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifPerm3 == null) {
        break missingId;
      }

      id = R.id.txtNotifPermTitle;
      TextView txtNotifPermTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifPermTitle == null) {
        break missingId;
      }

      id = R.id.txtOffline;
      TextView txtOffline = ViewBindings.findChildViewById(rootView, id);
      if (txtOffline == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups found a view, so every field of the new binding is
      // non-null.
      return new LaunchBinding((ConstraintLayout) rootView, btnReplay, imageView16, imgFlecheHaut,
          imgLocPerm, imgNotifPerm, imgNotifPerm2, imgNotifPerm3, llReplayDirectAccess, prgLaunch,
          ratioImageView, rlLocPerm, rlNotifPerm, rootCoordinatorLayout, txtLocPerm, txtLocPermTitle,
          txtNotifPerm, txtNotifPerm2, txtNotifPerm3, txtNotifPermTitle, txtOffline);
    }
    // Turns the numeric id into its full resource name so the message identifies the view. For
    // example, if only imgLocPerm is absent, the three earlier lookups succeed, id still holds
    // R.id.imgLocPerm, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not declare or catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
