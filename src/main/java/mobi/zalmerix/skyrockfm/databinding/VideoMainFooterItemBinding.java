/*
 * Wraps the video_main_footer_item layout, whose LinearLayout root must contain the TextView views
 * btnSubscribeYtb and txtSubscribeYtb. inflate builds the tree and passes it to bind. bind checks
 * the two ids in order and either returns a binding holding both views or throws for the first one
 * missing.
 */
package mobi.zalmerix.skyrockfm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import mobi.zalmerix.skyrockfm.R;

public final class VideoMainFooterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSubscribeYtb;

  @NonNull
  public final TextView txtSubscribeYtb;

  private VideoMainFooterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSubscribeYtb, @NonNull TextView txtSubscribeYtb) {
    this.rootView = rootView;
    this.btnSubscribeYtb = btnSubscribeYtb;
    this.txtSubscribeYtb = txtSubscribeYtb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoMainFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the inflated root itself. Attaching,
    // when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.video_main_footer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoMainFooterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSubscribeYtb;
      TextView btnSubscribeYtb = rootView.findViewById(id);
      if (btnSubscribeYtb == null) {
        break missingId;
      }

      id = R.id.txtSubscribeYtb;
      TextView txtSubscribeYtb = rootView.findViewById(id);
      if (txtSubscribeYtb == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. The cast is reached only after both children are found,
      // so a wrong root type surfaces as ClassCastException rather than as the missing-view
      // message.
      return new VideoMainFooterItemBinding((LinearLayout) rootView, btnSubscribeYtb,
          txtSubscribeYtb);
    }
    // id holds whichever of the two lookups failed. If btnSubscribeYtb is absent, txtSubscribeYtb
    // is not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
