/*
 * Keeps the cgu_activity progress bar in step with the SettingsViewModel's loading LiveData and
 * routes close-button taps to that model. setVModel or a LiveData change sets bits in mDirtyFlags
 * and requests a rebind. executeBindings snapshots and clears those bits, points the observer at
 * the current LiveData and maps the loading value to VISIBLE or GONE. The close listener is
 * attached on a full refresh and reads the current model only when tapped.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class CGUActivityBindingImpl extends CGUActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only txtTitle and txtPolicy are found by id, in slots 3 and 4. Slots 1 and 2 hold btnClose
     * and prg, whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtPolicy, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click wrapper with source id 1 for btnClose. It is the only wrapper, so
     * _internalCallbackOnClick never checks the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    /**
     * Bit 0x1 marks a loading change, 0x2 a new model and 0x4 a full refresh. The all-ones start
     * value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CGUActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CGUActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the loading LiveData in slot 0. Each cast must match
        // the slot the layout gives that view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback187 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Overwrites the flags. The single bit 0x4 lies inside both masks executeBindings tests (0x7
     * and 0x4), so it updates the progress bar and attaches the close listener.
     */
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

    /**
     * Only id 1 is accepted and cast to SettingsViewModel. Any other id returns false without
     * changing state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read loading from the new model and move the observer to it. A
     * null model hides the progress bar.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, counts. It sets 0x1 so that the next pass
     * recomputes the progress bar.
     */
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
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
        // Copies and clears the flags under the lock, so a change arriving during the pass sets
        // new bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.Boolean vModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;
        boolean vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI = false;

        // For example, loading true unboxes to true and gives VISIBLE, while false, a null value
        // or a null model all give GONE.
        if ((dirtyFlags & 0x7L) != 0) {


                    if (vModel != null) {
                        // read VModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData. Passing null when there is no model
                    // drops the earlier observer.
                    updateLiveDataRegistration(0, vModelLoading);


                    if (vModelLoading != null) {
                        // read VModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }

                    // read safeUnbox(VModel.loading.getValue())
                    vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read safeUnbox(VModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full refresh attaches the listener, because the wrapper never changes and looks
        // up the model itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnClose.setOnClickListener(mCallback187);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.prg.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel != null
        boolean vModelJavaLangObjectNull = false;
        // VModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        // VModel != null
        vModelJavaLangObjectNull = (vModel) != (null);
        // The model was read once into a local, so the check and the call see the same object. A
        // tap with no model set is ignored.
        if (vModelJavaLangObjectNull) {



            vModel.onClickCloseCGU();
        }
    }
}
