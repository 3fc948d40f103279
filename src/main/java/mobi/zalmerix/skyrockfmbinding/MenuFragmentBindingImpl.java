/*
 * Binds the menu layout's views to a MenuViewModel. The progress bar's visibility and the alarm
 * icon's drawable follow two LiveData<Boolean> values of the model, and clicks on the menu entries
 * and the social-network icons go to model methods. setVModel, invalidateAll and onFieldChange
 * only set bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The bits mean: 0x1 loading
 * changed, 0x2 alarm indicator changed, 0x4 model replaced, 0x8 full rebind.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements both listener interfaces so the numbered click and long-click listener objects built
 * in the constructor can call back into this instance with their source id.
 */
public class MenuFragmentBindingImpl extends MenuFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener, mobi.zalmerix.skyrockfm.generated.callback.OnLongClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 36–40 of the bindings array for views that this class never
     * tags or binds. mapBindings uses it to place them so the superclass still receives them; for
     * example R.id.clProfile lands in bindings[36] and is passed as the second view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clProfile, 36);
        sViewsWithIds.put(R.id.iconAvatar, 37);
        sViewsWithIds.put(R.id.imgEditAvatar, 38);
        sViewsWithIds.put(R.id.clNetworks, 39);
        sViewsWithIds.put(R.id.txtFollowUs, 40);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackNN field holds a click listener made in the constructor with source id NN
     * minus 25 (mCallback27 uses id 2, mCallback39 uses id 14). That id is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * The only long-click listener, with source id 28. It is attached to menuReglages and ends in
     * _internalCallbackOnLongClick.
     */
    @Nullable
    private final android.view.View.OnLongClickListener mCallback53;

    /**
     * mapBindings walks the inflated tree and fills a 41-slot array (indexes 0 to 40), which the
     * private constructor then casts into typed fields.
     */
    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The slot index given to each cast must match the view that mapBindings put there. A wrong
     * index hands the superclass a wrong view or throws ClassCastException.
     */
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: slot 0 for the loading LiveData and slot 1 for
        // showAlarmIndicator, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            );
        // Once the views are mapped, each bound view gets the tag it keeps: null, a fixed string,
        // or, for the six social icons, a URL string resource. Image and label pairs share a tag,
        // such as "news" on both menuNews and txtNews.
        this.imgFb.setTag(imgFb.getResources().getString(R.string.facebook_url));
        this.imgInsta.setTag(imgInsta.getResources().getString(R.string.instagram_url));
        this.imgProfile.setTag(null);
        this.imgSnapchat.setTag(imgSnapchat.getResources().getString(R.string.snapchat_url));
        this.imgTiktok.setTag(imgTiktok.getResources().getString(R.string.tiktok_url));
        this.imgTwitter.setTag(imgTwitter.getResources().getString(R.string.twitter_url));
        this.imgYoutube.setTag(imgYoutube.getResources().getString(R.string.youtube_url));
        // Slot 0 is always the root of the mapped tree.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.menuAnimateurs.setTag(null);
        this.menuCGU.setTag(null);
        this.menuConcerts.setTag(null);
        this.menuDifool.setTag("difool");
        this.menuEmissions.setTag("emissions");
        this.menuFrequences.setTag(null);
        this.menuJeux.setTag(null);
        this.menuNews.setTag("news");
        this.menuPlaneteRap.setTag("planete_rap");
        this.menuPlusApplis.setTag("plus");
        this.menuReglages.setTag(null);
        this.menuReveil.setTag(null);
        this.progressBar14.setTag(null);
        this.txtAnimateurs.setTag(null);
        this.txtCGU.setTag(null);
        this.txtConcerts.setTag(null);
        this.txtEmissions.setTag("emissions");
        this.txtFrequences.setTag(null);
        this.txtJeux.setTag(null);
        this.txtLogin.setTag(null);
        this.txtMenuDifool.setTag("difool");
        this.txtNews.setTag("news");
        this.txtPlaneteRap.setTag("planete_rap");
        this.txtPlaylist.setTag(null);
        this.txtPlusApplis.setTag("plus");
        this.txtReglages.setTag("frequences");
        this.txtReplays.setTag(null);
        this.txtReveil.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Each listener stores this instance and its source id and calls back with that id on
        // click. Ids 1 to 29 are all distinct, and 28 is the long-click one.
        mCallback39 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 14);
        mCallback47 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 22);
        mCallback35 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 10);
        mCallback43 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 18);
        mCallback30 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback42 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 17);
        mCallback50 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 25);
        mCallback28 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback36 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 11);
        mCallback48 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 23);
        mCallback32 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        mCallback44 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 19);
        mCallback31 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback51 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 26);
        mCallback49 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 24);
        mCallback37 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 12);
        mCallback45 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 20);
        mCallback33 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback29 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback52 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 27);
        mCallback40 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 15);
        mCallback38 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 13);
        mCallback26 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback34 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 9);
        mCallback46 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 21);
        mCallback54 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 29);
        mCallback41 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 16);
        // Source id 28 goes only to the long-click path, which is why the click switch has no case
        // 28.
        mCallback53 = new mobi.zalmerix.skyrockfm.generated.callback.OnLongClickListener(this, 28);
        // Sets bit 0x8 so the first executeBindings fills every view and attaches every listener.
        invalidateAll();
    }

    /**
     * Assigns 0x8 instead of OR-ing it: 0x8 is part of every mask that executeBindings tests (0xc,
     * 0xd, 0xe, 0x8), so this single bit already forces every section and no earlier bit is lost.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning some change has not yet reached the views.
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
     * Variable id 1 is the model, and any other id leaves the binding unchanged and returns false.
     * With id 1, an object that is not a MenuViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted: loading then counts as false, the alarm icon shows its off
     * drawable, the social icons lose their listener, and clicks do nothing.
     */
    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 re-reads both LiveData values and rebuilds the social-icon listener. It does
            // not re-attach the numbered click listeners, because those read mVModel at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration (0 loading, 1 alarm
     * indicator). Any other slot is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelShowAlarmIndicator((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value itself changed. It marks bit 0x1 and returns true so a
     * rebind follows, and other field ids are ignored.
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
    /**
     * Same as onChangeVModelLoading, but for the alarm indicator, marking bit 0x2.
     */
    private boolean onChangeVModelShowAlarmIndicator(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowAlarmIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three steps: take the dirty bits, compute the values needed by
     * each dirty section, then set only the affected views. For example, a loading change (0x1)
     * touches only the progress bar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during binding sets
        // new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorMenuReveilAndroidDrawableReveilHomeOnMenuReveilAndroidDrawableReveilHomeOff = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowAlarmIndicator = null;
        int vModelLoadingJavaLangObjectNullBooleanFalseVisibilityInVISIBLEGONE = 0;
        java.lang.Boolean vModelLoadingGetValue = null;
        mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel vModel = mVModel;
        java.lang.Boolean vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorGetValue = null;
        android.view.View.OnClickListener vModelOnClickSocialNetworkAndroidViewViewOnClickListener = null;
        boolean vModelLoadingJavaLangObjectNullBooleanFalse = false;
        boolean vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorBooleanTrue = false;

        // Skips all value reads when none of the four change bits is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8, so this runs on a loading change, a new model or a full
            // rebind, but not on an alarm-only change (dirty 0x2).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                // Points observed slot 0 at the current model's loading LiveData. After a model
                // swap this moves observation to the new LiveData, and a null clears it.
                updateLiveDataRegistration(0, vModelLoading);


                // The value stays null when the model, its LiveData or the LiveData value is null.
                // safeUnbox then gives false, so the progress bar ends up GONE.
                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading.getValue();
                }


                // read safeUnbox(vModel.loading.getValue())
                vModelLoadingJavaLangObjectNullBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(vModelLoadingJavaLangObjectNullBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingJavaLangObjectNullBooleanFalseVisibilityInVISIBLEGONE = (vModelLoadingJavaLangObjectNullBooleanFalse) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xc is 0x4 and 0x8, so the listener is rebuilt only for a new model or a full
            // rebind. With a null model the local stays null, and the icons' listeners are cleared
            // below.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (vModel != null) {
                        // read vModel::onClickSocialNetwork
                        vModelOnClickSocialNetworkAndroidViewViewOnClickListener = (((mVModelOnClickSocialNetworkAndroidViewViewOnClickListener == null) ? (mVModelOnClickSocialNetworkAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVModelOnClickSocialNetworkAndroidViewViewOnClickListener).setValue(vModel));
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8, so the alarm icon updates on an indicator change, a new
            // model or a full rebind.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vModel != null) {
                        // read vModel.showAlarmIndicator
                        vModelShowAlarmIndicator = vModel.getShowAlarmIndicator();
                    }
                // Points observed slot 1 at the current model's showAlarmIndicator LiveData, or
                // clears it when the model or LiveData is null.
                updateLiveDataRegistration(1, vModelShowAlarmIndicator);


                // A null model, LiveData or value unboxes to false, which selects reveil_home_off.
                // Drawables are loaded through AppCompatResources with menuReveil's context.
                if (vModelShowAlarmIndicator != null) {
                    // read vModel.showAlarmIndicator.getValue()
                    vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorGetValue = vModelShowAlarmIndicator.getValue();
                }


                // read safeUnbox(vModel.showAlarmIndicator.getValue())
                vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read safeUnbox(vModel.showAlarmIndicator.getValue()) ? @drawable/reveil_home_on : @drawable/reveil_home_off
                vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorMenuReveilAndroidDrawableReveilHomeOnMenuReveilAndroidDrawableReveilHomeOff = (vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorBooleanTrue) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(menuReveil.getContext(), R.drawable.reveil_home_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(menuReveil.getContext(), R.drawable.reveil_home_off);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // All six icons share one listener object, so they all call onClickSocialNetwork and
            // differ only in the view passed to it.
            this.imgFb.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
            this.imgInsta.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
            this.imgSnapchat.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
            this.imgTiktok.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
            this.imgTwitter.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
            this.imgYoutube.setOnClickListener(vModelOnClickSocialNetworkAndroidViewViewOnClickListener);
        }
        // Runs only on a full rebind (0x8). The numbered listeners never change and read mVModel
        // at click time, so a new model needs no re-wiring. Each image and its label go to the
        // same model method; for example menuNews (mCallback38, id 13) and txtNews (mCallback39,
        // id 14) both end in onClickNews.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgProfile.setOnClickListener(mCallback26);
            this.menuAnimateurs.setOnClickListener(mCallback36);
            this.menuCGU.setOnClickListener(mCallback50);
            this.menuConcerts.setOnClickListener(mCallback40);
            this.menuDifool.setOnClickListener(mCallback30);
            this.menuEmissions.setOnClickListener(mCallback34);
            this.menuFrequences.setOnClickListener(mCallback46);
            this.menuJeux.setOnClickListener(mCallback42);
            this.menuNews.setOnClickListener(mCallback38);
            this.menuPlaneteRap.setOnClickListener(mCallback32);
            this.menuPlusApplis.setOnClickListener(mCallback48);
            this.menuReglages.setOnClickListener(mCallback52);
            // menuReglages takes both a click (id 27, settings) and a long click (id 28).
            this.menuReglages.setOnLongClickListener(mCallback53);
            this.menuReveil.setOnClickListener(mCallback44);
            this.txtAnimateurs.setOnClickListener(mCallback37);
            this.txtCGU.setOnClickListener(mCallback51);
            this.txtConcerts.setOnClickListener(mCallback41);
            this.txtEmissions.setOnClickListener(mCallback35);
            this.txtFrequences.setOnClickListener(mCallback47);
            this.txtJeux.setOnClickListener(mCallback43);
            this.txtLogin.setOnClickListener(mCallback27);
            this.txtMenuDifool.setOnClickListener(mCallback31);
            this.txtNews.setOnClickListener(mCallback39);
            this.txtPlaneteRap.setOnClickListener(mCallback33);
            this.txtPlaylist.setOnClickListener(mCallback28);
            this.txtPlusApplis.setOnClickListener(mCallback49);
            this.txtReglages.setOnClickListener(mCallback54);
            this.txtReplays.setOnClickListener(mCallback29);
            this.txtReveil.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Sets the on or off drawable chosen above, which is the off one when the model or the
            // value is absent.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuReveil, vModelShowAlarmIndicatorJavaLangObjectNullVModelShowAlarmIndicatorMenuReveilAndroidDrawableReveilHomeOnMenuReveilAndroidDrawableReveilHomeOff);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // VISIBLE only when loading is true, and GONE otherwise, including when it is null.
            this.progressBar14.setVisibility(vModelLoadingJavaLangObjectNullBooleanFalseVisibilityInVISIBLEGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel vModel = mVModel;



        // mVModel is read once into vModel above, so it cannot become null between the check and
        // the call, and a null model makes every click do nothing. Ids come in image and label
        // pairs that call the same method. An id with no case, such as 28, falls through with no
        // effect.
        switch(sourceId) {
            // Ids 1 (imgProfile) and 2 (txtLogin) both open the profile.
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickProfile();
                }
                break;
            }
            case 2: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickProfile();
                }
                break;
            }
            case 3: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPlaylist();
                }
                break;
            }
            case 4: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickReplays();
                }
                break;
            }
            case 5: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickDifool();
                }
                break;
            }
            case 6: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickDifool();
                }
                break;
            }
            case 7: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPlaneteRap();
                }
                break;
            }
            case 8: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPlaneteRap();
                }
                break;
            }
            case 9: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPrograms();
                }
                break;
            }
            case 10: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPrograms();
                }
                break;
            }
            case 11: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPresenters();
                }
                break;
            }
            case 12: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickPresenters();
                }
                break;
            }
            case 13: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickNews();
                }
                break;
            }
            case 14: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickNews();
                }
                break;
            }
            case 15: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickConcerts();
                }
                break;
            }
            case 16: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickConcerts();
                }
                break;
            }
            case 17: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickJeux();
                }
                break;
            }
            case 18: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickJeux();
                }
                break;
            }
            case 19: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickAlarm();
                }
                break;
            }
            case 20: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickAlarm();
                }
                break;
            }
            case 21: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickFrequencies();
                }
                break;
            }
            case 22: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickFrequencies();
                }
                break;
            }
            case 23: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickMoreApps();
                }
                break;
            }
            case 24: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickMoreApps();
                }
                break;
            }
            case 25: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickCGU();
                }
                break;
            }
            case 26: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickCGU();
                }
                break;
            }
            case 27: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickSettings();
                }
                break;
            }
            // Id 29 comes from txtReglages and runs the same settings action as id 27 from
            // menuReglages.
            case 29: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.onClickSettings();
                }
                break;
            }
        }
    }
    /**
     * Ignores sourceId because only id 28 uses this path. It returns the model's answer as the
     * "consumed" result, and with a null model it returns false, so the view treats the long click
     * as unhandled.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel vModel = mVModel;
        // vModel.onLongClickSettings()
        boolean vModelOnLongClickSettings = false;
        // vModel != null
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            // read vModel.onLongClickSettings()
            vModelOnLongClickSettings = vModel.onLongClickSettings();
        }
        return vModelOnLongClickSettings;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that the shared social-icon listener forwards to; setValue replaces it on each
         * rebind.
         */
        private mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel value;
        /**
         * Returns null for a null model, so passing the result to setOnClickListener clears the
         * listener instead of leaving one that would dereference null.
         */
        public OnClickListenerImpl setValue(mobi.zalmerix.skyrockfm.ui.menu.MenuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, whose tag holds the URL string resource set in the
            // constructor.
            this.value.onClickSocialNetwork(arg0);
        }
    }
    /**
     * Created on the first bind with a non-null model and reused afterwards; only its value
     * changes. mDirtyFlags below starts with every bit set until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private OnClickListenerImpl mVModelOnClickSocialNetworkAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
