/*
 * Gives typed access to thirteen child views of the portfolio_tutorial_dialog layout, whose root
 * is a FrameLayout: btnClose, three other image views of differing classes, and nine text views.
 * The inflate overloads create the view tree and both pass it to bind; bind may also wrap a tree
 * created elsewhere. bind resolves ids one at a time in a fixed sequence. It constructs the
 * binding only after all thirteen succeed, and otherwise throws with the resource name of the
 * first absent id.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.skyrockfm.R;

public final class PortfolioTutorialDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RoundedImageView imageView40;

  @NonNull
  public final AppCompatImageView imageView43;

  @NonNull
  public final ImageView imageView50;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView101;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView95;

  @NonNull
  public final TextView textView96;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView txtAdvice2;

  @NonNull
  public final TextView txtAdvice3;

  private PortfolioTutorialDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull RoundedImageView imageView40,
      @NonNull AppCompatImageView imageView43, @NonNull ImageView imageView50,
      @NonNull TextView textView100, @NonNull TextView textView101, @NonNull TextView textView102,
      @NonNull TextView textView94, @NonNull TextView textView95, @NonNull TextView textView96,
      @NonNull TextView textView97, @NonNull TextView txtAdvice2, @NonNull TextView txtAdvice3) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView40 = imageView40;
    this.imageView43 = imageView43;
    this.imageView50 = imageView50;
    this.textView100 = textView100;
    this.textView101 = textView101;
    this.textView102 = textView102;
    this.textView94 = textView94;
    this.textView95 = textView95;
    this.textView96 = textView96;
    this.textView97 = textView97;
    this.txtAdvice2 = txtAdvice2;
    this.txtAdvice3 = txtAdvice3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioTutorialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters come from the layout alone, and the root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioTutorialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. A true attachToParent adds the root to parent afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.portfolio_tutorial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioTutorialDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups follow the constructor's parameter order, which is lexical by name, so textView100
    // to textView102 come before textView94 to textView97. With textView101 and textView95 both
    // missing, the message names textView101.
    missingId: {
      id = R.id.btnClose;
      // The generic lookup is assigned to the declared variable type, so the view carrying
      // R.id.btnClose must be an AppCompatImageView or the assignment throws ClassCastException.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView40;
      // imageView40 is requested as a RoundedImageView, so the layout must declare that class or a
      // subclass for this id.
      RoundedImageView imageView40 = ViewBindings.findChildViewById(rootView, id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      AppCompatImageView imageView43 = ViewBindings.findChildViewById(rootView, id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView50;
      ImageView imageView50 = ViewBindings.findChildViewById(rootView, id);
      if (imageView50 == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView95;
      TextView textView95 = ViewBindings.findChildViewById(rootView, id);
      if (textView95 == null) {
        break missingId;
      }

      id = R.id.textView96;
      TextView textView96 = ViewBindings.findChildViewById(rootView, id);
      if (textView96 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.txtAdvice2;
      TextView txtAdvice2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvice2 == null) {
        break missingId;
      }

      id = R.id.txtAdvice3;
      TextView txtAdvice3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvice3 == null) {
        break missingId;
      }

      // Every argument here is non-null. The FrameLayout cast must hold for getRoot to return its
      // declared type.
      return new PortfolioTutorialDialogBinding((FrameLayout) rootView, btnClose, imageView40,
          imageView43, imageView50, textView100, textView101, textView102, textView94, textView95,
          textView96, textView97, txtAdvice2, txtAdvice3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so any binding a caller receives has all thirteen
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
