/*
 * Implements the contact preferences binding by mapping the layout views into an array and
 * observing two LiveData sources of the view model: the loading flag and the contact preferences.
 * Changes are recorded as bits in mDirtyFlags under the object lock; requestRebind later runs
 * executeBindings, which takes and clears those bits and updates only the views whose inputs
 * changed. Two click listeners route taps to the view model's OK and back actions by source id.
 * The dirty bits are 0x1 loading, 0x2 preferences, 0x4 model replaced and 0x8 full invalidation.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implementing the Listener interface lets one instance serve both click listeners; each
 * OnClickListener created below carries a source id that _internalCallbackOnClick uses to pick the
 * action.
 */
public class ContactPreferencesActivityBindingImpl extends ContactPreferencesActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so slot lookups come only from the id table below.
    sIncludes = null;
    // Views that are only referenced by id are placed in array slots 9 to 24, while slots 0 to 8
    // belong to views the layout tags for binding expressions.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.clTitle, 9);
    sViewsWithIds.put(R.id.txtTitle, 10);
    sViewsWithIds.put(R.id.txtWho, 11);
    sViewsWithIds.put(R.id.imgGender, 12);
    sViewsWithIds.put(R.id.textView45, 13);
    sViewsWithIds.put(R.id.txtMale, 14);
    sViewsWithIds.put(R.id.txtFemale, 15);
    sViewsWithIds.put(R.id.txtNoGender, 16);
    sViewsWithIds.put(R.id.imgAge, 17);
    sViewsWithIds.put(R.id.textView46, 18);
    sViewsWithIds.put(R.id.txtAge, 19);
    sViewsWithIds.put(R.id.ageRangeSeekBar, 20);
    sViewsWithIds.put(R.id.imgGeoloc, 21);
    sViewsWithIds.put(R.id.textView47, 22);
    sViewsWithIds.put(R.id.txtDistance, 23);
    sViewsWithIds.put(R.id.distanceSeekBar, 24);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback209;
  @Nullable
  private final android.view.View.OnClickListener mCallback210;

  public ContactPreferencesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, one slot for each index 0 to 24 used in the id table
    // and the tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  /**
   * The bindings array comes from mapBindings, so each index must agree with the slot numbers in
   * the id table and the layout's tags.
   */
  private ContactPreferencesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of local observable fields, matching LiveData registration ids 0 for loading
    // and 1 for contactPrefs.
    super(bindingComponent, root, 2
        , (com.jaygoo.widget.RangeSeekBar) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (com.jaygoo.widget.RangeSeekBar) bindings[24]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (android.widget.ProgressBar) bindings[8]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ToggleButton) bindings[4]
        , (android.widget.ToggleButton) bindings[3]
        , (android.widget.ToggleButton) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // Tags on bound views were only used to locate them during mapping; clearing them leaves each
    // view's tag empty for other use.
    this.clAgeDistance.setTag(null);
    this.imageView34.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressBar11.setTag(null);
    this.rootLayout.setTag(null);
    this.textView55s.setTag(null);
    this.tglFemale.setTag(null);
    this.tglMale.setTag(null);
    this.tglNoGender.setTag(null);
    // Stores this binding on the root view so a later bind call on the same view can find it.
    setRootTag(root);
    // listeners
    mCallback209 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
    mCallback210 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
    // Sets only bit 0x8, which matches every mask in executeBindings, so the first pass reads both
    // LiveData sources and attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR is enough because 0x8 alone selects every update branch.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Reads under the same lock writers use, so a flag set on another thread is seen.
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
      // The cast throws ClassCastException if a caller passes another type for variable id 1.
      setVModel((mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel VModel) {
    this.mVModel = VModel;
    synchronized(this) {
        // Bit 0x4 is in both masks 0xd and 0xe, so a new model forces both LiveData sources to be
        // read and re-registered.
        mDirtyFlags |= 0x4L;
    }
    // Notifies observers of this binding that the variable with id 1 changed, before the views are
    // rebound.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Case numbers are the registration ids passed to updateLiveDataRegistration in
      // executeBindings.
      case 0 :
        return onChangeVModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVModelContactPrefs((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ContactPreferences>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VModelLoading, int fieldId) {
    // 0 means the whole value changed
    if (fieldId == 0) {
      synchronized(this) {
          // Marks only the loading input, so the next pass updates the progress bar and leaves the
          // preference views alone.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVModelContactPrefs(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.ContactPreferences> VModelContactPrefs, int fieldId) {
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
    // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
    // bits and is handled by a later pass, not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.lang.Boolean> vModelLoading = null;
    boolean vModelLoadingGetValue = false;
    mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel vModel = mVModel;
    androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.ContactPreferences> vModelContactPrefs = null;
    mobi.zalmerix.skyrockfm.entity.ContactPreferences vModelContactPrefsGetValue = null;
    int vModelContactPrefsGetNobodyVISIBLEGONE = 0;
    boolean vModelContactPrefsGetMen = false;
    boolean vModelContactPrefsGetGenderless = false;
    int vModelLoadingGetValueVISIBLEGONE = 0;
    boolean vModelContactPrefsGetWomen = false;
    float vModelContactPrefsGetNobodyAlpha = 0f;
    boolean vModelContactPrefsGetNobody = false;

    // 0xf covers all four input bits; with none set, no value is read.
    if ((dirtyFlags & 0xfL) != 0) {


        // Mask 0xd is loading, model replaced or full invalidation. For example, a change to
        // loading alone gives flags 0x1, which matches 0xd but not 0xe.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vModel != null) {
                    // read vModel.loading
                    vModelLoading = vModel.getLoading();
                }
                // Called even when vModelLoading is null, so a replaced or removed model stops
                // observing the old LiveData.
                updateLiveDataRegistration(0, vModelLoading);


                // safeUnbox turns a null LiveData value into false, so the progress bar is hidden
                // until loading becomes true.
                if (vModelLoading != null) {
                    // read vModel.loading.getValue()
                    vModelLoadingGetValue = safeUnbox(vModelLoading.getValue());
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vModelLoadingGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read vModel.loading.getValue() ? View.VISIBLE : View.GONE
            vModelLoadingGetValueVISIBLEGONE = ((vModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xe is preferences, model replaced or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (vModel != null) {
                    // read vModel.contactPrefs
                    vModelContactPrefs = vModel.getContactPrefs();
                }
                // Re-registers under id 1 on each pass through this branch, moving observation to
                // whatever LiveData the current model returns.
                updateLiveDataRegistration(1, vModelContactPrefs);


                if (vModelContactPrefs != null) {
                    // read vModel.contactPrefs.getValue()
                    vModelContactPrefsGetValue = vModelContactPrefs.getValue();
                }
        }


        // When the value is null or was not read in this pass, all four flags keep their false
        // defaults.
        if (vModelContactPrefsGetValue != null) {
            // read vModel.contactPrefs.getValue().getGenderless()
            vModelContactPrefsGetGenderless = vModelContactPrefsGetValue.getGenderless();
            // read vModel.contactPrefs.getValue().getMen()
            vModelContactPrefsGetMen = vModelContactPrefsGetValue.getMen();
            // read vModel.contactPrefs.getValue().getNobody()
            vModelContactPrefsGetNobody = vModelContactPrefsGetValue.getNobody();
            // read vModel.contactPrefs.getValue().getWomen()
            vModelContactPrefsGetWomen = vModelContactPrefsGetValue.getWomen();
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if(vModelContactPrefsGetNobody) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if(vModelContactPrefsGetNobody) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
            // read vModel.contactPrefs.getValue().getNobody() ? View.VISIBLE : View.GONE
            vModelContactPrefsGetNobodyVISIBLEGONE = ((vModelContactPrefsGetNobody) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read vModel.contactPrefs.getValue().getNobody() ? 0.35f : 1f
            vModelContactPrefsGetNobodyAlpha = ((vModelContactPrefsGetNobody) ? (0.35f) : (1f));
    }

        // Applied only when a bit in 0xd is set, so an update limited to preferences leaves the
        // progress bar as it was.
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar11.setVisibility(vModelLoadingGetValueVISIBLEGONE);
        }
        // When nobody is true, the age and distance block drops to 0.35 alpha and textView55s
        // becomes VISIBLE. When it is false they show at alpha 1 and textView55s is GONE.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 11
            if (getBuildSdkInt() >= 11) {

                this.clAgeDistance.setAlpha(vModelContactPrefsGetNobodyAlpha);
            }

            this.textView55s.setVisibility(vModelContactPrefsGetNobodyVISIBLEGONE);
            // The adapter is expected to skip setChecked when the state already matches, which
            // avoids needless checked-change events on rebinding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tglFemale, vModelContactPrefsGetWomen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tglMale, vModelContactPrefsGetMen);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tglNoGender, vModelContactPrefsGetGenderless);
        }
        // Listeners are attached only on full invalidation, since the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageView34.setOnClickListener(mCallback210);
            this.mboundView1.setOnClickListener(mCallback209);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vModel != null
        boolean vModelJavaLangObjectNull = false;
        // vModel
        mobi.zalmerix.skyrockfm.ui.conversation.ContactPreferencesViewModel vModel = mVModel;



        // vModel is copied into a local once, so the null check and the call use the same
        // reference even if setVModel runs meanwhile. With no model a click does nothing.
        if (sourceId == 1) {
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {



                vModel.onClickOK();
            }
        }
        else if (sourceId == 2) {
            // vModel != null
            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {



                // An id other than 1 or 2 matches neither branch and is ignored.
                vModel.onClickBack();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
