/*
 * Binds a ForgottenPasswordViewModel to the new-password views. Four LiveData values drive the
 * password field, the progress bar, the length warning and the visibility and enabled state of the
 * validation controls, while typed text flows back into newPassword and two taps call the model.
 * State lives in a long of dirty bits guarded by the instance lock: 0x1 for loading, 0x2 for
 * showPasswordFormatError, 0x4 for enablePasswordValidationButton and 0x8 for newPassword, one bit
 * per observed slot from 0 to 3, plus 0x10 for a new model and 0x20 for a full invalidation.
 * onFieldChange, setVModel and invalidateAll set bits and ask for a rebind. executeBindings
 * snapshots and clears the bits, then re-reads only the LiveData whose mask matches.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.zalmerix.ZalmerixFM.R;

public class ForgottenPasswordRenewFragmentBindingImpl extends ForgottenPasswordRenewFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives imageView9 and textView18 slots 7 and 8 of the mapped array; the private constructor
     * reads those views back at the same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView9, 7);
        sViewsWithIds.put(R.id.textView18, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgottenPasswordRenewFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots, numbered 0 to 8; there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ForgottenPasswordRenewFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, one for each LiveData watched in
        // executeBindings; the casts follow slot order, for example slot 3 is the EditText and
        // slot 6 the ProgressBar.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the views in slots 0 to 6; imageView9 and textView18, which are
        // reached through sViewsWithIds, keep their tags.
        this.edtPassword.setTag(null);
        this.imageView14.setTag(null);
        this.imgShowPassword.setTag(null);
        // The root ConstraintLayout in slot 0 has no public field, so it is kept here; no binding
        // expression writes to it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar4.setTag(null);
        this.textView19.setTag(null);
        this.txtPasswordLengthWarning.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Id 1 goes to the tap on textView19 and id 2 to the tap on imgShowPassword, matching how
        // executeBindings attaches them and how _internalCallbackOnClick dispatches them.
        mCallback148 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask that executeBindings tests (0x3f, 0x31, 0x32, 0x34,
                // 0x38 and 0x20), so assigning it instead of ORing loses no pending update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; once executeBindings clears the bits this
            // returns false until the next change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the model; any other id is refused with false, and nothing changes.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x10 is part of every per-LiveData mask, so a new model, even the same instance
            // again, makes the next pass re-read all four values and move each slot's registration
            // to the new model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its bit: slot 0 (loading) to 0x1, slot 1
        // (showPasswordFormatError) to 0x2, slot 2 (enablePasswordValidationButton) to 0x4 and
        // slot 3 (newPassword) to 0x8; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelShowPasswordFormatError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelEnablePasswordValidationButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0, a change in the LiveData's value, sets the bit and returns true; any
        // other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowPasswordFormatError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowPasswordFormatError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEnablePasswordValidationButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnablePasswordValidationButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits in one locked step, so changes that arrive while this pass
        // runs are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
        int vModelShowPasswordFormatErrorViewGONEVModelShowPasswordFormatErrorViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowPasswordFormatError = null;
        java.lang.Boolean vModelShowPasswordFormatErrorGetValue = null;
        boolean vModelShowPasswordFormatErrorGetValueUnboxVModelShowPasswordFormatErrorGetValue = false;
        int vModelEnablePasswordValidationButtonViewVISIBLEViewGONE = 0;
        java.lang.String vModelNewPasswordGetValue = null;
        java.lang.Boolean vModelEnablePasswordValidationButtonGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEnablePasswordValidationButton = null;
        int vModelLoadingViewGONEViewVISIBLE = 0;
        boolean vModelEnablePasswordValidationButtonGetValueUnboxVModelEnablePasswordValidationButtonGetValue = false;
        boolean vModelLoadingGetValueUnboxVModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelNewPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;

        // 0x3f is all six bits; each block below narrows the test to its own bit plus 0x10 and
        // 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 means loading changed, a new model was set or everything was invalidated.
            // Example: a loading change alone gives 0x1, so only this block and the progress bar
            // update run, and the other three LiveData are not re-read.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vModel != null) {
                        // read VModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Runs even with a null LiveData, so slot 0 stops tracking a previous model's
                    // loading when the model or its LiveData is missing.
                    updateLiveDataRegistration(0, vModelLoading);


                    // A null LiveData leaves the value null; safeUnbox then turns that into false,
                    // and false maps to GONE.
                    if (vModelLoading != null) {
                        // read VModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }


                    // read safeUnbox(VModel.loading.getValue())
                    vModelLoadingGetValueUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vModelLoadingGetValueUnboxVModelLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(VModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vModelLoadingViewGONEViewVISIBLE = ((vModelLoadingGetValueUnboxVModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 means showPasswordFormatError changed, a new model was set or everything was
            // invalidated.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vModel != null) {
                        // read VModel.showPasswordFormatError
                        vModelShowPasswordFormatError = vModel.getShowPasswordFormatError();
                    }
                    updateLiveDataRegistration(1, vModelShowPasswordFormatError);


                    // A true value maps to VISIBLE, while false or null maps to INVISIBLE, so the
                    // warning keeps its layout space when hidden; the other two flags use GONE
                    // instead.
                    if (vModelShowPasswordFormatError != null) {
                        // read VModel.showPasswordFormatError.getValue()
                        vModelShowPasswordFormatErrorGetValue = vModelShowPasswordFormatError.getValue();
                    }


                    // read safeUnbox(VModel.showPasswordFormatError.getValue())
                    vModelShowPasswordFormatErrorGetValueUnboxVModelShowPasswordFormatErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowPasswordFormatErrorGetValue);
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelShowPasswordFormatErrorGetValueUnboxVModelShowPasswordFormatErrorGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(VModel.showPasswordFormatError.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vModelShowPasswordFormatErrorViewGONEVModelShowPasswordFormatErrorViewVISIBLE = ((vModelShowPasswordFormatErrorGetValueUnboxVModelShowPasswordFormatErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x34 means enablePasswordValidationButton changed, a new model was set or everything
            // was invalidated; the single unboxed value drives both the visibility of imageView14
            // and the enabled state of textView19.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vModel != null) {
                        // read VModel.enablePasswordValidationButton
                        vModelEnablePasswordValidationButton = vModel.getEnablePasswordValidationButton();
                    }
                    updateLiveDataRegistration(2, vModelEnablePasswordValidationButton);


                    // A null or false value gives a GONE imageView14 and a disabled textView19; a
                    // true value gives VISIBLE and enabled.
                    if (vModelEnablePasswordValidationButton != null) {
                        // read VModel.enablePasswordValidationButton.getValue()
                        vModelEnablePasswordValidationButtonGetValue = vModelEnablePasswordValidationButton.getValue();
                    }


                    // read safeUnbox(VModel.enablePasswordValidationButton.getValue())
                    vModelEnablePasswordValidationButtonGetValueUnboxVModelEnablePasswordValidationButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnablePasswordValidationButtonGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(vModelEnablePasswordValidationButtonGetValueUnboxVModelEnablePasswordValidationButtonGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(VModel.enablePasswordValidationButton.getValue()) ? View.VISIBLE : View.GONE
                    vModelEnablePasswordValidationButtonViewVISIBLEViewGONE = ((vModelEnablePasswordValidationButtonGetValueUnboxVModelEnablePasswordValidationButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x38 means newPassword changed, a new model was set or everything was invalidated;
            // the string is passed on exactly as read, null included, with no unboxing.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vModel != null) {
                        // read VModel.newPassword
                        vModelNewPassword = vModel.getNewPassword();
                    }
                    updateLiveDataRegistration(3, vModelNewPassword);


                    if (vModelNewPassword != null) {
                        // read VModel.newPassword.getValue()
                        vModelNewPasswordGetValue = vModelNewPassword.getValue();
                    }
            }
        }
        // Writes newPassword into the field; user edits return through the inverse listener
        // attached below, which closes the two-way loop.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, vModelNewPasswordGetValue);
        }
        // Only invalidateAll sets 0x20, so the watcher and both click listeners are attached only
        // on full invalidations, starting with the one the constructor requests, and never on
        // model or value changes.
        if ((dirtyFlags & 0x20L) != 0) {

            // Only the last argument is non-null: it is the inverse listener defined at the end of
            // this class, so text changes are copied into newPassword.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            this.imgShowPassword.setOnClickListener(mCallback149);
            this.textView19.setOnClickListener(mCallback148);
        }
        // Each update uses the same mask as its read, so when a read block was skipped, its
        // default locals (0, which is VISIBLE, and false) are never applied to the views.
        if ((dirtyFlags & 0x34L) != 0) {

            this.imageView14.setVisibility(vModelEnablePasswordValidationButtonViewVISIBLEViewGONE);
            this.textView19.setEnabled(vModelEnablePasswordValidationButtonGetValueUnboxVModelEnablePasswordValidationButtonGetValue);
        }
        // Example: loading set to true gives VISIBLE and the progress bar shows; false, null or no
        // model gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar4.setVisibility(vModelLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.txtPasswordLengthWarning.setVisibility(vModelShowPasswordFormatErrorViewGONEVModelShowPasswordFormatErrorViewVISIBLE);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback148;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor; an unknown id does nothing,
        // and with no model set either tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
                // vModel.validatePassword()

                if ((vModel != null)) {
                    // Reached by tapping textView19, which executeBindings enables only while
                    // enablePasswordValidationButton is true.
                    vModel.validatePassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
                // vModel.togglePasswordDisplay()

                if ((vModel != null)) {
                    vModel.togglePasswordDisplay();
                }
                break;
            }
        }
    }
    /**
     * Called when edtPassword's text changes, through the watcher attached in executeBindings; it
     * copies the field's text into newPassword, and does nothing when the model or its LiveData is
     * null.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VModel.newPassword.getValue()
            //         is VModel.newPassword.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // VModel.newPassword != null
            boolean vModelNewPasswordJavaLangObjectNull = false;
            // VModel
            mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
            // edtPassword.getTextString()
            java.lang.String edtPasswordTextString = null;
            // VModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelNewPassword1 = null;
            // VModel != null
            boolean vModelJavaLangObjectNull = false;



            edtPasswordTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelNewPassword1 = vModel.getNewPassword();

                vModelNewPasswordJavaLangObjectNull = (vModelNewPassword1) != (null);
                if (vModelNewPasswordJavaLangObjectNull) {




                    // If slot 3 is observing this LiveData, the change comes back through
                    // onFieldChange as bit 0x8, and the next pass writes the same text into
                    // edtPassword.
                    vModelNewPassword1.setValue(((java.lang.String) (edtPasswordTextString)));
                }
            }
        }
    };

}
