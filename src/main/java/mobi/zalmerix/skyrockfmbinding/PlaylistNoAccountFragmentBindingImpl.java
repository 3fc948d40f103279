/*
 * Wires the three clickable views of the no-account playlist layout to the view model: slot 1
 * calls onClickBack, slot 2 onClickConnect and slot 3 onClickRegister. All four slots, including
 * the LinearLayout root at 0, are found by their binding tags, so sViewsWithIds is null. The
 * constructor creates one listener for each source id from 1 to 3, and invalidateAll then
 * schedules the pass that attaches them. Every click goes through _internalCallbackOnClick, which
 * reads mVModel at click time.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

/**
 * Back, login and register send their clicks to the view model.
 */
public class PlaylistNoAccountFragmentBindingImpl extends PlaylistNoAccountFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no view in this layout is looked up by id; mapBindings relies on tags
        // alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback225;
    @Nullable
    private final android.view.View.OnClickListener mCallback226;
    @Nullable
    private final android.view.View.OnClickListener mCallback227;

    public PlaylistNoAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three clickable views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaylistNoAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each view's binding tag is cleared once it has been taken from the array.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        mCallback226 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 2);
        mCallback227 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 3);
        // Must follow the listener assignments, because the pass it schedules installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one that installs the listeners.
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
        // Clicks read mVModel when they happen, so a model set here takes effect at the next click
        // even though bit 0x1 triggers no view update.
        this.mVModel = VModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Listeners are attached once per full invalidation. A new model leaves them in place,
        // because they look up the model on every click.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback225);
            this.mboundView2.setOnClickListener(mCallback226);
            this.mboundView3.setOnClickListener(mCallback227);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read once into a local, and a click while no model is set is ignored.
        boolean vModelJavaLangObjectNull = false;
        mobi.zalmerix.skyrockfm.ui.playlist.PlaylistViewModel vModel = mVModel;
        // sourceId is the number given to each listener in the constructor: 1 back, 2
        // onClickConnect, 3 onClickRegister. Any other id is ignored.
        switch(sourceId) {
            case 1: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickBack();
                }
                break;
            }
            case 2: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickConnect();
                }
                break;
            }
            case 3: {
                // vModel != null
                vModelJavaLangObjectNull = (vModel) != (null);
                if (vModelJavaLangObjectNull) {

                    vModel.onClickRegister();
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
