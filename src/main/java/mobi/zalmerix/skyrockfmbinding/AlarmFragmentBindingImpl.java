/*
 * Maps the alarm_fragment hierarchy into an array of 11 slots and passes the ten views found by id
 * to AlarmFragmentBinding. sViewsWithIds pairs each view id with its slot, and the private
 * constructor casts slot k to the type of its field. Slot 0 is the ScrollView root. The dirty-flag
 * cycle runs as usual: invalidateAll sets a bit, and executeBindings reads and clears it without
 * touching any view.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Nothing is bound from data here; the fragment drives every view itself.
 */
public class AlarmFragmentBindingImpl extends AlarmFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is the root, so the array size passed to mapBindings is
        // 11 to cover slots 0 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnPrevious, 1);
        sViewsWithIds.put(R.id.txtHeure, 2);
        sViewsWithIds.put(R.id.tglReveil, 3);
        sViewsWithIds.put(R.id.chkRepeat, 4);
        sViewsWithIds.put(R.id.llJoursSemaine, 5);
        sViewsWithIds.put(R.id.llRelance, 6);
        sViewsWithIds.put(R.id.spnRelance, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.btnVeille, 9);
        sViewsWithIds.put(R.id.txtVeille, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public AlarmFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by looking up each view's id in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AlarmFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.ToggleButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's plain tag is cleared after mapping. setRootTag then attaches this binding to
        // root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass and leaves hasPendingBindings true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the field's all-ones start value with the
                // one bit this layout uses (0x1).
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has cleared the flag, and again after
            // each invalidateAll.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is tracked, so this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the same lock that invalidateAll takes. An
            // invalidation made during the swap either lands before it and is consumed here, or
            // after it and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
