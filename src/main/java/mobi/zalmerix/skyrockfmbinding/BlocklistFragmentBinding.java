/*
 * Exposes the views of the blocklist screen layout as typed fields, together with one bindable
 * view model reference. The views include a checkbox, a recycler view, a progress bar, constraint
 * containers and labels. The inflate overloads build the views from R.layout.blocklist_fragment,
 * and bind wraps an existing tree; both go through a ViewDataBinding helper keyed by that layout
 * id. Subclasses must implement setVModel, which stores the model that getVModel returns.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel;

public abstract class BlocklistFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkGlobal;

  @NonNull
  public final ConstraintLayout clEmptyList;

  @NonNull
  public final ConstraintLayout clSubmenu;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatImageView imageView29;

  @NonNull
  public final AppCompatImageView imageView34;

  @NonNull
  public final AppCompatImageView imgBlocked;

  @NonNull
  public final ProgressBar prg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtBlocked;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUnblock;

  /**
   * Holds the view model last given to setVModel. It stays null until a model is set. The Bindable
   * annotation marks it as a property that data binding can observe.
   */
  @Bindable
  protected BlocklistViewModel mVModel;

  /**
   * Assigns thirteen views to final fields in parameter order. The binding component, root and
   * local field count go straight to the base class.
   */
  protected BlocklistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkGlobal, ConstraintLayout clEmptyList, ConstraintLayout clSubmenu,
      ConstraintLayout clTitle, AppCompatImageView imageView29, AppCompatImageView imageView34,
      AppCompatImageView imgBlocked, ProgressBar prg, RecyclerView recyclerView,
      TextView txtBlocked, TextView txtCancel, TextView txtTitle, TextView txtUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkGlobal = chkGlobal;
    this.clEmptyList = clEmptyList;
    this.clSubmenu = clSubmenu;
    this.clTitle = clTitle;
    this.imageView29 = imageView29;
    this.imageView34 = imageView34;
    this.imgBlocked = imgBlocked;
    this.prg = prg;
    this.recyclerView = recyclerView;
    this.txtBlocked = txtBlocked;
    this.txtCancel = txtCancel;
    this.txtTitle = txtTitle;
    this.txtUnblock = txtUnblock;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the model in mVModel so that
   * getVModel can return it; null is allowed.
   */
  public abstract void setVModel(@Nullable BlocklistViewModel vModel);

  @Nullable
  public BlocklistViewModel getVModel() {
    return mVModel;
  }

  /**
   * Fills in the default binding component and inflates into the optional parent. With
   * attachToRoot false, the parent only supplies layout parameters.
   */
  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.blocklist_fragment through the base helper and returns the result typed as
   * this class; the component may be null.
   */
  @Deprecated
  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlocklistFragmentBinding>inflateInternal(inflater, R.layout.blocklist_fragment, root, attachToRoot, component);
  }

  /**
   * Overload with no parent. It delegates to the overload below, which passes a null parent and
   * attachToRoot false.
   */
  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BlocklistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlocklistFragmentBinding>inflateInternal(inflater, R.layout.blocklist_fragment, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of creating new ones; the default
   * component is filled in here.
   */
  public static BlocklistFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlocklistFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding by layout id and returns a general binding, hence the
    // cast to this type.
    return (BlocklistFragmentBinding)bind(component, view, R.layout.blocklist_fragment);
  }
}
