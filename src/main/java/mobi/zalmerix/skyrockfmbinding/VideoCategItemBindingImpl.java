/*
 * Concrete binding for video_categ_item: it finds the five id'd views plus the root frame in one
 * pass over the view tree and hands them to the parent constructor. The layout has no variables or
 * observed fields, so the dirty flag only tracks whether a rebind pass is still pending.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class VideoCategItemBindingImpl extends VideoCategItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array, with slot 0 kept for the root. For
    // example, recyclerView lands in bindings[1] and btnPlusVideos in bindings[5].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerView, 1);
    sViewsWithIds.put(R.id.txtVideoCateg, 2);
    sViewsWithIds.put(R.id.biseauDroit, 3);
    sViewsWithIds.put(R.id.biseauGauche, 4);
    sViewsWithIds.put(R.id.btnPlusVideos, 5);
  }
  // views
  @NonNull
  private final FrameLayout rootFrameLayout;

  /**
   * All bits are set until the constructor calls invalidateAll, which narrows the flag to 0x1;
   * zero means no rebind is pending. It is read and written only under synchronized(this).
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public VideoCategItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots because the highest index in sViewsWithIds is 5 and slot 0 holds the
    // root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private VideoCategItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order differs from the slot order. biseauDroit comes first but is bindings[3],
    // while recyclerView is bindings[1] but the fourth view argument.
    super(bindingComponent, root, 0
        , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[3]
        , (mobi.zalmerix.skyrockfm.view.BiseauView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
    this.rootFrameLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first rebind request happens only after every view field has been
    // assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      mDirtyFlags = 0;
    }
    // batch finished
  }
}
