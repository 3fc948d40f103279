/*
 * Binds the step-two phone-edit screen to an AccountViewModel. The loading LiveData sets
 * progressBar5's visibility, newPhoneNumber is shown read-only in textView15, and clicks on
 * textView17 ask the model to show its resend-SMS dialog. codePinEntry gets no binding here. Model
 * and LiveData changes set bits in mDirtyFlags and request a rebind. executeBindings then clears
 * the bits and updates only the affected views, with the click listener attached once on the
 * initial bind.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.poovam.pinedittextfield.SquarePinField;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

public class AccountEditPhoneStep2FragmentBindingImpl extends AccountEditPhoneStep2FragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unbound views are found by id into slots 4 to 8; slots 0 to 3 hold the root, textView15,
        // textView17 and progressBar5.
        sViewsWithIds.put(R.id.imageView22, 4);
        sViewsWithIds.put(R.id.textView14, 5);
        sViewsWithIds.put(R.id.codePinEntry, 6);
        sViewsWithIds.put(R.id.textView16, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    // dirty flags: 0x1 loading, 0x2 newPhoneNumber, 0x4 VModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 9 is the length of the bindings array, covering slots 0 to 8.
     */
    public AccountEditPhoneStep2FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AccountEditPhoneStep2FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed slots: 0 for loading and 1 for newPhoneNumber. codePinEntry comes from slot
        // 6 and progressBar5 from slot 3.
        super(bindingComponent, root, 2
            , (SquarePinField) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar5.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback126 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Called last, so the listener exists before the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x8, which every mask tested in executeBindings
                // contains, so one full pass runs.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled; any other id returns false.
        if (1 == variableId) {
            setVModel((AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable AccountViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so the next pass re-reads both LiveData values from
            // the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the slot number from updateLiveDataRegistration to its handler; any unknown slot
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelNewPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 is treated as a value change of the LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNewPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelNewPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to 0 under the lock means a change during this pass schedules a
            // new pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model or a null loading value, the progress bar resolves to GONE and textView15
        // receives null.
        java.lang.Boolean vModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValueViewVISIBLEViewGONE = 0;
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
        java.lang.String vModelNewPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelNewPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers initial bind, model change and loading change. The observer on slot 0 is
            // re-registered each time, or removed when the model is null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vModel != null) {
                        // read VModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read VModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.loading.getValue())
                boolean vModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.loading.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValueViewVISIBLEViewGONE = ((vModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe covers initial bind, model change and newPhoneNumber change. Unlike step one,
            // only the raw value is read, with no non-empty check.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vModel != null) {
                        // read VModel.newPhoneNumber
                        vModelNewPhoneNumber = vModel.getNewPhoneNumber();
                    }
                // Keeps slot 1 observing the current model's newPhoneNumber, or nothing when the
                // model is null.
                updateLiveDataRegistration(1, vModelNewPhoneNumber);


                if (vModelNewPhoneNumber != null) {
                    // read VModel.newPhoneNumber.getValue()
                    vModelNewPhoneNumberGetValue = vModelNewPhoneNumber.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shows the number entered in the previous step; this screen does not write back to
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, vModelNewPhoneNumberGetValue);
        }
        // Only on the initial bind. The listener looks up mVModel at click time, so a model change
        // needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView17.setOnClickListener(mCallback126);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // VModel
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;

        // sourceId is not checked because textView17's listener is the only one; a click with no
        // model does nothing.
        if (vModel != null) {
            vModel.showResendSMSDialogForPhoneChange();
        }
    }
}
