/*
 * Binds the password step of registration to a RegisterViewModel. It pushes the model's password
 * text, format-error flag and button-enable flag into the views, writes typed text back into the
 * password LiveData, and forwards two clicks to the model. Each change source sets its own bit in
 * mDirtyFlags: 0x1 password, 0x2 format error, 0x4 button flag, 0x8 new model, 0x10 full refresh.
 * executeBindings takes and clears those bits, then updates only the views whose mask shares a
 * bit. The constructor's invalidateAll makes the first pass touch every view and attach the
 * listeners.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

/**
 * Implements the click Listener so the two OnClickListener instances built in the constructor can
 * hand clicks back here, tagged with their source id.
 */
public class RegisterPasswordFragmentBindingImpl extends RegisterPasswordFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to build.
        sIncludes = null;

        // Views that have an id but no binding expression; each value is the view's slot in the
        // bindings array (6, 7, 8), after slots 0 to 5 that mapBindings fills from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView10, 6);
        sViewsWithIds.put(R.id.textView18, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }

    /**
     * Reverse path from the EditText to the model: on each text change it reads the current text
     * and stores it in vModel.password. If the model or its password LiveData is null, the typed
     * text is dropped and the model stays unchanged.
     */
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.password.getValue()
            String vModelPasswordgetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.password.setValue(vModelPasswordgetValue)
            boolean vModelPasswordJavaLangObjectNull = false;
            // vModel != null
            vModelJavaLangObjectNull = (mVModel) != (null);
            // vModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPassword = null;
            // vModel.password != null
            vModelPasswordJavaLangObjectNull = (vModelJavaLangObjectNull) ? ((mVModel.getPassword()) != (null)) : (vModelJavaLangObjectNull);

            // True only when both the model and its password LiveData exist; the ternary above
            // short-circuits, so getPassword is never called on a null model.
            if (vModelPasswordJavaLangObjectNull) {

                vModelPassword = mVModel.getPassword();

                vModelPassword.setValue(((java.lang.String) (vModelPasswordgetValue)));
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * every update mask in executeBindings includes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener with source id 2, attached to imgShowPassword in the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    /**
     * Click listener with source id 1, attached to btnContinue in the full-refresh pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * mapBindings walks the inflated tree and fills a 9-slot array: bound views are found by their
     * layout tags and id-only views through sViewsWithIds.
     */
    public RegisterPasswordFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private RegisterPasswordFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields observed (password, showPasswordFormatError,
        // enablePasswordValidationButton), matching local field ids 0 to 2 in onFieldChange; the
        // array slots are passed in the order the parent constructor takes them.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (mobi.zalmerix.skyrockfm.view.TopCropImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );



        // Clears the tags that mapBindings used to locate the bound views.
        this.btnContinue.setTag(null);
        this.edtPassword.setTag(null);
        this.imgShowPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPasswordLengthWarning.setTag(null);
        this.vValidPassword.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 1);
        // Schedules the first full pass; without it, no values or listeners would be applied until
        // some model change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough because every mask in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the vModel variable; any other id is refused by returning false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel) {
        // Only the dirty bit is set under the lock; the field itself is written before it.
        this.mVModel = vModel;
        synchronized(this) {
            // Bit 0x8 is in all three update masks (0x19, 0x1a, 0x1c), so a new model re-reads
            // every LiveData and re-registers the observers; listeners are not re-attached, since
            // that needs 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id passed to updateLiveDataRegistration; returning true
        // tells the base class this change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelShowPasswordFormatError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelEnablePasswordValidationButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPassword, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Example: typing updates password,
        // which sets 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 & 0x1c are zero, so only
        // the text is rewritten.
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

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets changes that arrive during this pass set fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelPasswordGetValue = null;
        int vModelShowPasswordFormatErrorViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEnablePasswordValidationButton = null;
        boolean vModelEnablePasswordValidationButtonGetValue = false;
        java.lang.Boolean vModelShowPasswordFormatErrorJavaLangBooleanFalse = null;
        int vModelEnablePasswordValidationButtonViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowPasswordFormatError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelPassword = null;
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
        java.lang.Boolean vModelEnablePasswordValidationButtonJavaLangBooleanFalse = null;

        // 0x19 = full refresh (0x10), new model (0x8) or password change (0x1).
        if ((dirtyFlags & 0x19L) != 0) {


            if (vModel != null) {
                // read vModel.password
                vModelPassword = vModel.getPassword();
            }
            // Observes the current password LiveData under slot 0, so its later changes reach
            // onChangeVModelPassword.
            updateLiveDataRegistration(0, vModelPassword);


            if (vModelPassword != null) {
                // read vModel.password.getValue()
                vModelPasswordGetValue = vModelPassword.getValue();
            }
        }
        // 0x1a = full refresh, new model or format-error change (0x2).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (vModel != null) {
                    // read vModel.showPasswordFormatError
                    vModelShowPasswordFormatError = vModel.getShowPasswordFormatError();
                }
                updateLiveDataRegistration(1, vModelShowPasswordFormatError);


                if (vModelShowPasswordFormatError != null) {
                    // read vModel.showPasswordFormatError.getValue()
                    vModelShowPasswordFormatErrorJavaLangBooleanFalse = vModelShowPasswordFormatError.getValue();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
                // leaves the warning INVISIBLE; INVISIBLE keeps the warning's space in the layout.
                if(androidx.databinding.ViewDataBinding.safeUnbox(vModelShowPasswordFormatErrorJavaLangBooleanFalse)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read android.view.View.VISIBLE : android.view.View.INVISIBLE
                vModelShowPasswordFormatErrorViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vModelShowPasswordFormatErrorJavaLangBooleanFalse))) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // 0x1c = full refresh, new model or button-flag change (0x4).
        if ((dirtyFlags & 0x1cL) != 0) {



                if (vModel != null) {
                    // read vModel.enablePasswordValidationButton
                    vModelEnablePasswordValidationButton = vModel.getEnablePasswordValidationButton();
                }
                updateLiveDataRegistration(2, vModelEnablePasswordValidationButton);


                if (vModelEnablePasswordValidationButton != null) {
                    // read vModel.enablePasswordValidationButton.getValue()
                    vModelEnablePasswordValidationButtonJavaLangBooleanFalse = vModelEnablePasswordValidationButton.getValue();
                }
            if((dirtyFlags & 0x1cL) != 0) {
                // Same null-to-false rule: until the flag is true, btnContinue stays disabled and
                // vValidPassword INVISIBLE.
                if(androidx.databinding.ViewDataBinding.safeUnbox(vModelEnablePasswordValidationButtonJavaLangBooleanFalse)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read android.view.View.VISIBLE : android.view.View.INVISIBLE
                vModelEnablePasswordValidationButtonViewVISIBLEViewINVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(vModelEnablePasswordValidationButtonJavaLangBooleanFalse))) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModelEnablePasswordValidationButtonJavaLangBooleanFalse)
                vModelEnablePasswordValidationButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnablePasswordValidationButtonJavaLangBooleanFalse);
        }
        // Both views depend only on the button flag, so they share mask 0x1c; for example, a true
        // value enables btnContinue and makes vValidPassword VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnContinue.setEnabled(vModelEnablePasswordValidationButtonGetValue);
            this.vValidPassword.setVisibility(vModelEnablePasswordValidationButtonViewVISIBLEViewINVISIBLE);
        }
        // Listeners do not depend on model values, so they are attached only on full refresh; the
        // click path reads mVModel at click time, so a model swap does not require re-attaching
        // them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnContinue.setOnClickListener(mCallback71);
            // Only the after-change inverse listener is installed; the before, on and after text
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            this.imgShowPassword.setOnClickListener(mCallback72);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Runs on every password change, including changes that came from typing through the
            // inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, vModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.txtPasswordLengthWarning.setVisibility(vModelShowPasswordFormatErrorViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * Shared entry for both click listeners: source 1 (btnContinue) calls validatePassword and
     * source 2 (imgShowPassword) calls togglePasswordDisplay. mVModel is read at click time, so a
     * click while no model is set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vModel.togglePasswordDisplay()
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.togglePasswordDisplay();
                }
                break;
            }
            case 1: {
                // vModel.validatePassword()
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.validatePassword();
                }
                break;
            }
        }
    }
}
