/*
 * Keeps the main screen's views in step with a MainActivityViewModel through the AndroidX data
 * binding framework. setVModel, invalidateAll and the onChange helpers do not touch views: they
 * only raise bits in the shared mDirtyFlags field and ask for a rebind. executeBindings later
 * takes and clears those bits, reads only the LiveData values whose bits are set, re-observes
 * them, and pushes visibility, drawables, text, tags and click listeners onto the views. Clicks
 * come back through two routes: small OnClickListenerImpl holders bound to the current model, or
 * four numbered callbacks that _internalCallbackOnClick dispatches by id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the callback Listener so the four numbered OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick, passing the id each was created with.
 */
public class MainActivityBindingImpl extends MainActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by view id rather than by a binding tag, each paired with
     * its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // playerFragmentContainer lands in slot 18, which matches the bindings[18] cast to
        // FrameLayout in the private constructor. imgPlayerBackground and llMenu take slots 19 and
        // 20 in the same way, past the tagged slots 0 to 17.
        sViewsWithIds.put(R.id.playerFragmentContainer, 18);
        sViewsWithIds.put(R.id.imgPlayerBackground, 19);
        sViewsWithIds.put(R.id.llMenu, 20);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    /**
     * One cached listener holder per model click method. Each is created on the first bind that
     * has a non-null model and reused afterwards; setValue swaps in whichever model is current.
     */
    private OnClickListenerImpl1 mVModelOnClickChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVModelOnClickHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVModelOnClickVideosAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVModelOnClickReplaysAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mVModelOnClickMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mVModelOnClickLikeAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root and fills a 21-slot array (indices 0 to 20),
     * and the private constructor then casts each slot into a typed view field.
     */
    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of locally observed fields, one per LiveData slot 0 to 11 handled
        // in onFieldChange. The null arguments leave the superclass view fields that have no entry
        // in this layout's array unset.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.Button) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , null
            , null
            , null
            , null
            , null
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag each view carried so that mapBindings could find it. btnChat, btnHome,
        // btnMenu, btnReplays, btnVideos and btnLike receive new tags later in executeBindings.
        this.btnChat.setTag(null);
        this.btnHome.setTag(null);
        this.btnLike.setTag(null);
        this.btnMenu.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPauseSmall.setTag(null);
        this.btnReplays.setTag(null);
        this.btnVideos.setTag(null);
        this.imgCover.setTag(null);
        this.mainFragmentContainer.setTag(null);
        // The three indicator images have no field in the superclass, so they are kept here.
        // executeBindings only ever changes their visibility.
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.miniPlayer.setTag(null);
        this.prgPlayPause.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        this.txtArtistMini.setTag(null);
        this.txtTitleMini.setTag(null);
        // Attaches this binding to the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Each callback carries a fixed id that _internalCallbackOnClick switches on: 1 for
        // miniPlayer (mCallback66), 2 for btnPlayPauseSmall (67), 3 for prgPlayPause (68) and 4
        // for btnNext (69). They must exist before invalidateAll below, because the first
        // executeBindings attaches them.
        mCallback68 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback69 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback66 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind. The views are therefore filled even
        // before any model is set, using the null defaults in executeBindings.
        invalidateAll();
    }

    /**
     * Assigns 0x2000 instead of ORing it, which drops any bits already pending. That loses
     * nothing, because every section in executeBindings tests its own bit together with 0x3000, so
     * each value is re-read anyway. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is waiting for executeBindings. It reads the flags under
     * the same lock the writers use.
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
     * Only variable id 1 is known here; it is forwarded to setVModel and true is returned. Any
     * other id returns false and changes nothing. Passing an object of the wrong type for id 1
     * fails with a ClassCastException from the cast.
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
     * Stores the model first, then raises bit 0x1000. That bit is part of every section mask, so
     * the next executeBindings re-reads all twelve LiveData holders from the new model and moves
     * the observers onto them.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies property-change callbacks registered on this binding that variable 1 changed,
        // before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot number passed to
     * updateLiveDataRegistration in executeBindings: 0 is buffering and 11 is enableLike. A true
     * return asks the framework for a rebind; an unknown slot returns false and nothing is
     * redrawn.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelBuffering((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelSecondaryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelShowAlarmActiveIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelShowUnreadMessagesIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelMainTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelShowHomePlayer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelTitleLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVModelTitleSelectorId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVModelThumbnail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVModelShowNewReplayIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVModelEnableLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets the dirty bit 1 << slot only when fieldId is 0, meaning the whole
     * value changed; this one sets 0x1. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeVModelBuffering(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelBuffering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read secondaryTitle and set txtTitleMini's text.
     */
    private boolean onChangeVModelSecondaryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSecondaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 controls mboundView17's visibility.
     */
    private boolean onChangeVModelShowAlarmActiveIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowAlarmActiveIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 controls mboundView15's visibility.
     */
    private boolean onChangeVModelShowUnreadMessagesIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowUnreadMessagesIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes txtArtistMini from mainTitle.
     */
    private boolean onChangeVModelMainTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 shows or hides mainFragmentContainer and miniPlayer together.
     */
    private boolean onChangeVModelShowHomePlayer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowHomePlayer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 chooses btnLike's heart drawable.
     */
    private boolean onChangeVModelTitleLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTitleLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites btnLike's tag from titleSelectorId.
     */
    private boolean onChangeVModelTitleSelectorId(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTitleSelectorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 reloads imgCover through SFMViewModel.loadImage.
     */
    private boolean onChangeVModelThumbnail(androidx.lifecycle.MutableLiveData<java.lang.String> VModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 controls mboundView11's visibility.
     */
    private boolean onChangeVModelShowNewReplayIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowNewReplayIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 swaps btnPlayPauseSmall between its play and pause drawables.
     */
    private boolean onChangeVModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800, the highest LiveData bit, controls btnLike's visibility.
     */
    private boolean onChangeVModelEnableLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes to the views. Every local below starts at a default, and that
     * default is what reaches the views when the model or a LiveData is null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while views
        // are being set therefore raises fresh bits and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Some Boolean locals start at false and some at null. safeUnbox turns null into false, so
        // a missing value behaves as false either way.
        java.lang.Boolean vModelShowUnreadMessagesIndicatorBoolean = false;
        java.lang.String vModelSecondaryTitleGetValue = null;
        java.lang.String vModelTitleSelectorIdGetValue = null;
        // The model is read once into a local, so every section of this pass uses the same model
        // even if setVModel runs in the meantime.
        mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowUnreadMessagesIndicator = null;
        int vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE = 0;
        int vModelShowHomePlayerViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowHomePlayer = null;
        java.lang.Boolean vModelTitleLikedBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelTitleLiked = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelSecondaryTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelThumbnail = null;
        int vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowAlarmActiveIndicator = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelMainTitle = null;
        int vModelBufferingViewVISIBLEViewGONE = 0;
        int vModelBufferingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowNewReplayIndicator = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelPlaying = null;
        java.lang.Boolean vModelEnableLikeBoolean = null;
        android.graphics.drawable.Drawable vModelTitleLikedBtnLikeAndroidDrawableCoeurSBtnLikeAndroidDrawableCoeurSOff = null;
        int vModelShowNewReplayIndicatorViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable vModelPlayingBtnPlayPauseSmallAndroidDrawablePauseSBtnPlayPauseSmallAndroidDrawablePlayS = null;
        OnClickListenerImpl4 vModelOnClickMenuAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        OnClickListenerImpl3 vModelOnClickVideosAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        OnClickListenerImpl2 vModelOnClickHomeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        int vModelEnableLikeViewVISIBLEViewGONE = 0;
        java.lang.Boolean vModelShowAlarmActiveIndicatorBoolean = false;
        java.lang.Boolean vModelPlayingBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelEnableLike = null;
        OnClickListenerImpl5 vModelOnClickLikeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        OnClickListenerImpl1 vModelOnClickChatAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        OnClickListenerImpl vModelOnClickReplaysAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelBuffering = null;
        int vModelTitleLikedBoolean_viewCoeurSViewCoeurSOff = 0;
        int vModelPlayingBoolean_viewPauseSViewPlayS = 0;
        java.lang.String vModelThumbnailGetValue = null;
        java.lang.String vModelMainTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelTitleSelectorId = null;
        java.lang.Boolean vModelBufferingBoolean = null;
        java.lang.Boolean vModelShowHomePlayerBoolean = false;
        java.lang.Boolean vModelShowNewReplayIndicatorBoolean = false;

        // 0x3fff covers bits 0x1 to 0x2000: the twelve LiveData bits, the model bit 0x1000 and the
        // full-invalidate bit 0x2000. If none of these is set, every view update below is skipped
        // as well.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Example: if only buffering changed, dirtyFlags is 0x1. 0x1 & 0x3001 is nonzero while
            // every other section mask gives zero, so only this section and the buffering view
            // update at the end run.
            if ((dirtyFlags & 0x3001L) != 0) {

                    // With no model the holder stays null, and the value read below defaults to
                    // false.
                    if (vModel != null) {
                        // read vModel.buffering
                        vModelBuffering = vModel.getBuffering();
                    }
                    // Registers slot 0 on the current holder, so later changes reach
                    // onFieldChange. When the holder is null, the previous observation is dropped,
                    // which keeps an old model's LiveData from driving these views.
                    updateLiveDataRegistration(0, vModelBuffering);


                    if (vModelBuffering != null) {
                        // read vModel.buffering.getValue()
                        vModelBufferingBoolean = vModelBuffering.getValue();
                    }

                    boolean vModelBufferingBooleanBoolean = false;
                    // A null Boolean becomes false. An unset buffering value therefore shows the
                    // play button and hides the progress bar.
                    vModelBufferingBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelBufferingBoolean);
                if((dirtyFlags & 0x3001L) != 0) {
                    if(vModelBufferingBooleanBoolean) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read vModel.buffering.getValue() ? View.VISIBLE : View.GONE
                    vModelBufferingViewVISIBLEViewGONE = ((vModelBufferingBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
                    // read vModel.buffering.getValue() ? View.INVISIBLE : View.VISIBLE
                    vModelBufferingViewINVISIBLEViewVISIBLE = ((vModelBufferingBooleanBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            // Strings are passed on unchanged. A null model or null value leaves
            // vModelSecondaryTitleGetValue null, and setText later receives that null.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (vModel != null) {
                        // read vModel.secondaryTitle
                        vModelSecondaryTitle = vModel.getSecondaryTitle();
                    }
                    updateLiveDataRegistration(1, vModelSecondaryTitle);


                    if (vModelSecondaryTitle != null) {
                        // read vModel.secondaryTitle.getValue()
                        vModelSecondaryTitleGetValue = vModelSecondaryTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x3004L) != 0) {

                    if (vModel != null) {
                        // read vModel.showAlarmActiveIndicator
                        vModelShowAlarmActiveIndicator = vModel.getShowAlarmActiveIndicator();
                    }
                    // Slot 2 matches case 2 in onFieldChange and bit 0x4 in
                    // onChangeVModelShowAlarmActiveIndicator; these three numbers must stay in
                    // agreement.
                    updateLiveDataRegistration(2, vModelShowAlarmActiveIndicator);


                    if (vModelShowAlarmActiveIndicator != null) {
                        // read vModel.showAlarmActiveIndicator.getValue()
                        vModelShowAlarmActiveIndicatorBoolean = vModelShowAlarmActiveIndicator.getValue();
                    }

                    boolean vModelShowAlarmActiveIndicatorBooleanBoolean = false;
                    // An unset alarm flag reads as false and hides mboundView17 with GONE.
                    vModelShowAlarmActiveIndicatorBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowAlarmActiveIndicatorBoolean);
                if((dirtyFlags & 0x3004L) != 0) {
                    if(vModelShowAlarmActiveIndicatorBooleanBoolean) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read vModel.showAlarmActiveIndicator.getValue() ? View.VISIBLE : View.GONE
                    vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE = ((vModelShowAlarmActiveIndicatorBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x3008L) != 0) {

                    if (vModel != null) {
                        // read vModel.showUnreadMessagesIndicator
                        vModelShowUnreadMessagesIndicator = vModel.getShowUnreadMessagesIndicator();
                    }
                    // Slot 3 follows the same slot, case and bit agreement, here with bit 0x8.
                    updateLiveDataRegistration(3, vModelShowUnreadMessagesIndicator);


                    if (vModelShowUnreadMessagesIndicator != null) {
                        // read vModel.showUnreadMessagesIndicator.getValue()
                        vModelShowUnreadMessagesIndicatorBoolean = vModelShowUnreadMessagesIndicator.getValue();
                    }

                    boolean vModelShowUnreadMessagesIndicatorBooleanBoolean = false;
                    // Example: getValue() returns true, so mboundView15 gets View.VISIBLE; false
                    // or null gives View.GONE.
                    vModelShowUnreadMessagesIndicatorBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowUnreadMessagesIndicatorBoolean);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(vModelShowUnreadMessagesIndicatorBooleanBoolean) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vModel.showUnreadMessagesIndicator.getValue() ? View.VISIBLE : View.GONE
                    vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE = ((vModelShowUnreadMessagesIndicatorBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x3010L) != 0) {

                    if (vModel != null) {
                        // read vModel.mainTitle
                        vModelMainTitle = vModel.getMainTitle();
                    }
                    // Slot 4 feeds txtArtistMini. As with every slot, a null holder drops the old
                    // observation.
                    updateLiveDataRegistration(4, vModelMainTitle);


                    if (vModelMainTitle != null) {
                        // read vModel.mainTitle.getValue()
                        vModelMainTitleGetValue = vModelMainTitle.getValue();
                    }
            }

            if ((dirtyFlags & 0x3020L) != 0) {

                    if (vModel != null) {
                        // read vModel.showHomePlayer
                        vModelShowHomePlayer = vModel.getShowHomePlayer();
                    }
                    updateLiveDataRegistration(5, vModelShowHomePlayer);


                    if (vModelShowHomePlayer != null) {
                        // read vModel.showHomePlayer.getValue()
                        vModelShowHomePlayerBoolean = vModelShowHomePlayer.getValue();
                    }

                    boolean vModelShowHomePlayerBooleanBoolean = false;
                    // The mapping is inverted here: true hides mainFragmentContainer and
                    // miniPlayer with GONE, and false or null shows them.
                    vModelShowHomePlayerBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowHomePlayerBoolean);
                if((dirtyFlags & 0x3020L) != 0) {
                    if(vModelShowHomePlayerBooleanBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read vModel.showHomePlayer.getValue() ? View.GONE : View.VISIBLE
                    vModelShowHomePlayerViewGONEViewVISIBLE = ((vModelShowHomePlayerBooleanBoolean) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x3040L) != 0) {

                    if (vModel != null) {
                        // read vModel.titleLiked
                        vModelTitleLiked = vModel.getTitleLiked();
                    }
                    updateLiveDataRegistration(6, vModelTitleLiked);


                    if (vModelTitleLiked != null) {
                        // read vModel.titleLiked.getValue()
                        vModelTitleLikedBoolean = vModelTitleLiked.getValue();
                    }

                    boolean vModelTitleLikedBooleanBoolean = false;
                    // true selects coeur_s and false or null selects coeur_s_off.
                    vModelTitleLikedBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelTitleLikedBoolean);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(vModelTitleLikedBooleanBoolean) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read vModel.titleLiked.getValue() ? @drawable/coeur_s : @drawable/coeur_s_off
                    vModelTitleLikedBoolean_viewCoeurSViewCoeurSOff = ((vModelTitleLikedBooleanBoolean) ? (R.drawable.coeur_s) : (R.drawable.coeur_s_off));

                    // The drawable is resolved through AppCompatResources against btnLike's own
                    // context. It is loaded only when this section runs, not on every pass.
                    vModelTitleLikedBtnLikeAndroidDrawableCoeurSBtnLikeAndroidDrawableCoeurSOff = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), vModelTitleLikedBoolean_viewCoeurSViewCoeurSOff);
            }

            if ((dirtyFlags & 0x3080L) != 0) {

                    if (vModel != null) {
                        // read vModel.titleSelectorId
                        vModelTitleSelectorId = vModel.getTitleSelectorId();
                    }
                    // The string read here ends up as btnLike's tag, replacing the null tag set in
                    // the constructor.
                    updateLiveDataRegistration(7, vModelTitleSelectorId);


                    if (vModelTitleSelectorId != null) {
                        // read vModel.titleSelectorId.getValue()
                        vModelTitleSelectorIdGetValue = vModelTitleSelectorId.getValue();
                    }
            }

            if ((dirtyFlags & 0x3100L) != 0) {

                    if (vModel != null) {
                        // read vModel.thumbnail
                        vModelThumbnail = vModel.getThumbnail();
                    }
                    // Slot 8. A null thumbnail is still passed on to loadImage at the end.
                    updateLiveDataRegistration(8, vModelThumbnail);


                    if (vModelThumbnail != null) {
                        // read vModel.thumbnail.getValue()
                        vModelThumbnailGetValue = vModelThumbnail.getValue();
                    }
            }

            if ((dirtyFlags & 0x3200L) != 0) {

                    if (vModel != null) {
                        // read vModel.showNewReplayIndicator
                        vModelShowNewReplayIndicator = vModel.getShowNewReplayIndicator();
                    }
                    updateLiveDataRegistration(9, vModelShowNewReplayIndicator);


                    if (vModelShowNewReplayIndicator != null) {
                        // read vModel.showNewReplayIndicator.getValue()
                        vModelShowNewReplayIndicatorBoolean = vModelShowNewReplayIndicator.getValue();
                    }

                    boolean vModelShowNewReplayIndicatorBooleanBoolean = false;
                    // Unset reads as false, so mboundView11 stays GONE until the model reports a
                    // new replay.
                    vModelShowNewReplayIndicatorBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowNewReplayIndicatorBoolean);
                if((dirtyFlags & 0x3200L) != 0) {
                    if(vModelShowNewReplayIndicatorBooleanBoolean) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vModel.showNewReplayIndicator.getValue() ? View.VISIBLE : View.GONE
                    vModelShowNewReplayIndicatorViewVISIBLEViewGONE = ((vModelShowNewReplayIndicatorBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x3400L) != 0) {

                    if (vModel != null) {
                        // read vModel.playing
                        vModelPlaying = vModel.getPlaying();
                    }
                    updateLiveDataRegistration(10, vModelPlaying);


                    if (vModelPlaying != null) {
                        // read vModel.playing.getValue()
                        vModelPlayingBoolean = vModelPlaying.getValue();
                    }

                    boolean vModelPlayingBooleanBoolean = false;
                    // true selects pause_s and false or null selects play_s, resolved with
                    // btnPlayPauseSmall's context.
                    vModelPlayingBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelPlayingBoolean);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(vModelPlayingBooleanBoolean) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read vModel.playing.getValue() ? @drawable/pause_s : @drawable/play_s
                    vModelPlayingBoolean_viewPauseSViewPlayS = ((vModelPlayingBooleanBoolean) ? (R.drawable.pause_s) : (R.drawable.play_s));

                    vModelPlayingBtnPlayPauseSmallAndroidDrawablePauseSBtnPlayPauseSmallAndroidDrawablePlayS = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlayPauseSmall.getContext(), vModelPlayingBoolean_viewPauseSViewPlayS);
            }

            if ((dirtyFlags & 0x3800L) != 0) {

                    if (vModel != null) {
                        // read vModel.enableLike
                        vModelEnableLike = vModel.getEnableLike();
                    }
                    updateLiveDataRegistration(11, vModelEnableLike);


                    if (vModelEnableLike != null) {
                        // read vModel.enableLike.getValue()
                        vModelEnableLikeBoolean = vModelEnableLike.getValue();
                    }

                    boolean vModelEnableLikeBooleanBoolean = false;
                    // With no model, enableLike reads false, so btnLike is GONE until a model says
                    // otherwise.
                    vModelEnableLikeBooleanBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnableLikeBoolean);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(vModelEnableLikeBooleanBoolean) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read vModel.enableLike.getValue() ? View.VISIBLE : View.GONE
                    vModelEnableLikeViewVISIBLEViewGONE = ((vModelEnableLikeBooleanBoolean) ? (View.VISIBLE) : (View.GONE));
            }

            // Runs only on a model swap or a full invalidation, and only when the model is
            // non-null. Each holder is created once; setValue then points it at the current model
            // and returns the holder itself. When vModel is null this block is skipped, the six
            // locals stay null, and the later setOnClickListener calls clear the listeners on
            // btnChat, btnHome, btnLike, btnMenu, btnReplays and btnVideos.
            if ((dirtyFlags & 0x3000L) != 0 && vModel != null) {

                // read (VModel) -> VModel.onClickHome(v)
                vModelOnClickHomeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickHomeAndroidViewViewOnClickListener == null) ? (mVModelOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVModelOnClickHomeAndroidViewViewOnClickListener).setValue(vModel));
                // read (VModel) -> VModel.onClickChat(v)
                vModelOnClickChatAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickChatAndroidViewViewOnClickListener == null) ? (mVModelOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVModelOnClickChatAndroidViewViewOnClickListener).setValue(vModel));
                // read (VModel) -> VModel.onClickVideos(v)
                vModelOnClickVideosAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickVideosAndroidViewViewOnClickListener == null) ? (mVModelOnClickVideosAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVModelOnClickVideosAndroidViewViewOnClickListener).setValue(vModel));
                // read (VModel) -> VModel.onClickReplays(v)
                vModelOnClickReplaysAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickReplaysAndroidViewViewOnClickListener == null) ? (mVModelOnClickReplaysAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVModelOnClickReplaysAndroidViewViewOnClickListener).setValue(vModel));
                // read (VModel) -> VModel.onClickMenu(v)
                vModelOnClickMenuAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickMenuAndroidViewViewOnClickListener == null) ? (mVModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mVModelOnClickMenuAndroidViewViewOnClickListener).setValue(vModel));
                // read (VModel) -> VModel.onClickLike(v)
                vModelOnClickLikeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject = (((mVModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mVModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mVModelOnClickLikeAndroidViewViewOnClickListener).setValue(vModel));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            this.btnPlayPauseSmall.setVisibility(vModelBufferingViewINVISIBLEViewVISIBLE);
            // The progress bar takes the opposite state: VISIBLE while buffering and GONE
            // otherwise. The play button above becomes INVISIBLE rather than GONE, so it keeps its
            // space in the layout.
            this.prgPlayPause.setVisibility(vModelBufferingViewVISIBLEViewGONE);
        }
        // Only a full invalidation runs this block. The fixed tags and the four numbered callbacks
        // do not depend on the model, because the callbacks read mVModel at click time. A plain
        // setVModel (bit 0x1000) therefore does not reattach them.
        if ((dirtyFlags & 0x2000L) != 0) {
            // api target 1

            this.btnChat.setTag("chat");
            this.btnHome.setTag("home");
            this.btnMenu.setTag("menu");
            this.btnNext.setOnClickListener(mCallback69);
            this.btnPlayPauseSmall.setOnClickListener(mCallback67);
            this.btnReplays.setTag("podcasts");
            this.btnVideos.setTag("videos");
            // miniPlayer routes through callback id 1 and prgPlayPause through id 3. Tapping the
            // progress bar while buffering therefore calls onClickStop, not onClickPlayStop.
            this.miniPlayer.setOnClickListener(mCallback66);
            this.prgPlayPause.setOnClickListener(mCallback68);
        }
            // Independent of the block above: a change to playing alone (0x400) updates only this
            // drawable.
            if ((dirtyFlags & 0x3400L) != 0) {
                // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPlayPauseSmall, vModelPlayingBtnPlayPauseSmallAndroidDrawablePauseSBtnPlayPauseSmallAndroidDrawablePlayS);
            }
            // Uses the same 0x3000 condition as the block that built these listeners, so each
            // local here is either its bound holder or null.
            if ((dirtyFlags & 0x3000L) != 0) {
                // api target 1

                this.btnChat.setOnClickListener(vModelOnClickChatAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
                this.btnHome.setOnClickListener(vModelOnClickHomeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
                this.btnLike.setOnClickListener(vModelOnClickLikeAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
                this.btnMenu.setOnClickListener(vModelOnClickMenuAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
                this.btnReplays.setOnClickListener(vModelOnClickReplaysAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
                this.btnVideos.setOnClickListener(vModelOnClickVideosAndroidViewViewOnClickListenerValueJavaLangObjectNullableJavaLangObjectJavaLangObject);
            }
            // GONE also stops the button from taking clicks, so the like listener only fires while
            // enableLike is true.
            if ((dirtyFlags & 0x3800L) != 0) {
                // api target 1

                this.btnLike.setVisibility(vModelEnableLikeViewVISIBLEViewGONE);
            }
            // btnLike is not among the views tagged in the 0x2000 block. Its tag is either the
            // value from titleSelectorId or, for a null model or value, null.
            if ((dirtyFlags & 0x3080L) != 0) {
                // api target 1

                this.btnLike.setTag(vModelTitleSelectorIdGetValue);
            }
            // Applies the heart drawable that was resolved in the 0x3040 section of this same
            // pass.
            if ((dirtyFlags & 0x3040L) != 0) {
                // api target 1

                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLike, vModelTitleLikedBtnLikeAndroidDrawableCoeurSBtnLikeAndroidDrawableCoeurSOff);
            }
            // mboundView11 follows showNewReplayIndicator.
            if ((dirtyFlags & 0x3200L) != 0) {
                // api target 1

                this.mboundView11.setVisibility(vModelShowNewReplayIndicatorViewVISIBLEViewGONE);
            }
            // mboundView15 follows showUnreadMessagesIndicator.
            if ((dirtyFlags & 0x3008L) != 0) {
                // api target 1

                this.mboundView15.setVisibility(vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE);
            }
            // mboundView17 follows showAlarmActiveIndicator.
            if ((dirtyFlags & 0x3004L) != 0) {
                // api target 1

                this.mboundView17.setVisibility(vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE);
            }
            // The thumbnail string, which may be null, is handed to SFMViewModel.loadImage
            // together with the target view.
            if ((dirtyFlags & 0x3100L) != 0) {
                // api target 1

                mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgCover, vModelThumbnailGetValue);
            }
            // Both views share one computed value, so they are always shown or hidden together.
            if ((dirtyFlags & 0x3020L) != 0) {
                // api target 1

                this.mainFragmentContainer.setVisibility(vModelShowHomePlayerViewGONEViewVISIBLE);
                this.miniPlayer.setVisibility(vModelShowHomePlayerViewGONEViewVISIBLE);
            }
            // mainTitle fills txtArtistMini, while secondaryTitle below fills txtTitleMini.
            if ((dirtyFlags & 0x3010L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtistMini, vModelMainTitleGetValue);
            }
            // A null secondaryTitle reaches setText as null.
            if ((dirtyFlags & 0x3002L) != 0) {
                // api target 1

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleMini, vModelSecondaryTitleGetValue);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches a click from one of the four numbered callbacks by its id. Each case copies
        // mVModel once, so the null check and the call use the same reference. A null model makes
        // the click do nothing, and an id outside 1 to 4 matches no case.
        switch(sourceId) {
            // Id 1 comes from miniPlayer.
            case 1: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // VModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // VModel.onClickMiniPlayer()
                    vModel.onClickMiniPlayer();
                }
                break;
            }
            // Id 2 comes from btnPlayPauseSmall.
            case 2: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // VModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // VModel.onClickPlayStop()
                    vModel.onClickPlayStop();
                }
                break;
            }
            // Id 3 comes from prgPlayPause, the progress bar shown while buffering.
            case 3: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // VModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // VModel.onClickStop()
                    vModel.onClickStop();
                }
                break;
            }
            // Id 4 comes from btnNext.
            case 4: {
                // localize variables for thread safety
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // VModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // VModel.onClickNext()
                    vModel.onClickNext();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model bound in executeBindings. onClick calls that model's onClickReplays with
         * the clicked view; it is attached to btnReplays.
         */
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener
            // and clear the listener. executeBindings only calls this with a non-null model, so it
            // always gets this instance back.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before this listener is attached, because it is only attached after
            // setValue with a non-null model.
            this.value.onClickReplays(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickChat; attached to btnChat.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl1 setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChat(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickHome; attached to btnHome.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl2 setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickHome(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickVideos; attached to btnVideos.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl3 setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickVideos(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickMenu; attached to btnMenu.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl4 setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMenu(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickLike. It is attached to btnLike, which is hidden with
     * GONE whenever enableLike is false or unset.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value;
        public OnClickListenerImpl5 setValue(mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLike(arg0); 
        }
    }
}
