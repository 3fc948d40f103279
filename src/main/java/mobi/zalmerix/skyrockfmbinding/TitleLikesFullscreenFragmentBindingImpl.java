/*
 * Concrete binding for the fullscreen layout: it maps the inflated views, watches three LiveData
 * values on the TitleLikesViewModel, and pushes them into the tutorial overlay. State flows
 * through mDirtyFlags. setVModel, the LiveData change callbacks and invalidateAll each set a bit
 * and request a rebind. executeBindings then takes and clears the flags under the lock, re-reads
 * only the values whose bits are set, re-registers their observers and updates visibility and
 * text. A tap on btnTutoOK returns through _internalCallbackOnClick, which calls showNextTutorial
 * on the current model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implementing Listener lets this binding serve as the target of the OnClickListener that the
 * constructor creates with source id 1.
 */
public class TitleLikesFullscreenFragmentBindingImpl extends TitleLikesFullscreenFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the view pager and progress bar are looked up by id, at slots 9 and 10. mapBindings
        // fills slots 0 to 8 from the views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.prg, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    /**
     * Bits: 0x1 means tutorialStep changed, 0x2 showTutorial changed, 0x4 tutorialText changed,
     * 0x8 model replaced, and 0x10 full invalidate. Starting at -1 sets all of them until the
     * constructor's invalidateAll replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public TitleLikesFullscreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the eight bound views at 1 to 8, and the two id-only views at 9
        // and 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TitleLikesFullscreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves LiveData observer slots 0 to 2 for updateLiveDataRegistration. Each cast
        // index must match the view mapping; for example, slot 8 is btnTutoOK and slot 10 is the
        // ProgressBar.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            );
        // Clears the tags mapBindings read, so they no longer sit on the views. setRootTag then
        // takes over the root's tag.
        this.btnTutoOK.setTag(null);
        this.clTuto.setTag(null);
        this.imgTutoFlecheBas.setTag(null);
        this.imgTutoFlecheGauche.setTag(null);
        this.imgTutoFlecheHaut.setTag(null);
        this.imgTutoTap.setTag(null);
        this.imgTutoTap2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTuto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // mCallback70 is already assigned at this point. The 0x10 bit set by invalidateAll is what
        // makes the first rebind attach it to btnTutoOK.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c, 0x1f), so a
                // full invalidate recomputes every value and reattaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whatever its source, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id handled, and it is the same id setVModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows nothing was set.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel VModel) {
        // Bit 0x8 is in all three value masks. The next rebind therefore re-reads and re-registers
        // all three LiveData values from the new model, or unregisters them when the model is
        // null.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Property-change callbacks hear of the new model first. requestRebind then schedules
        // executeBindings rather than running it inline.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is tutorialStep, 1 is
        // showTutorial and 2 is tutorialText. Returning true tells the base class to request a
        // rebind; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelTutorialStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVModelShowTutorial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelTutorialText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelTutorialStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelTutorialStep, int fieldId) {
        // fieldId 0 is the id a LiveData change is reported with. Bit 0x1 selects the tutorialStep
        // block (mask 0x19) and the five image visibilities.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModelShowTutorial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowTutorial, int fieldId) {
        // Same pattern: bit 0x2 feeds mask 0x1a, so only clTuto's visibility is recomputed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModelTutorialText(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTutorialText, int fieldId) {
        // Bit 0x4 feeds mask 0x1c, which touches only txtTuto's text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Visibility locals default to 0, which equals View.VISIBLE. Each is applied to a view
        // only under the same mask that computed it, so an untouched default never reaches a view.
        long dirtyFlags = 0;
        boolean vModelTutorialStepJavaLangInteger3 = false;
        int vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE1 = 0;
        int vModelShowTutorialOneviewsVISIBLEViewsGONE2 = 0;
        java.lang.Boolean vModelShowTutorialGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelShowTutorialGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowTutorial = null;
        boolean vModelTutorialStepJavaLangInteger1 = false;
        int vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE3 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vModelTutorialStep = null;
        boolean vModelTutorialStepJavaLangInteger2 = false;
        boolean vModelTutorialStepJavaLangInteger4 = false;
        java.lang.Integer vModelTutorialStepGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelTutorialText = null;
        java.lang.String vModelTutorialTextGetValue = null;
        // The model is read once, so a whole pass works from a single model reference.
        mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel vModel = mVModel;
        int androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue = 0;
        int vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE = 0;
        int vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE2 = 0;

        synchronized(this) {
            // Copying and zeroing the flags in one locked step means changes that arrive during
            // this pass set fresh bits and lead to another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x1f covers all five source bits. Each value mask below joins that value's own bit with
        // 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (vModel != null) {
                            // read VModel.tutorialStep
                            vModelTutorialStep = vModel.getTutorialStep();
                        }
                        // Moves observer slot 0 onto the current LiveData. With no model the
                        // argument is null and the slot is unregistered, so the old model's
                        // LiveData no longer triggers rebinds.
                        updateLiveDataRegistration(0, vModelTutorialStep);

                        // A missing model, LiveData or value all give safeUnbox 0. That matches
                        // none of steps 1 to 4, so every tutorial image ends up GONE.
                        if (vModelTutorialStep != null) {
                            // read VModel.tutorialStep.getValue()
                            vModelTutorialStepGetValue = vModelTutorialStep.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelTutorialStepGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(3)
                        vModelTutorialStepJavaLangInteger3 = (((androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue) == (3)) ? true : false);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(1)
                        vModelTutorialStepJavaLangInteger1 = (((androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue) == (1)) ? true : false);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(2)
                        vModelTutorialStepJavaLangInteger2 = (((androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue) == (2)) ? true : false);
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(4)
                        vModelTutorialStepJavaLangInteger4 = (((androidxDatabindingViewDataBindingSafeUnboxVModelTutorialStepGetValue) == (4)) ? true : false);
                    // These bits only mark the chosen branch in the local copy. mDirtyFlags is
                    // already cleared, so they never reach the stored flags.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vModelTutorialStepJavaLangInteger3) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vModelTutorialStepJavaLangInteger1) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vModelTutorialStepJavaLangInteger2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vModelTutorialStepJavaLangInteger4) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(3) ? View.VISIBLE : View.GONE
                        vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE = ((vModelTutorialStepJavaLangInteger3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(1) ? View.VISIBLE : View.GONE
                        vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE1 = ((vModelTutorialStepJavaLangInteger1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(2) ? View.VISIBLE : View.GONE
                        vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE3 = ((vModelTutorialStepJavaLangInteger2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (androidx.databinding.ViewDataBinding.safeUnbox(VModel.tutorialStep.getValue()))==(4) ? View.VISIBLE : View.GONE
                        vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE2 = ((vModelTutorialStepJavaLangInteger4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // Recomputed on a showTutorial change, a new model or a full invalidate. A null
                // Boolean unboxes to false, so clTuto stays GONE until the value is true.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vModel != null) {
                            // read VModel.showTutorial
                            vModelShowTutorial = vModel.getShowTutorial();
                        }
                        // Slot 1 follows the same rule as slot 0: a null LiveData unregisters it.
                        updateLiveDataRegistration(1, vModelShowTutorial);

                        if (vModelShowTutorial != null) {
                            // read VModel.showTutorial.getValue()
                            vModelShowTutorialGetValue = vModelShowTutorial.getValue();
                        }

                        // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.showTutorial.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxVModelShowTutorialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowTutorialGetValue);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxVModelShowTutorialGetValue) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.showTutorial.getValue()) ? View.VISIBLE : View.GONE
                        vModelShowTutorialOneviewsVISIBLEViewsGONE2 = ((androidxDatabindingViewDataBindingSafeUnboxVModelShowTutorialGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The text is passed through unchanged. With no model, no LiveData or a null
                // value, txtTuto receives null.
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (vModel != null) {
                        // read VModel.tutorialText
                        vModelTutorialText = vModel.getTutorialText();
                    }
                    updateLiveDataRegistration(2, vModelTutorialText);


                    if (vModelTutorialText != null) {
                        // read VModel.tutorialText.getValue()
                        vModelTutorialTextGetValue = vModelTutorialText.getValue();
                    }
                }
        }
        // Only a full invalidate reattaches the listener. mCallback70 is final, so model and value
        // changes have no reason to touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnTutoOK.setOnClickListener(mCallback70);
        }
        // Each write uses the same mask as its read above, so a value is applied only in the pass
        // that recomputed it.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.clTuto.setVisibility(vModelShowTutorialOneviewsVISIBLEViewsGONE2);
        }
        // Example: tutorialStep holds 2, so only the step-2 flag is true; imgTutoFlecheGauche
        // becomes VISIBLE and the other four images become GONE. Step 1 shows both imgTutoTap and
        // imgTutoTap2, step 3 shows imgTutoFlecheHaut, and step 4 shows imgTutoFlecheBas.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgTutoFlecheBas.setVisibility(vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE2);
            this.imgTutoFlecheGauche.setVisibility(vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE3);
            this.imgTutoFlecheHaut.setVisibility(vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE);
            this.imgTutoTap.setVisibility(vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE1);
            this.imgTutoTap2.setVisibility(vModelTutorialStepJavaLangIntegerOneviewsVISIBLEViewsGONE1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTuto, vModelTutorialTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // VModel != null
        boolean VModelJavaLangObjectNull = false;
        // VModel
        mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel vModel = mVModel;



        // sourceId is not examined, and btnTutoOK is the only view given this listener. The model
        // is read at tap time, so after setVModel(null) a tap does nothing.
        VModelJavaLangObjectNull = (vModel) != (null);
        if (VModelJavaLangObjectNull) {



            vModel.showNextTutorial();
        }
    }
}
