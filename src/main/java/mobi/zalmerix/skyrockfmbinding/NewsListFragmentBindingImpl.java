/*
 * Binds the news list screen to its view model: the model's news list decides whether recyclerView
 * is shown, and btnPrevious forwards clicks to the model's onClickBack. Bits in mDirtyFlags record
 * pending work: 0x1 when the observed list changes, 0x2 when a new model is set and 0x4 for a full
 * refresh. executeBindings takes and clears them under the object lock before recomputing. A
 * single observable slot, 0, holds the model's news list LiveData.
 */
package mobi.zalmerix.skyrockfmbinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mobi.zalmerix.ZalmerixFM.R;

public class NewsListFragmentBindingImpl extends NewsListFragmentBinding implements mobi.zalmerix.skyrockfm.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtTitle and prg are placed by id in slots 3 and 4; no binding writes to them.
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.prg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    /**
     * All bits set at start; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NewsListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, for the root, btnPrevious, recyclerView, txtTitle and prg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewsListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnPrevious.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new mobi.zalmerix.skyrockfm.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7, so a full refresh re-reads the list and also attaches
                // the listener.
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
        // 1 is the variable id of vModel
        if (1 == variableId) {
            setVModel((mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVModel(@Nullable mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel VModel) {
        this.mVModel = VModel;
        synchronized(this) {
            // 0x2 falls in mask 0x7 but not in 0x4, so a new model re-reads and re-registers its
            // list without reattaching the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVModelNewsList((androidx.lifecycle.MutableLiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVModelNewsList(androidx.lifecycle.MutableLiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>> VModelNewsList, int fieldId) {
        // Only fieldId 0, a change of the LiveData value, sets 0x1 and returns true to ask for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets changes arriving during this pass set new bits for a
            // later pass.
            mDirtyFlags = 0;
        }
        mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel vModel = mVModel;
        java.util.List<mobi.zalmerix.skyrockfm.entity.News> vModelNewsListGetValue = null;
        int vModelNewsListGetValueEmptyViewGONEViewVISIBLE = 0;
        boolean vModelNewsListGetValueEmpty = false;
        androidx.lifecycle.LiveData<java.util.List<mobi.zalmerix.skyrockfm.entity.News>> vModelNewsList = null;


        if ((dirtyFlags & 0x7L) != 0) {


                        if (vModel != null) {
                            // read vModel.getNewsList()
                            vModelNewsList = vModel.getNewsList();
                        }
                        // Slot 0 follows the current model's LiveData; with no model it is given
                        // null and nothing is observed.
                        updateLiveDataRegistration(0, vModelNewsList);


                        if (vModelNewsList != null) {
                            // read vModel.getNewsList().getValue()
                            vModelNewsListGetValue = vModelNewsList.getValue();
                        }


                        // Empty only when a list exists with no items: a null model, LiveData or
                        // list keeps recyclerView VISIBLE, while an empty list makes it GONE.
                        if (vModelNewsListGetValue != null) {
                            // read vModel.getNewsList().getValue().isEmpty()
                            vModelNewsListGetValueEmpty = vModelNewsListGetValue.isEmpty();
                        }
            if((dirtyFlags & 0x7L) != 0) {
                if(vModelNewsListGetValueEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                        // read vModel.getNewsList().getValue().isEmpty() ? View.GONE : View.VISIBLE
                        vModelNewsListGetValueEmptyViewGONEViewVISIBLE = ((vModelNewsListGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full refresh; the callback finds the model at click time.
            this.btnPrevious.setOnClickListener(mCallback178);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.recyclerView.setVisibility(vModelNewsListGetValueEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mVModel != null
        boolean vModelJavaLangObjectNull = false;
        // mVModel
        mobi.zalmerix.skyrockfm.ui.news.NewsListViewModel vModel = mVModel;



        // The model is read when clicked, so a click with no model set does nothing.
        vModelJavaLangObjectNull = (vModel) != (null);
        if (vModelJavaLangObjectNull) {



            vModel.onClickBack();
        }
    }
}
