/*
 * Binds a news detail screen's views to a view model. Five observable values from the model set
 * the visibility of sections, progress bars and buttons, and also set the title text, while four
 * click listeners forward taps to the model. setVModel, onFieldChange and invalidateAll record
 * pending work as bits in mDirtyFlags and then request a rebind. The bits are one per observed
 * value (0x1 to 0x10), 0x20 for a new model and 0x40 for a full refresh. executeBindings later
 * takes and clears those bits under the object lock, then recomputes and applies only the groups
 * whose bits are set. Clicks reach _internalCallbackOnClick with the id each listener was built
 * with, and the model is looked up at that moment.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the click Listener so each of the four listeners created in the constructor can call
 * back into _internalCallbackOnClick with its own id.
 */
public class NewsDetailFragmentBindingImpl extends NewsDetailFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places five views by their view id in slots 16 to 20 of the bindings array; these views
        // are only exposed as fields and get no values or listeners in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 16);
        sViewsWithIds.put(R.id.txtHeadTitle, 17);
        sViewsWithIds.put(R.id.txtDate, 18);
        sViewsWithIds.put(R.id.webview, 19);
        sViewsWithIds.put(R.id.textView66, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback213;
    @Nullable
    private final android.view.View.OnClickListener mCallback214;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;
    /**
     * Starts with every bit set so hasPendingBindings is true from construction; the constructor's
     * invalidateAll then narrows it to 0x40, the full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 21-slot array, indices 0 to 20, with the views under root; the private
     * constructor below casts each slot to its field.
     */
    public NewsDetailFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewsDetailFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching slots 0 to 4 used with
        // updateLiveDataRegistration and onFieldChange; the cast arguments must follow the order
        // of the superclass constructor's view parameters, or fields receive the wrong views.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.webkit.WebView) bindings[19]
            );
        // Resets to null the tag of each view that receives bindings, slots 0 to 15, once
        // mapBindings has placed it.
        this.btnPrevious.setTag(null);
        this.btnSeeAllNews.setTag(null);
        this.btnSeeAllVideos.setTag(null);
        this.imageView18.setTag(null);
        this.imgHlVideo.setTag(null);
        // The root and the two containers are held only by this class; executeBindings switches
        // mboundView3 and mboundView6 with the loading flag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.prg.setTag(null);
        this.progressBar12.setTag(null);
        this.rvNews.setTag(null);
        this.rvVideos.setTag(null);
        this.txtLastNews.setTag(null);
        this.txtLastVideos.setTag(null);
        this.txtTitle.setTag(null);
        this.vSeparator.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback213 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback214 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback211 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback212 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Runs after the listener fields are assigned, because the rebind it requests attaches
        // those listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 lies inside every mask executeBindings tests
                // (0x61, 0x62, 0x64, 0x68, 0x70, 0x7f), so this bit alone makes it re-read all
                // five values and reattach the listeners.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the variable id of vModel
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel VModel) {
        // The field is written before the dirty bit so the next rebind sees the new model. Bit
        // 0x20 is in the masks of all five value groups but is not 0x40, so a new model re-reads
        // and re-registers every LiveData without reattaching listeners, which read mVModel at
        // click time.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 suggested news, 2 loading more news, 3 has more news, 4 news detail; an
        // unknown slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelSuggestedNewsList((androidx.lifecycle.MutableLiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>>) object, fieldId);
            case 2 :
                return onChangeVModelLoadingMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelHasMoreNews((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelNewsDetail((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.NewsDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed; only then is the slot's bit
        // set and true returned, which leads the base class to schedule a rebind, and the four
        // handlers below follow the same rule with bits 0x2 to 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSuggestedNewsList(androidx.lifecycle.MutableLiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>> VModelSuggestedNewsList, int fieldId) {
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
    private boolean onChangeVModelNewsDetail(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.NewsDetail> VModelNewsDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while bindings run sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once so every group in this pass uses the same instance; each derived
        // value stays null, false or 0 when it cannot be read.
        mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel vModel = mVModel;
        java.lang.String vModelNewsDetailNewsTitle = null;
        mobi.zalmerix.skyrockfm.entity.News vModelNewsDetailNews = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Video> vModelNewsDetailVideos = null;
        mobi.zalmerix.skyrockfm.entity.NewsDetail vModelNewsDetailGetValue = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.News> vModelSuggestedNewsListGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        androidx.lifecycle.LiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>> vModelSuggestedNewsList = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoadingMoreNews = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelHasMoreNews = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.NewsDetail> vModelNewsDetail = null;
        boolean vModelLoadingGetValue = false;
        boolean vModelSuggestedNewsListEmpty = false;
        boolean vModelLoadingMoreNewsGetValue = false;
        boolean vModelHasMoreNewsGetValue = false;
        boolean vModelNewsDetailVideosEmpty = false;
        int vModelLoadingGetValueViewGONEViewVISIBLE = 0;
        int vModelLoadingGetValueViewVISIBLEViewGONE = 0;
        int vModelSuggestedNewsListEmptyViewGONEViewVISIBLE = 0;
        int vModelLoadingMoreNewsGetValueViewVISIBLEViewGONE = 0;
        int vModelHasMoreNewsGetValueViewVISIBLEViewINVISIBLE = 0;
        int vModelNewsDetailVideosEmptyViewGONEViewVISIBLE = 0;


        // 0x7f is the union of all seven change bits, 0x1 to 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Loading group, mask 0x61 = loading 0x1 | new model 0x20 | full refresh 0x40.
            // Example: loading becomes true, onChangeVModelLoading sets 0x1, and here the value
            // reads true. mboundView3, mboundView6 and vSeparator become GONE and prg VISIBLE,
            // while the other groups are skipped because 0x1 is in none of their masks.
            if ((dirtyFlags & 0x61L) != 0) {
                        if (vModel != null) {
                            // read vModel.getLoading()
                            vModelLoading = vModel.getLoading();
                        }
                        // Re-registering on each pass keeps slot 0 observing the current model's
                        // LiveData; with no model the slot is given null, so nothing is observed.
                        updateLiveDataRegistration(0, vModelLoading);


                        // read vModel.getLoading().getValue()
                        vModelLoadingGetValue = ViewDataBinding.safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (vModelLoadingGetValue) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // read vModel.getLoading().getValue() ? View.GONE : View.VISIBLE
                        vModelLoadingGetValueViewGONEViewVISIBLE = ((vModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read vModel.getLoading().getValue() ? View.VISIBLE : View.GONE
                        vModelLoadingGetValueViewVISIBLEViewGONE = ((vModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Suggested-news group, mask 0x62: the list counts as empty only when it exists with
            // no items, so a null model, LiveData or list leaves rvNews and txtLastNews VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {
                        if (vModel != null) {
                            // read vModel.getSuggestedNewsList()
                            vModelSuggestedNewsList = vModel.getSuggestedNewsList();
                        }
                        updateLiveDataRegistration(1, vModelSuggestedNewsList);


                        if (vModelSuggestedNewsList != null) {
                            // read vModel.getSuggestedNewsList().getValue()
                            vModelSuggestedNewsListGetValue = vModelSuggestedNewsList.getValue();
                        }


                        if (vModelSuggestedNewsListGetValue != null) {
                            // read vModel.getSuggestedNewsList().getValue().isEmpty()
                            vModelSuggestedNewsListEmpty = vModelSuggestedNewsListGetValue.isEmpty();
                        }
                if ((dirtyFlags & 0x62L) != 0) {
                    if (vModelSuggestedNewsListEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read vModel.getSuggestedNewsList().getValue().isEmpty() ? View.GONE : View.VISIBLE
                        vModelSuggestedNewsListEmptyViewGONEViewVISIBLE = ((vModelSuggestedNewsListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        // Loading-more group, mask 0x64: progressBar12 is VISIBLE only while the value is true,
        // and GONE when it is false or missing.
        if ((dirtyFlags & 0x64L) != 0) {
                    if (vModel != null) {
                        // read vModel.getLoadingMoreNews()
                        vModelLoadingMoreNews = vModel.getLoadingMoreNews();
                    }
                    updateLiveDataRegistration(2, vModelLoadingMoreNews);


                    // read vModel.getLoadingMoreNews().getValue()
                    vModelLoadingMoreNewsGetValue = ViewDataBinding.safeUnbox(vModelLoadingMoreNews != null ? vModelLoadingMoreNews.getValue() : null);
            if((dirtyFlags & 0x64L) != 0) {
                if(vModelLoadingMoreNewsGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read vModel.getLoadingMoreNews().getValue() ? View.VISIBLE : View.GONE
                    vModelLoadingMoreNewsGetValueViewVISIBLEViewGONE = ((vModelLoadingMoreNewsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Has-more group, mask 0x68: false or missing gives INVISIBLE rather than GONE, so
        // btnSeeAllNews is hidden but keeps its space in the layout.
        if ((dirtyFlags & 0x68L) != 0) {
                    if (vModel != null) {
                        // read vModel.getHasMoreNews()
                        vModelHasMoreNews = vModel.getHasMoreNews();
                    }
                    updateLiveDataRegistration(3, vModelHasMoreNews);


                    // read vModel.getHasMoreNews().getValue()
                    vModelHasMoreNewsGetValue = ViewDataBinding.safeUnbox(vModelHasMoreNews != null ? vModelHasMoreNews.getValue() : null);
            if((dirtyFlags & 0x68L) != 0) {
                if(vModelHasMoreNewsGetValue) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                    // read vModel.getHasMoreNews().getValue() ? View.VISIBLE : View.INVISIBLE
                    vModelHasMoreNewsGetValueViewVISIBLEViewINVISIBLE = ((vModelHasMoreNewsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        // News-detail group, mask 0x70: the title and the video list come from the same NewsDetail
        // value. Each step of the chain is null-checked, so a missing detail or News leaves the
        // title null, and a missing video list counts as non-empty.
        if ((dirtyFlags & 0x70L) != 0) {
                    if (vModel != null) {
                        // read vModel.getNewsDetail()
                        vModelNewsDetail = vModel.getNewsDetail();
                    }
                    updateLiveDataRegistration(4, vModelNewsDetail);


                    if (vModelNewsDetail != null) {
                        // read vModel.getNewsDetail().getValue()
                        vModelNewsDetailGetValue = vModelNewsDetail.getValue();
                    }


                    if (vModelNewsDetailGetValue != null) {
                        // read vModel.getNewsDetail().getValue().getNews()
                        vModelNewsDetailNews = vModelNewsDetailGetValue.getNews();
                        // read vModel.getNewsDetail().getValue().getVideos()
                        vModelNewsDetailVideos = vModelNewsDetailGetValue.getVideos();
                    }


                    if (vModelNewsDetailNews != null) {
                        // read vModel.getNewsDetail().getValue().getNews().getTitle()
                        vModelNewsDetailNewsTitle = vModelNewsDetailNews.getTitle();
                    }


                    if (vModelNewsDetailVideos != null) {
                        // read vModel.getNewsDetail().getValue().getVideos().isEmpty()
                        vModelNewsDetailVideosEmpty = vModelNewsDetailVideos.isEmpty();
                    }
            if((dirtyFlags & 0x70L) != 0) {
                if(vModelNewsDetailVideosEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read vModel.getNewsDetail().getValue().getVideos().isEmpty() ? View.GONE : View.VISIBLE
                    vModelNewsDetailVideosEmptyViewGONEViewVISIBLE = ((vModelNewsDetailVideosEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Views are written only for groups whose bits are set, using the values computed above in
        // this same pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView3.setVisibility(vModelLoadingGetValueViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(vModelLoadingGetValueViewGONEViewVISIBLE);
            this.prg.setVisibility(vModelLoadingGetValueViewVISIBLEViewGONE);
            this.vSeparator.setVisibility(vModelLoadingGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.rvNews.setVisibility(vModelSuggestedNewsListEmptyViewGONEViewVISIBLE);
            this.txtLastNews.setVisibility(vModelSuggestedNewsListEmptyViewGONEViewVISIBLE);
        }
        // Only a full refresh (0x40) attaches listeners; setVModel does not set this bit, and the
        // callbacks still reach a new model because they read mVModel when clicked.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnPrevious.setOnClickListener(mCallback211);
            this.btnSeeAllNews.setOnClickListener(mCallback213);
            this.btnSeeAllVideos.setOnClickListener(mCallback214);
            this.imageView18.setOnClickListener(mCallback212);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar12.setVisibility(vModelLoadingMoreNewsGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnSeeAllNews.setVisibility(vModelHasMoreNewsGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // An empty video list hides all four video views together; setText receives null when
            // the title could not be read.
            this.btnSeeAllVideos.setVisibility(vModelNewsDetailVideosEmptyViewGONEViewVISIBLE);
            this.imgHlVideo.setVisibility(vModelNewsDetailVideosEmptyViewGONEViewVISIBLE);
            this.rvVideos.setVisibility(vModelNewsDetailVideosEmptyViewGONEViewVISIBLE);
            this.txtLastVideos.setVisibility(vModelNewsDetailVideosEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelNewsDetailNewsTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id outside 1 to 4
        // does nothing.
        switch(sourceId) {
            case 1: {
                // mVModel != null
                boolean vModelJavaLangObjectNull = false;
                // mVModel
                mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel vModel = mVModel;



                // The model is read at click time, so a click before setVModel, or after it is set
                // to null, is ignored; cases 2 to 4 apply the same check.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickBack();
                }
                break;
            }
            case 2: {
                // mVModel != null
                boolean vModelJavaLangObjectNull = false;
                // mVModel
                mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickShare();
                }
                break;
            }
            case 3: {
                // mVModel != null
                boolean vModelJavaLangObjectNull = false;
                // mVModel
                mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickLoadMoreNews();
                }
                break;
            }
            case 4: {
                // mVModel != null
                boolean vModelJavaLangObjectNull = false;
                // mVModel
                mobi.zalmerix.skyrockfm.ui.news.NewsDetailViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickAllVideos();
                }
                break;
            }
        }
    }
}
