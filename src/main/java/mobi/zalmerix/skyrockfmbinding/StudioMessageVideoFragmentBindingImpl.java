/*
 * Keeps the video preview screen in step with a StudioMessageViewModel through a bit mask of
 * pending changes in mDirtyFlags. Replacing the model, or a change in its loading or textMessage
 * LiveData, sets a bit and requests a rebind. executeBindings then takes and clears the mask under
 * the lock and refreshes only the affected views. Loading toggles the send button and progress
 * bar, textMessage fills the edit text, and edits flow back into textMessage through the inverse
 * listener. Cancel, send and close clicks come back through _internalCallbackOnClick, keyed by
 * source id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class StudioMessageVideoFragmentBindingImpl extends StudioMessageVideoFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots to views without binding expressions: the player at 6, crop hint at 7,
        // play/pause at 8 and inner close at 9. Slots 0 to 5 hold the root and the views that
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoplayerView, 6);
        sViewsWithIds.put(R.id.txtCropHint, 7);
        sViewsWithIds.put(R.id.btnPlayPause, 8);
        sViewsWithIds.put(R.id.btnCloseInside, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudioMessageVideoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the length of the bindings array: the root layout at 0 plus nine views up to index
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StudioMessageVideoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed LiveData fields: id 0 for loading, id 1 for textMessage, the
        // same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // The expression views are mapped now, so their binding tags are cleared.
        this.btnCancel.setTag(null);
        this.btnClose.setTag(null);
        this.btnSend.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        // Records this binding on the root view so a later lookup for the same view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback162 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback160 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback161 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // Queues the first full pass so listeners, visibility and text are set before the model
        // changes anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning leaves only bit 0x8. Since 0x8 sits in both 0xd and 0xe, the pass
                // recomputes loading and text as well as attaching all listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one flagged change has not yet been applied by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 1, the only variable this layout declares.
        boolean variableSet = true;
        // variable id 1 is vModel
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so swapping the model, or clearing it to null,
            // re-reads both LiveData fields and moves their observers, without reattaching
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding under id 1, the same id setVariable uses for vModel.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId equals the index used with updateLiveDataRegistration; ids outside 0 and 1
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelTextMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // Changes arrive with fieldId 0. Setting bit 0x1 and returning true lets the base class
        // schedule a rebind that refreshes only visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTextMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTextMessage, int fieldId) {
        // Sets bit 0x2 so the next pass writes the new text into the edit text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the mask to zero under the lock lets a change that arrives during the pass
            // set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        java.lang.String vModelTextMessageGetValue = null;
        mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        int vModelLoadingBtnSendInvisibleBtnSendVisible = 0;
        int vModelLoadingPrgVisiblePrgGone = 0;
        boolean vModelLoadingGetValueUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading changed, model replaced, or full pass. Example: loading true gives
            // the send button INVISIBLE and the progress bar VISIBLE. False, or any null along the
            // chain (safeUnbox returns false), gives the send button VISIBLE and the bar GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vModel.loading
                    vModelLoading = vModel != null ? vModel.getLoading() : null;
                    // Re-registering id 0 observes the current model's loading LiveData and stops
                    // observing the previous one; with a null model, nothing is observed.
                    updateLiveDataRegistration(0, vModelLoading);


                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = vModelLoading != null ? vModelLoading.getValue() : null;

                    // a null value counts as false
                    vModelLoadingGetValueUnboxed = ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(vModelLoadingGetValueUnboxed) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


                    // read vModel.loading.getValue() ? View.INVISIBLE : View.VISIBLE
                    vModelLoadingBtnSendInvisibleBtnSendVisible = ((vModelLoadingGetValueUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vModel.loading.getValue() ? View.VISIBLE : View.GONE
                    vModelLoadingPrgVisiblePrgGone = ((vModelLoadingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is text changed, model replaced, or full pass; the id 1 observer is moved to the
            // current textMessage.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vModel.textMessage
                    vModelTextMessage = vModel != null ? vModel.getTextMessage() : null;
                    updateLiveDataRegistration(1, vModelTextMessage);


                    // read vModel.textMessage.getValue()
                    vModelTextMessageGetValue = vModelTextMessage != null ? vModelTextMessage.getValue() : null;
            }
        }
        // The listeners do not depend on model values, so they are attached only when the
        // full-pass bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback160);
            this.btnClose.setOnClickListener(mCallback162);
            this.btnSend.setOnClickListener(mCallback161);
            // Runs the inverse listener as the text changes, so typing updates the model's
            // textMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the send button's space, so the layout does not shift while the
            // progress bar, otherwise GONE, is shown.
            this.btnSend.setVisibility(vModelLoadingBtnSendInvisibleBtnSendVisible);
            this.prg.setVisibility(vModelLoadingPrgVisiblePrgGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setText does nothing when the field already holds the same text, so writing back an
            // edit does not disturb the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vModelTextMessageGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;



        // The source ids match the constructor: 1 cancel, 2 send, 3 close. With no model set,
        // every click is ignored.
        switch(sourceId) {
            case 1: {
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.relaunchCapture();
                }
                break;
            }
            case 2: {
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.sendVideo();
                }
                break;
            }
            case 3: {
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.closePreview();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the edit text's current string into the model's textMessage on each change; it
        // stops silently if the model or its textMessage is null.
        @Override
        public void onChange() {
            // Inverse of vModel.textMessage.getValue()
            //         is vModel.textMessage.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vModel.textMessage != null
            boolean vModelTextMessageJavaLangObjectNull = false;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
            // vModel.textMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessage = null;



            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                // read vModel.textMessage
                vModelTextMessage = vModel.getTextMessage();

                vModelTextMessageJavaLangObjectNull = (vModelTextMessage) != (null);
                if (vModelTextMessageJavaLangObjectNull) {




                    // setValue notifies the observer under id 1, which sets bit 0x2. The resulting
                    // rebind sees the same text and leaves the field unchanged.
                    vModelTextMessage.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Listeners
    @Nullable
    private final mobi.zalmerix.skyrockfm.generated.callback.OnClickListener mCallback160;
    /**
     * The three listeners are created once in the constructor and reattached to btnCancel,
     * btnClose and btnSend on every full pass.
     */
    @Nullable
    private final mobi.zalmerix.skyrockfm.generated.callback.OnClickListener mCallback162;
    @Nullable
    private final mobi.zalmerix.skyrockfm.generated.callback.OnClickListener mCallback161;
}
