/*
 * Binds a program screen's layout to a ProgramViewModel: it shows or hides each section, fills in
 * texts and the webradio cover, and sends three button clicks back to the view model. Changes to
 * the view model itself or to any of its four observed LiveData values set bits in a shared dirty
 * mask and request a rebind. executeBindings then takes and clears that mask under a lock and
 * recomputes only the views the set bits reach. The click wrappers are created once in the
 * constructor, call back into _internalCallbackOnClick with a source id, and are attached to their
 * buttons on the first full pass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Acts as both the binding and the listener that the three click wrapper objects call back into,
 * so every click is routed through the view model currently stored in mVModel.
 */
public class ProgramFragmentBindingImpl extends ProgramFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have no bound expressions to fixed slots 22 to 36 of the
     * bindings array, after the slots 0 to 21 that hold bound views, so that mapBindings can fill
     * all 37 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imgMain, 22);
        sViewsWithIds.put(R.id.rvPresenters, 23);
        sViewsWithIds.put(R.id.txtHitTitle, 24);
        sViewsWithIds.put(R.id.rvHit, 25);
        sViewsWithIds.put(R.id.txtWebradioListen, 26);
        sViewsWithIds.put(R.id.imgWebradioCover, 27);
        sViewsWithIds.put(R.id.btnWebradioListen, 28);
        sViewsWithIds.put(R.id.prgWebradio, 29);
        sViewsWithIds.put(R.id.txtWebradioArtist, 30);
        sViewsWithIds.put(R.id.txtWebradioTitle, 31);
        sViewsWithIds.put(R.id.txtPodcasts, 32);
        sViewsWithIds.put(R.id.rvReplays, 33);
        sViewsWithIds.put(R.id.rvContests, 34);
        sViewsWithIds.put(R.id.clNews, 35);
        sViewsWithIds.put(R.id.vBottomSpacer, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The three click wrappers are built once, with ids 1, 2 and 3 that _internalCallbackOnClick
     * switches on; keeping them as fields lets the same instances be attached again on a full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    /**
     * Public entry point: mapBindings walks the inflated view tree once and returns a 37-slot
     * array, one slot for each view the layout marks or lists in sViewsWithIds; the private
     * constructor then picks views out of it by index.
     */
    public ProgramFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ProgramFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots (0 to 3) that updateLiveDataRegistration
        // and onFieldChange use; the array indexes must match the slot numbers assigned in
        // sViewsWithIds and in the layout, or the casts below fail or wrong views get bound.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[27]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.ProgressBar) bindings[29]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (android.view.View) bindings[36]
            );
        // Clears the tags that marked these views for mapBindings, so each view's tag is free for
        // other uses once the binding holds direct references.
        this.btnPrevious.setTag(null);
        this.btnSeeAllNews.setTag(null);
        this.btnSeeAllPodcasts.setTag(null);
        this.clContests.setTag(null);
        this.clHit.setTag(null);
        this.clMain.setTag(null);
        this.clPodcasts.setTag(null);
        this.clWebradio.setTag(null);
        this.imgPresenter.setTag(null);
        this.imgWebradio.setTag(null);
        // Slot 1 is the scrolling content container; it is kept here rather than in the parent
        // because only visibility is bound on it, toggled against the progress bar while loading.
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.prg.setTag(null);
        this.progressBar12.setTag(null);
        this.rvHighlightInfos.setTag(null);
        this.rvNews.setTag(null);
        this.rvVideoCategs.setTag(null);
        this.textView55.setTag(null);
        this.textView63.setTag(null);
        this.textView69.setTag(null);
        this.txtLastNews.setTag(null);
        this.txtTitle.setTag(null);
        this.txtWebradioDescr.setTag(null);
        // Slot 0 is the root ConstraintLayout (clMain); tagging the root lets the view be mapped
        // back to this binding instance later.
        setRootTag(root);
        // listeners
        mCallback79 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the back, all replays and load more news actions in
        // _internalCallbackOnClick; the mapping to buttons is made in executeBindings, where
        // mCallback80 goes to btnSeeAllPodcasts and mCallback81 goes to btnSeeAllNews.
        mCallback80 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback81 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // Schedules a first pass with only bit 0x20 set, which matches every section mask (0x31,
        // 0x32, 0x34, 0x38) and also attaches the click listeners.
        invalidateAll();
    }

    /**
     * Replaces the whole mask with 0x20, the bit meaning rebind everything; because each section
     * test includes 0x20, the next pass recomputes every view and attaches the listeners, and any
     * earlier partial bits are no longer needed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is between a change being recorded and
     * executeBindings taking and clearing the mask.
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
     * Only variable id 1 (the view model) is accepted; any other id returns false without touching
     * state, so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and sets bit 0x10, which every section mask includes, so the next
     * pass reads all four LiveData afresh from the new model and moves the observer registrations
     * over to them.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits; localFieldId is the slot passed to
     * updateLiveDataRegistration, so 0 is loading, 1 is data, 2 is loadingMoreNews and 3 is
     * hasMoreNews. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelData((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Program>) object, fieldId);
            case 2 :
                return onChangeVModelLoadingMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelHasMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for field id 0, which is the whole-value change a LiveData reports;
     * returning true tells the base class to schedule a rebind. The three handlers below do the
     * same for bits 0x2, 0x4 and 0x8.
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
    private boolean onChangeVModelData(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Program> VModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoadingMoreNews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoadingMoreNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelHasMoreNews(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelHasMoreNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty mask layout: 0x1 loading, 0x2 data, 0x4 loadingMoreNews, 0x8 hasMoreNews, 0x10 view
     * model replaced, 0x20 full rebind. Higher bits are set only on the local copy during this
     * pass, one pair per condition, to record which branch was taken and to gate the later reads
     * that depend on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the mask in one locked step, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model field once into a local, so every section of this pass works from
        // the same instance even if setVModel runs concurrently.
        mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel vModel = mVModel;
        int prgVisibility = 0;
        int contentVisibility = 0;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Contest> vModelDataContests = null;
        mobi.zalmerix.skyrockfm.entity.Hit vModelDataHit = null;
        mobi.zalmerix.skyrockfm.entity.ReplayGroup vModelDataReplayPrograms = null;
        boolean vModelDataContestsIsNull = false;
        boolean vModelDataHitIsNotNull = false;
        boolean vModelDataReplayProgramsIsNull = false;
        java.lang.String vModelDataRadioCoverPhotoUrl = null;
        int newsVisibility = 0;
        int severalPresentersVisibility = 0;
        int progressBar12Visibility = 0;
        int btnSeeAllNewsVisibility = 0;
        int videosCategoriesVisibility = 0;
        java.lang.String vModelDataTitle = null;
        int highlightInfosVisibility = 0;
        int clWebradioVisibility = 0;
        java.lang.String vModelDataRadioDescription = null;
        int singlePresenterVisibility = 0;
        java.lang.String vModelDataDescription = null;

        // 0x3f covers all six source bits; when only branch bits would apply, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Loading section: 0x31 means loading changed, the model changed, or a full rebind. A
            // missing model or a null value unboxes to false, which shows the content and hides
            // the progress bar.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Re-registering on each pass moves the observer from the old model's LiveData to
                // the new one's, or drops it when the LiveData is null, so later emissions reach
                // onFieldChange slot 0.
                updateLiveDataRegistration(0, vModelLoading);

                // read vModel.loading.getValue()
                boolean vModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vModelLoading != null) ? vModelLoading.getValue() : null);

                // The branch bits recorded here (for example 0x800080000 when loading is true) are
                // not read again by any later test in this method.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vModelLoadingGetValue) {
                            dirtyFlags |= 0x800080000L;
                    }
                    else {
                            dirtyFlags |= 0x400040000L;
                    }
                }

                // The progress bar and the content container always take opposite states: loading
                // true gives prg VISIBLE and content GONE, and false gives the reverse.
                prgVisibility = vModelLoadingGetValue ? View.VISIBLE : View.GONE;
                contentVisibility = vModelLoadingGetValue ? View.GONE : View.VISIBLE;
            }

            // Data section: all program fields are pulled from one snapshot of data.getValue(). If
            // the model, the LiveData or its value is null, every field stays null, so titles are
            // cleared and sections fall back to the null cases below.
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Program> vModelData = null;
                mobi.zalmerix.skyrockfm.entity.Program vModelDataValue = null;
                java.util.List<mobi.zalmerix.skyrockfm.entity.Presenter> vModelDataPresenters = null;
                java.util.List<mobi.zalmerix.skyrockfm.entity.Article> vModelDataNews = null;
                java.util.List<mobi.zalmerix.skyrockfm.entity.VideoCategory> vModelDataVideosCategories = null;
                java.util.List<mobi.zalmerix.skyrockfm.entity.ProgramsGridEntryInfo> vModelDataHighlightInfos = null;
                mobi.zalmerix.skyrockfm.entity.ProgramRadio vModelDataRadio = null;
                java.lang.String vModelDataRadioStreamFMId = null;

                if (vModel != null) {
                    // read vModel.data
                    vModelData = vModel.getData();
                }
                // Slot 1 registration is what makes a new Program value in data trigger
                // onChangeVModelData and bit 0x2.
                updateLiveDataRegistration(1, vModelData);

                if (vModelData != null) {
                    // read vModel.data.getValue()
                    vModelDataValue = vModelData.getValue();
                }

                if (vModelDataValue != null) {
                    vModelDataContests = vModelDataValue.getContests();
                    vModelDataTitle = vModelDataValue.getTitle();
                    vModelDataPresenters = vModelDataValue.getPresenters();
                    vModelDataNews = vModelDataValue.getNews();
                    vModelDataHit = vModelDataValue.getHit();
                    vModelDataVideosCategories = vModelDataValue.getVideosCategories();
                    vModelDataDescription = vModelDataValue.getDescription();
                    vModelDataReplayPrograms = vModelDataValue.getReplayPrograms();
                    vModelDataHighlightInfos = vModelDataValue.getHighlightInfos();
                    vModelDataRadio = vModelDataValue.getRadio();
                }

                // These three null checks are kept outside the block because the later part of
                // this method uses them to decide whether a group counts as empty before computing
                // the visibility of the contests, hit and replays sections.
                vModelDataContestsIsNull = vModelDataContests == null;
                vModelDataHitIsNotNull = vModelDataHit != null;
                vModelDataReplayProgramsIsNull = vModelDataReplayPrograms == null;

                // Bit 0x40000000 (contests not null) is what later allows contests.isEmpty() to be
                // called; 0x80000000 marks the null case, which is treated as empty further down.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataContestsIsNull) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // Bit 0x20000000 (hit present) gates reading hit.getItems() below; without a hit
                // the section is hidden.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataHitIsNotNull) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // Bit 0x4000 (replay group present) gates reading its programs list below; 0x8000
                // marks a missing group, later treated as empty.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataReplayProgramsIsNull) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read vModel.data.getValue().presenters.size()
                int vModelDataPresentersSize = (vModelDataPresenters != null) ? vModelDataPresenters.size() : 0;

                // read vModel.data.getValue().news.empty
                boolean vModelDataNewsEmpty = (vModelDataNews != null) ? vModelDataNews.isEmpty() : false;
                // A null news list yields empty false, so txtLastNews and rvNews stay VISIBLE;
                // only a non-null empty list hides them.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataNewsEmpty) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }

                // read vModel.data.getValue().videosCategories.empty
                boolean vModelDataVideosCategoriesEmpty = (vModelDataVideosCategories != null) ? vModelDataVideosCategories.isEmpty() : false;
                // Same rule for video categories: null counts as not empty and keeps rvVideoCategs
                // VISIBLE.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataVideosCategoriesEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }

                // read vModel.data.getValue().highlightInfos.empty
                boolean vModelDataHighlightInfosEmpty = (vModelDataHighlightInfos != null) ? vModelDataHighlightInfos.isEmpty() : false;
                // Same rule for highlight infos: only a non-null empty list sets GONE on
                // rvHighlightInfos.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataHighlightInfosEmpty) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }

                // With no radio, the stream id, description and cover URL stay null, so the
                // webradio block is hidden, its description is cleared and loadImage receives a
                // null URL.
                if (vModelDataRadio != null) {
                    // read vModel.data.getValue().radio
                    vModelDataRadioStreamFMId = vModelDataRadio.getStreamFMId();
                    vModelDataRadioDescription = vModelDataRadio.getDescription();
                    vModelDataRadioCoverPhotoUrl = vModelDataRadio.getCoverPhotoUrl();
                }

                // read vModel.data.getValue().presenters.size() == 1
                boolean vModelDataSinglePresenter = vModelDataPresentersSize == 1;
                // read vModel.data.getValue().presenters.size() > 1
                boolean vModelDataSeveralPresenters = vModelDataPresentersSize > 1;

                // These three visibilities follow directly from the empty flags computed above,
                // for example news with 0 items gives GONE and news with 3 items gives VISIBLE.
                newsVisibility = vModelDataNewsEmpty ? View.GONE : View.VISIBLE;
                videosCategoriesVisibility = vModelDataVideosCategoriesEmpty ? View.GONE : View.VISIBLE;
                highlightInfosVisibility = vModelDataHighlightInfosEmpty ? View.GONE : View.VISIBLE;

                // a radio with a stream id can be listened to
                boolean vModelDataRadioHasStream = vModelDataRadioStreamFMId != null;

                // Presenter count selects the layout: size 0 (or a null list) hides both variants,
                // size 1 sets 0x80 and shows the single-presenter views, size 2 or more sets
                // 0x800000 and shows the several-presenters text.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataSinglePresenter) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataSeveralPresenters) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // The webradio block depends only on whether the radio has a stream id; a radio
                // with a description but a null stream id is still hidden.
                if((dirtyFlags & 0x32L) != 0) {
                    if(vModelDataRadioHasStream) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // Single and several are mutually exclusive, so at most one of
                // imgPresenter/textView63 and textView69 is visible at a time.
                singlePresenterVisibility = vModelDataSinglePresenter ? View.VISIBLE : View.GONE;
                severalPresentersVisibility = vModelDataSeveralPresenters ? View.VISIBLE : View.GONE;
                clWebradioVisibility = vModelDataRadioHasStream ? View.VISIBLE : View.GONE;
            }

            // Load-more section: 0x34 means loadingMoreNews changed, the model changed, or a full
            // rebind; a null value unboxes to false and hides progressBar12.
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoadingMoreNews = null;
                if (vModel != null) {
                    // read vModel.loadingMoreNews
                    vModelLoadingMoreNews = vModel.getLoadingMoreNews();
                }
                // Slot 2 registration routes changes of loadingMoreNews to
                // onChangeVModelLoadingMoreNews and bit 0x4.
                updateLiveDataRegistration(2, vModelLoadingMoreNews);

                // read vModel.loadingMoreNews.getValue()
                boolean vModelLoadingMoreNewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vModelLoadingMoreNews != null) ? vModelLoadingMoreNews.getValue() : null);

                if((dirtyFlags & 0x34L) != 0) {
                    if(vModelLoadingMoreNewsGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                progressBar12Visibility = vModelLoadingMoreNewsGetValue ? View.VISIBLE : View.GONE;
            }
            // See-all-news section: 0x38 means hasMoreNews changed, the model changed, or a full
            // rebind; a null value counts as false and hides btnSeeAllNews.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> vModelHasMoreNews = null;
                if (vModel != null) {
                    // read vModel.hasMoreNews
                    vModelHasMoreNews = vModel.getHasMoreNews();
                }
                // Slot 3 registration routes changes of hasMoreNews to bit 0x8.
                updateLiveDataRegistration(3, vModelHasMoreNews);

                // read vModel.hasMoreNews.getValue()
                boolean vModelHasMoreNewsGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vModelHasMoreNews != null) ? vModelHasMoreNews.getValue() : null);

                if((dirtyFlags & 0x38L) != 0) {
                    if(vModelHasMoreNewsGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read vModel.hasMoreNews.getValue() ? View.VISIBLE : View.GONE
                btnSeeAllNewsVisibility = vModelHasMoreNewsGetValue ? View.VISIBLE : View.GONE;
            }
        }

        // read vModel.data.getValue().contests.empty
        boolean vModelDataContestsEmpty = false;
        // Reads contests.isEmpty() only when the data pass set bit 0x40000000, which happens only
        // for a non-null list, so this never reads a null list.
        if ((dirtyFlags & 0x40000000L) != 0 && vModelDataContests != null) {
            vModelDataContestsEmpty = vModelDataContests.isEmpty();
        }

        // read vModel.data.getValue().replayPrograms.programs.empty
        boolean vModelDataReplaysEmpty = false;
        // Bit 0x4000 is set only for a present replay group; a present group whose programs list
        // is null leaves replaysEmpty false, so the podcasts section stays visible.
        if ((dirtyFlags & 0x4000L) != 0) {
            java.util.ArrayList<mobi.zalmerix.skyrockfm.entity.ReplayProgram> vModelDataReplayProgramsPrograms = null;
            if (vModelDataReplayPrograms != null) {
                vModelDataReplayProgramsPrograms = vModelDataReplayPrograms.getPrograms();
            }
            if (vModelDataReplayProgramsPrograms != null) {
                vModelDataReplaysEmpty = vModelDataReplayProgramsPrograms.isEmpty();
            }
        }

        // read vModel.data.getValue().hit.items is not empty
        boolean vModelDataHitHasItems = false;
        // A present hit with a null items list gives hasItems true (the empty check yields false
        // and is negated); with 2 items it is also true, and with 0 items it is false.
        if ((dirtyFlags & 0x20000000L) != 0) {
            java.util.List<mobi.zalmerix.skyrockfm.entity.PlaylistItem> vModelDataHitItems = null;
            if (vModelDataHit != null) {
                vModelDataHitItems = vModelDataHit.getItems();
            }
            // When 0x20000000 is not set, this block is skipped and hasItems keeps its false
            // default.
            vModelDataHitHasItems = !((vModelDataHitItems != null) ? vModelDataHitItems.isEmpty() : false);
        }

        int hitHasItemsVisibility = 0;
        int replaysVisibility = 0;
        int contestsVisibility = 0;
        // Combines the null cases with the empty checks so that a missing contests list, hit or
        // replay group always hides its section, whatever the earlier defaults held.
        if ((dirtyFlags & 0x32L) != 0) {
            // missing groups count as empty
            if (vModelDataReplayProgramsIsNull) {
                vModelDataReplaysEmpty = true;
            }
            // Without a hit the items read above was skipped, so this only restates the false
            // default; clHit is then GONE.
            if (!vModelDataHitIsNotNull) {
                vModelDataHitHasItems = false;
            }
            // A null contests list is treated as empty, so clContests is hidden rather than shown
            // with nothing in it.
            if (vModelDataContestsIsNull) {
                vModelDataContestsEmpty = true;
            }

            // As with the earlier branch bits, the 0x200/0x100, 0x200000000/0x100000000 and
            // 0x20000/0x10000 bits set here are not tested again in this method.
            if((dirtyFlags & 0x32L) != 0) {
                if(vModelDataReplaysEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(vModelDataHitHasItems) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x32L) != 0) {
                if(vModelDataContestsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            // Worked case: contests [] gives GONE, contests with 2 items gives VISIBLE, and
            // contests null gives GONE through the null rule above.
            hitHasItemsVisibility = vModelDataHitHasItems ? View.VISIBLE : View.GONE;
            replaysVisibility = vModelDataReplaysEmpty ? View.GONE : View.VISIBLE;
            contestsVisibility = vModelDataContestsEmpty ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full rebind (0x20), which the constructor's
            // invalidateAll guarantees for the first pass; the wrappers read mVModel at click
            // time, so a later setVModel needs no re-attachment.
            this.btnPrevious.setOnClickListener(mCallback79);
            this.btnSeeAllNews.setOnClickListener(mCallback81);
            this.btnSeeAllPodcasts.setOnClickListener(mCallback80);
        }
        // Each view update below uses the same mask as the section that computed its value, so a
        // view is touched only when its inputs may have changed.
        if ((dirtyFlags & 0x38L) != 0) {
            this.btnSeeAllNews.setVisibility(btnSeeAllNewsVisibility);
        }
        // Everything derived from the data snapshot is applied together; the title goes to both
        // textView55 and txtTitle, and the description to both presenter texts.
        if ((dirtyFlags & 0x32L) != 0) {
            this.clContests.setVisibility(contestsVisibility);
            this.clHit.setVisibility(hitHasItemsVisibility);
            this.clPodcasts.setVisibility(replaysVisibility);
            this.clWebradio.setVisibility(clWebradioVisibility);
            this.imgPresenter.setVisibility(singlePresenterVisibility);
            // The cover is loaded through SFMViewModel.loadImage on every data pass, including
            // with a null URL when there is no radio.
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgWebradio, vModelDataRadioCoverPhotoUrl);
            this.rvHighlightInfos.setVisibility(highlightInfosVisibility);
            this.rvNews.setVisibility(newsVisibility);
            this.rvVideoCategs.setVisibility(videosCategoriesVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView55, vModelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, vModelDataDescription);
            // textView63 and textView69 carry the same description but are shown for one presenter
            // and for several presenters respectively; with no presenters neither is visible.
            this.textView63.setVisibility(singlePresenterVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView69, vModelDataDescription);
            this.textView69.setVisibility(severalPresentersVisibility);
            this.txtLastNews.setVisibility(newsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelDataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWebradioDescr, vModelDataRadioDescription);
        }
        // Content and progress bar visibility are written together from the loading section so
        // they never disagree.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(contentVisibility);
            this.prg.setVisibility(prgVisibility);
        }
        // progressBar12 visibility changes only when the loadingMoreNews section ran.
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar12.setVisibility(progressBar12Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each wrapper in the constructor: 1 from btnPrevious, 2 from
        // btnSeeAllPodcasts, 3 from btnSeeAllNews. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel vModel = mVModel;
                // A click that arrives before a view model is set, or after it is cleared to null,
                // is ignored rather than throwing.
                if (vModel != null) {
                    vModel.onClickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel vModel = mVModel;
                if (vModel != null) {
                    vModel.onClickAllReplays();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                mobi.zalmerix.skyrockfm.ui.programs.ProgramViewModel vModel = mVModel;
                if (vModel != null) {
                    vModel.onClickLoadMoreNews();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
