/*
 * Binds the profile_recent_like_info_item layout. It exposes just two views, the clMedia container
 * and the rounded image img. Unlike the other bindings in this package, it has no model field and
 * no setter. Callers inflate it through one of the static factories, or wrap an existing tree with
 * bind, and then set content on the two views directly.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ProfileRecentLikeInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMedia;

  @NonNull
  public final RoundedImageView img;

  /**
   * Both views are stored once and never reassigned. _localFieldCount sizes the base class's
   * tracking of observed values.
   */
  protected ProfileRecentLikeInfoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMedia, RoundedImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMedia = clMedia;
    this.img = img;
  }

  @NonNull
  public static ProfileRecentLikeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When inflating into a parent that will manage the view itself, pass attachToRoot false. The
    // parent's layout parameters still apply without the view being added twice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRecentLikeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileRecentLikeInfoItemBinding>inflateInternal(inflater, R.layout.profile_recent_like_info_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileRecentLikeInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileRecentLikeInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileRecentLikeInfoItemBinding>inflateInternal(inflater, R.layout.profile_recent_like_info_item, null, false, component);
  }

  public static ProfileRecentLikeInfoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileRecentLikeInfoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows the base type that comes back.
    return (ProfileRecentLikeInfoItemBinding)bind(component, view, R.layout.profile_recent_like_info_item);
  }
}
