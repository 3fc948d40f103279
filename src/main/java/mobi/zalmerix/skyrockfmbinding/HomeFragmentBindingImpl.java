/*
 * Keeps the home screen's player, replay, sponsor, news, like and editorial-banner views in step
 * with a HomeViewModel, and sends their clicks back to it. Setting a model through setVModel or
 * setVariable raises flag 23. Each of the 23 observed LiveData fields reports its changes through
 * onFieldChange into its own bit of mDirtyFlags. executeBindings then snapshots and clears those
 * bits, recomputes only the values whose masks match, re-registers the observers and writes the
 * results into the views. Eleven fixed click callbacks share one numbered dispatcher,
 * _internalCallbackOnClick, and four nested listener classes pass the clicked view on to model
 * methods; all dirty-flag access is guarded by the binding's own monitor.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implementing the callback Listener interface lets each of the eleven click callback objects
 * built in the constructor call back into _internalCallbackOnClick with the small integer id it
 * was created with. One switch therefore serves every fixed button instead of one class per
 * button.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding  implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because no included sub-layouts need their own bindings; mapBindings receives it
     * as its includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that have no binding expressions to fixed slots in the bindings
     * array. mapBindings finds those views by id and puts them in slots 37–45. The views in slots
     * 0–36 are the ones the binding writes to, and they are located by tag. The array size of 46
     * passed at construction must cover the highest slot, 45.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id clPlayer lands in bindings[37], and the private
        // constructor passes that slot to the superclass as the ConstraintLayout argument in that
        // position. Changing a slot number here without changing the matching cast breaks that
        // hand-off.
        sViewsWithIds.put(R.id.clPlayer, 37);
        sViewsWithIds.put(R.id.guideline3, 38);
        sViewsWithIds.put(R.id.vPlayerTopBackground, 39);
        sViewsWithIds.put(R.id.clNextTrackInfo, 40);
        sViewsWithIds.put(R.id.txtNext, 41);
        sViewsWithIds.put(R.id.clCommands, 42);
        sViewsWithIds.put(R.id.btnMediaRoute, 43);
        sViewsWithIds.put(R.id.vpSponsors, 44);
        sViewsWithIds.put(R.id.llDotsSponsors, 45);
    }
    /**
     * These four listener objects are created the first time a non-null model is bound. They are
     * then reused on every later pass, and setValue points them at whichever model is current.
     * They wrap model methods that need the clicked view, unlike the fixed callbacks below, which
     * read mVModel when the click happens.
     */
    private mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl mVModelOnClickLikeAndroidViewViewOnClickListener;
    private mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl1 mVModelOnClickLikeProfileAndroidViewViewOnClickListener;
    private mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl2 mVModelOnClickSkipSecondsAndroidViewViewOnClickListener;
    private mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl3 mVModelOnClickEditoBannerAndroidViewViewOnClickListener;

    // OnClick Listener
    private final android.view.View.OnClickListener mCallback124;
    /**
     * These final callbacks are built once in the constructor. The id passed to each one, not the
     * field name, picks its branch in _internalCallbackOnClick. For example, this field is created
     * with id 11 and routes to onClickMoreSponsorNews. They do not depend on the model, so they
     * are attached to views only when everything is invalidated.
     */
    private final android.view.View.OnClickListener mCallback125;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;
    private final android.view.View.OnClickListener mCallback119;
    private final android.view.View.OnClickListener mCallback116;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback121;
    private final android.view.View.OnClickListener mCallback115;

    /**
     * mapBindings walks the inflated tree under root and fills a 46-slot array with the views,
     * using sViewsWithIds for the id-located ones. The private constructor then unpacks that
     * array.
     */
    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 23 to the superclass, one observer slot for each LiveData local id 0–22 used by
     * updateLiveDataRegistration and onFieldChange. Each array slot is cast to the concrete view
     * type the superclass field expects; a slot holding a different view class would throw
     * ClassCastException here at inflation time. Some slots, such as 43 (the MediaRouteButton),
     * come from the id map rather than from tags.
     */
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 23
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[43]
            , (android.widget.TextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[20]
            , (mobi.zalmerix.skyrockfm.view.SFMRecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (mobi.zalmerix.skyrockfm.view.SFMRecyclerView) bindings[4]
            , (mobi.zalmerix.skyrockfm.view.SFMNestedScrollView) bindings[0]
            , (android.widget.SeekBar) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[39]
            , (androidx.viewpager2.widget.ViewPager2) bindings[44]
            );
        // Clears the tag of every view that was located by tag, so the tag no longer carries
        // lookup data. btnLike, imgLiked1, imgLiked2 and clBandeauEdito later get model values
        // written into their tags by executeBindings.
        this.btnAlarm.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLike.setTag(null);
        this.btnMoreSponsorNews.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.clBandeauEdito.setTag(null);
        this.clSponsors.setTag(null);
        this.imageView5.setTag(null);
        this.imgAlarmIndicator.setTag(null);
        this.imgBandeau.setTag(null);
        this.imgLiked1.setTag(null);
        this.imgLiked2.setTag(null);
        this.imgNextTrack.setTag(null);
        this.imgReplays.setTag(null);
        this.prgDownload.setTag(null);
        this.prgPlayPause.setTag(null);
        this.rvCovers.setTag(null);
        this.rvNews.setTag(null);
        this.rvRadios.setTag(null);
        this.scrollView.setTag(null);
        this.seekBar.setTag(null);
        this.skipBackward.setTag(null);
        this.skipForward.setTag(null);
        this.textView48.setTag(null);
        this.textView4862.setTag(null);
        this.textView50.setTag(null);
        this.textView51.setTag(null);
        this.txtArtist.setTag(null);
        this.txtDuration.setTag(null);
        this.txtNextArtist.setTag(null);
        this.txtNextTitle.setTag(null);
        this.txtPosition.setTag(null);
        this.txtProgramTitle.setTag(null);
        this.txtReplayGroup.setTag(null);
        this.txtTitle.setTag(null);
        // Attaches this binding to the root view so library code can retrieve the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback124 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 10);
        // Each callback stores its source id for dispatch. Together the eleven ids 1–11 cover
        // every case in _internalCallbackOnClick, and each id is attached to exactly one view in
        // the full-invalidation block of executeBindings.
        mCallback125 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 11);
        mCallback118 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback122 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback123 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        mCallback119 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback116 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback120 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback117 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback121 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback115 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Called last so that every view field and callback exists before the first pass is
        // scheduled. That first pass runs with only flag 24 set, which recomputes and applies
        // every value and attaches the fixed callbacks.
        invalidateAll();
    }

    /**
     * Sets flag 24 alone and discards any pending bits. Every mask tested in executeBindings
     * includes 0x1000000, so this one bit recomputes every section anyway. It is also the only bit
     * that reaches the block attaching the eleven fixed callbacks. requestRebind then schedules
     * the pass instead of running it inline.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * Reports true while either flag word has any bit set, meaning a change has been recorded that
     * executeBindings has not yet applied. Both words start as all ones, but the constructor's
     * invalidateAll replaces them before anyone can call this.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setVModel announces through notifyPropertyChanged,
     * and hands the value to setVModel. Any other id returns false without touching state so a
     * caller can tell the variable was not taken. A non-HomeViewModel object under id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its flag is raised, so the pass that the flag triggers reads the
     * new reference. Flag 23 (0x800000) is inside every section mask. A new model therefore
     * re-reads all 23 LiveData, swaps every observer registration and rebinds the four view-taking
     * listeners. With null, every section takes its false or null branch, and the four listeners
     * are cleared from their views.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.home.HomeViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings, so
     * each case casts to the exact LiveData type registered under that slot. Slots 1, 17 and 19
     * hold MediatorLiveData and the rest MutableLiveData. An id outside 0–22 is ignored and
     * reported as no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelShowAlarmActiveIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelShowReplayDownload((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelNews((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Actus>) object, fieldId);
            case 3 :
                return onChangeVModelMainTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelTitleLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelReplayDownloading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelTitleSelectorId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelSponsors((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.WebradioSponsorList>) object, fieldId);
            case 8 :
                return onChangeVModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVModelProgramTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVModelNextTrack((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry>) object, fieldId);
            case 11 :
                return onChangeVModelBuffering((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVModelSecondaryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVModelReplayEpisode((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ReplayEpisode>) object, fieldId);
            case 14 :
                return onChangeVModelReplayGroup((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ReplayGroup>) object, fieldId);
            case 15 :
                return onChangeVModelLikeProfileUrl1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeVModelEditoBanner((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Article>) object, fieldId);
            case 17 :
                return onChangeVModelEditoBannerVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVModelEnableTelex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeVModelShowBackToLiveButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 20 :
                return onChangeVModelLikeProfileUrl2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeVModelTelexHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeVModelEnableLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object itself changed, which for LiveData means it emitted a
     * new value. The handler then sets the bit whose position equals the slot number (slot 0 gives
     * 0x1). Returning true tells the base class a rebind is needed; any other fieldId is ignored
     * and returns false.
     */
    private boolean onChangeVModelShowAlarmActiveIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowAlarmActiveIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1: a new showReplayDownload value sets 0x2. Only btnDownload's
     * visibility is then recomputed and applied, unless the model or full bit is also pending.
     */
    private boolean onChangeVModelShowReplayDownload(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowReplayDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4. The next pass shows or hides both rvNews and btnMoreSponsorNews depending
     * on whether the news value is null.
     */
    private boolean onChangeVModelNews(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Actus> VModelNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelMainTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTitleLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTitleLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelReplayDownloading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelReplayDownloading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTitleSelectorId(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTitleSelectorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSponsors(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.WebradioSponsorList> VModelSponsors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100. Worked trace: if playing emits true, the next pass sees dirtyFlags 0x100.
     * Only the 0x1800100 compute and apply blocks match. btnPlayPause gets the pause drawable, the
     * pause padding and the stop_playing description, and no other view is touched.
     */
    private boolean onChangeVModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelProgramTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelProgramTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelNextTrack(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry> VModelNextTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800. That drives the swap between btnPlayPause and prgPlayPause visibility
     * and nothing else.
     */
    private boolean onChangeVModelBuffering(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSecondaryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSecondaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000. This is the widest single-field change: the replay-episode section
     * touches eleven view properties at once, including the seek bar, skip buttons and cover
     * lists.
     */
    private boolean onChangeVModelReplayEpisode(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ReplayEpisode> VModelReplayEpisode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelReplayGroup(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ReplayGroup> VModelReplayGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLikeProfileUrl1(androidx.lifecycle.MutableLiveData<java.lang.String> VModelLikeProfileUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000, which reloads the banner image, its title, category text and the URL
     * tag. The banner's visibility has its own slot, 17.
     */
    private boolean onChangeVModelEditoBanner(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Article> VModelEditoBanner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEditoBannerVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelEditoBannerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEnableTelex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableTelex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowBackToLiveButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowBackToLiveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLikeProfileUrl2(androidx.lifecycle.MutableLiveData<java.lang.String> VModelLikeProfileUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTelexHint(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTelexHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is the highest, and its bit 0x400000 sits directly below the model bit 0x800000 and
     * the full bit 0x1000000. A new observed field would need the next free bit and a matching
     * mask in executeBindings.
     */
    private boolean onChangeVModelEnableLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all recorded changes in one pass on the thread the base class schedules it on. The
     * first half computes display values for each section whose bit, or the model or full bit, is
     * set. The second half writes them into views under the same masks. View calls are kept out of
     * the synchronized section, so observers can keep marking bits while views are updated.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock so that any change arriving during this
        // pass sets fresh bits and triggers another pass instead of being lost. The second word is
        // cleared alongside.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // A single local read of the model keeps the whole pass consistent even if setVModel
        // replaces mVModel from another thread midway.
        mobi.zalmerix.skyrockfm.ui.home.HomeViewModel vModel = mVModel;
        // Every display value starts at null, false or 0. Each one is applied only under the same
        // mask that computes it, so an untouched default never reaches a view. Note that 0 equals
        // View.VISIBLE, so this pairing of masks must be kept when editing.
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowAlarmActiveIndicator = null;
        boolean safeUnboxVModelShowAlarmActiveIndicatorGetValue = false;
        int vModelShowAlarmActiveIndicatorVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowReplayDownload = null;
        boolean safeUnboxVModelShowReplayDownloadGetValue = false;
        int vModelShowReplayDownloadVisibility = 0;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Actus> vModelNews = null;
        boolean vModelNewsGetValueNotNull = false;
        int vModelNewsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelMainTitle = null;
        java.lang.String vModelMainTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelTitleLiked = null;
        android.graphics.drawable.Drawable vModelTitleLikedBtnLikeDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelReplayDownloading = null;
        boolean safeUnboxVModelReplayDownloadingGetValue = false;
        int vModelReplayDownloadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelTitleSelectorId = null;
        java.lang.String vModelTitleSelectorIdGetValue = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.WebradioSponsorList> vModelSponsors = null;
        mobi.zalmerix.skyrockfm.entity.WebradioSponsorList vModelSponsorsGetValue = null;
        mobi.zalmerix.skyrockfm.entity.Webradio.WebradioNewsMetas vModelSponsorsGetValueNewsMetas = null;
        boolean vModelSponsorsGetValueNotNull = false;
        java.lang.String vModelSponsorsGetValueNewsMetasButtonLabel = null;
        int vModelSponsorsVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelPlaying = null;
        boolean safeUnboxVModelPlayingGetValue = false;
        android.graphics.drawable.Drawable vModelPlayingBtnPlayPauseDrawable = null;
        float vModelPlayingBtnPlayPausePaddingStart = 0;
        java.lang.String vModelPlayingBtnPlayPauseContentDescription = null;
        android.view.View.OnClickListener vModelOnClickLikeAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vModelOnClickLikeProfileAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vModelOnClickSkipSecondsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vModelOnClickEditoBannerAndroidViewViewOnClickListener = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelProgramTitle = null;
        java.lang.String vModelProgramTitleGetValue = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry> vModelNextTrack = null;
        mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry vModelNextTrackGetValue = null;
        mobi.zalmerix.skyrockfm.entity.Track vModelNextTrackGetValueTrack = null;
        java.lang.String vModelNextTrackGetValueFormattedArtists = null;
        java.lang.String vModelNextTrackGetValueTrackCoverUri = null;
        java.lang.String vModelNextTrackGetValueTrackTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelBuffering = null;
        boolean safeUnboxVModelBufferingGetValue = false;
        int vModelBufferingPrgPlayPauseVisibility = 0;
        int vModelBufferingBtnPlayPauseVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelSecondaryTitle = null;
        java.lang.String vModelSecondaryTitleGetValue = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.ReplayEpisode> vModelReplayEpisode = null;
        mobi.zalmerix.skyrockfm.entity.ReplayEpisode vModelReplayEpisodeGetValue = null;
        java.lang.String vModelReplayEpisodeGetValueCover600 = null;
        boolean vModelReplayEpisodeGetValueIsDownloaded = false;
        boolean vModelReplayEpisodeGetValueNull = false;
        boolean vModelReplayEpisodeGetValueNotNull = false;
        android.graphics.drawable.Drawable vModelReplayEpisodeBtnDownloadDrawable = null;
        int vModelReplayEpisodeNullVisibleInvisible = 0;
        int vModelReplayEpisodeNotNullGoneVisible = 0;
        int vModelReplayEpisodeNotNullVisibleGone = 0;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.ReplayGroup> vModelReplayGroup = null;
        mobi.zalmerix.skyrockfm.entity.ReplayGroup vModelReplayGroupGetValue = null;
        java.lang.String vModelReplayGroupGetValueTitle = null;
        boolean vModelReplayGroupGetValueNotNull = false;
        int vModelReplayGroupVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelLikeProfileUrl1 = null;
        java.lang.String vModelLikeProfileUrl1GetValue = null;
        boolean vModelLikeProfileUrl1GetValueNotNull = false;
        int vModelLikeProfileUrl1Visibility = 0;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Article> vModelEditoBanner = null;
        mobi.zalmerix.skyrockfm.entity.Article vModelEditoBannerGetValue = null;
        mobi.zalmerix.skyrockfm.entity.ArticleCategory vModelEditoBannerGetValueCategory = null;
        java.lang.String vModelEditoBannerGetValueTitle = null;
        java.lang.String vModelEditoBannerGetValueUrl = null;
        java.lang.String vModelEditoBannerGetValuePictureUrl = null;
        java.lang.String vModelEditoBannerGetValueCategoryTitle = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelEditoBannerVisible = null;
        boolean safeUnboxVModelEditoBannerVisibleGetValue = false;
        int vModelEditoBannerVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelEnableTelex = null;
        boolean safeUnboxVModelEnableTelexGetValue = false;
        int vModelEnableTelexVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowBackToLiveButton = null;
        boolean safeUnboxVModelShowBackToLiveButtonGetValue = false;
        int vModelShowBackToLiveButtonVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelLikeProfileUrl2 = null;
        java.lang.String vModelLikeProfileUrl2GetValue = null;
        boolean vModelLikeProfileUrl2GetValueNotNull = false;
        int vModelLikeProfileUrl2Visibility = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelTelexHint = null;
        java.lang.String vModelTelexHintGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelEnableLike = null;
        boolean safeUnboxVModelEnableLikeGetValue = false;
        int vModelEnableLikeVisibility = 0;

        // 0x1ffffff covers bits 0–24, every flag in the mapping at the end of the class, so
        // nothing is computed when no flag is set.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each section mask is its own field bit plus 0x1800000 (model and full bits). For
            // example, 0x1800001 recomputes the alarm indicator when that LiveData emits, when the
            // model changes, or on invalidateAll.
            if ((dirtyFlags & 0x1800001L) != 0) {

                    // With no model, the LiveData reference stays null. updateLiveDataRegistration
                    // then drops slot 0's observer, and the indicator falls to GONE because
                    // safeUnbox turns a null Boolean into false.
                    if (vModel != null) {
                        // read vModel.showAlarmActiveIndicator
                        vModelShowAlarmActiveIndicator = vModel.getShowAlarmActiveIndicator();
                    }
                    // Points observer slot 0 at the LiveData just read. Any registration on a
                    // previous model's LiveData is replaced, so stale models stop reporting into
                    // this binding.
                    updateLiveDataRegistration(0, vModelShowAlarmActiveIndicator);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showAlarmActiveIndicator.getValue())
                    safeUnboxVModelShowAlarmActiveIndicatorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowAlarmActiveIndicator != null ? vModelShowAlarmActiveIndicator.getValue() : null);
                if((dirtyFlags & 0x1800001L) != 0) {
                    if(safeUnboxVModelShowAlarmActiveIndicatorGetValue) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                // read ... ? VISIBLE : GONE
                vModelShowAlarmActiveIndicatorVisibility = ((safeUnboxVModelShowAlarmActiveIndicatorGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // Shows btnDownload only when showReplayDownload is true. INVISIBLE rather than GONE
            // keeps its layout space when hidden.
            if ((dirtyFlags & 0x1800002L) != 0) {

                    if (vModel != null) {
                        // read vModel.showReplayDownload
                        vModelShowReplayDownload = vModel.getShowReplayDownload();
                    }
                    updateLiveDataRegistration(1, vModelShowReplayDownload);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showReplayDownload.getValue())
                    safeUnboxVModelShowReplayDownloadGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowReplayDownload != null ? vModelShowReplayDownload.getValue() : null);
                if((dirtyFlags & 0x1800002L) != 0) {
                    if(safeUnboxVModelShowReplayDownloadGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                // read ... ? VISIBLE : INVISIBLE
                vModelShowReplayDownloadVisibility = ((safeUnboxVModelShowReplayDownloadGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Visibility depends only on whether the news LiveData currently holds a value, not on
            // its contents. The apply block gives the same result to rvNews and
            // btnMoreSponsorNews.
            if ((dirtyFlags & 0x1800004L) != 0) {

                    if (vModel != null) {
                        // read vModel.news
                        vModelNews = vModel.getNews();
                    }
                    updateLiveDataRegistration(2, vModelNews);


                    // read (vModel.news.getValue()) != (null)
                    vModelNewsGetValueNotNull = (vModelNews != null ? vModelNews.getValue() : null) != (null);
                if((dirtyFlags & 0x1800004L) != 0) {
                    if(vModelNewsGetValueNotNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                // read (vModel.news.getValue()) != (null) ? VISIBLE : GONE
                vModelNewsVisibility = ((vModelNewsGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // The main title string is passed through unchanged to txtTitle. A null model or
            // LiveData yields a null text.
            if ((dirtyFlags & 0x1800008L) != 0) {

                    if (vModel != null) {
                        // read vModel.mainTitle
                        vModelMainTitle = vModel.getMainTitle();
                    }
                    updateLiveDataRegistration(3, vModelMainTitle);


                    if (vModelMainTitle != null) {
                        // read vModel.mainTitle.getValue()
                        vModelMainTitleGetValue = vModelMainTitle.getValue();
                    }
            }
            // The like icon is chosen afresh on every pass using btnLike's own context, so
            // theme-aware resources resolve against that view.
            if ((dirtyFlags & 0x1800010L) != 0) {

                    if (vModel != null) {
                        // read vModel.titleLiked
                        vModelTitleLiked = vModel.getTitleLiked();
                    }
                    updateLiveDataRegistration(4, vModelTitleLiked);


                // A null or false titleLiked both give coeur_s_off; only an explicit true gives
                // coeur_player_max.
                if (androidx.databinding.ViewDataBinding.safeUnbox(vModelTitleLiked != null ? vModelTitleLiked.getValue() : null)) {
                    vModelTitleLikedBtnLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.coeur_player_max);
                }
                else {
                    vModelTitleLikedBtnLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), R.drawable.coeur_s_off);
                }
            }
            // prgDownload becomes VISIBLE while replayDownloading is true and INVISIBLE otherwise.
            // A null value counts as false through safeUnbox.
            if ((dirtyFlags & 0x1800020L) != 0) {

                    if (vModel != null) {
                        // read vModel.replayDownloading
                        vModelReplayDownloading = vModel.getReplayDownloading();
                    }
                    updateLiveDataRegistration(5, vModelReplayDownloading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.replayDownloading.getValue())
                    safeUnboxVModelReplayDownloadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelReplayDownloading != null ? vModelReplayDownloading.getValue() : null);
                if((dirtyFlags & 0x1800020L) != 0) {
                    if(safeUnboxVModelReplayDownloadingGetValue) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }


                // read ... ? VISIBLE : INVISIBLE
                vModelReplayDownloadingVisibility = ((safeUnboxVModelReplayDownloadingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The selector id string is not displayed. It becomes the tag of btnLike, imgLiked1
            // and imgLiked2, and the like listeners receive those views when clicked.
            if ((dirtyFlags & 0x1800040L) != 0) {

                    if (vModel != null) {
                        // read vModel.titleSelectorId
                        vModelTitleSelectorId = vModel.getTitleSelectorId();
                    }
                    updateLiveDataRegistration(6, vModelTitleSelectorId);


                    if (vModelTitleSelectorId != null) {
                        // read vModel.titleSelectorId.getValue()
                        vModelTitleSelectorIdGetValue = vModelTitleSelectorId.getValue();
                    }
            }
            // Sponsor data is read through two nullable levels. A null list hides clSponsors and
            // leaves the button label null. A list with null newsMetas keeps clSponsors VISIBLE
            // but still gives a null label.
            if ((dirtyFlags & 0x1800080L) != 0) {

                    if (vModel != null) {
                        // read vModel.sponsors
                        vModelSponsors = vModel.getSponsors();
                    }
                    updateLiveDataRegistration(7, vModelSponsors);


                    if (vModelSponsors != null) {
                        // read vModel.sponsors.getValue()
                        vModelSponsorsGetValue = vModelSponsors.getValue();
                    }


                    if (vModelSponsorsGetValue != null) {
                        // read vModel.sponsors.getValue().newsMetas
                        vModelSponsorsGetValueNewsMetas = vModelSponsorsGetValue.getNewsMetas();
                    }
                    // read (vModel.sponsors.getValue()) != (null)
                    vModelSponsorsGetValueNotNull = (vModelSponsorsGetValue) != (null);
                if((dirtyFlags & 0x1800080L) != 0) {
                    if(vModelSponsorsGetValueNotNull) {
                            dirtyFlags |= 0x100000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                // buttonLabel is read as a field, not through a getter. It is used only as
                // btnMoreSponsorNews text, while that button's visibility comes from the news
                // section.
                if (vModelSponsorsGetValueNewsMetas != null) {
                    // read vModel.sponsors.getValue().newsMetas.buttonLabel
                    vModelSponsorsGetValueNewsMetasButtonLabel = vModelSponsorsGetValueNewsMetas.buttonLabel;
                }


                // read (vModel.sponsors.getValue()) != (null) ? VISIBLE : GONE
                vModelSponsorsVisibility = ((vModelSponsorsGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // One playing flag drives three btnPlayPause properties that must change together:
            // icon, start padding and accessibility description. True gives pause,
            // pause_button_big_padding_start and stop_playing; false or null gives play,
            // play_button_big_padding_start and start_playing.
            if ((dirtyFlags & 0x1800100L) != 0) {

                    if (vModel != null) {
                        // read vModel.playing
                        vModelPlaying = vModel.getPlaying();
                    }
                    updateLiveDataRegistration(8, vModelPlaying);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.playing.getValue())
                    safeUnboxVModelPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelPlaying != null ? vModelPlaying.getValue() : null);
                if((dirtyFlags & 0x1800100L) != 0) {
                    if(safeUnboxVModelPlayingGetValue) {
                            dirtyFlags |= 0x10000010000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000008000000L;
                    }
                }


                    vModelPlayingBtnPlayPauseDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlayPause.getContext(), safeUnboxVModelPlayingGetValue ? R.drawable.pause : R.drawable.play);
                // getDimension returns the resource converted to pixels as a float, the unit
                // setPaddingStart expects in the apply block.
                if (safeUnboxVModelPlayingGetValue) {
                    // read (btnPlayPause.getResources()).getDimension(R.dimen.pause_button_big_padding_start)
                    vModelPlayingBtnPlayPausePaddingStart = btnPlayPause.getResources().getDimension(R.dimen.pause_button_big_padding_start);
                }
                else {
                    // read (btnPlayPause.getResources()).getDimension(R.dimen.play_button_big_padding_start)
                    vModelPlayingBtnPlayPausePaddingStart = btnPlayPause.getResources().getDimension(R.dimen.play_button_big_padding_start);
                }
                vModelPlayingBtnPlayPauseContentDescription = btnPlayPause.getResources().getString(safeUnboxVModelPlayingGetValue ? R.string.stop_playing : R.string.start_playing);
            }
            // The four view-taking listeners depend on the model reference only, not on any
            // LiveData. They are therefore rebuilt only when the model or full bit is set.
            if ((dirtyFlags & 0x1800000L) != 0) {

                // Under this non-null guard, setValue always returns its receiver. The caches are
                // created once and re-pointed at the current model. When the model is null, the
                // four locals stay null, and the apply block removes the listeners from their
                // views.
                if (vModel != null) {
                    // read vModel::onClickLike
                    vModelOnClickLikeAndroidViewViewOnClickListener = (((mVModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mVModelOnClickLikeAndroidViewViewOnClickListener = new mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl()) : mVModelOnClickLikeAndroidViewViewOnClickListener).setValue(vModel));
                    // read vModel::onClickLikeProfile
                    vModelOnClickLikeProfileAndroidViewViewOnClickListener = (((mVModelOnClickLikeProfileAndroidViewViewOnClickListener == null) ? (mVModelOnClickLikeProfileAndroidViewViewOnClickListener = new mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl1()) : mVModelOnClickLikeProfileAndroidViewViewOnClickListener).setValue(vModel));
                    // read vModel::onClickSkipSeconds
                    vModelOnClickSkipSecondsAndroidViewViewOnClickListener = (((mVModelOnClickSkipSecondsAndroidViewViewOnClickListener == null) ? (mVModelOnClickSkipSecondsAndroidViewViewOnClickListener = new mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl2()) : mVModelOnClickSkipSecondsAndroidViewViewOnClickListener).setValue(vModel));
                    // read vModel::onClickEditoBanner
                    vModelOnClickEditoBannerAndroidViewViewOnClickListener = (((mVModelOnClickEditoBannerAndroidViewViewOnClickListener == null) ? (mVModelOnClickEditoBannerAndroidViewViewOnClickListener = new mobi.zalmerix.skyrockfmbinding.HomeFragmentBindingImpl.OnClickListenerImpl3()) : mVModelOnClickEditoBannerAndroidViewViewOnClickListener).setValue(vModel));
                }
            }
            // The program title text goes to txtProgramTitle, which also carries the fixed
            // callback 1 that calls onClickProgramTitle.
            if ((dirtyFlags & 0x1800200L) != 0) {

                    if (vModel != null) {
                        // read vModel.programTitle
                        vModelProgramTitle = vModel.getProgramTitle();
                    }
                    updateLiveDataRegistration(9, vModelProgramTitle);


                    if (vModelProgramTitle != null) {
                        // read vModel.programTitle.getValue()
                        vModelProgramTitleGetValue = vModelProgramTitle.getValue();
                    }
            }
            // The next-track values come from a chain: entry, then formattedArtists and track,
            // then the track's title and coverUri. A null at any step leaves every later value
            // null, so the image load and texts receive null rather than throwing.
            if ((dirtyFlags & 0x1800400L) != 0) {

                    if (vModel != null) {
                        // read vModel.nextTrack
                        vModelNextTrack = vModel.getNextTrack();
                    }
                    updateLiveDataRegistration(10, vModelNextTrack);


                    if (vModelNextTrack != null) {
                        // read vModel.nextTrack.getValue()
                        vModelNextTrackGetValue = vModelNextTrack.getValue();
                    }


                    if (vModelNextTrackGetValue != null) {
                        // read vModel.nextTrack.getValue().formattedArtists
                        vModelNextTrackGetValueFormattedArtists = vModelNextTrackGetValue.getFormattedArtists();
                        // read vModel.nextTrack.getValue().track
                        vModelNextTrackGetValueTrack = vModelNextTrackGetValue.getTrack();
                    }


                    if (vModelNextTrackGetValueTrack != null) {
                        // read vModel.nextTrack.getValue().track.title
                        vModelNextTrackGetValueTrackTitle = vModelNextTrackGetValueTrack.getTitle();
                        // read vModel.nextTrack.getValue().track.coverUri
                        vModelNextTrackGetValueTrackCoverUri = vModelNextTrackGetValueTrack.getCoverUri();
                    }
            }
            // Buffering swaps the two play controls. True shows prgPlayPause and makes
            // btnPlayPause INVISIBLE. False or null hides prgPlayPause with GONE and shows the
            // button. Each view also has its own fixed click callback: the button calls
            // onClickPlayStop, the progress bar calls onClickStop.
            if ((dirtyFlags & 0x1800800L) != 0) {

                    if (vModel != null) {
                        // read vModel.buffering
                        vModelBuffering = vModel.getBuffering();
                    }
                    updateLiveDataRegistration(11, vModelBuffering);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.buffering.getValue())
                    safeUnboxVModelBufferingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelBuffering != null ? vModelBuffering.getValue() : null);
                if((dirtyFlags & 0x1800800L) != 0) {
                    if(safeUnboxVModelBufferingGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000002000000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.buffering.getValue()) ? VISIBLE : GONE
                vModelBufferingPrgPlayPauseVisibility = ((safeUnboxVModelBufferingGetValue) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.buffering.getValue()) ? INVISIBLE : VISIBLE
                vModelBufferingBtnPlayPauseVisibility = ((safeUnboxVModelBufferingGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // The secondary title is written to txtArtist, not to a view with a matching name.
            if ((dirtyFlags & 0x1801000L) != 0) {

                    if (vModel != null) {
                        // read vModel.secondaryTitle
                        vModelSecondaryTitle = vModel.getSecondaryTitle();
                    }
                    updateLiveDataRegistration(12, vModelSecondaryTitle);


                    if (vModelSecondaryTitle != null) {
                        // read vModel.secondaryTitle.getValue()
                        vModelSecondaryTitleGetValue = vModelSecondaryTitle.getValue();
                    }
            }
            // One nullable episode value decides which controls are shown. Present: imgReplays,
            // seekBar, both skip buttons, txtDuration and txtPosition are VISIBLE, rvCovers and
            // rvRadios are GONE, and imageView5 is INVISIBLE. Null: the reverse, with imageView5
            // VISIBLE and the covers and radios lists back.
            if ((dirtyFlags & 0x1802000L) != 0) {

                    if (vModel != null) {
                        // read vModel.replayEpisode
                        vModelReplayEpisode = vModel.getReplayEpisode();
                    }
                    updateLiveDataRegistration(13, vModelReplayEpisode);


                    if (vModelReplayEpisode != null) {
                        // read vModel.replayEpisode.getValue()
                        vModelReplayEpisodeGetValue = vModelReplayEpisode.getValue();
                    }


                    // cover600 and isDownloaded are read only for a present episode. A null
                    // episode therefore leaves isDownloaded false, and the download button shows
                    // telecharger_off.
                    if (vModelReplayEpisodeGetValue != null) {
                        // read vModel.replayEpisode.getValue().cover600
                        vModelReplayEpisodeGetValueCover600 = vModelReplayEpisodeGetValue.getCover600();
                        // read vModel.replayEpisode.getValue().isDownloaded
                        vModelReplayEpisodeGetValueIsDownloaded = vModelReplayEpisodeGetValue.isDownloaded();
                    }
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(vModelReplayEpisodeGetValueIsDownloaded) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }


                    // read (vModel.replayEpisode.getValue()) == (null)
                    vModelReplayEpisodeGetValueNull = (vModelReplayEpisodeGetValue) == (null);
                    // read (vModel.replayEpisode.getValue()) != (null)
                    vModelReplayEpisodeGetValueNotNull = (vModelReplayEpisodeGetValue) != (null);
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(vModelReplayEpisodeGetValueNull) {
                            dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                if((dirtyFlags & 0x1802000L) != 0) {
                    if(vModelReplayEpisodeGetValueNotNull) {
                            dirtyFlags |= 0x4000040000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000020000000000L;
                    }
                }

                // The download icon reflects isDownloaded, while btnDownload's visibility comes
                // separately from showReplayDownload, and its progress indicator comes from
                // replayDownloading.
                if (vModelReplayEpisodeGetValueIsDownloaded) {
                    vModelReplayEpisodeBtnDownloadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDownload.getContext(), R.drawable.telecharger_on);
                }
                else {
                    vModelReplayEpisodeBtnDownloadDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnDownload.getContext(), R.drawable.telecharger_off);
                }

                // read (vModel.replayEpisode.getValue() == null) ? VISIBLE : INVISIBLE
                vModelReplayEpisodeNullVisibleInvisible = ((vModelReplayEpisodeGetValueNull) ? (View.VISIBLE) : (View.INVISIBLE));
                // read (vModel.replayEpisode.getValue() != null) ? GONE : VISIBLE
                vModelReplayEpisodeNotNullGoneVisible = ((vModelReplayEpisodeGetValueNotNull) ? (View.GONE) : (View.VISIBLE));
                // read (vModel.replayEpisode.getValue() != null) ? VISIBLE : GONE
                vModelReplayEpisodeNotNullVisibleGone = ((vModelReplayEpisodeGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // The replay group's title and visibility both go to txtReplayGroup. It is shown only
            // while a group value exists, and its title is read only in that case.
            if ((dirtyFlags & 0x1804000L) != 0) {

                    if (vModel != null) {
                        // read vModel.replayGroup
                        vModelReplayGroup = vModel.getReplayGroup();
                    }
                    updateLiveDataRegistration(14, vModelReplayGroup);


                    if (vModelReplayGroup != null) {
                        // read vModel.replayGroup.getValue()
                        vModelReplayGroupGetValue = vModelReplayGroup.getValue();
                    }


                if (vModelReplayGroupGetValue != null) {
                    // read vModel.replayGroup.getValue().title
                    vModelReplayGroupGetValueTitle = vModelReplayGroupGetValue.getTitle();
                }
                    // read (vModel.replayGroup.getValue()) != (null)
                    vModelReplayGroupGetValueNotNull = (vModelReplayGroupGetValue) != (null);
                if((dirtyFlags & 0x1804000L) != 0) {
                    if(vModelReplayGroupGetValueNotNull) {
                            dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000000000L;
                    }
                }


                // read (vModel.replayGroup.getValue()) != (null) ? VISIBLE : GONE
                vModelReplayGroupVisibility = ((vModelReplayGroupGetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // imgLiked1 shows only while likeProfileUrl1 holds a non-null string. The same URL is
            // handed to SFMViewModel.loadImage, even when null.
            if ((dirtyFlags & 0x1808000L) != 0) {

                    if (vModel != null) {
                        // read vModel.likeProfileUrl1
                        vModelLikeProfileUrl1 = vModel.getLikeProfileUrl1();
                    }
                    updateLiveDataRegistration(15, vModelLikeProfileUrl1);


                    if (vModelLikeProfileUrl1 != null) {
                        // read vModel.likeProfileUrl1.getValue()
                        vModelLikeProfileUrl1GetValue = vModelLikeProfileUrl1.getValue();
                    }


                    // read (vModel.likeProfileUrl1.getValue()) != (null)
                    vModelLikeProfileUrl1GetValueNotNull = (vModelLikeProfileUrl1GetValue) != (null);
                if((dirtyFlags & 0x1808000L) != 0) {
                    if(vModelLikeProfileUrl1GetValueNotNull) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                // read (vModel.likeProfileUrl1.getValue()) != (null) ? VISIBLE : GONE
                vModelLikeProfileUrl1Visibility = ((vModelLikeProfileUrl1GetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // All four banner fields come from one Article. The category title needs a second null
            // check because the category itself may be absent. A missing article leaves title,
            // URL, picture and category text all null.
            if ((dirtyFlags & 0x1810000L) != 0) {

                    if (vModel != null) {
                        // read vModel.editoBanner
                        vModelEditoBanner = vModel.getEditoBanner();
                    }
                    updateLiveDataRegistration(16, vModelEditoBanner);


                    if (vModelEditoBanner != null) {
                        // read vModel.editoBanner.getValue()
                        vModelEditoBannerGetValue = vModelEditoBanner.getValue();
                    }


                    if (vModelEditoBannerGetValue != null) {
                        // read vModel.editoBanner.getValue().category
                        vModelEditoBannerGetValueCategory = vModelEditoBannerGetValue.getCategory();
                        // read vModel.editoBanner.getValue().title
                        vModelEditoBannerGetValueTitle = vModelEditoBannerGetValue.getTitle();
                        // read vModel.editoBanner.getValue().url
                        vModelEditoBannerGetValueUrl = vModelEditoBannerGetValue.getUrl();
                        // read vModel.editoBanner.getValue().pictureUrl
                        vModelEditoBannerGetValuePictureUrl = vModelEditoBannerGetValue.getPictureUrl();
                    }


                    if (vModelEditoBannerGetValueCategory != null) {
                        // read vModel.editoBanner.getValue().category.title
                        vModelEditoBannerGetValueCategoryTitle = vModelEditoBannerGetValueCategory.getTitle();
                    }
            }
            // The banner's visibility is observed separately from its content. A visibility change
            // therefore does not reload the image or texts, and a new article does not change
            // visibility.
            if ((dirtyFlags & 0x1820000L) != 0) {

                    if (vModel != null) {
                        // read vModel.editoBannerVisible
                        vModelEditoBannerVisible = vModel.getEditoBannerVisible();
                    }
                    updateLiveDataRegistration(17, vModelEditoBannerVisible);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.editoBannerVisible.getValue())
                    safeUnboxVModelEditoBannerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEditoBannerVisible != null ? vModelEditoBannerVisible.getValue() : null);
                if((dirtyFlags & 0x1820000L) != 0) {
                    if(safeUnboxVModelEditoBannerVisibleGetValue) {
                            dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }


                // read ... ? VISIBLE : GONE
                vModelEditoBannerVisibility = ((safeUnboxVModelEditoBannerVisibleGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // enableTelex only toggles textView48 between VISIBLE and INVISIBLE. Its text comes
            // from telexHint in a separate section.
            if ((dirtyFlags & 0x1840000L) != 0) {

                    if (vModel != null) {
                        // read vModel.enableTelex
                        vModelEnableTelex = vModel.getEnableTelex();
                    }
                    updateLiveDataRegistration(18, vModelEnableTelex);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.enableTelex.getValue())
                    safeUnboxVModelEnableTelexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnableTelex != null ? vModelEnableTelex.getValue() : null);
                if((dirtyFlags & 0x1840000L) != 0) {
                    if(safeUnboxVModelEnableTelexGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.enableTelex.getValue()) ? VISIBLE : INVISIBLE
                vModelEnableTelexVisibility = ((safeUnboxVModelEnableTelexGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Controls textView4862, whose fixed callback 10 calls onClickBackToLive. Hidden uses
            // INVISIBLE, so the layout does not shift.
            if ((dirtyFlags & 0x1880000L) != 0) {

                    if (vModel != null) {
                        // read vModel.showBackToLiveButton
                        vModelShowBackToLiveButton = vModel.getShowBackToLiveButton();
                    }
                    updateLiveDataRegistration(19, vModelShowBackToLiveButton);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showBackToLiveButton.getValue())
                    safeUnboxVModelShowBackToLiveButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowBackToLiveButton != null ? vModelShowBackToLiveButton.getValue() : null);
                if((dirtyFlags & 0x1880000L) != 0) {
                    if(safeUnboxVModelShowBackToLiveButtonGetValue) {
                            dirtyFlags |= 0x400000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showBackToLiveButton.getValue()) ? VISIBLE : INVISIBLE
                vModelShowBackToLiveButtonVisibility = ((safeUnboxVModelShowBackToLiveButtonGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Same handling as likeProfileUrl1, applied to imgLiked2. Both images share one click
            // listener in the apply phase.
            if ((dirtyFlags & 0x1900000L) != 0) {

                    if (vModel != null) {
                        // read vModel.likeProfileUrl2
                        vModelLikeProfileUrl2 = vModel.getLikeProfileUrl2();
                    }
                    updateLiveDataRegistration(20, vModelLikeProfileUrl2);


                    if (vModelLikeProfileUrl2 != null) {
                        // read vModel.likeProfileUrl2.getValue()
                        vModelLikeProfileUrl2GetValue = vModelLikeProfileUrl2.getValue();
                    }


                    // read (vModel.likeProfileUrl2.getValue()) != (null)
                    vModelLikeProfileUrl2GetValueNotNull = (vModelLikeProfileUrl2GetValue) != (null);
                if((dirtyFlags & 0x1900000L) != 0) {
                    if(vModelLikeProfileUrl2GetValueNotNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                // read (vModel.likeProfileUrl2.getValue()) != (null) ? VISIBLE : GONE
                vModelLikeProfileUrl2Visibility = ((vModelLikeProfileUrl2GetValueNotNull) ? (View.VISIBLE) : (View.GONE));
            }
            // The telex hint string becomes textView48's text. That view's click goes to
            // onClickStudioMessage through callback 9.
            if ((dirtyFlags & 0x1a00000L) != 0) {

                    if (vModel != null) {
                        // read vModel.telexHint
                        vModelTelexHint = vModel.getTelexHint();
                    }
                    updateLiveDataRegistration(21, vModelTelexHint);


                    if (vModelTelexHint != null) {
                        // read vModel.telexHint.getValue()
                        vModelTelexHintGetValue = vModelTelexHint.getValue();
                    }
            }
            // enableLike hides btnLike with INVISIBLE rather than removing it. The icon choice
            // from titleLiked still applies when the button is shown again.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                    if (vModel != null) {
                        // read vModel.enableLike
                        vModelEnableLike = vModel.getEnableLike();
                    }
                    updateLiveDataRegistration(22, vModelEnableLike);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.enableLike.getValue())
                    safeUnboxVModelEnableLikeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnableLike != null ? vModelEnableLike.getValue() : null);
                if((dirtyFlags & 0x1c00000L) != 0) {
                    if(safeUnboxVModelEnableLikeGetValue) {
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000000000L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.enableLike.getValue()) ? VISIBLE : INVISIBLE
                vModelEnableLikeVisibility = ((safeUnboxVModelEnableLikeGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        // Runs only on flag 24, the constructor's or a later invalidateAll. These callbacks read
        // mVModel at click time, so they never need re-attaching when the model changes.
        if ((dirtyFlags & 0x1000000L) != 0) {

            this.btnAlarm.setOnClickListener(mCallback116);
            this.btnDownload.setOnClickListener(mCallback117);
            this.btnMoreSponsorNews.setOnClickListener(mCallback125);
            this.btnNext.setOnClickListener(mCallback120);
            this.btnPlayPause.setOnClickListener(mCallback118);
            this.btnPrevious.setOnClickListener(mCallback121);
            this.imageView5.setOnClickListener(mCallback122);
            this.prgPlayPause.setOnClickListener(mCallback119);
            this.textView48.setOnClickListener(mCallback123);
            this.textView4862.setOnClickListener(mCallback124);
            this.txtProgramTitle.setOnClickListener(mCallback115);
        }
        // Applies the replay-episode values as one group so the player controls and the cover
        // lists never disagree. loadImage receives cover600 even when the episode is null.
        if ((dirtyFlags & 0x1802000L) != 0) {

            this.btnDownload.setImageDrawable(vModelReplayEpisodeBtnDownloadDrawable);
            this.imageView5.setVisibility(vModelReplayEpisodeNullVisibleInvisible);
            this.imgReplays.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgReplays, vModelReplayEpisodeGetValueCover600);
            this.rvCovers.setVisibility(vModelReplayEpisodeNotNullGoneVisible);
            this.rvRadios.setVisibility(vModelReplayEpisodeNotNullGoneVisible);
            this.seekBar.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
            this.skipBackward.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
            this.skipForward.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
            this.txtDuration.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
            this.txtPosition.setVisibility(vModelReplayEpisodeNotNullVisibleGone);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

            this.btnDownload.setVisibility(vModelShowReplayDownloadVisibility);
        }
        // Only the icon changes here. Visibility is applied by the next block under the enableLike
        // mask.
        if ((dirtyFlags & 0x1800010L) != 0) {

            this.btnLike.setImageDrawable(vModelTitleLikedBtnLikeDrawable);
        }
        if ((dirtyFlags & 0x1c00000L) != 0) {

            this.btnLike.setVisibility(vModelEnableLikeVisibility);
        }
        // All three views get the same selector id as their tag. A null titleSelectorId clears
        // those tags.
        if ((dirtyFlags & 0x1800040L) != 0) {

            this.btnLike.setTag(vModelTitleSelectorIdGetValue);
            this.imgLiked1.setTag(vModelTitleSelectorIdGetValue);
            this.imgLiked2.setTag(vModelTitleSelectorIdGetValue);
        }
        // imgLiked1 and imgLiked2 share one profile listener, and skipBackward and skipForward
        // share one skip listener. Each handler receives the clicked view, which is the only thing
        // telling the paired views apart. A null model sets null listeners on all six views.
        if ((dirtyFlags & 0x1800000L) != 0) {

            this.btnLike.setOnClickListener(vModelOnClickLikeAndroidViewViewOnClickListener);
            this.clBandeauEdito.setOnClickListener(vModelOnClickEditoBannerAndroidViewViewOnClickListener);
            this.imgLiked1.setOnClickListener(vModelOnClickLikeProfileAndroidViewViewOnClickListener);
            this.imgLiked2.setOnClickListener(vModelOnClickLikeProfileAndroidViewViewOnClickListener);
            this.skipBackward.setOnClickListener(vModelOnClickSkipSecondsAndroidViewViewOnClickListener);
            this.skipForward.setOnClickListener(vModelOnClickSkipSecondsAndroidViewViewOnClickListener);
        }
        // Both views follow the news value, so the "more" button appears together with the news
        // list and not with the sponsors block.
        if ((dirtyFlags & 0x1800004L) != 0) {

            this.btnMoreSponsorNews.setVisibility(vModelNewsVisibility);
            this.rvNews.setVisibility(vModelNewsVisibility);
        }
        // Label and container come from the same sponsors value. A null newsMetas can therefore
        // show clSponsors with a null button label.
        if ((dirtyFlags & 0x1800080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMoreSponsorNews, vModelSponsorsGetValueNewsMetasButtonLabel);
            this.clSponsors.setVisibility(vModelSponsorsVisibility);
        }
        // Description, padding and icon all come from the same playing value computed above, so
        // the three stay consistent on each pass.
        if ((dirtyFlags & 0x1800100L) != 0) {

            if (android.os.Build.VERSION.SDK_INT >= 4) {
                this.btnPlayPause.setContentDescription(vModelPlayingBtnPlayPauseContentDescription);
            }
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.btnPlayPause, vModelPlayingBtnPlayPausePaddingStart);
            this.btnPlayPause.setImageDrawable(vModelPlayingBtnPlayPauseDrawable);
        }
        // Both visibilities are written in the same block so the button and the progress bar
        // switch at the same moment.
        if ((dirtyFlags & 0x1800800L) != 0) {

            this.btnPlayPause.setVisibility(vModelBufferingBtnPlayPauseVisibility);
            this.prgPlayPause.setVisibility(vModelBufferingPrgPlayPauseVisibility);
        }
        // The article URL is kept as clBandeauEdito's tag, and that view is handed to the banner
        // click listener. The picture goes through SFMViewModel.loadImage, title text to
        // textView50 and category title to textView51.
        if ((dirtyFlags & 0x1810000L) != 0) {

            this.clBandeauEdito.setTag(vModelEditoBannerGetValueUrl);
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgBandeau, vModelEditoBannerGetValuePictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView50, vModelEditoBannerGetValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView51, vModelEditoBannerGetValueCategoryTitle);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

            this.clBandeauEdito.setVisibility(vModelEditoBannerVisibility);
        }
        // The alarm indicator is the only view driven by showAlarmActiveIndicator; btnAlarm itself
        // always stays clickable.
        if ((dirtyFlags & 0x1800001L) != 0) {

            this.imgAlarmIndicator.setVisibility(vModelShowAlarmActiveIndicatorVisibility);
        }
        // The profile image is loaded before its visibility is set. A null URL still reaches
        // loadImage and the view becomes GONE.
        if ((dirtyFlags & 0x1808000L) != 0) {

            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgLiked1, vModelLikeProfileUrl1GetValue);
            this.imgLiked1.setVisibility(vModelLikeProfileUrl1Visibility);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgLiked2, vModelLikeProfileUrl2GetValue);
            this.imgLiked2.setVisibility(vModelLikeProfileUrl2Visibility);
        }
        // Cover, artists and title all come from the one next-track entry read in this pass. A
        // missing entry or track sends null to all three.
        if ((dirtyFlags & 0x1800400L) != 0) {

            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgNextTrack, vModelNextTrackGetValueTrackCoverUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNextArtist, vModelNextTrackGetValueFormattedArtists);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtNextTitle, vModelNextTrackGetValueTrackTitle);
        }
        // Only prgDownload reacts to replayDownloading; btnDownload's icon and visibility are set
        // elsewhere.
        if ((dirtyFlags & 0x1800020L) != 0) {

            this.prgDownload.setVisibility(vModelReplayDownloadingVisibility);
        }
        // textView48 is written by two separate blocks: text from telexHint here, and visibility
        // from enableTelex next. Either can change without the other.
        if ((dirtyFlags & 0x1a00000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView48, vModelTelexHintGetValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0) {

            this.textView48.setVisibility(vModelEnableTelexVisibility);
        }
        // Hides with INVISIBLE, matching the computed value, so the layout keeps the button's
        // space.
        if ((dirtyFlags & 0x1880000L) != 0) {

            this.textView4862.setVisibility(vModelShowBackToLiveButtonVisibility);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtist, vModelSecondaryTitleGetValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtProgramTitle, vModelProgramTitleGetValue);
        }
        // Text and visibility come from the same replay group. When it is null, the text is null
        // and the view is GONE.
        if ((dirtyFlags & 0x1804000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReplayGroup, vModelReplayGroupGetValueTitle);
            this.txtReplayGroup.setVisibility(vModelReplayGroupVisibility);
        }
        // Last write of the pass. Apply blocks are independent, so their order here does not
        // change the result.
        if ((dirtyFlags & 0x1800008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, vModelMainTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        mobi.zalmerix.skyrockfm.ui.home.HomeViewModel vModel = mVModel;

        // The model is read once into a local before the switch, so one click acts on a single
        // model even if it is replaced concurrently. Every branch checks for null, so clicks that
        // arrive before a model is bound do nothing. Ids match the callbacks built in the
        // constructor.
        switch(sourceId) {
            // Id 1 comes from txtProgramTitle.
            case 1: {
                if (vModel != null) {
                    vModel.onClickProgramTitle();
                }
                break;
            }
            // Id 2 comes from btnAlarm.
            case 2: {
                if (vModel != null) {
                    vModel.onClickAlarm();
                }
                break;
            }
            // Id 3 comes from btnDownload.
            case 3: {
                if (vModel != null) {
                    vModel.onClickDownloadReplay();
                }
                break;
            }
            // Id 4 comes from btnPlayPause, which is visible while not buffering.
            case 4: {
                if (vModel != null) {
                    vModel.onClickPlayStop();
                }
                break;
            }
            // Id 5 comes from prgPlayPause, which is visible only while buffering. A click there
            // calls onClickStop rather than onClickPlayStop.
            case 5: {
                if (vModel != null) {
                    vModel.onClickStop();
                }
                break;
            }
            // Id 6 comes from btnNext.
            case 6: {
                if (vModel != null) {
                    vModel.onClickNextFromPlayerMaximized();
                }
                break;
            }
            // Id 7 comes from btnPrevious.
            case 7: {
                if (vModel != null) {
                    vModel.onClickPreviousFromPlayerMaximized();
                }
                break;
            }
            // Id 8 comes from imageView5, which is visible only when no replay episode is set.
            case 8: {
                if (vModel != null) {
                    vModel.onClickRecentSounds();
                }
                break;
            }
            // Id 9 comes from textView48, the telex view.
            case 9: {
                if (vModel != null) {
                    vModel.onClickStudioMessage();
                }
                break;
            }
            // Id 10 comes from textView4862.
            case 10: {
                if (vModel != null) {
                    vModel.onClickBackToLive();
                }
                break;
            }
            // Id 11 comes from btnMoreSponsorNews.
            case 11: {
                if (vModel != null) {
                    vModel.onClickMoreSponsorNews();
                }
                break;
            }
        }
    }
    // Listener Stubs
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to; it is replaced on each setValue call.
         */
        private mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value;
        /**
         * Returning null for a null model lets the caller assign the result straight to a view as
         * its listener. The view then ends up with no listener rather than one pointing nowhere.
         * The model is stored before the check either way.
         */
        public OnClickListenerImpl setValue(mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view itself, btnLike, whose tag holds the current
            // titleSelectorId.
            this.value.onClickLike(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, bound to onClickLikeProfile and shared by imgLiked1 and
     * imgLiked2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value;
        /**
         * Returns null for a null model so that both profile images lose their listener together.
         */
        public OnClickListenerImpl1 setValue(mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked image view is forwarded; it tells imgLiked1 from imgLiked2, and each
            // carries the titleSelectorId tag.
            this.value.onClickLikeProfile(arg0); 
        }
    }
    /**
     * Same shape, bound to onClickSkipSeconds and shared by skipBackward and skipForward.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value;
        public OnClickListenerImpl2 setValue(mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, which tells the backward button from the forward one.
            this.value.onClickSkipSeconds(arg0); 
        }
    }
    /**
     * Same shape, bound to onClickEditoBanner and attached to clBandeauEdito.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value;
        public OnClickListenerImpl3 setValue(mobi.zalmerix.skyrockfm.ui.home.HomeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The forwarded view is clBandeauEdito, whose tag holds the banner article's URL from
            // the last pass.
            this.value.onClickEditoBanner(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Both words start as all ones. The constructor's invalidateAll then sets mDirtyFlags to flag
     * 24 alone and zeroes this word. hasPendingBindings tests both words, and executeBindings
     * clears both.
     */
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.showAlarmActiveIndicator
        flag 1 (0x2L): vModel.showReplayDownload
        flag 2 (0x4L): vModel.news
        flag 3 (0x8L): vModel.mainTitle
        flag 4 (0x10L): vModel.titleLiked
        flag 5 (0x20L): vModel.replayDownloading
        flag 6 (0x40L): vModel.titleSelectorId
        flag 7 (0x80L): vModel.sponsors
        flag 8 (0x100L): vModel.playing
        flag 9 (0x200L): vModel.programTitle
        flag 10 (0x400L): vModel.nextTrack
        flag 11 (0x800L): vModel.buffering
        flag 12 (0x1000L): vModel.secondaryTitle
        flag 13 (0x2000L): vModel.replayEpisode
        flag 14 (0x4000L): vModel.replayGroup
        flag 15 (0x8000L): vModel.likeProfileUrl1
        flag 16 (0x10000L): vModel.editoBanner
        flag 17 (0x20000L): vModel.editoBannerVisible
        flag 18 (0x40000L): vModel.enableTelex
        flag 19 (0x80000L): vModel.showBackToLiveButton
        flag 20 (0x100000L): vModel.likeProfileUrl2
        flag 21 (0x200000L): vModel.telexHint
        flag 22 (0x400000L): vModel.enableLike
        flag 23 (0x800000L): vModel
        flag 24 (0x1000000L): null
    flag mapping end*/
}
