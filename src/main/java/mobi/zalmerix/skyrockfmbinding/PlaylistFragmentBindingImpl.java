/*
 * Maps the playlist hierarchy into seven slots and passes the typed views to
 * PlaylistFragmentBinding. The included empty layout is wrapped with
 * PlaylistEmptyFragmentBinding.bind. The back button sits in slot 1 and is not in sViewsWithIds,
 * so mapBindings finds it by its binding tag. One click listener with source id 1 is created in
 * the constructor and attached by the first executeBindings. When clicked it goes to
 * _internalCallbackOnClick, which reads mVModel at that moment. Bit 0x1 marks a new view model;
 * bit 0x2 marks a full pass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * The back button sends its click to the view model; the empty layout is an include bound
 * through its view binding.
 */
public class PlaylistFragmentBindingImpl extends PlaylistFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 6. Slot 0 is the root, and slot 1 (the back button) is found by
        // tag rather than by id.
        sViewsWithIds.put(R.id.txtTitle3, 2);
        sViewsWithIds.put(R.id.filledPlaylistLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.progressBar7, 5);
        sViewsWithIds.put(R.id.emptyPlaylistLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback224;

    public PlaylistFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PlaylistFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 holds the root of the included layout and is wrapped in its own binding only when
        // present, so emptyPlaylistLayout is null if that view was not found.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (bindings[6] != null) ? mobi.zalmerix.skyrockfm.databinding.PlaylistEmptyFragmentBinding.bind((android.view.View) bindings[6]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that let mapBindings find the back button.
        this.btnPrevious.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback224 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback224 is assigned, because the pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, since attaching the listener does not depend on the model bit
                // 0x1.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is vModel, the only variable of this layout.
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel VModel) {
        // Clicks read mVModel directly, so the next click uses the new model even before any
        // rebind runs.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 1 (vModel) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidation. Setting a model sets just 0x1,
        // which changes nothing here.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.btnPrevious.setOnClickListener(mCallback224);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, and a click while no model is set is ignored.
        boolean vModelJavaLangObjectNull = false;
        mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel vModel = mVModel;
        // sourceId 1 is the id given to mCallback224; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickBack();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
