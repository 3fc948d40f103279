/*
 * Binds an activity layout made of a FrameLayout root and one FrameLayout child, contentFrame.
 * inflate builds the tree and passes it to bind. With a single required view, bind checks it
 * directly rather than using a labeled block, and it reuses the constant id for the error message.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class YaxTransactionActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  private YaxTransactionActivityBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YaxTransactionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YaxTransactionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent if one is given, and attaching is done separately below;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.yax_transaction_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YaxTransactionActivityBinding bind(@NonNull View rootView) {
    // The search includes rootView itself, so a root carrying content_frame would be returned and
    // stored as both rootView and contentFrame.
    FrameLayout contentFrame = rootView.findViewById(R.id.content_frame);
    if (contentFrame == null) {
      String missingId = rootView.getResources().getResourceName(R.id.content_frame);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a FrameLayout root; any other root type throws ClassCastException after
    // the lookup succeeds.
    return new YaxTransactionActivityBinding((FrameLayout) rootView, contentFrame);
  }
}
