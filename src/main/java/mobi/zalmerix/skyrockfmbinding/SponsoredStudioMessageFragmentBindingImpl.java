/*
 * Binds the sponsored studio message screen's views to a SponsoredStudioMessageViewModel. Nine of
 * the model's LiveData values drive the seekbar range and progress, view visibility, record button
 * translation and timer text, and four clicks are routed back to the model. Changes arrive through
 * setVModel or onFieldChange, which set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes those bits, reads only the LiveData whose bits are set, and touches only the views
 * that depend on them. The constructor must end with invalidateAll so that the first pass sets
 * every view and attaches the click listeners.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.generated.callback.OnClickListener;

public class SponsoredStudioMessageFragmentBindingImpl extends SponsoredStudioMessageFragmentBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are found by id and stored at indexes 14 to 23 of
     * the 24-slot bindings array. Indexes 0 to 13 are the views the expressions touch.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView58, 14);
        sViewsWithIds.put(com.soltebex.R.id.scrollView, 15);
        sViewsWithIds.put(R.id.imageView21, 16);
        sViewsWithIds.put(R.id.textView163, 17);
        sViewsWithIds.put(R.id.textView63, 18);
        sViewsWithIds.put(R.id.vRecordingInfo, 19);
        sViewsWithIds.put(R.id.textView83, 20);
        sViewsWithIds.put(R.id.textView71, 21);
        sViewsWithIds.put(R.id.imgMicro, 22);
        sViewsWithIds.put(R.id.imageView29, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root LinearLayout and the view at index 4 have no field in the base class, so they are
     * kept here. The view at index 4 is shifted together with btnRecord in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView4;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each click listener wraps this binding with a source id that _internalCallbackOnClick
     * switches on. The id is one less than the number in the field name: mCallback5 carries 4,
     * mCallback2 carries 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 24-slot array, one slot per view
     * index cast below.
     */
    public SponsoredStudioMessageFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private SponsoredStudioMessageFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed LiveData slots. It matches local field ids 0 to 8 in
        // onFieldChange and in the updateLiveDataRegistration calls.
        super(bindingComponent, root, 9
            , (android.widget.SeekBar) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[8]
            , (mobi.zalmerix.skyrockfm.view.LockableScrollView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // tag no longer holds that marker once binding starts.
        this.audioSeekbar.setTag(null);
        this.btnClose.setTag(null);
        this.btnPlayPause.setTag(null);
        this.btnRecord.setTag(null);
        this.imageView36.setTag(null);
        this.imageView368.setTag(null);
        this.imageView37.setTag(null);
        this.imageView39.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.prg.setTag(null);
        this.textView84.setTag(null);
        this.textView85.setTag(null);
        this.textView851.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        // Replaces the all-ones initial value of mDirtyFlags with flag 10 only. That bit is part
        // of every group mask in executeBindings, so the first pass reads everything and also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 alone is enough to select every group. For example, 0x621 & 0x400 is
                // non-zero, and so is 0x602 & 0x400.
                mDirtyFlags = 0x400L;
        }
        // This only schedules executeBindings; the views are not updated during this call.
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
        // Id 1 is the vModel variable, the same id passed to notifyPropertyChanged. Any other id
        // is refused with false so the caller can tell that nothing was set.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel VModel) {
        // The field is assigned before the flag is raised. executeBindings copies mVModel into a
        // local once per pass.
        this.mVModel = VModel;
        synchronized(this) {
            // Flag 9 (0x200) is in every group mask. A new model therefore causes all nine
            // LiveData to be read again and their observer slots re-pointed from the old model's
            // objects to the new ones.
            mDirtyFlags |= 0x200L;
        }
        // Notifies observers of the bindable vModel property that it has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. The casts rely on
        // each slot always holding the LiveData type registered for it in executeBindings, so slot
        // numbers and types must stay aligned in both places.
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
                return onChangeVModelRecordButtonTranslationX((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 5 :
                return onChangeVModelInitMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVModelRecordTimer((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVModelSeekbarMax((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVModelIconRecordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // Slots beyond 8 are never registered and are ignored here.
        return false;
    }
    private boolean onChangeVModelRecordMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelRecordMode, int fieldId) {
        // fieldId 0 reports that the whole value changed, which is how a LiveData update arrives.
        // Only then is flag 0 set and true returned so that a rebind follows.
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
    private boolean onChangeVModelRecordButtonTranslationX(androidx.lifecycle.MutableLiveData<java.lang.Float> VModelRecordButtonTranslationX, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelInitMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelInitMode, int fieldId) {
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
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the last observed slot. Flag 9 belongs to the model itself and flag 10 to full
     * invalidation, so neither has a LiveData slot.
     */
    private boolean onChangeVModelIconRecordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelIconRecordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock. A change that lands while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a concurrent setVModel cannot swap it halfway through a pass.
        mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel vModel = mVModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelRecordMode = null;
        java.lang.Boolean vModelRecordModeGetValueBox = null;
        boolean vModelRecordModeGetValue = false;
        int vModelRecordModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelPreviewMode = null;
        java.lang.Boolean vModelPreviewModeGetValueBox = null;
        boolean vModelPreviewModeGetValue = false;
        int vModelPreviewModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
        java.lang.Boolean vModelLoadingGetValueBox = null;
        boolean vModelLoadingGetValue = false;
        int vModelLoadingViewVISIBLEViewGONE = 0;
        boolean vModelLoadingGetValueNot = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vModelSeekbarProgress = null;
        java.lang.Integer vModelSeekbarProgressGetValueBox = null;
        int vModelSeekbarProgressGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Float> vModelRecordButtonTranslationX = null;
        java.lang.Float vModelRecordButtonTranslationXGetValueBox = null;
        float vModelRecordButtonTranslationXGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelInitMode = null;
        java.lang.Boolean vModelInitModeGetValueBox = null;
        boolean vModelInitModeGetValue = false;
        int vModelInitModeViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> vModelRecordTimer = null;
        java.lang.String vModelRecordTimerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vModelSeekbarMax = null;
        java.lang.Integer vModelSeekbarMaxGetValueBox = null;
        int vModelSeekbarMaxGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> vModelIconRecordVisible = null;
        java.lang.Boolean vModelIconRecordVisibleGetValueBox = null;
        boolean vModelIconRecordVisibleGetValue = false;
        int vModelIconRecordVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean vModelRecordModeOrInitMode = false;
        int vModelRecordModeOrInitModeViewVISIBLEViewGONE = 0;

        // 0x7ff covers flags 0 to 10: the nine slots, the model and full invalidation. Bits above
        // 10 are set only in this local copy further down.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x621 is recordMode (0x1), initMode (0x20), vModel (0x200) and full invalidation
            // (0x400). recordMode is also read when only initMode changed, because btnRecord's
            // visibility combines both values.
            if ((dirtyFlags & 0x621L) != 0) {

                if (vModel != null) {
                    // read vModel.recordMode
                    vModelRecordMode = vModel.getRecordMode();
                }
                // Points observer slot 0 at the current recordMode LiveData, or clears the slot
                // when there is no model or the getter returns null.
                updateLiveDataRegistration(0, vModelRecordMode);

                if (vModelRecordMode != null) {
                    // read vModel.recordMode.getValue()
                    vModelRecordModeGetValueBox = vModelRecordMode.getValue();
                }

                // read safeUnbox(vModel.recordMode.getValue())
                vModelRecordModeGetValue = safeUnbox(vModelRecordModeGetValueBox);
                // safeUnbox has turned a null value into false. The branch bits set here record
                // the chosen outcome in the local flags only.
                if((dirtyFlags & 0x601L) != 0) {
                    if(vModelRecordModeGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // Flag 21 (0x200000) is set when record mode is off. The block after the groups
                // tests it to fetch initMode for the combined btnRecord result.
                if((dirtyFlags & 0x621L) != 0) {
                    if(vModelRecordModeGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // textView84 depends on recordMode alone, so its visibility is only computed under
                // 0x601 and not when just initMode changed.
                if ((dirtyFlags & 0x601L) != 0) {

                    // read safeUnbox(vModel.recordMode.getValue()) ? View.VISIBLE : View.GONE
                    vModelRecordModeViewVISIBLEViewGONE = vModelRecordModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            // Under 0x602 one previewMode value drives the visibility of six views further down.
            if ((dirtyFlags & 0x602L) != 0) {

                if (vModel != null) {
                    // read vModel.previewMode
                    vModelPreviewMode = vModel.getPreviewMode();
                }
                updateLiveDataRegistration(1, vModelPreviewMode);

                if (vModelPreviewMode != null) {
                    // read vModel.previewMode.getValue()
                    vModelPreviewModeGetValueBox = vModelPreviewMode.getValue();
                }

                // read safeUnbox(vModel.previewMode.getValue())
                vModelPreviewModeGetValue = safeUnbox(vModelPreviewModeGetValueBox);
                if((dirtyFlags & 0x602L) != 0) {
                    if(vModelPreviewModeGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read safeUnbox(vModel.previewMode.getValue()) ? View.VISIBLE : View.GONE
                vModelPreviewModeViewVISIBLEViewGONE = vModelPreviewModeGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                updateLiveDataRegistration(2, vModelLoading);

                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValueBox = vModelLoading.getValue();
                }

                // read safeUnbox(vModel.loading.getValue())
                vModelLoadingGetValue = safeUnbox(vModelLoadingGetValueBox);
                // safeUnbox has turned a null loading value into false, so a missing value counts
                // as not loading.
                if((dirtyFlags & 0x604L) != 0) {
                    if(vModelLoadingGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read safeUnbox(vModel.loading.getValue()) ? View.VISIBLE : View.GONE
                vModelLoadingViewVISIBLEViewGONE = vModelLoadingGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !safeUnbox(vModel.loading.getValue())
                vModelLoadingGetValueNot = safeUnbox(!vModelLoadingGetValue);
            }
            // A null progress value becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x608L) != 0) {

                if (vModel != null) {
                    // read vModel.seekbarProgress
                    vModelSeekbarProgress = vModel.getSeekbarProgress();
                }
                updateLiveDataRegistration(3, vModelSeekbarProgress);

                if (vModelSeekbarProgress != null) {
                    // read vModel.seekbarProgress.getValue()
                    vModelSeekbarProgressGetValueBox = vModelSeekbarProgress.getValue();
                }

                // read safeUnbox(vModel.seekbarProgress.getValue())
                vModelSeekbarProgressGetValue = safeUnbox(vModelSeekbarProgressGetValueBox);
            }
            // A null translation becomes 0f, which leaves btnRecord and mboundView4 at their
            // laid-out position.
            if ((dirtyFlags & 0x610L) != 0) {

                if (vModel != null) {
                    // read vModel.recordButtonTranslationX
                    vModelRecordButtonTranslationX = vModel.getRecordButtonTranslationX();
                }
                updateLiveDataRegistration(4, vModelRecordButtonTranslationX);

                if (vModelRecordButtonTranslationX != null) {
                    // read vModel.recordButtonTranslationX.getValue()
                    vModelRecordButtonTranslationXGetValueBox = vModelRecordButtonTranslationX.getValue();
                }

                // read safeUnbox(vModel.recordButtonTranslationX.getValue())
                vModelRecordButtonTranslationXGetValue = safeUnbox(vModelRecordButtonTranslationXGetValueBox);
            }
            // initMode is read here whenever 0x620 is set. Its VISIBLE/INVISIBLE result is used
            // for textView851 regardless of record mode.
            if ((dirtyFlags & 0x620L) != 0) {

                if (vModel != null) {
                    // read vModel.initMode
                    vModelInitMode = vModel.getInitMode();
                }
                updateLiveDataRegistration(5, vModelInitMode);

                if (vModelInitMode != null) {
                    // read vModel.initMode.getValue()
                    vModelInitModeGetValueBox = vModelInitMode.getValue();
                }

                // read safeUnbox(vModel.initMode.getValue())
                vModelInitModeGetValue = safeUnbox(vModelInitModeGetValueBox);
                if((dirtyFlags & 0x620L) != 0) {
                    if(vModelInitModeGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read safeUnbox(vModel.initMode.getValue()) ? View.VISIBLE : View.INVISIBLE
                vModelInitModeViewVISIBLEViewINVISIBLE = vModelInitModeGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // recordTimer is a String, so there is no unboxing and a null value goes straight to
            // setText.
            if ((dirtyFlags & 0x640L) != 0) {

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
            // A null max becomes 0 through safeUnbox.
            if ((dirtyFlags & 0x680L) != 0) {

                if (vModel != null) {
                    // read vModel.seekbarMax
                    vModelSeekbarMax = vModel.getSeekbarMax();
                }
                updateLiveDataRegistration(7, vModelSeekbarMax);

                if (vModelSeekbarMax != null) {
                    // read vModel.seekbarMax.getValue()
                    vModelSeekbarMaxGetValueBox = vModelSeekbarMax.getValue();
                }

                // read safeUnbox(vModel.seekbarMax.getValue())
                vModelSeekbarMaxGetValue = safeUnbox(vModelSeekbarMaxGetValueBox);
            }
            // iconRecordVisible maps to VISIBLE or INVISIBLE, so imageView36 keeps its space when
            // hidden.
            if ((dirtyFlags & 0x700L) != 0) {

                if (vModel != null) {
                    // read vModel.iconRecordVisible
                    vModelIconRecordVisible = vModel.getIconRecordVisible();
                }
                updateLiveDataRegistration(8, vModelIconRecordVisible);

                if (vModelIconRecordVisible != null) {
                    // read vModel.iconRecordVisible.getValue()
                    vModelIconRecordVisibleGetValueBox = vModelIconRecordVisible.getValue();
                }

                // read safeUnbox(vModel.iconRecordVisible.getValue())
                vModelIconRecordVisibleGetValue = safeUnbox(vModelIconRecordVisibleGetValueBox);
                if((dirtyFlags & 0x700L) != 0) {
                    if(vModelIconRecordVisibleGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read safeUnbox(vModel.iconRecordVisible.getValue()) ? View.VISIBLE : View.INVISIBLE
                vModelIconRecordVisibleViewVISIBLEViewINVISIBLE = vModelIconRecordVisibleGetValue ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
        }
        // record mode is off, so the init mode decides the record button
        if ((dirtyFlags & 0x200000L) != 0) {

                // Trace with dirty 0x1 and recordMode false: the 0x620 group was skipped because
                // 0x1 & 0x620 is 0, so initMode would still be false. This second read supplies
                // the real value for the combined result.
                if (vModel != null) {
                    // read vModel.initMode
                    vModelInitMode = vModel.getInitMode();
                }
                // Slot 5 is registered here as well, because this path can run when the 0x620
                // group did not.
                updateLiveDataRegistration(5, vModelInitMode);


                if (vModelInitMode != null) {
                    // read vModel.initMode.getValue()
                    vModelInitModeGetValueBox = vModelInitMode.getValue();
                }


                // read safeUnbox(vModel.initMode.getValue())
                vModelInitModeGetValue = safeUnbox(vModelInitModeGetValueBox);
                if((dirtyFlags & 0x620L) != 0) {
                    if(vModelInitModeGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
        }
        // Trace: recordMode true gives VISIBLE whatever initMode holds. recordMode false with
        // initMode true gives VISIBLE. Both false give GONE.
        if ((dirtyFlags & 0x621L) != 0) {

                // read safeUnbox(vModel.recordMode.getValue()) ? true : safeUnbox(vModel.initMode.getValue())
                vModelRecordModeOrInitMode = vModelRecordModeGetValue ? true : vModelInitModeGetValue;
                if((dirtyFlags & 0x621L) != 0) {
                    if(vModelRecordModeOrInitMode) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read (recordMode ? true : initMode) ? View.VISIBLE : View.GONE
                vModelRecordModeOrInitModeViewVISIBLEViewGONE = vModelRecordModeOrInitMode ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // The max is applied before the progress. SeekBar clamps progress to its max, so a new
            // larger progress is not cut to the old max.
            this.audioSeekbar.setMax(vModelSeekbarMaxGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The adapter only calls setProgress when the value differs from what the seekbar
            // already shows.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.audioSeekbar, vModelSeekbarProgressGetValue);
        }
        // All six preview views use GONE when hidden, so they give up their layout space.
        if ((dirtyFlags & 0x602L) != 0) {

            this.audioSeekbar.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
            this.btnPlayPause.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
            this.imageView368.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
            this.imageView37.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
            this.imageView39.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
            this.textView85.setVisibility(vModelPreviewModeViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidation (flag 10), because the callback
        // objects are final and never change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnClose.setOnClickListener(mCallback2);
            this.btnPlayPause.setOnClickListener(mCallback4);
            this.imageView39.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // setTranslationX exists from API 11 on. btnRecord and mboundView4 always receive the
            // same offset.
            if (getBuildSdkInt() >= 11) {
                this.btnRecord.setTranslationX(vModelRecordButtonTranslationXGetValue);
                this.mboundView4.setTranslationX(vModelRecordButtonTranslationXGetValue);
            }
        }
        // The visibility comes from the recordMode-or-initMode result computed above.
        if ((dirtyFlags & 0x621L) != 0) {

            this.btnRecord.setVisibility(vModelRecordModeOrInitModeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            this.imageView36.setVisibility(vModelIconRecordVisibleViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // Sets the send listener and imageView37's clickability in one call. The progress bar
            // shows during loading and is GONE otherwise.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.imageView37, mCallback3, vModelLoadingGetValueNot);
            this.prg.setVisibility(vModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // The adapter skips the update when the text is unchanged, which avoids needless
            // relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView84, vModelRecordTimerGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.textView84.setVisibility(vModelRecordModeViewVISIBLEViewGONE);
        }
        // INVISIBLE keeps textView851's space in the layout, unlike the GONE used for the record
        // views.
        if ((dirtyFlags & 0x620L) != 0) {

            this.textView851.setVisibility(vModelInitModeViewVISIBLEViewINVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVModel into a local and does nothing when no model is set, so clicks
        // before setVModel are dropped.
        switch(sourceId) {
            // Source id 4 comes from imageView39 and cancels the recording.
            case 4: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.cancelRecording();
                }
                break;
            }
            // Source id 3 comes from btnPlayPause.
            case 3: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickPlay();
                }
                break;
            }
            // Source id 2 comes from imageView37. It only reaches this case while the view is
            // clickable, that is, while loading is not true.
            case 2: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickSend();
                }
                break;
            }
            // Source id 1 comes from btnClose.
            case 1: {
                // localize variables for thread safety
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.studiomessage.SponsoredStudioMessageViewModel vModel = mVModel;

                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickClose();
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
        flag 3 (0x8L): vModel.seekbarProgress
        flag 4 (0x10L): vModel.recordButtonTranslationX
        flag 5 (0x20L): vModel.initMode
        flag 6 (0x40L): vModel.recordTimer
        flag 7 (0x80L): vModel.seekbarMax
        flag 8 (0x100L): vModel.iconRecordVisible
        flag 9 (0x200L): vModel
        flag 10 (0x400L): null
        flag 11 (0x800L): vModel.initMode?View.VISIBLE:View.INVISIBLE
        flag 12 (0x1000L): vModel.initMode?View.VISIBLE:View.INVISIBLE
        flag 13 (0x2000L): vModel.recordMode?View.VISIBLE:View.GONE
        flag 14 (0x4000L): vModel.recordMode?View.VISIBLE:View.GONE
        flag 15 (0x8000L): (vModel.recordMode?true:vModel.initMode)?View.VISIBLE:View.GONE
        flag 16 (0x10000L): (vModel.recordMode?true:vModel.initMode)?View.VISIBLE:View.GONE
        flag 17 (0x20000L): vModel.previewMode?View.VISIBLE:View.GONE
        flag 18 (0x40000L): vModel.previewMode?View.VISIBLE:View.GONE
        flag 19 (0x80000L): vModel.iconRecordVisible?View.VISIBLE:View.INVISIBLE
        flag 20 (0x100000L): vModel.iconRecordVisible?View.VISIBLE:View.INVISIBLE
        flag 21 (0x200000L): vModel.initMode
        flag 22 (0x400000L): vModel.recordMode
        flag 23 (0x800000L): vModel.loading?View.VISIBLE:View.GONE
        flag 24 (0x1000000L): vModel.loading?View.VISIBLE:View.GONE
    flag mapping end*/
}
