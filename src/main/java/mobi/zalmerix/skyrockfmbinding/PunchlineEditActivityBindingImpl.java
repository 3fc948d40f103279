/*
 * Keeps the punchline edit screen in step with a ProfileEditViewModel by watching two of its
 * LiveData values, the search query and the profile, and turning them into text, image and
 * visibility on the views. A new model, a change in either LiveData, or invalidateAll only sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * redoes just the affected group of views. Text typed into edtSearchPunchline flows back into the
 * query LiveData through an inverse listener. Three click listeners route through
 * _internalCallbackOnClick to model methods chosen by source id. Every read of mVModel tolerates
 * null, and then nothing is written back or called.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Implementing the Listener lets each OnClickListener built with an id call back into
 * _internalCallbackOnClick with that id.
 */
public class PunchlineEditActivityBindingImpl extends PunchlineEditActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Bindings slots 10 to 14 are filled by looking up these resource ids. They carry no
        // expressions and are only handed to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 10);
        sViewsWithIds.put(R.id.linearLayout2, 11);
        sViewsWithIds.put(R.id.textView89, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.prg, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * The source ids, not the field names, pick the branch in _internalCallbackOnClick.
     * mCallback94 has id 2 (imageView42), mCallback95 has id 3 (mboundView9) and mCallback93 has
     * id 1 (mboundView2).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchPunchlineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies the current text into the query
        // LiveData with setValue, so it must run on the main thread. That write comes back through
        // onFieldChange as bit 0x1, and the resulting setText of the same content is skipped by
        // TextViewBindingAdapter.
        @Override
        public void onChange() {
            // Inverse of VModel.PunchlineSearchQuery()
            //         is VModel.getPunchlineSearchQuery().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchPunchline);
            // localize variables for thread safety
            // VModel != null
            boolean VModelJavaLangObjectNull = false;
            // VModel.getPunchlineSearchQuery()
            androidx.lifecycle.MutableLiveData<java.lang.String> VModelPunchlineSearchQuery = null;
            // VModel
            mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel VModel = mVModel;


            VModelJavaLangObjectNull = (VModel) != (null);
            if (VModelJavaLangObjectNull) {




                VModelPunchlineSearchQuery = VModel.getPunchlineSearchQuery();

                // If the model returns a null query LiveData, the typed text is simply dropped.
                if (VModelPunchlineSearchQuery != null) {
                    VModelPunchlineSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings fills a 15-slot array from root. Slots 0 to 9 come from the layout's binding
     * tags and slots 10 to 14 come from sViewsWithIds.
     */
    public PunchlineEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PunchlineEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 2 reserves observer slots 0 (search query) and 1 (profile), the same ids used by
        // updateLiveDataRegistration and onFieldChange. The slot order differs from the field
        // order: for example, imageView41 is slot 4 and txtTitle is slot 10.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // The binding tags used for mapping are reset to null on every tagged view.
        this.edtSearchPunchline.setTag(null);
        this.imageView41.setTag(null);
        this.imageView42.setTag(null);
        this.linearLayout3.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView90.setTag(null);
        this.textView91.setTag(null);
        this.textView92.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding on that
        // view finds it later.
        setRootTag(root);
        // listeners
        mCallback94 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        // This integer becomes the sourceId that is switched on. Changing it without changing
        // _internalCallbackOnClick sends the click to a different model method.
        mCallback95 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        mCallback93 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8, so the first executeBindings writes every view and also installs
        // the text watcher and the click listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits: 0x1 means the query LiveData changed, 0x2 means the profile LiveData
     * changed, 0x4 means a new model was set, and 0x8 means everything must be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any pending bits, but nothing is lost because
                // 0x8 is in both the 0xd and 0xe masks and so selects every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones initial value, so a binding that has
            // never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts. Any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new model re-reads both the query and the profile.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding hear that VModel changed before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the query and 1 for
        // the profile. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelPunchlineSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVModelProfile((androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Profile>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelPunchlineSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> VModelPunchlineSearchQuery, int fieldId) {
        // Returning true makes the base class schedule a rebind. Only fieldId 0, the whole
        // LiveData value, marks the query dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVModelProfile(androidx.lifecycle.MutableLiveData<mobi.zalmerix.skyrockfm.entity.Profile> VModelProfile, int fieldId) {
        // Bit 0x2 is only in mask 0xe, so a profile change leaves the search box and its icon
        // alone.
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
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> VModelPunchlineSearchQuery = null;
        java.lang.String vModelPunchlineSearchQueryValue = null;
        boolean vModelPunchlineSearchQueryValueEmpty = false;
        int vModelPunchlineSearchQueryValueEmptyViewsVISIBLEViewsGONE = 0;
        int vModelPunchlineSearchQueryValueEmptyViewsGONEViewsVISIBLE = 0;
        mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel VModel = mVModel;
        androidx.lifecycle.LiveData<mobi.zalmerix.skyrockfm.entity.Profile> VModelProfile = null;
        mobi.zalmerix.skyrockfm.entity.Profile vModelProfileValue = null;
        mobi.zalmerix.skyrockfm.entity.Punchline profilePunchline = null;
        mobi.zalmerix.skyrockfm.entity.Artist vModelProfileValuePunchlineArtist = null;
        java.lang.String vModelProfileValuePunchlineDescription = null;
        java.lang.String vModelProfileValuePunchlineArtistThumbUrl = null;
        java.lang.String vModelProfileValuePunchlineArtistName = null;
        int vModelProfileValuePunchlineViewsVISIBLEViewsGONE = 0;

        // 0xf covers all four trigger bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8|0x4|0x1, so the query group is rebuilt on a full invalidate, a new model
            // or a query change, but not on a profile-only change.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read VModel.PunchlineSearchQuery()
                    if (VModel != null) {
                        VModelPunchlineSearchQuery = VModel.getPunchlineSearchQuery();
                    }
                    // Registering null clears any earlier observer in slot 0, so a replaced or
                    // cleared model stops driving these views. LiveData updates only arrive while
                    // a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, VModelPunchlineSearchQuery);

                    if (VModelPunchlineSearchQuery != null) {
                        // read VModel.PunchlineSearchQuery().getValue()
                        vModelPunchlineSearchQueryValue = VModelPunchlineSearchQuery.getValue();
                    }

                    // read VModel.PunchlineSearchQuery().getValue().isEmpty()
                    vModelPunchlineSearchQueryValueEmpty = ((vModelPunchlineSearchQueryValue) != null) ? (vModelPunchlineSearchQueryValue.isEmpty()) : (false);

                if ((dirtyFlags & 0xdL) != 0) {
                    if (vModelPunchlineSearchQueryValueEmpty) {
                            dirtyFlags |= 0x280L;
                    }
                    else {
                            dirtyFlags |= 0x140L;
                    }
                }

                    // read VModel.PunchlineSearchQuery().getValue().isEmpty() ? View.VISIBLE : View.GONE
                    vModelPunchlineSearchQueryValueEmptyViewsVISIBLEViewsGONE = ((vModelPunchlineSearchQueryValueEmpty) ? (View.VISIBLE) : (View.GONE));
                    // read VModel.PunchlineSearchQuery().getValue().isEmpty() ? View.GONE : View.VISIBLE
                    vModelPunchlineSearchQueryValueEmptyViewsGONEViewsVISIBLE = ((vModelPunchlineSearchQueryValueEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // 0xe is 0x8|0x4|0x2, the profile counterpart of mask 0xd.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read VModel.Profile()
                    if (VModel != null) {
                        VModelProfile = VModel.getProfile();
                    }
                    // A null model or null profile LiveData leaves slot 1 unobserved.
                    updateLiveDataRegistration(1, VModelProfile);

                    if (VModelProfile != null) {
                        // read VModel.Profile().getValue()
                        vModelProfileValue = VModelProfile.getValue();
                    }

                    // read VModel.Profile().getValue().Punchline()
                    if (vModelProfileValue != null) {
                        // Each step of the Profile, Punchline, Artist chain is null-checked, and a
                        // break at any step leaves the later strings null.
                        profilePunchline = vModelProfileValue.getPunchline();
                    }

                    if (profilePunchline != null) {
                        // read VModel.Profile().getValue().Punchline().Description()
                        vModelProfileValuePunchlineDescription = profilePunchline.getDescription();
                        // read VModel.Profile().getValue().Punchline().Artist()
                        vModelProfileValuePunchlineArtist = profilePunchline.getArtist();
                    }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (profilePunchline != null) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // A punchline without an artist keeps its description but gets a null name and
                    // a null thumbnail URL.
                    if (vModelProfileValuePunchlineArtist != null) {
                        // read VModel.Profile().getValue().Punchline().Artist().ThumbUrl()
                        vModelProfileValuePunchlineArtistThumbUrl = vModelProfileValuePunchlineArtist.getThumbUrl();
                        // read VModel.Profile().getValue().Punchline().Artist().Name()
                        vModelProfileValuePunchlineArtistName = vModelProfileValuePunchlineArtist.getName();
                    }

                    // read (VModel.Profile().getValue().Punchline() != null) ? View.VISIBLE : View.GONE
                    vModelProfileValuePunchlineViewsVISIBLEViewsGONE = ((profilePunchline) != (null)) ? (View.VISIBLE) : (View.GONE);
            }
        }
        // Worked example: query "" gives isEmpty true, so textView90 becomes VISIBLE and
        // mboundView2 GONE. Query "rap" or a null value gives false, so textView90 becomes GONE
        // and mboundView2 VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchPunchline, vModelPunchlineSearchQueryValue);
            this.mboundView2.setVisibility(vModelPunchlineSearchQueryValueEmptyViewsGONEViewsVISIBLE);
            this.textView90.setVisibility(vModelPunchlineSearchQueryValueEmptyViewsVISIBLEViewsGONE);
        }
        // Only bit 0x8 installs the watcher and click listeners, so they are set on the first pass
        // and after invalidateAll, not on each model or LiveData change.
        if ((dirtyFlags & 0x8L) != 0) {
            // With the three plain callbacks null, only the inverse listener reacts, and it pushes
            // every edit into the query LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchPunchline, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchPunchlineandroidTextAttrChanged);
            this.imageView42.setOnClickListener(mCallback94);
            this.mboundView2.setOnClickListener(mCallback93);
            this.mboundView9.setOnClickListener(mCallback95);
        }
        // With no punchline, imageView41, imageView42 and linearLayout3 become GONE, loadImage
        // gets a null URL, and textView91 and textView92 get null text.
        if ((dirtyFlags & 0xeL) != 0) {
            mobi.zalmerix.skyrockfm.ui.SFMViewModel.loadImage(this.imageView41, vModelProfileValuePunchlineArtistThumbUrl);
            this.imageView41.setVisibility(vModelProfileValuePunchlineViewsVISIBLEViewsGONE);
            this.imageView42.setVisibility(vModelProfileValuePunchlineViewsVISIBLEViewsGONE);
            this.linearLayout3.setVisibility(vModelProfileValuePunchlineViewsVISIBLEViewsGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView91, vModelProfileValuePunchlineDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView92, vModelProfileValuePunchlineArtistName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // VModel.onUpdatePunchlineClick()
        boolean VModelJavaLangObjectNull1 = false;
        // VModel.clearPunchlineSearchQuery()
        boolean VModelJavaLangObjectNull2 = false;
        // VModel != null
        boolean VModelJavaLangObjectNull3 = false;
        // VModel
        mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel VModel = mVModel;



        // Id 1 clears the query (mboundView2), id 2 deletes the punchline (imageView42) and id 3
        // updates it (mboundView9). Each branch does nothing without a model, and an unknown id
        // does nothing.
        switch(sourceId) {
            case 2: {
                // VModel.onClickDeletePunchline()

                VModelJavaLangObjectNull3 = (VModel) != (null);
                if (VModelJavaLangObjectNull3) {



                    VModel.onClickDeletePunchline();
                }
                break;
            }
            case 3: {
                // VModel.onUpdatePunchlineClick()

                VModelJavaLangObjectNull1 = (VModel) != (null);
                if (VModelJavaLangObjectNull1) {



                    VModel.onUpdatePunchlineClick();
                }
                break;
            }
            case 1: {
                // VModel.clearPunchlineSearchQuery()

                VModelJavaLangObjectNull2 = (VModel) != (null);
                if (VModelJavaLangObjectNull2) {



                    VModel.clearPunchlineSearchQuery();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
