/*
 * Binds news_videos_item to typed fields for the see-all text, the RecyclerView and the title.
 * inflate builds the tree and passes it to bind, which finds each child by id. bind returns an
 * instance holding them, or throws naming the first child it could not find. The fields are final,
 * so one binding always points at the same tree; getRoot returns its LinearLayout root.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mobi.zalmerix.skyrockfm.R;

/**
 * View binding for news_videos_item: the video carousel inside the news list, with its title and
 * see-all link.
 */
public final class NewsVideosItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  private NewsVideosItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSeeAll, @NonNull RecyclerView recyclerView, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsVideosItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsVideosItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; a true
    // attachToParent then adds the root by hand, and a null parent cannot be used with it.
    View root = inflater.inflate(R.layout.news_videos_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsVideosItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Since id is assigned before every lookup, a missing recyclerView makes the message name
    // recyclerView and skips the txtTitle search.
    missingId: {
      id = R.id.btnSeeAll;
      TextView btnSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new NewsVideosItemBinding((LinearLayout) rootView, btnSeeAll, recyclerView, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
