/*
 * Binds a studio-message screen's views to the StudioMessageViewModel held in mVModel. Fifteen
 * LiveData values drive visibility, text, seekbar range and position, and a button offset. Three
 * EditText fields write user edits back into their LiveData, and eight click targets forward to
 * view-model methods. Each change becomes a bit in mDirtyFlags, set by setVModel, invalidateAll or
 * onFieldChange; after requestRebind, executeBindings takes and clears those bits under a lock and
 * updates only the views whose inputs changed. The constructor must end with invalidateAll so the
 * first pass attaches every listener and reads every value.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implements the Listener callback so that each OnClickListener built in the constructor can hand
 * its source id back to _internalCallbackOnClick. The binding's mutable state is mDirtyFlags plus
 * the mVModel field it assigns in setVModel.
 */
public class StudioMessageFragmentBindingImpl extends StudioMessageFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    /**
     * Left null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no expression bound to them, together with the fixed slot
     * each one occupies in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views take slots 21 through 31, after the bound views in slots 0 to 20. For
        // example, R.id.txtTitle goes to slot 21, which the constructor casts to a TextView, and
        // R.id.vPreviewBackground goes to slot 31, cast to a plain View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 21);
        sViewsWithIds.put(R.id.imgStudioTeasing, 22);
        sViewsWithIds.put(R.id.txtTeasing, 23);
        sViewsWithIds.put(R.id.llGeoloc, 24);
        sViewsWithIds.put(R.id.imgGeoloc, 25);
        sViewsWithIds.put(R.id.imgGrade, 26);
        sViewsWithIds.put(R.id.txtRecordingIndications2, 27);
        sViewsWithIds.put(R.id.vRecordOnBackground, 28);
        sViewsWithIds.put(R.id.textView83, 29);
        sViewsWithIds.put(R.id.txtRecordingIndications, 30);
        sViewsWithIds.put(R.id.vPreviewBackground, 31);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of editText once executeBindings has attached the watcher. It
        // copies the current text into the view model's textMessage LiveData.
        @Override
        public void onChange() {
            // Inverse of mVModel.textMessage.getValue()
            //         is vModel.getTextMessage().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.getTextMessage().setValue((java.lang.String) callbackArg_0)
            boolean vModelTextMessageJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
            // vModel.getTextMessage()
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessageValue = null;
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            // If no model has been set yet, the edit is not stored anywhere. Later text set from a
            // model overwrites it.
            if (vModelJavaLangObjectNull) {

                // vModel.getTextMessage()
                vModelTextMessageValue = vModel.getTextMessage();

                // A model whose getTextMessage returns null is handled the same way: the edit is
                // dropped and nothing throws.
                vModelTextMessageJavaLangObjectNull = (vModelTextMessageValue) != (null);
                if (vModelTextMessageJavaLangObjectNull) {

                    // setValue delivers synchronously, which LiveData allows only on the main
                    // thread, where text-change callbacks arrive. The change sets bit 0x1000
                    // through onFieldChange. The next pass then calls setText with the same text,
                    // which leaves the field as it is.
                    vModelTextMessageValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtCityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip as editText, but for edtCity and the city LiveData, whose change sets
        // dirty bit 0x8.
        @Override
        public void onChange() {
            // Inverse of mVModel.city.getValue()
            //         is vModel.getCity().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtCity);
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.getCity().setValue((java.lang.String) callbackArg_0)
            boolean vModelCityJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
            // vModel.getCity()
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelCityValue = null;
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {

                // vModel.getCity()
                vModelCityValue = vModel.getCity();

                // A null city LiveData drops the edit silently, as with a null model.
                vModelCityJavaLangObjectNull = (vModelCityValue) != (null);
                if (vModelCityJavaLangObjectNull) {

                    // Writing here later triggers setText on edtCity with the value just typed,
                    // through mask 0x18008.
                    vModelCityValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener edtMetasandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same round trip for edtMetas and the metas LiveData, whose change sets dirty bit 0x20.
        @Override
        public void onChange() {
            // Inverse of mVModel.metas.getValue()
            //         is vModel.getMetas().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtMetas);
            // localize variables for thread safety
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel.getMetas().setValue((java.lang.String) callbackArg_0)
            boolean vModelMetasJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
            // vModel.getMetas()
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelMetasValue = null;
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {

                // vModel.getMetas()
                vModelMetasValue = vModel.getMetas();

                vModelMetasJavaLangObjectNull = (vModelMetasValue) != (null);
                if (vModelMetasJavaLangObjectNull) {

                    // The stored value is read back in the next pass and passed to setText on
                    // edtMetas, through mask 0x18020.
                    vModelMetasValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listeners for bindings
    @Nullable
    private final android.view.View.OnClickListener mCallback165;
    /**
     * Each of these eight listeners holds this binding and a fixed source id, and each routes a
     * click to _internalCallbackOnClick. They are built once in the constructor and reattached as
     * the same instances on later passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback168;
    @Nullable
    private final android.view.View.OnClickListener mCallback172;
    @Nullable
    private final android.view.View.OnClickListener mCallback169;
    @Nullable
    private final android.view.View.OnClickListener mCallback166;
    @Nullable
    private final android.view.View.OnClickListener mCallback170;
    @Nullable
    private final android.view.View.OnClickListener mCallback167;
    @Nullable
    private final android.view.View.OnClickListener mCallback171;

    /**
     * mapBindings walks the view tree under root and fills a 32-element array, one slot for each
     * view index from 0 to 31. The private constructor then unpacks that array.
     */
    public StudioMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 32 makes the array just large enough for the highest slot, 31, taken by
        // vPreviewBackground in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private StudioMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 tells the base class how many observable local fields to track, matching
        // localFieldIds 0 to 14 in onFieldChange and in every updateLiveDataRegistration call.
        // Each cast must fit the view found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 15
            , (android.widget.SeekBar) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            );
        // Resets the tag on each view that has a bound expression, after mapBindings has already
        // used it to place the view in the array.
        this.audioSeekbar.setTag(null);
        this.btnCancelRecording.setTag(null);
        this.btnClose.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnSendAudio.setTag(null);
        this.btnSendText.setTag(null);
        this.btnSettings.setTag(null);
        this.clRecordStartedMode.setTag(null);
        this.clRecordingPreviewMode.setTag(null);
        this.clRoot.setTag(null);
        this.clTextMessageMode.setTag(null);
        this.editText.setTag(null);
        this.edtCity.setTag(null);
        this.edtMetas.setTag(null);
        this.imgAddMedia.setTag(null);
        this.imgRecordOn.setTag(null);
        this.imgStartRecord.setTag(null);
        this.llMetas.setTag(null);
        this.prg.setTag(null);
        this.prgText.setTag(null);
        this.textView84.setTag(null);
        // Associates this binding with root, so the binding can be retrieved again from that view.
        setRootTag(root);
        // listeners
        mCallback165 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // The second argument is the sourceId that _internalCallbackOnClick switches on. The
        // mapping is 1 settings data, 2 close, 3 send text, 4 add media, 5 play, 6 cancel
        // recording, 7 send audio, 8 start record. Field suffixes do not follow the id order; for
        // example, mCallback172 carries id 8.
        mCallback168 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 4);
        mCallback172 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 8);
        mCallback169 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 5);
        mCallback166 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback170 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 6);
        mCallback167 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback171 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 7);
        // Must run last, after every listener exists. Otherwise the first pass would attach null
        // listeners to the buttons.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It is called from the constructor and may be called again later, which
     * also reattaches the listeners and text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment, not OR, so the all-ones initial value of mDirtyFlags is
                // replaced by the single bit 0x10000. All fifteen value-read masks in
                // executeBindings include that bit, so nothing is lost.
                mDirtyFlags = 0x10000L;
        }
        // Only schedules the work through the base class; the views change when executeBindings
        // actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any change bit is set. Branch bits never reach this field, because
            // executeBindings sets them only on its local copy.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 1. Any other id returns false, so a caller can tell
        // the variable was not taken.
        boolean variableSet = true;
        // variable id 1 is vModel
        if (1 == variableId) {
            // The cast throws ClassCastException for an object of any other type. Null passes
            // through and clears the model.
            setVModel((mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel VModel) {
        // Stored before the lock is taken. Bit 0x8000 is part of all fifteen value-read masks, so
        // every LiveData is read again from the new model and its registration is switched over.
        this.mVModel = VModel;
        synchronized(this) {
            // Example: setVModel(null) leaves every value unboxed to false, 0 or 0f.
            // clRecordStartedMode becomes GONE, btnSettings becomes VISIBLE, and audioSeekbar gets
            // max 0.
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the variable with id 1 changed, the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // each slot marks dirty bit 1 shifted left by that slot. For example, slot 9,
        // recordButtonTranslationX, marks 0x200. Ids outside 0 to 14 mark nothing and return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelRecordMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelPreviewMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelCity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVModelSeekbarProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVModelMetas((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVModelRecordTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelSeekbarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVModelShowMetas((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVModelRecordButtonTranslationX((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 10 :
                return onChangeVModelInitMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVModelHasUserAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeVModelTextMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVModelIconRecordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVModelShowSendTextButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the observed object changed
    private boolean onChangeVModelRecordMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelRecordMode, int fieldId) {
        // Returning true tells the base class that a rebind is needed. Any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only clRecordStartedMode's visibility, through mask 0x18001.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPreviewMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPreviewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is also part of mask 0x19002, so a preview change recomputes
                    // imgStartRecord's visibility as well as clRecordingPreviewMode's.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives five views: btnSendAudio, prg, prgText, and the clickable
                    // state of btnSendText, imgAddMedia and imgStartRecord.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelCity(androidx.lifecycle.MutableLiveData<java.lang.String> VModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSeekbarProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelSeekbarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 leads only to the audioSeekbar progress update.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelMetas(androidx.lifecycle.MutableLiveData<java.lang.String> VModelMetas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelRecordTimer(androidx.lifecycle.MutableLiveData<java.lang.String> VModelRecordTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSeekbarMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelSeekbarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 leads only to audioSeekbar.setMax.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowMetas(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowMetas, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelRecordButtonTranslationX(androidx.lifecycle.MutableLiveData<java.lang.Float> VModelRecordButtonTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 leads only to imgStartRecord's horizontal translation.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelInitMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelInitMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelHasUserAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelHasUserAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x800 reaches only btnSettings' visibility.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelTextMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 feeds two masks: 0x19002, for imgStartRecord's visibility, and
                    // 0x19000, for editText's text.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelIconRecordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIconRecordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds a MediatorLiveData, while the other fourteen slots hold MutableLiveData. Its
     * bit 0x4000 reaches btnSendText's visibility through mask 0x1c000.
     */
    private boolean onChangeVModelShowSendTextButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowSendTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVModel once, so the whole pass works against a single model even if setVModel
        // runs meanwhile.
        mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
        // Each local keeps its default when its block is skipped. The view update that would use
        // it sits behind the same mask, so a default is never applied by mistake.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelRecordMode = null;
        java.lang.Boolean vModelRecordModeGetValue = null;
        boolean vModelRecordModeBooleanGetValue = false;
        int vModelRecordModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelPreviewMode = null;
        java.lang.Boolean vModelPreviewModeGetValue = null;
        boolean vModelPreviewModeBooleanGetValue = false;
        int vModelPreviewModeViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.Boolean vModelLoadingGetValue = null;
        boolean vModelLoadingBooleanGetValue = false;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        int vModelLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean vModelLoadingBooleanGetValueNot = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelCity = null;
        java.lang.String vModelCityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vModelSeekbarProgress = null;
        java.lang.Integer vModelSeekbarProgressGetValue = null;
        int vModelSeekbarProgressIntGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelMetas = null;
        java.lang.String vModelMetasGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelRecordTimer = null;
        java.lang.String vModelRecordTimerGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vModelSeekbarMax = null;
        java.lang.Integer vModelSeekbarMaxGetValue = null;
        int vModelSeekbarMaxIntGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelShowMetas = null;
        java.lang.Boolean vModelShowMetasGetValue = null;
        boolean vModelShowMetasBooleanGetValue = false;
        int vModelShowMetasViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vModelRecordButtonTranslationX = null;
        java.lang.Float vModelRecordButtonTranslationXGetValue = null;
        float vModelRecordButtonTranslationXFloatGetValue = 0f;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelInitMode = null;
        java.lang.Boolean vModelInitModeGetValue = null;
        boolean vModelInitModeBooleanGetValue = false;
        int vModelInitModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelHasUserAccount = null;
        java.lang.Boolean vModelHasUserAccountGetValue = null;
        boolean vModelHasUserAccountBooleanGetValue = false;
        int vModelHasUserAccountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessage = null;
        java.lang.String vModelTextMessageGetValue = null;
        boolean vModelTextMessageGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vModelIconRecordVisible = null;
        java.lang.Boolean vModelIconRecordVisibleGetValue = null;
        boolean vModelIconRecordVisibleBooleanGetValue = false;
        int vModelIconRecordVisibleViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> vModelShowSendTextButton = null;
        java.lang.Boolean vModelShowSendTextButtonGetValue = null;
        boolean vModelShowSendTextButtonBooleanGetValue = false;
        int vModelShowSendTextButtonViewVISIBLEViewINVISIBLE = 0;
        boolean vModelPreviewModeBooleanGetValueNot = false;
        boolean vModelTextMessageGetValueIsEmptyVModelPreviewModeBooleanGetValueNotBooleanFalse = false;
        int imgStartRecordViewVISIBLEViewINVISIBLE = 0;

        // 0x1ffff covers bits 0 to 16: the fifteen values, the model and invalidate-all.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each value mask is 0x18000 joined with that value's own bit. The value is therefore
            // re-read when the model is replaced, when everything is invalidated, or when that one
            // LiveData changed.
            if ((dirtyFlags & 0x18001L) != 0) {

                    if (vModel != null) {
                        // read vModel.recordMode
                        vModelRecordMode = vModel.getRecordMode();
                    }
                    // Points slot 0's observer at the LiveData just read, or at none when it is
                    // null. Later changes to it then reach onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, vModelRecordMode);

                    if (vModelRecordMode != null) {
                        // read vModel.recordMode.getValue()
                        vModelRecordModeGetValue = vModelRecordMode.getValue();
                    }
                    // read vModel.recordMode.getValue().booleanValue()
                    vModelRecordModeBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelRecordModeGetValue);
                // Records the branch taken on the local flags only: 0x4000000 when the value is
                // true, 0x2000000 when it is false.
                if((dirtyFlags & 0x18001L) != 0) {
                    if(vModelRecordModeBooleanGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // read vModel.recordMode.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vModelRecordModeViewVISIBLEViewGONE = ((vModelRecordModeBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // For false, INVISIBLE is chosen rather than GONE, so clRecordingPreviewMode keeps its
            // space in the layout while hidden.
            if ((dirtyFlags & 0x18002L) != 0) {

                    if (vModel != null) {
                        // read vModel.previewMode
                        vModelPreviewMode = vModel.getPreviewMode();
                    }
                    updateLiveDataRegistration(1, vModelPreviewMode);

                    if (vModelPreviewMode != null) {
                        // read vModel.previewMode.getValue()
                        vModelPreviewModeGetValue = vModelPreviewMode.getValue();
                    }
                    // read vModel.previewMode.getValue().booleanValue()
                    vModelPreviewModeBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelPreviewModeGetValue);
                if((dirtyFlags & 0x18002L) != 0) {
                    if(vModelPreviewModeBooleanGetValue) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read vModel.previewMode.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    vModelPreviewModeViewVISIBLEViewINVISIBLE = ((vModelPreviewModeBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Example: loading true makes prg and prgText VISIBLE, btnSendAudio INVISIBLE, and the
            // three click targets not clickable. A null loading value unboxes to false and gives
            // the reverse.
            if ((dirtyFlags & 0x18004L) != 0) {

                    if (vModel != null) {
                        // read vModel.loading
                        vModelLoading = vModel.getLoading();
                    }
                    updateLiveDataRegistration(2, vModelLoading);

                    if (vModelLoading != null) {
                        // read vModel.loading.getValue()
                        vModelLoadingGetValue = vModelLoading.getValue();
                    }
                    // read vModel.loading.getValue().booleanValue()
                    vModelLoadingBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelLoadingGetValue);
                // Two branch bits are set for each outcome, because two separate ternaries depend
                // on loading.
                if((dirtyFlags & 0x18004L) != 0) {
                    if(vModelLoadingBooleanGetValue) {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }

                    // read vModel.loading.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vModelLoadingViewVISIBLEViewGONE = ((vModelLoadingBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vModel.loading.getValue().booleanValue() ? View.INVISIBLE : View.VISIBLE
                    vModelLoadingViewINVISIBLEViewVISIBLE = ((vModelLoadingBooleanGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read !vModel.loading.getValue().booleanValue()
                    vModelLoadingBooleanGetValueNot = androidx.databinding.ViewDataBinding.safeUnbox(!vModelLoadingBooleanGetValue);
            }
            // String values are not unboxed, so a null city reaches setText on edtCity as null.
            if ((dirtyFlags & 0x18008L) != 0) {

                    if (vModel != null) {
                        // read vModel.city
                        vModelCity = vModel.getCity();
                    }
                    updateLiveDataRegistration(3, vModelCity);

                    if (vModelCity != null) {
                        // read vModel.city.getValue()
                        vModelCityGetValue = vModelCity.getValue();
                    }
            }
            // A null progress value unboxes to 0, which then goes to
            // SeekBarBindingAdapter.setProgress.
            if ((dirtyFlags & 0x18010L) != 0) {

                    if (vModel != null) {
                        // read vModel.seekbarProgress
                        vModelSeekbarProgress = vModel.getSeekbarProgress();
                    }
                    updateLiveDataRegistration(4, vModelSeekbarProgress);

                    if (vModelSeekbarProgress != null) {
                        // read vModel.seekbarProgress.getValue()
                        vModelSeekbarProgressGetValue = vModelSeekbarProgress.getValue();
                    }
                    // read vModel.seekbarProgress.getValue().intValue()
                    vModelSeekbarProgressIntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelSeekbarProgressGetValue);
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (vModel != null) {
                        // read vModel.metas
                        vModelMetas = vModel.getMetas();
                    }
                    updateLiveDataRegistration(5, vModelMetas);

                    if (vModelMetas != null) {
                        // read vModel.metas.getValue()
                        vModelMetasGetValue = vModelMetas.getValue();
                    }
            }
            // The timer text is shown in textView84 without further conversion.
            if ((dirtyFlags & 0x18040L) != 0) {

                    if (vModel != null) {
                        // read vModel.recordTimer
                        vModelRecordTimer = vModel.getRecordTimer();
                    }
                    updateLiveDataRegistration(6, vModelRecordTimer);

                    if (vModelRecordTimer != null) {
                        // read vModel.recordTimer.getValue()
                        vModelRecordTimerGetValue = vModelRecordTimer.getValue();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {

                    if (vModel != null) {
                        // read vModel.seekbarMax
                        vModelSeekbarMax = vModel.getSeekbarMax();
                    }
                    updateLiveDataRegistration(7, vModelSeekbarMax);

                    if (vModelSeekbarMax != null) {
                        // read vModel.seekbarMax.getValue()
                        vModelSeekbarMaxGetValue = vModelSeekbarMax.getValue();
                    }
                    // read vModel.seekbarMax.getValue().intValue()
                    vModelSeekbarMaxIntGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelSeekbarMaxGetValue);
            }
            // showMetas false or null hides llMetas with GONE, so it takes no layout space.
            if ((dirtyFlags & 0x18100L) != 0) {

                    if (vModel != null) {
                        // read vModel.showMetas
                        vModelShowMetas = vModel.getShowMetas();
                    }
                    updateLiveDataRegistration(8, vModelShowMetas);

                    if (vModelShowMetas != null) {
                        // read vModel.showMetas.getValue()
                        vModelShowMetasGetValue = vModelShowMetas.getValue();
                    }
                    // read vModel.showMetas.getValue().booleanValue()
                    vModelShowMetasBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowMetasGetValue);
                if((dirtyFlags & 0x18100L) != 0) {
                    if(vModelShowMetasBooleanGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read vModel.showMetas.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vModelShowMetasViewVISIBLEViewGONE = ((vModelShowMetasBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null translation unboxes to 0f, which puts imgStartRecord back at its layout
            // position.
            if ((dirtyFlags & 0x18200L) != 0) {

                    if (vModel != null) {
                        // read vModel.recordButtonTranslationX
                        vModelRecordButtonTranslationX = vModel.getRecordButtonTranslationX();
                    }
                    updateLiveDataRegistration(9, vModelRecordButtonTranslationX);

                    if (vModelRecordButtonTranslationX != null) {
                        // read vModel.recordButtonTranslationX.getValue()
                        vModelRecordButtonTranslationXGetValue = vModelRecordButtonTranslationX.getValue();
                    }
                    // read vModel.recordButtonTranslationX.getValue().floatValue()
                    vModelRecordButtonTranslationXFloatGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelRecordButtonTranslationXGetValue);
            }
            if ((dirtyFlags & 0x18400L) != 0) {

                    if (vModel != null) {
                        // read vModel.initMode
                        vModelInitMode = vModel.getInitMode();
                    }
                    updateLiveDataRegistration(10, vModelInitMode);

                    if (vModelInitMode != null) {
                        // read vModel.initMode.getValue()
                        vModelInitModeGetValue = vModelInitMode.getValue();
                    }
                    // read vModel.initMode.getValue().booleanValue()
                    vModelInitModeBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelInitModeGetValue);
                if((dirtyFlags & 0x18400L) != 0) {
                    if(vModelInitModeBooleanGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                    // read vModel.initMode.getValue().booleanValue() ? View.VISIBLE : View.GONE
                    vModelInitModeViewVISIBLEViewGONE = ((vModelInitModeBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The visibility here is inverted: an account present gives GONE for btnSettings,
            // while false or null gives VISIBLE.
            if ((dirtyFlags & 0x18800L) != 0) {

                    if (vModel != null) {
                        // read vModel.hasUserAccount
                        vModelHasUserAccount = vModel.getHasUserAccount();
                    }
                    updateLiveDataRegistration(11, vModelHasUserAccount);

                    if (vModelHasUserAccount != null) {
                        // read vModel.hasUserAccount.getValue()
                        vModelHasUserAccountGetValue = vModelHasUserAccount.getValue();
                    }
                    // read vModel.hasUserAccount.getValue().booleanValue()
                    vModelHasUserAccountBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelHasUserAccountGetValue);
                if((dirtyFlags & 0x18800L) != 0) {
                    if(vModelHasUserAccountBooleanGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                    // read vModel.hasUserAccount.getValue().booleanValue() ? View.GONE : View.VISIBLE
                    vModelHasUserAccountViewGONEViewVISIBLE = ((vModelHasUserAccountBooleanGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The mask includes previewMode's bit 0x2, because imgStartRecord's visibility needs
            // both values, so a preview change also re-reads the text.
            if ((dirtyFlags & 0x19002L) != 0) {

                    if (vModel != null) {
                        // read vModel.textMessage
                        vModelTextMessage = vModel.getTextMessage();
                    }
                    updateLiveDataRegistration(12, vModelTextMessage);

                    if (vModelTextMessage != null) {
                        // read vModel.textMessage.getValue()
                        vModelTextMessageGetValue = vModelTextMessage.getValue();
                    }

                    // A null text leaves isEmpty false. Null is therefore treated like non-empty
                    // text, and imgStartRecord ends up INVISIBLE.
                    if (vModelTextMessageGetValue != null) {
                        // read vModel.textMessage.getValue().isEmpty()
                        vModelTextMessageGetValueIsEmpty = vModelTextMessageGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x19002L) != 0) {
                    // Bit 0x10000000 marks empty text. It is the branch bit that the block after
                    // this section tests in order to fetch previewMode.
                    if(vModelTextMessageGetValueIsEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // 0x1a000 is 0x18000 joined with iconRecordVisible's bit 0x2000.
            if ((dirtyFlags & 0x1a000L) != 0) {

                    if (vModel != null) {
                        // read vModel.iconRecordVisible
                        vModelIconRecordVisible = vModel.getIconRecordVisible();
                    }
                    updateLiveDataRegistration(13, vModelIconRecordVisible);

                    if (vModelIconRecordVisible != null) {
                        // read vModel.iconRecordVisible.getValue()
                        vModelIconRecordVisibleGetValue = vModelIconRecordVisible.getValue();
                    }
                    // read vModel.iconRecordVisible.getValue().booleanValue()
                    vModelIconRecordVisibleBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelIconRecordVisibleGetValue);
                if((dirtyFlags & 0x1a000L) != 0) {
                    if(vModelIconRecordVisibleBooleanGetValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                    // read vModel.iconRecordVisible.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    vModelIconRecordVisibleViewVISIBLEViewINVISIBLE = ((vModelIconRecordVisibleBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x1c000 is 0x18000 joined with showSendTextButton's bit 0x4000.
            if ((dirtyFlags & 0x1c000L) != 0) {

                    if (vModel != null) {
                        // read vModel.showSendTextButton
                        vModelShowSendTextButton = vModel.getShowSendTextButton();
                    }
                    updateLiveDataRegistration(14, vModelShowSendTextButton);

                    if (vModelShowSendTextButton != null) {
                        // read vModel.showSendTextButton.getValue()
                        vModelShowSendTextButtonGetValue = vModelShowSendTextButton.getValue();
                    }
                    // read vModel.showSendTextButton.getValue().booleanValue()
                    vModelShowSendTextButtonBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelShowSendTextButtonGetValue);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(vModelShowSendTextButtonBooleanGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                    // read vModel.showSendTextButton.getValue().booleanValue() ? View.VISIBLE : View.INVISIBLE
                    vModelShowSendTextButtonViewVISIBLEViewINVISIBLE = ((vModelShowSendTextButtonBooleanGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // previewMode is only needed when the text message is empty
        if ((dirtyFlags & 0x10000000L) != 0) {

                // When only textMessage changed, bit 0x2 is clear, so the previewMode block above
                // did not run and its value is still the default. previewMode is therefore read
                // and registered again here.
                if (vModel != null) {
                    // read vModel.previewMode
                    vModelPreviewMode = vModel.getPreviewMode();
                }
                updateLiveDataRegistration(1, vModelPreviewMode);

                if (vModelPreviewMode != null) {
                    // read vModel.previewMode.getValue()
                    vModelPreviewModeGetValue = vModelPreviewMode.getValue();
                }
                // read vModel.previewMode.getValue().booleanValue()
                vModelPreviewModeBooleanGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vModelPreviewModeGetValue);
            // Preview branch bits are recorded only when mask 0x18002 is present, matching the
            // earlier block.
            if((dirtyFlags & 0x18002L) != 0) {
                if(vModelPreviewModeBooleanGetValue) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                // read !vModel.previewMode.getValue().booleanValue()
                vModelPreviewModeBooleanGetValueNot = !vModelPreviewModeBooleanGetValue;
        }

        // Example: empty text with previewMode false gives isEmpty true, Not true and a true
        // result, so imgStartRecord is VISIBLE. The same empty text with preview on gives
        // INVISIBLE. Non-empty or null text gives false without consulting previewMode.
        if ((dirtyFlags & 0x19002L) != 0) {

                // read vModel.textMessage.getValue().isEmpty() ? !vModel.previewMode.getValue() : false
                vModelTextMessageGetValueIsEmptyVModelPreviewModeBooleanGetValueNotBooleanFalse = ((vModelTextMessageGetValueIsEmpty) ? (vModelPreviewModeBooleanGetValueNot) : (false));
            if((dirtyFlags & 0x19002L) != 0) {
                // Branch bits 0x40000000 and 0x20000000 record the combined condition on the local
                // flags only.
                if(vModelTextMessageGetValueIsEmptyVModelPreviewModeBooleanGetValueNotBooleanFalse) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }

                // read (vModel.textMessage.getValue().isEmpty() && !vModel.previewMode.getValue()) ? View.VISIBLE : View.INVISIBLE
                imgStartRecordViewVISIBLEViewINVISIBLE = ((vModelTextMessageGetValueIsEmptyVModelPreviewModeBooleanGetValueNotBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }

        // setMax runs before setProgress in the same pass. SeekBar clamps progress to max, so with
        // max going from 100 to 300 and progress to 250, this order keeps 250. The reverse order
        // would clamp it to 100 first.
        if ((dirtyFlags & 0x18080L) != 0) {

            this.audioSeekbar.setMax(vModelSeekbarMaxIntGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.audioSeekbar, vModelSeekbarProgressIntGetValue);
        }
        // Runs only when everything is invalidated. The constructor's invalidateAll makes the
        // first pass attach these listeners and text watchers.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnCancelRecording.setOnClickListener(mCallback170);
            this.btnClose.setOnClickListener(mCallback166);
            this.btnPlayPause.setOnClickListener(mCallback169);
            this.btnSendAudio.setOnClickListener(mCallback171);
            this.btnSettings.setOnClickListener(mCallback165);
            // Attaches only the inverse listener, so each edit to editText is pushed into
            // textMessage.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtCityandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtMetas, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtMetasandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            // btnSendAudio uses INVISIBLE during loading, so it keeps its space while the progress
            // bars appear.
            this.btnSendAudio.setVisibility(vModelLoadingViewINVISIBLEViewVISIBLE);
            // Attaches the listener and sets clickable to the negation of loading. A click on
            // btnSendText during loading therefore does not reach onClickSendText.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btnSendText, mCallback167, vModelLoadingBooleanGetValueNot);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imgAddMedia, mCallback168, vModelLoadingBooleanGetValueNot);
            // Because the mask includes 0x10000, the first pass attaches these three listeners
            // too, even though they are not in the invalidate-all block above.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imgStartRecord, mCallback172, vModelLoadingBooleanGetValueNot);
            this.prg.setVisibility(vModelLoadingViewVISIBLEViewGONE);
            this.prgText.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {

            // btnSendText stays in the layout as INVISIBLE when the mediator value is false or
            // null.
            this.btnSendText.setVisibility(vModelShowSendTextButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            this.btnSettings.setVisibility(vModelHasUserAccountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            // GONE when recordMode is false or null.
            this.clRecordStartedMode.setVisibility(vModelRecordModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            // Uses the preview visibility computed in the first 0x18002 block; the later re-read
            // does not change this value.
            this.clRecordingPreviewMode.setVisibility(vModelPreviewModeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            // initMode false or null removes clTextMessageMode from the layout.
            this.clTextMessageMode.setVisibility(vModelInitModeViewVISIBLEViewGONE);
        }
        // 0x19000 leaves out previewMode's bit, so a preview change re-reads the text but does not
        // write it back into editText.
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vModelTextMessageGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtCity, vModelCityGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtMetas, vModelMetasGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {

            // The icon is hidden as INVISIBLE, keeping its space.
            this.imgRecordOn.setVisibility(vModelIconRecordVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // setTranslationX exists only from API 11 on, so older platforms keep the view
            // unshifted.
            if (getBuildSdkInt() >= 11) {
                 this.imgStartRecord.setTranslationX(vModelRecordButtonTranslationXFloatGetValue);
            }
        }
        if ((dirtyFlags & 0x19002L) != 0) {

            // Applies the result computed from the text and previewMode combination.
            this.imgStartRecord.setVisibility(imgStartRecordViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.llMetas.setVisibility(vModelShowMetasViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // A null timer value reaches setText on textView84 as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, vModelRecordTimerGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id fixed in the constructor. An id outside 1 to 8 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnSettings. That button is hidden when hasUserAccount is true.
                    vModel.showDisposableUserData();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnClose, which stays clickable regardless of loading.
                    vModel.onClickClose();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnSendText. It is reached only while loading is false, because
                    // the clickable state is tied to the negation of loading.
                    vModel.onClickSendText();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from imgAddMedia, which is not clickable during loading.
                    vModel.onClickAddMedia();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnPlayPause, whose listener is attached only on full
                    // invalidation.
                    vModel.onClickPlay();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnCancelRecording. A null model makes the click do nothing.
                    vModel.cancelRecording();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from btnSendAudio. That button is INVISIBLE during loading, which
                    // normally keeps it from receiving clicks.
                    vModel.onClickSendAudio();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.StudioMessageViewModel vModel = mVModel;
                // vModel != null
                boolean vModelJavaLangObjectNull = false;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    // Fired from imgStartRecord. It is clickable only while not loading, and the
                    // view is shown only when the text is empty and preview is off.
                    vModel.onClickStartRecord();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel.recordMode
        flag 1 (0x2L): vModel.previewMode
        flag 2 (0x4L): vModel.loading
        flag 3 (0x8L): vModel.city
        flag 4 (0x10L): vModel.seekbarProgress
        flag 5 (0x20L): vModel.metas
        flag 6 (0x40L): vModel.recordTimer
        flag 7 (0x80L): vModel.seekbarMax
        flag 8 (0x100L): vModel.showMetas
        flag 9 (0x200L): vModel.recordButtonTranslationX
        flag 10 (0x400L): vModel.initMode
        flag 11 (0x800L): vModel.hasUserAccount
        flag 12 (0x1000L): vModel.textMessage
        flag 13 (0x2000L): vModel.iconRecordVisible
        flag 14 (0x4000L): vModel.showSendTextButton
        flag 15 (0x8000L): vModel
        flag 16 (0x10000L): invalidate all
        higher flags record which branch of a conditional was taken
    flag mapping end*/
}
