/*
 * Connects the concerts list screen to a ConcertsViewModel. The only observed value is the model's
 * loading LiveData, which swaps the main ConstraintLayout for the progress bar. setVModel and the
 * LiveData callback set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits and, when any of the low three are set, recomputes both visibilities. The back
 * button's listener carries source ID 1 and ends in the model's onClickBack.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class ConcertsFragmentBindingImpl extends ConcertsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 belong to the views found by ID. Slots 0 to 3 come from the layout's
        // binding tags and must agree with the constructor's casts.
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.viewPager2, 5);
        sViewsWithIds.put(R.id.txtSubtitle, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback216;

    public ConcertsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indexes 0 to 7 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConcertsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, local field 0, which is vModel.loading.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.btnPrevious.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.prg.setTag(null);
        // Runs after the views' layout tags have been cleared, and tags the root with this
        // binding.
        setRootTag(root);
        // listeners
        mCallback216 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback216 is created, because the first pass attaches it to btnPrevious.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It is the only bit that attaches the back
                // listener, and mask 0x7 includes it, so visibilities are computed as well.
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
        // 1 is the ID setVModel reports to notifyPropertyChanged; other IDs return false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel vModel) {
        this.mVModel = vModel;
        synchronized(this) {
            // Bit 0x2 flags a replaced view model, so the next pass re-reads and re-registers its
            // loading LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true from it asks the base class to rebind, and any
        // other index is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field ID 0 is the LiveData value changing; bit 0x1 is part of mask 0x7.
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
            // Copying and clearing under the lock means a change during the pass sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelLoadingViewGoneViewVisible = 0;
        java.lang.Boolean vModelLoadingValue = null;
        int vModelLoadingViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        boolean vModelLoadingBoolean = false;
        mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel vModel = mVModel;

        // Mask 0x7 matches a loading change (0x1), a new view model (0x2) or a full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // A null LiveData drops the registration for field 0, so a replaced or null model
                // stops sending updates.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.value
                    vModelLoadingValue = vModelLoading.getValue();
                }


                // read safeUnbox(vModel.loading.value)
                vModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingValue);
            // safeUnbox maps a missing value to false. Example: with loading true, the
            // ConstraintLayout is GONE and prg is VISIBLE; with false or no value, the layout is
            // VISIBLE and prg is GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelLoadingBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(vModel.loading.value) ? View.GONE : View.VISIBLE
                vModelLoadingViewGoneViewVisible = ((vModelLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(vModel.loading.value) ? View.VISIBLE : View.GONE
                vModelLoadingViewVisibleViewGone = ((vModelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The back listener is attached only on a full refresh, which the constructor triggers.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnPrevious.setOnClickListener(mCallback216);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Unlike the tour screen, the content is GONE rather than INVISIBLE while loading, so
            // it gives up its layout space.
            this.mboundView1.setVisibility(vModelLoadingViewGoneViewVisible);
            this.prg.setVisibility(vModelLoadingViewVisibleViewGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel vModel = mVModel;



        // vModel != null
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            ((mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel) vModel).onClickBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
