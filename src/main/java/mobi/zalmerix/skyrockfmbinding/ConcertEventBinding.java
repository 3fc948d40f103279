/*
 * Exposes an image view, a ConstraintLayout and two text views from the concert_tour_item layout
 * as public final fields. It also provides static factories that inflate that layout or bind a
 * view already inflated from it. Every factory passes R.layout.concert_tour_item, so a view handed
 * to bind must come from that layout even though the class name differs from the layout name.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class ConcertEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBuyTickets;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtVenue;

  /**
   * Each view argument is stored unchanged in the field of the same name, and _localFieldCount
   * goes to the base class.
   */
  protected ConcertEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBuyTickets, ConstraintLayout clLayout, TextView txtDate,
      TextView txtVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuyTickets = btnBuyTickets;
    this.clLayout = clLayout;
    this.txtDate = txtDate;
    this.txtVenue = txtVenue;
  }

  @NonNull
  public static ConcertEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes every inflate overload of this class produce
    // concert_tour_item.
    return (ConcertEventBinding)ViewDataBinding.<ConcertEventBinding>inflateInternal(inflater, R.layout.concert_tour_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConcertEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConcertEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach getRoot() itself, for
    // example when a list item is placed by its container.
    return (ConcertEventBinding)ViewDataBinding.<ConcertEventBinding>inflateInternal(inflater, R.layout.concert_tour_item, null, false, component);
  }

  /**
   * The view must come from concert_tour_item to yield this binding type.
   */
  public static ConcertEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConcertEventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConcertEventBinding)bind(component, view, R.layout.concert_tour_item);
  }
}
