/*
 * Binds the conversations fragment layout to a ConversationsViewModel: the view model's loading
 * and editMode LiveData set the visibility of the progress bar and the sub-menu, and four
 * clickable views forward their clicks to view-model methods. Setting the view model, or a change
 * in either LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the lock, then updates only the views whose bits are set. Click
 * listeners are attached only on the full-invalidation bit 0x8. They route by source id through
 * _internalCallbackOnClick, which reads mVModel at click time and ignores the click when it is
 * null.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class ConversationsFragmentBindingImpl extends ConversationsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The five views that have an id but no binding expression are placed by id into slots 7
        // to 11 of the array mapBindings fills, and the constructor reads them from there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chkGlobal, 7);
        sViewsWithIds.put(R.id.txtRequestsHint, 8);
        sViewsWithIds.put(R.id.llConversationsListEmpty, 9);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ConversationsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConversationsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: loading is index 0 and editMode is index 1,
        // the same indexes used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Each view that carries a binding has its tag reset to null, then setRootTag marks the
        // root with this binding.
        this.btnOnlines.setTag(null);
        this.llRequestsHint.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        this.subMenuSelect.setTag(null);
        this.txtCancel.setTag(null);
        this.txtUnblock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback13 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback16 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback14 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // This comes after the listeners are assigned because the first binding pass, with bit 0x8
        // set, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in every mask executeBindings tests (0xf, 0xd, 0xe, 0x8), so
                // setting it alone makes every view update, and replacing any other pending bits
                // loses nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start as all ones, so this reports pending work until the first
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (the view model) belongs to this layout; any other id returns false
        // and nothing is stored.
        boolean variableSet = true;
        // 1: vModel
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new view model makes the next pass
            // re-read loading and editMode and move their observers to the new LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result tells the base class that a rebind is needed; an unknown localFieldId
        // returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEditMode, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        boolean vModelLoadingGetValueJavaLangBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEditMode = null;
        boolean vModelEditModeGetValueJavaLangBooleanFalse = false;
        int vModelLoadingVisibility = 0;
        int vModelEditModeVisibility = 0;
        mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is loading (0x1), vModel (0x4) and all (0x8). For example, flags 0x2 (only
            // editMode changed) give 0x2 & 0xd = 0, so loading is skipped, while 0x2 & 0xe = 0x2,
            // so editMode is re-read.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Registration runs even when vModelLoading is null, so changing to a null view
                // model drops the observer on the old LiveData.
                updateLiveDataRegistration(0, vModelLoading);

                // read vModel.loading.getValue()
                vModelLoadingGetValueJavaLangBooleanFalse = safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelLoadingGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // GONE rather than INVISIBLE, so the hidden progress bar takes no layout space.
                vModelLoadingVisibility = vModelLoadingGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vModel != null) {
                    // read vModel.editMode
                    vModelEditMode = vModel.getEditMode();
                }
                // This re-registers observed field 1 in the same way as the loading registration
                // above, including the null case.
                updateLiveDataRegistration(1, vModelEditMode);

                // read vModel.editMode.getValue()
                vModelEditModeGetValueJavaLangBooleanFalse = safeUnbox(vModelEditMode != null ? vModelEditMode.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vModelEditModeGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // The sub-menu is shown only while editMode holds true; null or false hides it.
                vModelEditModeVisibility = vModelEditModeGetValueJavaLangBooleanFalse ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is set only when its own mask matches, so a loading-only change (0x1) leaves
        // subMenuSelect untouched.
        if ((dirtyFlags & 0xeL) != 0) {
            this.subMenuSelect.setVisibility(vModelEditModeVisibility);
        }
        // The listeners do not depend on the view model, so setting a new view model (0x4) does
        // not re-attach them; only a full invalidation does.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOnlines.setOnClickListener(mCallback16);
            this.llRequestsHint.setOnClickListener(mCallback15);
            this.txtCancel.setOnClickListener(mCallback14);
            this.txtUnblock.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.prg.setVisibility(vModelLoadingVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor, 1 to 4.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                // A click that comes before a view model is set does nothing.
                if (vModelJavaLangObjectNull) {

                    vModel.onClickDeleteSelected();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Id 2 comes from txtCancel.
                    vModel.toggleEditMode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Id 3 comes from llRequestsHint.
                    vModel.onClickContactPreferences();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Id 4 comes from btnOnlines.
                    vModel.onClickOnlines();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.loading
        flag 1 (0x2L): vModel.editMode
        flag 2 (0x4L): vModel
        flag 3 (0x8L): null
        flag 4 (0x10L): vModel.editMode.getValue() is false
        flag 5 (0x20L): vModel.editMode.getValue() is true
        flag 6 (0x40L): vModel.loading.getValue() is false
        flag 7 (0x80L): vModel.loading.getValue() is true
    flag mapping end*/
}
