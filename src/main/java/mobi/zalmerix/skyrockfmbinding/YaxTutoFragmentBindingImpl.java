/*
 * Binds a layout to a YaxViewModel: it looks up the layout's views once, then shows or hides eight
 * of them from the view model's lyfInstalled LiveData and sends two clicks back to the view model.
 * Setting the view model, a change in that LiveData, and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * object lock and applies only the updates the bits call for. Both click listeners forward to
 * _internalCallbackOnClick with a source id that picks the view model method to call.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class YaxTutoFragmentBindingImpl extends YaxTutoFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that only need lookup by id get fixed slots 9 through 31 in the 32-entry bindings
        // array; mapBindings fills slots 0 to 8 from the root and the views the layout tags for
        // binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 9);
        sViewsWithIds.put(R.id.textView28, 10);
        sViewsWithIds.put(R.id.textView45, 11);
        sViewsWithIds.put(R.id.textView50, 12);
        sViewsWithIds.put(R.id.vDottedLine, 13);
        sViewsWithIds.put(R.id.imageView18, 14);
        sViewsWithIds.put(R.id.txtPromo, 15);
        sViewsWithIds.put(R.id.imageView19, 16);
        sViewsWithIds.put(R.id.txtCagnotte, 17);
        sViewsWithIds.put(R.id.txtSendMoney, 18);
        sViewsWithIds.put(R.id.textView55, 19);
        sViewsWithIds.put(R.id.textView59, 20);
        sViewsWithIds.put(R.id.imgDeal, 21);
        sViewsWithIds.put(R.id.txtDealTimeLeft, 22);
        sViewsWithIds.put(R.id.view7, 23);
        sViewsWithIds.put(R.id.textView70, 24);
        sViewsWithIds.put(R.id.textView73, 25);
        sViewsWithIds.put(R.id.textView75, 26);
        sViewsWithIds.put(R.id.textView77, 27);
        sViewsWithIds.put(R.id.textView80, 28);
        sViewsWithIds.put(R.id.view64, 29);
        sViewsWithIds.put(R.id.txtLetsGo, 30);
        sViewsWithIds.put(R.id.imgLetsGo, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public YaxTutoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 32-slot array, which the private
        // constructor then casts slot by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private YaxTutoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which matches the single
        // LiveData registration slot 0 used in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.FrameLayout) bindings[29]
            , (android.view.View) bindings[23]
            );
        // Clears the binding tags on the root and on the views that get visibility updates, once
        // the views have been found through those tags.
        this.imageView3.setTag(null);
        this.imageView31.setTag(null);
        this.imageView6.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView61.setTag(null);
        this.textView64.setTag(null);
        this.textView65.setTag(null);
        this.textView93.setTag(null);
        this.txtDownloadApp.setTag(null);
        // Stores this binding on the root view so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects onClickLetsGo in _internalCallbackOnClick, and source id 1 selects
        // onClickDownloadLyf.
        mCallback28 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Sets only bit 0x4, the one bit that makes executeBindings attach the click listeners;
        // the visibility block also runs, because its mask 0x7 includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them, which drops the all-ones start
                // value so later checks see exactly the full-rebind bit.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the view model, the LiveData or
            // a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel VModel) {
        // The field is written before the dirty bit, so the next executeBindings reads the new
        // view model; bit 0x2 alone is enough to rerun the visibility block.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot passed to updateLiveDataRegistration in executeBindings, so it
        // is the only one that can report a change here.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLyfInstalled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLyfInstalled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLyfInstalled, int fieldId) {
        // Only field id 0, a change in the LiveData's value, sets bit 0x1 and asks for a rebind;
        // any other id returns false.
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
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLyfInstalledGetValue = null;
        int vModelLyfInstalledViewGONEViewVISIBLE = 0;
        int vModelLyfInstalledViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLyfInstalled = null;
        mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;
        boolean vModelLyfInstalledGetValueBoolean = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.lyfInstalled
                    vModelLyfInstalled = vModel.getLyfInstalled();
                }
                // This call also runs when vModel is null, so switching to a null or different
                // view model moves the observer off the old LiveData.
                updateLiveDataRegistration(0, vModelLyfInstalled);


                // A null view model, a null LiveData or a null value all leave the Boolean null,
                // and safeUnbox turns that into false, so the false branch of each visibility
                // choice is used.
                if (vModelLyfInstalled != null) {
                    // read vModel.lyfInstalled.getValue()
                    vModelLyfInstalledGetValue = vModelLyfInstalled.getValue();
                }


                // read safeUnbox(vModel.lyfInstalled.getValue())
                vModelLyfInstalledGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelLyfInstalledGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelLyfInstalledGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(vModel.lyfInstalled.getValue()) ? View.GONE : View.VISIBLE
                vModelLyfInstalledViewGONEViewVISIBLE = ((vModelLyfInstalledGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !safeUnbox(vModel.lyfInstalled.getValue()) ? View.GONE : View.VISIBLE
                vModelLyfInstalledViewVISIBLEViewGONE = ((vModelLyfInstalledGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Worked case: with lyfInstalled true, imageView3, imageView31, textView65, textView93 and
        // txtDownloadApp become GONE and imageView6, textView61 and textView64 become VISIBLE;
        // with false or null the two groups swap.
        if ((dirtyFlags & 0x7L) != 0) {

                this.imageView3.setVisibility(vModelLyfInstalledViewGONEViewVISIBLE);
                this.imageView31.setVisibility(vModelLyfInstalledViewGONEViewVISIBLE);
                this.imageView6.setVisibility(vModelLyfInstalledViewVISIBLEViewGONE);
                this.textView61.setVisibility(vModelLyfInstalledViewVISIBLEViewGONE);
                this.textView64.setVisibility(vModelLyfInstalledViewVISIBLEViewGONE);
                this.textView65.setVisibility(vModelLyfInstalledViewGONEViewVISIBLE);
                this.textView93.setVisibility(vModelLyfInstalledViewGONEViewVISIBLE);
                this.txtDownloadApp.setVisibility(vModelLyfInstalledViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidate, so a later view model swap keeps them;
        // they read mVModel at click time instead of capturing it here.
        if ((dirtyFlags & 0x4L) != 0) {

            this.textView64.setOnClickListener(mCallback28);
            this.textView93.setOnClickListener(mCallback27);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // mVModel is copied to a local once, so the null check and the call use the same
                // reference even if setVModel runs at the same time; with no view model a click on
                // textView93 does nothing.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onClickDownloadLyf();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.yax.YaxViewModel vModel = mVModel;



                // Same pattern for textView64: a null view model makes the click do nothing.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickLetsGo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
