/*
 * Supplies the concrete binding for the audio quality dialog. A static table ties each view id to
 * a slot in the array that mapBindings fills by walking the root view. The private constructor
 * hands those slots to the parent's fields in parameter order. The layout has no variables or
 * observed fields, so a rebind only clears a dirty flag: invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings later resets the flag.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class AudioQualityDialogBindingImpl extends AudioQualityDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the nine id views take slots 1 to 9, which is why
        // mapBindings is asked for 10 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlQualityHigher, 1);
        sViewsWithIds.put(R.id.rdoQualityHigher, 2);
        sViewsWithIds.put(R.id.txtQualityHigher, 3);
        sViewsWithIds.put(R.id.rlQualityHigh, 4);
        sViewsWithIds.put(R.id.rdoQualityHigh, 5);
        sViewsWithIds.put(R.id.txtQualityHigh, 6);
        sViewsWithIds.put(R.id.rlQualityLow, 7);
        sViewsWithIds.put(R.id.rdoQualityLow, 8);
        sViewsWithIds.put(R.id.txtQualityLow, 9);
    }
    @NonNull
    private final android.widget.RadioGroup mboundView0;

    public AudioQualityDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument is chosen by its slot in the table, not by its position in the layout. For
     * example, rdoQualityHigh is the first view parameter and reads bindings[5], the slot given to
     * R.id.rdoQualityHigh.
     */
    private AudioQualityDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 holds the root view, so the layout's root must be a RadioGroup or this cast
        // throws.
        this.mboundView0 = (android.widget.RadioGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it makes hasPendingBindings report true
                // until executeBindings clears it.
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

    /**
     * The layout declares no variables, so nothing is stored and every id is reported as accepted.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, executing only clears the flags, under the same lock that
            // invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so pending work is reported even before the constructor calls
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
