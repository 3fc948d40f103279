/*
 * Concrete binding for videos_category_fragment. It walks the root once with mapBindings, casts
 * each slot to its view type and passes the views up in the parent's argument order. Nothing is
 * bound to data, so executeBindings only clears mDirtyFlags.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class VideoCategoryFragmentBindingImpl extends VideoCategoryFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The slot order differs from the constructor order. txtVideoListTitle is slot 1 but the last
    // argument, and btnPrevious is slot 2 but the first. Slot 0 is the root, passed as
    // rootCoordinatorLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtVideoListTitle, 1);
    sViewsWithIds.put(R.id.btnPrevious, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.prgVideos, 4);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public VideoCategoryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private VideoCategoryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        );
    // The parent has already stored bindings[0] in rootCoordinatorLayout, so that field is the
    // root here. Its layout tag is cleared after mapping, and setRootTag then records this binding
    // on root.
    this.rootCoordinatorLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty with 0x1 and requests the first rebind once every field is set.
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
    // Any non-zero flag counts as pending. After the constructor this stays true until
    // executeBindings has run.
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
