/*
 * Connects a conversations menu layout to a ConversationsViewModel. It turns five LiveData values
 * into tab indicators, enabled titles, counter texts and counter visibility, and turns four
 * clickable views into tab selections. LiveData observers and setVModel record what changed as
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, rereads only the values whose bits are set, and pushes them into the
 * views. Each LiveData is watched through a numbered slot (0 to 4) that onFieldChange maps back to
 * a bit, so slot numbers, bit values and masks must stay in step.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Bit layout of mDirtyFlags: 0x1 newRequestsCountTxt, 0x2 newMessagesCountTxt, 0x4
 * newMessagesCount, 0x8 selectedTab, 0x10 newRequestsCount, 0x20 the view model reference, 0x40 a
 * full rebind. Each update mask joins one value bit with 0x20 and 0x40, e.g. 0x61 = 0x40 | 0x20 |
 * 0x1, so a new model or a full rebind refreshes every view.
 */
public class ConversationsMenuFragmentBindingImpl extends ConversationsMenuFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions; indexes 12 and 13 put tabLayout and
        // fragmentContainer at the end of the bindings array, after the bound views at 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.fragmentContainer, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    /**
     * Each listener is a callback.OnClickListener holding this binding and a source id
     * (mCallback73 = 1, mCallback74 = 2, mCallback75 = 3, mCallback76 = 4); a click comes back
     * through _internalCallbackOnClick with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ConversationsMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-entry array: indexes 0 to 11 come from the tagged
        // views of the layout, 12 and 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConversationsMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching registrations 0 to 4 in executeBindings
        // and the cases in onFieldChange; the array indexes that follow must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[8]
            );
        // Index 0 is the root ConstraintLayout, which has no public field in the parent, so it is
        // kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag each bound view carried, so the views no longer hold the markers
        // mapBindings matched on.
        this.mboundView0.setTag(null);
        this.txtDemandsCounter.setTag(null);
        this.txtDemandsTitle.setTag(null);
        this.txtMenuChat.setTag(null);
        this.txtMessagesCount.setTag(null);
        this.txtMessagesTitle.setTag(null);
        this.vMenuChat.setTag(null);
        this.vMenuDemands.setTag(null);
        this.vMenuMessages.setTag(null);
        this.zoneClicChat.setTag(null);
        this.zoneClicMessages.setTag(null);
        this.zoneClicRequests.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback74 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback76 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback75 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // The listeners must exist before invalidateAll, because the first executeBindings
        // attaches them to the views under bit 0x40.
        mCallback73 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind; mDirtyFlags started as all ones and is replaced here by 0x40,
        // which still matches every mask executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone is enough, since every mask in
                // executeBindings contains 0x40, so pending single-value bits add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits; sIncludes is null, so there are no included child
        // bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the vModel variable; any other id returns false and changes nothing. A
     * value of the wrong type for id 1 fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Stored before the bit is set, so the next executeBindings, which reads mVModel once,
        // sees the new model; bit 0x20 makes every LiveData be fetched from it again and
        // re-registered.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells property listeners that variable 1 changed, then only requests a rebind instead of
        // binding at once.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed slot emits; localFieldId is the slot given to
     * updateLiveDataRegistration (0 newRequestsCountTxt, 1 newMessagesCountTxt, 2
     * newMessagesCount, 3 selectedTab, 4 newRequestsCount). Returning true asks for a rebind; an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelNewRequestsCountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelNewMessagesCountTxt((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelNewMessagesCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVModelSelectedTab((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVModelNewRequestsCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its slot's bit (slot n to bit 1 << n, e.g. slot 3 to 0x8) only when
     * fieldId is 0; any other fieldId returns false, so no rebind follows.
     */
    private boolean onChangeVModelNewRequestsCountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VModelNewRequestsCountTxt, int fieldId) {
        if (fieldId == 0) {
            // The bit is set under the same lock executeBindings uses to take and clear the bits,
            // so a change arriving mid-bind is kept for the next pass instead of lost.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNewMessagesCountTxt(androidx.lifecycle.MutableLiveData<java.lang.String> VModelNewMessagesCountTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNewMessagesCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelNewMessagesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSelectedTab(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelSelectedTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNewRequestsCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelNewRequestsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step; anything set after this starts a
        // fresh rebind rather than being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and these are what the views receive when vModel or
        // one of its LiveData objects is null.
        java.lang.String vModelNewRequestsCountTxtGet = null;
        int vModelNewMessagesCountInt0 = 0;
        // mVModel is read once, so a setVModel during this bind only takes effect on the next
        // pass.
        mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
        int vModelNewMessagesCountVISIBLEViewGONE = 0;
        java.lang.String vModelNewMessagesCountTxtGet = null;
        java.lang.Integer vModelSelectedTabInt0 = null;
        boolean vModelNewMessagesCountPositive = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int2 = false;
        int vModelNewRequestsCountVISIBLEViewGONE = 0;
        java.lang.Integer vModelNewMessagesCountGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelNewRequestsCountTxt = null;
        int vMenuChatAndroidVisibilityVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int1 = false;
        int vMenuDemandsAndroidVisibilityVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelNewMessagesCountTxt = null;
        int vMenuMessagesAndroidVisibilityVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vModelNewMessagesCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int2 = false;
        int vModelNewRequestsCountInt0 = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vModelNewRequestsCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int1 = false;
        boolean txtMenuChatAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int3 = false;
        boolean txtMessagesTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vModelSelectedTab = null;
        boolean txtDemandsTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2 = false;
        boolean vModelNewRequestsCountPositive = false;

        // 0x7f is the union of bits 0x1 to 0x40; when none is set, no value is read and every view
        // update below is skipped as well.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Runs on a change of newRequestsCountTxt (0x1), a new model (0x20) or a full rebind
            // (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vModel != null) {
                        // read vModel.newRequestsCountTxt
                        vModelNewRequestsCountTxt = vModel.getNewRequestsCountTxt();
                    }
                    // Registering on every pass keeps slot 0 on the current LiveData object: a new
                    // instance replaces the old observer, and null (no model) drops observation
                    // for the slot.
                    updateLiveDataRegistration(0, vModelNewRequestsCountTxt);


                    if (vModelNewRequestsCountTxt != null) {
                        // read vModel.newRequestsCountTxt.getValue()
                        vModelNewRequestsCountTxtGet = vModelNewRequestsCountTxt.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vModel != null) {
                        // read vModel.newMessagesCountTxt
                        vModelNewMessagesCountTxt = vModel.getNewMessagesCountTxt();
                    }
                    updateLiveDataRegistration(1, vModelNewMessagesCountTxt);


                    if (vModelNewMessagesCountTxt != null) {
                        // read vModel.newMessagesCountTxt.getValue()
                        vModelNewMessagesCountTxtGet = vModelNewMessagesCountTxt.getValue();
                    }
            }
            // Example: a newMessagesCount value of 3 unboxes to 3, 3 > 0, so txtMessagesCount is
            // VISIBLE; a null value unboxes to 0 and the counter becomes GONE.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vModel != null) {
                        // read vModel.newMessagesCount
                        vModelNewMessagesCount = vModel.getNewMessagesCount();
                    }
                    updateLiveDataRegistration(2, vModelNewMessagesCount);


                    if (vModelNewMessagesCount != null) {
                        // read vModel.newMessagesCount.getValue()
                        vModelNewMessagesCountGet = vModelNewMessagesCount.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newMessagesCount.getValue())
                    vModelNewMessagesCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vModelNewMessagesCountGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newMessagesCount.getValue()) > 0
                    vModelNewMessagesCountPositive = (vModelNewMessagesCountInt0) > (0);
                if((dirtyFlags & 0x64L) != 0) {
                    if(vModelNewMessagesCountPositive) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newMessagesCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                    vModelNewMessagesCountVISIBLEViewGONE = ((vModelNewMessagesCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The tab index is unboxed with null taken as 0, so an unset selectedTab shows the
            // chat indicator. Each of the three tabs gets an indicator visible only on its own
            // index and a title enabled on every index but its own.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vModel != null) {
                        // read vModel.selectedTab
                        vModelSelectedTab = vModel.getSelectedTab();
                    }
                    updateLiveDataRegistration(3, vModelSelectedTab);


                    if (vModelSelectedTab != null) {
                        // read vModel.selectedTab.getValue()
                        vModelSelectedTabInt0 = vModelSelectedTab.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vModelSelectedTabInt0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 2
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int2 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 1
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int0 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) == (1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 2
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int1 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) != (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 0
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int1 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) != (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 0
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int2 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) == (0);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 1
                    androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2 = (androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0) != (1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 0 ? View.VISIBLE : View.GONE
                    vMenuChatAndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 2 ? View.VISIBLE : View.GONE
                    vMenuDemandsAndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 2
                    txtDemandsTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int1 = androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 0
                    txtMenuChatAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int3 = androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int1;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) == 1 ? View.VISIBLE : View.GONE
                    vMenuMessagesAndroidVisibilityVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selectedTab.getValue()) != 1
                    txtMessagesTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2 = androidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2;
            }
            // Unlike the other values, the count is read inline, and a null LiveData or a null
            // value both give 0, which hides txtDemandsCounter.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vModel != null) {
                        // read vModel.newRequestsCount
                        vModelNewRequestsCount = vModel.getNewRequestsCount();
                    }
                    updateLiveDataRegistration(4, vModelNewRequestsCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newRequestsCount.getValue())
                    vModelNewRequestsCountInt0 = androidx.databinding.ViewDataBinding.safeUnbox((vModelNewRequestsCount != null) ? (vModelNewRequestsCount.getValue()) : (null));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newRequestsCount.getValue()) > 0
                    vModelNewRequestsCountPositive = (vModelNewRequestsCountInt0) > (0);
                if((dirtyFlags & 0x70L) != 0) {
                    if(vModelNewRequestsCountPositive) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.newRequestsCount.getValue()) > 0 ? View.VISIBLE : View.GONE
                    vModelNewRequestsCountVISIBLEViewGONE = ((vModelNewRequestsCountPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Each view update tests the same mask as the value it uses, so views whose inputs did not
        // change keep their state.
        if ((dirtyFlags & 0x61L) != 0) {

            // txtDemandsCounter takes its text from newRequestsCountTxt but its visibility from
            // newRequestsCount, so text and visibility can update on separate passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDemandsCounter, vModelNewRequestsCountTxtGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.txtDemandsCounter.setVisibility(vModelNewRequestsCountVISIBLEViewGONE);
        }
        // Example: selectedTab 1 makes vMenuMessages VISIBLE and vMenuChat and vMenuDemands GONE,
        // disables txtMessagesTitle and enables the other two titles. An index outside 0 to 2
        // hides all three indicators and enables all three titles.
        if ((dirtyFlags & 0x68L) != 0) {

            this.txtDemandsTitle.setEnabled(txtDemandsTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int1);
            this.txtMenuChat.setEnabled(txtMenuChatAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_0Int3);
            this.txtMessagesTitle.setEnabled(txtMessagesTitleAndroidEnabledAndroidxDatabindingViewDataBindingSafeUnboxVModelSelectedTabInt0_1Int2);
            this.vMenuChat.setVisibility(vMenuChatAndroidVisibilityVISIBLEViewGONE);
            this.vMenuDemands.setVisibility(vMenuDemandsAndroidVisibilityVISIBLEViewGONE);
            this.vMenuMessages.setVisibility(vMenuMessagesAndroidVisibilityVISIBLEViewGONE);
        }
        // The listener fields are final, so they are attached only on a full rebind (0x40), not
        // when the model or a value changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.txtDemandsTitle.setOnClickListener(mCallback76);
            this.zoneClicChat.setOnClickListener(mCallback73);
            this.zoneClicMessages.setOnClickListener(mCallback74);
            this.zoneClicRequests.setOnClickListener(mCallback75);
        }
        // txtMessagesCount likewise takes its text from newMessagesCountTxt and its visibility
        // from newMessagesCount.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessagesCount, vModelNewMessagesCountTxtGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.txtMessagesCount.setVisibility(vModelNewMessagesCountVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id to tab: 1 (zoneClicChat) selects 0, 2 (zoneClicMessages) selects 1, 3
        // (zoneClicRequests) and 4 (txtDemandsTitle) both select 2. With no model set, a click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.conversation.ConversationsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.setTab(0);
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



                    vModel.setTab(1);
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



                    vModel.setTab(2);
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



                    vModel.setTab(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
