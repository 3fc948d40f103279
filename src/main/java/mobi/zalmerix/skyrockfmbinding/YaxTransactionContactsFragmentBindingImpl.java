/*
 * Binds a YaxTransactionContactsViewModel to the contacts layout in both directions: three
 * LiveData values set the visibility of two groups of views and of textView62, and the text of
 * edtUserInput, while a text watcher and a click listener on textView74 send the user's input and
 * taps back to the model. Pending work is kept as bits in mDirtyFlags; setVModel, invalidateAll
 * and the LiveData observers reaching onFieldChange set bits under the object's lock and a rebind
 * is requested. executeBindings then takes and clears the bits, re-reads only the values whose
 * bits are set, re-registers their observers and writes the results to the views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class YaxTransactionContactsFragmentBindingImpl extends YaxTransactionContactsFragmentBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so the binding map is built from this layout's own views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 9 to 19 of the 20-slot bindings array; slots 0 to 8 are filled by
        // mapBindings from view tags instead, which is why the constructor clears exactly those
        // nine tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView15, 9);
        sViewsWithIds.put(R.id.textView60, 10);
        sViewsWithIds.put(R.id.txtTitle, 11);
        sViewsWithIds.put(R.id.view8, 12);
        sViewsWithIds.put(R.id.textView72, 13);
        sViewsWithIds.put(R.id.img, 14);
        sViewsWithIds.put(R.id.txtExplanation, 15);
        sViewsWithIds.put(R.id.view10, 16);
        sViewsWithIds.put(R.id.vBiseau4, 17);
        sViewsWithIds.put(R.id.textView76, 18);
        sViewsWithIds.put(R.id.rvRecents, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public YaxTransactionContactsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns the views in slot order, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private YaxTransactionContactsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots watched through updateLiveDataRegistration: 0 for
        // contactAccessGranted, 1 for contactNameOrPhoneInput and 2 for showPhoneNumberError.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[17]
            , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[12]
            );
        // These views were found by their tags; once they are held in fields, the tags are reset
        // to null.
        this.constraintLayout4.setTag(null);
        this.edtUserInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContacts.setTag(null);
        this.textView62.setTag(null);
        this.textView74.setTag(null);
        this.textView761.setTag(null);
        this.vBiseau41.setTag(null);
        this.view101.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback19 is assigned, because the first binding pass attaches that
        // listener to textView74.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 contactAccessGranted changed, 0x2 the input text changed, 0x4
     * showPhoneNumberError changed, 0x8 a new model was set, 0x10 full refresh. Assigning 0x10
     * rather than OR-ing it in is enough because each of the masks 0x19, 0x1a and 0x1c contains
     * it, so every value is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Variable id 1 is the model; any other id is reported back as not handled by returning
        // false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelContactAccessGranted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelContactNameOrPhoneInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVModelShowPhoneNumberError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelContactAccessGranted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelContactAccessGranted, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelContactNameOrPhoneInput(androidx.lifecycle.MutableLiveData<java.lang.String> VModelContactNameOrPhoneInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowPhoneNumberError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowPhoneNumberError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change that arrives during this pass sets
     * fresh bits and leads to another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vModelContactAccessGrantedViewGoneViewVisible = 0;
        java.lang.Boolean vModelContactAccessGrantedGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelShowPhoneNumberError = null;
        mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel vModel = mVModel;
        java.lang.String vModelContactNameOrPhoneInputGetValue = null;
        int vModelContactAccessGrantedViewVisibleViewGone = 0;
        boolean safeUnboxVModelContactAccessGranted = false;
        androidx.lifecycle.LiveData<java.lang.String> vModelContactNameOrPhoneInput = null;
        java.lang.Boolean vModelShowPhoneNumberErrorGetValue = null;
        boolean safeUnboxVModelShowPhoneNumberError = false;
        int vModelShowPhoneNumberErrorViewVisibleViewGone = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelContactAccessGranted = null;

        // 0x1f is any of the five bits; each inner block then tests only the bits that concern its
        // own value.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (vModel != null) {
                        // read VModel.contactAccessGranted
                        vModelContactAccessGranted = vModel.getContactAccessGranted();
                    }
                    // Re-registering on each pass points slot 0 at the current model's LiveData;
                    // passing null drops the old observer.
                    updateLiveDataRegistration(0, vModelContactAccessGranted);


                    if (vModelContactAccessGranted != null) {
                        // read VModel.contactAccessGranted.getValue()
                        vModelContactAccessGrantedGetValue = vModelContactAccessGranted.getValue();
                    }


                    // A null model or a null value unboxes to false, so the views fall back to the
                    // layout shown when access is not granted.
                    safeUnboxVModelContactAccessGranted = androidx.databinding.ViewDataBinding.safeUnbox(vModelContactAccessGrantedGetValue);
                if((dirtyFlags & 0x19L) != 0) {
                    if(safeUnboxVModelContactAccessGranted) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                    // Example: a value of true gives constraintLayout4 GONE and rvContacts,
                    // textView761, vBiseau41 and view101 VISIBLE; false or null swaps the two
                    // groups.
                    vModelContactAccessGrantedViewGoneViewVisible = safeUnboxVModelContactAccessGranted ? android.view.View.GONE : android.view.View.VISIBLE;
                    vModelContactAccessGrantedViewVisibleViewGone = safeUnboxVModelContactAccessGranted ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x1aL) != 0) {


                    if (vModel != null) {
                        // read VModel.contactNameOrPhoneInput
                        vModelContactNameOrPhoneInput = vModel.getContactNameOrPhoneInput();
                    }
                    updateLiveDataRegistration(1, vModelContactNameOrPhoneInput);


                    if (vModelContactNameOrPhoneInput != null) {
                        // read VModel.contactNameOrPhoneInput.getValue()
                        vModelContactNameOrPhoneInputGetValue = vModelContactNameOrPhoneInput.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (vModel != null) {
                        // read VModel.showPhoneNumberError
                        vModelShowPhoneNumberError = vModel.getShowPhoneNumberError();
                    }
                    updateLiveDataRegistration(2, vModelShowPhoneNumberError);


                    if (vModelShowPhoneNumberError != null) {
                        // read VModel.showPhoneNumberError.getValue()
                        vModelShowPhoneNumberErrorGetValue = vModelShowPhoneNumberError.getValue();
                    }


                    // null unboxes to false, leaving textView62 GONE; true makes it VISIBLE.
                    safeUnboxVModelShowPhoneNumberError = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowPhoneNumberErrorGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxVModelShowPhoneNumberError) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    vModelShowPhoneNumberErrorViewVisibleViewGone = safeUnboxVModelShowPhoneNumberError ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            this.constraintLayout4.setVisibility(vModelContactAccessGrantedViewGoneViewVisible);
            this.rvContacts.setVisibility(vModelContactAccessGrantedViewVisibleViewGone);
            this.textView761.setVisibility(vModelContactAccessGrantedViewVisibleViewGone);
            this.vBiseau41.setVisibility(vModelContactAccessGrantedViewVisibleViewGone);
            this.view101.setVisibility(vModelContactAccessGrantedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The adapter skips the update when the field already holds the same text, so echoing
            // the user's own typing back from the model does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtUserInput, vModelContactNameOrPhoneInputGetValue);
        }
        // Bit 0x10 is set only by invalidateAll, so the watcher and click listener are installed
        // once per full refresh; both read mVModel when they fire, so a new model needs no
        // reinstall.
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher reports each text change to edtUserInputandroidTextAttrChanged, which
            // writes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUserInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUserInputandroidTextAttrChanged);
            this.textView74.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.textView62.setVisibility(vModelShowPhoneNumberErrorViewVisibleViewGone);
        }
    }
    /**
     * sourceId is not checked because mCallback19, created with id 1, is the only callback;
     * mVModel is read once into a local, and a click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel
        mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel vModel = mVModel;
        // VModel != null
        boolean vModelJavaLangObjectNull = false;



        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {


            vModel.onClickAddContacts();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtUserInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current field text into contactNameOrPhoneInput; setValue then fires the slot
        // 1 observer, sets bit 0x2 and reruns setText, which the adapter skips because the text is
        // unchanged. Nothing is written when the model or its LiveData is null.
        @Override
        public void onChange() {
            // Inverse of VModel.contactNameOrPhoneInput
            // localize variables for thread safety
            // VModel != null
            boolean vModelJavaLangObjectNull = false;
            // VModel.contactNameOrPhoneInput
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelContactNameOrPhoneInput = null;
            // VModel
            mobi.zalmerix.skyrockfm.ui.yax.YaxTransactionContactsViewModel vModel = mVModel;
            // VModel.contactNameOrPhoneInput != null
            boolean vModelContactNameOrPhoneInputJavaLangObjectNull = false;
            // edtUserInput.getText()
            java.lang.CharSequence edtUserInputGetText = null;
            // edtUserInput.getText().toString()
            java.lang.String edtUserInputGetTextToString = null;



            edtUserInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtUserInput);
            edtUserInputGetTextToString = ((edtUserInputGetText)!= null)?(edtUserInputGetText.toString()):(null);

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {




                vModelContactNameOrPhoneInput = vModel.getContactNameOrPhoneInput();

                vModelContactNameOrPhoneInputJavaLangObjectNull = (vModelContactNameOrPhoneInput) != (null);
                if (vModelContactNameOrPhoneInputJavaLangObjectNull) {


                    // MutableLiveData.setValue must run on the main thread, which holds here since
                    // text watchers fire on the UI thread.
                    vModelContactNameOrPhoneInput.setValue(((java.lang.String) (edtUserInputGetTextToString)));
                }
            }
        }
    };
}
