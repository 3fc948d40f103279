/*
 * Binds a form view model to a layout with a close button, display-name and phone fields, a phone
 * prefix, a birth-date field, male and female choices, two checkboxes with their labels, and a
 * submit control. Changes to the view model's LiveData properties set bits in mDirtyFlags through
 * onFieldChange, and executeBindings later reads the bits, recomputes only the affected
 * expressions and pushes them into the views. Clicks travel the other way, through numbered click
 * listeners into _internalCallbackOnClick, which calls the matching view model method. Edits to
 * the two text fields and toggles of the two checkboxes are written back into the view model
 * through the inverse-binding listeners. setVModel or invalidateAll must run before anything is
 * bound, and the constructor ends by calling invalidateAll.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Holds the concrete binding for the form, implementing the click listener interface so that each
 * wrapped listener can call back into _internalCallbackOnClick with its own source id.
 */
public class DisposableUserDataFragmentBindingImpl extends DisposableUserDataFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to the binding slots 19 through 26, for views that the layout names by id but
     * feeds from no binding expression; mapBindings uses it to fill those slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The second number in each put is the index in the bindings array where the view lands,
        // and the private constructor reads the view back from that same index.
        sViewsWithIds.put(R.id.imageView22, 19);
        sViewsWithIds.put(R.id.txtTitle, 20);
        sViewsWithIds.put(R.id.textView26, 21);
        sViewsWithIds.put(R.id.txtMale, 22);
        sViewsWithIds.put(R.id.txtFemale, 23);
        sViewsWithIds.put(R.id.textView116, 24);
        sViewsWithIds.put(R.id.textView117, 25);
        sViewsWithIds.put(R.id.textView118, 26);
    }
    /**
     * Each of these nine listeners wraps this binding plus a source id from 1 to 9, and the id
     * alone chooses the branch of _internalCallbackOnClick that runs; the number in a field's name
     * is not the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * Collects the layout's views into an array of 27 slots, indices 0 to 26: 0 to 18 come from
     * tagged views and 19 to 26 come from sViewsWithIds.
     */
    public DisposableUserDataFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the private constructor runs because that constructor must
        // hand typed views to the superclass in a single call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 12 as the number of observed fields, which matches the LiveData slots 0 to 11 used by
     * updateLiveDataRegistration and by the cases of onFieldChange. Adding an observed property
     * means raising this count, giving it a new slot, a dirty bit and a case.
     */
    private DisposableUserDataFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the view type for each slot, so a layout change that moves a view to
        // another index or changes its widget class throws ClassCastException here.
        super(bindingComponent, root, 12
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags that let mapBindings find these views; once the views sit in fields the
        // tags serve no further purpose, and the tag slot is left for other use.
        this.btnClose.setTag(null);
        this.btnDisplayname.setTag(null);
        this.btnPhone.setTag(null);
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.edtDisplayname.setTag(null);
        this.edtPhone.setTag(null);
        this.rootLayout.setTag(null);
        this.textView19.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView56.setTag(null);
        this.textView77.setTag(null);
        this.textView99.setTag(null);
        this.txtAcceptCGU.setTag(null);
        this.txtBirthdate.setTag(null);
        this.txtPhonePrefix.setTag(null);
        this.vFemale.setTag(null);
        this.vMale.setTag(null);
        // Attaches this binding to the root view so that the data binding library can look the
        // binding up again from that view.
        setRootTag(root);
        // listeners
        mCallback59 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // Each listener is created once and kept for the life of the binding, so attaching it
        // again on every full rebind costs no new allocation.
        mCallback62 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback63 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback57 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback65 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        mCallback64 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback60 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback58 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback61 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        // Comes last because the first executeBindings pass attaches the listeners created just
        // above. It also replaces the all-ones start value of mDirtyFlags with the single
        // full-rebind bit.
        invalidateAll();
    }

    /**
     * Marks every expression stale by storing bit 0x2000 alone. Every mask in executeBindings
     * includes 0x2000, so this one bit makes each block run and also reattaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is enough because 0x2000 already covers every
                // field bit.
                mDirtyFlags = 0x2000L;
        }
        // Schedules a later executeBindings pass instead of binding at once, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning some change has not yet reached the views;
     * executeBindings clears the bits.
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
     * Accepts only variable id 1, casting the value to the view model type, so a value of another
     * type throws ClassCastException. Returns false for any other id so the caller can tell that
     * the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, or null, without observing it directly; observation of its
     * LiveData properties happens in executeBindings through updateLiveDataRegistration.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x1000 sits in every per-property mask (0x3001 to 0x3800), so a new model
            // rereads every property and moves each LiveData observer to the new model's objects.
            // It is not in mask 0x2000 on its own, so listeners are not reattached.
            mDirtyFlags |= 0x1000L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts for the view
        // model.
        notifyPropertyChanged(1);
        // Calls the superclass version directly so that a subclass override of requestRebind
        // cannot change how this scheduling behaves.
        super.requestRebind();
    }

    /**
     * Receives a change from one of the 12 observed LiveData slots and turns it into a dirty bit.
     * A true result lets the base class request a rebind, and false means nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id matches the slot number passed to updateLiveDataRegistration in
        // executeBindings, and the slot n handler sets bit 1 << n; for example, slot 5, the phone
        // number, sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelDisplayedBirthDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelShowUpdateDisplayname((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelDisplaynameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelPrivacyTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVModelCguAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVModelDisplayname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVModelShowUpdatePhone((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVModelAgeError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVModelFormCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVModelShowSubmitButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // A slot number outside 0 to 11 marks nothing, so no rebind follows.
        return false;
    }
    /**
     * Sets bit 0x1, which reruns the birth-date block and, through mask 0x3001, the txtBirthdate
     * text. The handlers below follow the same shape: only field id 0 marks the slot dirty, and
     * other ids return false without touching the flags.
     */
    private boolean onChangeVModelDisplayedBirthDate(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayedBirthDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the visibility of btnDisplayname.
     */
    private boolean onChangeVModelShowUpdateDisplayname(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowUpdateDisplayname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the visibility of both checkboxes, textView30, textView31 and txtAcceptCGU
     * together.
     */
    private boolean onChangeVModelEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the textView56 text and visibility, and also whether btnDisplayname and
     * btnPhone are enabled.
     */
    private boolean onChangeVModelDisplaynameError(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplaynameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the checked state of checkBox2.
     */
    private boolean onChangeVModelPrivacyTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPrivacyTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the edtPhone text and the visibility of textView99.
     */
    private boolean onChangeVModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the checked state of checkBox.
     */
    private boolean onChangeVModelCguAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelCguAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the edtDisplayname text.
     */
    private boolean onChangeVModelDisplayname(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the visibility of btnPhone.
     */
    private boolean onChangeVModelShowUpdatePhone(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowUpdatePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives the textView77 text and visibility.
     */
    private boolean onChangeVModelAgeError(androidx.lifecycle.MutableLiveData<java.lang.String> VModelAgeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives whether textView19 is enabled.
     */
    private boolean onChangeVModelFormCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelFormCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of textView19.
     */
    private boolean onChangeVModelShowSubmitButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes view model values into the views in two phases: the first reads and derives the value
     * of each dirty property, and the second applies each value to its views under the same mask.
     * Example: if only the display name changed, the flags are 0x80, so only mask 0x3080 matches,
     * and edtDisplayname alone is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock, so a change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass sees one view model even if setVModel runs
        // meanwhile.
        mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
        // These defaults are what the views receive when the view model or a property is null:
        // null text, false booleans, and visibilities derived from false or null.
        androidx.lifecycle.LiveData<java.lang.String> vModelDisplayedBirthDate = null;
        java.lang.String vModelDisplayedBirthDateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowUpdateDisplayname = null;
        java.lang.Boolean vModelShowUpdateDisplaynameGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdateDisplaynameGetValue = false;
        int vModelShowUpdateDisplaynameViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelEditMode = null;
        java.lang.Boolean vModelEditModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelEditModeGetValue = false;
        int vModelEditModeViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelDisplaynameError = null;
        java.lang.String vModelDisplaynameErrorGetValue = null;
        boolean vModelDisplaynameErrorJavaLangObjectNull = false;
        int vModelDisplaynameErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelPrivacyTermsAccepted = null;
        java.lang.Boolean vModelPrivacyTermsAcceptedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelPrivacyTermsAcceptedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vModelPhoneNumber = null;
        java.lang.String vModelPhoneNumberGetValue = null;
        boolean vModelPhoneNumberJavaLangObjectNull = false;
        boolean vModelPhoneNumberEmpty = false;
        boolean vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmpty = false;
        int vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmptyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelCguAccepted = null;
        java.lang.Boolean vModelCguAcceptedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelCguAcceptedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> vModelDisplayname = null;
        java.lang.String vModelDisplaynameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowUpdatePhone = null;
        java.lang.Boolean vModelShowUpdatePhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdatePhoneGetValue = false;
        int vModelShowUpdatePhoneViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelAgeError = null;
        java.lang.String vModelAgeErrorGetValue = null;
        boolean vModelAgeErrorJavaLangObjectNull = false;
        int vModelAgeErrorJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelFormCompleted = null;
        java.lang.Boolean vModelFormCompletedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelFormCompletedGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowSubmitButton = null;
        java.lang.Boolean vModelShowSubmitButtonGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelShowSubmitButtonGetValue = false;
        int vModelShowSubmitButtonViewVISIBLEViewGONE = 0;

        // 0x3fff covers the 12 property bits plus the view model bit 0x1000 and the full-rebind
        // bit 0x2000, so when none of them is set, phase one is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each property block tests its own bit together with 0x3000, so it runs when that
            // property changed, when the model was replaced, or on a full rebind.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (vModel != null) {
                        // read vModel.displayedBirthDate
                        vModelDisplayedBirthDate = vModel.getDisplayedBirthDate();
                    }
                    // Observes the given LiveData in slot 0 in place of whatever was observed
                    // there before; a null model passes null, which drops the slot's observer so a
                    // discarded model no longer triggers rebinds.
                    updateLiveDataRegistration(0, vModelDisplayedBirthDate);


                    // A missing LiveData or an unset value leaves the text null.
                    if (vModelDisplayedBirthDate != null) {
                        // read vModel.displayedBirthDate.getValue()
                        vModelDisplayedBirthDateGetValue = vModelDisplayedBirthDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vModel != null) {
                        // read vModel.showUpdateDisplayname
                        vModelShowUpdateDisplayname = vModel.getShowUpdateDisplayname();
                    }
                    updateLiveDataRegistration(1, vModelShowUpdateDisplayname);


                    if (vModelShowUpdateDisplayname != null) {
                        // read vModel.showUpdateDisplayname.getValue()
                        vModelShowUpdateDisplaynameGetValue = vModelShowUpdateDisplayname.getValue();
                    }


                    // safeUnbox turns a null Boolean into false, so a missing model or an unset
                    // value hides btnDisplayname.
                    androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdateDisplaynameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowUpdateDisplaynameGetValue);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdateDisplaynameGetValue) {
                            // Records in the local copy of the flags which branch of the condition
                            // was taken; mDirtyFlags is not touched.
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // true gives VISIBLE, while false or null gives GONE.
                    vModelShowUpdateDisplaynameViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdateDisplaynameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vModel != null) {
                        // read vModel.editMode
                        vModelEditMode = vModel.getEditMode();
                    }
                    updateLiveDataRegistration(2, vModelEditMode);


                    if (vModelEditMode != null) {
                        // read vModel.editMode.getValue()
                        vModelEditModeGetValue = vModelEditMode.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVModelEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEditModeGetValue);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelEditModeGetValue) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // The sense here is reversed: editMode true gives GONE and false or null gives
                    // VISIBLE, so the checkboxes and their labels show unless edit mode is on.
                    vModelEditModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVModelEditModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vModel != null) {
                        // read vModel.displaynameError
                        vModelDisplaynameError = vModel.getDisplaynameError();
                    }
                    updateLiveDataRegistration(3, vModelDisplaynameError);


                    if (vModelDisplaynameError != null) {
                        // read vModel.displaynameError.getValue()
                        vModelDisplaynameErrorGetValue = vModelDisplaynameError.getValue();
                    }


                    // read vModel.displaynameError.getValue() == null
                    vModelDisplaynameErrorJavaLangObjectNull = (vModelDisplaynameErrorGetValue) == (null);
                // The null test decides both the error label and the buttons: a null error hides
                // textView56 and enables btnDisplayname and btnPhone, while any non-null text,
                // even empty, shows the label and disables both buttons.
                if((dirtyFlags & 0x3008L) != 0) {
                    if(vModelDisplaynameErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // null gives GONE and non-null gives VISIBLE, the reverse of the Boolean
                    // properties above.
                    vModelDisplaynameErrorJavaLangObjectNullViewGONEViewVISIBLE = ((vModelDisplaynameErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vModel != null) {
                        // read vModel.privacyTermsAccepted
                        vModelPrivacyTermsAccepted = vModel.getPrivacyTermsAccepted();
                    }
                    updateLiveDataRegistration(4, vModelPrivacyTermsAccepted);


                    if (vModelPrivacyTermsAccepted != null) {
                        // read vModel.privacyTermsAccepted.getValue()
                        vModelPrivacyTermsAcceptedGetValue = vModelPrivacyTermsAccepted.getValue();
                    }


                    // A null value binds as unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxVModelPrivacyTermsAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelPrivacyTermsAcceptedGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vModel != null) {
                        // read vModel.phoneNumber
                        vModelPhoneNumber = vModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(5, vModelPhoneNumber);


                    if (vModelPhoneNumber != null) {
                        // read vModel.phoneNumber.getValue()
                        vModelPhoneNumberGetValue = vModelPhoneNumber.getValue();
                    }


                    // read vModel.phoneNumber.getValue() == null
                    vModelPhoneNumberJavaLangObjectNull = (vModelPhoneNumberGetValue) == (null);
                // Flag 0x4000000 marks a non-null phone number and is read again below to decide
                // whether isEmpty may be called; 0x8000000 marks null.
                if((dirtyFlags & 0x3020L) != 0) {
                    if(vModelPhoneNumberJavaLangObjectNull) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vModel != null) {
                        // read vModel.cguAccepted
                        vModelCguAccepted = vModel.getCguAccepted();
                    }
                    updateLiveDataRegistration(6, vModelCguAccepted);


                    if (vModelCguAccepted != null) {
                        // read vModel.cguAccepted.getValue()
                        vModelCguAcceptedGetValue = vModelCguAccepted.getValue();
                    }


                    // A null value binds as unchecked.
                    androidxDatabindingViewDataBindingSafeUnboxVModelCguAcceptedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelCguAcceptedGetValue);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vModel != null) {
                        // read vModel.displayname
                        vModelDisplayname = vModel.getDisplayname();
                    }
                    // Slot 7 is the display name; a null value reaches edtDisplayname as null
                    // text.
                    updateLiveDataRegistration(7, vModelDisplayname);


                    if (vModelDisplayname != null) {
                        // read vModel.displayname.getValue()
                        vModelDisplaynameGetValue = vModelDisplayname.getValue();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vModel != null) {
                        // read vModel.showUpdatePhone
                        vModelShowUpdatePhone = vModel.getShowUpdatePhone();
                    }
                    updateLiveDataRegistration(8, vModelShowUpdatePhone);


                    if (vModelShowUpdatePhone != null) {
                        // read vModel.showUpdatePhone.getValue()
                        vModelShowUpdatePhoneGetValue = vModelShowUpdatePhone.getValue();
                    }


                    // A null value hides btnPhone.
                    androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdatePhoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowUpdatePhoneGetValue);
                if((dirtyFlags & 0x3100L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdatePhoneGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    vModelShowUpdatePhoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelShowUpdatePhoneGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vModel != null) {
                        // read vModel.ageError
                        vModelAgeError = vModel.getAgeError();
                    }
                    updateLiveDataRegistration(9, vModelAgeError);


                    if (vModelAgeError != null) {
                        // read vModel.ageError.getValue()
                        vModelAgeErrorGetValue = vModelAgeError.getValue();
                    }


                    // read vModel.ageError.getValue() == null
                    vModelAgeErrorJavaLangObjectNull = (vModelAgeErrorGetValue) == (null);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(vModelAgeErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // The age error follows the same null-means-hidden rule as the display-name
                    // error, but it has no effect on whether any button is enabled.
                    vModelAgeErrorJavaLangObjectNullViewGONEViewVISIBLE = ((vModelAgeErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vModel != null) {
                        // read vModel.formCompleted
                        vModelFormCompleted = vModel.getFormCompleted();
                    }
                    updateLiveDataRegistration(10, vModelFormCompleted);


                    if (vModelFormCompleted != null) {
                        // read vModel.formCompleted.getValue()
                        vModelFormCompletedGetValue = vModelFormCompleted.getValue();
                    }


                    // A null value leaves textView19 disabled.
                    androidxDatabindingViewDataBindingSafeUnboxVModelFormCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelFormCompletedGetValue);
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vModel != null) {
                        // read vModel.showSubmitButton
                        vModelShowSubmitButton = vModel.getShowSubmitButton();
                    }
                    updateLiveDataRegistration(11, vModelShowSubmitButton);


                    if (vModelShowSubmitButton != null) {
                        // read vModel.showSubmitButton.getValue()
                        vModelShowSubmitButtonGetValue = vModelShowSubmitButton.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxVModelShowSubmitButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowSubmitButtonGetValue);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelShowSubmitButtonGetValue) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    // A null value hides textView19, so the submit control shows only when
                    // showSubmitButton is true.
                    vModelShowSubmitButtonViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelShowSubmitButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Calls isEmpty only when the phone value is non-null, since calling it on null would
        // throw; a null value skips this block.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (vModelPhoneNumberGetValue != null) {
                    // read vModel.phoneNumber.getValue().isEmpty()
                    vModelPhoneNumberEmpty = vModelPhoneNumberGetValue.isEmpty();
                }
        }

        // Treats null and empty alike. Example: null gives true; "" is non-null with isEmpty true,
        // giving true; "0612" gives false.
        if ((dirtyFlags & 0x3020L) != 0) {

                // read vModel.phoneNumber.getValue() == null ? true : vModel.phoneNumber.getValue().isEmpty()
                vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmpty = ((vModelPhoneNumberJavaLangObjectNull) ? (true) : (vModelPhoneNumberEmpty));
            if((dirtyFlags & 0x3020L) != 0) {
                if(vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // textView99 shows only while the phone number is null or empty and hides once it
                // has text.
                vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmptyViewVISIBLEViewGONE = ((vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind, marked by 0x2000 from invalidateAll;
        // replacing the model does not reattach them because the callbacks read mVModel only when
        // they fire.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.btnClose.setOnClickListener(mCallback59);
            this.btnDisplayname.setOnClickListener(mCallback60);
            this.btnPhone.setOnClickListener(mCallback58);
            // Attaches no plain listener, only the inverse listener, so each user toggle is
            // written back into the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, null, checkBox2androidCheckedAttrChanged);
            // Only the after-change slot is filled, with the inverse listener, so each edit copies
            // the field's text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDisplayname, null, null, null, edtDisplaynameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, null, null, null, edtPhoneandroidTextAttrChanged);
            // textView19 is the submit control, and its click reaches onClickSave through source
            // id 9.
            this.textView19.setOnClickListener(mCallback65);
            this.txtAcceptCGU.setOnClickListener(mCallback64);
            this.txtBirthdate.setOnClickListener(mCallback63);
            this.txtPhonePrefix.setOnClickListener(mCallback57);
            this.vFemale.setOnClickListener(mCallback62);
            this.vMale.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // Applies the visibility computed from showUpdateDisplayname.
            this.btnDisplayname.setVisibility(vModelShowUpdateDisplaynameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // Both buttons depend on the display-name error alone, so a display-name error
            // disables btnPhone as well.
            this.btnDisplayname.setEnabled(vModelDisplaynameErrorJavaLangObjectNull);
            this.btnPhone.setEnabled(vModelDisplaynameErrorJavaLangObjectNull);
            // A null error reaches the label as null text, and the label is hidden in that case
            // anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, vModelDisplaynameErrorGetValue);
            this.textView56.setVisibility(vModelDisplaynameErrorJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // Applies the visibility computed from showUpdatePhone.
            this.btnPhone.setVisibility(vModelShowUpdatePhoneViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            // The adapter changes the box only when the checked state differs, so writing a toggle
            // back into the view model does not loop through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxVModelCguAcceptedGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // A single computed value drives all five views, so they always show or hide together.
            this.checkBox.setVisibility(vModelEditModeViewGONEViewVISIBLE);
            this.checkBox2.setVisibility(vModelEditModeViewGONEViewVISIBLE);
            this.textView30.setVisibility(vModelEditModeViewGONEViewVISIBLE);
            this.textView31.setVisibility(vModelEditModeViewGONEViewVISIBLE);
            this.txtAcceptCGU.setVisibility(vModelEditModeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            // The value comes from privacyTermsAccepted, the same pair that checkBox2's inverse
            // listener writes back.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, androidxDatabindingViewDataBindingSafeUnboxVModelPrivacyTermsAcceptedGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // The adapter leaves the field alone when the text is unchanged, which keeps the
            // cursor in place as the user types and stops the write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDisplayname, vModelDisplaynameGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            // The phone field and the hint textView99 update together under the same mask, so the
            // hint follows each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, vModelPhoneNumberGetValue);
            this.textView99.setVisibility(vModelPhoneNumberJavaLangObjectNullBooleanTrueVModelPhoneNumberEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // The enabled state and the visibility of textView19 come from two separate
            // properties, formCompleted and showSubmitButton, and are updated under separate
            // masks.
            this.textView19.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVModelFormCompletedGetValue);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            this.textView19.setVisibility(vModelShowSubmitButtonViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // Text and visibility come from the same error value, so the label shows exactly when
            // there is a message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView77, vModelAgeErrorGetValue);
            this.textView77.setVisibility(vModelAgeErrorJavaLangObjectNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // The birth date is bound one way only: a click on the field calls onClickBirthdate,
            // and the text changes only when displayedBirthDate changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBirthdate, vModelDisplayedBirthDateGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id comes from the listener that fired: 1 is txtPhonePrefix, 2 is btnPhone, 3
        // is btnClose, 4 is btnDisplayname, 5 is vMale, 6 is vFemale, 7 is txtBirthdate, 8 is
        // txtAcceptCGU and 9 is textView19. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // A click that arrives while no view model is set is dropped, and the same check
                // guards every branch below.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Calls the view model that is set when the click happens, not the one set
                    // when the listener was attached.
                    vModel.onClickPhonePrefix();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 2 belongs to btnPhone.
                    vModel.onClickUpdatePhone();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 3 belongs to btnClose.
                    vModel.onClickClose();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 4 belongs to btnDisplayname.
                    vModel.onClickUpdateDisplayname();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 5 belongs to vMale, and id 6 below belongs to vFemale.
                    vModel.onClickMale();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onClickFemale();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 7 belongs to txtBirthdate.
                    vModel.onClickBirthdate();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 8 belongs to txtAcceptCGU, whose click calls showCGU and does not
                    // toggle the checkbox.
                    vModel.showCGU();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 9 belongs to textView19.
                    vModel.onClickSave();
                }
                break;
            }
        }
    }
    // inverse binding implementations
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user toggles checkBox and copies the new state into cguAccepted. The write
        // is dropped if the view model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vModel.cguAccepted.getValue()
            //         is vModel.cguAccepted.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox.isChecked();
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.cguAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelCguAccepted = null;
            // vModel.cguAccepted != null
            boolean vModelCguAcceptedJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelCguAccepted = vModel.getCguAccepted();

                vModelCguAcceptedJavaLangObjectNull = (vModelCguAccepted) != (null);
                if (vModelCguAcceptedJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread. The value then flows back
                    // through onFieldChange bit 0x40 to setChecked, which does nothing because the
                    // state already matches.
                    vModelCguAccepted.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies checkBox2's state into privacyTermsAccepted in the same way, and the echo returns
     * through bit 0x10.
     */
    private androidx.databinding.InverseBindingListener checkBox2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.privacyTermsAccepted.getValue()
            //         is vModel.privacyTermsAccepted.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = checkBox2.isChecked();
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
            // vModel.privacyTermsAccepted != null
            boolean vModelPrivacyTermsAcceptedJavaLangObjectNull = false;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.privacyTermsAccepted
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelPrivacyTermsAccepted = null;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelPrivacyTermsAccepted = vModel.getPrivacyTermsAccepted();

                vModelPrivacyTermsAcceptedJavaLangObjectNull = (vModelPrivacyTermsAccepted) != (null);
                if (vModelPrivacyTermsAcceptedJavaLangObjectNull) {




                    vModelPrivacyTermsAccepted.setValue(((java.lang.Boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the edtDisplayname text into displayname on every change; an empty field gives the
     * empty string, not null.
     */
    private androidx.databinding.InverseBindingListener edtDisplaynameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.displayname.getValue()
            //         is vModel.displayname.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDisplayname);
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
            // vModel.displayname != null
            boolean vModelDisplaynameJavaLangObjectNull = false;
            // vModel.displayname
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelDisplayname1 = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelDisplayname1 = vModel.getDisplayname();

                vModelDisplaynameJavaLangObjectNull = (vModelDisplayname1) != (null);
                if (vModelDisplaynameJavaLangObjectNull) {




                    // The echo through bit 0x80 reaches setText, which skips text that has not
                    // changed.
                    vModelDisplayname1.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the edtPhone text into phoneNumber, which also reruns the empty-number check and so
     * shows or hides textView99 as the user types.
     */
    private androidx.databinding.InverseBindingListener edtPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.phoneNumber.getValue()
            //         is vModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // vModel.phoneNumber != null
            boolean vModelPhoneNumberJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.DisposableUserDataViewModel vModel = mVModel;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelPhoneNumber = vModel.getPhoneNumber();

                vModelPhoneNumberJavaLangObjectNull = (vModelPhoneNumber) != (null);
                if (vModelPhoneNumberJavaLangObjectNull) {




                    // The echo through bit 0x20 reaches setText with the same text, so the field
                    // is left as it is.
                    vModelPhoneNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.displayedBirthDate
        flag 1 (0x2L): vModel.showUpdateDisplayname
        flag 2 (0x4L): vModel.editMode
        flag 3 (0x8L): vModel.displaynameError
        flag 4 (0x10L): vModel.privacyTermsAccepted
        flag 5 (0x20L): vModel.phoneNumber
        flag 6 (0x40L): vModel.cguAccepted
        flag 7 (0x80L): vModel.displayname
        flag 8 (0x100L): vModel.showUpdatePhone
        flag 9 (0x200L): vModel.ageError
        flag 10 (0x400L): vModel.formCompleted
        flag 11 (0x800L): vModel.showSubmitButton
        flag 12 (0x1000L): vModel
        flag 13 (0x2000L): null
        flag 14 (0x4000L): safeUnbox(vModel.showUpdatePhone) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): safeUnbox(vModel.showUpdatePhone) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): (vModel.phoneNumber == null ? true : vModel.phoneNumber.empty) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): (vModel.phoneNumber == null ? true : vModel.phoneNumber.empty) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): safeUnbox(vModel.showUpdateDisplayname) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): safeUnbox(vModel.showUpdateDisplayname) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): vModel.displaynameError == null ? View.GONE : View.VISIBLE
        flag 21 (0x200000L): vModel.displaynameError == null ? View.GONE : View.VISIBLE
        flag 22 (0x400000L): vModel.ageError == null ? View.GONE : View.VISIBLE
        flag 23 (0x800000L): vModel.ageError == null ? View.GONE : View.VISIBLE
        flag 24 (0x1000000L): safeUnbox(vModel.showSubmitButton) ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): safeUnbox(vModel.showSubmitButton) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): vModel.phoneNumber == null ? true : vModel.phoneNumber.empty
        flag 27 (0x8000000L): vModel.phoneNumber == null ? true : vModel.phoneNumber.empty
        flag 28 (0x10000000L): safeUnbox(vModel.editMode) ? View.GONE : View.VISIBLE
        flag 29 (0x20000000L): safeUnbox(vModel.editMode) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
