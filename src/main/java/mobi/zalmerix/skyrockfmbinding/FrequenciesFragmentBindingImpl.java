/*
 * Connects the frequencies_fragment views to a FrequenciesViewModel, and the back button is the
 * only bound behaviour. The constructor finds every view with mapBindings, clears their marker
 * tags, creates one click wrapper and calls invalidateAll. ViewDataBinding then runs
 * executeBindings, which reads and clears the dirty bits under the object lock. It attaches the
 * wrapper to btnPrevious only when the invalidate-all bit is set. Clicks come back through
 * _internalCallbackOnClick, which forwards them to the current view model's onClickBack.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class FrequenciesFragmentBindingImpl extends FrequenciesFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and
        // btnPrevious, are absent because mapBindings finds them by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 2);
        sViewsWithIds.put(R.id.textView43, 3);
        sViewsWithIds.put(R.id.spnRadios, 4);
        sViewsWithIds.put(R.id.edtDpt, 5);
        sViewsWithIds.put(R.id.btnOK, 6);
        sViewsWithIds.put(R.id.llList, 7);
        sViewsWithIds.put(R.id.textView546, 8);
        sViewsWithIds.put(R.id.textView547, 9);
        sViewsWithIds.put(R.id.textView548, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.txtNoResults, 12);
        sViewsWithIds.put(R.id.prg, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public FrequenciesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 14, one entry for each slot index 0 through 13 used in the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FrequenciesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find btnPrevious and the root layout, after
        // they have served their purpose.
        this.btnPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback127 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // The click wrapper created just above carries source id 1, the only callback in this
        // class, which is why _internalCallbackOnClick ignores sourceId. invalidateAll replaces
        // the all-ones starting flags with 0x2 alone, so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only id 1, the VModel variable, is accepted; any other id leaves the state unchanged and
        // returns false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but executeBindings does not act on it
            // because the wrapper reads mVModel at click time. Example: after construction the
            // flags are 0x2 and the listener gets set; a later setVModel gives 0x1, and that
            // rebind leaves the listener as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means bits set by another thread during this
            // pass are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPrevious.setOnClickListener(mCallback127);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel != null
        boolean VModelJavaLangObjectNull = false;
        // VModel
        mobi.zalmerix.skyrockfm.ui.frequencies.FrequenciesViewModel VModel = mVModel;



        // mVModel is read once into a local, so a view model replaced or cleared on another thread
        // cannot change between the null check and the call. A click with no view model is
        // ignored.
        VModelJavaLangObjectNull = (VModel) != (null);
        if (VModelJavaLangObjectNull) {




            VModel.onClickBack();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots were reserved (count 0), so no change ever reaches this method to be
        // handled.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
