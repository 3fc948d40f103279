/*
 * Binds the phone-number step of registration to a RegisterViewModel. It shows the phone text and
 * writes typed text back into phoneNumber, and it enables textView12 only for a non-empty number.
 * While loading, it hides textView12 and shows a progress bar in its place. Clicks are forwarded
 * to the model to validate the number or pick a prefix. Bits in mDirtyFlags are 0x1 loading, 0x2
 * phone number, 0x4 new model and 0x8 full refresh; executeBindings takes and clears them and runs
 * only the blocks whose mask matches.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

/**
 * Implements the click Listener so both OnClickListener instances can route clicks back here with
 * their source id.
 */
public class RegisterPhoneFragmentBindingImpl extends RegisterPhoneFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Id-only views fill slots 5 to 9 of the bindings array, after the tagged slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 5);
        sViewsWithIds.put(R.id.textView9, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView11, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
    }

    /**
     * Reverse path from editTextPhone to the model: on each text change, the current text is
     * stored in vModel.phoneNumber. It is dropped if the model or that LiveData is null.
     */
    private InverseBindingListener editTextPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.phoneNumber.getValue()
            String vModelPhoneNumbergetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextPhone);
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.phoneNumber.setValue(vModelPhoneNumbergetValue)
            boolean vModelPhoneNumberJavaLangObjectNull = false;
            // vModel != null
            vModelJavaLangObjectNull = (mVModel) != (null);
            // vModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;
            // vModel.phoneNumber != null
            vModelPhoneNumberJavaLangObjectNull = (vModelJavaLangObjectNull) ? ((mVModel.getPhoneNumber()) != (null)) : (vModelJavaLangObjectNull);

            // The ternary above short-circuits, so getPhoneNumber is never called on a null model.
            if (vModelPhoneNumberJavaLangObjectNull) {

                vModelPhoneNumber = mVModel.getPhoneNumber();

                vModelPhoneNumber.setValue(((java.lang.String) (vModelPhoneNumbergetValue)));
            }
        }
    };

    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x8, which both update masks
     * contain.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    /**
     * Source id 1, attached to textView12; leads to onClickValidatePhoneNumber.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    /**
     * Source id 2, attached to txtPhonePrefix; leads to onClickPhonePrefix.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public RegisterPhoneFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RegisterPhoneFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed LiveData fields: loading is local id 0 and phoneNumber is local id 1.
        super(bindingComponent, root, 2
                , (android.widget.EditText) bindings[3]
                , (mobi.zalmerix.skyrockfm.view.TopCropImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
        );


        this.editTextPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The progress bar has no field in the parent class and is kept here for the loading
        // visibility.
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.textView12.setTag(null);
        this.txtPhonePrefix.setTag(null);
        setRootTag(root);
        // listeners
        mCallback150 = new OnClickListener(this, 1);
        mCallback151 = new OnClickListener(this, 2);
        // First full pass: applies every value and attaches the text watcher and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices because masks 0xd and 0xe and the listener check all contain
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is vModel; other ids return false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel) {
        this.mVModel = vModel;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new model re-reads loading and phoneNumber
            // and re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration; true asks the base
        // class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Example: loading turns true, setting 0x1; 0x1 & 0xd is nonzero and 0x1 & 0xe is zero, so
        // only the two visibilities are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPhoneNumber, int fieldId) {
        // A phoneNumber change sets 0x2, which matches only mask 0xe: the text and the enabled
        // state.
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
            // Snapshot and clear under the lock, so changes during the pass get a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        java.lang.String vModelPhoneNumberGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;
        int vModelLoadingGetValueViewINVISIBLEViewVISIBLE = 0;
        int vModelLoadingGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        int vModelPhoneNumberGetValueLength = 0;
        boolean vModelPhoneNumberGetValueLengthInt0 = false;
        boolean vModelPhoneNumberGetValueLengthNot0 = false;
        mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
        boolean vModelLoadingGetValue2 = false;

        // 0xd = full refresh (0x8), new model (0x4) or loading change (0x1).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Observes the current loading LiveData under slot 0 so its changes reach
                // onChangeVModelLoading.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                vModelLoadingGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            // One unboxed value (null counts as false) drives both views in opposite directions.
            // Loading true gives the progress bar VISIBLE and textView12 INVISIBLE; false gives
            // the bar GONE and textView12 VISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(vModelLoadingGetValue2) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
            vModelLoadingGetValueViewINVISIBLEViewVISIBLE = ((vModelLoadingGetValue2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
            vModelLoadingGetValueViewVISIBLEViewGONE = ((vModelLoadingGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe = full refresh, new model or phoneNumber change (0x2).
        if ((dirtyFlags & 0xeL) != 0) {



                if (vModel != null) {
                    // read vModel.phoneNumber
                    vModelPhoneNumber = vModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, vModelPhoneNumber);


                if (vModelPhoneNumber != null) {
                    // read vModel.phoneNumber.getValue()
                    vModelPhoneNumberGetValue = vModelPhoneNumber.getValue();
                }


                // A null value keeps length 0, so a null or empty number both disable textView12;
                // for example, a 4-character number gives length 4 and enables it.
                if (vModelPhoneNumberGetValue != null) {
                    // read vModel.phoneNumber.getValue().length()
                    vModelPhoneNumberGetValueLength = vModelPhoneNumberGetValue.length();
                }

                // read vModel.phoneNumber.getValue().length() == 0
                vModelPhoneNumberGetValueLengthInt0 = (vModelPhoneNumberGetValueLength) == (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(vModelPhoneNumberGetValueLengthInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !(vModel.phoneNumber.getValue().length() == 0)
                vModelPhoneNumberGetValueLengthNot0 = !vModelPhoneNumberGetValueLengthInt0;
        }
        // The text and the enabled state both depend only on the number, so they share mask 0xe.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPhone, vModelPhoneNumberGetValue);
            this.textView12.setEnabled(vModelPhoneNumberGetValueLengthNot0);
        }
        // Listeners do not depend on model values and are attached only on full refresh; clicks
        // read mVModel when they happen.
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change inverse listener is installed; the other three text callbacks
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextPhoneandroidTextAttrChanged);
            this.textView12.setOnClickListener(mCallback150);
            this.txtPhonePrefix.setOnClickListener(mCallback151);
        }
        // The bar goes GONE and takes no space, while textView12 goes INVISIBLE and keeps its
        // space while the bar shows.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(vModelLoadingGetValueViewVISIBLEViewGONE);
            this.textView12.setVisibility(vModelLoadingGetValueViewINVISIBLEViewVISIBLE);
        }
    }

    /**
     * Shared entry for both click listeners: source 2 calls onClickPhonePrefix and source 1 calls
     * onClickValidatePhoneNumber. A click with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // vModel.onClickPhonePrefix()
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onClickPhonePrefix();
                }
                break;
            }
            case 1: {
                // vModel.onClickValidatePhoneNumber()
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onClickValidatePhoneNumber();
                }
                break;
            }
        }
    }
}
