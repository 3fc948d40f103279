/*
 * Exposes the views of the autosleep screen layout as typed final fields: three image buttons, a
 * toggle button and three text views. The inflate overloads create the views from
 * R.layout.autosleep_fragment, and bind wraps a tree that was inflated elsewhere. Every overload
 * ends in a ViewDataBinding helper keyed by that layout id, which supplies the views to the
 * protected constructor. No bindable variable is declared, so the binding only gives access to
 * views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public abstract class AutosleepFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPrevious;

  @NonNull
  public final AppCompatImageView btnReveil;

  @NonNull
  public final AppCompatImageView btnVeille;

  @NonNull
  public final ToggleButton tglVeille;

  @NonNull
  public final TextView txtReveil;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final TextView txtVeille;

  /**
   * Stores the views it is given without checking them. The base class receives the binding
   * component, root and local field count as passed.
   */
  protected AutosleepFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPrevious, AppCompatImageView btnReveil, AppCompatImageView btnVeille,
      ToggleButton tglVeille, TextView txtReveil, TextView txtTimer, TextView txtVeille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.btnReveil = btnReveil;
    this.btnVeille = btnVeille;
    this.tglVeille = tglVeille;
    this.txtReveil = txtReveil;
    this.txtTimer = txtTimer;
    this.txtVeille = txtVeille;
  }

  /**
   * Fills in the default component from DataBindingUtil before delegating. With attachToRoot
   * false, the parent only shapes the layout parameters.
   */
  @NonNull
  public static AutosleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.autosleep_fragment into the optional parent and returns the result typed as
   * this class; the component may be null.
   */
  @Deprecated
  @NonNull
  public static AutosleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutosleepFragmentBinding>inflateInternal(inflater, R.layout.autosleep_fragment, root, attachToRoot, component);
  }

  /**
   * Overload with no parent. The overload below inflates with a null parent and attachToRoot
   * false, so the caller must attach the returned root.
   */
  @NonNull
  public static AutosleepFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutosleepFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutosleepFragmentBinding>inflateInternal(inflater, R.layout.autosleep_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree rather than inflating, using the default component.
   */
  public static AutosleepFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutosleepFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns a general binding for the layout id, so the result is cast to this
    // type.
    return (AutosleepFragmentBinding)bind(component, view, R.layout.autosleep_fragment);
  }
}
