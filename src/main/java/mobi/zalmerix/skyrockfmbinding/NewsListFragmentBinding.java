/*
 * Declares the views and the model field shared by the news list layout's binding, and offers
 * inflate and bind entry points that create or attach that binding for
 * R.layout.news_list_fragment. The overloads without a component fall back to DataBindingUtil's
 * default component and pass through to the ones that take it.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel;

public abstract class NewsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitle;

  /**
   * Bindable model field, written by the subclass's setVModel and read back by getVModel.
   */
  @Bindable
  protected NewsListViewModel mVModel;

  /**
   * _localFieldCount is passed up unchanged and sizes the observable slots the binding can track;
   * the four views are stored as given.
   */
  protected NewsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, ProgressBar prg, RecyclerView recyclerView, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the subclass can mark the change and request a rebind when the model is set.
   */
  public abstract void setVModel(@Nullable NewsListViewModel vModel);

  @Nullable
  public NewsListViewModel getVModel() {
    return mVModel;
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListFragmentBinding>inflateInternal(inflater, R.layout.news_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no parent.
    return ViewDataBinding.<NewsListFragmentBinding>inflateInternal(inflater, R.layout.news_list_fragment, null, false, component);
  }

  public static NewsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout and casts the result to this type.
    return (NewsListFragmentBinding)bind(component, view, R.layout.news_list_fragment);
  }
}
