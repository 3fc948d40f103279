/*
 * Binds a MainActivityViewModel to the maximized player screen through the AndroidX data binding
 * library. It locates the layout's views once, observes twenty-one LiveData properties of the view
 * model, and pushes their values into images, texts, visibilities and click listeners. A LiveData
 * change, a view model swap or a full invalidation raises a bit in mDirtyFlags through
 * onFieldChange, setVModel or invalidateAll. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match them. Clicks return either through twelve numbered
 * callbacks handled in _internalCallbackOnClick or through four small listener classes holding the
 * view model, and both paths end in view model methods.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import mobi.zalmerix.skyrockfm.entity.Actus;
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode;
import mobi.zalmerix.skyrockfm.entity.ReplayGroup;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Track;
import mobi.zalmerix.skyrockfm.entity.Webradio;
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList;
import mobi.zalmerix.skyrockfm.ui.SFMViewModel;
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;

import org.koin.android.R;

/**
 * Implements the callback Listener interface so that each numbered OnClickListener built in the
 * constructor with this binding and a number from 1 to 12 can hand its clicks back to
 * _internalCallbackOnClick with that number.
 */
public class PlayerMaxiActivityBindingImpl extends PlayerMaxiActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of layout views that carry no binding expression to their slots in the bindings
     * array, 34 through 42. mapBindings uses the map to find these views by id, while slots 0 to
     * 33 are filled from the views the constructor clears tags on.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here must match the indices the private constructor casts. For example,
        // slot 40 is read there as the MediaRouteButton and slot 41 as the ViewPager2.
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.scrollView, 34);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.guideline3, 35);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.vPlayerTopBackground, 36);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.clNextTrackInfo, 37);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtNext, 38);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.clCommands, 39);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.btnMediaRoute, 40);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.vpSponsors, 41);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.llDotsSponsors, 42);
    }
    // listeners
    private OnClickListenerImpl mVModelOnClickLikeAndroidViewViewOnClickListener;
    /**
     * The four listener holders are created lazily in executeBindings the first time a non-null
     * view model is bound, and are then reused. Each swap of the view model only replaces the
     * reference stored in them by setValue.
     */
    private OnClickListenerImpl1 mVModelOnClickLikeProfileAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVModelOnClickSkipSecondsAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVModelOnClickPlayerMaxiAndroidViewViewOnClickListener;
    /**
     * Twelve click listeners, each built in the constructor with a fixed number from 1 to 12. They
     * look up mVModel only when clicked, so they are attached once under the full-invalidation bit
     * and never need rebinding when the view model changes.
     */
    @Nullable
    private final View.OnClickListener mCallback124;
    @Nullable
    private final View.OnClickListener mCallback125;
    @Nullable
    private final View.OnClickListener mCallback122;
    @Nullable
    private final View.OnClickListener mCallback123;
    @Nullable
    private final View.OnClickListener mCallback119;
    @Nullable
    private final View.OnClickListener mCallback128;
    @Nullable
    private final View.OnClickListener mCallback120;
    @Nullable
    private final View.OnClickListener mCallback129;
    @Nullable
    private final View.OnClickListener mCallback121;
    @Nullable
    private final View.OnClickListener mCallback126;
    @Nullable
    private final View.OnClickListener mCallback130;
    @Nullable
    private final View.OnClickListener mCallback127;

    /**
     * Walks the root view with mapBindings to collect the 43 view references this layout needs,
     * slots 0 to 42, and hands them to the private constructor.
     */
    public PlayerMaxiActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private PlayerMaxiActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 21 passed here is the number of observable local fields, ids 0 to 20, that
        // updateLiveDataRegistration and onFieldChange use. The views that follow are cast by
        // slot, so their order must match the superclass constructor's parameters, for example
        // slot 0 is the SwipeDownFrameLayout and slot 19 the SeekBar.
        super(bindingComponent, root, 21
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[21]
            , (mobi.zalmerix.skyrockfm.view.SFMRecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (mobi.zalmerix.skyrockfm.view.SFMRecyclerView) bindings[5]
            , (mobi.zalmerix.skyrockfm.view.SFMNestedScrollView) bindings[34]
            , (mobi.zalmerix.skyrockfm.view.SwipeDownFrameLayout) bindings[0]
            , (android.widget.SeekBar) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[36]
            , (androidx.viewpager2.widget.ViewPager2) bindings[41]
            );
        // Clears the tags that mapBindings relied on to locate these views. btnLike, imgLiked1 and
        // imgLiked2 later receive the title selector id as their tag during executeBindings.
        this.btnAlarm.setTag(null);
        this.btnDownload.setTag(null);
        this.btnLike.setTag(null);
        this.btnMinimize.setTag(null);
        this.btnMoreSponsorNews.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnPrevious.setTag(null);
        this.clPlayer.setTag(null);
        this.clSponsors.setTag(null);
        this.imageView5.setTag(null);
        this.imgLiked1.setTag(null);
        this.imgLiked2.setTag(null);
        this.imgNextTrack.setTag(null);
        this.imgReplays.setTag(null);
        this.prgDownload.setTag(null);
        this.prgPlayPause.setTag(null);
        this.rvCovers.setTag(null);
        this.rvNews.setTag(null);
        this.rvRadios.setTag(null);
        this.sdfLayout.setTag(null);
        this.seekBar.setTag(null);
        this.skipBackward.setTag(null);
        this.skipForward.setTag(null);
        this.textView48.setTag(null);
        this.textView4862.setTag(null);
        this.txtArtist.setTag(null);
        this.txtDuration.setTag(null);
        this.txtNextArtist.setTag(null);
        this.txtNextTitle.setTag(null);
        this.txtPosition.setTag(null);
        this.txtProgramTitle.setTag(null);
        this.txtReplayGroup.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback124 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback125 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback122 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback123 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback119 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback128 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 10);
        mCallback120 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback129 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 11);
        mCallback121 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback126 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback130 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 12);
        mCallback127 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        // Marks everything dirty and schedules the first binding pass. Without it the views would
        // keep their layout defaults, and none of the twelve numbered callbacks would be attached,
        // because executeBindings sets them only under the 0x400000 bit.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits, instead of OR-ing into them, with bit 22 alone. Every mask tested
     * in executeBindings includes 0x400000, so this single bit makes every block recompute its
     * value and re-register its LiveData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Asks the base class to schedule a binding pass, so the views change when executeBindings
        // runs rather than inside this call.
        requestRebind();
    }

    /**
     * Reports pending work when either flag word has any bit set. The words are read under the
     * same lock that the writers in the onChange handlers, setVModel and invalidateAll use.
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
     * Only variable id 1 is accepted, and it is taken as the view model. Any other id leaves the
     * binding untouched and returns false so the caller knows nothing was applied. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model before raising bit 21 (0x200000), so the next executeBindings
     * reads it. Every mask except the plain 0x400000 used for the numbered callbacks includes this
     * bit. A swap therefore re-reads all LiveData getters, re-registers their observers and
     * re-points the four holder listeners. notifyPropertyChanged(1) tells observers of this
     * binding that variable 1 changed.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData reports a change. localFieldId is the id that the matching
     * updateLiveDataRegistration call used in executeBindings, and the cast in each case must
     * agree with the type registered under that id. Returns true when a dirty bit was set, and
     * false for an id outside 0 to 20.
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
                return onChangeVModelNextTrack((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ScheduleEntry>) object, fieldId);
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
                return onChangeVModelEnableTelex((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeVModelShowBackToLiveButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeVModelLikeProfileUrl2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeVModelTelexHint((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeVModelEnableLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets the bit 1 shifted left by its local field id: id 0 here gives
     * 0x1, and the last, id 20, gives 0x100000. Only fieldId 0 counts as a change, and any other
     * fieldId returns false without marking anything.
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
    private boolean onChangeVModelShowReplayDownload(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowReplayDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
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
    /**
     * Sponsors is local id 7, bit 0x80. executeBindings reads it under mask 0x600080, where it
     * drives the visibility of clSponsors and the text of btnMoreSponsorNews.
     */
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
     * Playing is local id 8, bit 0x100. One change to it updates three properties of btnPlayPause
     * together: its drawable, its start padding and its content description.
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
    private boolean onChangeVModelNextTrack(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ScheduleEntry> VModelNextTrack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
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
     * The replay episode is local id 13, bit 0x2000. Its mask 0x602000 guards the largest group of
     * view updates, which switches the screen between live and replay layouts.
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
    private boolean onChangeVModelEnableTelex(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableTelex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Back-to-live is local id 17, bit 0x20000. It only affects the visibility of textView4862.
     */
    private boolean onChangeVModelShowBackToLiveButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowBackToLiveButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLikeProfileUrl2(androidx.lifecycle.MutableLiveData<java.lang.String> VModelLikeProfileUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTelexHint(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTelexHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEnableLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass in two phases. First, each dirty group fetches its LiveData from the
     * view model, re-registers it under its local id and derives plain values. Second, the pass
     * writes those values into the views under the same masks. Each mask joins a field's own bit
     * with bit 21 (view model set) and bit 22 (invalidate all); for playing, 0x600100 = 0x400000 |
     * 0x200000 | 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the bits and clears both words under the lock. A LiveData change
        // that arrives while this pass runs then sets fresh bits for a later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Reads the view model once for the whole pass. A null view model leaves every LiveData
        // null, so booleans fall to false, strings to null and visibilities to their false branch.
        // For example, the alarm then shows reveil_home_off and btnDownload is INVISIBLE.
        MainActivityViewModel vModel = mVModel;
        // These defaults stand for any value whose block does not run. Each one is written to a
        // view only under the same mask as the block that computes it, so a default is never
        // pushed over a value that did not change.
        Drawable alarmDrawable = null;
        int downloadVisibility = 0;
        OnClickListenerImpl likeListener = null;
        OnClickListenerImpl1 likeProfileListener = null;
        OnClickListenerImpl2 skipSecondsListener = null;
        OnClickListenerImpl3 playerMaxiListener = null;
        int minimizeVisibility = 0;
        int newsVisibility = 0;
        String mainTitle = null;
        Drawable likeDrawable = null;
        String likeContentDescription = null;
        int downloadingVisibility = 0;
        String titleSelectorId = null;
        String sponsorsButtonLabel = null;
        int sponsorsVisibility = 0;
        Drawable playPauseDrawable = null;
        float playPausePaddingStart = 0.0F;
        String playPauseContentDescription = null;
        String programTitle = null;
        String nextTrackArtists = null;
        String nextTrackTitle = null;
        String nextTrackCoverUri = null;
        int bufferingVisibility = 0;
        int playPauseVisibility = 0;
        String secondaryTitle = null;
        Drawable downloadDrawable = null;
        String replayCover = null;
        int liveOnlyVisibility = 0;
        int liveCoversVisibility = 0;
        int replayControlsVisibility = 0;
        String replayGroupTitle = null;
        int replayGroupVisibility = 0;
        String likeProfileUrl1 = null;
        int likedProfile1Visibility = 0;
        int telexVisibility = 0;
        int backToLiveVisibility = 0;
        String likeProfileUrl2 = null;
        int likedProfile2Visibility = 0;
        String telexHint = null;
        int likeVisibility = 0;

        // The outer guard covers bits 0 to 22. The blocks inside only compute values, and no view
        // is touched until the second phase below.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // This block runs when the alarm LiveData fires, and also when the view model is
            // replaced or everything is invalidated. In those two cases updateLiveDataRegistration
            // makes the new view model's LiveData take over local id 0 from the old one. safeUnbox
            // turns a null Boolean into false.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<Boolean> vModelShowAlarmActiveIndicator = null;
                if (vModel != null) {
                    vModelShowAlarmActiveIndicator = vModel.getShowAlarmActiveIndicator();
                }
                updateLiveDataRegistration(0, vModelShowAlarmActiveIndicator);
                boolean showAlarmActive = ViewDataBinding.safeUnbox(vModelShowAlarmActiveIndicator != null
                        ? vModelShowAlarmActiveIndicator.getValue() : null);
                if ((dirtyFlags & 0x600001L) != 0) {
                    dirtyFlags |= showAlarmActive ? 0x10000000000L : 0x8000000000L;
                }
                // The drawable is loaded through AppCompatResources with the button's own context,
                // which also handles vector drawables on older platform versions.
                Context context = btnAlarm.getContext();
                alarmDrawable = AppCompatResources.getDrawable(context, showAlarmActive
                        ? mobi.zalmerix.ZalmerixFM.R.drawable.reveil_home_on
                        : mobi.zalmerix.ZalmerixFM.R.drawable.reveil_home_off);
            }
            // When hidden, the download button uses INVISIBLE rather than GONE, so it keeps its
            // space in the layout. For example, false gives INVISIBLE and true gives VISIBLE.
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<Boolean> vModelShowReplayDownload = null;
                if (vModel != null) {
                    vModelShowReplayDownload = vModel.getShowReplayDownload();
                }
                updateLiveDataRegistration(1, vModelShowReplayDownload);
                boolean showReplayDownload = ViewDataBinding.safeUnbox(vModelShowReplayDownload != null
                        ? vModelShowReplayDownload.getValue() : null);
                if ((dirtyFlags & 0x600002L) != 0) {
                    dirtyFlags |= showReplayDownload ? 0x40000000L : 0x20000000L;
                }
                downloadVisibility = showReplayDownload ? View.VISIBLE : View.INVISIBLE;
            }
            // Guarded only by bits 21 and 22, because isTablet840dp is a plain getter and not
            // LiveData. It is re-read only when the view model is set or everything is
            // invalidated. With a null view model, tablet840dp is false, the minimize button is
            // VISIBLE and all four holder listeners stay null.
            if ((dirtyFlags & 0x600000L) != 0) {
                boolean tablet840dp = false;
                if (vModel != null) {
                    tablet840dp = vModel.isTablet840dp();
                    // Each holder is created once and then reused. setValue stores the current
                    // view model and returns the holder itself, or null when the view model is
                    // null, which later detaches the listener from its views.
                    if (mVModelOnClickLikeAndroidViewViewOnClickListener == null) {
                        mVModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    likeListener = mVModelOnClickLikeAndroidViewViewOnClickListener.setValue(vModel);
                    if (mVModelOnClickLikeProfileAndroidViewViewOnClickListener == null) {
                        mVModelOnClickLikeProfileAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    likeProfileListener = mVModelOnClickLikeProfileAndroidViewViewOnClickListener.setValue(vModel);
                    if (mVModelOnClickSkipSecondsAndroidViewViewOnClickListener == null) {
                        mVModelOnClickSkipSecondsAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    skipSecondsListener = mVModelOnClickSkipSecondsAndroidViewViewOnClickListener.setValue(vModel);
                    if (mVModelOnClickPlayerMaxiAndroidViewViewOnClickListener == null) {
                        mVModelOnClickPlayerMaxiAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    playerMaxiListener = mVModelOnClickPlayerMaxiAndroidViewViewOnClickListener.setValue(vModel);
                }
                if ((dirtyFlags & 0x600000L) != 0) {
                    dirtyFlags |= tablet840dp ? 0x1000000000L : 0x800000000L;
                }
                // the minimize button is hidden on wide tablets
                minimizeVisibility = tablet840dp ? View.INVISIBLE : View.VISIBLE;
            }
            // News counts as present whenever the LiveData holds any Actus, whatever it contains.
            // A null view model, a null LiveData or a null value gives GONE for both
            // btnMoreSponsorNews and rvNews.
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<Actus> vModelNews = null;
                if (vModel != null) {
                    vModelNews = vModel.getNews();
                }
                updateLiveDataRegistration(2, vModelNews);
                boolean hasNews = (vModelNews != null ? vModelNews.getValue() : null) != null;
                if ((dirtyFlags & 0x600004L) != 0) {
                    dirtyFlags |= hasNews ? 0x100000000L : 0x80000000L;
                }
                newsVisibility = hasNews ? View.VISIBLE : View.GONE;
            }
            // Plain text values such as the main title skip the dirty-bit bookkeeping the boolean
            // blocks do. They stay null when either the view model or its LiveData is missing, and
            // the null is passed on to txtTitle.
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> vModelMainTitle = null;
                if (vModel != null) {
                    vModelMainTitle = vModel.getMainTitle();
                }
                updateLiveDataRegistration(3, vModelMainTitle);
                if (vModelMainTitle != null) {
                    mainTitle = vModelMainTitle.getValue();
                }
            }
            // One boolean chooses both the heart drawable and the accessibility text. True gives
            // coeur_player_max with remove_from_my_playlist, and false gives coeur_s_off with
            // add_to_playlist.
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<Boolean> vModelTitleLiked = null;
                if (vModel != null) {
                    vModelTitleLiked = vModel.getTitleLiked();
                }
                updateLiveDataRegistration(4, vModelTitleLiked);
                boolean titleLiked = ViewDataBinding.safeUnbox(vModelTitleLiked != null
                        ? vModelTitleLiked.getValue() : null);
                if ((dirtyFlags & 0x600010L) != 0) {
                    dirtyFlags |= titleLiked ? 0x1000000000000000L : 0x800000000000000L;
                }
                likeContentDescription = btnLike.getResources().getString(titleLiked
                        ? mobi.zalmerix.ZalmerixFM.R.string.remove_from_my_playlist
                        : mobi.zalmerix.ZalmerixFM.R.string.add_to_playlist);
                Context context = btnLike.getContext();
                likeDrawable = AppCompatResources.getDrawable(context, titleLiked
                        ? mobi.zalmerix.ZalmerixFM.R.drawable.coeur_player_max
                        : mobi.zalmerix.ZalmerixFM.R.drawable.coeur_s_off);
            }
            // The download progress bar is INVISIBLE rather than GONE when idle, so showing it
            // during a download does not shift the neighbouring views.
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<Boolean> vModelReplayDownloading = null;
                if (vModel != null) {
                    vModelReplayDownloading = vModel.getReplayDownloading();
                }
                updateLiveDataRegistration(5, vModelReplayDownloading);
                boolean replayDownloading = ViewDataBinding.safeUnbox(vModelReplayDownloading != null
                        ? vModelReplayDownloading.getValue() : null);
                if ((dirtyFlags & 0x600020L) != 0) {
                    dirtyFlags |= replayDownloading ? 0x4000000000000L : 0x2000000000000L;
                }
                downloadingVisibility = replayDownloading ? View.VISIBLE : View.INVISIBLE;
            }
            // The title selector id is copied as it is into the tags of btnLike, imgLiked1 and
            // imgLiked2 later in this pass. The views handed to onClickLike and onClickLikeProfile
            // therefore carry it.
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<String> vModelTitleSelectorId = null;
                if (vModel != null) {
                    vModelTitleSelectorId = vModel.getTitleSelectorId();
                }
                updateLiveDataRegistration(6, vModelTitleSelectorId);
                if (vModelTitleSelectorId != null) {
                    titleSelectorId = vModelTitleSelectorId.getValue();
                }
            }
            // The whole sponsor area depends on whether a WebradioSponsorList is present. A null
            // list gives GONE for clSponsors and a null button label. A list without news metas
            // still shows clSponsors but leaves the label null.
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<WebradioSponsorList> vModelSponsors = null;
                if (vModel != null) {
                    vModelSponsors = vModel.getSponsors();
                }
                updateLiveDataRegistration(7, vModelSponsors);
                WebradioSponsorList sponsors = null;
                if (vModelSponsors != null) {
                    sponsors = vModelSponsors.getValue();
                }
                Webradio.WebradioNewsMetas newsMetas = null;
                if (sponsors != null) {
                    newsMetas = sponsors.getNewsMetas();
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                    dirtyFlags |= sponsors != null ? 0x100000000000L : 0x80000000000L;
                }
                if (newsMetas != null) {
                    sponsorsButtonLabel = newsMetas.buttonLabel;
                }
                sponsorsVisibility = sponsors != null ? View.VISIBLE : View.GONE;
            }
            // Playing chooses three properties together. Playing gives the pause drawable,
            // pause_button_big_padding_start and stop_playing; otherwise it is the play drawable,
            // play_button_big_padding_start and start_playing. getDimension returns the padding in
            // pixels as a float.
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<Boolean> vModelPlaying = null;
                if (vModel != null) {
                    vModelPlaying = vModel.getPlaying();
                }
                updateLiveDataRegistration(8, vModelPlaying);
                boolean playing = ViewDataBinding.safeUnbox(vModelPlaying != null ? vModelPlaying.getValue() : null);
                if ((dirtyFlags & 0x600100L) != 0) {
                    dirtyFlags |= playing ? 0x10000004000000L : 0x8000002000000L;
                }
                playPauseDrawable = AppCompatResources.getDrawable(btnPlayPause.getContext(), playing
                        ? mobi.zalmerix.ZalmerixFM.R.drawable.pause
                        : mobi.zalmerix.ZalmerixFM.R.drawable.play);
                playPausePaddingStart = btnPlayPause.getResources().getDimension(playing
                        ? mobi.zalmerix.ZalmerixFM.R.dimen.pause_button_big_padding_start
                        : mobi.zalmerix.ZalmerixFM.R.dimen.play_button_big_padding_start);
                playPauseContentDescription = btnPlayPause.getResources().getString(playing
                        ? mobi.zalmerix.ZalmerixFM.R.string.stop_playing
                        : mobi.zalmerix.ZalmerixFM.R.string.start_playing);
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<String> vModelProgramTitle = null;
                if (vModel != null) {
                    vModelProgramTitle = vModel.getProgramTitle();
                }
                updateLiveDataRegistration(9, vModelProgramTitle);
                if (vModelProgramTitle != null) {
                    programTitle = vModelProgramTitle.getValue();
                }
            }
            // Walks from the ScheduleEntry to its Track and stops at the first null. An entry
            // without a track sets the artists while the title and cover URI stay null. No entry
            // leaves all three null.
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<ScheduleEntry> vModelNextTrack = null;
                if (vModel != null) {
                    vModelNextTrack = vModel.getNextTrack();
                }
                updateLiveDataRegistration(10, vModelNextTrack);
                ScheduleEntry nextTrack = null;
                if (vModelNextTrack != null) {
                    nextTrack = vModelNextTrack.getValue();
                }
                Track track = null;
                if (nextTrack != null) {
                    nextTrackArtists = nextTrack.getFormattedArtists();
                    track = nextTrack.getTrack();
                }
                if (track != null) {
                    nextTrackTitle = track.getTitle();
                    nextTrackCoverUri = track.getCoverUri();
                }
            }
            // Buffering swaps the play button for the progress spinner in the same spot. True
            // gives prgPlayPause VISIBLE and btnPlayPause INVISIBLE, so the button keeps its
            // space; false reverses this, with the spinner GONE.
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<Boolean> vModelBuffering = null;
                if (vModel != null) {
                    vModelBuffering = vModel.getBuffering();
                }
                updateLiveDataRegistration(11, vModelBuffering);
                boolean buffering = ViewDataBinding.safeUnbox(vModelBuffering != null ? vModelBuffering.getValue() : null);
                if ((dirtyFlags & 0x600800L) != 0) {
                    dirtyFlags |= buffering ? 0x1000000L : 0x8000000000800000L;
                }
                bufferingVisibility = buffering ? View.VISIBLE : View.GONE;
                playPauseVisibility = buffering ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<String> vModelSecondaryTitle = null;
                if (vModel != null) {
                    vModelSecondaryTitle = vModel.getSecondaryTitle();
                }
                updateLiveDataRegistration(12, vModelSecondaryTitle);
                if (vModelSecondaryTitle != null) {
                    secondaryTitle = vModelSecondaryTitle.getValue();
                }
            }
            // Without an episode, downloaded stays false and replayCover stays null. btnDownload
            // then shows telecharger_off, and imgReplays receives a null URL while it is hidden.
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<ReplayEpisode> vModelReplayEpisode = null;
                if (vModel != null) {
                    vModelReplayEpisode = vModel.getReplayEpisode();
                }
                updateLiveDataRegistration(13, vModelReplayEpisode);
                ReplayEpisode replayEpisode = null;
                if (vModelReplayEpisode != null) {
                    replayEpisode = vModelReplayEpisode.getValue();
                }
                boolean downloaded = false;
                if (replayEpisode != null) {
                    replayCover = replayEpisode.getCover600();
                    downloaded = replayEpisode.isDownloaded();
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    dirtyFlags |= downloaded ? 0x100000000000000L : 0x80000000000000L;
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    dirtyFlags |= replayEpisode == null ? 0x1000000000000L : 0x800000000000L;
                }
                if ((dirtyFlags & 0x602000L) != 0) {
                    dirtyFlags |= replayEpisode != null ? 0x4000040000000000L : 0x2000020000000000L;
                }
                Context context = btnDownload.getContext();
                downloadDrawable = AppCompatResources.getDrawable(context, downloaded
                        ? mobi.zalmerix.ZalmerixFM.R.drawable.telecharger_on
                        : mobi.zalmerix.ZalmerixFM.R.drawable.telecharger_off);
                // live views are shown while no replay episode is playing, replay controls otherwise
                liveOnlyVisibility = replayEpisode == null ? View.VISIBLE : View.INVISIBLE;
                liveCoversVisibility = replayEpisode != null ? View.GONE : View.VISIBLE;
                replayControlsVisibility = replayEpisode != null ? View.VISIBLE : View.GONE;
            }
            // A present replay group shows txtReplayGroup with the group title. A missing group
            // hides the view with GONE and sets its text to null.
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<ReplayGroup> vModelReplayGroup = null;
                if (vModel != null) {
                    vModelReplayGroup = vModel.getReplayGroup();
                }
                updateLiveDataRegistration(14, vModelReplayGroup);
                ReplayGroup replayGroup = null;
                if (vModelReplayGroup != null) {
                    replayGroup = vModelReplayGroup.getValue();
                }
                if (replayGroup != null) {
                    replayGroupTitle = replayGroup.getTitle();
                }
                if ((dirtyFlags & 0x604000L) != 0) {
                    dirtyFlags |= replayGroup != null ? 0x400000000000000L : 0x200000000000000L;
                }
                replayGroupVisibility = replayGroup != null ? View.VISIBLE : View.GONE;
            }
            // Any non-null URL makes imgLiked1 visible and is handed to the image loader, and only
            // a null hides the view. imgLiked2 follows the same rule with its own LiveData under
            // id 18.
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<String> vModelLikeProfileUrl1 = null;
                if (vModel != null) {
                    vModelLikeProfileUrl1 = vModel.getLikeProfileUrl1();
                }
                updateLiveDataRegistration(15, vModelLikeProfileUrl1);
                if (vModelLikeProfileUrl1 != null) {
                    likeProfileUrl1 = vModelLikeProfileUrl1.getValue();
                }
                if ((dirtyFlags & 0x608000L) != 0) {
                    dirtyFlags |= likeProfileUrl1 != null ? 0x10000000L : 0x8000000L;
                }
                likedProfile1Visibility = likeProfileUrl1 != null ? View.VISIBLE : View.GONE;
            }
            // The telex visibility and the telex hint text come from two separate LiveData with
            // separate bits, 0x10000 and 0x80000. Either one can change textView48 without
            // touching the other property.
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<Boolean> vModelEnableTelex = null;
                if (vModel != null) {
                    vModelEnableTelex = vModel.getEnableTelex();
                }
                updateLiveDataRegistration(16, vModelEnableTelex);
                boolean enableTelex = ViewDataBinding.safeUnbox(vModelEnableTelex != null
                        ? vModelEnableTelex.getValue() : null);
                if ((dirtyFlags & 0x610000L) != 0) {
                    dirtyFlags |= enableTelex ? 0x400000000L : 0x200000000L;
                }
                telexVisibility = enableTelex ? View.VISIBLE : View.INVISIBLE;
            }
            // The back-to-live view is INVISIBLE when not needed, so it still holds its place in
            // the layout.
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<Boolean> vModelShowBackToLiveButton = null;
                if (vModel != null) {
                    vModelShowBackToLiveButton = vModel.getShowBackToLiveButton();
                }
                updateLiveDataRegistration(17, vModelShowBackToLiveButton);
                boolean showBackToLive = ViewDataBinding.safeUnbox(vModelShowBackToLiveButton != null
                        ? vModelShowBackToLiveButton.getValue() : null);
                if ((dirtyFlags & 0x620000L) != 0) {
                    dirtyFlags |= showBackToLive ? 0x400000000000L : 0x200000000000L;
                }
                backToLiveVisibility = showBackToLive ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData<String> vModelLikeProfileUrl2 = null;
                if (vModel != null) {
                    vModelLikeProfileUrl2 = vModel.getLikeProfileUrl2();
                }
                updateLiveDataRegistration(18, vModelLikeProfileUrl2);
                if (vModelLikeProfileUrl2 != null) {
                    likeProfileUrl2 = vModelLikeProfileUrl2.getValue();
                }
                if ((dirtyFlags & 0x640000L) != 0) {
                    dirtyFlags |= likeProfileUrl2 != null ? 0x4000000000L : 0x2000000000L;
                }
                likedProfile2Visibility = likeProfileUrl2 != null ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData<String> vModelTelexHint = null;
                if (vModel != null) {
                    vModelTelexHint = vModel.getTelexHint();
                }
                updateLiveDataRegistration(19, vModelTelexHint);
                if (vModelTelexHint != null) {
                    telexHint = vModelTelexHint.getValue();
                }
            }
            // The like button is INVISIBLE rather than GONE when liking is disabled. Its drawable
            // and description are still kept up to date by the title-liked block.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<Boolean> vModelEnableLike = null;
                if (vModel != null) {
                    vModelEnableLike = vModel.getEnableLike();
                }
                updateLiveDataRegistration(20, vModelEnableLike);
                boolean enableLike = ViewDataBinding.safeUnbox(vModelEnableLike != null
                        ? vModelEnableLike.getValue() : null);
                if ((dirtyFlags & 0x700000L) != 0) {
                    dirtyFlags |= enableLike ? 0x40000000000000L : 0x20000000000000L;
                }
                likeVisibility = enableLike ? View.VISIBLE : View.INVISIBLE;
            }
        }
        // Attaches the twelve numbered callbacks only on a full invalidation. They look up mVModel
        // when clicked, so a later setVModel does not have to reattach them.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.btnAlarm.setOnClickListener(mCallback121);
            this.btnDownload.setOnClickListener(mCallback122);
            this.btnMinimize.setOnClickListener(mCallback119);
            this.btnMoreSponsorNews.setOnClickListener(mCallback130);
            this.btnNext.setOnClickListener(mCallback125);
            this.btnPlayPause.setOnClickListener(mCallback123);
            this.btnPrevious.setOnClickListener(mCallback126);
            this.imageView5.setOnClickListener(mCallback127);
            this.prgPlayPause.setOnClickListener(mCallback124);
            this.textView48.setOnClickListener(mCallback128);
            this.textView4862.setOnClickListener(mCallback129);
            this.txtProgramTitle.setOnClickListener(mCallback120);
        }
        // The second phase starts here. Each view write below is guarded by exactly the mask of
        // the block that computed its value.
        if ((dirtyFlags & 0x600001L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnAlarm, alarmDrawable);
        }
        // One replay-episode change updates eleven view properties. rvCovers and rvRadios share
        // liveCoversVisibility, while the replay controls share replayControlsVisibility, so those
        // two groups are never visible together. imageView5 uses INVISIBLE instead of GONE when an
        // episode is playing.
        if ((dirtyFlags & 0x602000L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnDownload, downloadDrawable);
            this.imageView5.setVisibility(liveOnlyVisibility);
            this.imgReplays.setVisibility(replayControlsVisibility);
            SFMViewModel.loadImage(this.imgReplays, replayCover);
            this.rvCovers.setVisibility(liveCoversVisibility);
            this.rvRadios.setVisibility(liveCoversVisibility);
            this.seekBar.setVisibility(replayControlsVisibility);
            this.skipBackward.setVisibility(replayControlsVisibility);
            this.skipForward.setVisibility(replayControlsVisibility);
            this.txtDuration.setVisibility(replayControlsVisibility);
            this.txtPosition.setVisibility(replayControlsVisibility);
        }
        // The visibility of btnDownload is kept separate from its drawable above. A change of
        // showReplayDownload alone only flips visibility, and a change of the episode alone only
        // swaps the drawable.
        if ((dirtyFlags & 0x600002L) != 0) {
            this.btnDownload.setVisibility(downloadVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.btnLike, likeDrawable);
            // The content description is set only when the build SDK reported by the base class is
            // API level 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.btnLike.setContentDescription(likeContentDescription);
            }
        }
        // Like visibility has its own mask, so toggling enableLike does not reload the heart
        // drawable or the description.
        if ((dirtyFlags & 0x700000L) != 0) {
            this.btnLike.setVisibility(likeVisibility);
        }
        // The same id lands on all three like-related views, so whichever of them is clicked
        // carries the current title selector id.
        if ((dirtyFlags & 0x600040L) != 0) {
            this.btnLike.setTag(titleSelectorId);
            this.imgLiked1.setTag(titleSelectorId);
            this.imgLiked2.setTag(titleSelectorId);
        }
        // skipBackward and skipForward share one listener, and so do imgLiked1 and imgLiked2. The
        // clicked view is what onClickSkipSeconds and onClickLikeProfile receive. A null holder
        // from setValue removes the listener from these views.
        if ((dirtyFlags & 0x600000L) != 0) {
            this.btnLike.setOnClickListener(likeListener);
            this.btnMinimize.setVisibility(minimizeVisibility);
            this.clPlayer.setOnClickListener(playerMaxiListener);
            this.imgLiked1.setOnClickListener(likeProfileListener);
            this.imgLiked2.setOnClickListener(likeProfileListener);
            this.skipBackward.setOnClickListener(skipSecondsListener);
            this.skipForward.setOnClickListener(skipSecondsListener);
        }
        // btnMoreSponsorNews takes its visibility from news here, but its label from sponsors in
        // the next block.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.btnMoreSponsorNews.setVisibility(newsVisibility);
            this.rvNews.setVisibility(newsVisibility);
        }
        // A null label clears the button text. clSponsors can still be visible with an empty
        // button when the sponsor list has no news metas.
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.btnMoreSponsorNews, sponsorsButtonLabel);
            this.clSponsors.setVisibility(sponsorsVisibility);
        }
        // Content description, start padding and drawable of btnPlayPause all come from the same
        // playing value, so they always switch together.
        if ((dirtyFlags & 0x600100L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.btnPlayPause.setContentDescription(playPauseContentDescription);
            }
            ViewBindingAdapter.setPaddingStart(this.btnPlayPause, playPausePaddingStart);
            ImageViewBindingAdapter.setImageDrawable(this.btnPlayPause, playPauseDrawable);
        }
        // The button and the spinner are written in the same step, so both views always reflect
        // the same buffering value.
        if ((dirtyFlags & 0x600800L) != 0) {
            this.btnPlayPause.setVisibility(playPauseVisibility);
            this.prgPlayPause.setVisibility(bufferingVisibility);
        }
        // The image is loaded even when the URL is null and the view is being hidden. A null URL
        // is handed to SFMViewModel.loadImage as it is.
        if ((dirtyFlags & 0x608000L) != 0) {
            SFMViewModel.loadImage(this.imgLiked1, likeProfileUrl1);
            this.imgLiked1.setVisibility(likedProfile1Visibility);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            SFMViewModel.loadImage(this.imgLiked2, likeProfileUrl2);
            this.imgLiked2.setVisibility(likedProfile2Visibility);
        }
        // With no next track, the cover, artist and title all receive null, which clears the
        // next-track views.
        if ((dirtyFlags & 0x600400L) != 0) {
            SFMViewModel.loadImage(this.imgNextTrack, nextTrackCoverUri);
            TextViewBindingAdapter.setText(this.txtNextArtist, nextTrackArtists);
            TextViewBindingAdapter.setText(this.txtNextTitle, nextTrackTitle);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            this.prgDownload.setVisibility(downloadingVisibility);
        }
        // The telex text is written under the hint's own mask, and its visibility under the telex
        // flag's mask in the next block.
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.textView48, telexHint);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            this.textView48.setVisibility(telexVisibility);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            this.textView4862.setVisibility(backToLiveVisibility);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.txtArtist, secondaryTitle);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.txtProgramTitle, programTitle);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            TextViewBindingAdapter.setText(this.txtReplayGroup, replayGroupTitle);
            this.txtReplayGroup.setVisibility(replayGroupVisibility);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, mainTitle);
        }
    }
    /**
     * Dispatches the numbered callbacks. Each number maps to the view it was attached to in
     * executeBindings: 5 is btnPlayPause and calls onClickPlayStop, while 6 is the spinner
     * prgPlayPause and calls onClickStop. mVModel is read at click time. A click with no view
     * model, or with a number outside 1 to 12, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Case 6 comes from prgPlayPause, so tapping the spinner while buffering stops
            // playback instead of toggling it.
            case 6: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickStop();
                }
                break;
            }
            // Case 7 comes from btnNext.
            case 7: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickNextFromPlayerMaximized();
                }
                break;
            }
            // Case 4 comes from btnDownload, which is INVISIBLE while showReplayDownload is false.
            case 4: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickDownloadReplay();
                }
                break;
            }
            case 5: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPlayStop();
                }
                break;
            }
            // Case 1 comes from btnMinimize, which is INVISIBLE on wide tablets, so this path is
            // normally reached only on narrower screens.
            case 1: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.minimizePlayer();
                }
                break;
            }
            // Case 10 comes from textView48, the view showing the telex hint.
            case 10: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickStudioMessage();
                }
                break;
            }
            // Case 2 comes from txtProgramTitle, the text bound to the program title.
            case 2: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickProgramTitle();
                }
                break;
            }
            // Case 11 comes from textView4862, whose visibility follows showBackToLiveButton.
            case 11: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickBackToLive();
                }
                break;
            }
            // Case 3 comes from btnAlarm, whose drawable reflects showAlarmActiveIndicator.
            case 3: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickAlarm();
                }
                break;
            }
            // Case 8 comes from btnPrevious.
            case 8: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPreviousFromPlayerMaximized();
                }
                break;
            }
            // Case 12 comes from btnMoreSponsorNews, which is shown only when news is present.
            case 12: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickMoreSponsorNews();
                }
                break;
            }
            // Case 9 comes from imageView5, which is INVISIBLE while a replay episode is loaded.
            case 9: {
                // VModel != null
                boolean vModelJavaLangObjectNull = false;
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickRecentSounds();
                }
                break;
            }
        }
    }

    /**
     * Holds one view model and passes the clicked view to onClickLike. A null view model makes
     * setValue return null, and that null is what clears btnLike's listener in executeBindings.
     * The same instance is kept across view model swaps, and only its stored field changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickLike(arg0);
        }
    }

    /**
     * Same pattern for the liked-profile images. One instance serves both imgLiked1 and imgLiked2
     * and passes on whichever view was tapped.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl1 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickLikeProfile(arg0);
        }
    }

    /**
     * Same pattern for the skip buttons. One instance serves skipBackward and skipForward, and
     * onClickSkipSeconds receives the tapped view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl2 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickSkipSeconds(arg0);
        }
    }

    /**
     * Same pattern for clPlayer. Clicks on the player container reach onClickPlayerMaxi with that
     * container as the view.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl3 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.onClickPlayerMaxi(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    private  long mDirtyFlags_1 = -1L;
    /* flag mapping
        flag 0 (0x1L): VModel.showAlarmActiveIndicator
        flag 1 (0x2L): VModel.showReplayDownload
        flag 2 (0x4L): VModel.news
        flag 3 (0x8L): VModel.mainTitle
        flag 4 (0x10L): VModel.TitleLiked
        flag 5 (0x20L): VModel.replayDownloading
        flag 6 (0x40L): VModel.titleSelectorId
        flag 7 (0x80L): VModel.sponsors
        flag 8 (0x100L): VModel.playing
        flag 9 (0x200L): VModel.programTitle
        flag 10 (0x400L): VModel.nextTrack
        flag 11 (0x800L): VModel.buffering
        flag 12 (0x1000L): VModel.secondaryTitle
        flag 13 (0x2000L): VModel.replayEpisode
        flag 14 (0x4000L): VModel.replayGroup
        flag 15 (0x8000L): VModel.likeProfileUrl1
        flag 16 (0x10000L): VModel.enableTelex
        flag 17 (0x20000L): VModel.showBackToLiveButton
        flag 18 (0x40000L): VModel.likeProfileUrl2
        flag 19 (0x80000L): VModel.telexHint
        flag 20 (0x100000L): VModel.enableLike
        flag 21 (0x200000L): VModel
        flag 22 (0x400000L): null
    flag mapping end*/
}
