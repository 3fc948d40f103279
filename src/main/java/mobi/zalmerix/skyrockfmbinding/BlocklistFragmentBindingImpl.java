/*
 * Keeps the blocklist screen's views in step with a BlocklistViewModel. setVModel and three
 * observed LiveData values (loading, editMode, emptyList) set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits and updates only the views tied to the
 * bits that were set. Each Boolean is unboxed with null treated as false and turned into a View
 * visibility constant. Four click wrappers, attached on a full refresh, pass taps back into
 * _internalCallbackOnClick, which forwards them to whatever view model is current at that moment
 * or drops them when none is set.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class BlocklistFragmentBindingImpl extends BlocklistFragmentBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound through this class, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings a slot for each view it must find by id. Slots 10 to 13 hold the title,
     * the global check box and the blocked image and text, and this class never changes any of
     * them after construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.chkGlobal, 11);
        sViewsWithIds.put(R.id.imgBlocked, 12);
        sViewsWithIds.put(R.id.txtBlocked, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The click wrappers are built once in the constructor and keep pointing at this binding, so
     * they never need rebuilding when the view model is replaced.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Bit 0x1 marks a loading change, 0x2 an editMode change, 0x4 an emptyList change, 0x8 a new
     * view model and 0x10 a full refresh. The all-ones start value is replaced by 0x10 as soon as
     * the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 14-slot array, with index 0 holding the root layout. The
     * private constructor then casts each slot into its typed view field.
     */
    public BlocklistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BlocklistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching LiveData slots 0 to 2 in
        // updateLiveDataRegistration and onFieldChange. Each cast must agree with the slot the
        // layout gives that view, or a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tag of each captured view to null once the view is held in a field. The four
        // views mapped through sViewsWithIds are left as they are.
        this.clEmptyList.setTag(null);
        this.clSubmenu.setTag(null);
        this.clTitle.setTag(null);
        this.imageView29.setTag(null);
        this.imageView34.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        this.recyclerView.setTag(null);
        this.txtCancel.setTag(null);
        this.txtUnblock.setTag(null);
        // Marks root as belonging to this binding.
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        // Source ids 1 to 4 pair with the switch cases in _internalCallbackOnClick. From the
        // listeners set in executeBindings, 1 is imageView29, 2 is imageView34, 3 is txtUnblock
        // and 4 is txtCancel.
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Leaves only the full-refresh bit pending and schedules the first executeBindings, which
        // is also the pass that attaches the click listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing into them. The single bit 0x10 lies inside every mask
     * executeBindings tests (0x19, 0x1a, 0x1c and 0x10), so it alone refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until the next executeBindings clears the flags.
     */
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
     * Only variable id 1 is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marking 0x8 makes the next pass redo all three LiveData reads and move their observers to
     * the new model. Null is accepted and makes every flag read as false.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when the LiveData in slot localFieldId reports a change, and returning true asks for
     * a rebind. The slot numbers match the first argument of updateLiveDataRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelEmptyList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, is acted on. It sets 0x1, so the next pass
     * recomputes just the progress bar.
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
    /**
     * Same pattern as the loading handler, but bit 0x2 limits the next pass to clSubmenu and
     * clTitle.
     */
    private boolean onChangeVModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 limits the next pass to clEmptyList, imageView29 and recyclerView.
     */
    private boolean onChangeVModelEmptyList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEmptyList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that lands while the views are
        // being updated therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelLoadingViewVISIBLEViewGONE = 0;
        int vModelEditModeViewVISIBLEViewGONE = 0;
        java.lang.Boolean vModelEditModeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        boolean vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI = false;
        int vModelEmptyListViewGONEViewVISIBLEVModel = 0;
        int vModelEmptyListViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEmptyList = null;
        mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel vModel = mVModel;
        int vModelEditModeViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean vModelLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEditMode = null;
        boolean vModelEditModeGetValueSafeUnboxVModelEditModeViewGONEViewV = false;
        java.lang.Boolean vModelEmptyListGetValue = null;
        boolean vModelEmptyListGetValueSafeUnboxVModelEmptyListViewGONEVie = false;

        // 0x1f is the union of the three group masks. Each mask joins its own change bit with 0x8
        // and 0x10, so a new model or a full refresh recomputes every group. For example, a
        // loading change alone leaves 0x1, which passes only the 0x19 tests.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vModel != null) {
                        // read VModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData. With a null model it receives null
                    // and drops the earlier observer, so a replaced model stops driving these
                    // views.
                    updateLiveDataRegistration(0, vModelLoading);


                    if (vModelLoading != null) {
                        // read VModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }

                    // read safeUnbox(VModel.loading.getValue())
                    vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read safeUnbox(VModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingGetValueSafeUnboxVModelLoadingViewGONEViewVISI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // editMode drives two views in opposite ways. True gives clSubmenu VISIBLE and clTitle
            // INVISIBLE, so the title keeps its space. False gives GONE and VISIBLE.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (vModel != null) {
                        // read VModel.editMode
                        vModelEditMode = vModel.getEditMode();
                    }
                    updateLiveDataRegistration(1, vModelEditMode);


                    if (vModelEditMode != null) {
                        // read VModel.editMode.getValue()
                        vModelEditModeGetValue = vModelEditMode.getValue();
                    }

                    // read safeUnbox(VModel.editMode.getValue())
                    vModelEditModeGetValueSafeUnboxVModelEditModeViewGONEViewV = androidx.databinding.ViewDataBinding.safeUnbox(vModelEditModeGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vModelEditModeGetValueSafeUnboxVModelEditModeViewGONEViewV) {
                            dirtyFlags |= 0x1040L;
                    }
                    else {
                            dirtyFlags |= 0x820L;
                    }
                }

                    // read safeUnbox(VModel.editMode.getValue()) ? View.VISIBLE : View.GONE
                    vModelEditModeViewVISIBLEViewGONE = ((vModelEditModeGetValueSafeUnboxVModelEditModeViewGONEViewV) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(VModel.editMode.getValue()) ? View.INVISIBLE : View.VISIBLE
                    vModelEditModeViewINVISIBLEViewVISIBLE = ((vModelEditModeGetValueSafeUnboxVModelEditModeViewGONEViewV) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // A null model or a null value unboxes to false, which hides clEmptyList and shows
            // imageView29 and recyclerView. True swaps all three.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vModel != null) {
                        // read VModel.emptyList
                        vModelEmptyList = vModel.getEmptyList();
                    }
                    updateLiveDataRegistration(2, vModelEmptyList);


                    if (vModelEmptyList != null) {
                        // read VModel.emptyList.getValue()
                        vModelEmptyListGetValue = vModelEmptyList.getValue();
                    }

                    // read safeUnbox(VModel.emptyList.getValue())
                    vModelEmptyListGetValueSafeUnboxVModelEmptyListViewGONEVie = androidx.databinding.ViewDataBinding.safeUnbox(vModelEmptyListGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vModelEmptyListGetValueSafeUnboxVModelEmptyListViewGONEVie) {
                            dirtyFlags |= 0x500L;
                    }
                    else {
                            dirtyFlags |= 0x280L;
                    }
                }

                    // read safeUnbox(VModel.emptyList.getValue()) ? View.GONE : View.VISIBLE
                    vModelEmptyListViewGONEViewVISIBLEVModel = ((vModelEmptyListGetValueSafeUnboxVModelEmptyListViewGONEVie) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(VModel.emptyList.getValue()) ? View.VISIBLE : View.GONE
                    vModelEmptyListViewVISIBLEViewGONE = ((vModelEmptyListGetValueSafeUnboxVModelEmptyListViewGONEVie) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only for the groups whose bits are set, so a view outside those groups
        // keeps the visibility it already had.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.clEmptyList.setVisibility(vModelEmptyListViewVISIBLEViewGONE);
            this.imageView29.setVisibility(vModelEmptyListViewGONEViewVISIBLEVModel);
            this.recyclerView.setVisibility(vModelEmptyListViewGONEViewVISIBLEVModel);
        }
        // The listeners are attached only on a full refresh because the wrappers never change.
        // They look up mVModel at click time, so setting a new model needs no reattaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imageView29.setOnClickListener(mCallback18);
            this.imageView34.setOnClickListener(mCallback19);
            this.txtCancel.setOnClickListener(mCallback21);
            this.txtUnblock.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clSubmenu.setVisibility(vModelEditModeViewVISIBLEViewGONE);
            this.clTitle.setVisibility(vModelEditModeViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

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
        mobi.zalmerix.skyrockfm.ui.blocklist.BlocklistViewModel vModel = mVModel;



        // mVModel is read once into a local, so the null check and the call see the same object. A
        // tap with no model set does nothing.
        switch(sourceId) {
            // txtCancel calls the same toggleEditMode as imageView29 in case 1.
            case 4: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.toggleEditMode();
                }
                break;
            }
            case 2: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickBack();
                }
                break;
            }
            // Case 3, from txtUnblock, hands the action to onClickUnblockSelected on the model.
            case 3: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickUnblockSelected();
                }
                break;
            }
            case 1: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.toggleEditMode();
                }
                break;
            }
        }
    }
}
