/*
 * Drives the edit-password screen from an AccountViewModel through a bit set of pending work. Each
 * of seven LiveData values owns one bit (0x1 to 0x40), a model swap sets 0x80 and a full
 * invalidate sets 0x100. onFieldChange and setVModel set these bits under the instance lock and
 * ask for a rebind; executeBindings later takes the bits, re-reads only the affected values,
 * re-registers their observers and pushes the results into the views. Text typed into the three
 * password fields flows back into the model through inverse listeners, and five clickable views
 * forward clicks to model methods via _internalCallbackOnClick. Outside its initializer,
 * mDirtyFlags is read and written only inside synchronized(this).
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

/**
 * Serves as the one receiver for all five click listeners built in the constructor, which is why
 * it implements OnClickListener.Listener.
 */
public class AccountEditPasswordActivityBindingImpl extends AccountEditPasswordActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Built once in the constructor, each with this binding and a source id, and attached only
     * during the full-invalidate pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback10;

    /**
     * Writes text typed into edtConfirmPassword into confirmedNewPassword; when no model is set,
     * or the model returns a null LiveData, the typed text is simply not stored.
     */
    private InverseBindingListener edtConfirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: VM.confirmedNewPassword
            String s = TextViewBindingAdapter.getTextString(edtConfirmPassword);
            // VM != null
            AccountViewModel vVModel = mVModel;
            if (vVModel != null) {
                // VM.confirmedNewPassword != null
                MutableLiveData<String> vVModelConfirmedNewPassword = vVModel.getConfirmedNewPassword();
                if (vVModelConfirmedNewPassword != null) {
                    // setValue notifies this binding's observer in slot 4, which sets bit 0x10;
                    // executeBindings then hands the same value back to
                    // TextViewBindingAdapter.setText for this field.
                    vVModelConfirmedNewPassword.setValue(s);
                }
            }
        }
    };
    /**
     * Same pattern for the current-password field. MutableLiveData.setValue must run on the main
     * thread, and the text watcher that calls onChange fires there.
     */
    private InverseBindingListener edtCurrentPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: VM.currentPasswordForChange
            String s = TextViewBindingAdapter.getTextString(edtCurrentPassword);
            // VM != null
            AccountViewModel vVModel = mVModel;
            if (vVModel != null) {
                // VM.currentPasswordForChange != null
                MutableLiveData<String> vVModelCurrentPasswordForChange = vVModel.getCurrentPasswordForChange();
                if (vVModelCurrentPasswordForChange != null) {
                    vVModelCurrentPasswordForChange.setValue(s);
                }
            }
        }
    };
    private InverseBindingListener edtNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of: VM.newPassword
            String s = TextViewBindingAdapter.getTextString(edtNewPassword);
            // VM != null
            AccountViewModel vVModel = mVModel;
            if (vVModel != null) {
                // VM.newPassword != null
                MutableLiveData<String> vVModelNewPassword = vVModel.getNewPassword();
                if (vVModelNewPassword != null) {
                    vVModelNewPassword.setValue(s);
                }
            }
        }
    };
    // Dirty flag
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed at array indexes 13
        // to 17; mapBindings locates views 0 to 12 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView22, 13);
        sViewsWithIds.put(R.id.textView18, 14);
        sViewsWithIds.put(R.id.txtCurrentPassword, 15);
        sViewsWithIds.put(R.id.txtNewPassword, 16);
        sViewsWithIds.put(R.id.txtConfirmPassword, 17);
    }

    public AccountEditPasswordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into an 18-slot array, 13 views with expressions plus the 5
        // looked up by id, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AccountEditPasswordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots this binding observes, ids 0 to 6 as routed in
        // onFieldChange. The indexes below pair each field with its view; for example, bindings[0]
        // is rootLayout and bindings[1] is edtCurrentPassword.
        super(bindingComponent, root, 7
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (android.widget.ProgressBar) bindings[11]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        );
        // Clears the tags on the 13 views found without an id, so the markers used during lookup
        // do not stay on them; views 13 to 17 keep their tags.
        this.edtConfirmPassword.setTag(null);
        this.edtCurrentPassword.setTag(null);
        this.edtNewPassword.setTag(null);
        this.imgShowConfirmPassword.setTag(null);
        this.imgShowCurrentPassword.setTag(null);
        this.imgShowNewPassword.setTag(null);
        this.progressBar2.setTag(null);
        this.rootLayout.setTag(null);
        this.textView19.setTag(null);
        this.textView39.setTag(null);
        this.txtPasswordMinLength.setTag(null);
        this.vValidConfirmPassword.setTag(null);
        this.vValidNewPassword.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find the
        // existing binding.
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 5);
        mCallback9 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 3);
        // Schedules the first binding pass, which attaches the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 alone is enough because every view-update mask in executeBindings includes it,
            // so every view is refreshed and the one-time listener setup runs.
            mDirtyFlags = 256L;
        }
        // Schedules the pass instead of running it inline; executeBindings runs later and consumes
        // the bits set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidation until executeBindings has taken and cleared the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is handled, and it goes to setVModel; any other id returns false, so the
        // caller can tell the value was not applied.
        if (1 == variableId) {
            setVModel((AccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVModel(@Nullable AccountViewModel VModel) {
        this.mVModel = VModel;
        synchronized (this) {
            // 0x80 is in every model-dependent mask, so a new model, or null, makes the next pass
            // re-read and re-register all seven LiveData values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot maps to dirty bit 1 << id; for example, slot 3 (currentPasswordForChange) sets
        // 0x8. A true return lets the base schedule a rebind, while an unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVModelNewPasswordValid((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVModelUpdatePasswordFormCompleted((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeVModelCurrentPasswordForChange((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeVModelConfirmedNewPassword((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeVModelConfirmedNewPasswordMatch((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeVModelNewPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModelLoading(MutableLiveData<Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0, the whole-value change that LiveData reports, marks the loading bit; any
        // other id is ignored and no rebind follows. The six handlers below follow the same rule
        // for their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelNewPasswordValid(MutableLiveData<Boolean> VModelNewPasswordValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelUpdatePasswordFormCompleted(MutableLiveData<Boolean> VModelUpdatePasswordFormCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelCurrentPasswordForChange(MutableLiveData<String> VModelCurrentPasswordForChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelConfirmedNewPassword(MutableLiveData<String> VModelConfirmedNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelConfirmedNewPasswordMatch(MutableLiveData<Boolean> VModelConfirmedNewPasswordMatch, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVModelNewPassword(MutableLiveData<String> VModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change that arrives while
        // this pass runs sets fresh bits for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelConfirmedNewPasswordGetValue = null;
        int vModelLoadingGetValueViewVISIBLEViewINVISIBLE = 0;
        boolean vModelUpdatePasswordFormCompletedGetValue = false;
        int vModelNewPasswordValidGetValueViewGONEViewVISIBLE = 0;
        int vModelConfirmedNewPasswordMatchGetValueViewVISIBLEViewINVISIBLE = 0;
        LiveData<String> vModelNewPassword = null;
        java.lang.String vModelNewPasswordGetValue = null;
        boolean vModelNewPasswordValidGetValue = false;
        java.lang.String vModelCurrentPasswordForChangeGetValue = null;
        boolean vModelNewPasswordNotEmpty = false;
        int vModelNewPasswordValidAndNotEmptyViewVISIBLEViewINVISIBLE = 0;

        AccountViewModel vModel = mVModel;

        // 0x1ff covers every bit that can be pending. Bits 0x200 and up are set only on this local
        // copy, to record which way a condition went during this pass.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    // read VM.loading
                    LiveData<Boolean> vModelLoading = null;
                    if (vModel != null) {
                        vModelLoading = vModel.getLoading();
                    }
                    // Registering under slot 0 replaces whatever LiveData that slot watched
                    // before, so a model swap moves the observer; with no model, null is passed
                    // and the slot watches nothing.
                    updateLiveDataRegistration(0, vModelLoading);

                    // read VM.loading.getValue()
                    boolean vModelLoadingGetValue = ViewDataBinding.safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                if((dirtyFlags & 0x181L) != 0) {
                    if(vModelLoadingGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // safeUnbox turns a null value into false, so with no model, or before loading
                    // has a value, the progress bar is INVISIBLE (it keeps its space) rather than
                    // GONE.
                    vModelLoadingGetValueViewVISIBLEViewINVISIBLE = ((vModelLoadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The mask includes 0x40 as well as 0x2 because the new-password checkmark needs both
            // values: when newPasswordValid is true, bit 0x4000 asks for the length of
            // newPassword.
            if ((dirtyFlags & 0x1c2L) != 0) {

                    // read VM.newPasswordValid
                    LiveData<Boolean> vModelNewPasswordValid = null;
                    if (vModel != null) {
                        vModelNewPasswordValid = vModel.getNewPasswordValid();
                    }
                    updateLiveDataRegistration(1, vModelNewPasswordValid);

                    // read VM.newPasswordValid.getValue()
                    vModelNewPasswordValidGetValue = ViewDataBinding.safeUnbox(vModelNewPasswordValid != null ? vModelNewPasswordValid.getValue() : null);
                if((dirtyFlags & 0x1c2L) != 0) {
                    if(vModelNewPasswordValidGetValue) {
                            // 0x4000 is the only branch bit tested later in this pass, and it
                            // gates the newPassword length check.
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x182L) != 0) {
                    if(vModelNewPasswordValidGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                if ((dirtyFlags & 0x182L) != 0) {
                    // The min-length hint is shown while the new password is not valid, and is
                    // removed from layout (GONE) once it is.
                    vModelNewPasswordValidGetValueViewGONEViewVISIBLE = ((vModelNewPasswordValidGetValue) ? (View.GONE) : (View.VISIBLE));
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    // read VM.updatePasswordFormCompleted
                    LiveData<Boolean> vModelUpdatePasswordFormCompleted = null;
                    if (vModel != null) {
                        vModelUpdatePasswordFormCompleted = vModel.getUpdatePasswordFormCompleted();
                    }
                    updateLiveDataRegistration(2, vModelUpdatePasswordFormCompleted);

                    // read VM.updatePasswordFormCompleted.getValue()
                    vModelUpdatePasswordFormCompletedGetValue = ViewDataBinding.safeUnbox(vModelUpdatePasswordFormCompleted != null ? vModelUpdatePasswordFormCompleted.getValue() : null);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    // read VM.currentPasswordForChange
                    LiveData<String> vModelCurrentPasswordForChange = null;
                    if (vModel != null) {
                        vModelCurrentPasswordForChange = vModel.getCurrentPasswordForChange();
                    }
                    updateLiveDataRegistration(3, vModelCurrentPasswordForChange);

                    // String values are not unboxed; a null LiveData leaves the text null, which
                    // setText shows as an empty field.
                    if (vModelCurrentPasswordForChange != null) {
                        // read VM.currentPasswordForChange.getValue()
                        vModelCurrentPasswordForChangeGetValue = vModelCurrentPasswordForChange.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    // read VM.confirmedNewPassword
                    LiveData<String> vModelConfirmedNewPassword = null;
                    if (vModel != null) {
                        vModelConfirmedNewPassword = vModel.getConfirmedNewPassword();
                    }
                    updateLiveDataRegistration(4, vModelConfirmedNewPassword);

                    if (vModelConfirmedNewPassword != null) {
                        // read VM.confirmedNewPassword.getValue()
                        vModelConfirmedNewPasswordGetValue = vModelConfirmedNewPassword.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read VM.confirmedNewPasswordMatch
                    LiveData<Boolean> vModelConfirmedNewPasswordMatch = null;
                    if (vModel != null) {
                        vModelConfirmedNewPasswordMatch = vModel.getConfirmedNewPasswordMatch();
                    }
                    updateLiveDataRegistration(5, vModelConfirmedNewPasswordMatch);

                    // read VM.confirmedNewPasswordMatch.getValue()
                    boolean vModelConfirmedNewPasswordMatchGetValue = ViewDataBinding.safeUnbox(vModelConfirmedNewPasswordMatch != null ? vModelConfirmedNewPasswordMatch.getValue() : null);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(vModelConfirmedNewPasswordMatchGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    vModelConfirmedNewPasswordMatchGetValueViewVISIBLEViewINVISIBLE = ((vModelConfirmedNewPasswordMatchGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Read here so edtNewPassword can show the value; its length is measured separately
            // below.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read VM.newPassword
                    if (vModel != null) {
                        vModelNewPassword = vModel.getNewPassword();
                    }
                    updateLiveDataRegistration(6, vModelNewPassword);

                    if (vModelNewPassword != null) {
                        // read VM.newPassword.getValue()
                        vModelNewPasswordGetValue = vModelNewPassword.getValue();
                    }
            }
        }

        // only evaluated when VM.newPasswordValid is true
        if ((dirtyFlags & 0x4000L) != 0) {

                // read VM.newPassword
                if (vModel != null) {
                    // Fetched again because this block can run when the 0x1c0 block above was
                    // skipped. With flags 0x2 alone and newPasswordValid now true, newPassword
                    // must still be read and registered before its length can be measured.
                    vModelNewPassword = vModel.getNewPassword();
                }
                updateLiveDataRegistration(6, vModelNewPassword);

                if (vModelNewPassword != null) {
                    // read VM.newPassword.getValue()
                    vModelNewPasswordGetValue = vModelNewPassword.getValue();
                }

                // read VM.newPassword.getValue().length() > 0
                vModelNewPasswordNotEmpty = (vModelNewPasswordGetValue != null ? vModelNewPasswordGetValue.length() : 0) > 0;
        }

        // Worked case: valid is true and newPassword is "abc12345", so the length is 8 > 0 and the
        // checkmark is VISIBLE. When valid is false, the 0x4000 block is skipped, notEmpty stays
        // false and the checkmark is INVISIBLE without the text being measured.
        if ((dirtyFlags & 0x1c2L) != 0) {

            // read VM.newPasswordValid.getValue() && VM.newPassword.getValue().length() > 0
            boolean vModelNewPasswordValidAndNotEmpty = vModelNewPasswordValidGetValue && vModelNewPasswordNotEmpty;
            if((dirtyFlags & 0x1c2L) != 0) {
                if(vModelNewPasswordValidAndNotEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            vModelNewPasswordValidAndNotEmptyViewVISIBLEViewINVISIBLE = ((vModelNewPasswordValidAndNotEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
        }

        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtConfirmPassword, vModelConfirmedNewPasswordGetValue);
        }
        // Runs only on a full invalidate (0x100), not on a model swap: the watchers and click
        // listeners read mVModel when they fire, so one attachment serves every later model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtConfirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtConfirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCurrentPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCurrentPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNewPasswordandroidTextAttrChanged);
            this.imgShowConfirmPassword.setOnClickListener(mCallback11);
            this.imgShowCurrentPassword.setOnClickListener(mCallback8);
            this.imgShowNewPassword.setOnClickListener(mCallback10);
            this.textView19.setOnClickListener(mCallback12);
            this.textView39.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCurrentPassword, vModelCurrentPasswordForChangeGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNewPassword, vModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.progressBar2.setVisibility(vModelLoadingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // The update-password action on textView19 is enabled only while
            // updatePasswordFormCompleted is true; a null model or a null value disables it.
            this.textView19.setEnabled(vModelUpdatePasswordFormCompletedGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.txtPasswordMinLength.setVisibility(vModelNewPasswordValidGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // The confirm checkmark appears only when confirmedNewPasswordMatch is true and keeps
            // its layout space while hidden.
            this.vValidConfirmPassword.setVisibility(vModelConfirmedNewPasswordMatchGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1c2L) != 0) {

            this.vValidNewPassword.setVisibility(vModelNewPasswordValidAndNotEmptyViewVISIBLEViewINVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        AccountViewModel vModel = mVModel;
        // With no model set, each click does nothing, and a source id without a case is ignored.
        switch(sourceId) {
            case 4: {
                if (vModel != null) {
                    vModel.toggleConfirmedNewPasswordDisplay();
                }
                break;
            }
            case 5: {
                if (vModel != null) {
                    vModel.onClickUpdatePassword();
                }
                break;
            }
            case 2: {
                if (vModel != null) {
                    vModel.onClickForgotPassword();
                }
                break;
            }
            case 1: {
                if (vModel != null) {
                    vModel.toggleCurrentPasswordDisplay();
                }
                break;
            }
            case 3: {
                if (vModel != null) {
                    vModel.toggleNewPasswordDisplay();
                }
                break;
            }
        }
    }
}
