/*
 * Binds a profile screen's view tree to a ProfileViewModel. It finds the views once, observes
 * thirteen LiveData properties of the model, and writes their values into text, images and
 * visibility. A LiveData change, a new model from setVModel, or invalidateAll each set a bit in
 * the shared mDirtyFlags under the object's lock and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the views whose inputs changed. Click listeners built
 * in the constructor all lead to _internalCallbackOnClick, which forwards each view's click to a
 * model method when a model is set. Bits 0x1 to 0x1000 stand for observed fields 0 to 12, 0x2000
 * for the model variable and 0x4000 for a full rebind.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that each of the eight OnClickListener objects
 * made in the constructor, each tagged with a source id from 1 to 8, calls back into
 * _internalCallbackOnClick on this same instance.
 */
public class ProfileFragmentBindingImpl extends ProfileFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts, and mapBindings receives it as
     * such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to fixed slots of the array returned by
     * mapBindings, so the constructor can still hand those views to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run from slot 42 up to 54, the last index of the 55-element array requested in
        // the public constructor; slots below 42 are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flPortfolio, 42);
        sViewsWithIds.put(R.id.imgVideoPreview, 43);
        sViewsWithIds.put(R.id.txtInfoTitle, 44);
        sViewsWithIds.put(R.id.txtInfoContent, 45);
        sViewsWithIds.put(R.id.rvInfos, 46);
        sViewsWithIds.put(R.id.imgAvatar, 47);
        sViewsWithIds.put(R.id.portfolioPosProgress, 48);
        sViewsWithIds.put(R.id.biseauDroit, 49);
        sViewsWithIds.put(R.id.biseauDroit2, 50);
        sViewsWithIds.put(R.id.biseauDroit4, 51);
        sViewsWithIds.put(R.id.biseauDroit3, 52);
        sViewsWithIds.put(R.id.view6, 53);
        sViewsWithIds.put(R.id.guideline, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView10;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    /**
     * The eight callback fields are created once in the constructor with distinct source ids and
     * attached to their views only during a full rebind, when bit 0x4000 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback157;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    /**
     * mapBindings walks the root view tree once and returns an array of 55 views indexed by slot,
     * using sViewsWithIds for the id-only views; the private constructor then unpacks that array.
     */
    public ProfileFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * Must finish before any binding pass can run, because it creates the listeners and schedules
     * the first rebind. The bindings array must have at least 55 entries in the slot layout
     * produced by the public constructor.
     */
    private ProfileFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed local fields, matching cases 0 to 12 in onFieldChange.
        // Each cast takes a slot in the order the superclass constructor declares its view
        // parameters. Reordering slots here would either throw ClassCastException or silently swap
        // two views of the same type.
        super(bindingComponent, root, 13
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[49]
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[50]
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[52]
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (mobi.zalmerix.skyrockfm.view.FrameLayoutMatchingParentHeight) bindings[42]
            , (android.widget.FrameLayout) bindings[32]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[48]
            , (android.widget.ProgressBar) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[53]
            );
        // Sets the tag of each view tied to a binding expression or listener, plus the scroll view
        // root, back to null. In the data binding library these tags only serve to locate views
        // during mapBindings, which has already run.
        this.btnMessage.setTag(null);
        this.btnReportBlock.setTag(null);
        this.clLayout.setTag(null);
        this.etoile.setTag(null);
        this.flTxtMainTopArtist.setTag(null);
        this.gradientBottom.setTag(null);
        this.gradientTop.setTag(null);
        this.imageView15.setTag(null);
        this.imageView52.setTag(null);
        this.img354.setTag(null);
        this.imgClose.setTag(null);
        this.imgMainTopArtist.setTag(null);
        this.imgToggleSound.setTag(null);
        this.llDerniersSons.setTag(null);
        this.llInfos.setTag(null);
        this.llPunchline.setTag(null);
        this.llReseaux.setTag(null);
        this.llTopArtists.setTag(null);
        // Slot 10 holds a ConstraintLayout kept in this class's own field rather than passed to
        // the superclass. Only showDetails drives it, through its visibility.
        this.mboundView10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.portfolioPicture.setTag(null);
        this.progressBar9.setTag(null);
        this.roundedImageView.setTag(null);
        this.rvArtists.setTag(null);
        this.rvNetworks.setTag(null);
        this.rvRecentsLikes.setTag(null);
        this.scrollView.setTag(null);
        this.textView106.setTag(null);
        this.textView107.setTag(null);
        this.textView108.setTag(null);
        this.textView110.setTag(null);
        this.textView113.setTag(null);
        this.textView132.setTag(null);
        this.txt354.setTag(null);
        this.txtArtistsInCommon.setTag(null);
        this.txtDisplayname.setTag(null);
        this.txtMainTopArtist.setTag(null);
        this.txtName.setTag(null);
        this.txtPunchlineAuthor.setTag(null);
        this.v12.setTag(null);
        this.vFlechBas.setTag(null);
        this.vNext.setTag(null);
        this.vPrevious.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 2);
        mCallback158 = new OnClickListener(this, 7);
        mCallback159 = new OnClickListener(this, 8);
        mCallback156 = new OnClickListener(this, 5);
        mCallback157 = new OnClickListener(this, 6);
        mCallback154 = new OnClickListener(this, 3);
        mCallback155 = new OnClickListener(this, 4);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-rebind bit and
        // schedules the first executeBindings. That pass attaches the listeners and reads every
        // observed property for the first time.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4000 alone already selects everything. Every section
        // mask in executeBindings (0x7fff, each 0x6xxx, 0x7000 and the 0x4000 listener block)
        // includes it, so all views and listeners are refreshed.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is pending, whether from a model change, a LiveData change or
        // a full rebind. executeBindings resets the field to zero when it takes the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the model, is accepted. Any other id returns false and changes
        // nothing. Passing an object of the wrong type under id 1 throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel VModel) {
        // The model is stored before bit 0x2000 is marked, so the pass that bit triggers reads the
        // new model. Every section mask contains 0x2000, so all thirteen LiveData reads and
        // registrations are redone against it. Passing null makes every section see a missing
        // model, and views fall to their null defaults; for example, clLayout becomes VISIBLE
        // because loading unboxes to false.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that property id 1 changed, the same id that setVariable
        // accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id under which a LiveData was registered in executeBindings, from 0
        // to 12. Each case casts the object to the type registered under that id, so these cases
        // must stay in step with the updateLiveDataRegistration calls. Unknown ids return false
        // and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelArtistsInCommon((androidx.lifecycle.MutableLiveData<android.text.Spanned>) object, fieldId);
            case 1 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelActivateSendMessageButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelSelfProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVModelAgeFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVModelShowDetails((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelShowSocialNetworks((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVModelProfile((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.ui.profile.FullProfile>) object, fieldId);
            case 8 :
                return onChangeVModelTopArtist1Name((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVModelDisplayedPicture((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVModelDisplayedVideo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVModelPortfolioLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVModelDistanceFormatted((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks one bit, equal to 1 shifted left by its local field id: id 0 gives
     * 0x1, and id 12 gives 0x1000. It does so only when fieldId is 0 and then returns true. Any
     * other fieldId returns false without marking. This bit, artistsInCommon, drives
     * txtArtistsInCommon.
     */
    private boolean onChangeVModelArtistsInCommon(androidx.lifecycle.MutableLiveData<android.text.Spanned> VModelArtistsInCommon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects the section that recomputes clLayout's visibility from the loading flag.
     */
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects the section that sets btnMessage's visibility and the drawable shown in
     * imageView15.
     */
    private boolean onChangeVModelActivateSendMessageButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelActivateSendMessageButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects the section that sets the visibility of btnReportBlock, imageView15 and v12.
     */
    private boolean onChangeVModelSelfProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelSelfProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 selects the section that writes text and visibility for both textView106 and
     * textView132.
     */
    private boolean onChangeVModelAgeFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> VModelAgeFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 selects the section that shows or hides gradientBottom, gradientTop, llInfos,
     * mboundView10 and vFlechBas.
     */
    private boolean onChangeVModelShowDetails(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 selects the section that shows or hides llReseaux and rvNetworks together.
     */
    private boolean onChangeVModelShowSocialNetworks(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowSocialNetworks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects the largest section. It rereads every profile field the layout shows:
     * display name, description, distance, punchline, recent liked titles and top artists.
     */
    private boolean onChangeVModelProfile(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.ui.profile.FullProfile> VModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 only rewrites txtMainTopArtist's text. That view's visibility comes from the
     * profile's top artists instead.
     */
    private boolean onChangeVModelTopArtist1Name(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTopArtist1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 selects the section that reloads portfolioPicture and sets its visibility.
     */
    private boolean onChangeVModelDisplayedPicture(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayedPicture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 only affects imgToggleSound's visibility. The video string itself is not written
     * to any view here.
     */
    private boolean onChangeVModelDisplayedVideo(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDisplayedVideo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 selects the section that toggles progressBar9.
     */
    private boolean onChangeVModelPortfolioLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPortfolioLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 rewrites the text of textView107 and txt354. Their visibility comes from the
     * profile's distance, not from this value.
     */
    private boolean onChangeVModelDistanceFormatted(androidx.lifecycle.MutableLiveData<java.lang.String> VModelDistanceFormatted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared inside one lock. A change that arrives while the
        // pass runs therefore sets fresh bits and causes another rebind instead of being lost.
        // Bits above 0x4000 are never stored in mDirtyFlags. They are set only on this local copy
        // to record which branch a value took, and the top-artist sections read two of them later
        // in the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works on a single model. A setVModel during
        // the pass marks 0x2000 again, which leads to another pass with the new model.
        mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel vModel = mVModel;

        // Every intermediate starts at null, false or 0. A skipped section leaves its locals at
        // these defaults, but its views are skipped too, because each write block tests the same
        // mask as its section.
        androidx.lifecycle.LiveData<android.text.Spanned> vModelArtistsInCommon = null;
        android.text.Spanned vModelArtistsInCommonGetValue = null;
        boolean vModelArtistsInCommonGetValueJavaLangObjectNull = false;
        int vModelArtistsInCommonGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        boolean ViewDataBindingSafeUnboxVModelLoadingGetValue = false;
        int VModelLoadingGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelActivateSendMessageButton = null;
        boolean ViewDataBindingSafeUnboxVModelActivateSendMessageButtonGetValue = false;
        int vModelActivateSendMessageButtonGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable vModelActivateSendMessageButtonGetValueDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelSelfProfile = null;
        boolean ViewDataBindingSafeUnboxVModelSelfProfileGetValue = false;
        int vModelSelfProfileGetValueAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int ViewDataBindingSafeUnboxVModelSelfProfileGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelAgeFormatted = null;
        java.lang.String vModelAgeFormattedGetValue = null;
        boolean vModelAgeFormattedGetValueIsEmpty = false;
        int vModelAgeFormattedGetValueIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowDetails = null;
        boolean ViewDataBindingSafeUnboxVModelShowDetailsGetValue = false;
        int vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowSocialNetworks = null;
        boolean ViewDataBindingSafeUnboxVModelShowSocialNetworksGetValue = false;
        int vModelShowSocialNetworksGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.ui.profile.FullProfile> vModelProfile = null;
        mobi.zalmerix.skyrockfm.ui.profile.FullProfile vModelProfileGetValue = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.PlaylistItem> vModelProfileGetValueRecentLikedTitles = null;
        int vModelProfileGetValueRecentLikedTitlesSize = 0;
        boolean vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZero = false;
        int vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZeroViewVISIBLEViewGONE = 0;
        java.lang.String vModelProfileGetValueDescription = null;
        boolean androidTextTextUtilsIsEmptyVModelProfileGetValueDescription = false;
        int androidTextTextUtilsIsEmptyVModelProfileGetValueDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        java.lang.Float vModelProfileGetValueDistance = null;
        boolean vModelProfileGetValueDistanceJavaLangObjectNull = false;
        int vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE = 0;
        mobi.zalmerix.skyrockfm.entity.Punchline vModelProfileGetValuePunchline = null;
        boolean vModelProfileGetValuePunchlineJavaLangObjectNull = false;
        int vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE = 0;
        mobi.zalmerix.skyrockfm.entity.Artist vModelProfileGetValuePunchlineArtist = null;
        java.lang.String vModelProfileGetValuePunchlineDescription = null;
        java.lang.String vModelProfileGetValuePunchlineArtistThumbUrl = null;
        java.lang.String vModelProfileGetValuePunchlineArtistName = null;
        java.lang.String vModelProfileGetValueDisplayname = null;
        java.util.List<mobi.zalmerix.skyrockfm.entity.Artist> vModelProfileGetValueTopArtists = null;
        boolean vModelProfileGetValueTopArtistsJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.String> vModelTopArtist1Name = null;
        java.lang.String vModelTopArtist1NameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> vModelDisplayedPicture = null;
        java.lang.String vModelDisplayedPictureGetValue = null;
        boolean vModelDisplayedPictureGetValueJavaLangObjectNull = false;
        int vModelDisplayedPictureGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelDisplayedVideo = null;
        java.lang.String vModelDisplayedVideoGetValue = null;
        boolean vModelDisplayedVideoGetValueJavaLangObjectNull = false;
        int vModelDisplayedVideoGetValueJavaLangObjectNullViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelPortfolioLoading = null;
        boolean ViewDataBindingSafeUnboxVModelPortfolioLoadingGetValue = false;
        int vModelPortfolioLoadingGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelDistanceFormatted = null;
        java.lang.String vModelDistanceFormattedGetValue = null;
        int vModelProfileGetValueTopArtistsSize = 0;
        boolean vModelProfileGetValueTopArtistsSizeGreaterThanOne = false;
        boolean vModelProfileGetValueTopArtistsIsEmpty = false;
        boolean vModelProfileGetValueTopArtistsNotEmpty = false;
        int vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE = 0;
        int vModelProfileGetValueTopArtistsSizeGreaterThanOneViewVISIBLEViewGONE = 0;

        // 0x7fff covers the thirteen field bits plus 0x2000 and 0x4000. When none is set, no value
        // is computed, and only the later blocks driven by local branch bits could still run.
        if ((dirtyFlags & 0x7fffL) != 0) {

                // Each section mask is the field's own bit plus 0x6000. A section runs when its
                // LiveData changed, when the model was replaced, or when everything was
                // invalidated. This one covers artistsInCommon, field id 0.
                if ((dirtyFlags & 0x6001L) != 0) {

                    if (vModel != null) {
                        // read vModel.artistsInCommon
                        vModelArtistsInCommon = vModel.getArtistsInCommon();
                    }
                    // Points the observer for field id 0 at the LiveData instance just read, or at
                    // null when there is no model. This runs on every pass of the section, so
                    // after setVModel the new model's LiveData is the one watched.
                    updateLiveDataRegistration(0, vModelArtistsInCommon);


                    // A null LiveData or a null value leaves the Spanned null. That hides
                    // txtArtistsInCommon and clears its text in the write block at the end.
                    if (vModelArtistsInCommon != null) {
                        // read vModel.artistsInCommon.getValue()
                        vModelArtistsInCommonGetValue = vModelArtistsInCommon.getValue();
                    }


                    // read vModel.artistsInCommon.getValue() != null
                    vModelArtistsInCommonGetValueJavaLangObjectNull = (vModelArtistsInCommonGetValue) != (null);
                    if((dirtyFlags & 0x6001L) != 0) {
                        if(vModelArtistsInCommonGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                    // read vModel.artistsInCommon.getValue() != null ? View.VISIBLE : View.GONE
                    vModelArtistsInCommonGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((vModelArtistsInCommonGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Loading, field id 1. safeUnbox turns a null Boolean into false, so a missing
                // model or an unset value keeps clLayout VISIBLE. A true value gives INVISIBLE,
                // which hides the layout but keeps its space.
                if ((dirtyFlags & 0x6002L) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    updateLiveDataRegistration(1, vModelLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                    ViewDataBindingSafeUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoading != null ? vModelLoading.getValue() : null);
                    if((dirtyFlags & 0x6002L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelLoadingGetValue) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }


                    // read vModel.loading.getValue() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    VModelLoadingGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((ViewDataBindingSafeUnboxVModelLoadingGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // activateSendMessageButton, field id 2. One unboxed flag decides both
                // btnMessage's visibility and which drawable imageView15 shows; the drawable is
                // resolved through AppCompatResources with imageView15's context. For example,
                // true gives VISIBLE plus private_message_selector, while false or null gives GONE
                // plus private_message_off.
                if ((dirtyFlags & 0x6004L) != 0) {

                    if (vModel != null) {
                        // read vModel.activateSendMessageButton
                        vModelActivateSendMessageButton = vModel.getActivateSendMessageButton();
                    }
                    updateLiveDataRegistration(2, vModelActivateSendMessageButton);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.activateSendMessageButton.getValue())
                    ViewDataBindingSafeUnboxVModelActivateSendMessageButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelActivateSendMessageButton != null ? vModelActivateSendMessageButton.getValue() : null);
                    if((dirtyFlags & 0x6004L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelActivateSendMessageButtonGetValue) {
                                dirtyFlags |= 0x400001000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000800000L;
                        }
                    }


                    // read vModel.activateSendMessageButton.getValue() ? private_message_selector : private_message_off
                    vModelActivateSendMessageButtonGetValueDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imageView15.getContext(), ((ViewDataBindingSafeUnboxVModelActivateSendMessageButtonGetValue) ? (R.drawable.private_message_selector) : (R.drawable.private_message_off)));
                    // read vModel.activateSendMessageButton.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    vModelActivateSendMessageButtonGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((ViewDataBindingSafeUnboxVModelActivateSendMessageButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // selfProfile, field id 3. True gives GONE for btnReportBlock and imageView15 and
                // INVISIBLE for v12; false or null gives VISIBLE for all three. imageView15 thus
                // takes its drawable from field id 2 and its visibility from field id 3.
                if ((dirtyFlags & 0x6008L) != 0) {

                    if (vModel != null) {
                        // read vModel.selfProfile
                        vModelSelfProfile = vModel.getSelfProfile();
                    }
                    updateLiveDataRegistration(3, vModelSelfProfile);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.selfProfile.getValue())
                    ViewDataBindingSafeUnboxVModelSelfProfileGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelSelfProfile != null ? vModelSelfProfile.getValue() : null);
                    if((dirtyFlags & 0x6008L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelSelfProfileGetValue) {
                                dirtyFlags |= 0x4400000L;
                        }
                        else {
                                dirtyFlags |= 0x2200000L;
                        }
                    }


                    // read vModel.selfProfile.getValue() ? android.view.View.GONE : android.view.View.VISIBLE
                    vModelSelfProfileGetValueAndroidViewViewGONEAndroidViewViewVISIBLE = ((ViewDataBindingSafeUnboxVModelSelfProfileGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vModel.selfProfile.getValue() ? android.view.View.INVISIBLE : android.view.View.VISIBLE
                    ViewDataBindingSafeUnboxVModelSelfProfileGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE = ((ViewDataBindingSafeUnboxVModelSelfProfileGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // ageFormatted, field id 4. isEmpty is called only on a non-null string. A null
                // value keeps the flag false, so the views stay VISIBLE with null text. An empty
                // string gives GONE, while a value such as "25" gives VISIBLE.
                if ((dirtyFlags & 0x6010L) != 0) {

                    if (vModel != null) {
                        // read vModel.ageFormatted
                        vModelAgeFormatted = vModel.getAgeFormatted();
                    }
                    updateLiveDataRegistration(4, vModelAgeFormatted);


                    if (vModelAgeFormatted != null) {
                        // read vModel.ageFormatted.getValue()
                        vModelAgeFormattedGetValue = vModelAgeFormatted.getValue();
                    }


                    // Guarding isEmpty here is what separates the null case, which shows the
                    // views, from the empty-string case, which hides them.
                    if (vModelAgeFormattedGetValue != null) {
                        // read vModel.ageFormatted.getValue().isEmpty()
                        vModelAgeFormattedGetValueIsEmpty = vModelAgeFormattedGetValue.isEmpty();
                    }
                    if((dirtyFlags & 0x6010L) != 0) {
                        if(vModelAgeFormattedGetValueIsEmpty) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }


                    // read vModel.ageFormatted.getValue().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                    vModelAgeFormattedGetValueIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE = ((vModelAgeFormattedGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // showDetails, field id 5. True gives VISIBLE for both computed results. False or
                // null gives GONE for the first result and INVISIBLE for the second, and only
                // vFlechBas uses the second.
                if ((dirtyFlags & 0x6020L) != 0) {

                    if (vModel != null) {
                        // read vModel.showDetails
                        vModelShowDetails = vModel.getShowDetails();
                    }
                    updateLiveDataRegistration(5, vModelShowDetails);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showDetails.getValue())
                    ViewDataBindingSafeUnboxVModelShowDetailsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowDetails != null ? vModelShowDetails.getValue() : null);
                    if((dirtyFlags & 0x6020L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelShowDetailsGetValue) {
                                dirtyFlags |= 0x40000400000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000200000000L;
                        }
                    }


                    // read vModel.showDetails.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((ViewDataBindingSafeUnboxVModelShowDetailsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.showDetails.getValue() ? android.view.View.VISIBLE : android.view.View.INVISIBLE
                    vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewINVISIBLE = ((ViewDataBindingSafeUnboxVModelShowDetailsGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                // showSocialNetworks, field id 6. True shows llReseaux and rvNetworks, and false
                // or null gives GONE for both.
                if ((dirtyFlags & 0x6040L) != 0) {

                    if (vModel != null) {
                        // read vModel.showSocialNetworks
                        vModelShowSocialNetworks = vModel.getShowSocialNetworks();
                    }
                    updateLiveDataRegistration(6, vModelShowSocialNetworks);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.showSocialNetworks.getValue())
                    ViewDataBindingSafeUnboxVModelShowSocialNetworksGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowSocialNetworks != null ? vModelShowSocialNetworks.getValue() : null);
                    if((dirtyFlags & 0x6040L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelShowSocialNetworksGetValue) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read vModel.showSocialNetworks.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    vModelShowSocialNetworksGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((ViewDataBindingSafeUnboxVModelShowSocialNetworksGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Profile, field id 7. The FullProfile value is read once and six properties are
                // pulled from it. When the LiveData or its value is null, all six stay null. That
                // hides every view whose visibility depends on them and sets null text on the name
                // views.
                if ((dirtyFlags & 0x6080L) != 0) {

                    if (vModel != null) {
                        // read vModel.profile
                        vModelProfile = vModel.getProfile();
                    }
                    updateLiveDataRegistration(7, vModelProfile);


                    if (vModelProfile != null) {
                        // read vModel.profile.getValue()
                        vModelProfileGetValue = vModelProfile.getValue();
                    }


                    if (vModelProfileGetValue != null) {
                        // read vModel.profileGetValue.recentLikedTitles
                        vModelProfileGetValueRecentLikedTitles = vModelProfileGetValue.getRecentLikedTitles();
                        // read vModel.profileGetValue.description
                        vModelProfileGetValueDescription = vModelProfileGetValue.getDescription();
                        // read vModel.profileGetValue.distance
                        vModelProfileGetValueDistance = vModelProfileGetValue.getDistance();
                        // read vModel.profileGetValue.punchline
                        vModelProfileGetValuePunchline = vModelProfileGetValue.getPunchline();
                        // read vModel.profileGetValue.displayname
                        vModelProfileGetValueDisplayname = vModelProfileGetValue.getDisplayname();
                        // read vModel.profileGetValue.topArtists
                        vModelProfileGetValueTopArtists = vModelProfileGetValue.getTopArtists();
                    }


                    // A null list keeps the size at 0, so a null list and an empty list both hide
                    // llDerniersSons and rvRecentsLikes. A list with two titles gives size 2,
                    // which is greater than 0, so both become VISIBLE.
                    if (vModelProfileGetValueRecentLikedTitles != null) {
                        // read vModel.profileGetValue.recentLikedTitles.size()
                        vModelProfileGetValueRecentLikedTitlesSize = vModelProfileGetValueRecentLikedTitles.size();
                    }
                    // read android.text.TextUtils.isEmpty(vModel.profileGetValue.description)
                    androidTextTextUtilsIsEmptyVModelProfileGetValueDescription = android.text.TextUtils.isEmpty(vModelProfileGetValueDescription);
                    // read vModel.profileGetValue.distance != null
                    vModelProfileGetValueDistanceJavaLangObjectNull = (vModelProfileGetValueDistance) != (null);
                    // read vModel.profileGetValue.punchline != null
                    vModelProfileGetValuePunchlineJavaLangObjectNull = (vModelProfileGetValuePunchline) != (null);
                    // read vModel.profileGetValue.topArtists != null
                    vModelProfileGetValueTopArtistsJavaLangObjectNull = (vModelProfileGetValueTopArtists) != (null);
                    // TextUtils.isEmpty treats null and the empty string alike, so either one
                    // hides etoile, textView108 and textView110.
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(androidTextTextUtilsIsEmptyVModelProfileGetValueDescription) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }
                    // A null distance hides imageView52, img354, textView107 and txt354 together.
                    // Only the Float's presence matters here, not its value.
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(vModelProfileGetValueDistanceJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(vModelProfileGetValuePunchlineJavaLangObjectNull) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                    }
                    // A non-null topArtists sets bits 0x100000000 and 0x100000, which the two
                    // blocks after this section test before computing size() > 1 and isEmpty(). A
                    // null list sets other bits instead, so neither list method is called on null.
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(vModelProfileGetValueTopArtistsJavaLangObjectNull) {
                                dirtyFlags |= 0x100100000L;
                        }
                        else {
                                dirtyFlags |= 0x80080000L;
                        }
                    }


                    // The punchline's artist and description are read only when a punchline
                    // exists. A punchline with no artist leaves the thumbnail URL and the artist
                    // name null, while llPunchline stays VISIBLE.
                    if (vModelProfileGetValuePunchline != null) {
                        // read vModel.profileGetValue.punchline.artist
                        vModelProfileGetValuePunchlineArtist = vModelProfileGetValuePunchline.getArtist();
                        // read vModel.profileGetValue.punchline.description
                        vModelProfileGetValuePunchlineDescription = vModelProfileGetValuePunchline.getDescription();
                    }
                    // read vModel.profileGetValue.recentLikedTitles.size() > 0
                    vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZero = (vModelProfileGetValueRecentLikedTitlesSize) > (0);
                    // read android.text.TextUtils.isEmpty(vModel.profileGetValue.description) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyVModelProfileGetValueDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE = ((androidTextTextUtilsIsEmptyVModelProfileGetValueDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vModel.profileGetValue.distance != null ? View.VISIBLE : View.GONE
                    vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE = ((vModelProfileGetValueDistanceJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.profileGetValue.punchline != null ? View.VISIBLE : View.GONE
                    vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE = ((vModelProfileGetValuePunchlineJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0x6080L) != 0) {
                        if(vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZero) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                    }


                    // The thumbnail URL goes to loadImageWithResizeThumb for roundedImageView, and
                    // the name becomes txtPunchlineAuthor's text.
                    if (vModelProfileGetValuePunchlineArtist != null) {
                        // read vModel.profileGetValue.punchline.artist.thumbUrl
                        vModelProfileGetValuePunchlineArtistThumbUrl = vModelProfileGetValuePunchlineArtist.getThumbUrl();
                        // read vModel.profileGetValue.punchline.artist.name
                        vModelProfileGetValuePunchlineArtistName = vModelProfileGetValuePunchlineArtist.getName();
                    }
                    // read vModel.profileGetValue.recentLikedTitles.size() > 0 ? View.VISIBLE : View.GONE
                    vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZeroViewVISIBLEViewGONE = ((vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // topArtist1Name, field id 8. Only the string value is taken, so txtMainTopArtist
                // may receive null text.
                if ((dirtyFlags & 0x6100L) != 0) {

                    if (vModel != null) {
                        // read vModel.topArtist1Name
                        vModelTopArtist1Name = vModel.getTopArtist1Name();
                    }
                    updateLiveDataRegistration(8, vModelTopArtist1Name);


                    if (vModelTopArtist1Name != null) {
                        // read vModel.topArtist1Name.getValue()
                        vModelTopArtist1NameGetValue = vModelTopArtist1Name.getValue();
                    }
                }
                // displayedPicture, field id 9. A null value gives GONE for portfolioPicture. The
                // loader in the write block still receives the value even when it is null.
                if ((dirtyFlags & 0x6200L) != 0) {

                    if (vModel != null) {
                        // read vModel.displayedPicture
                        vModelDisplayedPicture = vModel.getDisplayedPicture();
                    }
                    updateLiveDataRegistration(9, vModelDisplayedPicture);


                    if (vModelDisplayedPicture != null) {
                        // read vModel.displayedPicture.getValue()
                        vModelDisplayedPictureGetValue = vModelDisplayedPicture.getValue();
                    }


                    // read (vModel.displayedPicture.getValue()) != (null)
                    vModelDisplayedPictureGetValueJavaLangObjectNull = (vModelDisplayedPictureGetValue) != (null);
                    if((dirtyFlags & 0x6200L) != 0) {
                        if(vModelDisplayedPictureGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }


                    // read (vModel.displayedPicture.getValue()) != (null) ? VISIBLE : GONE
                    vModelDisplayedPictureGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((vModelDisplayedPictureGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // displayedVideo, field id 10. Only its presence is used: non-null shows
                // imgToggleSound, and null gives GONE.
                if ((dirtyFlags & 0x6400L) != 0) {

                    if (vModel != null) {
                        // read vModel.displayedVideo
                        vModelDisplayedVideo = vModel.getDisplayedVideo();
                    }
                    updateLiveDataRegistration(10, vModelDisplayedVideo);


                    if (vModelDisplayedVideo != null) {
                        // read vModel.displayedVideo.getValue()
                        vModelDisplayedVideoGetValue = vModelDisplayedVideo.getValue();
                    }


                    // read (vModel.displayedVideo.getValue()) != (null)
                    vModelDisplayedVideoGetValueJavaLangObjectNull = (vModelDisplayedVideoGetValue) != (null);
                    if((dirtyFlags & 0x6400L) != 0) {
                        if(vModelDisplayedVideoGetValueJavaLangObjectNull) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }


                    // read (vModel.displayedVideo.getValue()) != (null) ? VISIBLE : GONE
                    vModelDisplayedVideoGetValueJavaLangObjectNullViewVISIBLEViewGONE = ((vModelDisplayedVideoGetValueJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // portfolioLoading, field id 11. True shows progressBar9, and false or null gives
                // GONE.
                if ((dirtyFlags & 0x6800L) != 0) {

                    if (vModel != null) {
                        // read vModel.portfolioLoading
                        vModelPortfolioLoading = vModel.getPortfolioLoading();
                    }
                    updateLiveDataRegistration(11, vModelPortfolioLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.portfolioLoading.getValue())
                    ViewDataBindingSafeUnboxVModelPortfolioLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelPortfolioLoading != null ? vModelPortfolioLoading.getValue() : null);
                    if((dirtyFlags & 0x6800L) != 0) {
                        if(ViewDataBindingSafeUnboxVModelPortfolioLoadingGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read vModel.portfolioLoading.getValue() ? android.view.View.VISIBLE : android.view.View.GONE
                    vModelPortfolioLoadingGetValueAndroidViewViewVISIBLEAndroidViewViewGONE = ((ViewDataBindingSafeUnboxVModelPortfolioLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // distanceFormatted, field id 12. Its mask 0x7000 is 0x1000 plus 0x6000, following
                // the same pattern as the other sections.
                if ((dirtyFlags & 0x7000L) != 0) {

                    if (vModel != null) {
                        // read vModel.distanceFormatted
                        vModelDistanceFormatted = vModel.getDistanceFormatted();
                    }
                    updateLiveDataRegistration(12, vModelDistanceFormatted);


                    if (vModelDistanceFormatted != null) {
                        // read vModel.distanceFormatted.getValue()
                        vModelDistanceFormattedGetValue = vModelDistanceFormatted.getValue();
                    }
                }
        }
        // flags set only when vModel.profileGetValue.topArtists != null
        if ((dirtyFlags & 0x100000000L) != 0) {

                // This block depends on the bit set in the profile section only for a non-null
                // list. For example, a list of three artists gives size 3, so size > 1 is true.
                if (vModelProfileGetValueTopArtists != null) {
                    // read vModel.profileGetValue.topArtists.size()
                    vModelProfileGetValueTopArtistsSize = vModelProfileGetValueTopArtists.size();
                }


                // read (vModel.profileGetValue.topArtists.size()) > (1)
                vModelProfileGetValueTopArtistsSizeGreaterThanOne = (vModelProfileGetValueTopArtistsSize) > (1);
        }
        // The isEmpty result is negated here, so an empty list gives notEmpty false and a list of
        // one artist gives true.
        if ((dirtyFlags & 0x100000L) != 0) {

                if (vModelProfileGetValueTopArtists != null) {
                    // read vModel.profileGetValue.topArtists.isEmpty()
                    vModelProfileGetValueTopArtistsIsEmpty = vModelProfileGetValueTopArtists.isEmpty();
                }


                // read !(vModel.profileGetValue.topArtists.isEmpty())
                vModelProfileGetValueTopArtistsNotEmpty = !(vModelProfileGetValueTopArtistsIsEmpty);
        }
        // Merges both list results with the null check, and must follow the two blocks above that
        // fill them in. Tracing four cases: null gives both false; an empty list gives notEmpty
        // false and >1 false; one artist gives true and false; three artists give both true.
        // notEmpty drives flTxtMainTopArtist, imgMainTopArtist, llTopArtists and txtMainTopArtist,
        // while >1 drives rvArtists.
        if ((dirtyFlags & 0x6080L) != 0) {

                // read vModel.profileGetValue.topArtists != null ? !(vModel.profileGetValue.topArtists.isEmpty()) : false
                vModelProfileGetValueTopArtistsNotEmpty = ((vModelProfileGetValueTopArtistsJavaLangObjectNull) ? (vModelProfileGetValueTopArtistsNotEmpty) : (false));
                // read vModel.profileGetValue.topArtists != null ? (vModel.profileGetValue.topArtists.size()) > (1) : false
                vModelProfileGetValueTopArtistsSizeGreaterThanOne = ((vModelProfileGetValueTopArtistsJavaLangObjectNull) ? (vModelProfileGetValueTopArtistsSizeGreaterThanOne) : (false));
            if((dirtyFlags & 0x6080L) != 0) {
                if(vModelProfileGetValueTopArtistsNotEmpty) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            if((dirtyFlags & 0x6080L) != 0) {
                if(vModelProfileGetValueTopArtistsSizeGreaterThanOne) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }


                // read !(vModel.profileGetValue.topArtists.isEmpty()) ? View.VISIBLE : View.GONE
                vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE = ((vModelProfileGetValueTopArtistsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (vModel.profileGetValue.topArtists.size()) > (1) ? View.VISIBLE : View.GONE
                vModelProfileGetValueTopArtistsSizeGreaterThanOneViewVISIBLEViewGONE = ((vModelProfileGetValueTopArtistsSizeGreaterThanOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners are attached only on a full rebind, because the listener objects never change.
        // A new model needs no reattachment, since the callback reads mVModel at click time.
        if ((dirtyFlags & 0x4000L) != 0) {

            // Source ids by view: vPrevious 1, vNext 2, vFlechBas 3, imgClose 4, imgToggleSound 5,
            // imageView15 6, btnMessage 7, btnReportBlock 8.
            this.btnMessage.setOnClickListener(mCallback158);
            this.btnReportBlock.setOnClickListener(mCallback159);
            this.imageView15.setOnClickListener(mCallback157);
            this.imgClose.setOnClickListener(mCallback155);
            this.imgToggleSound.setOnClickListener(mCallback156);
            this.vFlechBas.setOnClickListener(mCallback154);
            this.vNext.setOnClickListener(mCallback153);
            this.vPrevious.setOnClickListener(mCallback152);
        }
        // From here on, each block writes only the views of one section and tests that section's
        // mask, so every local it reads was computed in this same pass.
        if ((dirtyFlags & 0x6004L) != 0) {

            this.btnMessage.setVisibility(vModelActivateSendMessageButtonGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            // The drawable chosen in the activateSendMessageButton section is written only in this
            // block, so a change to selfProfile alone never reloads it.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView15, vModelActivateSendMessageButtonGetValueDrawable);
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // btnReportBlock and imageView15 use GONE, while v12 uses INVISIBLE, so v12 keeps its
            // space when selfProfile is true.
            this.btnReportBlock.setVisibility(vModelSelfProfileGetValueAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.imageView15.setVisibility(vModelSelfProfileGetValueAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.v12.setVisibility(ViewDataBindingSafeUnboxVModelSelfProfileGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // INVISIBLE during loading keeps clLayout's measured space, so surrounding views do
            // not shift when loading ends.
            this.clLayout.setVisibility(VModelLoadingGetValueAndroidViewViewINVISIBLEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // All profile-driven views are written together whenever bit 0x80, 0x2000 or 0x4000 is
            // set, even if only one profile property actually changed.
            this.etoile.setVisibility(androidTextTextUtilsIsEmptyVModelProfileGetValueDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE);
            this.flTxtMainTopArtist.setVisibility(vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE);
            this.imageView52.setVisibility(vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE);
            this.img354.setVisibility(vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE);
            this.imgMainTopArtist.setVisibility(vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE);
            this.llDerniersSons.setVisibility(vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZeroViewVISIBLEViewGONE);
            this.llPunchline.setVisibility(vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE);
            this.llTopArtists.setVisibility(vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE);
            this.roundedImageView.setVisibility(vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE);
            {
                // Called on every profile refresh with the punchline artist's thumbnail URL. That
                // URL is null when the punchline or its artist is missing.
                mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImageWithResizeThumb(this.roundedImageView, vModelProfileGetValuePunchlineArtistThumbUrl);
            }
            // rvArtists needs more than one top artist, while the other top-artist views need only
            // one. With exactly one artist, the list view hides and the main top-artist views
            // show.
            this.rvArtists.setVisibility(vModelProfileGetValueTopArtistsSizeGreaterThanOneViewVISIBLEViewGONE);
            this.rvRecentsLikes.setVisibility(vModelProfileGetValueRecentLikedTitlesSizeJavaLangIntegerZeroViewVISIBLEViewGONE);
            this.textView107.setVisibility(vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE);
            this.textView108.setVisibility(androidTextTextUtilsIsEmptyVModelProfileGetValueDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE);
            // textView110 shows the description itself and hides together with etoile and
            // textView108 when the description is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView110, vModelProfileGetValueDescription);
            this.textView110.setVisibility(androidTextTextUtilsIsEmptyVModelProfileGetValueDescriptionAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView113, vModelProfileGetValuePunchlineDescription);
            this.textView113.setVisibility(vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE);
            this.txt354.setVisibility(vModelProfileGetValueDistanceJavaLangObjectNullViewVISIBLEViewGONE);
            // txtDisplayname and txtName both receive the same display name, and neither has its
            // visibility set here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDisplayname, vModelProfileGetValueDisplayname);
            this.txtMainTopArtist.setVisibility(vModelProfileGetValueTopArtistsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, vModelProfileGetValueDisplayname);
            // The author name is null when the punchline has no artist, but its visibility follows
            // the punchline alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPunchlineAuthor, vModelProfileGetValuePunchlineArtistName);
            this.txtPunchlineAuthor.setVisibility(vModelProfileGetValuePunchlineJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // One computed value drives these four views, so they appear and disappear together
            // with showDetails.
            this.gradientBottom.setVisibility(vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.gradientTop.setVisibility(vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.llInfos.setVisibility(vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.mboundView10.setVisibility(vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            // vFlechBas uses the INVISIBLE variant, so when details are hidden it keeps its place
            // in the layout instead of collapsing.
            this.vFlechBas.setVisibility(vModelShowDetailsGetValueAndroidViewViewVISIBLEAndroidViewViewINVISIBLE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Only the presence of a video string decides this, so an empty but non-null string
            // still shows imgToggleSound.
            this.imgToggleSound.setVisibility(vModelDisplayedVideoGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // Both views share a single value, so the social-network block shows or hides as a
            // unit.
            this.llReseaux.setVisibility(vModelShowSocialNetworksGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.rvNetworks.setVisibility(vModelShowSocialNetworksGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            {
                // loadImage runs before the visibility change and receives the picture string even
                // when it is null.
                mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.portfolioPicture, vModelDisplayedPictureGetValue);
            }
            this.portfolioPicture.setVisibility(vModelDisplayedPictureGetValueJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            // The portfolio spinner is independent of clLayout's loading flag, which comes from a
            // different field.
            this.progressBar9.setVisibility(vModelPortfolioLoadingGetValueAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // textView106 and textView132 get the same age text and the same visibility rule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView106, vModelAgeFormattedGetValue);
            this.textView106.setVisibility(vModelAgeFormattedGetValueIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView132, vModelAgeFormattedGetValue);
            this.textView132.setVisibility(vModelAgeFormattedGetValueIsEmptyAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Only the text comes from distanceFormatted. Both views hide or show from the
            // profile's distance in the profile block, so a formatted string can be written to a
            // view that stays hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView107, vModelDistanceFormattedGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txt354, vModelDistanceFormattedGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // Visibility is set before the Spanned text. A null value hides the view and clears
            // its text in the same pass.
            this.txtArtistsInCommon.setVisibility(vModelArtistsInCommonGetValueJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtArtistsInCommon, vModelArtistsInCommonGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // The text alone changes here. A name can be written while the view stays GONE if the
            // profile has no top artists.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMainTopArtist, vModelTopArtist1NameGetValue);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.profile.ProfileViewModel vModel = mVModel;



        // Reads mVModel at click time, so a click before any model is set, or after it has been
        // set back to null, does nothing. An id outside 1 to 8 matches no case and is ignored.
        switch(sourceId) {
            // Id 1 comes from vPrevious.
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPreviousMedia();
                }
                break;
            }
            // Id 2 comes from vNext.
            case 2: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickNextMedia();
                }
                break;
            }
            // Id 3 comes from vFlechBas, whose visibility follows showDetails.
            case 3: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickShowDetails();
                }
                break;
            }
            // Id 4 comes from imgClose, which has no visibility binding, so it stays in the state
            // set by the layout.
            case 4: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickClose();
                }
                break;
            }
            // Id 5 comes from imgToggleSound, which is shown only while displayedVideo holds a
            // non-null value.
            case 5: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickToggleSound();
                }
                break;
            }
            // Id 6 comes from imageView15. Its drawable depends on activateSendMessageButton, and
            // it is hidden when selfProfile is true.
            case 6: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPrivateMessage();
                }
                break;
            }
            // Id 7 comes from btnMessage and calls the same model method as id 6. The button is
            // shown only while activateSendMessageButton is true.
            case 7: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPrivateMessage();
                }
                break;
            }
            // Id 8 comes from btnReportBlock, which is hidden when selfProfile is true.
            case 8: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickReport();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
