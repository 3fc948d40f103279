/*
 * Shows the programs of one replay group, with a progress row after them while more are being
 * loaded. setData swaps the group and rebinds everything. setLoading only stores the flag, so the
 * extra row appears or goes with the next notify. Program rows get the group and the shared click
 * listener when created, and the group and program again when bound.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.replay.ProgramViewHolder;
import mobi.zalmerix.ZalmerixFM.entity.ReplayGroup;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayGroupFragment;

public class ReplayGroupAdapter extends RecyclerView.Adapter {

    public static final int VIEW_TYPE_PROGRAM = 0;
    private static final int VIEW_TYPE_LOADING = 1;
    private final Context mAppContext;
    private View.OnClickListener mOnClickListener;
    private ReplayGroup mGroup;
    private boolean mLoading;
    private ReplayGroupFragment mParentFragment;

    public ReplayGroupAdapter(Context context, View.OnClickListener clickListener, ReplayGroupFragment parentFragment) {
        mLoading = false;
        mAppContext = context;
        mOnClickListener = clickListener;
        mParentFragment = parentFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mAppContext);
        View view;
        switch (viewType) {
            case VIEW_TYPE_PROGRAM:
                view = inflater.inflate(R.layout.replay_program, parent, false);
                return new ProgramViewHolder(mAppContext, mGroup, view, mOnClickListener, mParentFragment);
            case VIEW_TYPE_LOADING:
                view = inflater.inflate(R.layout.list_progress, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the spinner layout,
                // which needs no binding.
                return new RecyclerView.ViewHolder(view) {};
        }
        return null;
    }

    /**
     * With no group yet, a loading list has one row, position 0, and that row is the spinner.
     */
    @Override
    public int getItemViewType(int position) {
        // The loading row follows the last program
        if (mLoading && (mGroup == null || position == mGroup.getPrograms().size()))
            return VIEW_TYPE_LOADING;

        return VIEW_TYPE_PROGRAM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgramViewHolder) {
            // Only program holders are bound; their position equals the program's index because
            // the spinner row comes last.
            ReplayProgram program = mGroup.getPrograms().get(position);
            ProgramViewHolder programVh = (ProgramViewHolder) holder;
            programVh.bind(mGroup, program);
        }
    }

    @Override
    public int getItemCount() {
        int size = 0;
        if (mGroup != null) size = mGroup.getPrograms().size();

        // For example, 10 programs while loading give 11 rows, with position 10 being the spinner.
        return mLoading ? size + 1 : size;
    }

    public void setData(ReplayGroup group) {
        mGroup = group;
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
    }

    public ReplayGroup getGroup() {
        return mGroup;
    }
}
