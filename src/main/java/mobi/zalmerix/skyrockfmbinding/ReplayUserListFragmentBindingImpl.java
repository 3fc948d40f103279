/*
 * Connects the replay_user_list_fragment views to ReplayUserListFragmentBinding without binding
 * data. mapBindings walks the hierarchy once and fills a twelve-slot array: the CoordinatorLayout
 * root in slot 0 and each id in the slot that sViewsWithIds gives it. The private constructor
 * casts the slots into the superclass fields and then marks one binding pass as pending.
 * executeBindings only clears that mark, so no view is ever changed by this class.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Nothing is bound from data here; the fragment drives the list itself.
 */
public class ReplayUserListFragmentBindingImpl extends ReplayUserListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the order of the table: llTrier gets 1 and prg gets 11. Slot 0 is
        // the root, which has no entry here.
        sViewsWithIds.put(R.id.llTrier, 1);
        sViewsWithIds.put(R.id.spnTri, 2);
        sViewsWithIds.put(R.id.llSuppr, 3);
        sViewsWithIds.put(R.id.chkSuppr, 4);
        sViewsWithIds.put(R.id.btnSuppr, 5);
        sViewsWithIds.put(R.id.txtSupprimer, 6);
        sViewsWithIds.put(R.id.txtAnnuler, 7);
        sViewsWithIds.put(R.id.llList, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.flEmptyUserList, 10);
        sViewsWithIds.put(R.id.prg, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ReplayUserListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = 1 root slot + 11 ids. The array must be large enough for every value in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReplayUserListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot's view: btnSuppr is slot 5 and recyclerView slot 9. A slot
        // holding another type throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the root's tag leaves it free once mapping is done, and setRootTag then records
        // this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 is the only one this layout uses. Construction therefore
                // always leaves exactly one rebind pending.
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
        // There are no layout variables, so every call returns true and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The constructor passes 0 local fields, so no field change ever arrives, and false means
        // no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this, hasPendingBindings reports false until invalidateAll runs again.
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
