/*
 * Implements the send-message form binding. It pushes the model's message fields and send-pending
 * state into the views, copies user edits back into the message object, and forwards clicks on
 * btnEnvoyer to sendMessage. State changes are tracked in the mDirtyFlags bitmask: setVModel, the
 * LiveData change callbacks and invalidateAll each set bits and request a rebind. executeBindings
 * later takes and clears the mask and updates only the views whose bits are set. Two LiveData
 * sources are observed under local field ids 0 (message) and 1 (sendPending), and edit listeners
 * and the click callback are attached only on the full pass marked by bit 0x8.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class SendPresenterMessageFragmentBindingImpl extends SendPresenterMessageFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array for views that carry no binding tag.
     * Slots 7 and 8 become title and llAnimInfos in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(androidx.media.R.id.title, 7);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.llAnimInfos, 8);
    }
    /**
     * This is the single click listener, and it routes back to _internalCallbackOnClick with
     * source id 1. It is created once in the constructor and set on btnEnvoyer during the full
     * pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;

    /**
     * Runs when edtEmail's text changes and copies the current text into the email of the object
     * held by vModel.message. If vModel, the LiveData or its value is null, the edit is dropped.
     */
    private InverseBindingListener edtEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.message.email
            //         is vModel.message.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // vModel
            mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
            // vModel.message
            androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> vModelMessage = null;
            // vModel.message.getValue()
            mobi.zalmerix.skyrockfm.entity.MessageToPresenter vModelMessageValue = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.message != null
            boolean vModelMessageJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelMessage = vModel.getMessage();

                vModelMessageJavaLangObjectNull = (vModelMessage) != (null);
                if (vModelMessageJavaLangObjectNull) {




                    vModelMessageValue = vModelMessage.getValue();

                    if ((vModelMessageValue) != (null)) {

                        // The setter changes the object in place and no setValue is called here,
                        // so this call alone does not make the LiveData notify its observers.
                        vModelMessageValue.setEmail(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same null-checked chain as the email listener, but writes edtFirstname's text
     * through setName.
     */
    private InverseBindingListener edtFirstnameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.message.name
            //         is vModel.message.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstname);
            // vModel
            mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
            // vModel.message
            androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> vModelMessage = null;
            // vModel.message.getValue()
            mobi.zalmerix.skyrockfm.entity.MessageToPresenter vModelMessageValue = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.message != null
            boolean vModelMessageJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelMessage = vModel.getMessage();

                vModelMessageJavaLangObjectNull = (vModelMessage) != (null);
                if (vModelMessageJavaLangObjectNull) {




                    vModelMessageValue = vModelMessage.getValue();

                    if ((vModelMessageValue) != (null)) {


                        vModelMessageValue.setName(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, but writes edtMessage's text through setMessage.
     */
    private InverseBindingListener edtMessageandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.message.getMessage()
            //         is vModel.message.setMessage((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // vModel
            mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
            // vModel.message
            androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> vModelMessage = null;
            // vModel.message.getValue()
            mobi.zalmerix.skyrockfm.entity.MessageToPresenter vModelMessageValue = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.message != null
            boolean vModelMessageJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelMessage = vModel.getMessage();

                vModelMessageJavaLangObjectNull = (vModelMessage) != (null);
                if (vModelMessageJavaLangObjectNull) {




                    vModelMessageValue = vModelMessage.getValue();

                    if ((vModelMessageValue) != (null)) {


                        vModelMessageValue.setMessage(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Follows the same chain, but writes edtTel's text through setPhoneNumber.
     */
    private InverseBindingListener edtTelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.message.getPhoneNumber()
            //         is vModel.message.setPhoneNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtTel);
            // vModel.message
            androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> vModelMessage = null;
            // vModel.message.getValue()
            mobi.zalmerix.skyrockfm.entity.MessageToPresenter vModelMessageValue = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.message != null
            boolean vModelMessageJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelMessage = vModel.getMessage();

                vModelMessageJavaLangObjectNull = (vModelMessage) != (null);
                if (vModelMessageJavaLangObjectNull) {




                    vModelMessageValue = vModelMessage.getValue();

                    if ((vModelMessageValue) != (null)) {


                        vModelMessageValue.setPhoneNumber(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 9 slots with the tagged views plus the two
     * id-mapped ones, then hands that array to the private constructor.
     */
    public SendPresenterMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private SendPresenterMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, one slot for each observed LiveData. The array
        // indices pair each slot with its view; for example, slot 5 is btnEnvoyer and slot 0 is
        // the root ConstraintLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views. title and llAnimInfos were
        // found by id and are left unchanged.
        this.btnEnvoyer.setTag(null);
        this.clLayout.setTag(null);
        this.edtEmail.setTag(null);
        this.edtFirstname.setTag(null);
        this.edtMessage.setTag(null);
        this.edtTel.setTag(null);
        this.progressBar15.setTag(null);
        // Stores this binding on the root view so that later bind or lookup calls can retrieve it.
        setRootTag(root);
        // listeners
        mCallback25 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Sets the full-pass bit so that the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x8 alone. Every mask checked in executeBindings (0xf,
                // 0xd, 0xe and 0x8) includes that bit, so all views and listeners are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts; any other id returns false and
        // changes nothing.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced. For example, if the mask is 0 after a pass, it
            // becomes 0x4: 0x4 & 0xd and 0x4 & 0xe are both nonzero, so the texts and visibilities
            // are reread from the new model, but 0x4 & 0x8 is zero, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        // Reports the change for the @Bindable vModel property before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // vModel.message and 1 is vModel.sendPending. Unknown ids return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelMessage((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter>) object, fieldId);
            case 1 :
                return onChangeVModelSendPending((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelMessage(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> VModelMessage, int fieldId) {
        // Only field id 0, which is the LiveData value as a whole, is handled. Returning true
        // tells the base class that the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSendPending(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelSendPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is included only in the visibility mask 0xe, so a sendPending change
                    // leaves the text fields untouched.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the mask and clears it under the lock, so that bits set by another thread
        // during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelMessageGetMessage = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.MessageToPresenter> vModelMessage = null;
        java.lang.String vModelMessageGetPhoneNumber = null;
        mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
        java.lang.String vModelMessageName = null;
        mobi.zalmerix.skyrockfm.entity.MessageToPresenter vModelMessageValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelSendPending = null;
        java.lang.String vModelMessageEmail = null;
        java.lang.Boolean vModelSendPendingGetValue = null;
        int vModelSendPendingViewGONEViewVISIBLE = 0;
        int vModelSendPendingViewVISIBLEViewGONE = 0;
        boolean vModelSendPendingBoolean = false;

        // 0xf covers the four state bits, 0x1 through 0x8.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x8 | 0x4 | 0x1, so the text values are rebuilt on a full pass, after a
                // new model, or after a message change.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vModel != null) {
                            // read vModel.message
                            vModelMessage = vModel.getMessage();
                        }
                        // Moves the slot 0 observer to the current LiveData, or clears it when
                        // vModelMessage is null, so a previous model's LiveData stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, vModelMessage);


                        if (vModelMessage != null) {
                            // read vModel.message.getValue()
                            vModelMessageValue = vModelMessage.getValue();
                        }


                        // If the model, the LiveData or its value is null, the four strings stay
                        // null and are still written to the EditTexts below.
                        if (vModelMessageValue != null) {
                            // read vModel.message.getMessage()
                            vModelMessageGetMessage = vModelMessageValue.getMessage();
                            // read vModel.message.getPhoneNumber()
                            vModelMessageGetPhoneNumber = vModelMessageValue.getPhoneNumber();
                            // read vModel.message.getName()
                            vModelMessageName = vModelMessageValue.getName();
                            // read vModel.message.getEmail()
                            vModelMessageEmail = vModelMessageValue.getEmail();
                        }
                }
                // 0xe is 0x8 | 0x4 | 0x2, so visibilities are recomputed on a full pass, after a
                // new model, or after a sendPending change.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vModel != null) {
                            // read vModel.sendPending
                            vModelSendPending = vModel.getSendPending();
                        }
                        // Does the same re-registration for slot 1, so sendPending changes arrive
                        // through onChangeVModelSendPending.
                        updateLiveDataRegistration(1, vModelSendPending);


                        if (vModelSendPending != null) {
                            // read vModel.sendPending.getValue()
                            vModelSendPendingGetValue = vModelSendPending.getValue();
                        }


                        // read safeUnbox(vModel.sendPending.getValue())
                        vModelSendPendingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelSendPendingGetValue);
                    if((dirtyFlags & 0xeL) != 0) {
                        // safeUnbox turns a null value into false. With no model or no value, the
                        // button is therefore visible and the progress bar is gone, and a true
                        // value swaps the two.
                        if(vModelSendPendingBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(vModel.sendPending.getValue()) ? View.GONE : View.VISIBLE
                        vModelSendPendingViewGONEViewVISIBLE = ((vModelSendPendingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read safeUnbox(vModel.sendPending.getValue()) ? View.VISIBLE : View.GONE
                        vModelSendPendingViewVISIBLEViewGONE = ((vModelSendPendingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs only on the full pass: it attaches the click callback and the four text watchers
        // that feed edits back through the inverse listeners. Later passes caused by model or
        // LiveData changes keep these attachments.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnEnvoyer.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtTel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtTelandroidTextAttrChanged);
        }
        // btnEnvoyer and progressBar15 always receive opposite visibilities, so exactly one of
        // them is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnEnvoyer.setVisibility(vModelSendPendingViewGONEViewVISIBLE);
            this.progressBar15.setVisibility(vModelSendPendingViewVISIBLEViewGONE);
        }
        // Runs on the same mask as the read block above, so the strings written here are the ones
        // just read, or null.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, vModelMessageEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstname, vModelMessageName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, vModelMessageGetMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtTel, vModelMessageGetPhoneNumber);
        }
    }
    /**
     * sourceId is not checked; mCallback25, the only callback created here, uses id 1. The click
     * is ignored while no model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vModel
        mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.sendMessage();
        }
    }
}
