/*
 * Binds the views of an account-editing screen to an AccountViewModel and routes user actions back
 * into it. The constructor looks up 27 views from the root layout, creates eleven click forwarders
 * and marks the whole binding dirty. Eight LiveData values from the view model report changes
 * through onFieldChange, which sets bits in the shared mDirtyFlags mask. executeBindings takes a
 * snapshot of that mask under the object lock, clears it, reads only the values whose bits are
 * set, re-registers observers, and then pushes text, visibility and enabled state to the views.
 * Three text watchers write edits back into the view model, and _internalCallbackOnClick sends
 * each click source id to a view-model handler, doing nothing while no view model is set.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Also acts as the click Listener for every callback OnClickListener it creates. Each forwarder
 * carries a numeric source id, and that id selects the branch in _internalCallbackOnClick.
 */
public class AccountEditActivityBindingImpl extends AccountEditActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to binding slots 17–26 for views that have ids but no binding
     * expressions. Slots 0–16 are the views that carry binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every slot number here must match the bindings[] index that the private constructor
        // casts for that view. If a number shifts, the wrong view gets cast or the cast fails with
        // a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView22, 17);
        sViewsWithIds.put(R.id.textView18, 18);
        sViewsWithIds.put(R.id.textView22, 19);
        sViewsWithIds.put(R.id.textView26, 20);
        sViewsWithIds.put(R.id.txtMale, 21);
        sViewsWithIds.put(R.id.txtFemale, 22);
        sViewsWithIds.put(R.id.textView38, 23);
        sViewsWithIds.put(R.id.textView40, 24);
        sViewsWithIds.put(R.id.textView41, 25);
        sViewsWithIds.put(R.id.textView42, 26);
    }
    /**
     * Each mCallbackNNN field is a fixed click forwarder built once in the constructor. The field
     * name does not match its source id: 201 carries id 9, 196 carries id 4, and so on. Follow the
     * constructor when tracing a click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;

    /**
     * Public entry point. mapBindings walks the root view and fills a 27-slot array (indices
     * 0–26), which the private constructor then unpacks.
     */
    public AccountEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private AccountEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 passed to super is the number of observable local fields. It matches the slots 0–7
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the binding tags that mapBindings relied on, so each tagged view (slots 0–16) no
        // longer carries layout tag data after lookup.
        this.btnLogout.setTag(null);
        this.editTextTextPassword3.setTag(null);
        this.edtDisplayname.setTag(null);
        this.edtPhone.setTag(null);
        this.edtUsername.setTag(null);
        this.imgClose.setTag(null);
        this.progressBar2.setTag(null);
        this.rootLayout.setTag(null);
        this.textView19.setTag(null);
        this.textView199.setTag(null);
        this.textView44.setTag(null);
        this.textView56.setTag(null);
        this.textView57.setTag(null);
        this.txtBirthdate.setTag(null);
        this.txtPhonePrefix.setTag(null);
        this.vFemale.setTag(null);
        this.vMale.setTag(null);
        // Field initializers, including mDirtyFlags and the three InverseBindingListener fields,
        // have already run at this point, because Java runs them right after super() returns. So
        // invalidateAll below overwrites the all-ones initial mask with 0x200.
        setRootTag(root);
        // listeners
        mCallback201 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        // The source ids run from 1 to 11. Each one must match a case in _internalCallbackOnClick,
        // or the click is silently dropped.
        mCallback196 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback202 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 10);
        mCallback197 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback193 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback203 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 11);
        mCallback198 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback194 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback199 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback200 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback195 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // Forces a first full bind. Listeners and text watchers are attached only on the 0x200
        // bit, and this is the only place that bit is set.
        invalidateAll();
    }

    /**
     * Assigns the mask instead of ORing into it, so any pending bits are replaced by 0x200. That
     * is enough for a full pass: every group test in executeBindings (0x301 … 0x380, 0x3ff)
     * includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is 0x200 only, so the 0x100 vModel bit is not needed. Every group mask
                // already contains 0x200.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. No child bindings exist, so nothing else
     * needs checking.
     */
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
     * Variable id 1 is the only variable this layout declares. Any other id returns false, so the
     * caller can tell the variable was not accepted, and the binding is left unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is vModel
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.account.AccountViewModel VModel) {
        // Stores the view model before raising the dirty bit. A rebind that runs right after the
        // lock is released then reads the new instance.
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x100 means "view model replaced". Every group mask in executeBindings includes
            // it, so a new model re-reads all eight LiveData values and re-registers their
            // observers. For example, 0x100 & 0x301 is non-zero.
            mDirtyFlags |= 0x100L;
        }
        // Id 1 is vModel, the same id checked in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration (0–7). Each slot owns
     * one dirty bit: 0 loading 0x1, 1 showUpdateUsername 0x2, 2 showUpdateDisplayname 0x4, 3
     * displaynameError 0x8, 4 phoneNumber 0x10, 5 displayname 0x20, 6 usernameError 0x40, 7
     * username 0x80. An unknown slot returns false, so no rebind happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelShowUpdateUsername((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelShowUpdateDisplayname((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelDisplaynameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelDisplayname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVModelUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. Any other fieldId returns false, leaving
     * the mask unchanged. The seven handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowUpdateUsername(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowUpdateUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowUpdateDisplayname(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowUpdateDisplayname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelDisplaynameError(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplaynameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelDisplayname(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> VModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs after requestRebind, with all view updates in this one method. The order is: snapshot
     * the mask, read the changed model values, then write to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A LiveData change that arrives while
        // views are being updated sets a fresh bit, which leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVModel once into a local, so the whole pass uses a single model even if setVModel
        // runs at the same time.
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
        int vModelLoadingViewVISIBLEViewINVISIBLE = 0;
        int vModelShowUpdateUsernameViewVISIBLEViewGONE = 0;
        int vModelShowUpdateDisplaynameViewVISIBLEViewGONE = 0;
        boolean vModelDisplaynameErrorJavaLangObjectNull = false;
        int vModelDisplaynameErrorViewGONEViewVISIBLE = 0;
        java.lang.String vModelDisplaynameErrorGetValue = null;
        java.lang.String vModelPhoneNumberGetValue = null;
        java.lang.String vModelDisplaynameGetValue = null;
        boolean vModelUsernameErrorJavaLangObjectNull = false;
        int vModelUsernameErrorViewGONEViewVISIBLE = 0;
        java.lang.String vModelUsernameErrorGetValue = null;
        java.lang.String vModelUsernameGetValue = null;

        // 0x3ff covers bits 0x1 through 0x200. The model-reading section runs only when at least
        // one observed value, the model itself, or a full invalidate is pending.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the loading bit (0x1) plus the model bit (0x100) plus the full-bind bit
            // (0x200). Each later group uses the same form with its own low bit.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Points observer slot 0 at the current loading LiveData, replacing any
                    // earlier one. With a null model this passes null, which leaves the slot
                    // unobserved until a model arrives.
                    updateLiveDataRegistration(0, vModelLoading);


                    // read safeUnbox(vModel.loading.getValue())
                    boolean safeUnboxVModelLoading = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                // The higher bits set here (0x4000/0x8000) only record which branch was taken in
                // the local snapshot. No write below tests them.
                if((dirtyFlags & 0x301L) != 0) {
                    if(safeUnboxVModelLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.INVISIBLE
                    vModelLoadingViewVISIBLEViewINVISIBLE = ((safeUnboxVModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowUpdateUsername = null;

                    if (vModel != null) {
                        // read vModel.showUpdateUsername
                        vModelShowUpdateUsername = vModel.getShowUpdateUsername();
                    }
                    // Slot 1 observes showUpdateUsername. A null value unboxes to false, which
                    // gives GONE, so the update-username control takes no space.
                    updateLiveDataRegistration(1, vModelShowUpdateUsername);


                    // read safeUnbox(vModel.showUpdateUsername.getValue())
                    boolean safeUnboxVModelShowUpdateUsername = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowUpdateUsername != null ? vModelShowUpdateUsername.getValue() : null);
                if((dirtyFlags & 0x302L) != 0) {
                    if(safeUnboxVModelShowUpdateUsername) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(vModel.showUpdateUsername.getValue()) ? View.VISIBLE : View.GONE
                    vModelShowUpdateUsernameViewVISIBLEViewGONE = ((safeUnboxVModelShowUpdateUsername) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowUpdateDisplayname = null;

                    if (vModel != null) {
                        // read vModel.showUpdateDisplayname
                        vModelShowUpdateDisplayname = vModel.getShowUpdateDisplayname();
                    }
                    // Slot 2 observes showUpdateDisplayname. As above, null or false hides
                    // textView19 with GONE.
                    updateLiveDataRegistration(2, vModelShowUpdateDisplayname);


                    // read safeUnbox(vModel.showUpdateDisplayname.getValue())
                    boolean safeUnboxVModelShowUpdateDisplayname = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowUpdateDisplayname != null ? vModelShowUpdateDisplayname.getValue() : null);
                if((dirtyFlags & 0x304L) != 0) {
                    if(safeUnboxVModelShowUpdateDisplayname) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(vModel.showUpdateDisplayname.getValue()) ? View.VISIBLE : View.GONE
                    vModelShowUpdateDisplaynameViewVISIBLEViewGONE = ((safeUnboxVModelShowUpdateDisplayname) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vModelDisplaynameError = null;

                    if (vModel != null) {
                        // read vModel.displaynameError
                        vModelDisplaynameError = vModel.getDisplaynameError();
                    }
                    // Slot 3 observes displaynameError. Its value drives three writes below: the
                    // error text, its visibility, and whether textView19 is enabled.
                    updateLiveDataRegistration(3, vModelDisplaynameError);


                    if (vModelDisplaynameError != null) {
                        // read vModel.displaynameError.getValue()
                        vModelDisplaynameErrorGetValue = vModelDisplaynameError.getValue();
                    }

                    // read (vModel.displaynameError.getValue()) == (null)
                    vModelDisplaynameErrorJavaLangObjectNull = (vModelDisplaynameErrorGetValue) == (null);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vModelDisplaynameErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read (vModel.displaynameError.getValue()) == (null) ? View.GONE : View.VISIBLE
                    vModelDisplaynameErrorViewGONEViewVISIBLE = ((vModelDisplaynameErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vModelPhoneNumber = null;

                    if (vModel != null) {
                        // read vModel.phoneNumber
                        vModelPhoneNumber = vModel.getPhoneNumber();
                    }
                    // Slot 4 observes phoneNumber. A null model or LiveData leaves the text value
                    // null for setText below.
                    updateLiveDataRegistration(4, vModelPhoneNumber);


                    if (vModelPhoneNumber != null) {
                        // read vModel.phoneNumber.getValue()
                        vModelPhoneNumberGetValue = vModelPhoneNumber.getValue();
                    }
            }

            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vModelDisplayname = null;

                    if (vModel != null) {
                        // read vModel.displayname
                        vModelDisplayname = vModel.getDisplayname();
                    }
                    // Slot 5 observes displayname. The value flows both ways: it is shown here and
                    // written back by edtDisplaynameandroidTextAttrChanged.
                    updateLiveDataRegistration(5, vModelDisplayname);


                    if (vModelDisplayname != null) {
                        // read vModel.displayname.getValue()
                        vModelDisplaynameGetValue = vModelDisplayname.getValue();
                    }
            }

            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vModelUsernameError = null;

                    if (vModel != null) {
                        // read vModel.usernameError
                        vModelUsernameError = vModel.getUsernameError();
                    }
                    // Slot 6 observes usernameError, handled like displaynameError, and controls
                    // textView57 and whether textView199 is enabled.
                    updateLiveDataRegistration(6, vModelUsernameError);


                    if (vModelUsernameError != null) {
                        // read vModel.usernameError.getValue()
                        vModelUsernameErrorGetValue = vModelUsernameError.getValue();
                    }

                    // read (vModel.usernameError.getValue()) == (null)
                    vModelUsernameErrorJavaLangObjectNull = (vModelUsernameErrorGetValue) == (null);
                if((dirtyFlags & 0x340L) != 0) {
                    if(vModelUsernameErrorJavaLangObjectNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read (vModel.usernameError.getValue()) == (null) ? View.GONE : View.VISIBLE
                    vModelUsernameErrorViewGONEViewVISIBLE = ((vModelUsernameErrorJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> vModelUsername = null;

                    if (vModel != null) {
                        // read vModel.username
                        vModelUsername = vModel.getUsername();
                    }
                    // Slot 7 observes username, written back by edtUsernameandroidTextAttrChanged.
                    updateLiveDataRegistration(7, vModelUsername);


                    if (vModelUsername != null) {
                        // read vModel.username.getValue()
                        vModelUsernameGetValue = vModelUsername.getValue();
                    }
            }
        }
        // Listeners and watchers are attached only on a full bind. They need no re-attaching when
        // the model changes, because every callback reads mVModel at the moment it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnLogout.setOnClickListener(mCallback202);
            this.editTextTextPassword3.setOnClickListener(mCallback200);
            // Only the after-change hook is set. That hook is the InverseBindingListener that
            // copies the field's text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDisplayname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtDisplaynameandroidTextAttrChanged);
            // edtPhone gets both a click forwarder (source id 3) and a text watcher, so tapping it
            // and typing into it each reach the view model.
            this.edtPhone.setOnClickListener(mCallback195);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
            this.imgClose.setOnClickListener(mCallback193);
            this.textView19.setOnClickListener(mCallback196);
            this.textView199.setOnClickListener(mCallback197);
            this.textView44.setOnClickListener(mCallback203);
            this.txtBirthdate.setOnClickListener(mCallback201);
            this.txtPhonePrefix.setOnClickListener(mCallback194);
            this.vFemale.setOnClickListener(mCallback199);
            this.vMale.setOnClickListener(mCallback198);
        }
        // The display name is written to the view only when slot 5, the model or a full bind is
        // dirty. The same holds for phone (0x310) and username (0x380) below.
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches.
            // So a value echoed back from the text watcher does not reset the cursor or start a
            // write loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtDisplayname, vModelDisplaynameGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, vModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, vModelUsernameGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The visibility written here was computed above from the snapshot, not re-read from
            // the model.
            this.progressBar2.setVisibility(vModelLoadingViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.textView19.setVisibility(vModelShowUpdateDisplaynameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The update-display-name control is enabled exactly when there is no display-name
            // error.
            this.textView19.setEnabled(vModelDisplaynameErrorJavaLangObjectNull);
            // The error text view is both shown and filled from the same snapshot value, so its
            // visibility and content always agree within one pass.
            this.textView56.setVisibility(vModelDisplaynameErrorViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView56, vModelDisplaynameErrorGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.textView199.setVisibility(vModelShowUpdateUsernameViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Same rule for usernames: textView199 is enabled only while usernameError holds null.
            this.textView199.setEnabled(vModelUsernameErrorJavaLangObjectNull);
            this.textView57.setVisibility(vModelUsernameErrorViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView57, vModelUsernameErrorGetValue);
        }
    }
    /**
     * Runs after each edit of edtDisplayname. It reads the view's text, and if both the model and
     * its displayname LiveData exist, it sets that value. That change comes back through slot 5 as
     * a rebind, which setText treats as unchanged.
     */
    private InverseBindingListener edtDisplaynameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vModel.displayname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtDisplayname);
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModelDisplaynameTxt
            java.lang.String vModelDisplaynameTxt = null;
            // vModel
            mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
            // vModel.displayname
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelDisplayname = null;
            // vModel.displayname != null
            boolean vModelDisplaynameJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelDisplayname = vModel.getDisplayname();

                vModelDisplaynameJavaLangObjectNull = (vModelDisplayname) != (null);
                if (vModelDisplaynameJavaLangObjectNull) {


                    vModelDisplaynameTxt = callbackArg_0;

                    // LiveData.setValue must run on the main thread. Text watcher callbacks run
                    // there, so this works only while edits come from the UI.
                    vModelDisplayname.setValue(vModelDisplaynameTxt);
                }
            }
        }
    };
    /**
     * Same write-back for edtPhone into phoneNumber (slot 4). With no model or no LiveData the
     * edit stays only in the view.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vModel.phoneNumber
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            // localize variables for thread safety
            // vModelPhoneNumberTxt
            java.lang.String vModelPhoneNumberTxt = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;
            // vModel
            mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
            // vModel.phoneNumber != null
            boolean vModelPhoneNumberJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelPhoneNumber = vModel.getPhoneNumber();

                vModelPhoneNumberJavaLangObjectNull = (vModelPhoneNumber) != (null);
                if (vModelPhoneNumberJavaLangObjectNull) {


                    vModelPhoneNumberTxt = callbackArg_0;

                    vModelPhoneNumber.setValue(vModelPhoneNumberTxt);
                }
            }
        }
    };
    /**
     * Same write-back for edtUsername into username (slot 7).
     */
    private InverseBindingListener edtUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the edited text back into vModel.username
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            // vModel.username != null
            boolean vModelUsernameJavaLangObjectNull = false;
            // vModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelUsername = null;
            // vModelUsernameTxt
            java.lang.String vModelUsernameTxt = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelUsername = vModel.getUsername();

                vModelUsernameJavaLangObjectNull = (vModelUsername) != (null);
                if (vModelUsernameJavaLangObjectNull) {


                    vModelUsernameTxt = callbackArg_0;

                    vModelUsername.setValue(vModelUsernameTxt);
                }
            }
        }
    };
    /**
     * Called by every callback OnClickListener with its source id. Each case reads mVModel at
     * click time and calls the matching handler only when a model is set, so clicks made before
     * setVModel, or after it is set to null, do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 9 comes from txtBirthdate (mCallback201).
            case 9: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickBirthdate();
                }
                break;
            }
            // Source 4 comes from textView19 (mCallback196). That view's visibility and enabled
            // state come from showUpdateDisplayname and displaynameError.
            case 4: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickUpdateDisplayname();
                }
                break;
            }
            // Source 10 comes from btnLogout (mCallback202).
            case 10: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickLogout();
                }
                break;
            }
            // Source 5 comes from textView199 (mCallback197), which is gated by showUpdateUsername
            // and usernameError.
            case 5: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickUpdateUsername();
                }
                break;
            }
            // Source 1 comes from imgClose (mCallback193).
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickClose();
                }
                break;
            }
            // Source 11 comes from textView44 (mCallback203).
            case 11: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickDeleteAccount();
                }
                break;
            }
            // Source 6 comes from vMale (mCallback198). Source 7 below comes from vFemale.
            case 6: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickMale();
                }
                break;
            }
            // Source 2 comes from txtPhonePrefix (mCallback194). It calls the same handler as
            // source 3 from edtPhone, so both views lead to onClickPhoneNumber.
            case 2: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickPhoneNumber();
                }
                break;
            }
            // Source 7 comes from vFemale (mCallback199).
            case 7: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickFemale();
                }
                break;
            }
            // Source 8 comes from editTextTextPassword3 (mCallback200). A click there goes to
            // onClickChangePassword, and no text is bound.
            case 8: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickChangePassword();
                }
                break;
            }
            // Source 3 comes from edtPhone (mCallback195).
            case 3: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickPhoneNumber();
                }
                break;
            }
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x200 before any
     * bind runs. It is read and written only inside synchronized(this) blocks: the view-model
     * setter, the change handlers, and the snapshot in executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
