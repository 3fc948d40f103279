/*
 * Binds a messages screen's views to a MessagesViewModel held in mVModel, observing seventeen of
 * its LiveData values. Any change to one sets its bit in mDirtyFlags and schedules a rebind.
 * executeBindings then snapshots and clears those bits. It recomputes only the values whose own
 * bit, the model-replaced bit or the full-refresh bit is set, and pushes them into the views as
 * visibility, text, seekbar and enabled state. Input flows back two ways: seventeen click
 * listeners funnel through one callback that calls the matching model method, and the message
 * EditText writes its text into the model's textMessage. With no model set, clicks do nothing and
 * views get false, zero or null defaults.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.entity.Profile;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;
import mobi.zalmerix.skyrockfm.ui.conversation.MessagesViewModel;

/**
 * The casts of Object to generic MutableLiveData and MediatorLiveData types in onFieldChange are
 * unchecked, and this keeps them from raising warnings.
 */
@SuppressWarnings("unchecked")
public class MessagesFragmentBindingImpl extends MessagesFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for this argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots 36 to 43 in the 44-entry
     * bindings array. These sit after the slots of the expression-bound views, so the constructor
     * reads, for example, recyclerView from slot 38 and clTitle from slot 36.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a layout id with its slot. Two ids mapped to one slot would make the
        // constructor cast the same view twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clTitle, 36);
        sViewsWithIds.put(R.id.vOnline, 37);
        sViewsWithIds.put(R.id.recyclerView, 38);
        sViewsWithIds.put(R.id.vSeparator, 39);
        sViewsWithIds.put(R.id.vSeparator2, 40);
        sViewsWithIds.put(R.id.vRecordOnBackground, 41);
        sViewsWithIds.put(R.id.textView83, 42);
        sViewsWithIds.put(R.id.vPreviewBackground, 43);
    }
    /**
     * Each callback field wraps this binding and a source id from 1 to 17, and a click calls
     * _internalCallbackOnClick with that id. Field numbers and ids differ: mCallback96 carries id
     * 1 and mCallback112 carries id 17, so match them by the constructor, not by name.
     */
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback112;
    @Nullable
    private final View.OnClickListener mCallback108;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback109;
    @Nullable
    private final View.OnClickListener mCallback106;
    @Nullable
    private final View.OnClickListener mCallback110;
    @Nullable
    private final View.OnClickListener mCallback107;
    @Nullable
    private final View.OnClickListener mCallback111;
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback103;
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback97;

    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever the EditText's text changes and copies that text into the model, the
        // reverse direction of the setText call in executeBindings.
        @Override
        public void onChange() {
            // Reads the current text as a String. If no model is set, or the model returns no
            // textMessage LiveData, the text stays only in the view.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // VModel
            MessagesViewModel vModel = mVModel;
            // VModel.textMessage
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelTextMessage = null;
            // VModel != null
            boolean vModelJavaLangObjectNull = false;
            // VModel.textMessage != null
            boolean vModelTextMessageJavaLangObjectNull = false;

            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {

                vModelTextMessage = vModel.getTextMessage();

                vModelTextMessageJavaLangObjectNull = (vModelTextMessage) != (null);
                if (vModelTextMessageJavaLangObjectNull) {

                    // Example: typing "hi" calls setValue("hi"), which fires onFieldChange slot
                    // 11, sets bit 0x800 and schedules a rebind. The later setText sees the view
                    // already holds "hi" and leaves it alone, so the cursor is not reset.
                    vModelTextMessage.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view tree and fills a 44-slot array from the layout's binding
     * tags and from sViewsWithIds. The private constructor then takes each view out of that array.
     */
    public MessagesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MessagesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local fields, matching ids 0 to 16 in onFieldChange and
        // updateLiveDataRegistration. The order of the array slots passed below must line up with
        // the superclass constructor's parameters; slot 0 is the root ConstraintLayout clLayout.
        super(bindingComponent, root, 17
            , (android.widget.SeekBar) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.EditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[34]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[40]
            );
        // Clears the tags that marked these views for mapBindings, once the views have been
        // captured in fields.
        this.audioSeekbar.setTag(null);
        this.btnCancelRecording.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnSendAudio.setTag(null);
        this.btnSendText.setTag(null);
        this.clLayout.setTag(null);
        this.clRecordStartedMode.setTag(null);
        this.clRecordingPreviewMode.setTag(null);
        this.clRequestMenu.setTag(null);
        this.clSendMessage.setTag(null);
        this.editText.setTag(null);
        this.imageView3.setTag(null);
        this.imageView6.setTag(null);
        this.imgAccept.setTag(null);
        this.imgAddMedia.setTag(null);
        this.imgAvatar.setTag(null);
        this.imgBlock.setTag(null);
        this.imgDelete.setTag(null);
        this.imgRecordOn.setTag(null);
        this.imgScrollToNewMessages.setTag(null);
        this.imgStartRecord.setTag(null);
        this.llHints.setTag(null);
        this.prg.setTag(null);
        this.prgText.setTag(null);
        this.textView58.setTag(null);
        this.textView59.setTag(null);
        this.textView60.setTag(null);
        this.textView61.setTag(null);
        this.textView62.setTag(null);
        this.textView84.setTag(null);
        this.txtDeletedProfile.setTag(null);
        this.txtEmptyConv1.setTag(null);
        this.txtEmptyConv2.setTag(null);
        this.txtRequestReceived1.setTag(null);
        this.txtRequestReceived2.setTag(null);
        this.txtRequestSent.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 5);
        // Each listener's second argument is the source id that _internalCallbackOnClick switches
        // on. Reusing an id here would send two views to the same model method.
        mCallback112 = new OnClickListener(this, 17);
        mCallback108 = new OnClickListener(this, 13);
        mCallback101 = new OnClickListener(this, 6);
        mCallback109 = new OnClickListener(this, 14);
        mCallback106 = new OnClickListener(this, 11);
        mCallback110 = new OnClickListener(this, 15);
        mCallback107 = new OnClickListener(this, 12);
        mCallback111 = new OnClickListener(this, 16);
        mCallback104 = new OnClickListener(this, 9);
        mCallback99 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 10);
        mCallback102 = new OnClickListener(this, 7);
        mCallback96 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 8);
        mCallback98 = new OnClickListener(this, 3);
        mCallback97 = new OnClickListener(this, 2);
        // Placed after every listener is built, because the full-refresh pass it schedules is the
        // one that attaches those listener fields and the text watcher to the views.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of every value, every LiveData registration and every listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40000 is the full-refresh bit, and every mask in executeBindings includes it.
                // The assignment replaces any pending bits rather than ORing them, which loses
                // nothing because the full pass covers them all.
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations before
        // the pass collapse into one.
        requestRebind();
    }

    /**
     * Any set bit means work is waiting, including the all-ones value the dirty field starts with
     * before the constructor calls invalidateAll.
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
     * Lets generic code set the model by numeric variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id this binding answers to, the same id setVModel passes to
        // notifyPropertyChanged. setVariable(1, model) returns true. Any other id returns false
        // and changes nothing. A non-MessagesViewModel object passed with id 1 fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setVModel((MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound model; null is accepted and unbinds all values to their defaults on the
     * next pass.
     */
    @Override
    public void setVModel(@Nullable MessagesViewModel VModel) {
        // The field is written outside the lock; only mDirtyFlags is guarded by
        // synchronized(this).
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x20000 marks a new model. Every compute mask contains it, so all seventeen
            // values are re-read and each LiveData slot is re-registered to the new model's
            // instances. Listeners are not reattached because 0x40000 is not set, but they read
            // mVModel at click time and so still reach the new model.
            mDirtyFlags |= 0x20000L;
        }
        // Tells property-change listeners that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. Returning true asks for a rebind, and false is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is recordMode, 8 is
        // profile, 11 is textMessage, 16 is showScrollToNewMessages. Any id outside 0 to 16 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelRecordMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVModelPreviewMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVModelSeekbarProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVModelShowStartRecordButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVModelRecordTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVModelSeekbarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeVModelRecordButtonTranslationX((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 8 :
                return onChangeVModelProfile((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Profile>) object, fieldId);
            case 9 :
                return onChangeVModelDeletedProfile((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVModelState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeVModelTextMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVModelEnableSendTextButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeVModelShowTextInput((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVModelIconRecordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeVModelShowSendTextButton((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVModelShowScrollToNewMessages((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler ORs in bit 1 << localFieldId, here 0x1 for slot 0, but only when fieldId is 0,
     * the whole-value change a LiveData reports. Any other fieldId returns false and no rebind
     * follows. The handlers below follow the same rule up to 0x10000 for slot 16.
     */
    private boolean onChangeVModelRecordMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelRecordMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelPreviewMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelPreviewMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSeekbarProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelSeekbarProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowStartRecordButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowStartRecordButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelRecordTimer(androidx.lifecycle.MutableLiveData<java.lang.String> VModelRecordTimer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelSeekbarMax(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelSeekbarMax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelRecordButtonTranslationX(androidx.lifecycle.MutableLiveData<java.lang.Float> VModelRecordButtonTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives both the display name and the username text, since both come from the same
     * Profile value.
     */
    private boolean onChangeVModelProfile(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Profile> VModelProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelDeletedProfile(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelDeletedProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelState(androidx.lifecycle.MutableLiveData<java.lang.Integer> VModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is also set when the inverse text listener writes typed text back, so the rebind
     * runs after each keystroke.
     */
    private boolean onChangeVModelTextMessage(androidx.lifecycle.MutableLiveData<java.lang.String> VModelTextMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelEnableSendTextButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelEnableSendTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowTextInput(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowTextInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelIconRecordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIconRecordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowSendTextButton(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> VModelShowSendTextButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelShowScrollToNewMessages(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelShowScrollToNewMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass scheduled by requestRebind. It computes new view values first and
     * only then writes them to the views.
     */
    @Override
    protected void executeBindings() {
        // Works on a local copy of the bits so the checks below see one consistent set.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock together. A change arriving during this
            // pass sets a fresh bit in mDirtyFlags and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // VModel
        MessagesViewModel vModel = mVModel;
        // These locals keep their defaults (0, which equals View.VISIBLE, or false, null, 0.0F)
        // when their block is skipped. Each write-out test below uses the same mask as its compute
        // block, so a default is never written in place of a real value.
        int recordStartedModeVisibility = 0;
        int previewModeVisibility = 0;
        int sendAudioVisibility = 0;
        int loadingVisibility = 0;
        boolean notLoading = false;
        int seekbarProgress = 0;
        int startRecordVisibility = 0;
        java.lang.String recordTimer = null;
        int seekbarMax = 0;
        float recordButtonTranslationX = 0.0F;
        java.lang.String displayname = null;
        java.lang.String usernameWithAt = null;
        int deletedProfileVisibility = 0;
        int requestActionsVisibility = 0;
        int hintsVisibility = 0;
        int requestSentVisibility = 0;
        int menuButtonVisibility = 0;
        int requestReceivedVisibility = 0;
        int emptyConvVisibility = 0;
        java.lang.String textMessage = null;
        boolean enableSendTextButton = false;
        int textInputVisibility = 0;
        int iconRecordVisibility = 0;
        int sendTextVisibility = 0;
        int addMediaVisibility = 0;
        int scrollToNewMessagesVisibility = 0;

        // the extra dirty bits record which branch of each conditional was taken
        if ((dirtyFlags & 0x7ffffL) != 0) {

                // Each mask is the field's bit plus 0x20000 (model replaced) plus 0x40000 (full
                // refresh). Example: a recordMode change sets 0x1, and 0x1 & 0x60001 is nonzero,
                // so this block runs; a textMessage change (0x800) skips it.
                if ((dirtyFlags & 0x60001L) != 0) {
                    LiveData<java.lang.Boolean> VModelRecordMode = null;
                    if (vModel != null) {
                        // read VModel.recordMode
                        VModelRecordMode = vModel.getRecordMode();
                    }
                    // Keeps slot 0 observing whatever LiveData the model now returns and drops any
                    // earlier one. With no model the argument is null and the slot is left
                    // unobserved.
                    updateLiveDataRegistration(0, VModelRecordMode);

                    // safeUnbox turns a null value or a missing LiveData into false, so absent
                    // data hides the record-started panel with GONE.
                    boolean recordMode = ViewDataBinding.safeUnbox(VModelRecordMode != null ? VModelRecordMode.getValue() : null);
                    if ((dirtyFlags & 0x60001L) != 0) {
                        dirtyFlags |= recordMode ? 0x40000000L : 0x20000000L;
                    }
                    recordStartedModeVisibility = recordMode ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x60002L) != 0) {
                    LiveData<java.lang.Boolean> VModelPreviewMode = null;
                    if (vModel != null) {
                        // read VModel.previewMode
                        VModelPreviewMode = vModel.getPreviewMode();
                    }
                    updateLiveDataRegistration(1, VModelPreviewMode);

                    boolean previewMode = ViewDataBinding.safeUnbox(VModelPreviewMode != null ? VModelPreviewMode.getValue() : null);
                    if ((dirtyFlags & 0x60002L) != 0) {
                        dirtyFlags |= previewMode ? 0x10000000000L : 0x8000000000L;
                    }
                    // INVISIBLE, unlike GONE, keeps the preview panel's layout space while hidden.
                    previewModeVisibility = previewMode ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x60004L) != 0) {
                    LiveData<java.lang.Boolean> VModelLoading = null;
                    if (vModel != null) {
                        // read VModel.loading
                        VModelLoading = vModel.getLoading();
                    }
                    updateLiveDataRegistration(2, VModelLoading);

                    // One loading flag drives three outputs. Example: loading true gives progress
                    // views VISIBLE, the send-audio button INVISIBLE, and notLoading false, which
                    // blocks clicks on add-media and start-record. Loading false reverses all
                    // three.
                    boolean loading = ViewDataBinding.safeUnbox(VModelLoading != null ? VModelLoading.getValue() : null);
                    if ((dirtyFlags & 0x60004L) != 0) {
                        dirtyFlags |= loading ? 0x401000000000L : 0x200800000000L;
                    }
                    loadingVisibility = loading ? View.VISIBLE : View.GONE;
                    sendAudioVisibility = loading ? View.INVISIBLE : View.VISIBLE;
                    notLoading = !loading;
                }
                if ((dirtyFlags & 0x60008L) != 0) {
                    LiveData<java.lang.Integer> VModelSeekbarProgress = null;
                    if (vModel != null) {
                        // read VModel.seekbarProgress
                        VModelSeekbarProgress = vModel.getSeekbarProgress();
                    }
                    updateLiveDataRegistration(3, VModelSeekbarProgress);

                    // A null progress becomes 0.
                    seekbarProgress = ViewDataBinding.safeUnbox(VModelSeekbarProgress != null ? VModelSeekbarProgress.getValue() : null);
                }
                if ((dirtyFlags & 0x60010L) != 0) {
                    LiveData<java.lang.Boolean> VModelShowStartRecordButton = null;
                    if (vModel != null) {
                        // read VModel.showStartRecordButton
                        VModelShowStartRecordButton = vModel.getShowStartRecordButton();
                    }
                    updateLiveDataRegistration(4, VModelShowStartRecordButton);

                    boolean showStartRecordButton = ViewDataBinding.safeUnbox(VModelShowStartRecordButton != null ? VModelShowStartRecordButton.getValue() : null);
                    if ((dirtyFlags & 0x60010L) != 0) {
                        dirtyFlags |= showStartRecordButton ? 0x100000000000L : 0x80000000000L;
                    }
                    startRecordVisibility = showStartRecordButton ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x60020L) != 0) {
                    LiveData<java.lang.String> VModelRecordTimer = null;
                    if (vModel != null) {
                        // read VModel.recordTimer
                        VModelRecordTimer = vModel.getRecordTimer();
                    }
                    updateLiveDataRegistration(5, VModelRecordTimer);

                    // recordTimer stays null when there is no LiveData, and setText then receives
                    // null.
                    if (VModelRecordTimer != null) {
                        // read VModel.recordTimer.getValue()
                        recordTimer = VModelRecordTimer.getValue();
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    LiveData<java.lang.Integer> VModelSeekbarMax = null;
                    if (vModel != null) {
                        // read VModel.seekbarMax
                        VModelSeekbarMax = vModel.getSeekbarMax();
                    }
                    updateLiveDataRegistration(6, VModelSeekbarMax);

                    // A null max becomes 0.
                    seekbarMax = ViewDataBinding.safeUnbox(VModelSeekbarMax != null ? VModelSeekbarMax.getValue() : null);
                }
                if ((dirtyFlags & 0x60080L) != 0) {
                    LiveData<java.lang.Float> VModelRecordButtonTranslationX = null;
                    if (vModel != null) {
                        // read VModel.recordButtonTranslationX
                        VModelRecordButtonTranslationX = vModel.getRecordButtonTranslationX();
                    }
                    updateLiveDataRegistration(7, VModelRecordButtonTranslationX);

                    // A null translation becomes 0.0F, which moves the record button back to its
                    // laid-out position.
                    recordButtonTranslationX = ViewDataBinding.safeUnbox(VModelRecordButtonTranslationX != null ? VModelRecordButtonTranslationX.getValue() : null);
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    LiveData<Profile> VModelProfile = null;
                    Profile VModelProfileGetValue = null;
                    if (vModel != null) {
                        // read VModel.profile
                        VModelProfile = vModel.getProfile();
                    }
                    updateLiveDataRegistration(8, VModelProfile);

                    // Both name texts stay null when there is no profile LiveData or its value is
                    // null. The nested checks keep getDisplayname and usernameWithAt from running
                    // on null.
                    if (VModelProfile != null) {
                        // read VModel.profile.getValue()
                        VModelProfileGetValue = VModelProfile.getValue();
                    }
                    if (VModelProfileGetValue != null) {
                        displayname = VModelProfileGetValue.getDisplayname();
                        usernameWithAt = VModelProfileGetValue.usernameWithAt();
                    }
                }
                if ((dirtyFlags & 0x60200L) != 0) {
                    LiveData<java.lang.Boolean> VModelDeletedProfile = null;
                    if (vModel != null) {
                        // read VModel.deletedProfile
                        VModelDeletedProfile = vModel.getDeletedProfile();
                    }
                    updateLiveDataRegistration(9, VModelDeletedProfile);

                    // Example: deletedProfile true makes txtDeletedProfile VISIBLE, the accept and
                    // block actions and their labels INVISIBLE (keeping their space) and the hints
                    // GONE. False shows the actions and hints and hides the notice.
                    boolean deletedProfile = ViewDataBinding.safeUnbox(VModelDeletedProfile != null ? VModelDeletedProfile.getValue() : null);
                    if ((dirtyFlags & 0x60200L) != 0) {
                        dirtyFlags |= deletedProfile ? 0x1000101000000L : 0x800080800000L;
                    }
                    deletedProfileVisibility = deletedProfile ? View.VISIBLE : View.GONE;
                    requestActionsVisibility = deletedProfile ? View.INVISIBLE : View.VISIBLE;
                    hintsVisibility = deletedProfile ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x60400L) != 0) {
                    LiveData<java.lang.Integer> VModelState = null;
                    if (vModel != null) {
                        // read VModel.state
                        VModelState = vModel.getState();
                    }
                    updateLiveDataRegistration(10, VModelState);

                    // A null state unboxes to 0 and so shows the empty-conversation texts. State 1
                    // shows only the request-sent text. State 2 shows the request-received texts
                    // and the request menu and hides the menu button. Any other value, such as 3,
                    // hides all four groups and leaves the menu button VISIBLE.
                    int state = ViewDataBinding.safeUnbox(VModelState != null ? VModelState.getValue() : null);
                    // read VModel.state == 1
                    boolean vModelStateInt1 = state == 1;
                    // read VModel.state == 2
                    boolean vModelStateInt2 = state == 2;
                    // read VModel.state == 0
                    boolean vModelStateInt0 = state == 0;
                    if ((dirtyFlags & 0x60400L) != 0) {
                        dirtyFlags |= vModelStateInt1 ? 0x4000000000000L : 0x2000000000000L;
                    }
                    if ((dirtyFlags & 0x60400L) != 0) {
                        dirtyFlags |= vModelStateInt2 ? 0x10100000L : 0x8080000L;
                    }
                    if ((dirtyFlags & 0x60400L) != 0) {
                        dirtyFlags |= vModelStateInt0 ? 0x10000000000000L : 0x8000000000000L;
                    }
                    requestSentVisibility = vModelStateInt1 ? View.VISIBLE : View.GONE;
                    menuButtonVisibility = vModelStateInt2 ? View.GONE : View.VISIBLE;
                    requestReceivedVisibility = vModelStateInt2 ? View.VISIBLE : View.GONE;
                    emptyConvVisibility = vModelStateInt0 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x60800L) != 0) {
                    LiveData<java.lang.String> VModelTextMessage = null;
                    if (vModel != null) {
                        // read VModel.textMessage
                        VModelTextMessage = vModel.getTextMessage();
                    }
                    updateLiveDataRegistration(11, VModelTextMessage);

                    if (VModelTextMessage != null) {
                        // read VModel.textMessage.getValue()
                        textMessage = VModelTextMessage.getValue();
                    }
                }
                // The mask is 0x61000: bit 0x1000 for slot 12 plus the model and full-refresh
                // bits.
                if ((dirtyFlags & 0x61000L) != 0) {
                    LiveData<java.lang.Boolean> VModelEnableSendTextButton = null;
                    if (vModel != null) {
                        // read VModel.enableSendTextButton
                        VModelEnableSendTextButton = vModel.getEnableSendTextButton();
                    }
                    updateLiveDataRegistration(12, VModelEnableSendTextButton);

                    // A null value becomes false, so the send button is disabled until the model
                    // says otherwise.
                    enableSendTextButton = ViewDataBinding.safeUnbox(VModelEnableSendTextButton != null ? VModelEnableSendTextButton.getValue() : null);
                }
                if ((dirtyFlags & 0x62000L) != 0) {
                    LiveData<java.lang.Boolean> VModelShowTextInput = null;
                    if (vModel != null) {
                        // read VModel.showTextInput
                        VModelShowTextInput = vModel.getShowTextInput();
                    }
                    updateLiveDataRegistration(13, VModelShowTextInput);

                    boolean showTextInput = ViewDataBinding.safeUnbox(VModelShowTextInput != null ? VModelShowTextInput.getValue() : null);
                    if ((dirtyFlags & 0x62000L) != 0) {
                        dirtyFlags |= showTextInput ? 0x400000L : 0x200000L;
                    }
                    // INVISIBLE keeps the text input row's space while hidden.
                    textInputVisibility = showTextInput ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    LiveData<java.lang.Boolean> VModelIconRecordVisible = null;
                    if (vModel != null) {
                        // read VModel.iconRecordVisible
                        VModelIconRecordVisible = vModel.getIconRecordVisible();
                    }
                    updateLiveDataRegistration(14, VModelIconRecordVisible);

                    boolean iconRecordVisible = ViewDataBinding.safeUnbox(VModelIconRecordVisible != null ? VModelIconRecordVisible.getValue() : null);
                    if ((dirtyFlags & 0x64000L) != 0) {
                        dirtyFlags |= iconRecordVisible ? 0x400000000L : 0x200000000L;
                    }
                    iconRecordVisibility = iconRecordVisible ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x68000L) != 0) {
                    LiveData<java.lang.Boolean> VModelShowSendTextButton = null;
                    if (vModel != null) {
                        // read VModel.showSendTextButton
                        VModelShowSendTextButton = vModel.getShowSendTextButton();
                    }
                    updateLiveDataRegistration(15, VModelShowSendTextButton);

                    boolean showSendTextButton = ViewDataBinding.safeUnbox(VModelShowSendTextButton != null ? VModelShowSendTextButton.getValue() : null);
                    if ((dirtyFlags & 0x68000L) != 0) {
                        dirtyFlags |= showSendTextButton ? 0x40004000000L : 0x20002000000L;
                    }
                    // The two outputs swap. When the send-text button shows, the add-media icon is
                    // GONE; when it hides (INVISIBLE), add-media is VISIBLE.
                    sendTextVisibility = showSendTextButton ? View.VISIBLE : View.INVISIBLE;
                    addMediaVisibility = showSendTextButton ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x70000L) != 0) {
                    LiveData<java.lang.Boolean> VModelShowScrollToNewMessages = null;
                    if (vModel != null) {
                        // read VModel.showScrollToNewMessages
                        VModelShowScrollToNewMessages = vModel.getShowScrollToNewMessages();
                    }
                    updateLiveDataRegistration(16, VModelShowScrollToNewMessages);

                    boolean showScrollToNewMessages = ViewDataBinding.safeUnbox(VModelShowScrollToNewMessages != null ? VModelShowScrollToNewMessages.getValue() : null);
                    if ((dirtyFlags & 0x70000L) != 0) {
                        dirtyFlags |= showScrollToNewMessages ? 0x4000000000L : 0x2000000000L;
                    }
                    // Without a value the scroll-to-new-messages icon is GONE.
                    scrollToNewMessagesVisibility = showScrollToNewMessages ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60040L) != 0) {
            // Max is set before progress because SeekBar clamps progress to its current max. If
            // progress is 150 and max rises from 100 to 200 in one pass, setting progress first
            // would clamp it to 100.
            this.audioSeekbar.setMax(seekbarMax);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // The adapter writes progress only when it differs from the view's current progress.
            SeekBarBindingAdapter.setProgress(this.audioSeekbar, seekbarProgress);
        }
        // Runs only on a full refresh. The listener fields are final and look up mVModel when
        // clicked, so attaching them once is enough.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.btnCancelRecording.setOnClickListener(mCallback111);
            this.btnPlayPause.setOnClickListener(mCallback110);
            this.btnSendAudio.setOnClickListener(mCallback112);
            this.btnSendText.setOnClickListener(mCallback108);
            // Only the after-change hook is supplied: the inverse listener that copies edits into
            // textMessage. The before, on and after callbacks are null.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, editTextandroidTextAttrChanged);
            this.imageView3.setOnClickListener(mCallback96);
            this.imageView6.setOnClickListener(mCallback100);
            this.imgAccept.setOnClickListener(mCallback104);
            this.imgAvatar.setOnClickListener(mCallback97);
            this.imgBlock.setOnClickListener(mCallback102);
            this.imgDelete.setOnClickListener(mCallback103);
            this.imgScrollToNewMessages.setOnClickListener(mCallback101);
            this.textView58.setOnClickListener(mCallback105);
            this.textView59.setOnClickListener(mCallback106);
            this.textView60.setOnClickListener(mCallback107);
            this.textView61.setOnClickListener(mCallback98);
            this.textView62.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.btnSendAudio.setVisibility(sendAudioVisibility);
            // setOnClick sets the listener and the clickable flag together, so the add-media icon
            // ignores taps while loading.
            ViewBindingAdapter.setOnClick(this.imgAddMedia, mCallback109, notLoading);
            // No listener is attached to the start-record icon here; only its clickable state
            // follows notLoading.
            this.imgStartRecord.setClickable(notLoading);
            this.prg.setVisibility(loadingVisibility);
            this.prgText.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // Enabled state and visibility of the send-text button come from different bits,
            // 0x1000 here and 0x8000 below, and change independently.
            this.btnSendText.setEnabled(enableSendTextButton);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.btnSendText.setVisibility(sendTextVisibility);
            this.imgAddMedia.setVisibility(addMediaVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.clRecordStartedMode.setVisibility(recordStartedModeVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.clRecordingPreviewMode.setVisibility(previewModeVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            // The request menu shares the request-received visibility, so it shows only in state
            // 2.
            this.clRequestMenu.setVisibility(requestReceivedVisibility);
            // imageView6 is the view wired to toggleMenu, and it is hidden only in state 2.
            this.imageView6.setVisibility(menuButtonVisibility);
            this.txtEmptyConv1.setVisibility(emptyConvVisibility);
            this.txtEmptyConv2.setVisibility(emptyConvVisibility);
            this.txtRequestReceived1.setVisibility(requestReceivedVisibility);
            this.txtRequestReceived2.setVisibility(requestReceivedVisibility);
            this.txtRequestSent.setVisibility(requestSentVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.clSendMessage.setVisibility(textInputVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the view already shows the same
            // text. This ends the round trip with the inverse listener and keeps the cursor in
            // place while typing.
            TextViewBindingAdapter.setText(this.editText, textMessage);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            // The same value covers the two action icons and their two labels, so they always
            // share visibility. textView59, the reject label, is not included.
            this.imgAccept.setVisibility(requestActionsVisibility);
            this.imgBlock.setVisibility(requestActionsVisibility);
            this.llHints.setVisibility(hintsVisibility);
            this.textView58.setVisibility(requestActionsVisibility);
            this.textView60.setVisibility(requestActionsVisibility);
            this.txtDeletedProfile.setVisibility(deletedProfileVisibility);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.imgRecordOn.setVisibility(iconRecordVisibility);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.imgScrollToNewMessages.setVisibility(scrollToNewMessagesVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {

            // setTranslationX exists only from API level 11, so older builds skip the translation.
            if (getBuildSdkInt() >= 11) {

                this.imgStartRecord.setTranslationX(recordButtonTranslationX);
            }
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.imgStartRecord.setVisibility(startRecordVisibility);
        }
        // The display name goes to textView61 and the username to textView62, which are also
        // clickable and open the profile.
        if ((dirtyFlags & 0x60100L) != 0) {
            TextViewBindingAdapter.setText(this.textView61, displayname);
            TextViewBindingAdapter.setText(this.textView62, usernameWithAt);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // Shows the model's recordTimer string as is; no formatting is done here.
            TextViewBindingAdapter.setText(this.textView84, recordTimer);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel
        MessagesViewModel vModel = mVModel;
        // VModel != null
        boolean vModelJavaLangObjectNull = false;



        // Routes each source id to one model method. 1 imageView3 closes. 2 imgAvatar, 3
        // textView61 and 4 textView62 open the profile. 5 imageView6 toggles the menu. 6 scrolls
        // to new messages. 7 imgBlock and 10 textView58 block. 8 imgDelete and 11 textView59
        // reject. 9 imgAccept and 12 textView60 accept. 13 sends text, 14 adds media, 15 plays, 16
        // cancels recording, 17 sends audio. With no model set, every case does nothing.
        switch(sourceId) {
            case 1: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // The model is read fresh on each click, so a model swapped in by setVModel
                    // receives clicks without rewiring.
                    vModel.onClickClose();
                }
                break;
            }
            case 2: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Ids 2, 3 and 4 all reach onClickShowProfile, so the avatar and both name
                    // texts act alike.
                    vModel.onClickShowProfile();
                }
                break;
            }
            case 3: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickShowProfile();
                }
                break;
            }
            case 4: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickShowProfile();
                }
                break;
            }
            case 5: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.toggleMenu();
                }
                break;
            }
            case 6: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickScrollToNewMessages();
                }
                break;
            }
            case 7: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Ids 7 and 10 both block requests: the icon and its label.
                    vModel.onClickBlockRequests();
                }
                break;
            }
            case 8: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Ids 8 and 11 both reject: imgDelete and its label textView59.
                    vModel.onClickReject();
                }
                break;
            }
            case 9: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Ids 9 and 12 both accept: the icon and its label textView60.
                    vModel.onClickAccept();
                }
                break;
            }
            case 10: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickBlockRequests();
                }
                break;
            }
            case 11: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickReject();
                }
                break;
            }
            case 12: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickAccept();
                }
                break;
            }
            case 13: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Sends whatever the model holds in textMessage, which the inverse text
                    // listener keeps in step with the EditText.
                    vModel.onClickSendText();
                }
                break;
            }
            case 14: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickAddMedia();
                }
                break;
            }
            case 15: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onClickPlay();
                }
                break;
            }
            case 16: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Reached from btnCancelRecording.
                    vModel.cancelRecording();
                }
                break;
            }
            case 17: {
                // VModel
                vModel = mVModel;
                // VModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    // Reached from btnSendAudio, which is INVISIBLE while loading but still holds
                    // this listener.
                    vModel.onClickSendAudio();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
