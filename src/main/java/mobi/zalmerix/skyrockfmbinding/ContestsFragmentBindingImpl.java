/*
 * Implements the contests binding. It finds the layout's views, attaches four click listeners that
 * route to ContestsViewModel handlers, and keeps the image and title of both contest cards in step
 * with the model's two LiveData values. A long of dirty bits guarded by synchronized(this) records
 * what changed: setVModel, the two LiveData observers and invalidateAll set bits, and
 * executeBindings takes and clears them. It then re-reads and rewrites only the cards those bits
 * select. Click callbacks read mVModel directly and do nothing while it is null.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class ContestsFragmentBindingImpl extends ContestsFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so sIncludes stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * btnPlayRoulette and btnPlayWinMoney carry no binding expressions, so mapBindings finds them
     * by view id and stores them at slots 9 and 10 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnPlayRoulette, 9);
        sViewsWithIds.put(R.id.btnPlayWinMoney, 10);
    }
    /**
     * The root LinearLayout from slot 0. It has no public field, so it is kept here only to clear
     * its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All four listeners are built once in the constructor and attached only when bit 0x8 is set,
     * so rebinds caused by data changes never replace them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    /**
     * Maps the root's views into an array of 11 slots (indices 0 to 10) and passes it to the
     * private constructor.
     */
    public ContestsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContestsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: winMoneyData uses id 0 and rouletteData id
        // 1, matching onFieldChange and updateLiveDataRegistration. Each slot must match the
        // parameter order; for example slot 4 becomes btnInfoRoulette and slot 9 btnPlayRoulette.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (mobi.zalmerix.skyrockfm.view.RatioImageView) bindings[2]
            , (mobi.zalmerix.skyrockfm.view.RatioImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Removes the tags read during mapping. The two play buttons are skipped because they were
        // found by id, not by tag.
        this.btnInfoRoulette.setTag(null);
        this.btnInfoWinMoney.setTag(null);
        this.imgRoulette.setTag(null);
        this.imgWinMoney.setTag(null);
        this.llRoulette.setTag(null);
        this.llWinMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtRouletteTitle.setTag(null);
        this.txtWinMoneyTitle.setTag(null);
        // Stores this binding on the root view so a later bind on that view can return the same
        // object.
        setRootTag(root);
        // listeners
        mCallback188 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback189 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback187 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback190 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x8. Both 0xd and 0xe contain 0x8, so the first executeBindings reads both
        // cards and also attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones starting value of mDirtyFlags is replaced
                // by 0x8 alone, which is enough because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setVModel; any other id returns false so the caller
        // knows the variable was not taken.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new model makes both cards re-read and
            // re-register their LiveData. It leaves 0x8 clear, so the listeners are not
            // reattached.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelWinMoneyData((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Contest>) object, fieldId);
            case 1 :
                return onChangeVModelRouletteData((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Contest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelWinMoneyData(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Contest> VModelWinMoneyData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty. 0x1 is in 0xd but not in 0xe, so only the
            // win-money card is refreshed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVModelRouletteData(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Contest> VModelRouletteData, int fieldId) {
        switch (fieldId) {
            // 0x2 lies only in 0xe, so a roulette update leaves the win-money card untouched.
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
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vModelRouletteDataActualitePictureUrl = null;
        mobi.zalmerix.skyrockfm.entity.Contest vModelWinMoneyDataGetValue = null;
        java.lang.String vModelRouletteDataActualiteTitle = null;
        java.lang.String vModelWinMoneyDataActualitePictureUrl = null;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Contest> vModelWinMoneyData = null;
        mobi.zalmerix.skyrockfm.entity.Actu vModelRouletteDataActualite = null;
        mobi.zalmerix.skyrockfm.entity.Contest vModelRouletteDataGetValue = null;
        java.lang.String vModelWinMoneyDataActualiteTitle = null;
        mobi.zalmerix.skyrockfm.entity.Actu vModelWinMoneyDataActualite = null;
        mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel vModel = mVModel;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Contest> vModelRouletteData = null;

        // Example: with only 0x2 set, 0x2 & 0xd is 0 and 0x2 & 0xe is 2, so only the roulette
        // chain is read.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (vModel != null) {
                    // read vModel.winMoneyData
                    vModelWinMoneyData = vModel.getWinMoneyData();
                }
                // Called even when vModelWinMoneyData is null. That drops the observer on a
                // previous model's LiveData instead of keeping it.
                updateLiveDataRegistration(0, vModelWinMoneyData);


                // Each link from model to LiveData to value to actualite is null-checked. A
                // missing link leaves the URL and title null, and those nulls are then passed to
                // the views.
                if (vModelWinMoneyData != null) {
                    // read vModel.winMoneyData.getValue()
                    vModelWinMoneyDataGetValue = vModelWinMoneyData.getValue();
                }


                if (vModelWinMoneyDataGetValue != null) {
                    // read vModel.winMoneyData.getValue().actualite
                    vModelWinMoneyDataActualite = vModelWinMoneyDataGetValue.getActualite();
                }


                if (vModelWinMoneyDataActualite != null) {
                    // read vModel.winMoneyData.getValue().actualite.pictureUrl
                    vModelWinMoneyDataActualitePictureUrl = vModelWinMoneyDataActualite.getPictureUrl();
                    // read vModel.winMoneyData.getValue().actualite.title
                    vModelWinMoneyDataActualiteTitle = vModelWinMoneyDataActualite.getTitle();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (vModel != null) {
                    // read vModel.rouletteData
                    vModelRouletteData = vModel.getRouletteData();
                }
                // Slot 1 must stay paired with case 1 of onFieldChange so that roulette updates
                // set bit 0x2.
                updateLiveDataRegistration(1, vModelRouletteData);


                if (vModelRouletteData != null) {
                    // read vModel.rouletteData.getValue()
                    vModelRouletteDataGetValue = vModelRouletteData.getValue();
                }


                if (vModelRouletteDataGetValue != null) {
                    // read vModel.rouletteData.getValue().actualite
                    vModelRouletteDataActualite = vModelRouletteDataGetValue.getActualite();
                }


                if (vModelRouletteDataActualite != null) {
                    // read vModel.rouletteData.getValue().actualite.pictureUrl
                    vModelRouletteDataActualitePictureUrl = vModelRouletteDataActualite.getPictureUrl();
                    // read vModel.rouletteData.getValue().actualite.title
                    vModelRouletteDataActualiteTitle = vModelRouletteDataActualite.getTitle();
                }
            }
        }
        // Listeners are attached only after a full invalidation, never for model or data changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnInfoRoulette.setOnClickListener(mCallback188);
            this.btnInfoWinMoney.setOnClickListener(mCallback190);
            this.llRoulette.setOnClickListener(mCallback187);
            this.llWinMoney.setOnClickListener(mCallback189);
        }
        // Uses the same masks as the reads, so a view is written only when its values were
        // recomputed; otherwise the local nulls would blank it.
        if ((dirtyFlags & 0xeL) != 0) {
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgRoulette, vModelRouletteDataActualitePictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRouletteTitle, vModelRouletteDataActualiteTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imgWinMoney, vModelWinMoneyDataActualitePictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWinMoneyTitle, vModelWinMoneyDataActualiteTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.contests.ContestsViewModel vModel = mVModel;

        // Clicks that arrive before a model is set, or after it is set to null, are dropped.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {

            // 2 and 4 come from the info buttons, 1 and 3 from the card layouts.
            switch(sourceId) {
                case 2: {
                    // when vModel != null
                    // invoke vModel.onClickRouletteInfo()
                    vModel.onClickRouletteInfo();
                    break;
                }
                case 3: {
                    // when vModel != null
                    // invoke vModel.onClickWinMoneyNumber()
                    vModel.onClickWinMoneyNumber();
                    break;
                }
                case 1: {
                    // when vModel != null
                    // invoke vModel.onClickRouletteNumber()
                    vModel.onClickRouletteNumber();
                    break;
                }
                case 4: {
                    // when vModel != null
                    // invoke vModel.onClickWinMoneyInfo()
                    vModel.onClickWinMoneyInfo();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.winMoneyData
        flag 1 (0x2L): vModel.rouletteData
        flag 2 (0x4L): vModel
        flag 3 (0x8L): null
    flag mapping end*/
}
