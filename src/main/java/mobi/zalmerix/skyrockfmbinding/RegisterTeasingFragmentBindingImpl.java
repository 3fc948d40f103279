/*
 * Ties the register-teasing layout to a RegisterViewModel and sends taps on three text views to
 * it. The constructor collects the view tree into a 13-slot array, passes the slots to the
 * superclass, creates three click callbacks numbered 1 to 3, and then marks everything dirty.
 * mDirtyFlags, guarded by synchronizing on this, records what has to be re-applied.
 * executeBindings takes and clears those bits, and it attaches the listeners only when bit 0x2 is
 * set. Taps come back through _internalCallbackOnClick, which picks a view-model method by
 * callback number and reads the model at tap time.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RegisterTeasingFragmentBindingImpl extends RegisterTeasingFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, which fixes slots 4 to 12. Slot 0 (the
     * root) and slots 1 to 3 (the three click targets) are not in this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.imageView2, 4);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.imageView41, 5);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.imageView4, 6);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.view, 7);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.view2, 8);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView103, 9);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView104, 10);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.imageView50, 11);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.textView106, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The name suffixes do not follow the callback numbers: mCallback204 is number 1, mCallback205
     * is number 2 and mCallback206 is number 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;

    public RegisterTeasingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RegisterTeasingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked, which matches
        // onFieldChange returning false. Arguments go in the superclass parameter order, not in
        // slot order. For example, slot 4 (imageView2) is the first view, and slot 1 (textView2)
        // is the eighth.
        super(bindingComponent, root, 0
            , (mobi.zalmerix.skyrockfm.view.TopCropImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on the three click targets after mapping.
        this.mboundView0.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Links this binding to root, so later lookups on that view find this instance.
        setRootTag(root);
        // listeners
        mCallback205 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback206 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback204 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 becomes 0x2, which still attaches the
                // listeners because executeBindings tests only bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is pending, for example 0x1 after setVModel before the
            // rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model. Any other id returns false so the caller knows nothing was
        // stored. A value of the wrong type fails at the cast.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel VModel) {
        // Bit 0x1 alone makes executeBindings do nothing. A new model still takes effect on the
        // next tap because the callbacks read mVModel when they fire.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set while binding runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rewires the three listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            this.textView2.setOnClickListener(mCallback204);
            this.textView3.setOnClickListener(mCallback205);
            this.textView4.setOnClickListener(mCallback206);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the callback was built with. For example, a tap on textView3
        // fires callback 2 and calls onClickShowLogin.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // If no model has been set, the tap is dropped without any call.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickShowLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickShowRegistration();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.register.RegisterViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickCancelRegistration();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing ever requests a rebind from here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel
        flag 1 (0x2L): null
    flag mapping end*/
}
