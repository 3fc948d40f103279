/*
 * Keeps a registration form in a scroll view in sync with a RegisterViewModel: eight LiveData
 * fields drive checkbox states, the display-name text, an enabled state and several visibilities,
 * while user edits and clicks flow back into the model. A model swap or a LiveData change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the instance lock, re-reads and re-observes only the dirty fields, and writes only the affected
 * views. Checkbox and text edits return through the three inverse listeners into the matching
 * MutableLiveData. Six click listeners, each given a source id, all route into
 * _internalCallbackOnClick, which calls the model method for that id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegisterDetailsFragmentBindingImpl extends RegisterDetailsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression get slots 14 to 29 of the 30-slot bindings array
        // from this id map. Slots 0 to 13 hold the bound views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.imageView12, 14);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView18, 15);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.vAddPicture, 16);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView21, 17);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView22, 18);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtUsernameWillBe, 19);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView24, 20);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView25, 21);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView26, 22);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.vDisplaynameFormatValid, 23);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtMale, 24);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtFemale, 25);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView30, 26);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView31, 27);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.linearLayout, 28);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView20, 29);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback217;
    /**
     * The listener numbers do not match the source ids given in the constructor: mCallback217 gets
     * id 1, mCallback218 to mCallback220 get ids 2 to 4, mCallback221 gets 5 and mCallback222 gets
     * 6. _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback218;
    @Nullable
    private final android.view.View.OnClickListener mCallback219;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when checkBox's checked state changes. It copies the new state into the model's
        // cguAccepted and does nothing when either the model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vModel.cguAccepted.getValue()
            boolean cguAcceptedGetValue = checkBox.isChecked();
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;

            // mVModel is read once into a local, so the null check and the later call see the same
            // model even if setVModel runs in between.
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                // vModel.cguAccepted != null
                boolean vModelCguAcceptedJavaLangObjectNull = false;
                // vModel.cguAccepted
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelCguAccepted = vModel.getCguAccepted();

                vModelCguAcceptedJavaLangObjectNull = (vModelCguAccepted) != (null);
                if (vModelCguAcceptedJavaLangObjectNull) {




                    // Setting the value wakes the cguAccepted observer, which sets dirty bit 0x20
                    // and rebinds. The adapter's setChecked only touches the view when its state
                    // differs, so the same value written back does not start a loop.
                    // LiveData.setValue must be called on the main thread.
                    vModelCguAccepted.setValue(((java.lang.Boolean) (cguAcceptedGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener checkBox2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as checkBox, but it writes checkBox2's state into privacyTermsAccepted,
        // which the binding observes through slot 3, dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of vModel.privacyTermsAccepted.getValue()
            boolean privacyTermsAcceptedGetValue = checkBox2.isChecked();
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                // vModel.privacyTermsAccepted != null
                boolean vModelPrivacyTermsAcceptedJavaLangObjectNull = false;
                // vModel.privacyTermsAccepted
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelPrivacyTermsAccepted = vModel.getPrivacyTermsAccepted();

                vModelPrivacyTermsAcceptedJavaLangObjectNull = (vModelPrivacyTermsAccepted) != (null);
                if (vModelPrivacyTermsAcceptedJavaLangObjectNull) {




                    // The primitive boolean is boxed before setValue, because the LiveData holds
                    // Boolean objects.
                    vModelPrivacyTermsAccepted.setValue(((java.lang.Boolean) (privacyTermsAcceptedGetValue)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtDisplaynameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired by the text watcher installed on edtDisplayname. It stores the field's current
        // text in displayname, which is observed through slot 6, dirty bit 0x40.
        @Override
        public void onChange() {
            // Inverse of vModel.displayname.getValue()
            java.lang.String displaynameGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDisplayname);
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                // vModel.displayname != null
                boolean vModelDisplaynameJavaLangObjectNull = false;
                // vModel.displayname
                androidx.lifecycle.MutableLiveData<java.lang.String> vModelDisplayname = vModel.getDisplayname();

                vModelDisplaynameJavaLangObjectNull = (vModelDisplayname) != (null);
                if (vModelDisplaynameJavaLangObjectNull) {




                    // The rebind this triggers runs TextViewBindingAdapter.setText, which leaves
                    // the field alone when the text is unchanged, so the cursor does not jump
                    // while typing.
                    vModelDisplayname.setValue(displaynameGetValue);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 30-slot array from the layout's bound views and
     * from sViewsWithIds. sIncludes is null because the layout includes no other binding layouts.
     */
    public RegisterDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private RegisterDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching the LiveData registrations 0 to 7 in
        // executeBindings and the cases in onFieldChange. The casts must follow the superclass
        // constructor's parameter order; a wrong index hands a view of the wrong type and fails
        // with ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (mobi.zalmerix.skyrockfm.view.TopCropImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            );
        // Clears the tags mapBindings used to find the bound views, so the views keep no leftover
        // tag values.
        this.checkBox.setTag(null);
        this.checkBox2.setTag(null);
        this.editTextDate.setTag(null);
        this.edtDisplayname.setTag(null);
        this.imgAvatar.setTag(null);
        this.imgFemale.setTag(null);
        this.imgMale.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        this.textView19.setTag(null);
        this.textView225.setTag(null);
        this.textView28.setTag(null);
        this.txtAcceptCGU.setTag(null);
        this.vBirthdateValid.setTag(null);
        // Links this binding to the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback217 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback221 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback222 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback218 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback219 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback220 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass. At this point mVModel is still null, so every LiveData read
        // falls back to its default and the listeners are installed once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the initial all-ones value. 0x200 alone still
                // matches every mask in executeBindings; for example, 0x200 & 0x301 = 0x200, which
                // is nonzero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock executeBindings uses to clear the flags, so a pass that is
            // running can't be missed half-way.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the vModel variable, the same id passed to notifyPropertyChanged. Any other id
        // is ignored and reported as not set.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel VModel) {
        // The field is assigned outside the lock. The rebind reads it later, after taking the
        // flags.
        this.mVModel = VModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x100, so a new model re-reads and
            // re-observes all eight LiveData fields. The listener block keyed only on 0x200 does
            // not run again; those listeners read mVModel at event time instead.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's bindable property with id 1 that the model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and slot n maps to dirty
        // bit 1 << n; for example, slot 5 (cguAccepted) maps to 0x20. Unknown slots return false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelAvatarMandatory((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelValidBirthdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelPrivacyTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelShowAgeError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelCguAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelDisplayname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelFormCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelAvatarMandatory(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelAvatarMandatory, int fieldId) {
        // LiveData changes arrive with fieldId 0, and other ids are ignored. Returning true tells
        // the caller that a rebind is needed. Bit 0x1 drives textView28's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives both the progress bar and textView19's visibility.
     */
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives vBirthdateValid's visibility.
     */
    private boolean onChangeVModelValidBirthdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelValidBirthdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives checkBox2's checked state.
     */
    private boolean onChangeVModelPrivacyTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPrivacyTermsAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives textView225's visibility.
     */
    private boolean onChangeVModelShowAgeError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowAgeError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives checkBox's checked state.
     */
    private boolean onChangeVModelCguAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelCguAccepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives edtDisplayname's text.
     */
    private boolean onChangeVModelDisplayname(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives whether textView19 is enabled.
     */
    private boolean onChangeVModelFormCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelFormCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at 0, false or null. A view write is guarded by the same mask as the
        // read that sets its value, so a default is only written when the model or its LiveData is
        // missing. In that case safeUnbox turns a null Boolean into false: for example, a null
        // loading gives prg INVISIBLE and textView19 VISIBLE.
        int vModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int vModelLoadingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelAvatarMandatory = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelFormCompleted = null;
        java.lang.String vModelDisplaynameGetValue = null;
        int vModelAvatarMandatoryViewVISIBLEViewGONE = 0;
        boolean vModelShowAgeErrorGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelValidBirthdate = null;
        boolean vModelCguAcceptedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowAgeError = null;
        boolean vModelAvatarMandatoryGetValue = false;
        boolean vModelFormCompletedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelPrivacyTermsAccepted = null;
        boolean vModelLoadingGetValue = false;
        boolean vModelPrivacyTermsAcceptedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelCguAccepted = null;
        boolean vModelValidBirthdateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelDisplayname = null;
        int vModelValidBirthdateViewVISIBLEViewINVISIBLE = 0;
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
        int vModelShowAgeErrorViewVISIBLEViewGONE = 0;

        // 0x3ff covers all ten flag bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 is bit 0 (avatarMandatory) plus the model bit 0x100 and the initial bit
            // 0x200. The other blocks follow the same form with their own bit.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vModel != null) {
                        // read vModel.avatarMandatory
                        vModelAvatarMandatory = vModel.getAvatarMandatory();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null, so a replaced model's LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, vModelAvatarMandatory);


                    if (vModelAvatarMandatory != null) {
                        // read vModel.avatarMandatory.getValue()
                        vModelAvatarMandatoryGetValue = safeUnbox(vModelAvatarMandatory.getValue());
                    }

                    // read vModel.avatarMandatory.getValue() ? View.VISIBLE : View.GONE
                    vModelAvatarMandatoryViewVISIBLEViewGONE = ((vModelAvatarMandatoryGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // loading yields two opposite visibilities: when true, prg is VISIBLE and textView19
            // is INVISIBLE; when false, the reverse. INVISIBLE keeps textView19's space while the
            // progress bar shows.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    updateLiveDataRegistration(1, vModelLoading);


                    if (vModelLoading != null) {
                        // read vModel.loading.getValue()
                        vModelLoadingGetValue = safeUnbox(vModelLoading.getValue());
                    }

                    // read vModel.loading.getValue() ? View.VISIBLE : View.INVISIBLE
                    vModelLoadingViewVISIBLEViewINVISIBLE = ((vModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));

                    // read vModel.loading.getValue() ? View.INVISIBLE : View.VISIBLE
                    vModelLoadingViewINVISIBLEViewVISIBLE = ((vModelLoadingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // validBirthdate shows or hides vBirthdateValid with INVISIBLE, so the layout does not
            // shift when the icon appears.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vModel != null) {
                        // read vModel.validBirthdate
                        vModelValidBirthdate = vModel.getValidBirthdate();
                    }
                    updateLiveDataRegistration(2, vModelValidBirthdate);


                    if (vModelValidBirthdate != null) {
                        // read vModel.validBirthdate.getValue()
                        vModelValidBirthdateGetValue = safeUnbox(vModelValidBirthdate.getValue());
                    }

                    // read vModel.validBirthdate.getValue() ? View.VISIBLE : View.INVISIBLE
                    vModelValidBirthdateViewVISIBLEViewINVISIBLE = ((vModelValidBirthdateGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // showAgeError uses GONE, so textView225 frees its space when there is no error.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vModel != null) {
                        // read vModel.showAgeError
                        vModelShowAgeError = vModel.getShowAgeError();
                    }
                    updateLiveDataRegistration(4, vModelShowAgeError);


                    if (vModelShowAgeError != null) {
                        // read vModel.showAgeError.getValue()
                        vModelShowAgeErrorGetValue = safeUnbox(vModelShowAgeError.getValue());
                    }

                    // read vModel.showAgeError.getValue() ? View.VISIBLE : View.GONE
                    vModelShowAgeErrorViewVISIBLEViewGONE = ((vModelShowAgeErrorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // cguAccepted is only unboxed here; checkBox takes the boolean as is.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vModel != null) {
                        // read vModel.cguAccepted
                        vModelCguAccepted = vModel.getCguAccepted();
                    }
                    updateLiveDataRegistration(5, vModelCguAccepted);


                    if (vModelCguAccepted != null) {
                        // read vModel.cguAccepted.getValue()
                        vModelCguAcceptedGetValue = safeUnbox(vModelCguAccepted.getValue());
                    }
            }
            // displayname is not unboxed, so the text passed to edtDisplayname can be null when
            // the model, the LiveData or its value is missing.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vModel != null) {
                        // read vModel.displayname
                        vModelDisplayname = vModel.getDisplayname();
                    }
                    updateLiveDataRegistration(6, vModelDisplayname);


                    if (vModelDisplayname != null) {
                        // read vModel.displayname.getValue()
                        vModelDisplaynameGetValue = vModelDisplayname.getValue();
                    }
            }
            // Each block depends only on its own bit, so this block's place after bits 5 and 6 has
            // no effect on the result.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vModel != null) {
                        // read vModel.privacyTermsAccepted
                        vModelPrivacyTermsAccepted = vModel.getPrivacyTermsAccepted();
                    }
                    updateLiveDataRegistration(3, vModelPrivacyTermsAccepted);


                    if (vModelPrivacyTermsAccepted != null) {
                        // read vModel.privacyTermsAccepted.getValue()
                        vModelPrivacyTermsAcceptedGetValue = safeUnbox(vModelPrivacyTermsAccepted.getValue());
                    }
            }
            // formCompleted only feeds textView19's enabled state further down.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vModel != null) {
                        // read vModel.formCompleted
                        vModelFormCompleted = vModel.getFormCompleted();
                    }
                    updateLiveDataRegistration(7, vModelFormCompleted);


                    if (vModelFormCompleted != null) {
                        // read vModel.formCompleted.getValue()
                        vModelFormCompletedGetValue = safeUnbox(vModelFormCompleted.getValue());
                    }
            }
        }
        // Each view write below is guarded by the same mask as the read that computed its value,
        // so views whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vModelCguAcceptedGetValue);
        }
        // Runs only in the pass after invalidateAll. Listeners are installed once and are not
        // reinstalled when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // No direct checked-change listener is set. Only the inverse listener runs, and it
            // pushes the state into the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkBoxandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox2, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkBox2androidCheckedAttrChanged);
            this.editTextDate.setOnClickListener(mCallback219);
            // Only the after-change hook is used for the inverse listener. The before-change and
            // on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDisplayname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDisplaynameandroidTextAttrChanged);
            // Mapping of views to source ids: editTextDate uses 3 (onClickBirthdate), imgAvatar 2
            // (onClickAvatar), imgFemale 4 (onClickFemale), imgMale 5 (onClickMale), textView19 1
            // (onClickRegister), and txtAcceptCGU 6 (showCGU).
            this.imgAvatar.setOnClickListener(mCallback218);
            this.imgFemale.setOnClickListener(mCallback220);
            this.imgMale.setOnClickListener(mCallback221);
            this.textView19.setOnClickListener(mCallback217);
            this.txtAcceptCGU.setOnClickListener(mCallback222);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox2, vModelPrivacyTermsAcceptedGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDisplayname, vModelDisplaynameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // prg and textView19 swap visibility, so the register text is hidden while loading is
            // true.
            this.prg.setVisibility(vModelLoadingViewVISIBLEViewINVISIBLE);
            this.textView19.setVisibility(vModelLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // textView19 can be clicked only when formCompleted holds true; a null value disables
            // it.
            this.textView19.setEnabled(vModelFormCompletedGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.textView225.setVisibility(vModelShowAgeErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.textView28.setVisibility(vModelAvatarMandatoryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // When validBirthdate is false, the icon is INVISIBLE, not GONE.
            this.vBirthdateValid.setVisibility(vModelValidBirthdateViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModelOnClickBirthdate(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelOnClickBirthdate = null;
        // vModel
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
        // vModelOnClickMale(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelOnClickMale = null;
        // vModelOnClickFemale(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelOnClickFemale = null;
        // vModelShowCGU(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelShowCGU = null;
        // vModelOnClickRegister(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelOnClickRegister = null;
        // vModelOnClickAvatar(vModel)
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModelOnClickAvatar = null;


        // sourceId is the id given to each listener in the constructor. An id outside 1 to 6
        // matches no case and does nothing, and a click while the model is null is dropped.
        switch(sourceId) {
            case 1: {
                // vModel
                vModelOnClickRegister = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 1 comes from textView19, whose clickable state follows formCompleted.
                    vModelOnClickRegister.onClickRegister();
                }
                break;
            }
            case 5: {
                // vModel
                vModelOnClickMale = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 5 comes from imgMale.
                    vModelOnClickMale.onClickMale();
                }
                break;
            }
            case 6: {
                // vModel
                vModelShowCGU = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 6 comes from txtAcceptCGU.
                    vModelShowCGU.showCGU();
                }
                break;
            }
            case 2: {
                // vModel
                vModelOnClickAvatar = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 2 comes from imgAvatar.
                    vModelOnClickAvatar.onClickAvatar();
                }
                break;
            }
            case 3: {
                // vModel
                vModelOnClickBirthdate = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 3 comes from editTextDate, which takes a click instead of the inverse
                    // text binding edtDisplayname uses.
                    vModelOnClickBirthdate.onClickBirthdate();
                }
                break;
            }
            case 4: {
                // vModel
                vModelOnClickFemale = vModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Id 4 comes from imgFemale.
                    vModelOnClickFemale.onClickFemale();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.avatarMandatory
        flag 1 (0x2L): vModel.loading
        flag 2 (0x4L): vModel.validBirthdate
        flag 3 (0x8L): vModel.privacyTermsAccepted
        flag 4 (0x10L): vModel.showAgeError
        flag 5 (0x20L): vModel.cguAccepted
        flag 6 (0x40L): vModel.displayname
        flag 7 (0x80L): vModel.formCompleted
        flag 8 (0x100L): vModel
        flag 9 (0x200L): null
    flag mapping end*/
}
