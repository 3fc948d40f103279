/*
 * Keeps the artist search box in two-way sync with the view model's artistSearchQuery LiveData and
 * hides or shows views depending on whether that query is empty. Changes arrive three ways:
 * setVModel, a LiveData update observed at local field 0, or invalidateAll; each sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then reads the model, updates text and
 * visibility, and on a full invalidation also attaches the text watcher and click listeners. Typed
 * text flows back through the inverse listener, and clicks are routed by source id into the model.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class ProfileTopArtistsEditActivityBindingImpl extends ProfileTopArtistsEditActivityBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 9 hold views found only by id; slots 0 to 4 are the tagged views that take
        // bound values, so 10 slots are mapped.
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.rvTopArtists, 6);
        sViewsWithIds.put(R.id.linearLayout2, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.prg, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtSearchArtistsandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vModel.artistSearchQuery.getValue()
            //         is vModel.artistSearchQuery.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearchArtists);
            // vModel.artistSearchQuery
            androidx.lifecycle.MutableLiveData<java.lang.String> vModelArtistSearchQuery = null;
            // vModel != null
            boolean vModelJavaLangObjectNull = false;
            // vModel
            mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel vModel = mVModel;



            vModelJavaLangObjectNull = (vModel) != (null);
            if (vModelJavaLangObjectNull) {


                vModelArtistSearchQuery = vModel.getArtistSearchQuery();

                if (vModelArtistSearchQuery != null) {
                    // MutableLiveData.setValue must run on the main thread, which holds for a text
                    // watcher callback.
                    vModelArtistSearchQuery.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ProfileTopArtistsEditActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ProfileTopArtistsEditActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the artistSearchQuery LiveData, registered as id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.edtSearchArtists.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView90.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback1 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; it replaces, not adds to, the other bits.
                mDirtyFlags = 0x4L;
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
        // Variable id 1 is the view model; any other id is rejected with false.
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
            // Bit 0x2 marks a new model, so the next pass re-reads artistSearchQuery and
            // re-registers it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelArtistSearchQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelArtistSearchQuery(androidx.lifecycle.MutableLiveData<java.lang.String> VModelArtistSearchQuery, int fieldId) {
        // Only a value change, field id 0, dirties the binding; a true result tells the base class
        // to rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vModelArtistSearchQueryIsEmpty = false;
        int vModelArtistSearchQueryIsEmptyTextView90AndroidViewVisibleViewGONE = 0;
        java.lang.String vModelArtistSearchQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vModelArtistSearchQuery = null;
        int vModelArtistSearchQueryIsEmptyMboundView2AndroidViewVisibleViewGONE = 0;
        mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel vModel = mVModel;

        // Any of the three bits (0x7) means the query, its registration or the whole binding
        // changed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vModel != null) {
                    // read vModel.artistSearchQuery
                    vModelArtistSearchQuery = vModel.getArtistSearchQuery();
                }
                // Re-registers slot 0 to the current LiveData; with no model it gets null, which
                // drops observation of the old one.
                updateLiveDataRegistration(0, vModelArtistSearchQuery);


                if (vModelArtistSearchQuery != null) {
                    // read vModel.artistSearchQuery.getValue()
                    vModelArtistSearchQueryGetValue = vModelArtistSearchQuery.getValue();
                }
                // A null value counts as not empty, so it is treated like any typed text.
                if (vModelArtistSearchQueryGetValue != null) {
                    // read vModel.artistSearchQuery.getValue().isEmpty()
                    vModelArtistSearchQueryIsEmpty = vModelArtistSearchQueryGetValue.isEmpty();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    // Bits 0x8 to 0x40 only record which side of the empty test was taken.
                    if(vModelArtistSearchQueryIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                }


                // read vModel.artistSearchQuery.isEmpty() ? View.VISIBLE : View.GONE
                vModelArtistSearchQueryIsEmptyTextView90AndroidViewVisibleViewGONE = ((vModelArtistSearchQueryIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vModel.artistSearchQuery.isEmpty() ? View.GONE : View.VISIBLE
                vModelArtistSearchQueryIsEmptyMboundView2AndroidViewVisibleViewGONE = ((vModelArtistSearchQueryIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearchArtists, vModelArtistSearchQueryGetValue);
            this.mboundView2.setVisibility(vModelArtistSearchQueryIsEmptyMboundView2AndroidViewVisibleViewGONE);
            this.textView90.setVisibility(vModelArtistSearchQueryIsEmptyTextView90AndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind (0x4) attaches the watcher and listeners, so a model or text
            // change does not re-add them.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearchArtists, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchArtistsandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the image shown for a non-empty query and clears it; source 2 is mboundView4
        // and triggers the update action. With no model, a click does nothing.
        switch(sourceId) {
            case 1: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.clearArtistSearchQuery();
                }
                break;
            }
            case 2: {
                // vModel != null
                boolean vModelJavaLangObjectNull = false;
                // vModel
                mobi.zalmerix.skyrockfm.ui.profileedit.ProfileEditViewModel vModel = mVModel;



                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {


                    vModel.onUpdateArtistsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
