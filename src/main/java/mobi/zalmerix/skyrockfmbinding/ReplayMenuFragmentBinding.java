/*
 * Exposes two text buttons, btnParcourir and btnMesContenus, each paired with a plain View,
 * vParcourir and vMesContenus, from the replay_menu_fragment layout. Instances are made only
 * through inflate, for a new hierarchy, or bind, for one already inflated; both end in the
 * ViewDataBinding base, which returns the concrete ReplayMenuFragmentBindingImpl with the four
 * final fields filled.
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
 * Holds the tabs of the replay_menu_fragment layout (browse / my contents) and their underlines.
 */
public abstract class ReplayMenuFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMesContenus;

  @NonNull
  public final android.widget.TextView btnParcourir;

  /**
   * Declared as plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final android.view.View vMesContenus;

  @NonNull
  public final android.view.View vParcourir;

  /**
   * Called only by subclasses; parameter order is alphabetical by field name, so both TextViews
   * come before both Views.
   */
  protected ReplayMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMesContenus,
      android.widget.TextView btnParcourir,
      android.view.View vMesContenus,
      android.view.View vParcourir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMesContenus = btnMesContenus;
    this.btnParcourir = btnParcourir;
    this.vMesContenus = vMesContenus;
    this.vParcourir = vParcourir;
  }

  @NonNull
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id chooses both the XML and the concrete binding type that is returned.
    return ViewDataBinding.<ReplayMenuFragmentBinding>inflateInternal(inflater, R.layout.replay_menu_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReplayMenuFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with no parent layout params; the caller must attach it.
    return ViewDataBinding.<ReplayMenuFragmentBinding>inflateInternal(inflater, R.layout.replay_menu_fragment, null, false, component);
  }

  public static ReplayMenuFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Throws ClassCastException if the view comes from another layout, since the lookup then returns
   * a different binding type.
   */
  @Deprecated
  public static ReplayMenuFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a replay_menu_fragment hierarchy for the cast to hold.
    return (ReplayMenuFragmentBinding)bind(component, view, R.layout.replay_menu_fragment);
  }
}
