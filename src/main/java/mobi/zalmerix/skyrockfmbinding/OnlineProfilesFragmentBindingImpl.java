/*
 * Drives the online-profiles screen by wiring two click listeners to the view model and showing or
 * hiding a progress bar from the model's loading LiveData. Three dirty bits coordinate the work:
 * 0x4 comes from invalidateAll, 0x2 from setVModel and 0x1 from a loading change reported through
 * onFieldChange. executeBindings takes and clears them, re-registers the LiveData observer and
 * applies the results. Clicks come back through _internalCallbackOnClick, which reads mVModel at
 * click time, so replacing the model never requires re-attaching listeners.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel;

/**
 * Implementing the callback Listener interface lets one method serve both clickable views, which
 * are told apart by the source id each listener was built with.
 */
public class OnlineProfilesFragmentBindingImpl extends OnlineProfilesFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 to 6 are found by id; slots 1 and 2 (btnClose and prg) and the root in slot
        // 0 are the views whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.bgTitle, 3);
        sViewsWithIds.put(R.id.imgOnline, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public OnlineProfilesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OnlineProfilesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, index 0, which holds the loading LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        setRootTag(root);
        // Source id 2 routes to the close action and id 1 to the root's action, and these numbers
        // must match the cases in _internalCallbackOnClick.
        mCallback56 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback55 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set here. Both tests in executeBindings use masks that contain
                // it, so a full invalidation both attaches the listeners and recomputes the
                // progress visibility.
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
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            setVModel((OnlineProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable OnlineProfilesViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so a new model, even null, recomputes and
            // re-registers the loading state without re-attaching the listeners.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property id 1, the vModel variable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, so any other id falls through to false.
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = false;
        mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel vModel = mVModel;
        int vModelLoadingBooleanVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Moves the observer on local field 0 to the current LiveData; with a null model
                // it passes null, which drops any earlier registration so the old model's updates
                // stop arriving.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingBooleanVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation sets 0x4, so the listeners are attached on the first pass and
        // again only after another invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback56);
            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.prg.setVisibility(vModelLoadingBooleanVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel vModel = mVModel;



                // The null check guards the call, so a click before any model is set does nothing.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // A click on the root layout calls nothing() on the model.
                    vModel.nothing();
                }
            }
            break;
            case 2: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // A click on btnClose calls onClickClose() on the model.
                    vModel.onClickClose();
                }
            }
            break;
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
