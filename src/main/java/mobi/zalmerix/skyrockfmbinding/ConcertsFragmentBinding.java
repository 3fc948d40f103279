/*
 * Declares the binding for the concerts list fragment layout. It holds final references to the
 * back button, progress bar, list, titles and ViewPager2, plus the bindable ConcertsViewModel; a
 * subclass fills in setVModel and the binding passes. Callers go through the static inflate and
 * bind methods. Those without a component delegate to the deprecated overloads using
 * DataBindingUtil's default component, and those overloads name R.layout.concerts_fragment to get
 * the matching binding.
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
import androidx.viewpager2.widget.ViewPager2;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel;

public abstract class ConcertsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The field is read at each binding pass and by click handling in the subclass. Set it through
   * setVModel so the change is flagged and a rebind is requested.
   */
  @Bindable
  protected ConcertsViewModel mVModel;

  /**
   * The subclass passes the views it collected from the layout and the number of LiveData fields
   * it observes, which is 1 here.
   */
  protected ConcertsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, ProgressBar prg, RecyclerView recyclerView,
      TextView txtSubtitle, TextView txtTitle, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.viewPager2 = viewPager2;
  }

  /**
   * Implementations must store the model in mVModel, since getVModel returns that field.
   */
  public abstract void setVModel(@Nullable ConcertsViewModel vModel);

  @Nullable
  public ConcertsViewModel getVModel() {
    return mVModel;
  }

  /**
   * attachToRoot false uses root only for layout parameters and leaves the new view unattached.
   */
  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcertsFragmentBinding>inflateInternal(inflater, R.layout.concerts_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the returned root view where needed.
   */
  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcertsFragmentBinding>inflateInternal(inflater, R.layout.concerts_fragment, null, false, component);
  }

  /**
   * The view must be the root of a concerts_fragment layout; that layout ID is what selects the
   * binding class.
   */
  public static ConcertsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcertsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConcertsFragmentBinding)bind(component, view, R.layout.concerts_fragment);
  }
}
