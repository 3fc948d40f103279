/*
 * Implements the profile_edit_activity binding by handing 63 views to the
 * ProfileEditActivityBinding constructor. The static table maps each view id to a slot,
 * mapBindings fills an array of 63 slots from the inflated tree, and the private constructor casts
 * each slot to the type the base constructor expects. The dirty-flag methods keep the rebind cycle
 * going, but setVModel marks nothing and executeBindings only clears the flag that invalidateAll
 * set.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the profile_edit_activity binding. The layout has no expressions: ProfileEditActivity
 * sets its listeners and values itself, so every view but the root is found by id.
 */
public class ProfileEditActivityBindingImpl extends ProfileEditActivityBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 62 in layout order; the root NestedScrollView (rootLayout) is slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4: the clProfileBanned container and the image and two texts after it.
        sViewsWithIds.put(R.id.clProfileBanned, 1);
        sViewsWithIds.put(R.id.imageView148, 2);
        sViewsWithIds.put(R.id.txtBanned, 3);
        sViewsWithIds.put(R.id.txtBanDescr, 4);
        // Slots 5 to 17 open with clEditProfile: title, rvMedias with progressBar8, the move image
        // and text, then edtDescription, its button and progressBar10.
        sViewsWithIds.put(R.id.clEditProfile, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.rvMedias, 8);
        sViewsWithIds.put(R.id.progressBar8, 9);
        sViewsWithIds.put(R.id.imgMove, 10);
        sViewsWithIds.put(R.id.txtMove, 11);
        sViewsWithIds.put(R.id.view3, 12);
        sViewsWithIds.put(R.id.textView5, 13);
        sViewsWithIds.put(R.id.edtDescription, 14);
        sViewsWithIds.put(R.id.btnEditDescription, 15);
        sViewsWithIds.put(R.id.progressBar10, 16);
        sViewsWithIds.put(R.id.view4, 17);
        sViewsWithIds.put(R.id.textView6, 18);
        // Slots 19 to 22: the clPunchline container, its rounded image and two texts.
        sViewsWithIds.put(R.id.clPunchline, 19);
        sViewsWithIds.put(R.id.imgPunchline, 20);
        sViewsWithIds.put(R.id.txtPunchline, 21);
        sViewsWithIds.put(R.id.txtPunchlineAuthor, 22);
        sViewsWithIds.put(R.id.appCompatImageView4, 23);
        sViewsWithIds.put(R.id.view5, 24);
        sViewsWithIds.put(R.id.textView7, 25);
        // Each list has its own slot: rvMedias 8, rvArtists 26 and rvNetworks 29, the last
        // followed by prgNetworks at 30.
        sViewsWithIds.put(R.id.rvArtists, 26);
        sViewsWithIds.put(R.id.view8, 27);
        sViewsWithIds.put(R.id.textView8, 28);
        sViewsWithIds.put(R.id.rvNetworks, 29);
        sViewsWithIds.put(R.id.prgNetworks, 30);
        sViewsWithIds.put(R.id.view9, 31);
        sViewsWithIds.put(R.id.textView9, 32);
        // txtWho at 33 precedes appCompatImageView5 at 34, which the base constructor takes as its
        // second argument.
        sViewsWithIds.put(R.id.txtWho, 33);
        sViewsWithIds.put(R.id.appCompatImageView5, 34);
        sViewsWithIds.put(R.id.txtContactAll, 35);
        sViewsWithIds.put(R.id.txtContactMen, 36);
        sViewsWithIds.put(R.id.txtContactWomen, 37);
        sViewsWithIds.put(R.id.txtContactGenderless, 38);
        sViewsWithIds.put(R.id.txtContactNobody, 39);
        sViewsWithIds.put(R.id.txtContactAges, 40);
        sViewsWithIds.put(R.id.txtContactMaxDistance, 41);
        sViewsWithIds.put(R.id.view10, 42);
        sViewsWithIds.put(R.id.textView87, 43);
        // imgVisibility 44 is passed as an AppCompatImageView and txtVisibility 45 as a TextView.
        sViewsWithIds.put(R.id.imgVisibility, 44);
        sViewsWithIds.put(R.id.txtVisibility, 45);
        sViewsWithIds.put(R.id.imageView4566, 46);
        sViewsWithIds.put(R.id.imageView20, 47);
        sViewsWithIds.put(R.id.txtDistance, 48);
        // The two ToggleButtons are slots 49 (tglGeoloc) and 52 (tglIncognito).
        sViewsWithIds.put(R.id.tglGeoloc, 49);
        sViewsWithIds.put(R.id.imageView202, 50);
        sViewsWithIds.put(R.id.textView19, 51);
        sViewsWithIds.put(R.id.tglIncognito, 52);
        sViewsWithIds.put(R.id.view11, 53);
        sViewsWithIds.put(R.id.imageView34, 54);
        // btnAccount 55, btnCGU 58 and btnContact 61 are AppCompatTextViews, each placed between
        // two image views.
        sViewsWithIds.put(R.id.btnAccount, 55);
        sViewsWithIds.put(R.id.imageView45, 56);
        sViewsWithIds.put(R.id.imageView38, 57);
        sViewsWithIds.put(R.id.btnCGU, 58);
        sViewsWithIds.put(R.id.imageView46, 59);
        sViewsWithIds.put(R.id.imageView44, 60);
        sViewsWithIds.put(R.id.btnContact, 61);
        // 62 is the highest slot, which is why mapBindings is asked for 63 entries.
        sViewsWithIds.put(R.id.imageView47, 62);
    }

    public ProfileEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 slots: 0 for the root and 1 to 62 from the table; a slot whose id is absent from the
        // tree stays null and is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private ProfileEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own parameter order, not slot order, so each
        // cast names its slot: the first argument is slot 23 (appCompatImageView4), and slot 0
        // goes in as the NestedScrollView. Swapping two slot numbers of the same type would still
        // compile but bind the wrong views, while a wrong type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.EditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[60]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[62]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.ProgressBar) bindings[16]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ToggleButton) bindings[49]
            , (android.widget.ToggleButton) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            );
        // The root is held by the base class, so its tag is cleared through that field rather than
        // a local one.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the value being nonzero matters: it keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel VModel) {
        // No expression reads the model, so it is only stored.
        this.mVModel = VModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass, so values set on these views elsewhere are never
            // overwritten by a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
