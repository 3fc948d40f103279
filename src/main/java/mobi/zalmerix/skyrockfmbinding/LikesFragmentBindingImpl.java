/*
 * Binds title_likes_fragment to a TitleLikesViewModel: the progress bar's visibility follows the
 * model's loading LiveData, and two click listeners forward to the model. setVModel and LiveData
 * change notices set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views the bits call for. Bit 0x1 means
 * loading changed, 0x2 a new model and 0x4 a full invalidation; all three cause loading to be
 * re-read, but only 0x4 reattaches the listeners.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;
import mobi.zalmerix.skyrockfm.ui.titlelikes.TitleLikesViewModel;

public class LikesFragmentBindingImpl extends LikesFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are located by view id; slots 0 to 2 hold the root, btnClose and prg, whose
        // tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.img, 4);
        sViewsWithIds.put(R.id.imgBackground, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Both listeners are built once in the constructor; the int given to OnClickListener is the
     * sourceId later seen by _internalCallbackOnClick, 2 for btnClose and 1 for the root layout.
     */
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback77;

    public LikesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, btnClose, prg and the four views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LikesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which watches the model's loading LiveData once executeBindings
        // registers it.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[1]
            , (RoundedImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        setRootTag(root);
        // The listeners exist before invalidateAll, so the pending pass with bit 0x4 has them
        // ready to attach.
        mCallback78 = new OnClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any other bits; because 0x4 lies inside 0x7, a full pass
                // also re-reads loading.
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
        if (1 == variableId) {
            setVModel((TitleLikesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable TitleLikesViewModel VModel) {
        // The model is stored before the flag is set, so the pass reads the new model. Bit 0x2
        // makes the pass re-read loading and move the LiveData watch to the new model, and
        // notifyPropertyChanged uses the same id 1 that setVariable maps to vModel.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData, and returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(MutableLiveData<Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other fieldId is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean vModelLoadingGetValue = null;
        LiveData<Boolean> vModelLoading = null;
        int vModelLoadingViewGONEViewVISIBLE = 0;
        TitleLikesViewModel vModel = mVModel;

        // 0x7 covers all three bits, so any change, a new model or a full invalidation re-reads
        // loading.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Passing null drops the watch on any earlier LiveData; passing a LiveData starts
                // observing it as local field 0.
                updateLiveDataRegistration(0, vModelLoading);

                // A null model, a null LiveData or a null value all unbox to false through
                // safeUnbox, so prg becomes GONE; only a value of true makes it VISIBLE.
                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }

                // read safeUnbox(vModel.loading.getValue())
                boolean vModelLoadingGetValueBoolean = ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelLoadingGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingViewGONEViewVISIBLE = ((vModelLoadingGetValueBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are reattached only on a full invalidation; they read mVModel when clicked, so
        // a new model needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnClose.setOnClickListener(mCallback78);
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.prg.setVisibility(vModelLoadingViewGONEViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                TitleLikesViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.nothing();
                }
                break;
            }
            case 2: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                TitleLikesViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickClose();
                }
                break;
            }
        }
    }

    /**
     * The initializer runs after the super constructor returns, so all ones last only until
     * invalidateAll sets the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
