/*
 * Exposes the views of the title_likes_fragment layout and the TitleLikesViewModel bound to it.
 * The static inflate and bind factories pass R.layout.title_likes_fragment to the data binding
 * library, which builds the concrete subclass. That subclass fills the final view fields through
 * the protected constructor and implements setVModel, which stores the model in mVModel for
 * getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel;

public abstract class LikesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final RoundedImageView img;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  @Bindable
  protected TitleLikesViewModel mVModel;

  /**
   * Views are stored in parameter order, and a subclass must pass them in exactly this order for
   * each field to get the right view.
   */
  protected LikesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnClose, RoundedImageView img, ImageView imgBackground, ProgressBar prg,
      RecyclerView recyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.img = img;
    this.imgBackground = imgBackground;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setVModel(@Nullable TitleLikesViewModel vModel);

  @Nullable
  public TitleLikesViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root supplies only layout
    // parameters.
    return ViewDataBinding.<LikesFragmentBinding>inflateInternal(inflater, R.layout.title_likes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LikesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<LikesFragmentBinding>inflateInternal(inflater, R.layout.title_likes_fragment, null, false, component);
  }

  public static LikesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static LikesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated title_likes_fragment layout for the library to
    // return this binding type.
    return (LikesFragmentBinding)bind(component, view, R.layout.title_likes_fragment);
  }
}
