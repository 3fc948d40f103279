/*
 * Binds the home_news_item layout, whose FrameLayout root is exposed twice: privately as the root
 * and publicly as flHomeNews. It also holds a parallax image, an icon, a share image and two text
 * views. inflate builds the tree and hands it to bind, which resolves the five child views in a
 * fixed order and stops at the first one that is absent. Callers therefore get either a binding
 * with every field non-null or an exception naming the absent view.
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

import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.view.SFMParallaxImageView;

public final class HomeNewsItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flHomeNews;

  @NonNull
  public final SFMParallaxImageView img;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtWhen;

  private HomeNewsItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flHomeNews,
      @NonNull SFMParallaxImageView img, @NonNull ImageView imgIcon,
      @NonNull AppCompatImageView imgShare, @NonNull TextView txtContent,
      @NonNull TextView txtWhen) {
    this.rootView = rootView;
    this.flHomeNews = flHomeNews;
    this.img = img;
    this.imgIcon = imgIcon;
    this.imgShare = imgShare;
    this.txtContent = txtContent;
    this.txtWhen = txtWhen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.home_news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewsItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    FrameLayout flHomeNews = (FrameLayout) rootView;

    int id;
    missingId: {
      // This id is read from the class mobi.zalmerix.ZalmerixFM.R rather than this package's R.
      // The lookup succeeds only if that value matches the image view's id in this layout.
      id = mobi.zalmerix.ZalmerixFM.R.id.img;
      SFMParallaxImageView img = (SFMParallaxImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first null. For example, if img is found but imgIcon
      // is not, id holds R.id.imgIcon at the break, so the message names imgIcon and the last
      // three lookups never run.
      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.imgShare;
      AppCompatImageView imgShare = (AppCompatImageView) rootView.findViewById(id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtWhen;
      TextView txtWhen = (TextView) rootView.findViewById(id);
      if (txtWhen == null) {
        break missingId;
      }

      return new HomeNewsItemBinding((FrameLayout) rootView, flHomeNews, img, imgIcon, imgShare,
          txtContent, txtWhen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
