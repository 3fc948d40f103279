/*
 * Concrete binding for capture_fragment: it finds the layout's views in the inflated tree, hands
 * them to the parent constructor, and runs a rebinding cycle that updates no views. A static id
 * table maps each view id to a slot, mapBindings fills a 17-slot array from the tree, and the
 * private constructor casts each slot to its field type. The only mutable state is mDirtyFlags,
 * guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class CaptureFragmentBindingImpl extends CaptureFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 16, with slot 0 reserved for the root, which is why mapBindings is asked
     * for 17 entries. Renumbering a slot here requires the same change to the matching index in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPanel, 1);
        sViewsWithIds.put(R.id.slidingPanel, 2);
        sViewsWithIds.put(R.id.btnExpandCollapse, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.vDurationProgress, 5);
        sViewsWithIds.put(R.id.btnCapture, 6);
        sViewsWithIds.put(R.id.vRecording, 7);
        sViewsWithIds.put(R.id.btnSwitchCamera, 8);
        sViewsWithIds.put(R.id.txtHint, 9);
        sViewsWithIds.put(R.id.btnFlash, 10);
        sViewsWithIds.put(R.id.btnMusic, 11);
        sViewsWithIds.put(R.id.prgMusic, 12);
        sViewsWithIds.put(R.id.btnClose, 13);
        sViewsWithIds.put(R.id.btnCloseInside, 14);
        sViewsWithIds.put(R.id.loading, 15);
        sViewsWithIds.put(R.id.btnGallery, 16);
    }

    public CaptureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private CaptureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // btnCapture's id maps to slot 6, so bindings[6] is cast and becomes btnCapture, and slot
        // 0 becomes clLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // Clears the root's plain tag once the views are mapped; setRootTag then records this
        // binding on the root view.
        this.clLayout.setTag(null);
        setRootTag(root);
        // Runs last so the fields and root tag are in place before the first pass through
        // executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    /**
     * Zero local fields were passed to the parent constructor, so no observed field exists and no
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; a pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
