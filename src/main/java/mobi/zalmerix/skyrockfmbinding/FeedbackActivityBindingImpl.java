/*
 * Keeps the feedback screen's views and a FeedbackViewModel in step in both directions. Seven
 * LiveData fields of the view model (first name, two-way email, message, three type flags and a
 * banned-mode flag) are watched under local ids 0 to 6, and each change sets one bit in
 * mDirtyFlags. Setting the view model sets bit 0x80, and invalidateAll replaces the mask with
 * 0x100. executeBindings takes and clears the mask under the lock, re-reads only the fields whose
 * bits are set, and writes text, checked state and visibility into the views. Edits and checks
 * made by the user go back into the same LiveData through the inverse listeners, and a click on
 * imgEnvoyer calls sendFeedback.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the click Listener so that the shared OnClickListener built with source id 1 routes
 * clicks back into _internalCallbackOnClick below.
 */
public class FeedbackActivityBindingImpl extends FeedbackActivityBinding  implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots in the array built by
        // mapBindings: btnClose goes to index 9 and llAnimInfos to index 10, which the private
        // constructor then casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 9);
        sViewsWithIds.put(R.id.llAnimInfos, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback215;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when edtEmail's text changes, through the watcher installed in executeBindings
        // under bit 0x100. It copies the current text into vModel.email. If the view model or its
        // email LiveData is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of vModel.email.getValue()
            //         is vModel.email.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtEmail);
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
            // vModel.email
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelEmail = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelEmail = vModel.getEmail();

                if (vModelEmail != null) {
                    // setValue notifies the observer registered under id 3, which sets bit 0x8.
                    // The next pass then writes this same string back into edtEmail.
                    vModelEmail.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtFirstnameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path as the email listener, for edtFirstname and vModel.firstName. The write-back
        // arrives through bit 0x1.
        @Override
        public void onChange() {
            // Inverse of vModel.firstName.getValue()
            //         is vModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtFirstname);
            // localize variables for thread safety
            // vModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelFirstName = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelFirstName = vModel.getFirstName();

                if (vModelFirstName != null) {
                    vModelFirstName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for edtMessage and vModel.message. The write-back arrives through bit 0x10.
        @Override
        public void onChange() {
            // Inverse of vModel.message.getValue()
            //         is vModel.message.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMessage);
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
            // vModel.message
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelMessage = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelMessage = vModel.getMessage();

                if (vModelMessage != null) {
                    vModelMessage.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rdoBanandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when rdoBan's checked state changes and stores the new boolean in
        // vModel.typeBanChecked. Nothing happens when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vModel.typeBanChecked.getValue()
            //         is vModel.typeBanChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rdoBan.isChecked();
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.typeBanChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeBanChecked = null;
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelTypeBanChecked = vModel.getTypeBanChecked();

                if (vModelTypeBanChecked != null) {
                    vModelTypeBanChecked.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rdoEcouteandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for rdoEcoute and vModel.typeEcouteChecked. rdoBug has no such listener,
        // because only its visibility is bound.
        @Override
        public void onChange() {
            // Inverse of vModel.typeEcouteChecked.getValue()
            //         is vModel.typeEcouteChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rdoEcoute.isChecked();
            // localize variables for thread safety
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
            // vModel.typeEcouteChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeEcouteChecked = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelTypeEcouteChecked = vModel.getTypeEcouteChecked();

                if (vModelTypeEcouteChecked != null) {
                    vModelTypeEcouteChecked.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener rdoIdeaandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same path for rdoIdea and vModel.typeIdeaChecked.
        @Override
        public void onChange() {
            // Inverse of vModel.typeIdeaChecked.getValue()
            //         is vModel.typeIdeaChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rdoIdea.isChecked();
            // localize variables for thread safety
            // vModel.typeIdeaChecked
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeIdeaChecked = null;
            // vModel
            mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelTypeIdeaChecked = vModel.getTypeIdeaChecked();

                if (vModelTypeIdeaChecked != null) {
                    vModelTypeIdeaChecked.setValue(((boolean) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 firstName, 0x2 typeIdeaChecked, 0x4 typeBanChecked, 0x8 email, 0x10 message,
     * 0x20 modeBanned, 0x40 typeEcouteChecked, 0x80 view model replaced, 0x100 full rebind. It
     * starts with every bit set, and the constructor's invalidateAll then replaces it with 0x100.
     * Every read and write of it happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array with the bound views, using tags
     * and the ids in sViewsWithIds.
     */
    public FeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 7 passed to the superclass is the number of watched local fields, one for each LiveData
     * id from 0 to 6 used with updateLiveDataRegistration and onFieldChange.
     */
    private FeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the layout tags used to find these views. setRootTag then ties the root view to
        // this binding object.
        this.edtEmail.setTag(null);
        this.edtFirstname.setTag(null);
        this.edtMessage.setTag(null);
        this.imgEnvoyer.setTag(null);
        this.rdoBan.setTag(null);
        this.rdoBug.setTag(null);
        this.rdoEcoute.setTag(null);
        this.rdoIdea.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback215 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback215 is assigned, because the first pass under bit 0x100
        // installs that callback on imgEnvoyer along with every text watcher and checked listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask rather than ORing into it. 0x100 is part of every field's
                // test mask (for example 0x100 & 0x181 != 0), so the next pass re-reads all seven
                // fields and reinstalls all listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including one set by a LiveData change that has not been bound yet, counts
        // as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 (vModel) is known, and any other id returns false. A value of the
        // wrong type throws ClassCastException in the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x80, which sits in every field's test mask, so all seven LiveData are fetched
     * again from the new object. If the new value is null, every getter is skipped and each
     * registration is dropped by passing null.
     */
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelTypeIdeaChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelTypeBanChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelModeBanned((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelTypeEcouteChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed, so bit 0x1 is set. Any other fieldId
     * leaves the mask unchanged and returns false. The handlers below follow the same pattern,
     * each with its own bit.
     */
    private boolean onChangeVModelFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> VModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTypeIdeaChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTypeIdeaChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTypeBanChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTypeBanChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> VModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * modeBanned drives only the visibility of three radio buttons, through bit 0x20.
     */
    private boolean onChangeVModelModeBanned(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelModeBanned, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTypeEcouteChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTypeEcouteChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelFirstNameGetValue = null;
        java.lang.Boolean vModelTypeIdeaCheckedGetValue = null;
        java.lang.Boolean vModelTypeBanCheckedGetValue = false;
        java.lang.String vModelEmailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeIdeaChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelModeBanned = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeEcouteChecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTypeBanChecked = null;
        mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelFirstName = null;
        java.lang.Boolean vModelModeBannedGetValue = false;
        java.lang.String vModelMessageGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelMessage = null;
        int rdoBugAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = 0;
        int rdoIdeaAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = 0;
        int rdoEcouteAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = 0;
        java.lang.Boolean vModelTypeEcouteCheckedGetValue = false;

        // 0x1ff covers bits 0x1 to 0x100, so any field change, a new view model or a full rebind
        // enters this read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the firstName bit (0x1), the new view model bit (0x80) and the full
            // rebind bit (0x100). Each block below tests its own field bit together with 0x180 in
            // the same way.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vModel != null) {
                        // read vModel.firstName
                        vModelFirstName = vModel.getFirstName();
                    }
                    // This replaces whatever LiveData was observed under id 0. A null argument
                    // stops observing the old one.
                    updateLiveDataRegistration(0, vModelFirstName);


                    // A missing LiveData leaves the value null, which is then passed to setText.
                    if (vModelFirstName != null) {
                        // read vModel.firstName.getValue()
                        vModelFirstNameGetValue = vModelFirstName.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vModel != null) {
                        // read vModel.typeIdeaChecked
                        vModelTypeIdeaChecked = vModel.getTypeIdeaChecked();
                    }
                    updateLiveDataRegistration(1, vModelTypeIdeaChecked);


                    // A null LiveData or null value becomes false after the safeUnbox below, so
                    // rdoIdea is shown unchecked instead of throwing on unboxing.
                    if (vModelTypeIdeaChecked != null) {
                        // read vModel.typeIdeaChecked.getValue()
                        vModelTypeIdeaCheckedGetValue = vModelTypeIdeaChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.typeIdeaChecked.getValue())
                    vModelTypeIdeaCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelTypeIdeaCheckedGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vModel != null) {
                        // read vModel.typeBanChecked
                        vModelTypeBanChecked = vModel.getTypeBanChecked();
                    }
                    updateLiveDataRegistration(2, vModelTypeBanChecked);


                    if (vModelTypeBanChecked != null) {
                        // read vModel.typeBanChecked.getValue()
                        vModelTypeBanCheckedGetValue = vModelTypeBanChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.typeBanChecked.getValue())
                    vModelTypeBanCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelTypeBanCheckedGetValue);
            }
            // Email uses bit 0x8 plus 0x180. The same mask, 0x188, guards its setText call further
            // down.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vModel != null) {
                        // read vModel.email
                        vModelEmail = vModel.getEmail();
                    }
                    updateLiveDataRegistration(3, vModelEmail);


                    if (vModelEmail != null) {
                        // read vModel.email.getValue()
                        vModelEmailGetValue = vModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vModel != null) {
                        // read vModel.message
                        vModelMessage = vModel.getMessage();
                    }
                    updateLiveDataRegistration(4, vModelMessage);


                    if (vModelMessage != null) {
                        // read vModel.message.getValue()
                        vModelMessageGetValue = vModelMessage.getValue();
                    }
            }
            // Bit 0x20 plus 0x180. The three visibilities computed here are only written when the
            // same mask 0x1a0 matches below.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vModel != null) {
                        // read vModel.modeBanned
                        vModelModeBanned = vModel.getModeBanned();
                    }
                    updateLiveDataRegistration(5, vModelModeBanned);


                    if (vModelModeBanned != null) {
                        // read vModel.modeBanned.getValue()
                        vModelModeBannedGetValue = vModelModeBanned.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.modeBanned.getValue())
                    vModelModeBannedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelModeBannedGetValue);
                // Records the branch taken in the local copy only: 0x400 when banned, 0x200 when
                // not. These bits are never stored back into mDirtyFlags.
                if((dirtyFlags & 0x1a0L) != 0) {
                    // Example: modeBanned true gives View.GONE for rdoBug, rdoIdea and rdoEcoute.
                    // False or null gives View.VISIBLE. rdoBan's visibility is never set here.
                    if(vModelModeBannedGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read vModel.modeBanned.getValue() ? View.GONE : View.VISIBLE
                    rdoBugAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = ((vModelModeBannedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vModel.modeBanned.getValue() ? View.GONE : View.VISIBLE
                    rdoIdeaAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = ((vModelModeBannedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vModel.modeBanned.getValue() ? View.GONE : View.VISIBLE
                    rdoEcouteAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE = ((vModelModeBannedGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vModel != null) {
                        // read vModel.typeEcouteChecked
                        vModelTypeEcouteChecked = vModel.getTypeEcouteChecked();
                    }
                    updateLiveDataRegistration(6, vModelTypeEcouteChecked);


                    if (vModelTypeEcouteChecked != null) {
                        // read vModel.typeEcouteChecked.getValue()
                        vModelTypeEcouteCheckedGetValue = vModelTypeEcouteChecked.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.typeEcouteChecked.getValue())
                    vModelTypeEcouteCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelTypeEcouteCheckedGetValue);
            }
        }
        // Writes happen after all reads, each under the same mask that guarded the matching read,
        // so a skipped read never feeds a stale default into a view.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, vModelEmailGetValue);
        }
        // Only a full rebind (bit 0x100) installs listeners, so field changes and a new view model
        // reuse the ones already attached.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtFirstname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtFirstnameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMessageandroidTextAttrChanged);

            // The click callback reads mVModel at click time, so it does not need to be
            // reinstalled when setVModel replaces the view model.
            this.imgEnvoyer.setOnClickListener(mCallback215);
            // The null first argument means no extra checked-change listener is added. Only the
            // inverse listener that writes back into the view model is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdoBan, (android.widget.CompoundButton.OnCheckedChangeListener)null, rdoBanandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdoEcoute, (android.widget.CompoundButton.OnCheckedChangeListener)null, rdoEcouteandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rdoIdea, (android.widget.CompoundButton.OnCheckedChangeListener)null, rdoIdeaandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtFirstname, vModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMessage, vModelMessageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdoBan, vModelTypeBanCheckedGetValue);
        }
        // Visibility is applied to all three buttons together, since they share the single
        // modeBanned flag.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.rdoBug.setVisibility(rdoBugAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE);
            this.rdoEcoute.setVisibility(rdoEcouteAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE);
            this.rdoIdea.setVisibility(rdoIdeaAndroidVisibilityVModelModeBannedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdoEcoute, vModelTypeEcouteCheckedGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rdoIdea, vModelTypeIdeaCheckedGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.feedback.FeedbackViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback (id 1). Reading
        // mVModel once into a local means a concurrent setVModel cannot swap it between the null
        // check and the call. A click with no view model does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.sendFeedback();
        }
    }
}
