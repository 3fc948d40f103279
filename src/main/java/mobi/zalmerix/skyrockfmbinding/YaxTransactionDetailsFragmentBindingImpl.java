/*
 * Keeps a transaction-details screen in step with a YaxTransactionDetailsViewModel. Eight
 * MutableLiveData values of the view model drive the text, visibility and enabled state of the
 * views, and two EditTexts write their text back into sendAmount and message. A change arrives
 * through onFieldChange, setVModel or invalidateAll, which sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the LiveData whose bit
 * is set, and pushes the values into the views. Three click listeners route back through
 * _internalCallbackOnClick to methods of the view model, and mDirtyFlags is changed inside
 * synchronized(this) blocks.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

/**
 * Implements the click Listener so that all three OnClickListener instances can share one dispatch
 * method, told apart by the integer id each was built with.
 */
public class YaxTransactionDetailsFragmentBindingImpl extends YaxTransactionDetailsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, so mapBindings can still place them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // imageView15 lands in slot 11 and textView78 in slot 12, the last two of the 13 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.imageView15, 11);
        sViewsWithIds.put(R.id.textView78, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The progress bar at slot 8 is shown while loading and gone otherwise (see executeBindings).
     */
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    private OnClickListener mCallback41;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own id: 41 carries id 3, 40
     * carries id 2 and 39 carries id 1, and they are attached in the 0x200 block of
     * executeBindings.
     */
    private OnClickListener mCallback40;
    private OnClickListener mCallback39;
    // Inverse Binding Event Handlers

    private androidx.databinding.InverseBindingListener edtAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of edtAmount and copies the text into vModel.sendAmount; if the
        // view model or its sendAmount is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of vModel.sendAmount.getValue()
            //         is vModel.sendAmount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtAmount);
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel vModel = mVModel;
            // vModel.sendAmount != null
            boolean vModelSendAmountJavaLangObjectNull = false;
            // vModel.sendAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelSendAmount = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            // mVModel is copied into a local first so that a concurrent setVModel cannot swap it
            // between the null check and the use.
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelSendAmount = vModel.getSendAmount();

                vModelSendAmountJavaLangObjectNull = (vModelSendAmount) != (null);
                if (vModelSendAmountJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 7, which sets
                    // dirty bit 0x80 and leads to setText on edtAmount;
                    // TextViewBindingAdapter.setText leaves the view alone when the text is
                    // unchanged, which keeps this round trip from looping.
                    vModelSendAmount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the amount listener, for edtMessage and vModel.message; its write back sets
     * dirty bit 0x4 through slot 2.
     */
    private androidx.databinding.InverseBindingListener edtMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.message.getValue()
            //         is vModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel vModel = mVModel;
            // vModel.message != null
            boolean vModelMessageJavaLangObjectNull = false;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelMessage = null;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelMessage = vModel.getMessage();

                vModelMessageJavaLangObjectNull = (vModelMessage) != (null);
                if (vModelMessageJavaLangObjectNull) {




                    // This new message value is also pushed into textView79 on the next rebind,
                    // since both views read message.
                    vModelMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bits 0x1 to 0x80 mark the eight LiveData slots 0 to 7, 0x100 marks a new view model and
     * 0x200 a full rebind. The starting value of -1 is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view tree and fills an array of 13 views
     * indexed by the slot numbers the private constructor reads.
     */
    public YaxTransactionDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private YaxTransactionDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed here is the number of LiveData slots this binding can observe, matching the
        // cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find each bound view, so the views' tags are free
        // again after binding.
        this.appCompatImageView2.setTag(null);
        this.btnAction.setTag(null);
        this.edtAmount.setTag(null);
        this.edtMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.textView79.setTag(null);
        this.textView81.setTag(null);
        this.txtAction.setTag(null);
        this.txtPhone.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback41 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // The ids given here must match the cases in _internalCallbackOnClick: 2 runs
        // onClickValidate and 1 runs onClickEditMessage.
        mCallback40 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback39 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first pass of executeBindings sets every value and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x200, yet every section in executeBindings tests a mask that
                // includes 0x200, so all of them run; for example 0x200 & 0x301 is 0x200, so
                // txtPhone is refreshed.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1 and a bare 0x100 from setVModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this binding accepts; other ids return false so the caller
        // knows the variable was not set.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x100 is part of every section mask (0x301 to 0x380), so a new view model re-reads
            // and re-registers all eight LiveData values.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that variable 1 changed before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, so slot n sets
        // dirty bit 1 << n; unknown slots return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelSelectedContactPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVModelSentButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelSelectedContactTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelEditMessageMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelActionButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelSendAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelSelectedContactPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSelectedContactPhone, int fieldId) {
        // Each handler reacts only to fieldId 0 and returns true so a rebind follows; any other
        // fieldId returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSentButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelSentButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSelectedContactTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSelectedContactTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEditMessageMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEditMessageMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelActionButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> VModelActionButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSendAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSendAmount, int fieldId) {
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
            // Taking and clearing the flags in one locked step means a change that lands during
            // this method sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vModel.message.getValue()
        java.lang.String vModelMessageGetValue = null;
        // vModel.selectedContactPhone
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelSelectedContactPhone = null;
        // vModel.selectedContactPhone.getValue()
        java.lang.String vModelSelectedContactPhoneGetValue = null;
        // vModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        // vModel.message
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelMessage = null;
        // vModel
        mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel vModel = mVModel;
        // vModel.sentButtonEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelSentButtonEnabled = null;
        int vModelEditMessageModeViewGONEViewVISIBLE = 0;
        // vModel.sentButtonEnabled.getValue()
        java.lang.Boolean vModelSentButtonEnabledGetValue = null;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        boolean vModelLoadingSafeUnbox = false;
        // vModel.editMessageMode.getValue()
        java.lang.Boolean vModelEditMessageModeGetValue = null;
        // vModel.selectedContactTitle
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelSelectedContactTitle = null;
        // vModel.actionButtonText
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelActionButtonText = null;
        // vModel.sendAmount.getValue()
        java.lang.String vModelSendAmountGetValue = null;
        int vModelLoadingViewINVISIBLEViewVISIBLE = 0;
        // vModel.sendAmount
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelSendAmount = null;
        // vModel.actionButtonText.getValue()
        java.lang.String vModelActionButtonTextGetValue = null;
        int vModelEditMessageModeViewVISIBLEViewGONE = 0;
        // vModel.loading.getValue()
        java.lang.Boolean vModelLoadingGetValue = null;
        // unboxed vModel.editMessageMode.getValue(), false when null
        boolean vModelEditMessageModeSafeUnbox = false;
        // vModel.selectedContactTitle.getValue()
        java.lang.String vModelSelectedContactTitleGetValue = null;
        // vModel.editMessageMode
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEditMessageMode = null;



        // 0x3ff covers bits 0x1 through 0x200; bits set later within this method are above that
        // range and do not affect this test.
        if (((dirtyFlags & 0x3ffL) != 0)) {


            // Each section runs when its own LiveData bit, the view-model bit 0x100 or the full
            // bit 0x200 is set. For example, a change to selectedContactPhone gives flags 0x1, and
            // 0x1 & 0x301 is nonzero, so only this section and the txtPhone update run.
            if (((dirtyFlags & 0x301L) != 0)) {

                    if (vModel != null) {
                        // read vModel.selectedContactPhone
                        vModelSelectedContactPhone = vModel.getSelectedContactPhone();
                    }
                    // Re-points slot 0 at the current LiveData so a swapped view model is observed
                    // from now on; a null argument drops the observation.
                    updateLiveDataRegistration(0, vModelSelectedContactPhone);


                    if (vModelSelectedContactPhone != null) {
                        // read vModel.selectedContactPhone.getValue()
                        vModelSelectedContactPhoneGetValue = vModelSelectedContactPhone.getValue();
                    }
            }
            // loading is unboxed with safeUnbox, so a null value counts as false.
            if (((dirtyFlags & 0x302L) != 0)) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    updateLiveDataRegistration(1, vModelLoading);


                    if (vModelLoading != null) {
                        // read vModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }


                    // read safeUnbox(vModel.loading.getValue())
                    vModelLoadingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(vModelLoadingSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vModel.loading.getValue() ? View.VISIBLE : View.GONE
                    vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.loading.getValue() ? View.INVISIBLE : View.VISIBLE
                    vModelLoadingViewINVISIBLEViewVISIBLE = ((vModelLoadingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x304L) != 0)) {

                    if (vModel != null) {
                        // read vModel.message
                        vModelMessage = vModel.getMessage();
                    }
                    updateLiveDataRegistration(2, vModelMessage);


                    if (vModelMessage != null) {
                        // read vModel.message.getValue()
                        vModelMessageGetValue = vModelMessage.getValue();
                    }
            }
            if (((dirtyFlags & 0x308L) != 0)) {

                    if (vModel != null) {
                        // read vModel.sentButtonEnabled
                        vModelSentButtonEnabled = vModel.getSentButtonEnabled();
                    }
                    updateLiveDataRegistration(3, vModelSentButtonEnabled);


                    if (vModelSentButtonEnabled != null) {
                        // read vModel.sentButtonEnabled.getValue()
                        vModelSentButtonEnabledGetValue = vModelSentButtonEnabled.getValue();
                    }
            }
            if (((dirtyFlags & 0x310L) != 0)) {

                    if (vModel != null) {
                        // read vModel.selectedContactTitle
                        vModelSelectedContactTitle = vModel.getSelectedContactTitle();
                    }
                    updateLiveDataRegistration(4, vModelSelectedContactTitle);


                    if (vModelSelectedContactTitle != null) {
                        // read vModel.selectedContactTitle.getValue()
                        vModelSelectedContactTitleGetValue = vModelSelectedContactTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0x320L) != 0)) {

                    if (vModel != null) {
                        // read vModel.editMessageMode
                        vModelEditMessageMode = vModel.getEditMessageMode();
                    }
                    updateLiveDataRegistration(5, vModelEditMessageMode);


                    if (vModelEditMessageMode != null) {
                        // read vModel.editMessageMode.getValue()
                        vModelEditMessageModeGetValue = vModelEditMessageMode.getValue();
                    }


                    // read safeUnbox(vModel.editMessageMode.getValue())
                    vModelEditMessageModeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelEditMessageModeGetValue);
                if((dirtyFlags & 0x320L) != 0) {
                    if(vModelEditMessageModeSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vModel.editMessageMode.getValue() ? View.VISIBLE : View.GONE
                    vModelEditMessageModeViewVISIBLEViewGONE = ((vModelEditMessageModeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.editMessageMode.getValue() ? View.GONE : View.VISIBLE
                    vModelEditMessageModeViewGONEViewVISIBLE = ((vModelEditMessageModeSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if (((dirtyFlags & 0x340L) != 0)) {

                    if (vModel != null) {
                        // read vModel.actionButtonText
                        vModelActionButtonText = vModel.getActionButtonText();
                    }
                    updateLiveDataRegistration(6, vModelActionButtonText);


                    if (vModelActionButtonText != null) {
                        // read vModel.actionButtonText.getValue()
                        vModelActionButtonTextGetValue = vModelActionButtonText.getValue();
                    }
            }
            if (((dirtyFlags & 0x380L) != 0)) {

                    if (vModel != null) {
                        // read vModel.sendAmount
                        vModelSendAmount = vModel.getSendAmount();
                    }
                    updateLiveDataRegistration(7, vModelSendAmount);


                    if (vModelSendAmount != null) {
                        // read vModel.sendAmount.getValue()
                        vModelSendAmountGetValue = vModelSendAmount.getValue();
                    }
            }
        }
        // While loading is true the progress bar is VISIBLE and the image and txtAction are
        // INVISIBLE, keeping their space; when false the bar is GONE and the other two are
        // VISIBLE.
        if ((dirtyFlags & 0x302L) != 0) {

            this.appCompatImageView2.setVisibility(vModelLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(vModelLoadingViewVISIBLEViewGONE);
            this.txtAction.setVisibility(vModelLoadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // safeUnbox turns a null sentButtonEnabled into false, so the button stays disabled
            // until the view model sets true.
            this.btnAction.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(vModelSentButtonEnabledGetValue));
        }
        // Listeners and text watchers are attached only on a full rebind, not each time a LiveData
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnAction.setOnClickListener(mCallback40);
            // Only the last argument is non-null, so the watcher does nothing but call the inverse
            // listener after each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtAmountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            this.textView79.setOnClickListener(mCallback39);
            this.textView81.setOnClickListener(mCallback41);
        }
        // editMessageMode true shows edtMessage and textView81 and hides btnAction and textView79;
        // false does the reverse. A null value counts as false.
        if ((dirtyFlags & 0x320L) != 0) {

            this.btnAction.setVisibility(vModelEditMessageModeViewGONEViewVISIBLE);
            this.edtMessage.setVisibility(vModelEditMessageModeViewVISIBLEViewGONE);
            this.textView79.setVisibility(vModelEditMessageModeViewGONEViewVISIBLE);
            this.textView81.setVisibility(vModelEditMessageModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtAmount, vModelSendAmountGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both views read the same message value, so text typed into edtMessage also shows in
            // textView79.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, vModelMessageGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView79, vModelMessageGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAction, vModelActionButtonTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, vModelSelectedContactPhoneGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelSelectedContactTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionDetailsViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with in the constructor: 3 is
        // textView81, 2 is btnAction and 1 is textView79.
        switch(sourceId) {
            case 3: {

                vModelJavaLangObjectNull = (vModel) != (null);
                // With no view model set, the click is ignored.
                if (vModelJavaLangObjectNull) {


                    vModel.validateMessage();
                }
                break;
            }
            case 2: {

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickValidate();
                }
                break;
            }
            case 1: {

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickEditMessage();
                }
                break;
            }
        }
    }
}
