/*
 * Gives typed access to the nine views of the home_webradio_item layout: an animation view, a
 * card, images, a progress bar, text views and two plain views. It declares no bindable variable,
 * so it only exposes views. The static inflate and bind factories pass R.layout.home_webradio_item
 * to the data binding library, which builds the concrete subclass and passes it the located views.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class HomeWebradioItemBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animEqualizer;

  @NonNull
  public final AppCompatImageView btnPlayPause;

  @NonNull
  public final CardView cvRadio;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar prgPlayPause;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final TextView txtRadioName;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vVoile;

  /**
   * Views are stored in parameter order. txtProgram and txtRadioName are both TextView, and
   * vSeparator and vVoile are both View, so a swapped pair would compile but address the wrong
   * view.
   */
  protected HomeWebradioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animEqualizer, AppCompatImageView btnPlayPause, CardView cvRadio,
      ImageView img, ProgressBar prgPlayPause, TextView txtProgram, TextView txtRadioName,
      View vSeparator, View vVoile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animEqualizer = animEqualizer;
    this.btnPlayPause = btnPlayPause;
    this.cvRadio = cvRadio;
    this.img = img;
    this.prgPlayPause = prgPlayPause;
    this.txtProgram = txtProgram;
    this.txtRadioName = txtRadioName;
    this.vSeparator = vSeparator;
    this.vVoile = vVoile;
  }

  @NonNull
  public static HomeWebradioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static HomeWebradioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root supplies
    // only layout parameters.
    return ViewDataBinding.<HomeWebradioItemBinding>inflateInternal(inflater, R.layout.home_webradio_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWebradioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static HomeWebradioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<HomeWebradioItemBinding>inflateInternal(inflater, R.layout.home_webradio_item, null, false, component);
  }

  public static HomeWebradioItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static HomeWebradioItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated home_webradio_item layout, since the library picks
    // the binding class by that layout id.
    return (HomeWebradioItemBinding)bind(component, view, R.layout.home_webradio_item);
  }
}
