/*
 * Connects the yax_menu_fragment views to a YaxViewModel. Thirteen clickable views each get a
 * listener that calls one of four model handlers, and a progress bar is shown or hidden from the
 * model's loading LiveData. State changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads loading when any of the low
 * three bits is set, and attaches the listeners only on the 0x4 bit from invalidateAll. Clicks
 * route through _internalCallbackOnClick, which reads the current model at click time, so
 * replacing the model never requires attaching the listeners again.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class YaxMenuFragmentBindingImpl extends YaxMenuFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline and txtDealTimeLeft are looked up by id, into slots 15 and 16;
        // neither has its tag cleared or gets a listener below.
        sViewsWithIds.put(R.id.guideline, 15);
        sViewsWithIds.put(R.id.txtDealTimeLeft, 16);
    }
    @NonNull
    private final android.widget.ScrollView rootLayout;
    /**
     * The progress bar in slot 14, whose visibility follows vModel.loading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView0;
    /**
     * One listener per clickable view; the number in each name is the id that
     * _internalCallbackOnClick receives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public YaxMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: 0 is the root, 1 to 13 are the clickable views, 14 is the progress bar, and 15
        // and 16 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private YaxMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor: guideline 15, imageView32 2,
        // imageView320 8, imageView33 3, imageView330 9, imgDeal 1, then textView66 through
        // textView690 from slots 4, 10, 5, 11, 6, 12, 7 and 13, and txtDealTimeLeft 16. The 1 is
        // the single tracked LiveData.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.imageView32.setTag(null);
        this.imageView320.setTag(null);
        this.imageView33.setTag(null);
        this.imageView330.setTag(null);
        this.imgDeal.setTag(null);
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView0 = (android.widget.ProgressBar) bindings[14];
        this.mboundView0.setTag(null);
        this.textView66.setTag(null);
        this.textView660.setTag(null);
        this.textView67.setTag(null);
        this.textView670.setTag(null);
        this.textView68.setTag(null);
        this.textView680.setTag(null);
        this.textView69.setTag(null);
        this.textView690.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback12 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 12);
        mCallback2 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback10 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 10);
        mCallback9 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        mCallback7 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback5 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback3 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback1 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback13 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 13);
        mCallback11 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 11);
        mCallback8 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback6 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        // Sets 0x4, so the first pass attaches all thirteen listeners and computes the progress
        // bar visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits, including the all-ones initial value, with 0x4; 0x4
                // alone still falls inside the 0x7 mask, so no update is skipped.
                mDirtyFlags = 0x4L;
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
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            // Any other id returns false; a non-null value that is not a YaxViewModel fails the
            // cast.
            setVModel((mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x2 forces the next pass to fetch loading from the new model and move the slot-0
            // observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the loading LiveData registered in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // 0 means all properties changed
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelLoadingViewVISIBLEVISIBLEGONE = 0;
        mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.Boolean vModelLoadingGetValue = null;
        boolean vModelLoadingViewVISIBLE = false;

        // Example: a model whose loading holds true gives VISIBLE. A null loading, a null value or
        // no model each give false through safeUnbox, and so GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Registers the current loading LiveData, possibly null, in slot 0, so its value
                // changes reach onFieldChange.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }


                // read safeUnbox(vModel.loading.getValue())
                vModelLoadingViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelLoadingViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingViewVISIBLEVISIBLEGONE = ((vModelLoadingViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listener ids by view: imgDeal 1, imageView32 2, imageView33 3, textView66 to textView69
        // 4 to 7, imageView320 8, imageView330 9, textView660 to textView690 10 to 13.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageView32.setOnClickListener(mCallback2);
            this.imageView320.setOnClickListener(mCallback8);
            this.imageView33.setOnClickListener(mCallback3);
            this.imageView330.setOnClickListener(mCallback9);
            this.imgDeal.setOnClickListener(mCallback1);
            this.textView66.setOnClickListener(mCallback4);
            this.textView660.setOnClickListener(mCallback10);
            this.textView67.setOnClickListener(mCallback5);
            this.textView670.setOnClickListener(mCallback11);
            this.textView68.setOnClickListener(mCallback6);
            this.textView680.setOnClickListener(mCallback12);
            this.textView69.setOnClickListener(mCallback7);
            this.textView690.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // GONE hides the bar and frees its layout space while loading is false.
            this.mboundView0.setVisibility(vModelLoadingViewVISIBLEVISIBLEGONE);
        }
    }
    /**
     * With no model every click is ignored. Ids 1, 8, 10 and 11 call onClickDeals; 2, 4 and 5 call
     * onClickSendMoney; 3, 6 and 7 call onClickAskMoney; 9, 12 and 13 call onClickCagnottes. For
     * example, a tap on textView670 arrives as id 11 and calls onClickDeals.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;



        switch(sourceId) {
            case 4: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickSendMoney();
                }
                break;
            }
            case 12: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickCagnottes();
                }
                break;
            }
            case 2: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickSendMoney();
                }
                break;
            }
            case 10: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickDeals();
                }
                break;
            }
            case 9: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickCagnottes();
                }
                break;
            }
            case 7: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickAskMoney();
                }
                break;
            }
            case 5: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickSendMoney();
                }
                break;
            }
            case 3: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickAskMoney();
                }
                break;
            }
            case 1: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickDeals();
                }
                break;
            }
            case 13: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickCagnottes();
                }
                break;
            }
            case 11: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickDeals();
                }
                break;
            }
            case 8: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickDeals();
                }
                break;
            }
            case 6: {
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {
                    vModel.onClickAskMoney();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.loading
        flag 1 (0x2L): vModel
        flag 2 (0x4L): null
        flag 3 (0x8L): vModel.loading ? View.VISIBLE : View.GONE
        flag 4 (0x10L): vModel.loading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
