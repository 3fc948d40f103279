/*
 * Keeps the minimized player's views in step with a MainActivityViewModel and routes their clicks
 * back to it. Each LiveData the model exposes owns one bit in mDirtyFlags, and the onChange
 * methods set that bit and return true so the base class schedules a rebind. setVModel sets 0x100
 * and invalidateAll sets 0x200. executeBindings then takes and clears the flags and reads only the
 * LiveData whose own bit, the model bit or the full-refresh bit is set. It re-registers observers
 * on that data and writes the derived values into the views. Four views send clicks through
 * numbered callbacks to _internalCallbackOnClick, while the like button gets an
 * OnClickListenerImpl holding the current model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;

/**
 * Acts as the Listener for the four numbered click callbacks, so each of them calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class PlayerMiniActivityBindingImpl extends PlayerMiniActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A view with an id but no binding expression is found by id rather than by tag;
        // imgPlayerBackground is the only such view and lands in slot 8 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPlayerBackground, 8);
    }
    /**
     * Built once in the constructor and never replaced; executeBindings attaches them only on a
     * full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Created on the first bind that has a model and reused afterwards; setValue swaps the model
     * it calls onClickLike on.
     */
    private OnClickListenerImpl mVModelOnClickLikeAndroidViewViewOnClickListener;

    public PlayerMiniActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array. Tagged views fill slots 0 to
        // 7, with the root ConstraintLayout in slot 0, and imgPlayerBackground, located by id,
        // fills slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerMiniActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData observer slots, ids 0 to 7, shared by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that were used to find the views, which frees btnLike's tag for the
        // titleSelectorId value set during binding. imgPlayerBackground was found by id and needs
        // no clearing.
        this.btnLike.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlayPauseSmall.setTag(null);
        this.clPlayer.setTag(null);
        this.imgCover.setTag(null);
        this.prgPlayPause.setTag(null);
        this.txtArtistMini.setTag(null);
        this.txtTitleMini.setTag(null);
        // Lets the root view be mapped back to this binding.
        setRootTag(root);
        // listeners
        mCallback43 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback42 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback44 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback41 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests the first bind, so the views get values and click
        // listeners before any model is set. For example, with no model enableLike unboxes to
        // false, so btnLike starts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough because every section mask in
                // executeBindings includes it, and it is the only bit that reattaches the four
                // numbered click listeners.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is vModel
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 is given an object that is not a
            // MainActivityViewModel.
            setVModel((MainActivityViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable MainActivityViewModel VModel) {
        // Stored before the flag is raised, so a rebind that sees the flag also sees the new
        // model.
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x100 is part of every mask that depends on the model, so the next pass re-reads
            // all eight LiveData and rebuilds the like listener.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that property 1, the model, changed.
        notifyPropertyChanged(1);
        // Only schedules the rebind; executeBindings runs later rather than inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slots 0 to 7 map to
        // buffering, secondaryTitle, mainTitle, titleLiked, titleSelectorId, thumbnail, playing
        // and enableLike. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelBuffering((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelSecondaryTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelMainTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVModelTitleLiked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelTitleSelectorId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelThumbnail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVModelPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVModelEnableLike((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelBuffering(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelBuffering, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, sets the bit; the seven handlers
        // below follow the same pattern, each with its own bit up to 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Returning false tells the base class nothing this binding shows has changed.
        return false;
    }
    private boolean onChangeVModelSecondaryTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelSecondaryTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelMainTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMainTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTitleLiked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelTitleLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTitleSelectorId(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTitleSelectorId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelThumbnail(androidx.lifecycle.MutableLiveData<java.lang.String> VModelThumbnail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x40 selects only the 0x340 section, so toggling playing swaps the
                    // play/pause icon and description without touching titles or cover.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEnableLike(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelEnableLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x80 feeds only the 0x380 section, so a change re-evaluates the like
                    // button's visibility and nothing else.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works with one model even if setVModel runs meanwhile.
        mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
        // Every derived value starts at a default. A section skipped here has its apply step below
        // skipped too, since both use the same mask.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelBuffering = null;
        java.lang.Boolean vModelBufferingGetValue = null;
        boolean vModelBufferingSafeUnbox = false;
        int vModelBufferingViewVISIBLEViewGONE = 0;
        int vModelBufferingViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelSecondaryTitle = null;
        java.lang.String vModelSecondaryTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelMainTitle = null;
        java.lang.String vModelMainTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelTitleLiked = null;
        java.lang.Boolean vModelTitleLikedGetValue = null;
        boolean vModelTitleLikedSafeUnbox = false;
        android.graphics.drawable.Drawable vModelTitleLikedDrawable = null;
        java.lang.String vModelTitleLikedContentDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelTitleSelectorId = null;
        java.lang.String vModelTitleSelectorIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelThumbnail = null;
        java.lang.String vModelThumbnailGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelPlaying = null;
        java.lang.Boolean vModelPlayingGetValue = null;
        boolean vModelPlayingSafeUnbox = false;
        android.graphics.drawable.Drawable vModelPlayingDrawable = null;
        java.lang.String vModelPlayingContentDescription = null;
        OnClickListenerImpl vModelOnClickLikeAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelEnableLike = null;
        java.lang.Boolean vModelEnableLikeGetValue = null;
        boolean vModelEnableLikeSafeUnbox = false;
        int vModelEnableLikeViewVISIBLEViewGONE = 0;

        // 0x3ff covers the eight LiveData bits, the model bit and the full-refresh bit; the higher
        // bits are set only within this pass.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when buffering changed, the model changed or a full refresh was requested; a
            // lone setVModel leaves 0x100, and 0x100 & 0x301 is nonzero.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vModel != null) {
                        // read VModel.buffering
                        vModelBuffering = vModel.getBuffering();
                    }
                    // Points observer slot 0 at the current LiveData, moving it off the previous
                    // model's data. With no model the LiveData is null and slot 0 stops observing.
                    updateLiveDataRegistration(0, vModelBuffering);


                    // safeUnbox turns a missing value into false, so with no model or no value the
                    // play button is VISIBLE and the progress bar GONE; true gives INVISIBLE and
                    // VISIBLE.
                    if (vModelBuffering != null) {
                        // read VModel.buffering.getValue()
                        vModelBufferingGetValue = vModelBuffering.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.buffering.getValue())
                    vModelBufferingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelBufferingGetValue);
                // Records which branch the buffering value took, in the local copy only.
                if((dirtyFlags & 0x301L) != 0) {
                    if(vModelBufferingSafeUnbox) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read (VModel.buffering.getValue()) ? (View.VISIBLE) : (View.GONE)
                vModelBufferingViewVISIBLEViewGONE = ((vModelBufferingSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (VModel.buffering.getValue()) ? (View.INVISIBLE) : (View.VISIBLE)
                vModelBufferingViewINVISIBLEViewVISIBLE = ((vModelBufferingSafeUnbox) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }

            // The secondaryTitle, mainTitle, titleSelectorId and thumbnail sections follow the
            // same steps with no derived value; what they read, null included, is passed on as is.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vModel != null) {
                        // read VModel.secondaryTitle
                        vModelSecondaryTitle = vModel.getSecondaryTitle();
                    }
                    updateLiveDataRegistration(1, vModelSecondaryTitle);


                    if (vModelSecondaryTitle != null) {
                        // read VModel.secondaryTitle.getValue()
                        vModelSecondaryTitleGetValue = vModelSecondaryTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vModel != null) {
                        // read VModel.mainTitle
                        vModelMainTitle = vModel.getMainTitle();
                    }
                    updateLiveDataRegistration(2, vModelMainTitle);


                    if (vModelMainTitle != null) {
                        // read VModel.mainTitle.getValue()
                        vModelMainTitleGetValue = vModelMainTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (vModel != null) {
                        // read VModel.titleLiked
                        vModelTitleLiked = vModel.getTitleLiked();
                    }
                    updateLiveDataRegistration(3, vModelTitleLiked);


                    // A null or false titleLiked gives the coeur_s_off icon and the
                    // add_to_playlist description; true gives coeur_s and remove_from_my_playlist.
                    if (vModelTitleLiked != null) {
                        // read VModel.titleLiked.getValue()
                        vModelTitleLikedGetValue = vModelTitleLiked.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.titleLiked.getValue())
                    vModelTitleLikedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelTitleLikedGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vModelTitleLikedSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // read VModel.titleLiked.getValue() ? CONTEXT.getResources().getString( R.string.remove_from_my_playlist) : CONTEXT.getResources().getString( R.string.add_to_playlist)
                vModelTitleLikedContentDescription = btnLike.getResources().getString((vModelTitleLikedSafeUnbox) ? (R.string.remove_from_my_playlist) : (R.string.add_to_playlist));
                // read VModel.titleLiked.getValue() ? @drawable/coeur_s : @drawable/coeur_s_off
                vModelTitleLikedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnLike.getContext(), (vModelTitleLikedSafeUnbox) ? (R.drawable.coeur_s) : (R.drawable.coeur_s_off));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vModel != null) {
                        // read VModel.titleSelectorId
                        vModelTitleSelectorId = vModel.getTitleSelectorId();
                    }
                    updateLiveDataRegistration(4, vModelTitleSelectorId);


                    if (vModelTitleSelectorId != null) {
                        // read VModel.titleSelectorId.getValue()
                        vModelTitleSelectorIdGetValue = vModelTitleSelectorId.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vModel != null) {
                        // read VModel.thumbnail
                        vModelThumbnail = vModel.getThumbnail();
                    }
                    updateLiveDataRegistration(5, vModelThumbnail);


                    if (vModelThumbnail != null) {
                        // read VModel.thumbnail.getValue()
                        vModelThumbnailGetValue = vModelThumbnail.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vModel != null) {
                        // read VModel.playing
                        vModelPlaying = vModel.getPlaying();
                    }
                    updateLiveDataRegistration(6, vModelPlaying);


                    // A null or false playing value picks play_s with start_playing; true picks
                    // pause_s with stop_playing.
                    if (vModelPlaying != null) {
                        // read VModel.playing.getValue()
                        vModelPlayingGetValue = vModelPlaying.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.playing.getValue())
                    vModelPlayingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelPlayingGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(vModelPlayingSafeUnbox) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read VModel.playing.getValue() ? CONTEXT.getResources().getString( R.string.stop_playing) : CONTEXT.getResources().getString( R.string.start_playing)
                vModelPlayingContentDescription = btnPlayPauseSmall.getResources().getString((vModelPlayingSafeUnbox) ? (R.string.stop_playing) : (R.string.start_playing));
                // read VModel.playing.getValue() ? @drawable/pause_s : @drawable/play_s
                vModelPlayingDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlayPauseSmall.getContext(), (vModelPlayingSafeUnbox) ? (R.drawable.pause_s) : (R.drawable.play_s));
            }
            // The like listener depends only on the model, so mask 0x300 holds just the model and
            // full-refresh bits. With a null model the variable stays null and the button's
            // listener is removed below.
            if ((dirtyFlags & 0x300L) != 0) {

                    // Reusing the holder keeps one listener object across models; setValue returns
                    // this only for a non-null model.
                    if (vModel != null) {
                        // read VModel::onClickLike
                        vModelOnClickLikeAndroidViewViewOnClickListener = ((mVModelOnClickLikeAndroidViewViewOnClickListener == null) ? (mVModelOnClickLikeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVModelOnClickLikeAndroidViewViewOnClickListener).setValue(vModel);
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vModel != null) {
                        // read VModel.enableLike
                        vModelEnableLike = vModel.getEnableLike();
                    }
                    updateLiveDataRegistration(7, vModelEnableLike);


                    // A null or false enableLike hides btnLike with GONE, so it takes no space;
                    // true shows it.
                    if (vModelEnableLike != null) {
                        // read VModel.enableLike.getValue()
                        vModelEnableLikeGetValue = vModelEnableLike.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(VModel.enableLike.getValue())
                    vModelEnableLikeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vModelEnableLikeGetValue);
                if((dirtyFlags & 0x380L) != 0) {
                    if(vModelEnableLikeSafeUnbox) {
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x400000L;
                    }
                }

                // read (VModel.enableLike.getValue()) ? (View.VISIBLE) : (View.GONE)
                vModelEnableLikeViewVISIBLEViewGONE = ((vModelEnableLikeSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {

            // Each apply step uses the same mask as the section that computed its value, so a view
            // is written only when one of its inputs, the model, or everything changed.
            this.btnLike.setOnClickListener(vModelOnClickLikeAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnLike, vModelTitleLikedDrawable);
            // Content descriptions are set only when the build SDK is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.btnLike.setContentDescription(vModelTitleLikedContentDescription);
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // onClickLike receives btnLike itself, so this tag travels with the click.
            this.btnLike.setTag(vModelTitleSelectorIdGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.btnLike.setVisibility(vModelEnableLikeViewVISIBLEViewGONE);
        }
        // The numbered callbacks read mVModel at click time, so they are attached only on a full
        // refresh and not again when the model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnNext.setOnClickListener(mCallback44);
            this.btnPlayPauseSmall.setOnClickListener(mCallback42);
            this.clPlayer.setOnClickListener(mCallback41);
            this.prgPlayPause.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.btnPlayPauseSmall, vModelPlayingDrawable);
            if (getBuildSdkInt() >= 4) {
                this.btnPlayPauseSmall.setContentDescription(vModelPlayingContentDescription);
            }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Both visibilities come from the one buffering value: while buffering, the play
            // button keeps its space as INVISIBLE and the progress bar is VISIBLE in its place.
            this.btnPlayPauseSmall.setVisibility(vModelBufferingViewINVISIBLEViewVISIBLE);
            this.prgPlayPause.setVisibility(vModelBufferingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The thumbnail string, possibly null, is handed to SFMViewModel.loadImage for
            // imgCover.
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgCover, vModelThumbnailGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // txtArtistMini shows mainTitle, while txtTitleMini below shows secondaryTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtistMini, vModelMainTitleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitleMini, vModelSecondaryTitleGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number fixed for each callback in the constructor: 1 clPlayer, 2
        // btnPlayPauseSmall, 3 prgPlayPause, 4 btnNext.
        switch(sourceId) {
            case 1: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // The model is read at click time, so a click before setVModel, or after it was
                // set to null, does nothing.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.maximizePlayer();
                }
                break;
            }
            case 2: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // The play/pause button calls onClickPlayStop, while a click on the progress
                    // bar in case 3 calls onClickStop.
                    vModel.onClickPlayStop();
                }
                break;
            }
            case 3: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickStop();
                }
                break;
            }
            case 4: {
                // VModel
                mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickNext();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model whose onClickLike handles btnLike clicks; the same instance is reused
         * across rebinds.
         */
        private MainActivityViewModel value;
        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener instead of
            // attaching one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because it is attached only
            // when setValue returned this.
            this.value.onClickLike(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VModel.buffering
        flag 1 (0x2L): VModel.secondaryTitle
        flag 2 (0x4L): VModel.mainTitle
        flag 3 (0x8L): VModel.titleLiked
        flag 4 (0x10L): VModel.titleSelectorId
        flag 5 (0x20L): VModel.thumbnail
        flag 6 (0x40L): VModel.playing
        flag 7 (0x80L): VModel.enableLike
        flag 8 (0x100L): vModel
        flag 9 (0x200L): null
    flag mapping end*/
}
