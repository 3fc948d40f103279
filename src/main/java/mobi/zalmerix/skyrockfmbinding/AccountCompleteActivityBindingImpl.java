/*
 * Connects the account completion screen's views to an AccountViewModel and keeps them current.
 * Setting the model, or a change in its birthdateSet LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates imageView17's
 * visibility and textView19's enabled state from that boolean. Four click listeners, each carrying
 * a source id, funnel into _internalCallbackOnClick, which calls the matching model method only
 * when a model is set. Every read and write of mDirtyFlags happens inside synchronized(this), so
 * flags raised from another thread are not lost between a change and the next binding pass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class AccountCompleteActivityBindingImpl extends AccountCompleteActivityBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expressions to their slot in the bindings
        // array, slots 6 to 13. Slots 0 to 5 hold the views that do have expressions, which makes
        // 14 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView12, 6);
        sViewsWithIds.put(R.id.txtTitle, 7);
        sViewsWithIds.put(R.id.textView24, 8);
        sViewsWithIds.put(R.id.textView25, 9);
        sViewsWithIds.put(R.id.textView26, 10);
        sViewsWithIds.put(R.id.txtMale, 11);
        sViewsWithIds.put(R.id.txtFemale, 12);
        sViewsWithIds.put(R.id.textView27, 13);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    public AccountCompleteActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, and the private constructor
        // casts its entries into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AccountCompleteActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that one observable is watched: the birthdateSet LiveData,
        // under local field id 0. Array indices agree with sViewsWithIds for the unbound views;
        // for example, slot 6 is imageView12.
        super(bindingComponent, root, 1
            , (mobi.zalmerix.skyrockfm.view.TopCropImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Once the bound views are located, their tags are reset to null. setRootTag then links
        // the root to this binding, so a later bind call on that root can find it.
        this.imageView17.setTag(null);
        this.rootLayout.setTag(null);
        this.textView19.setTag(null);
        this.txtBirthdate.setTag(null);
        this.vFemale.setTag(null);
        this.vMale.setTag(null);
        setRootTag(root);
        // listeners
        mCallback192 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on. The
        // field's number differs from its id: mCallback189 carries 1 and mCallback192 carries 4.
        mCallback189 = new OnClickListener(this, 1);
        mCallback191 = new OnClickListener(this, 3);
        mCallback190 = new OnClickListener(this, 2);
        // Schedules the first full binding pass, and that pass is the one that installs the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x4 alone marks everything stale, and it is the only
                // bit that makes executeBindings attach the click listeners. It also passes the
                // 0x7 test, so visibility and enabled state are recomputed as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is waiting for executeBindings, for example right after
        // construction, when mDirtyFlags is 0x4.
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
        // Only variable id 1, the model, is accepted. Any other id leaves state untouched and
        // returns false, reporting that this layout has no such variable.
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
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread birthdateSet from the new model.
            // notifyPropertyChanged(1) tells property listeners about vModel before the rebind is
            // requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the birthdateSet LiveData registered in executeBindings. No other local
        // id is used, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelBirthdateSet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelBirthdateSet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelBirthdateSet, int fieldId) {
        // fieldId 0 means the whole value changed. It sets bit 0x1 and returns true, reporting
        // that a rebind is needed; other field ids are ignored.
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
        synchronized(this) {
            // Copies and clears the flags under the lock. A change that arrives while the views
            // are being updated then sets fresh bits and gets another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet = false;
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
        int vModelBirthdateSetViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelBirthdateSet = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet1 = null;

        // Bits 0x1, 0x2 and 0x4 mean the LiveData, the model or everything changed, so any one of
        // them causes a fresh read of birthdateSet.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.birthdateSet
                    vModelBirthdateSet = vModel.getBirthdateSet();
                }
                // Observes the current LiveData under local id 0, or drops the observation when it
                // is null. A model swap therefore moves the observation to the new model's
                // LiveData.
                updateLiveDataRegistration(0, vModelBirthdateSet);


                // safeUnbox turns a null into false, so a missing model, a missing LiveData and an
                // unset value all read as false.
                if (vModelBirthdateSet != null) {
                    // read vModel.birthdateSet.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet1 = vModelBirthdateSet.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.birthdateSet.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet1);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.birthdateSet.getValue()) ? View.VISIBLE : View.GONE
                vModelBirthdateSetViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: birthdateSet holding true gives imageView17 VISIBLE and an enabled
            // textView19. False, null or no model gives GONE and a disabled textView19, which also
            // blocks its close-profile click.
            this.imageView17.setVisibility(vModelBirthdateSetViewGONEViewVISIBLE);
            this.textView19.setEnabled(androidxDatabindingViewDataBindingSafeUnboxVModelBirthdateSet);
        }
        // Listeners are set only on a full invalidation because they never depend on model data.
        // Each one reads mVModel when clicked, so swapping the model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView19.setOnClickListener(mCallback192);
            this.txtBirthdate.setOnClickListener(mCallback189);
            this.vFemale.setOnClickListener(mCallback190);
            this.vMale.setOnClickListener(mCallback191);
        }
    }
    // callback impls
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        // A click that arrives before any model is set does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.onClickFemale();
        }
    }
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {

            vModel.onClickCloseCompleteProfile();
        }
    }
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {

            vModel.onClickMale();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.account.AccountViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {

            vModel.onClickBirthdate();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids map as follows: 1 from txtBirthdate goes to onClickBirthdate, 2 from vFemale
        // to onClickFemale, 3 from vMale to onClickMale, and 4 from textView19 to
        // onClickCloseCompleteProfile. A helper's number suffix is not the id it serves, and an
        // unknown id does nothing.
        switch(sourceId) {
            case 2: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
            case 1: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.birthdateSet
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.birthdateSet.getValue()) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.birthdateSet.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
