/*
 * Holds the six views of the online profile item layout as public fields and offers inflate and
 * bind entry points for R.layout.online_profile_item. It declares no model variable and no setter,
 * so callers fill these views directly. The overloads without a component use DataBindingUtil's
 * default component and delegate to the ones that take it.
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

public abstract class OnlineProfileItemBinding extends ViewDataBinding {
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

  protected OnlineProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, RoundedImageView img, ProgressBar prg, View separator,
      TextView txtAge, TextView txtDisplayname) {
    // The views are stored exactly as passed; _localFieldCount goes to the base class to size its
    // observable slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.img = img;
    this.prg = prg;
    this.separator = separator;
    this.txtAge = txtAge;
    this.txtDisplayname = txtDisplayname;
  }

  @NonNull
  public static OnlineProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<OnlineProfileItemBinding>inflateInternal(inflater, R.layout.online_profile_item, root, attachToRoot, component);
  }

  @NonNull
  public static OnlineProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnlineProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the item view is returned detached.
    return ViewDataBinding.<OnlineProfileItemBinding>inflateInternal(inflater, R.layout.online_profile_item, null, false, component);
  }

  public static OnlineProfileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineProfileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (OnlineProfileItemBinding)bind(component, view, R.layout.online_profile_item);
  }
}
