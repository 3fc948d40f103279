/*
 * Binds a home screen layout with a seven-slot view map to a YaxViewModel. Two image views forward
 * clicks to the model's info and close handlers, and one of them is shown or hidden from the
 * model's showInfoIcon LiveData. Setting the model, a LiveData change, or a full invalidation each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock and applies only the view updates the bits call for. Clicks route through
 * _internalCallbackOnClick by numeric id, and the model is read at click time.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class YaxHomeFragmentBindingImpl extends YaxHomeFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, keyed to their slot in the bindings array; slots 0 to 2 have
        // no entry here and are filled by mapBindings another way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView15, 3);
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.textView60, 5);
        sViewsWithIds.put(R.id.content_frame, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public YaxHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, one more than the highest slot index, 6, listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private YaxHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the two clickable image views and the root once their references are
        // taken; setRootTag then associates root with this binding.
        this.imageView16.setTag(null);
        this.imageView166.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback2 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Sets the listener bit, so the first executeBindings attaches both listeners and also
        // computes the icon visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits and the all-ones initial value are
                // replaced by 0x4. This is enough because 0x4 lies inside the 0x7 mask that
                // recomputes visibility, and it also triggers listener setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed; executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 1 returns false, so callers can tell the variable was not accepted; a
        // non-null value of another type fails the cast.
        boolean variableSet = true;
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read showInfoIcon from the new model,
            // which also moves the slot-0 LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the showInfoIcon LiveData registered in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelShowInfoIcon((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelShowInfoIcon(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowInfoIcon, int fieldId) {
        // 0 means all properties changed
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
        // Snapshots and clears the flags under the lock, so changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelShowInfoIconViewVISIBLEVISIBLEGONE = 0;
        mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowInfoIcon = null;
        java.lang.Boolean vModelShowInfoIconGetValue = null;
        boolean vModelShowInfoIconViewVISIBLE = false;

        // Any of model set, LiveData change or full invalidation recomputes visibility. Example:
        // with vModel null there is no LiveData, slot 0 is registered with null, and
        // safeUnbox(null) gives false, so the view becomes GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.showInfoIcon
                    vModelShowInfoIcon = vModel.getShowInfoIcon();
                }
                // Registers whatever LiveData is current, possibly null, in local field slot 0,
                // which ties later value changes to case 0 of onFieldChange.
                updateLiveDataRegistration(0, vModelShowInfoIcon);


                if (vModelShowInfoIcon != null) {
                    // read vModel.showInfoIcon.getValue()
                    vModelShowInfoIconGetValue = vModelShowInfoIcon.getValue();
                }


                // read safeUnbox(vModel.showInfoIcon.getValue())
                vModelShowInfoIconViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowInfoIconGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelShowInfoIconViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vModel.showInfoIcon.getValue()) ? View.VISIBLE : View.GONE
                vModelShowInfoIconViewVISIBLEVISIBLEGONE = ((vModelShowInfoIconViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only when 0x4 is set, that is after invalidateAll. Setting a new
        // model does not touch them because the click path reads mVModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView16.setOnClickListener(mCallback2);
            this.imageView166.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // True shows the view; false or a null value hides it with GONE, which also removes it
            // from layout.
            this.imageView166.setVisibility(vModelShowInfoIconViewVISIBLEVISIBLEGONE);
        }
    }
    /**
     * Id 1 comes from imageView166's listener and calls onClickInfo; id 2 comes from imageView16's
     * listener and calls onClickClose. mVModel is read once into a local, so the null check and
     * the call see the same model, and with no model the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    vModel.onClickInfo();
                    break;
                }
                case 2: {
                    vModel.onClickClose();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.showInfoIcon
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
        flag 3 (0x8L): vModel.showInfoIcon ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vModel.showInfoIcon ? View.VISIBLE : View.GONE
    flag mapping end*/
}
