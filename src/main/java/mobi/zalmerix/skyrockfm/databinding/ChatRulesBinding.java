/*
 * Holds typed references to the children of the chat_rules layout: a FrameLayout root with the
 * TextView btnOK, the five AppCompatImageView fields imageView21 to imageView25, the TextViews
 * txtRule1 to txtRule5 and txtTitle. Both inflate overloads end in bind, which looks up every
 * child by id and passes them to the private constructor. An instance therefore exists only when
 * all twelve children were found. A missing child becomes a NullPointerException that names its
 * resource.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * Every field is final and set once in the constructor, so a binding never points at a different
 * view after creation.
 */
public final class ChatRulesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnOK;

  @NonNull
  public final AppCompatImageView imageView21;

  @NonNull
  public final AppCompatImageView imageView22;

  @NonNull
  public final AppCompatImageView imageView23;

  @NonNull
  public final AppCompatImageView imageView24;

  @NonNull
  public final AppCompatImageView imageView25;

  @NonNull
  public final TextView txtRule1;

  @NonNull
  public final TextView txtRule2;

  @NonNull
  public final TextView txtRule3;

  @NonNull
  public final TextView txtRule4;

  @NonNull
  public final TextView txtRule5;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only way to build an instance; it stores the views without checking
   * them and relies on bind having already rejected nulls.
   */
  private ChatRulesBinding(@NonNull FrameLayout rootView, @NonNull TextView btnOK,
      @NonNull AppCompatImageView imageView21, @NonNull AppCompatImageView imageView22,
      @NonNull AppCompatImageView imageView23, @NonNull AppCompatImageView imageView24,
      @NonNull AppCompatImageView imageView25, @NonNull TextView txtRule1,
      @NonNull TextView txtRule2, @NonNull TextView txtRule3, @NonNull TextView txtRule4,
      @NonNull TextView txtRule5, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnOK = btnOK;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.txtRule1 = txtRule1;
    this.txtRule2 = txtRule2;
    this.txtRule3 = txtRule3;
    this.txtRule4 = txtRule4;
    this.txtRule5 = txtRule5;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can build layout
    // params for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.chat_rules, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException,
    // so a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception comes after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ChatRulesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; a missing one leaves the block with its id.
    int id;
    missingId: {
      // Example: if btnOK is found but imageView21 is not, id still holds R.id.imageView21 at the
      // break and the exception names that entry; later children are never looked up.
      id = R.id.btnOK;
      TextView btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.imageView21;
      AppCompatImageView imageView21 = ViewBindings.findChildViewById(rootView, id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      AppCompatImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView23;
      AppCompatImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      AppCompatImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      AppCompatImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.txtRule1;
      TextView txtRule1 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule1 == null) {
        break missingId;
      }

      id = R.id.txtRule2;
      TextView txtRule2 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule2 == null) {
        break missingId;
      }

      id = R.id.txtRule3;
      TextView txtRule3 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule3 == null) {
        break missingId;
      }

      id = R.id.txtRule4;
      TextView txtRule4 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule4 == null) {
        break missingId;
      }

      id = R.id.txtRule5;
      TextView txtRule5 = ViewBindings.findChildViewById(rootView, id);
      if (txtRule5 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new ChatRulesBinding((FrameLayout) rootView, btnOK, imageView21, imageView22,
          imageView23, imageView24, imageView25, txtRule1, txtRule2, txtRule3, txtRule4, txtRule5,
          txtTitle);
    }
    // id is the last value assigned before the break, which is the first missing child;
    // getResourceName gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
