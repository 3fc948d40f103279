/*
 * Holds typed references to the five views of video_categ_item and produces them by inflating that
 * layout or by wrapping a view already inflated from it. The field values come from a subclass
 * constructor, and every static factory funnels through a component overload into ViewDataBinding
 * with R.layout.video_categ_item.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.view.BiseauView;

public abstract class VideoCategItemBinding extends ViewDataBinding {
  @NonNull
  public final BiseauView biseauDroit;

  @NonNull
  public final BiseauView biseauGauche;

  @NonNull
  public final TextView btnPlusVideos;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtVideoCateg;

  /**
   * Reached only from subclasses. The views arrive already looked up, and _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected VideoCategItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BiseauView biseauDroit, BiseauView biseauGauche, TextView btnPlusVideos,
      RecyclerView recyclerView, TextView txtVideoCateg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biseauDroit = biseauDroit;
    this.biseauGauche = biseauGauche;
    this.btnPlusVideos = btnPlusVideos;
    this.recyclerView = recyclerView;
    this.txtVideoCateg = txtVideoCateg;
  }

  @NonNull
  public static VideoCategItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCategItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; the inflated view
    // is not added to it.
    return ViewDataBinding.<VideoCategItemBinding>inflateInternal(inflater, R.layout.video_categ_item, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCategItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCategItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root takes no layout parameters from a container and stays
    // detached until the caller adds it.
    return ViewDataBinding.<VideoCategItemBinding>inflateInternal(inflater, R.layout.video_categ_item, null, false, component);
  }

  public static VideoCategItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCategItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the base class builds for this view. The cast
    // narrows its generic result to this type.
    return (VideoCategItemBinding) ViewDataBinding.<VideoCategItemBinding>bind(component, view, R.layout.video_categ_item);
  }
}
