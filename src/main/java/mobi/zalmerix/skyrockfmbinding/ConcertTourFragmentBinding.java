/*
 * Declares the binding for the concert tour fragment layout. It holds final references to the
 * layout's views that have IDs, plus the bindable ConcertsViewModel. A subclass supplies setVModel
 * and the binding passes. The static inflate and bind methods are the entry points. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * name R.layout.concert_tour_fragment so the matching binding instance is returned.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel;

public abstract class ConcertTourFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final TextView btnWinTickets;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RoundedImageView imgHlVideo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTitleVideos;

  /**
   * Read by the subclass at each binding pass. Assign it through setVModel, not directly, because
   * the setter also marks the binding dirty and requests a rebind.
   */
  @Bindable
  protected ConcertsViewModel mVModel;

  /**
   * Called by the subclass constructor with the views it collected from the layout.
   * _localFieldCount is the number of LiveData fields the subclass observes, which is 2 for the
   * tour binding.
   */
  protected ConcertTourFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, TextView btnWinTickets, ImageView img,
      RoundedImageView imgHlVideo, RecyclerView recyclerView, RecyclerView rvVideos,
      TextView txtTitle, TextView txtTitleVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.btnWinTickets = btnWinTickets;
    this.img = img;
    this.imgHlVideo = imgHlVideo;
    this.recyclerView = recyclerView;
    this.rvVideos = rvVideos;
    this.txtTitle = txtTitle;
    this.txtTitleVideos = txtTitleVideos;
  }

  /**
   * Implementations must store the model in mVModel, because getVModel and the click handling read
   * that field.
   */
  public abstract void setVModel(@Nullable ConcertsViewModel vModel);

  @Nullable
  public ConcertsViewModel getVModel() {
    return mVModel;
  }

  /**
   * As with LayoutInflater, attachToRoot false uses root only for layout parameters and does not
   * add the new view to it.
   */
  @NonNull
  public static ConcertTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConcertTourFragmentBinding>inflateInternal(inflater, R.layout.concert_tour_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ConcertTourFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertTourFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConcertTourFragmentBinding>inflateInternal(inflater, R.layout.concert_tour_fragment, null, false, component);
  }

  /**
   * The view must be the root of a concert_tour_fragment layout, because that layout ID decides
   * which binding class is created for it.
   */
  public static ConcertTourFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcertTourFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConcertTourFragmentBinding)bind(component, view, R.layout.concert_tour_fragment);
  }
}
