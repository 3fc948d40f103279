/*
 * Binds a screen's views to a VideosViewModel: it shows the featured video's picture, switches
 * between a scroll view and a progress bar while loading, and wires two click handlers. setVModel
 * and the LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits, re-reads only the values behind the set
 * bits, and pushes them to the views. Bit 0x1 marks a loading change, 0x2 a featured video change,
 * 0x4 a new view model, and 0x8 a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which routes by source id to the current view model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoMainFragmentBindingImpl extends VideoMainFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by binding tag, so they get slots 6 to 8, after
        // the tagged slots 0 to 5 in the bindings array.
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.recyclerView, 6);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtSubscribeYtb, 7);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.btnSubscribeYtb, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public VideoMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: six views tagged in the layout plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed fields: slot 0 holds the loading LiveData and slot 1 the
        // featured video LiveData, matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags once mapBindings has used them.
        this.imgVideo.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.prg.setTag(null);
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback22 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the listeners and reads
        // both LiveData values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask tested
                // in executeBindings (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one for a change that has not been bound
            // yet.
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
            setVModel((mobi.zalmerix.skyrockfm.ui.video.VideosViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.video.VideosViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, 0xd and 0xe, so a new view model makes the next pass
            // re-read loading and the featured video and re-register both observers.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the vModel variable, as in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result asks for a
        // rebind; any unknown slot returns false and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelFeaturedVideo((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Video>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // 0 means that the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the loading bit is set, so the next pass skips the featured-video
                    // block, whose mask 0xe excludes 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelFeaturedVideo(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Video> VModelFeaturedVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects only the image and its caption, because the loading mask 0xd
                    // excludes it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so a change that arrives while views are
        // updated sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelFeaturedVideoPictureUrl = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = false;
        java.lang.Boolean vModelLoadingGetValue = null;
        mobi.zalmerix.skyrockfm.ui.video.VideosViewModel vModel = mVModel;
        int vModelLoadingVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Video> vModelFeaturedVideo = null;
        int vModelLoadingGONEVISIBLE = 0;
        mobi.zalmerix.skyrockfm.entity.Video vModelFeaturedVideoGetValue = null;
        boolean vModelFeaturedVideoGetValueNonNull = false;
        int vModelFeaturedVideoGetValueNonNullVISIBLEGONE = 0;

        // 0xf covers all four change bits; if none is set, no value is read.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means a loading change (0x1), a new view model (0x4) or a full invalidation
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Registering slot 0 even with a null LiveData replaces any observer on the
                    // previous view model's LiveData, so an old model stops triggering rebinds.
                    updateLiveDataRegistration(0, vModelLoading);


                    if (vModelLoading != null) {
                        // read vModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                // Records in the local copy which branch the loading value took: 0x80 and 0x200
                // for true, 0x40 and 0x100 for false. The view updates below test only the low
                // four bits.
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.GONE : View.VISIBLE
                    vModelLoadingGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vModelLoadingVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xe means a featured video change (0x2), a new view model (0x4) or a full
            // invalidation (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vModel != null) {
                        // read vModel.featuredVideo
                        vModelFeaturedVideo = vModel.getFeaturedVideo();
                    }
                    // Slot 1 replaces its observer the same way slot 0 does for loading.
                    updateLiveDataRegistration(1, vModelFeaturedVideo);


                    if (vModelFeaturedVideo != null) {
                        // read vModel.featuredVideo.getValue()
                        vModelFeaturedVideoGetValue = vModelFeaturedVideo.getValue();
                    }


                    // A null video leaves the URL null, and the visibility computed below hides
                    // the image and caption.
                    if (vModelFeaturedVideoGetValue != null) {
                        // read vModel.featuredVideo.getValue().pictureUrl
                        vModelFeaturedVideoPictureUrl = vModelFeaturedVideoGetValue.getPictureUrl();
                    }


                    // read vModel.featuredVideo.getValue() != null
                    vModelFeaturedVideoGetValueNonNull = (vModelFeaturedVideoGetValue) != (null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(vModelFeaturedVideoGetValueNonNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vModel.featuredVideo.getValue() != null ? View.VISIBLE : View.GONE
                    vModelFeaturedVideoGetValueNonNullVISIBLEGONE = ((vModelFeaturedVideoGetValueNonNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The image loader gets a null URL whenever there is no featured video. The same
        // visibility value shows or hides imgVideo and its caption mboundView3 together.
        if ((dirtyFlags & 0xeL) != 0) {

                mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImageWithResizeScreen(this.imgVideo, vModelFeaturedVideoPictureUrl);
                this.imgVideo.setVisibility(vModelFeaturedVideoGetValueNonNullVISIBLEGONE);
                this.mboundView3.setVisibility(vModelFeaturedVideoGetValueNonNullVISIBLEGONE);
        }
        // Only a full invalidation sets 0x8, so the listeners are attached in the first pass after
        // construction and not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

                this.imgVideo.setOnClickListener(mCallback22);
                this.mboundView4.setOnClickListener(mCallback23);
        }
        // Example: loading true gives mboundView1 GONE and prg VISIBLE. Loading false, or a null
        // value (which safeUnbox turns into false), shows the scroll view and hides the progress
        // bar.
        if ((dirtyFlags & 0xdL) != 0) {

                this.mboundView1.setVisibility(vModelLoadingGONEVISIBLE);
                this.prg.setVisibility(vModelLoadingVISIBLEGONE);
        }
    }

    /**
     * Reads mVModel at click time, so each click goes to whichever view model is set then; if none
     * is set, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vModel != null
        boolean vModelOnClickFeaturedVideoJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.video.VideosViewModel vModel = mVModel;



        switch(sourceId) {
            // Source id 2 is mCallback23, attached to the mboundView4 layout.
            case 2: {
                // vModel.onSubscribeYoutubeClick()
                if (vModel != null) {
                    vModel.onSubscribeYoutubeClick();
                }
                break;
            }
            // Source id 1 is mCallback22, attached to imgVideo.
            case 1: {
                // vModel.onClickFeaturedVideo()
                vModelOnClickFeaturedVideoJavaLangObjectNull = (vModel) != (null);
                if (vModelOnClickFeaturedVideoJavaLangObjectNull) {
                    vModel.onClickFeaturedVideo();
                }
                break;
            }
        }
    }
}
