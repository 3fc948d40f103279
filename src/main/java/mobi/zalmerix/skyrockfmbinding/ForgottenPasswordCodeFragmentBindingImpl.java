/*
 * Binds the forgotten-password code screen to a ForgottenPasswordViewModel. It watches no
 * LiveData, so onFieldChange always returns false. Its only binding is a click listener on
 * textView33, which calls showResendSMSDialog on whatever view model is current at click time.
 * mDirtyFlags uses two bits: 0x1 is set by setVModel and 0x2 by invalidateAll. executeBindings
 * acts only on 0x2, so the listener is installed on a full rebind, and replacing the view model
 * just schedules an empty pass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class ForgottenPasswordCodeFragmentBindingImpl extends ForgottenPasswordCodeFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed array slots 2 to 5. Slot 0 is the
        // root and slot 1 is textView33, the only view with a binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView9, 2);
        sViewsWithIds.put(R.id.txtTitle4, 3);
        sViewsWithIds.put(R.id.codePinEntry, 4);
        sViewsWithIds.put(R.id.textView16, 5);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Every access happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ForgottenPasswordCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the superclass is the number of watched local fields, because this layout
     * binds no observable data.
     */
    private ForgottenPasswordCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.poovam.pinedittextfield.SquarePinField) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root ConstraintLayout is kept here because the abstract binding exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView33.setTag(null);
        setRootTag(root);
        // listeners
        mCallback223 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback223 exists, because the first pass under bit 0x2 attaches that
        // callback to textView33.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than ORing into it, so any pending 0x1 bit is dropped.
                // That has no effect, because only 0x2 is acted on.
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

    /**
     * Only variable id 1 is handled. Any other id returns false, and a value of the wrong type
     * throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is never tested in executeBindings. A new view model reaches the click handler only
     * because the handler reads mVModel at click time.
     */
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener. A later pass caused by setVModel alone leaves
        // the existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView33.setOnClickListener(mCallback223);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;



        // sourceId is ignored because this binding creates only one callback. If no view model has
        // been set, the click does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.showResendSMSDialog();
        }
    }
}
