/*
 * Holds typed references to the six views of the title_like_item layout and offers static
 * factories that inflate that layout or bind a view already inflated from it. Every factory ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.title_like_item. The subclass fills
 * the final view fields once through the protected constructor, so callers reach views through
 * fields instead of id lookups.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class TitleLikeItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView txtAge;

  @NonNull
  public final TextView txtDisplayname;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The subclass
   * passes views already cast from its bindings array, in this parameter order.
   */
  protected TitleLikeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RoundedImageView img, ProgressBar prg, View separator,
      TextView txtAge, TextView txtDisplayname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.img = img;
    this.prg = prg;
    this.separator = separator;
    this.txtAge = txtAge;
    this.txtDisplayname = txtDisplayname;
  }

  @NonNull
  public static TitleLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the new view is left
    // detached. The default component is whatever DataBindingUtil has set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleLikeItemBinding>inflateInternal(inflater, R.layout.title_like_item, root, attachToRoot, component);
  }

  @NonNull
  public static TitleLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no parent layout parameters and is never attached.
    return ViewDataBinding.<TitleLikeItemBinding>inflateInternal(inflater, R.layout.title_like_item, null, false, component);
  }

  public static TitleLikeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleLikeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a title_like_item layout, because the cast relies on the
    // binding made for that layout id being of this type.
    return (TitleLikeItemBinding)bind(component, view, R.layout.title_like_item);
  }
}
