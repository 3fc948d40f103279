/*
 * Holds typed references to the grid_fragment views and to the GridViewModel bound to them. The
 * static inflate and bind methods all pass that layout id to ViewDataBinding, and
 * GridFragmentBindingImpl hands its views to the constructor. Once setVModel attaches a view
 * model, the subclass watches its loading state to switch between progressBar13 and rvGrid. It
 * also sends back-button clicks to that view model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Spinner;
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
import mobi.zalmerix.skyrockfm.ui.grid.GridViewModel;

public abstract class GridFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView btnPrevious;
    @NonNull
    public final ProgressBar progressBar13;
    @NonNull
    public final RecyclerView rvGrid;
    @NonNull
    public final Spinner spnRadios;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtTitleBg;
    @NonNull
    public final ViewPager2 vpDates;
    /**
     * Null until setVModel runs; replacing it makes the subclass read the loading value again from
     * the new view model.
     */
    @Bindable
    protected GridViewModel mVModel;

    /**
     * The subclass passes 1 for _localFieldCount, which reserves the one observable slot used for
     * the loading LiveData.
     */
    protected GridFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView btnPrevious, ProgressBar progressBar13, RecyclerView rvGrid,
        Spinner spnRadios, TextView txtTitle, TextView txtTitleBg, ViewPager2 vpDates) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrevious = btnPrevious;
        this.progressBar13 = progressBar13;
        this.rvGrid = rvGrid;
        this.spnRadios = spnRadios;
        this.txtTitle = txtTitle;
        this.txtTitleBg = txtTitleBg;
        this.vpDates = vpDates;
    }

    /**
     * The subclass assigns the field, flags the binding dirty and requests a rebind. Writing
     * mVModel directly would skip the visibility refresh.
     */
    public abstract void setVModel(@Nullable GridViewModel VModel);

    @Nullable
    public GridViewModel getVModel() {
        return mVModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and getRoot() must then be
     * added by the caller.
     */
    @NonNull
    public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GridFragmentBinding>inflateInternal(inflater, R.layout.grid_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GridFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<GridFragmentBinding>inflateInternal(inflater, R.layout.grid_fragment, null, false, component);
    }
    public static GridFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind, so view must be the root of a grid_fragment
     * layout.
     */
    @Deprecated
    public static GridFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (GridFragmentBinding)bind(component, view, R.layout.grid_fragment);
    }
}
