/*
 * Binds a ForgottenPasswordViewModel to the phone-entry views: it mirrors the model's phoneNumber
 * LiveData into edtPhoneNumber, enables textView37 only while that number is non-empty, copies
 * typed text back into phoneNumber, and routes taps on txtPhonePrefix and textView37 to the model.
 * A long of dirty bits, guarded by the instance lock, records what changed: 0x1 for a new
 * phoneNumber value, 0x2 for a new model and 0x4 for a full invalidation. setVModel, onFieldChange
 * and invalidateAll set bits and request a rebind. executeBindings later takes and clears the bits
 * and applies only the updates they select. Taps pass through two callback wrappers, and the ids 1
 * and 2 they carry select the branch in _internalCallbackOnClick.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.zalmerix.ZalmerixFM.R;

public class ForgottenPasswordPhoneFragmentBindingImpl extends ForgottenPasswordPhoneFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of txtTitle, imageView9 and textView32 to slots 4, 5 and 6 of the array that
     * mapBindings fills; the private constructor reads those views back at the same indices.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.imageView9, 5);
        sViewsWithIds.put(R.id.textView32, 6);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ForgottenPasswordPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views into slots 0 to 6; sIncludes is null because no included
        // layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ForgottenPasswordPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, slot 0, which is used for the phoneNumber
        // LiveData; the casts follow slot order, so slot 0 is the root ConstraintLayout and slot 2
        // is the EditText.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of the views in slots 0 to 3; the views in slots 4 to 6, mapped through
        // sViewsWithIds, keep their tags.
        this.edtPhoneNumber.setTag(null);
        this.rootLayout.setTag(null);
        this.textView37.setTag(null);
        this.txtPhonePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 given here are the sourceId values that _internalCallbackOnClick
        // switches on: 1 for the prefix tap and 2 for the receive-code tap.
        mCallback114 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, and that pass also attaches the text watcher and the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 falls inside both masks that
                // executeBindings tests (0x7 and 0x4), so any bit it replaces is still covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a lone 0x1 from a phoneNumber change, means a pass is still
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted; any other id leaves state untouched and
        // returns false.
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
            // Sets the bit even when the same instance is passed again, so the next pass re-reads
            // phoneNumber and moves the slot 0 registration onto the model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only reserved slot, so any other slot id reports no change.
                return onChangeVModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPhoneNumber, int fieldId) {
        // Only fieldId 0 counts as a value change of the LiveData; it sets 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelPhoneNumberGetValue = null;
        mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;
        boolean vModelPhoneNumberGetValueLength0 = false;

        // 0x7 covers all three bits. Example: a phoneNumber change alone gives 0x1, which passes
        // this test and refreshes the text and the enabled state, but fails the 0x4 test below, so
        // the listeners are not attached again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read VModel.phoneNumber
                    vModelPhoneNumber = vModel.getPhoneNumber();
                }
                // Runs even when the model or its LiveData is null, so a null argument drops the
                // previous LiveData from slot 0.
                updateLiveDataRegistration(0, vModelPhoneNumber);


                if (vModelPhoneNumber != null) {
                    // read VModel.phoneNumber.getValue()
                    vModelPhoneNumberGetValue = vModelPhoneNumber.getValue();
                }


                // read VModel.phoneNumber.getValue().length()
                vModelPhoneNumberGetValueLength0 = ((vModelPhoneNumberGetValue) != null) ? (vModelPhoneNumberGetValue.length()) > 0 : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or LiveData leaves vModelPhoneNumberGetValue null, and that null is
            // passed on as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, vModelPhoneNumberGetValue);
            // textView37 is enabled only for a non-null, non-empty value: null or "" disables it,
            // while "0612" (length 4) enables it.
            this.textView37.setEnabled(vModelPhoneNumberGetValueLength0);
        }
        // Only invalidateAll sets 0x4, so the watcher and both click listeners are attached only
        // on full invalidations, starting with the one the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the last argument is non-null: it is the inverse listener defined below, which
            // carries user edits back into phoneNumber.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            this.textView37.setOnClickListener(mCallback114);
            this.txtPhonePrefix.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // VModel.onClickPhonePrefix()
                mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;

                // With no model set, the tap is ignored.
                if ((vModel != null)) {
                    vModel.onClickPhonePrefix();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // VModel.onClickReceiveCode()
                mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;

                if ((vModel != null)) {
                    vModel.onClickReceiveCode();
                }
                break;
            }
        }
    }
    /**
     * Runs when edtPhoneNumber's text changes, through the watcher attached in executeBindings; it
     * reads the field's text and stores it in phoneNumber, and does nothing when the model or its
     * LiveData is null.
     */
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of VModel.phoneNumber.getValue()
            //         is VModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            // localize variables for thread safety
            // VModel.phoneNumber != null
            boolean vModelPhoneNumberJavaLangObjectNull = false;
            // VModel
            mobi.zalmerix.skyrockfm.ui.login.ForgottenPasswordViewModel vModel = mVModel;
            // edtPhoneNumber.getTextString()
            java.lang.String edtPhoneNumberTextString = null;
            // VModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber1 = null;
            // VModel != null
            boolean vModelJavaLangObjectNull = false;



            edtPhoneNumberTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelPhoneNumber1 = vModel.getPhoneNumber();

                vModelPhoneNumberJavaLangObjectNull = (vModelPhoneNumber1) != (null);
                if (vModelPhoneNumberJavaLangObjectNull) {




                    // If slot 0 is observing this LiveData, the change comes back through
                    // onFieldChange as bit 0x1, and the next pass writes the same text into
                    // edtPhoneNumber.
                    vModelPhoneNumber1.setValue(((java.lang.String) (edtPhoneNumberTextString)));
                }
            }
        }
    };

}
