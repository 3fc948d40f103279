/*
 * Binds the presenters screen layout to a PresentersViewModel through bits in mDirtyFlags.
 * setVModel marks 0x2, a change in the observed loading LiveData reaches onFieldChange and marks
 * 0x1, and invalidateAll sets 0x4. A later executeBindings pass reads and clears those bits, then
 * shows or hides the progress bar and, on a full pass, attaches mCallback228 to the image view.
 * That callback routes a click into _internalCallbackOnClick, which calls onClickBack on the
 * model. Every flag update is made under the binding's own lock.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * The back button sends its click to the view model and the progress bar follows vModel.loading.
 */
public class PresentersFragmentBindingImpl extends PresentersFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an expression are located by their binding tags; the recycler view has
        // none, so it is located by id and put into slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback228;

    public PresentersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root frame 0, image 1, progress bar 2 and recycler view 3, matching the
        // indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PresentersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which executeBindings fills with the
        // loading LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback228 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone passes both the 0x7 and the 0x4 tests in
                // executeBindings, so it covers every other pending bit.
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
        // Variable id 1 is vModel, the only variable of this layout.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read loading and the visibility but not reattach the
            // click listener, which reads mVModel only at click time.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same vModel id that setVariable checks, so observers of this binding learn
        // that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings; any other id
                // returns false and causes no rebind.
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.Boolean vModelLoadingGetValue = null;
        boolean vModelLoadingValue = false;
        // The defaults stand when the model or its LiveData is null: safeUnbox of a null Boolean
        // gives false, so the bar becomes GONE, while a true value gives VISIBLE.
        int vModelLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Runs even with a null model, so observation moves from the old model's LiveData
                // to the new one, or stops when there is none.
                updateLiveDataRegistration(0, vModelLoading);

                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }

                // read safeUnbox(vModel.loading.getValue())
                vModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.mboundView2.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        // Only bit 0x4 from invalidateAll reaches here; a setVModel (0x2) or loading change (0x1)
        // leaves the listener as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback228);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, and a click while no model is set is ignored.
        boolean vModelJavaLangObjectNull = false;
        mobi.zalmerix.skyrockfm.ui.presenters.PresentersViewModel vModel = mVModel;
        switch(sourceId) {
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.loading
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
