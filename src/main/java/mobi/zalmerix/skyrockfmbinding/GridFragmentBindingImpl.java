/*
 * Drives the grid_fragment views from a GridViewModel: its loading LiveData decides whether the
 * progress bar or the grid list is visible, and the back button calls onClickBack. Three dirty
 * bits track a changed loading value, a changed view model and a full invalidation. setVModel and
 * the loading observer set these bits and request a rebind. executeBindings then snapshots and
 * clears them, registers the LiveData again in observable slot 0, and applies the visibility.
 * LiveData updates reach onFieldChange only once a lifecycle owner has been set on the binding.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.grid.GridViewModel;

public class GridFragmentBindingImpl extends GridFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views without expressions are found by id. Slots 0 to 3 (the root,
        // btnPrevious, rvGrid and progressBar13) are found by their tags, which the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitleBg, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.vpDates, 6);
        sViewsWithIds.put(R.id.spnRadios, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public GridFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 entries, one for each slot 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GridFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves observable slot 0 for VModel.loading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.btnPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar13.setTag(null);
        this.rvGrid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // The wrapper created just above uses source id 1 for the back button. Setting bit 0x4
        // alone still falls inside the 0x7 mask, so the first pass both attaches the listener and
        // applies visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((GridViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable GridViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads loading from the new view
            // model and swaps the LiveData registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        int vModelLoadingViewGONEViewVISIBLE = 0;
        mobi.zalmerix.skyrockfm.ui.grid.GridViewModel vModel = mVModel;
        boolean safeUnboxVModelLoadingGetValue = false;

        // Any of the three bits forces a fresh read of the loading value, since the visibility
        // depends on both the view model and its LiveData.
        if ((dirtyFlags & 0x7L) != 0) {
                        if (vModel != null) {
                            // read VModel.loading
                            vModelLoading = vModel.getLoading();
                        }
                        // Runs even when vModelLoading is null, so clearing the view model also
                        // drops the old observer. Slot 0 is the id that onFieldChange later
                        // receives.
                        updateLiveDataRegistration(0, vModelLoading);


                        if (vModelLoading != null) {
                            // read VModel.loading.getValue()
                            vModelLoadingGetValue = vModelLoading.getValue();
                        }


                // read safeUnbox(VModel.loading.getValue())
                safeUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxVModelLoadingGetValue) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                // the list is hidden while loading, the progress bar only shows while loading
                vModelLoadingViewGONEViewVISIBLE = safeUnboxVModelLoadingGetValue ? android.view.View.GONE : android.view.View.VISIBLE;
                vModelLoadingViewVISIBLEViewGONE = safeUnboxVModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Only a full invalidation attaches the listener again. setVModel alone leaves it in
        // place, because the wrapper reads mVModel on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnPrevious.setOnClickListener(mCallback24);
        }
        // Example: a view model whose loading holds true gives progressBar13 VISIBLE and rvGrid
        // GONE. A null view model or a null value unboxes to false, which gives the reverse.
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar13.setVisibility(vModelLoadingViewVISIBLEViewGONE);
            this.rvGrid.setVisibility(vModelLoadingViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel != null
        boolean VModelJavaLangObjectNull = false;
        // VModel
        mobi.zalmerix.skyrockfm.ui.grid.GridViewModel VModel = mVModel;



        // mVModel is read once into a local, so the null check and the call apply to the same
        // object even if another thread replaces it. A click with no view model does nothing, and
        // sourceId goes unchecked because only one wrapper exists.
        VModelJavaLangObjectNull = (VModel) != (null);
        if (VModelJavaLangObjectNull) {




            VModel.onClickBack();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the loading LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks loading as dirty. Returning true tells ViewDataBinding that the change
                    // matters, so it requests a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored, and no rebind follows.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VModel.loading
        flag 1 (0x2L): VModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
