/*
 * Connects a PresenterViewModel to the presenter screen's views by observing six of the model's
 * LiveData fields, recording which inputs changed as bits in mDirtyFlags. A change arrives either
 * through setVModel or through onFieldChange after a LiveData emits. Either path sets a bit and
 * requests a rebind. executeBindings then copies and clears the mask under the object's lock,
 * reads only the inputs whose bits are set, and applies the matching visibilities and texts. Five
 * click listeners share _internalCallbackOnClick, which uses a numeric source id to pick the
 * view-model action.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implementing Listener lets each of the five OnClickListener instances report back here with its
 * own source id.
 */
public class PresenterFragmentBindingImpl extends PresenterFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Null means this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids that carry no binding expression to their slots in the bindings
        // array: imageView16 to 23, llHeader to 24 and imgMain to 25. mapBindings fills the
        // remaining slots from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView16, 23);
        sViewsWithIds.put(R.id.llHeader, 24);
        sViewsWithIds.put(R.id.imgMain, 25);
    }
    // dirty bits: 0x1-0x20 the observed live data fields, 0x40 vModel, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * All five listeners are created in the constructor. The numbers in their names do not match
     * their source ids; the id passed at creation is what _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public PresenterFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 26 slots, matching the array indexes 0 to 25 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PresenterFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData slots, 0 to 5, that updateLiveDataRegistration and
        // onFieldChange use. Each cast picks a fixed array index; for example, bindings[2] becomes
        // btnPrevious and bindings[1] becomes txtTitle.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (mobi.zalmerix.skyrockfm.view.RoundedRatioImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tag of every view taken from the bindings array. setRootTag then records this
        // binding on the root view.
        this.btnPrevious.setTag(null);
        this.btnSeeAllNews.setTag(null);
        this.btnSeeAllPodcasts.setTag(null);
        this.btnSeeAllVideos.setTag(null);
        this.btnSendMessage.setTag(null);
        this.imgHlVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar12.setTag(null);
        this.progressBar3.setTag(null);
        this.rvNews.setTag(null);
        this.rvPrograms.setTag(null);
        this.rvReplays.setTag(null);
        this.rvVideos.setTag(null);
        this.textView54.setTag(null);
        this.txtLastNews.setTag(null);
        this.txtLastVideos.setTag(null);
        this.txtNextSchedule.setTag(null);
        this.txtPodcasts.setTag(null);
        this.txtTitle.setTag(null);
        this.vNextBackground.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback5 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback4 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback7 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback3 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Runs last, after every field and listener is assigned, so the first executeBindings pass
        // sees a fully built object and the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Returns false for any id other than 1, telling the caller that this layout has no such
     * variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is part of every group mask, so the next pass re-reads all six LiveData fields from
     * the new model and moves each observer registration onto them. notifyPropertyChanged(1)
     * reports the vModel property change to anyone observing this binding.
     */
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelNextSchedule((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelData((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Presenter>) object, fieldId);
            case 3 :
                return onChangeVModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelLoadingMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelHasMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // For a LiveData slot, fieldId 0 means the value changed; any other id is ignored and
        // leaves the mask unchanged. The five methods below follow the same rule, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNextSchedule(androidx.lifecycle.MutableLiveData<java.lang.String> VModelNextSchedule, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelData(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Presenter> VModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelName(androidx.lifecycle.MutableLiveData<java.lang.String> VModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoadingMoreNews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoadingMoreNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelHasMoreNews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelHasMoreNews, int fieldId) {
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
        // The mask is copied and reset under the lock. A change that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every derived value starts at a neutral default. When a group's bits are clear, its
        // values are never computed, and its views are not touched either.
        int vModelHasMoreNewsViewVISIBLEViewGONE = 0;
        int vModelLoadingViewINVISIBLEViewVISIBLE = 0;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        int vModelLoadingMoreNewsViewVISIBLEViewGONE = 0;
        java.lang.String vModelNextScheduleGetValue = null;
        boolean vModelNextScheduleGetValueIsEmpty = false;
        int vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String vModelNameValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoadingMoreNews = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelNextSchedule = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelName = null;
        androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Presenter> vModelData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelHasMoreNews = null;
        mobi.zalmerix.skyrockfm.entity.Presenter vModelDataValue = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.News> dataNews = null;
        boolean dataNewsIsEmpty = false;
        int dataNewsIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataContactable = false;
        int dataContactableViewVISIBLEViewGONE = 0;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Video> dataVideos = null;
        boolean dataVideosIsEmpty = false;
        int dataVideosIsEmptyViewGONEViewVISIBLE = 0;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Program> dataPrograms = null;
        boolean dataProgramsIsEmpty = false;
        int dataProgramsIsEmptyViewGONEViewVISIBLE = 0;
        mobi.zalmerix.skyrockfm.entity.PresenterReplays dataReplays = null;
        boolean dataReplaysIsNull = false;
        java.util.List<mobi.zalmerix.skyrockfm.entity.ReplayGroup> dataReplaysGroups = null;
        boolean dataReplaysGroupsIsNull = false;
        boolean dataReplaysIsNullDataReplaysGroupsIsNull = false;
        boolean dataReplaysGroupsIsEmpty = false;
        boolean dataReplaysMissingOrEmpty = false;
        int dataReplaysMissingOrEmptyViewGONEViewVISIBLE = 0;
        boolean vModelLoadingValue = false;
        boolean vModelLoadingMoreNewsValue = false;
        boolean vModelHasMoreNewsValue = false;
        mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;
        java.lang.Boolean vModelLoadingGetValue = null;
        java.lang.Boolean vModelLoadingMoreNewsGetValue = null;
        java.lang.Boolean vModelHasMoreNewsGetValue = null;

        // Mask 0xc1 covers the loading bit 0x1 plus the vModel and full-rebind bits.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Observes slot 0 on the current LiveData and drops the observer on any earlier
                // one. Passing null, when vModel is null, simply leaves the slot unobserved.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }


                // read safeUnbox(vModel.loading.getValue())
                vModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            // The branch bits from 0x400000 upward are set only on the local copy, never on
            // mDirtyFlags, and are gone once this pass ends.
            if((dirtyFlags & 0xc1L) != 0) {
                if(vModelLoadingValue) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read safeUnbox(vModel.loading.getValue()) ? View.INVISIBLE : View.VISIBLE
                vModelLoadingViewINVISIBLEViewVISIBLE = ((vModelLoadingValue) ? (View.INVISIBLE) : (View.VISIBLE));
                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xd0 covers the loadingMoreNews bit 0x10 plus the vModel and full-rebind bits.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (vModel != null) {
                    // read vModel.loadingMoreNews
                    vModelLoadingMoreNews = vModel.getLoadingMoreNews();
                }
                updateLiveDataRegistration(4, vModelLoadingMoreNews);


                if (vModelLoadingMoreNews != null) {
                    // read vModel.loadingMoreNews.getValue()
                    vModelLoadingMoreNewsGetValue = vModelLoadingMoreNews.getValue();
                }


                // read safeUnbox(vModel.loadingMoreNews.getValue())
                vModelLoadingMoreNewsValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingMoreNewsGetValue);
            if((dirtyFlags & 0xd0L) != 0) {
                if(vModelLoadingMoreNewsValue) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read safeUnbox(vModel.loadingMoreNews.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingMoreNewsViewVISIBLEViewGONE = ((vModelLoadingMoreNewsValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0xc2 covers the nextSchedule bit 0x2.
        if ((dirtyFlags & 0xc2L) != 0) {


                if (vModel != null) {
                    // read vModel.nextSchedule
                    vModelNextSchedule = vModel.getNextSchedule();
                }
                updateLiveDataRegistration(1, vModelNextSchedule);


                if (vModelNextSchedule != null) {
                    // read vModel.nextSchedule.getValue()
                    vModelNextScheduleGetValue = vModelNextSchedule.getValue();
                }
                // A null schedule leaves isEmpty false, so the schedule views stay VISIBLE with no
                // text. Only a non-null empty string hides them.
                if (vModelNextScheduleGetValue != null) {
                    // read vModel.nextSchedule.getValue().isEmpty()
                    vModelNextScheduleGetValueIsEmpty = vModelNextScheduleGetValue.isEmpty();
                }
            if((dirtyFlags & 0xc2L) != 0) {
                if(vModelNextScheduleGetValueIsEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read vModel.nextSchedule.getValue().isEmpty() ? View.GONE : View.VISIBLE
                vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE = ((vModelNextScheduleGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xc8 covers the name bit 0x8; here only the text is read, with no visibility
        // derived.
        if ((dirtyFlags & 0xc8L) != 0) {


                if (vModel != null) {
                    // read vModel.name
                    vModelName = vModel.getName();
                }
                updateLiveDataRegistration(3, vModelName);


                if (vModelName != null) {
                    // read vModel.name.getValue()
                    vModelNameValue = vModelName.getValue();
                }
        }
        // Mask 0xc4 covers the data bit 0x4. This group derives visibilities for the news, videos,
        // programs, podcasts and send-message views.
        if ((dirtyFlags & 0xc4L) != 0) {


                if (vModel != null) {
                    // read vModel.data
                    vModelData = vModel.getData();
                }
                updateLiveDataRegistration(2, vModelData);


                if (vModelData != null) {
                    // read vModel.data.getValue()
                    vModelDataValue = vModelData.getValue();
                }


                // When the data value is null, every list stays null and contactable stays false,
                // so only btnSendMessage is hidden.
                if (vModelDataValue != null) {
                    // read vModel.data.getValue().getNews()
                    dataNews = vModelDataValue.getNews();
                    // read vModel.data.getValue().isContactable()
                    dataContactable = vModelDataValue.isContactable();
                    // read vModel.data.getValue().getVideos()
                    dataVideos = vModelDataValue.getVideos();
                    // read vModel.data.getValue().getReplays()
                    dataReplays = vModelDataValue.getReplays();
                    // read vModel.data.getValue().getPrograms()
                    dataPrograms = vModelDataValue.getPrograms();
                }
            if((dirtyFlags & 0xc4L) != 0) {
                if(dataContactable) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // A null news list leaves isEmpty false, which shows the news views. The same
                // holds for the videos and programs lists below.
                if (dataNews != null) {
                    // read vModel.data.getValue().getNews().isEmpty()
                    dataNewsIsEmpty = dataNews.isEmpty();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataNewsIsEmpty) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read vModel.data.getValue().getReplays() == null
                dataReplaysIsNull = (dataReplays) == (null);
            // Bit 0x10000 is set only when replays is non-null. The block under the existing
            // comment reads it to decide whether to fetch the groups.
            if((dirtyFlags & 0xc4L) != 0) {
                if(dataReplaysIsNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                if (dataVideos != null) {
                    // read vModel.data.getValue().getVideos().isEmpty()
                    dataVideosIsEmpty = dataVideos.isEmpty();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataVideosIsEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if (dataPrograms != null) {
                    // read vModel.data.getValue().getPrograms().isEmpty()
                    dataProgramsIsEmpty = dataPrograms.isEmpty();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataProgramsIsEmpty) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }


                // read vModel.data.getValue().isContactable() ? View.VISIBLE : View.GONE
                dataContactableViewVISIBLEViewGONE = ((dataContactable) ? (View.VISIBLE) : (View.GONE));
                // read vModel.data.getValue().getNews().isEmpty() ? View.GONE : View.VISIBLE
                dataNewsIsEmptyViewGONEViewVISIBLE = ((dataNewsIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read vModel.data.getValue().getVideos().isEmpty() ? View.GONE : View.VISIBLE
                dataVideosIsEmptyViewGONEViewVISIBLE = ((dataVideosIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // read vModel.data.getValue().getPrograms().isEmpty() ? View.GONE : View.VISIBLE
                dataProgramsIsEmptyViewGONEViewVISIBLE = ((dataProgramsIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // the podcasts section is hidden when there are no replays, no groups or no group at all
        if ((dirtyFlags & 0x10000L) != 0) {


                // Runs only when the data group changed and replays is non-null. If replays is
                // null, groupsIsNull stays false but is never consulted, because the combination
                // below short-circuits to true.
                if (dataReplays != null) {
                    // read vModel.data.getValue().getReplays().getGroups()
                    dataReplaysGroups = dataReplays.getGroups();
                }


                // read vModel.data.getValue().getReplays().getGroups() == null
                dataReplaysGroupsIsNull = (dataReplaysGroups) == (null);
        }
        // True when replays is null; otherwise it is whether the groups list is null.
        if ((dirtyFlags & 0xc4L) != 0) {


                // read vModel.data.getValue().getReplays() == null ? true : vModel.data.getValue().getReplays().getGroups() == null
                dataReplaysIsNullDataReplaysGroupsIsNull = ((dataReplaysIsNull) ? (true) : (dataReplaysGroupsIsNull));
            // Bit 0x1000000 marks the case where both replays and groups exist, and it gates the
            // isEmpty read that follows.
            if((dirtyFlags & 0xc4L) != 0) {
                if(dataReplaysIsNullDataReplaysGroupsIsNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Re-reads the groups list because the earlier read happens only inside the 0x10000 block.
        if ((dirtyFlags & 0x1000000L) != 0) {


                if (dataReplays != null) {
                    // read vModel.data.getValue().getReplays().getGroups()
                    dataReplaysGroups = dataReplays.getGroups();
                }


                if (dataReplaysGroups != null) {
                    // read vModel.data.getValue().getReplays().getGroups().isEmpty()
                    dataReplaysGroupsIsEmpty = dataReplaysGroups.isEmpty();
                }
        }
        // Example: replays is present with groups set to an empty list. Then
        // IsNullDataReplaysGroupsIsNull is false, bit 0x1000000 is set, isEmpty is true, and the
        // podcasts views become GONE. A non-empty list makes them VISIBLE.
        if ((dirtyFlags & 0xc4L) != 0) {


                // read (replays == null || groups == null) ? true : groups.isEmpty()
                dataReplaysMissingOrEmpty = ((dataReplaysIsNullDataReplaysGroupsIsNull) ? (true) : (dataReplaysGroupsIsEmpty));
                if((dirtyFlags & 0xc4L) != 0) {
                    if(dataReplaysMissingOrEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read (replays == null || groups == null || groups.isEmpty()) ? View.GONE : View.VISIBLE
                dataReplaysMissingOrEmptyViewGONEViewVISIBLE = ((dataReplaysMissingOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Mask 0xe0 covers the hasMoreNews bit 0x20. A null value unboxes to false, which hides
        // btnSeeAllNews.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (vModel != null) {
                    // read vModel.hasMoreNews
                    vModelHasMoreNews = vModel.getHasMoreNews();
                }
                updateLiveDataRegistration(5, vModelHasMoreNews);


                if (vModelHasMoreNews != null) {
                    // read vModel.hasMoreNews.getValue()
                    vModelHasMoreNewsGetValue = vModelHasMoreNews.getValue();
                }


                // read safeUnbox(vModel.hasMoreNews.getValue())
                vModelHasMoreNewsValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelHasMoreNewsGetValue);
            if((dirtyFlags & 0xe0L) != 0) {
                if(vModelHasMoreNewsValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read safeUnbox(vModel.hasMoreNews.getValue()) ? View.VISIBLE : View.GONE
                vModelHasMoreNewsViewVISIBLEViewGONE = ((vModelHasMoreNewsValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Each apply block tests the same mask as the block that computed its values, so only
        // views tied to changed inputs are updated.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView4.setVisibility(vModelLoadingViewINVISIBLEViewVISIBLE);
            this.progressBar3.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The podcasts title, button and list share one visibility. The videos title,
            // highlight image, list and button share another.
            this.btnSeeAllPodcasts.setVisibility(dataReplaysMissingOrEmptyViewGONEViewVISIBLE);
            this.btnSeeAllVideos.setVisibility(dataVideosIsEmptyViewGONEViewVISIBLE);
            this.btnSendMessage.setVisibility(dataContactableViewVISIBLEViewGONE);
            this.imgHlVideo.setVisibility(dataVideosIsEmptyViewGONEViewVISIBLE);
            this.rvNews.setVisibility(dataNewsIsEmptyViewGONEViewVISIBLE);
            this.rvPrograms.setVisibility(dataProgramsIsEmptyViewGONEViewVISIBLE);
            this.rvReplays.setVisibility(dataReplaysMissingOrEmptyViewGONEViewVISIBLE);
            this.rvVideos.setVisibility(dataVideosIsEmptyViewGONEViewVISIBLE);
            this.textView54.setVisibility(dataProgramsIsEmptyViewGONEViewVISIBLE);
            this.txtLastNews.setVisibility(dataNewsIsEmptyViewGONEViewVISIBLE);
            this.txtLastVideos.setVisibility(dataVideosIsEmptyViewGONEViewVISIBLE);
            this.txtPodcasts.setVisibility(dataReplaysMissingOrEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.progressBar12.setVisibility(vModelLoadingMoreNewsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btnSeeAllNews.setVisibility(vModelHasMoreNewsViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full rebind. They read mVModel when clicked, so a later
        // setVModel needs no re-attachment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnPrevious.setOnClickListener(mCallback3);
            this.btnSeeAllNews.setOnClickListener(mCallback7);
            this.btnSeeAllPodcasts.setOnClickListener(mCallback5);
            this.btnSeeAllVideos.setOnClickListener(mCallback6);
            this.btnSendMessage.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The schedule background, label, text and txtNextSchedule all share one visibility,
            // so they show or hide together.
            this.mboundView6.setVisibility(vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vModelNextScheduleGetValue);
            this.mboundView7.setVisibility(vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE);
            this.txtNextSchedule.setVisibility(vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE);
            this.vNextBackground.setVisibility(vModelNextScheduleGetValueIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelNameValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVModel at click time and does nothing if it is null. That guards
        // against clicks that arrive before setVModel or after a null is set.
        switch(sourceId) {
            case 1: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 1 comes from btnPrevious.
                    vModel.onClickBack();
                }
                break;
            }
            case 4: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 4 comes from btnSeeAllVideos.
                    vModel.onClickAllVideos();
                }
                break;
            }
            case 5: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 5 comes from btnSeeAllNews, whose visibility follows hasMoreNews.
                    vModel.onClickLoadMoreNews();
                }
                break;
            }
            case 2: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 2 comes from btnSendMessage, which is VISIBLE only when the data
                    // is contactable.
                    vModel.onClickSendMessage();
                }
                break;
            }
            case 3: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.presenters.PresenterViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    // Source id 3 comes from btnSeeAllPodcasts.
                    vModel.onClickAllReplays();
                }
                break;
            }
        }
    }
}
