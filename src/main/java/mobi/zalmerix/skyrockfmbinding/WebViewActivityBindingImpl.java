/*
 * Concrete binding for the web view screen. It maps the root FrameLayout and five id-mapped views
 * into fixed slots, passes them to the parent constructor, and accepts the vModel variable through
 * setVariable. It observes no fields and binds no expressions, so executeBindings only clears the
 * dirty flag. The activity reference is stored for getVModel.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WebViewActivityBindingImpl extends WebViewActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from view ids; slot 0 is the root FrameLayout, found by its tag.
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.webViewContainer, 1);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.txtTitle, 2);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.btnClose, 3);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.webview, 4);
        sViewsWithIds.put(mobi.zalmerix.ZalmerixFM.R.id.prgWebview, 5);
    }
    private long mDirtyFlags = -1L;

    public WebViewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebViewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no slot to route.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the root's binding tag after mapping; the view is exposed as rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and it keeps hasPendingBindings true until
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
            setVModel((mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.webview.WebViewActivity VModel) {
        // Stores the reference that getVModel returns.
        this.mVModel = VModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets all bits without updating any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
