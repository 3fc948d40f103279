/*
 * Binds the fullscreen online-profiles layout, locating its ConstraintLayout root, ViewPager2 and
 * progress bar once at construction. It observes no fields and writes nothing to the views.
 * setVModel only stores the model, and executeBindings only clears the single dirty bit that
 * invalidateAll sets, so this binding never changes the views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesViewModel;

public class OnlineProfilesFullscreenFragmentBindingImpl extends OnlineProfilesFullscreenFragmentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root takes slot 0, so the pager and the progress bar fill slots 1 and 2, matching
        // the constructor's casts and the array size of 3.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.prg, 2);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OnlineProfilesFullscreenFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnlineProfilesFullscreenFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means there are no observed local fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and hasPendingBindings stays true until
                // executeBindings runs.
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
        // 1 is the id of the vModel variable
        if (1 == variableId) {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            setVModel((OnlineProfilesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable OnlineProfilesViewModel VModel) {
        // This setter neither marks the binding dirty nor requests a rebind, because
        // executeBindings reads no model values.
        this.mVModel = VModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer sets every bit, and the constructor's invalidateAll then replaces the value
     * with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
