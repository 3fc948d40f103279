/*
 * Builds the list for one replay program. Row 0 is always the title row, then one row per episode
 * of the current program, then a progress row at the end while loading is set. The caller drives
 * it with setData, setLoading and setDownloadStatuses, and each of these redraws the whole list.
 * Binding an episode row reads its playback state from the parent fragment's service. When the row
 * has a download id but no cached status, binding also asks the fragment for that status.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.replay.EpisodeViewHolder;
import mobi.zalmerix.ZalmerixFM.adapter.replay.ProgramTitleViewHolder;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.entity.ReplayProgram;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayProgramFragment;

public class ReplayProgramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder to pick
     * the row layout.
     */
    public static final int VIEW_TYPE_PROGRAM_TITLE = 0;
    public static final int VIEW_TYPE_EPISODE = 1;
    public static final int VIEW_TYPE_LOADING = 2;

    private View.OnClickListener mOnClickListener;
    private final Context mAppContext;
    private ReplayProgram mProgram;
    private boolean mLoading;
    private ReplayProgramFragment mParentFragment;
    /**
     * Download status per download id; a missing entry (get returns null) means the status is not
     * known yet.
     */
    private LongSparseArray<Integer> mDownloadStatuses = new LongSparseArray<>();

    public ReplayProgramAdapter(Context context, View.OnClickListener onClickListener,
                                ReplayProgramFragment parentFragment) {
        mAppContext = context;
        mLoading = false;
        mOnClickListener = onClickListener;
        mParentFragment = parentFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mAppContext);

        switch (viewType) {
            case VIEW_TYPE_PROGRAM_TITLE:
                View programTitleItemView = inflater.inflate(R.layout.replay_program_title, parent,
                        false);
                return new ProgramTitleViewHolder(programTitleItemView, mOnClickListener);
            case VIEW_TYPE_EPISODE:
                View episodeItemView = inflater.inflate(R.layout.replay_episode, parent,
                        false);
                // Episode rows here get no checkbox listener, unlike the user list adapter, which
                // passes itself.
                return new EpisodeViewHolder(mAppContext, episodeItemView, mOnClickListener, null);
            case VIEW_TYPE_LOADING:
                View loadingItemView = inflater.inflate(R.layout.list_progress, parent,
                        false);
                // ViewHolder is abstract, so an empty anonymous subclass wraps the progress view,
                // which onBindViewHolder never binds.
                return new RecyclerView.ViewHolder(loadingItemView) {};
            default:
                return null;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return VIEW_TYPE_PROGRAM_TITLE;
        }
        // The loader takes the slot after the title and all episodes. With 3 episodes and loading
        // on, the count is 5 and position 4 (1 + 3) is the loader. With no program yet, the count
        // is 2 and position 1 is the loader.
        if (mLoading && (mProgram == null || position == 1 + 0 + mProgram.getEpisodes().size())) {
            return VIEW_TYPE_LOADING;
        }
        return VIEW_TYPE_EPISODE;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgramTitleViewHolder) {
            ((ProgramTitleViewHolder) holder).bind(mProgram);
        } else if (holder instanceof EpisodeViewHolder) {
            // Subtract one because row 0 is the title, so position 1 maps to episode 0. The index
            // passed to bind comes from indexOf, which gives the first equal episode in the list.
            ReplayEpisode episode = mProgram.getEpisodes().get(position - 1);
            ((EpisodeViewHolder) holder).bind(mProgram.getEpisodes().indexOf(episode), episode,
                    mDownloadStatuses.get(episode.getDownloadId()),
                    mParentFragment.getService().getState(episode),
                    1, mProgram);

            // Only positive download ids with no cached status trigger a request. Every rebind
            // repeats the request until setDownloadStatuses supplies an entry for that id.
            if (episode.getDownloadId() > 0 &&
                    mDownloadStatuses.get(episode.getDownloadId()) == null) {
                mParentFragment.getDownloadStatus(episode.getDownloadId());
            }
        }
    }

    @Override
    public int getItemCount() {
        // The title row is counted even before any program is set, so the list is never empty.
        int itemCount = 1; // display program title
        if (mProgram != null) {
            itemCount += mProgram.getEpisodes().size();
        }
        if (mLoading) {
            itemCount++; // display loading indicator
        }
        return itemCount;
    }

    public void setData(ReplayProgram program) {
        mProgram = program;
        notifyDataSetChanged();
    }

    public void setLoading(boolean loading) {
        mLoading = loading;
        notifyDataSetChanged();
    }

    public void setDownloadStatuses(LongSparseArray<Integer> downloadStatuses) {
        mDownloadStatuses = downloadStatuses;
        notifyDataSetChanged();
    }

    /**
     * Returns null until setData has given a program, so callers must check for it.
     */
    public List<ReplayEpisode> getEpisodes() {
        if (mProgram == null) {
            return null;
        }
        return mProgram.getEpisodes();
    }
}
