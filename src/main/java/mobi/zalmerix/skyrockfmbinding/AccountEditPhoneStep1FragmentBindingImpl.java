/*
 * Binds the step-one phone-edit screen to an AccountViewModel: the loading LiveData drives
 * progressBar6's visibility, and the newPhoneNumber LiveData fills editTextPhone and enables
 * textView12 only when non-empty. Typing in editTextPhone writes back into newPhoneNumber, so the
 * field and the LiveData form a two-way link. Clicks on textView12 and txtPhonePrefix go to the
 * model's validate and prefix handlers. Changes from setVModel and from either LiveData only set
 * bits in mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.account.AccountViewModel;

public class AccountEditPhoneStep1FragmentBindingImpl extends AccountEditPhoneStep1FragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and given fixed slots 5 to 9 in the
        // bindings array. Slots 0 to 4 hold the root and the four bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView22, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.txtCurrentPhoneNumber, 7);
        sViewsWithIds.put(R.id.linearLayout, 8);
        sViewsWithIds.put(R.id.textView36, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback164;
    /**
     * Created once in the constructor with ids 1 and 2, then attached to textView12 and
     * txtPhonePrefix during the first executeBindings; _internalCallbackOnClick branches on the
     * same ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback163;
    // dirty flags: 0x1 loading, 0x2 newPhoneNumber, 0x4 VModel, 0x8 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 10 is the size of the bindings array, one slot for each index 0 to 9 used by the static
     * map and the casts below.
     */
    public AccountEditPhoneStep1FragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AccountEditPhoneStep1FragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: slot 0 is loading and slot 1 is
        // newPhoneNumber, matching updateLiveDataRegistration and onFieldChange. Each cast relies
        // on the slot the layout gave that view.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and of the views with binding expressions once they have
        // been mapped.
        this.editTextPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar6.setTag(null);
        this.textView12.setTag(null);
        this.txtPhonePrefix.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        // listeners
        mCallback164 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback163 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Runs after the click listeners and the inverse-binding field exist, because the first
        // executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x8 alone reaches every update block, because each
                // mask tested in executeBindings (0xd, 0xe and 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial 0x8 before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setVModel; any other id returns false and
        // changes nothing.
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
            // Bit 0x4 is in both 0xd and 0xe, so a new model makes the next pass re-read loading
            // and newPhoneNumber and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding's property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 for loading, 1 for
        // newPhoneNumber); returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelNewPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 marks the loading bit; any other id returns false, so no rebind follows.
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
            // The flags are copied and cleared under the lock, so a change arriving while this
            // pass runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the model or a LiveData is null: loading reads as false, the phone
        // text as null and the non-empty test as false.
        java.lang.Boolean vModelLoadingGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValueViewVISIBLEViewGONE = 0;
        boolean vModelNewPhoneNumberNotEmpty = false;
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
        java.lang.String vModelNewPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelNewPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers initial bind, model change and loading change.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (vModel != null) {
                        // read VModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                // Re-registers slot 0 on every pass. Passing null when there is no model stops
                // observation of the previous LiveData.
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
            // 0xe covers initial bind, model change and newPhoneNumber change.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vModel != null) {
                        // read VModel.newPhoneNumber
                        vModelNewPhoneNumber = vModel.getNewPhoneNumber();
                    }
                // Same re-registration as slot 0, so editTextPhone follows whichever
                // newPhoneNumber LiveData the current model returns.
                updateLiveDataRegistration(1, vModelNewPhoneNumber);


                if (vModelNewPhoneNumber != null) {
                    // read VModel.newPhoneNumber.getValue()
                    vModelNewPhoneNumberGetValue = vModelNewPhoneNumber.getValue();
                }


                // read VModel.newPhoneNumber.getValue().length() > 0
                vModelNewPhoneNumberNotEmpty = ((vModelNewPhoneNumberGetValue != null) ? vModelNewPhoneNumberGetValue.length() : 0) > 0;
            }
        }
        // For example, "0612" has length 4, so textView12 is enabled, while null or "" gives 0 and
        // disables it. TextViewBindingAdapter.setText leaves the text alone when it already
        // matches, so echoing typed text back does not reset the field.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, vModelNewPhoneNumberGetValue);
            this.textView12.setEnabled(vModelNewPhoneNumberNotEmpty);
        }
        // Runs only on the initial bind. The watcher and both click listeners read mVModel when an
        // event happens, so a new model needs no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, null, null, null, editTextPhoneandroidTextAttrChanged);
            this.textView12.setOnClickListener(mCallback163);
            this.txtPhonePrefix.setOnClickListener(mCallback164);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Visibility is applied only when loading-related bits were set, and the value always
            // comes from the 0xd block above.
            this.progressBar6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId 2 comes from the txtPhonePrefix listener and 1 from the textView12 listener.
        // With a null model, the click is dropped.
        switch(sourceId) {
            case 2: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                if (vModel != null) {
                    vModel.onClickPhonePrefix();
                }
                break;
            }
            case 1: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                if (vModel != null) {
                    vModel.onClickValidatePhoneNumber();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in editTextPhone and stores the current text in newPhoneNumber.
        // That change comes back through onChangeVModelNewPhoneNumber as a rebind. Nothing is
        // written when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of VModel.newPhoneNumber.getValue()
            java.lang.String vModelNewPhoneNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // VModel
            mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;


            // is VModel.newPhoneNumber.setValue(text)
            if (vModel != null) {
                // VModel.newPhoneNumber
                androidx.lifecycle.MutableLiveData<java.lang.String> vModelNewPhoneNumber = vModel.getNewPhoneNumber();
                if (vModelNewPhoneNumber != null) {
                    vModelNewPhoneNumber.setValue(vModelNewPhoneNumberGetValue);
                }
            }
        }
    };
}
