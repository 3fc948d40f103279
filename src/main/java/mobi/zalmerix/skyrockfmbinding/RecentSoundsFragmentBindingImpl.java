/*
 * Binds the recent-sounds screen to a RecentSoundsViewModel, and its only live binding shows or
 * hides the close button. The view model and its isTablet720dp LiveData each set a bit in
 * mDirtyFlags, under a lock on this binding, and then request a rebind. executeBindings later
 * takes and clears those bits, reads the LiveData again, re-registers the observer in slot 0 and
 * sets the button's visibility. The static table fixes which slot of the bindings array each
 * id-only view fills, and the base binding's constructor receives those slots.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class RecentSoundsFragmentBindingImpl extends RecentSoundsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slots 0 and 1 are filled from tagged
        // views, so they are absent here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flHeader, 2);
        sViewsWithIds.put(R.id.txtRecentSounds, 3);
        sViewsWithIds.put(R.id.btnSearchRecents, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.recentSoundsRecyclerView, 6);
        sViewsWithIds.put(R.id.prgRecentSounds, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RecentSoundsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the bindings array, one slot for each index from 0 to 7 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecentSoundsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only slot 0 is used, for the isTablet720dp
        // LiveData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the button's visibility is set even before any view model is
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, so any bits pending before are
                // replaced by the full-rebind bit 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts, so pending work is only the dirty bits of this
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model variable. Any other id is refused by returning false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which falls inside the 0x7 mask that executeBindings
            // checks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one that executeBindings registers for isTablet720dp, so changes
                // of that LiveData arrive here.
                return onChangeVModelIsTablet720dp((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelIsTablet720dp(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsTablet720dp, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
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
            // The flags are copied and cleared under the same lock that setters use, so a change
            // that arrives during the bind sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        mobi.zalmerix.skyrockfm.ui.recentsounds.RecentSoundsViewModel vModel = mVModel;
        int vModelIsTablet720dpViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelIsTablet720dp = null;
        boolean vModelIsTablet720dpGetValue = false;
        java.lang.Boolean vModelIsTablet720dpValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.isTablet720dp
                    vModelIsTablet720dp = vModel.isTablet720dp();
                }
                // Registering on every pass moves the observer to the current LiveData, or drops
                // it when the view model or LiveData is null.
                updateLiveDataRegistration(0, vModelIsTablet720dp);


                if (vModelIsTablet720dp != null) {
                    // read vModel.isTablet720dp.getValue()
                    vModelIsTablet720dpValue = vModelIsTablet720dp.getValue();
                }


                // read safeUnbox(vModel.isTablet720dp.getValue())
                vModelIsTablet720dpGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsTablet720dpValue);
            // Bits 0x10 and 0x8 record which branch was taken. Nothing below reads them.
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelIsTablet720dpGetValue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vModel.isTablet720dp.getValue()) ? View.GONE : View.VISIBLE
                vModelIsTablet720dpViewGONEViewVISIBLE = ((vModelIsTablet720dpGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnClose.setVisibility(vModelIsTablet720dpViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
