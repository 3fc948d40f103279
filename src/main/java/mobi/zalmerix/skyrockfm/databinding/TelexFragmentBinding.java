/*
 * Binds the telex_fragment layout, whose LinearLayout root holds three image views, a
 * RecyclerView, a ProgressBar and a SwipeRefreshLayout, and exposes each as a final field. Both
 * inflate overloads funnel into bind, which finds every child by ID and either builds the binding
 * with all views present or throws naming the first one missing. getRoot and telexLayout hand back
 * the same root object.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class TelexFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCall;

  @NonNull
  public final AppCompatImageView btnMessage;

  @NonNull
  public final AppCompatImageView btnSettings;

  @NonNull
  public final RecyclerView lstTelex;

  @NonNull
  public final ProgressBar prgTelex;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Set by bind to the root view itself, not to a looked-up child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout telexLayout;

  private TelexFragmentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView btnCall,
      @NonNull AppCompatImageView btnMessage, @NonNull AppCompatImageView btnSettings,
      @NonNull RecyclerView lstTelex, @NonNull ProgressBar prgTelex,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull LinearLayout telexLayout) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.btnSettings = btnSettings;
    this.lstTelex = lstTelex;
    this.prgTelex = prgTelex;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.telexLayout = telexLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelexFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelexFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so inflate returns the layout's own root;
    // addView below then attaches it, which needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.telex_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelexFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break exits the block with id holding the ID just looked up, which the code after the
    // block turns into a resource name for the exception; reaching the return skips that path
    // entirely.
    missingId: {
      id = R.id.btnCall;
      AppCompatImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      AppCompatImageView btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      AppCompatImageView btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.lstTelex;
      RecyclerView lstTelex = rootView.findViewById(id);
      if (lstTelex == null) {
        break missingId;
      }

      id = R.id.prgTelex;
      ProgressBar prgTelex = rootView.findViewById(id);
      if (prgTelex == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as the missing-view error.
      LinearLayout telexLayout = (LinearLayout) rootView;

      return new TelexFragmentBinding((LinearLayout) rootView, btnCall, btnMessage, btnSettings,
          lstTelex, prgTelex, swipeRefreshLayout, telexLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
