/*
 * Concrete binding for home_webradio_item that locates its views and keeps dirty-flag bookkeeping
 * but binds no data, because there are no variables and executeBindings only clears the flags. The
 * public constructor finds the views through mapBindings, and the private one casts them into
 * place and schedules a first pass.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import mobi.zalmerix.ZalmerixFM.R;

public class HomeWebradioItemBindingImpl extends HomeWebradioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which needs no
        // id entry, so the eight entries plus the root fill the nine slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.vVoile, 2);
        sViewsWithIds.put(R.id.vSeparator, 3);
        sViewsWithIds.put(R.id.txtRadioName, 4);
        sViewsWithIds.put(R.id.txtProgram, 5);
        sViewsWithIds.put(R.id.btnPlayPause, 6);
        sViewsWithIds.put(R.id.prgPlayPause, 7);
        sViewsWithIds.put(R.id.animEqualizer, 8);
    }

    public HomeWebradioItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeWebradioItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, so onFieldChange can only return
        // false. Slot 0, the root, becomes cvRadio.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            , (ProgressBar) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[3]
            , (View) bindings[2]
            );
        // Clears the tag on the root that mapping read, and setRootTag then records this binding
        // on the root view.
        this.cvRadio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        // With no views to update, a pass only clears the flags, which makes hasPendingBindings
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor returns, so the value is all ones only
     * until invalidateAll in the constructor body sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
