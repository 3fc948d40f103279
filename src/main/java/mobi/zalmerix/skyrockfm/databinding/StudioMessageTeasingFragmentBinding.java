/*
 * Binds studio_message_teasing_fragment: a ConstraintLayout root with a RoundedRatioImageView, an
 * AppCompatImageView and three TextViews. The inflate overloads end in bind, which resolves the
 * five children by id in a fixed order and builds the binding. If any child is absent, bind
 * throws, naming the first absent id, and no binding is made.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.RoundedRatioImageView;

/**
 * Every field is final and set once in the constructor; a different root needs a new call to bind.
 */
public final class StudioMessageTeasingFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLetsGo;

  @NonNull
  public final RoundedRatioImageView imageView7;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView98;

  private StudioMessageTeasingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLetsGo, @NonNull RoundedRatioImageView imageView7,
      @NonNull AppCompatImageView imgClose, @NonNull TextView textView86,
      @NonNull TextView textView98) {
    this.rootView = rootView;
    this.btnLetsGo = btnLetsGo;
    this.imageView7 = imageView7;
    this.imgClose = imgClose;
    this.textView86 = textView86;
    this.textView98 = textView98;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioMessageTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioMessageTeasingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams, so bind receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.studio_message_teasing_fragment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioMessageTeasingFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    @SuppressWarnings("unused")
    int id;
    // The lookup order is btnLetsGo, imageView7, imgClose, textView86, textView98. For example, if
    // imgClose and textView98 are both missing, the error names imgClose.
    missingId: {
      id = R.id.btnLetsGo;
      TextView btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.imageView7;
      // The lookup's result is cast to the variable's type, so a view with this id but of another
      // class throws ClassCastException instead of breaking out.
      RoundedRatioImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = ViewBindings.findChildViewById(rootView, id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StudioMessageTeasingFragmentBinding((ConstraintLayout) rootView, btnLetsGo,
          imageView7, imgClose, textView86, textView98);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
