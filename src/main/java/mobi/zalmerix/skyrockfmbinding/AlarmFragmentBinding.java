/*
 * Exposes the views of the alarm_fragment layout as final fields, which a subclass fills once
 * through the constructor. The static inflate and bind methods are the ways to get an instance.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent() on, so every path
 * ends in ViewDataBinding with R.layout.alarm_fragment. No @Bindable variable is declared, so no
 * view here is driven by a data variable.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the views of the alarm_fragment layout: time, on/off switch, repeat days (each day toggle
 * carries its day-of-week number as tag), snooze, alarm radio and the sleep-timer link.
 */
public abstract class AlarmFragmentBinding extends ViewDataBinding {
  /**
   * Each of these final fields is set once in the constructor and is never reassigned afterwards.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnPrevious;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnVeille;

  @NonNull
  public final android.widget.CheckBox chkRepeat;

  @NonNull
  public final android.widget.LinearLayout llJoursSemaine;

  @NonNull
  public final android.widget.LinearLayout llRelance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.Spinner spnRelance;

  @NonNull
  public final android.widget.ToggleButton tglReveil;

  @NonNull
  public final android.widget.TextView txtHeure;

  @NonNull
  public final android.widget.TextView txtVeille;

  /**
   * Only stores the views it is handed; the subclass picks them out of its mapped view array.
   * _localFieldCount tells ViewDataBinding how many observable fields the binding tracks.
   */
  protected AlarmFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView btnPrevious,
      androidx.appcompat.widget.AppCompatImageView btnVeille,
      android.widget.CheckBox chkRepeat,
      android.widget.LinearLayout llJoursSemaine,
      android.widget.LinearLayout llRelance,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.Spinner spnRelance,
      android.widget.ToggleButton tglReveil,
      android.widget.TextView txtHeure,
      android.widget.TextView txtVeille) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrevious = btnPrevious;
    this.btnVeille = btnVeille;
    this.chkRepeat = chkRepeat;
    this.llJoursSemaine = llJoursSemaine;
    this.llRelance = llRelance;
    this.recyclerView = recyclerView;
    this.spnRelance = spnRelance;
    this.tglReveil = tglReveil;
    this.txtHeure = txtHeure;
    this.txtVeille = txtVeille;
  }

  @NonNull
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the new hierarchy is not added to root, but root still supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmFragmentBinding>inflateInternal(inflater, R.layout.alarm_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlarmFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view gets no parent layout parameters, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<AlarmFragmentBinding>inflateInternal(inflater, R.layout.alarm_fragment, null, false, component);
  }

  public static AlarmFragmentBinding bind(@NonNull View view) {
    // Uses the default component; the view must already have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlarmFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a alarm_fragment hierarchy for the cast to hold.
    return (AlarmFragmentBinding)bind(component, view, R.layout.alarm_fragment);
  }
}
