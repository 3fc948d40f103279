/*
 * Binds the settings screen's views to a SettingsViewModel. The model's loading LiveData shows or
 * hides the progress bar, isUser shows or hides the blocklist row and the chat block, and
 * localizedStreamTitle fills one text view. Nine views send their clicks to model methods. Changes
 * are recorded as bits in mDirtyFlags by invalidateAll, setVModel or the LiveData callbacks that
 * arrive through onFieldChange. executeBindings later reads and clears those bits to decide which
 * values to re-read and which views to write. Each clickable view gets a callback OnClickListener
 * that carries a source id, and every click returns through _internalCallbackOnClick, which picks
 * the model method by that id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the callback Listener so that the nine click listeners built in the constructor can
 * call back into _internalCallbackOnClick. The view fields and mVModel used here are inherited
 * from SettingsFragmentBinding, which receives the views through the super call in the private
 * constructor.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 13 to 30 are found by resource id. Slots 0 to 12 come from the layout's binding
        // tags, which is why only those thirteen views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRegagles, 13);
        sViewsWithIds.put(R.id.imgStar, 14);
        sViewsWithIds.put(R.id.txtReglagesNotifs, 15);
        sViewsWithIds.put(R.id.llReglagesNotifs, 16);
        sViewsWithIds.put(R.id.imgStar2, 17);
        sViewsWithIds.put(R.id.txtAutoPlayTitle, 18);
        sViewsWithIds.put(R.id.txtAutoPlayDescription, 19);
        sViewsWithIds.put(R.id.tglAutoPlay, 20);
        sViewsWithIds.put(R.id.txtAudioShakeDescription, 21);
        sViewsWithIds.put(R.id.tglAudioShake, 22);
        sViewsWithIds.put(R.id.imgStar3, 23);
        sViewsWithIds.put(R.id.txtReplay, 24);
        sViewsWithIds.put(R.id.txtReplayReseauMobile, 25);
        sViewsWithIds.put(R.id.tglReplayReseauMobile, 26);
        sViewsWithIds.put(R.id.imgStar4, 27);
        sViewsWithIds.put(R.id.tglLocalizedStream, 28);
        sViewsWithIds.put(R.id.imgStar8, 29);
        sViewsWithIds.put(R.id.imgStar5, 30);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * mapBindings walks the inflated tree and fills a 31-slot array, indexes 0 to 30, using layout
     * tags and sViewsWithIds. The private constructor then passes those slots to the parent.
     */
    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields (loading, localizedStreamTitle and isUser),
        // which match ids 0 to 2 in onFieldChange. The casts follow the parent constructor's
        // parameter order, so slot indexes are not sequential. A wrong index or type here fails
        // with ClassCastException when the layout is bound.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ToggleButton) bindings[22]
            , (android.widget.ToggleButton) bindings[20]
            , (android.widget.ToggleButton) bindings[28]
            , (android.widget.ToggleButton) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding-lookup tags on the tagged views once mapBindings has found them.
        this.btnPrevious.setTag(null);
        this.llAdsSettings.setTag(null);
        this.llBeta.setTag(null);
        this.llBlocklist.setTag(null);
        this.llCGU.setTag(null);
        this.llFeedback.setTag(null);
        this.llMailFriend.setTag(null);
        this.llPrivacy.setTag(null);
        this.prgParam.setTag(null);
        this.rlChat.setTag(null);
        this.rootCoordinatorLayout.setTag(null);
        this.txtLocalizedStreamTitle.setTag(null);
        this.txtVersion.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback87 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        // The second argument is the source id that _internalCallbackOnClick switches on. Each
        // field number is its id plus 83. For example, mCallback86 carries 3, is attached to
        // llFeedback in executeBindings, and ends in onClickFeedback.
        mCallback86 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback90 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback88 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback91 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback89 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback84 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback92 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        mCallback85 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Called last, after all nine listeners exist, so the first executeBindings sees bit 0x10
        // and attaches them. Replacing the all-ones starting value of mDirtyFlags with 0x10 also
        // makes that first pass recompute every expression, because 0x10 is part of the 0x19, 0x1a
        // and 0x1c masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already reaches every branch of
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations can share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones value the field starts with, means
            // executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one handled. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel VModel) {
        this.mVModel = VModel;
        // The model is written before the lock is taken. Bit 0x8 makes the next pass re-read
        // loading, localizedStreamTitle and isUser from the new model and re-register them.
        // Example: 0x8 & 0x19, 0x8 & 0x1a and 0x8 & 0x1c are all nonzero, while 0x8 & 0x10 is
        // zero, so the click listeners are not reattached.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that property 1, the model, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // loading, 1 for localizedStreamTitle, 2 for isUser. Returning true makes the base class
        // schedule a rebind. An unknown slot returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelLocalizedStreamTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelIsUser((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Only fieldId 0 marks a change. It sets bit 0x1, which in executeBindings matches the
        // 0x19 mask but neither 0x1a nor 0x1c, so only prgParam is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLocalizedStreamTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VModelLocalizedStreamTitle, int fieldId) {
        // Bit 0x2 matches only the 0x1a mask, so only the title text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelIsUser(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIsUser, int fieldId) {
        // Bit 0x4 matches only the 0x1c mask, so only the visibility of llBlocklist and rlChat is
        // rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Re-reads each LiveData only when its own bit, the model bit 0x8 or the full-rebind bit 0x10
     * is set, then writes only the views whose mask matched. A null model or a null LiveData value
     * becomes false through safeUnbox, which hides the views, and leaves the title null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.String vModelLocalizedStreamTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelLocalizedStreamTitle1 = null;
        int vModelIsUserViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelIsUser = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = false;
        java.lang.Boolean vModelIsUserGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVModelIsUserGetValue = false;
        java.lang.Boolean vModelLoadingGetValue = null;

        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives while views are
            // being written then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy, so the whole pass reads one model even if setVModel runs meanwhile.
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;
        // 0x1f is the union of bits 0 to 4. When none of them is set, no later branch can match
        // either.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is loading (0x1), model (0x8) and full rebind (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    // Ties slot 0 to this LiveData so that its changes come back through
                    // onChangeVModelLoading. It is called even when the LiveData is null, so slot
                    // 0 always follows the current model.
                    updateLiveDataRegistration(0, vModelLoading);


                    // A null LiveData leaves the value null, and safeUnbox below turns that into
                    // false.
                    if (vModelLoading != null) {
                        // read vModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                    vModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is title (0x2), model and full rebind. Slot 1 sends this LiveData's changes to
            // onChangeVModelLocalizedStreamTitle.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vModel != null) {
                        // read vModel.localizedStreamTitle
                        vModelLocalizedStreamTitle1 = vModel.getLocalizedStreamTitle();
                    }
                    updateLiveDataRegistration(1, vModelLocalizedStreamTitle1);


                    if (vModelLocalizedStreamTitle1 != null) {
                        // read vModel.localizedStreamTitle.getValue()
                        vModelLocalizedStreamTitle = vModelLocalizedStreamTitle1.getValue();
                    }
            }
            // 0x1c is isUser (0x4), model and full rebind. The visibility computed here is shared
            // by llBlocklist and rlChat.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vModel != null) {
                        // read vModel.isUser
                        vModelIsUser = vModel.isUser();
                    }
                    updateLiveDataRegistration(2, vModelIsUser);


                    // A missing model or an unset value gives false after safeUnbox, so a non-user
                    // state hides both views.
                    if (vModelIsUser != null) {
                        // read vModel.isUser.getValue()
                        vModelIsUserGetValue = vModelIsUser.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isUser.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVModelIsUserGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIsUserGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVModelIsUserGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vModel.isUser.getValue()) ? View.VISIBLE : View.GONE
                    vModelIsUserViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVModelIsUserGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Listeners depend on no model value, so they are attached only on a full rebind (bit
        // 0x10). Example: a tap on llMailFriend reaches mCallback87 with source id 4, then
        // _internalCallbackOnClick5, then onClickShareApp.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnPrevious.setOnClickListener(mCallback84);
            this.llAdsSettings.setOnClickListener(mCallback91);
            this.llBeta.setOnClickListener(mCallback88);
            this.llBlocklist.setOnClickListener(mCallback85);
            this.llCGU.setOnClickListener(mCallback89);
            this.llFeedback.setOnClickListener(mCallback86);
            this.llMailFriend.setOnClickListener(mCallback87);
            this.llPrivacy.setOnClickListener(mCallback90);
            this.txtVersion.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both views take the same value, so the blocklist row and rlChat always appear or
            // disappear together.
            this.llBlocklist.setVisibility(vModelIsUserViewVISIBLEViewGONE);
            this.rlChat.setVisibility(vModelIsUserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Written only when loading, the model or a full rebind changed.
            this.prgParam.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocalizedStreamTitle, vModelLocalizedStreamTitle);
        }
    }
    /**
     * Single entry point for all nine listeners. sourceId is the id each listener was built with.
     * Case 1 is handled inline, and the rest go to helpers whose suffixes do not match the ids;
     * for example, id 3 goes to _internalCallbackOnClick6 and then onClickFeedback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;



                // mVModel is read once into a local and checked for null, so a tap while no model
                // is set does nothing.
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {




                    vModel.onClickBack();
                }
                break;
            }
            case 2:
                _internalCallbackOnClick1(sourceId, callbackArg_0);
                break;
            case 3:
                _internalCallbackOnClick6(sourceId, callbackArg_0);
                break;
            case 4:
                _internalCallbackOnClick5(sourceId, callbackArg_0);
                break;
            case 5:
                _internalCallbackOnClick2(sourceId, callbackArg_0);
                break;
            case 6:
                _internalCallbackOnClick7(sourceId, callbackArg_0);
                break;
            case 7:
                _internalCallbackOnClick4(sourceId, callbackArg_0);
                break;
            case 8:
                _internalCallbackOnClick3(sourceId, callbackArg_0);
                break;
            case 9:
                _internalCallbackOnClick8(sourceId, callbackArg_0);
                break;
            default:
                break;
        }
    }
    /**
     * Source id 2, from llBlocklist. Calls onClickBlocklist when a model is set.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickBlocklist();
        }
    }
    /**
     * Source id 3, from llFeedback. Calls onClickFeedback when a model is set.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickFeedback();
        }
    }
    /**
     * Source id 4, from llMailFriend. Calls onClickShareApp when a model is set.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickShareApp();
        }
    }
    /**
     * Source id 5, from llBeta. Calls onClickBeta when a model is set.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickBeta();
        }
    }
    /**
     * Source id 6, from llCGU. Calls onClickCGU when a model is set.
     */
    private void _internalCallbackOnClick7(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickCGU();
        }
    }
    /**
     * Source id 7, from llPrivacy. Calls onClickPrivacy when a model is set.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickPrivacy();
        }
    }
    /**
     * Source id 8, from llAdsSettings. Calls onClickAdsSettings when a model is set.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;
        // vModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickAdsSettings();
        }
    }
    /**
     * Source id 9, from txtVersion. Calls onClickVersionNumber when a model is set; the local copy
     * keeps the null check and the call on the same object.
     */
    private void _internalCallbackOnClick8(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.settings.SettingsViewModel vModel = mVModel;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {




            vModel.onClickVersionNumber();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.loading
        flag 1 (0x2L): vModel.localizedStreamTitle
        flag 2 (0x4L): vModel.isUser
        flag 3 (0x8L): vModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.isUser.getValue())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.isUser.getValue())
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(vModel.loading.getValue())
    flag mapping end*/
}
