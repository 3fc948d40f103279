/*
 * Connects the concert tour screen to a ConcertsViewModel. The model's loading LiveData switches
 * between the scrolling content and a progress bar. Its tour LiveData supplies the artist name,
 * the win-tickets button visibility and the video section visibility. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then copies and
 * clears those bits, recomputes only the values whose masks are hit, and applies them to the
 * views. Clicks on the back and win-tickets buttons reach _internalCallbackOnClick through
 * OnClickListener objects with source IDs 1 and 2, which call the view model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class ConcertTourFragmentBindingImpl extends ConcertTourFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only img and recyclerView are found by ID, in slots 9 and 10. Slots 0 to 8 are filled
        // from the binding tags the layout puts on its bound views, and the constructor's casts
        // rely on this numbering.
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ConcertTourFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 to 10, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConcertTourFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields. Local field 0 is vModel.loading and
        // field 1 is vModel.tour, matching the indexes in updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // Once the views are collected, their layout binding tags are cleared; setRootTag then
        // tags the root with this binding.
        this.btnPrevious.setTag(null);
        this.btnWinTickets.setTag(null);
        this.imgHlVideo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.rvVideos.setTag(null);
        this.txtTitle.setTag(null);
        this.txtTitleVideos.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means a full refresh. It is part of both masks 0xd and 0xe, and it is
                // the only bit that attaches the click listeners, so the next pass recomputes
                // every value.
                mDirtyFlags = 0x8L;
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
        // 1 is the same variable ID that setVModel passes to notifyPropertyChanged; any other ID
        // is refused with false.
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
            // Bit 0x4 marks the view model itself as replaced. It is in both the loading mask 0xd
            // and the tour mask 0xe, so both LiveData registrations are redone against the new
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed; an unknown index returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelTour((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ConcertTour>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Field ID 0 is the LiveData value itself. Its change sets bit 0x1, which only the loading
        // mask 0xd contains.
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
    private boolean onChangeVModelTour(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ConcertTour> VModelTour, int fieldId) {
        // Sets bit 0x2, which only the tour mask 0xe contains, so a new tour value leaves the
        // loading views untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // The flags are copied and cleared under the lock. A change that arrives during the
            // pass sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelLoadingViewInvisibleViewVisible = 0;
        int vModelLoadingViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.Boolean vModelLoadingValue = null;
        boolean vModelLoadingBoolean = false;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.ConcertTour> vModelTour = null;
        mobi.zalmerix.skyrockfm.entity.ConcertTour vModelTourValue = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Video> vModelTourVideos = null;
        mobi.zalmerix.skyrockfm.entity.ConcertContest vModelTourGetContest = null;
        mobi.zalmerix.skyrockfm.entity.ConcertArtist vModelTourArtist = null;
        java.lang.Boolean vModelTourContestIsWinnable = null;
        boolean vModelTourContestIsWinnableSafeUnbox = false;
        boolean vModelTourVideosIsEmpty = false;
        int vModelTourVideosGetSize = 0;
        boolean vModelTourVideosGetSize1 = false;
        int vModelTourVideosIsEmptyViewGoneViewVisible = 0;
        int vModelTourVideosGetSize1ViewVisibleViewGone = 0;
        int vModelTourContestIsWinnableSafeUnboxViewVisibleViewGone = 0;
        java.lang.String vModelTourArtistName = null;
        mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel vModel = mVModel;

        // Mask 0xd matches a loading change (0x1), a view model change (0x4) or a full refresh
        // (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Registering a null LiveData drops the old registration for field 0, so updates
                // from a replaced model no longer reach this binding.
                updateLiveDataRegistration(0, vModelLoading);


                if (vModelLoading != null) {
                    // read vModel.loading.value
                    vModelLoadingValue = vModelLoading.getValue();
                }


                // read safeUnbox(vModel.loading.value)
                vModelLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingValue);
            // safeUnbox turns a missing loading value into false. Example: with loading true, the
            // NestedScrollView becomes INVISIBLE and the ProgressBar VISIBLE; with false or no
            // value, the content is VISIBLE and the ProgressBar GONE.
            if((dirtyFlags & 0xdL) != 0) {
                if(vModelLoadingBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(vModel.loading.value) ? View.INVISIBLE : View.VISIBLE
                vModelLoadingViewInvisibleViewVisible = ((vModelLoadingBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read safeUnbox(vModel.loading.value) ? View.VISIBLE : View.GONE
                vModelLoadingViewVisibleViewGone = ((vModelLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0xe matches a tour change (0x2), a view model change (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xeL) != 0) {



                if (vModel != null) {
                    // read vModel.tour
                    vModelTour = vModel.getTour();
                }
                // Field 1 is observed the same way as field 0; a null tour LiveData drops the old
                // observer.
                updateLiveDataRegistration(1, vModelTour);


                if (vModelTour != null) {
                    // read vModel.tour.value
                    vModelTourValue = vModelTour.getValue();
                }


                // Each nested read is guarded. A null view model, tour LiveData, tour value,
                // contest, video list or artist leaves the default of false, 0 or null in place.
                if (vModelTourValue != null) {
                    // read vModel.tour.value.contest
                    vModelTourGetContest = vModelTourValue.getContest();
                    // read vModel.tour.value.videos
                    vModelTourVideos = vModelTourValue.getVideos();
                    // read vModel.tour.value.artist
                    vModelTourArtist = vModelTourValue.getArtist();
                }


                if (vModelTourGetContest != null) {
                    // read vModel.tour.value.contest.isWinnable
                    vModelTourContestIsWinnable = vModelTourGetContest.isWinnable();
                }
                // A null video list keeps isEmpty false and size 0, so imgHlVideo and
                // txtTitleVideos stay visible while rvVideos is hidden.
                if (vModelTourVideos != null) {
                    // read vModel.tour.value.videos.isEmpty()
                    vModelTourVideosIsEmpty = vModelTourVideos.isEmpty();
                    // read vModel.tour.value.videos.size()
                    vModelTourVideosGetSize = vModelTourVideos.size();
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(vModelTourVideosIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if (vModelTourArtist != null) {
                    // read vModel.tour.value.artist.name
                    vModelTourArtistName = vModelTourArtist.getName();
                }


                // read safeUnbox(vModel.tour.value.contest.isWinnable)
                vModelTourContestIsWinnableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelTourContestIsWinnable);
                // read vModel.tour.value.videos.isEmpty() ? View.GONE : View.VISIBLE
                vModelTourVideosIsEmptyViewGoneViewVisible = ((vModelTourVideosIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vModel.tour.value.videos.size() > 1
                vModelTourVideosGetSize1 = (vModelTourVideosGetSize) > (1);
            if((dirtyFlags & 0xeL) != 0) {
                // A null contest or null isWinnable unboxes to false, which sets btnWinTickets to
                // GONE.
                if(vModelTourContestIsWinnableSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: three videos give isEmpty false and size 3, so the highlight image, the
            // videos title and rvVideos are all visible. One video hides only rvVideos. An empty
            // list hides all three.
            if((dirtyFlags & 0xeL) != 0) {
                if(vModelTourVideosGetSize1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(vModel.tour.value.contest.isWinnable) ? View.VISIBLE : View.GONE
                vModelTourContestIsWinnableSafeUnboxViewVisibleViewGone = ((vModelTourContestIsWinnableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vModel.tour.value.videos.size() > 1 ? View.VISIBLE : View.GONE
                vModelTourVideosGetSize1ViewVisibleViewGone = ((vModelTourVideosGetSize1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh, which the constructor triggers, not on
        // every view model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPrevious.setOnClickListener(mCallback1);
            this.btnWinTickets.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btnWinTickets.setVisibility(vModelTourContestIsWinnableSafeUnboxViewVisibleViewGone);
            this.imgHlVideo.setVisibility(vModelTourVideosIsEmptyViewGoneViewVisible);
            this.rvVideos.setVisibility(vModelTourVideosGetSize1ViewVisibleViewGone);
            // The artist name is passed to setText as null when the tour, artist or name is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelTourArtistName);
            this.txtTitleVideos.setVisibility(vModelTourVideosIsEmptyViewGoneViewVisible);
        }
        // While loading, the content is INVISIBLE rather than GONE, so it keeps its layout space;
        // the progress bar is GONE whenever loading is false.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(vModelLoadingViewInvisibleViewVisible);
            this.mboundView8.setVisibility(vModelLoadingViewVisibleViewGone);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel vModel = mVModel;



        switch(sourceId) {
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    ((mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel) vModel).onClickBack();
                }
                break;
            }
            case 2: {
                if (vModel != null) {
                    ((mobi.zalmerix.skyrockfm.ui.concerts.ConcertsViewModel) vModel).onClickWinTickets();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
