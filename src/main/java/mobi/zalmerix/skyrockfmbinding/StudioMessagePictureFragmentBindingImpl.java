/*
 * Keeps the picture preview screen in step with a StudioMessageViewModel through a bit mask of
 * pending changes. Setting the model, a change to its loading LiveData, or a change to its
 * textMessage LiveData each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes the mask, zeroes it under the lock, and updates only the views tied to the set bits.
 * Loading drives send button and progress bar visibility, textMessage fills the edit text, and
 * typing flows back into textMessage through the inverse listener. Send and close clicks reach the
 * model through _internalCallbackOnClick, keyed by source id.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class StudioMessagePictureFragmentBindingImpl extends StudioMessagePictureFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots to views that carry no binding expression, imageView at 5 and btnCloseInside
        // at 6, so mapBindings still fills them; slots 0 to 4 hold the root and the views that do
        // carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.btnCloseInside, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StudioMessagePictureFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array: the root layout at index 0 plus six views, the
        // highest index being 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StudioMessagePictureFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData fields, matching local field ids 0 (loading) and 1
        // (textMessage) used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.btnClose.setTag(null);
        this.btnSendText.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.prg.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback177 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback176 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so listeners, visibility and text are all applied once
        // before any model change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x8. Because 0x8 is part of both masks
                // 0xd and 0xe, executeBindings still recomputes loading and text, and it also
                // reattaches the click and text listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means work is waiting for executeBindings, which resets the field to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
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
            // Bit 0x4 falls in both 0xd and 0xe, so a new or null model re-reads loading and
            // textMessage and moves both observers. Listeners are not reattached because 0x8 stays
            // clear.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the same variable id that setVariable accepts, so listeners on this binding
        // learn that vModel changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for loading, 1 for
        // textMessage. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelTextMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        // A LiveData change arrives with fieldId 0. Returning true after setting bit 0x1 lets the
        // base class schedule a rebind that touches only the visibility branch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTextMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTextMessage, int fieldId) {
        // Same pattern for textMessage, with bit 0x2, which leads executeBindings to set the edit
        // text again.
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
            // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits
            // and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vModelLoadingGetValue = null;
        java.lang.String vModelTextMessageGetValue = null;
        mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        int vModelLoadingBtnSendTextInvisibleBtnSendTextVisible = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessage = null;
        int vModelLoadingPrgVisiblePrgGone = 0;
        boolean vModelLoadingGetValueUnboxed = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading changed, model replaced, or full pass. Example: with loading true,
            // the send button becomes INVISIBLE and the progress bar VISIBLE. With false, or with
            // a null model, LiveData or value (safeUnbox yields false), the send button is VISIBLE
            // and the bar GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read vModel.loading
                    vModelLoading = vModel != null ? vModel.getLoading() : null;
                    // Registering under id 0 moves the observer to the current model's loading
                    // LiveData and drops the previous one, so a replaced model stops driving these
                    // views.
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
                    vModelLoadingBtnSendTextInvisibleBtnSendTextVisible = ((vModelLoadingGetValueUnboxed) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read vModel.loading.getValue() ? View.VISIBLE : View.GONE
                    vModelLoadingPrgVisiblePrgGone = ((vModelLoadingGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe is text changed, model replaced, or full pass; the observer under id 1 is moved
            // to the current model's textMessage.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read vModel.textMessage
                    vModelTextMessage = vModel != null ? vModel.getTextMessage() : null;
                    updateLiveDataRegistration(1, vModelTextMessage);


                    // read vModel.textMessage.getValue()
                    vModelTextMessageGetValue = vModelTextMessage != null ? vModelTextMessage.getValue() : null;
            }
        }
        // The listeners use no model value, so they are attached only on the full pass flagged by
        // bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallback177);
            this.btnSendText.setOnClickListener(mCallback176);
            // The inverse listener runs as the text changes, so each edit is written back into the
            // model's textMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE keeps the send button's space in the layout, while the progress bar, GONE
            // when idle, takes none.
            this.btnSendText.setVisibility(vModelLoadingBtnSendTextInvisibleBtnSendTextVisible);
            this.prg.setVisibility(vModelLoadingPrgVisiblePrgGone);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged.
            // This stops an edit echoed back through textMessage from resetting the cursor.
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



        // Source id 1 is the send button and 2 is the close button, as wired in the constructor. A
        // click while no model is set does nothing.
        switch(sourceId) {
            case 1: {
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {



                    vModel.sendPicture();
                }
                break;
            }
            case 2: {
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
        // On each edit, reads the current string from the edit text and stores it in the model's
        // textMessage. Nothing is stored when either the model or its textMessage is null.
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




                    // setValue notifies the observer registered under id 1, which sets bit 0x2.
                    // The rebind that follows finds the same text in the field and leaves it as
                    // is.
                    vModelTextMessage.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    // Listeners
    @Nullable
    private final mobi.zalmerix.skyrockfm.generated.callback.OnClickListener mCallback177;
    /**
     * Both listeners are built once in the constructor and attached to btnSendText and btnClose on
     * every full pass.
     */
    @Nullable
    private final mobi.zalmerix.skyrockfm.generated.callback.OnClickListener mCallback176;
}
