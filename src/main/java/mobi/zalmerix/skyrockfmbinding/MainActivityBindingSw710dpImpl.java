/*
 * Binds the smallest-width 710dp main activity layout to a MainActivityViewModel. Five navigation
 * buttons get click listeners that forward to the model, and each receives a fixed string tag.
 * Three image views are shown or hidden from the model's boolean LiveData indicators. Every change
 * sets bits in mDirtyFlags under the instance lock: invalidateAll, setVModel, and LiveData
 * callbacks through onFieldChange. The base class later calls executeBindings, which snapshots and
 * clears the bits and updates only the views tied to the bits that were set; the bit meanings are
 * listed in the flag mapping after the class.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.main.MainActivityViewModel;

public class MainActivityBindingSw710dpImpl extends MainActivityBinding {

    /**
     * This layout has no included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 9 to 16 of the binding array to views found by id. Slots 0 to 8 hold the views
     * the constructor reads by index: the root, the buttons and the three indicator images.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerFragmentContainer, 9);
        sViewsWithIds.put(R.id.mainFragmentContainer, 10);
        sViewsWithIds.put(R.id.llMenu, 11);
        sViewsWithIds.put(R.id.flReplays, 12);
        sViewsWithIds.put(R.id.flVideos, 13);
        sViewsWithIds.put(R.id.flHome, 14);
        sViewsWithIds.put(R.id.flChat, 15);
        sViewsWithIds.put(R.id.flMenu, 16);
    }

    /**
     * Listener objects are cached across rebinds, so each button keeps a single instance whose
     * model reference setValue replaces.
     */
    private OnClickListenerImpl4 mVModelOnClickMenuAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVModelOnClickChatAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVModelOnClickVideosAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVModelOnClickHomeAndroidViewViewOnClickListener;
    private OnClickListenerImpl mVModelOnClickReplaysAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;
    /**
     * The indicator image views at binding slots 2, 6 and 8. Their visibility follows the
     * new-replay, unread-messages and alarm indicators respectively.
     */
    @NonNull
    private final AppCompatImageView mboundView2;
    @NonNull
    private final AppCompatImageView mboundView6;
    @NonNull
    private final AppCompatImageView mboundView8;

    /**
     * mapBindings walks the inflated hierarchy into a 17-slot array. The array holds the tagged
     * views plus the ids in sViewsWithIds, and the private constructor unpacks it.
     */
    public MainActivityBindingSw710dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingSw710dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches the three LiveData slots registered in executeBindings.
        // Views this layout lacks are passed to the base class as null.
        super(bindingComponent, root, 3, (Button) bindings[5],
                (Button) bindings[4], null, (Button) bindings[7], null, null,
                (Button) bindings[1], (Button) bindings[3], (ConstraintLayout) bindings[15],
                (FrameLayout) bindings[14], (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[12], (FrameLayout) bindings[13], null, null,
                (View) bindings[11], (FrameLayout) bindings[10], null,
                (FrameLayout) bindings[9], null, null, (CoordinatorLayout) bindings[0],
                null, null);
        // Clears the marker tags these views carry from the layout. Their string tags are applied
        // on the first executeBindings pass.
        btnChat.setTag(null);
        btnHome.setTag(null);
        btnMenu.setTag(null);
        btnReplays.setTag(null);
        btnVideos.setTag(null);
        mboundView2 = (AppCompatImageView) bindings[2];
        mboundView2.setTag(null);
        mboundView6 = (AppCompatImageView) bindings[6];
        mboundView6.setTag(null);
        mboundView8 = (AppCompatImageView) bindings[8];
        mboundView8.setTag(null);
        rootCoordinatorLayout720dp.setTag(null);
        // Associates the root view with this binding so the library can find the binding from that
        // view later.
        setRootTag(root);
        // Schedules the first full bind. Until it runs, no listeners, tags or visibilities have
        // been applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the value, rather than OR-ing it in, drops any pending bits. 0x10 alone
            // passes every mask in executeBindings (0x18, 0x19, 0x1a, 0x1c and 0x10), so
            // everything is rebound.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings, which resets the bits to
     * zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the model. Any other id leaves the binding unchanged and returns false to
     * tell the caller the variable is not handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setVModel((MainActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock is taken. Bit 0x8 passes masks 0x18, 0x19, 0x1a and
     * 0x1c, so a new model rebuilds the listeners and re-reads and re-registers all three
     * indicators. notifyPropertyChanged uses the same id 1 that setVariable accepts.
     */
    @Override
    public void setVModel(@Nullable MainActivityViewModel VModel) {
        this.mVModel = VModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration: 0 for alarm, 1 for
     * unread messages, 2 for new replay. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVModelShowAlarmActiveIndicator((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeVModelShowUnreadMessagesIndicator((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeVModelShowNewReplayIndicator((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value changed. Setting bit 0x1 and returning true makes the
     * base class schedule a rebind. Since 0x1 matches only mask 0x19, that rebind touches only the
     * alarm indicator.
     */
    private boolean onChangeVModelShowAlarmActiveIndicator(MutableLiveData<Boolean> VModelShowAlarmActiveIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 matches only mask 0x1a, so the rebind updates only mboundView6.
     */
    private boolean onChangeVModelShowUnreadMessagesIndicator(MutableLiveData<Boolean> VModelShowUnreadMessagesIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 matches only mask 0x1c, so the rebind updates only mboundView2.
     */
    private boolean onChangeVModelShowNewReplayIndicator(MutableLiveData<Boolean> VModelShowNewReplayIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are never applied when their branch is skipped, because each setter below
        // checks the same mask that computes its value.
        boolean vModelShowAlarmActiveIndicatorGetValue = false;
        int vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE = 0;
        int vModelShowNewReplayIndicatorViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> vModelShowUnreadMessagesIndicator = null;
        MainActivityViewModel vModel = mVModel;
        int vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE = 0;
        OnClickListenerImpl4 vModelOnClickMenuAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vModelOnClickChatAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vModelOnClickVideosAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vModelOnClickHomeAndroidViewViewOnClickListener = null;
        MutableLiveData<Boolean> vModelShowNewReplayIndicator = null;
        boolean vModelShowUnreadMessagesIndicatorGetValue = false;
        OnClickListenerImpl vModelOnClickReplaysAndroidViewViewOnClickListener = null;
        boolean vModelShowNewReplayIndicatorGetValue = false;
        MutableLiveData<Boolean> vModelShowAlarmActiveIndicator = null;

        // 0x1f covers the five input bits: the three LiveData bits, the model bit and the
        // invalidate-all bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Listeners are rebuilt only when the model changed or everything was invalidated.
            // With a null model the locals stay null, and the setters below remove every button's
            // listener.
            if (((dirtyFlags & 0x18L) != 0) && (vModel != null)) {


                // Created on first use and reused afterwards; setValue swaps in the current model
                // and returns the same instance.
                if (mVModelOnClickReplaysAndroidViewViewOnClickListener == null) {
                    mVModelOnClickReplaysAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                vModelOnClickReplaysAndroidViewViewOnClickListener = mVModelOnClickReplaysAndroidViewViewOnClickListener.setValue(vModel);


                if (mVModelOnClickChatAndroidViewViewOnClickListener == null) {
                    mVModelOnClickChatAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                vModelOnClickChatAndroidViewViewOnClickListener = mVModelOnClickChatAndroidViewViewOnClickListener.setValue(vModel);


                if (mVModelOnClickHomeAndroidViewViewOnClickListener == null) {
                    mVModelOnClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                vModelOnClickHomeAndroidViewViewOnClickListener = mVModelOnClickHomeAndroidViewViewOnClickListener.setValue(vModel);


                if (mVModelOnClickVideosAndroidViewViewOnClickListener == null) {
                    mVModelOnClickVideosAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                vModelOnClickVideosAndroidViewViewOnClickListener = mVModelOnClickVideosAndroidViewViewOnClickListener.setValue(vModel);


                if (mVModelOnClickMenuAndroidViewViewOnClickListener == null) {
                    mVModelOnClickMenuAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                vModelOnClickMenuAndroidViewViewOnClickListener = mVModelOnClickMenuAndroidViewViewOnClickListener.setValue(vModel);
            }
            // Mask 0x19 means an alarm LiveData change (0x1), a new model (0x8) or invalidate-all
            // (0x10). After setVModel, dirtyFlags is 0x8, so this branch runs. A lone
            // unread-messages change (0x2) skips it.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vModel != null) {
                    vModelShowAlarmActiveIndicator = vModel.getShowAlarmActiveIndicator();
                }
                // Keeps slot 0 registered to the LiveData just read, or to null when there is no
                // model. Later value changes of that LiveData then reach onFieldChange case 0.
                updateLiveDataRegistration(0, vModelShowAlarmActiveIndicator);


                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // hides the indicator.
                vModelShowAlarmActiveIndicatorGetValue = ViewDataBinding.safeUnbox((vModelShowAlarmActiveIndicator != null) ? vModelShowAlarmActiveIndicator.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (vModelShowAlarmActiveIndicatorGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // true maps to View.VISIBLE and false to View.GONE, so a hidden indicator takes no
                // layout space.
                vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE = vModelShowAlarmActiveIndicatorGetValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1a means an unread-messages change (0x2), a new model or invalidate-all.
            // Registration uses slot 1 to match onFieldChange.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vModel != null) {
                    vModelShowUnreadMessagesIndicator = vModel.getShowUnreadMessagesIndicator();
                }
                updateLiveDataRegistration(1, vModelShowUnreadMessagesIndicator);


                vModelShowUnreadMessagesIndicatorGetValue = ViewDataBinding.safeUnbox((vModelShowUnreadMessagesIndicator != null) ? vModelShowUnreadMessagesIndicator.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (vModelShowUnreadMessagesIndicatorGetValue) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE = vModelShowUnreadMessagesIndicatorGetValue ? View.VISIBLE : View.GONE;
            }
            // Mask 0x1c means a new-replay change (0x4), a new model or invalidate-all.
            // Registration uses slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (vModel != null) {
                    vModelShowNewReplayIndicator = vModel.getShowNewReplayIndicator();
                }
                updateLiveDataRegistration(2, vModelShowNewReplayIndicator);


                vModelShowNewReplayIndicatorGetValue = ViewDataBinding.safeUnbox((vModelShowNewReplayIndicator != null) ? vModelShowNewReplayIndicator.getValue() : null);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (vModelShowNewReplayIndicatorGetValue) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                vModelShowNewReplayIndicatorViewVISIBLEViewGONE = vModelShowNewReplayIndicatorGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Applies the listeners computed under the same 0x18 mask, so a null model installs null
        // listeners.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnChat.setOnClickListener(vModelOnClickChatAndroidViewViewOnClickListener);
            this.btnHome.setOnClickListener(vModelOnClickHomeAndroidViewViewOnClickListener);
            this.btnMenu.setOnClickListener(vModelOnClickMenuAndroidViewViewOnClickListener);
            this.btnReplays.setOnClickListener(vModelOnClickReplaysAndroidViewViewOnClickListener);
            this.btnVideos.setOnClickListener(vModelOnClickVideosAndroidViewViewOnClickListener);
        }
        // The constant string tags are applied only on invalidate-all, never on a model or
        // LiveData change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnChat.setTag("chat");
            this.btnHome.setTag("home");
            this.btnMenu.setTag("menu");
            this.btnReplays.setTag("podcasts");
            this.btnVideos.setTag("videos");
        }
        // Each visibility setter reuses its branch's mask, so it applies a value only when that
        // value was recomputed above.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setVisibility(vModelShowNewReplayIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView6.setVisibility(vModelShowUnreadMessagesIndicatorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView8.setVisibility(vModelShowAlarmActiveIndicatorViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
// callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model this listener forwards clicks to, replaced by setValue during executeBindings.
         */
        private MainActivityViewModel value;

        /**
         * Returns null for a null model, so the button gets no listener rather than one holding a
         * null model. Otherwise it returns this.
         */
        public OnClickListenerImpl setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to the model's replays handler; btnReplays uses
            // this listener.
            value.onClickReplays(arg0);
        }
    }

    /**
     * Same shape as OnClickListenerImpl, forwarding to onClickChat; btnChat uses this listener.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl1 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickChat(arg0);
        }
    }

    /**
     * Same shape, forwarding to onClickHome; btnHome uses this listener.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl2 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickHome(arg0);
        }
    }

    /**
     * Same shape, forwarding to onClickVideos; btnVideos uses this listener.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl3 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickVideos(arg0);
        }
    }

    /**
     * Same shape, forwarding to onClickMenu; btnMenu uses this listener.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private MainActivityViewModel value;

        public OnClickListenerImpl4 setValue(MainActivityViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onClickMenu(arg0);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): vModel.showAlarmActiveIndicator
//   flag 1 (0x2L): vModel.showUnreadMessagesIndicator
//   flag 2 (0x4L): vModel.showNewReplayIndicator
//   flag 3 (0x8L): vModel
//   flag 4 (0x10L): invalidate all
//   flag 5 (0x20L): vModel.showUnreadMessagesIndicator is false
//   flag 6 (0x40L): vModel.showUnreadMessagesIndicator is true
//   flag 7 (0x80L): vModel.showNewReplayIndicator is false
//   flag 8 (0x100L): vModel.showNewReplayIndicator is true
//   flag 9 (0x200L): vModel.showAlarmActiveIndicator is false
//   flag 10 (0x400L): vModel.showAlarmActiveIndicator is true
// end
