/*
 * Connects the replay-episode layout's views to ReplayEpisodeBinding without any bound variable or
 * expression. The constructor collects thirteen slots from the view tree: the root in slot 0 and
 * twelve views with ids in slots 1 to 12. It passes them to the superclass in that class's
 * parameter order. invalidateAll sets dirty bit 0x1 and executeBindings only clears it, so a
 * rebind applies nothing to the views.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mobi.zalmerix.ZalmerixFM.R;

public class ReplayEpisodeBindingImpl extends ReplayEpisodeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot; chkSelect, for example, lands in slot 1.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.chkSelect, 1);
    sViewsWithIds.put(R.id.imgEpisode, 2);
    sViewsWithIds.put(R.id.txtEpisode, 3);
    sViewsWithIds.put(R.id.txtDate, 4);
    sViewsWithIds.put(R.id.txtDuree, 5);
    sViewsWithIds.put(R.id.flPlayPause, 6);
    sViewsWithIds.put(R.id.dntCompletion, 7);
    sViewsWithIds.put(R.id.imgPlay, 8);
    sViewsWithIds.put(R.id.imgPause, 9);
    sViewsWithIds.put(R.id.prgPlay, 10);
    sViewsWithIds.put(R.id.imgDownload, 11);
    sViewsWithIds.put(R.id.prgDownload, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ReplayEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 13 covers slots 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ReplayEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order. For example, slot 7 (dntCompletion) is
    // second and slot 2 (imgEpisode) is fifth.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[1]
        , (com.github.lzyzsd.circleprogress.DonutProgress) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.ProgressBar) bindings[12]
        , (android.widget.ProgressBar) bindings[10]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root LinearLayout from slot 0 has its tag cleared after mapping.
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // Returns true for every id and keeps nothing, so callers see success even though no variable
    // exists.
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the bit is the whole pass, and afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
