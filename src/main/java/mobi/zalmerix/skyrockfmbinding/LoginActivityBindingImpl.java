/*
 * Keeps the views of a login layout and a LoginViewModel in step in both directions, using a
 * bitmask of dirty flags. A change can come from setVModel, from onFieldChange when one of six
 * observed LiveData values changes, or from invalidateAll. Each of these sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected LiveData, re-points the observer slots, and pushes text, visibility and enabled state
 * to the views. In the other direction, three text listeners copy EditText contents into the
 * model, and eight click listeners all lead to _internalCallbackOnClick, which calls the matching
 * model method.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;
import mobi.zalmerix.skyrockfm.ui.login.LoginViewModel;

public class LoginActivityBindingImpl extends LoginActivityBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings only has to collect this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // txtTitle and imageView9 carry no bindings and are found by id instead: txtTitle lands in
        // slot 13 and imageView9 in slot 14 of the 15-slot array built in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 13);
        sViewsWithIds.put(R.id.imageView9, 14);
    }
    /**
     * The click listeners are built once in the constructor, and the number each one gets selects
     * a case in _internalCallbackOnClick. For example, mCallback184 is built with 6 and set on
     * imgPasswordVisibility, and case 6 calls togglePasswordDisplay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when edtPassword's text changes, once executeBindings has installed this watcher on
        // a full rebind. It copies the current text into vModel.password.
        @Override
        public void onChange() {
            // Inverse of vModel.password.getValue()
            //         is vModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPassword);
            // localize variables for thread safety
            // vModel
            LoginViewModel vModel = mVModel;
            // vModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPassword = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.password != null
            boolean vModelPasswordJavaLangObjectNull = false;



            // If no model is set, or the model's password LiveData is null, the typed text is
            // dropped and nothing is stored.
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelPassword = vModel.getPassword();

                vModelPasswordJavaLangObjectNull = (vModelPassword) != (null);
                if (vModelPasswordJavaLangObjectNull) {




                    // setValue reaches the observer in slot 1, which sets flag 0x2, so the next
                    // executeBindings writes this same value back into edtPassword.
                    vModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the password handler: it copies edtPhoneNumber's text into
     * vModel.phoneNumber, which is observed in slot 2 with flag 0x4.
     */
    private InverseBindingListener edtPhoneNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.phoneNumber.getValue()
            //         is vModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhoneNumber);
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelPhoneNumber = null;
            // vModel
            LoginViewModel vModel = mVModel;
            // vModel.phoneNumber != null
            boolean vModelPhoneNumberJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelPhoneNumber = vModel.getPhoneNumber();

                vModelPhoneNumberJavaLangObjectNull = (vModelPhoneNumber) != (null);
                if (vModelPhoneNumberJavaLangObjectNull) {




                    vModelPhoneNumber.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern again: it copies edtUsername's text into vModel.username, which is observed in
     * slot 3 with flag 0x8.
     */
    private InverseBindingListener edtUsernameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.username.getValue()
            //         is vModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // localize variables for thread safety
            // vModel
            LoginViewModel vModel = mVModel;
            // vModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelUsername = null;
            // vModel.username != null
            boolean vModelUsernameJavaLangObjectNull = false;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelUsername = vModel.getUsername();

                vModelUsernameJavaLangObjectNull = (vModelUsername) != (null);
                if (vModelUsernameJavaLangObjectNull) {




                    vModelUsername.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 loading, 0x2 password, 0x4 phoneNumber, 0x8 username, 0x10 formCompleted,
     * 0x20 loginByUsername, 0x40 model replaced, 0x80 full rebind. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x80 at once. Every later write
     * happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 holds the root FrameLayout, slots 1 to 12 hold the views with bindings, and slots 13
     * and 14 come from sViewsWithIds. The 6 passed to super is the number of observer slots shared
     * by updateLiveDataRegistration and onFieldChange.
     */
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (EditText) bindings[4]
                , (EditText) bindings[3]
                , (EditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (ProgressBar) bindings[11]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
        );
        // Tags are cleared only for the views that carry bindings. txtTitle and imageView9 are
        // left out because they were located by id.
        this.edtPassword.setTag(null);
        this.edtPhoneNumber.setTag(null);
        this.edtUsername.setTag(null);
        this.imgClose.setTag(null);
        this.imgPasswordVisibility.setTag(null);
        this.progressBar3.setTag(null);
        this.rootLayout.setTag(null);
        this.textView34.setTag(null);
        this.textView37.setTag(null);
        this.txtPhonePrefix.setTag(null);
        this.txtRegister.setTag(null);
        this.txtSwitchToPhoneNumber.setTag(null);
        this.txtSwitchToUsername.setTag(null);
        setRootTag(root);
        // listeners
        mCallback184 = new OnClickListener(this, 6);
        mCallback180 = new OnClickListener(this, 2);
        mCallback185 = new OnClickListener(this, 7);
        mCallback181 = new OnClickListener(this, 3);
        mCallback186 = new OnClickListener(this, 8);
        mCallback182 = new OnClickListener(this, 4);
        mCallback179 = new OnClickListener(this, 1);
        mCallback183 = new OnClickListener(this, 5);
        // Sets flag 0x80. Every read mask in executeBindings includes 0x80, so the first pass
        // reads all six LiveData and also installs the watchers and click listeners.
        invalidateAll();
    }
    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array from the root view, with sViewsWithIds supplying the
        // two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than ORing it in, which drops any pending single-field
            // bits. That is harmless, because 0x80 alone selects every block in executeBindings.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x80 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised, the same id setVModel passes to notifyPropertyChanged.
        // Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.login.LoginViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Every read mask includes 0x40, so the next pass re-reads all six LiveData from the
            // new model and moves the observer slots to them. The listeners are not reinstalled,
            // because they read mVModel each time they fire.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot numbers passed to updateLiveDataRegistration: 0 loading, 1
        // password, 2 phoneNumber, 3 username, 4 formCompleted, 5 loginByUsername. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelFormCompleted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelLoginByUsername((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change: it sets this slot's bit and returns true, and any
        // other fieldId is ignored. The five handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8, 0x10 and 0x20 in slot order.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> VModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelFormCompleted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelFormCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoginByUsername(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoginByUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets a fresh bit for a later pass instead of being wiped out by
        // this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mVModel is read once, so every block sees the same model. If it is null, each block
        // passes null to updateLiveDataRegistration, and the views get null text, a GONE progress
        // bar, a disabled textView37 and phone-number mode.
        LoginViewModel vModel = mVModel;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String vModelPasswordGetValue = null;
        java.lang.String vModelUsernameGetValue = null;
        boolean vModelFormCompletedGetValue = false;
        int vModelLoginByUsernameViewVISIBLEViewINVISIBLE = 0;
        java.lang.String vModelPhoneNumberGetValue = null;
        int vModelLoginByUsernameViewINVISIBLEViewVISIBLE = 0;

        // 0xff covers every flag, so this check skips the reads only when no bit is set.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 means a full rebind, a new model, or a change to loading. safeUnbox turns a
                // null Boolean into false, so a missing or unset loading value hides the progress
                // bar.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read vModel.loading
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
                    if (vModel != null) {
                        vModelLoading = vModel.getLoading();
                    }
                    // Points slot 0 at the current loading LiveData, so later changes to it come
                    // back through onFieldChange as flag 0x1.
                    updateLiveDataRegistration(0, vModelLoading);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                    boolean vModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(vModelLoadingGetValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    // read (vModel.loading.getValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                    vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // The password text is read only when the LiveData exists. Otherwise it stays
                // null, and edtPassword is given null text.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // read vModel.password
                    androidx.lifecycle.LiveData<java.lang.String> vModelPassword = null;
                    if (vModel != null) {
                        vModelPassword = vModel.getPassword();
                    }
                    updateLiveDataRegistration(1, vModelPassword);

                    if (vModelPassword != null) {
                        // read vModel.password.getValue()
                        vModelPasswordGetValue = vModelPassword.getValue();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    // read vModel.phoneNumber
                    androidx.lifecycle.LiveData<java.lang.String> vModelPhoneNumber = null;
                    if (vModel != null) {
                        vModelPhoneNumber = vModel.getPhoneNumber();
                    }
                    updateLiveDataRegistration(2, vModelPhoneNumber);

                    if (vModelPhoneNumber != null) {
                        // read vModel.phoneNumber.getValue()
                        vModelPhoneNumberGetValue = vModelPhoneNumber.getValue();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                    // read vModel.username
                    androidx.lifecycle.LiveData<java.lang.String> vModelUsername = null;
                    if (vModel != null) {
                        vModelUsername = vModel.getUsername();
                    }
                    updateLiveDataRegistration(3, vModelUsername);

                    if (vModelUsername != null) {
                        // read vModel.username.getValue()
                        vModelUsernameGetValue = vModelUsername.getValue();
                    }
                }
                // formCompleted decides textView37's enabled state; a null or unset value counts
                // as false, which leaves textView37 disabled.
                if ((dirtyFlags & 0xd0L) != 0) {
                    // read vModel.formCompleted
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelFormCompleted = null;
                    if (vModel != null) {
                        vModelFormCompleted = vModel.getFormCompleted();
                    }
                    updateLiveDataRegistration(4, vModelFormCompleted);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.formCompleted.getValue())
                    vModelFormCompletedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelFormCompleted != null ? vModelFormCompleted.getValue() : null);
                }
                // One loginByUsername value drives two opposite visibilities. When it is true,
                // edtUsername and txtSwitchToPhoneNumber become VISIBLE, and edtPhoneNumber,
                // txtPhonePrefix and txtSwitchToUsername become INVISIBLE. When it is false or
                // null, the two groups swap. INVISIBLE keeps the space of each hidden view in the
                // layout.
                if ((dirtyFlags & 0xe0L) != 0) {
                    // read vModel.loginByUsername
                    androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoginByUsername = null;
                    if (vModel != null) {
                        vModelLoginByUsername = vModel.getLoginByUsername();
                    }
                    updateLiveDataRegistration(5, vModelLoginByUsername);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loginByUsername.getValue())
                    boolean vModelLoginByUsernameGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoginByUsername != null ? vModelLoginByUsername.getValue() : null);
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(vModelLoginByUsernameGetValue) {
                                dirtyFlags |= 0xa00L;
                        }
                        else {
                                dirtyFlags |= 0x500L;
                        }
                    }

                    // read (vModel.loginByUsername.getValue()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                    vModelLoginByUsernameViewVISIBLEViewINVISIBLE = ((vModelLoginByUsernameGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read (vModel.loginByUsername.getValue()) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                    vModelLoginByUsernameViewINVISIBLEViewVISIBLE = ((vModelLoginByUsernameGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
        }
        // Each write uses the same mask as the read that fills its variable, so a view never
        // receives a default value that was not actually read in this pass.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPassword, vModelPasswordGetValue);
        }
        // These are installed only on a full rebind, not when the model is replaced. The watchers
        // and click listeners look up mVModel when they fire, so they keep working after
        // setVModel.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhoneNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
            // For example, textView37 gets mCallback185, which is built with 7, and case 7 calls
            // onClickLogin.
            this.imgClose.setOnClickListener(mCallback186);
            this.imgPasswordVisibility.setOnClickListener(mCallback184);
            this.textView34.setOnClickListener(mCallback180);
            this.textView37.setOnClickListener(mCallback185);
            this.txtPhonePrefix.setOnClickListener(mCallback179);
            this.txtRegister.setOnClickListener(mCallback183);
            this.txtSwitchToPhoneNumber.setOnClickListener(mCallback182);
            this.txtSwitchToUsername.setOnClickListener(mCallback181);
        }
        // Applies the two visibilities computed from loginByUsername. txtPhonePrefix and
        // txtSwitchToUsername share edtPhoneNumber's value, and txtSwitchToPhoneNumber shares
        // edtUsername's.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.edtPhoneNumber.setVisibility(vModelLoginByUsernameViewINVISIBLEViewVISIBLE);
            this.edtUsername.setVisibility(vModelLoginByUsernameViewVISIBLEViewINVISIBLE);
            this.txtPhonePrefix.setVisibility(vModelLoginByUsernameViewINVISIBLEViewVISIBLE);
            this.txtSwitchToPhoneNumber.setVisibility(vModelLoginByUsernameViewVISIBLEViewINVISIBLE);
            this.txtSwitchToUsername.setVisibility(vModelLoginByUsernameViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNumber, vModelPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, vModelUsernameGetValue);
        }
        // A true loading value gives VISIBLE; false or null gives GONE, so the hidden bar takes no
        // space.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.progressBar3.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        // Worked example: with only 0x10 set, 0x10 & 0xd0 is non-zero, so this block runs, while
        // 0x10 & 0xc2 is zero, so the password text is left alone.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textView37.setEnabled(vModelFormCompletedGetValue);
        }
    }
    /**
     * Receives clicks from all eight listeners; sourceId is the number each listener was built
     * with in the constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVModel at click time and does nothing when it is null.
        switch(sourceId) {
            // Source 6 is imgPasswordVisibility.
            case 6: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.togglePasswordDisplay();
                }
                break;
            }
            // Source 4 is txtSwitchToPhoneNumber.
            case 4: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.toggleLoginMode();
                }
                break;
            }
            // Source 8 is imgClose.
            case 8: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickClose();
                }
                break;
            }
            // Source 2 is textView34.
            case 2: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickForgotPassword();
                }
                break;
            }
            // Source 5 is txtRegister.
            case 5: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickRegister();
                }
                break;
            }
            // Source 3 is txtSwitchToUsername, which makes the same toggleLoginMode call as source
            // 4.
            case 3: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.toggleLoginMode();
                }
                break;
            }
            // Source 7 is textView37, whose enabled state follows formCompleted.
            case 7: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickLogin();
                }
                break;
            }
            // Source 1 is txtPhonePrefix.
            case 1: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                LoginViewModel vModel = mVModel;
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickPhonePrefix();
                }
                break;
            }
        }
    }
}
