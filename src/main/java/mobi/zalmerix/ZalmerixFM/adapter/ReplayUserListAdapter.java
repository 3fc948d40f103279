/*
 * Backs the user's own episode list with one row per episode. Each row's checkbox reports back to
 * this adapter, which keeps a running count of episodes marked for deletion. Rows are bound with
 * the playback state from the parent fragment's service, or the fixed value 4 when there is no
 * service, plus the current list mode, which setListMode changes for every row. Binding a row with
 * a positive download id and no cached status asks the fragment for that status.
 * setDownloadStatuses replaces the cache and redraws.
 */
package mobi.zalmerix.ZalmerixFM.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.adapter.replay.EpisodeViewHolder;
import mobi.zalmerix.ZalmerixFM.entity.ReplayEpisode;
import mobi.zalmerix.ZalmerixFM.fragment.ReplayUserListFragment;

public class ReplayUserListAdapter extends RecyclerView.Adapter
        implements CompoundButton.OnCheckedChangeListener {

    private View.OnClickListener mOnClickListener;
    private final Context mAppContext;
    private List<ReplayEpisode> mEpisodes;
    private ReplayUserListFragment mParentFragment;
    private LongSparseArray<Integer> mDownloadStatuses = new LongSparseArray<>();
    /**
     * Changed only by onCheckedChanged and markAllForDeletion. It is never recomputed from the
     * episodes, so setEpisodes leaves it unchanged.
     */
    private int mMarkedForDeletionCount = 0;
    private int mListMode;

    public ReplayUserListAdapter(Context context, View.OnClickListener onClickListener,
                                 ReplayUserListFragment parentFragment, int listMode) {
        mAppContext = context;
        mEpisodes = new ArrayList<>();
        mOnClickListener = onClickListener;
        mParentFragment = parentFragment;
        mListMode = listMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View episodeItemView = LayoutInflater.from(mAppContext).inflate(R.layout.replay_episode,
                parent, false);
        // This adapter is passed as the checkbox listener, so checking a row lands in
        // onCheckedChanged.
        return new EpisodeViewHolder(mAppContext, episodeItemView, mOnClickListener, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReplayEpisode episode = mEpisodes.get(position);
        ((EpisodeViewHolder) holder).bind(
                position,
                episode,
                mDownloadStatuses.get(episode.getDownloadId()),
                mParentFragment.getService() != null
                        ? mParentFragment.getService().getState(episode)
                        : 4,
                mListMode,
                null);
        // Same lazy fetch as the program adapter: it requests again on each bind until a status is
        // cached for the id.
        if (episode.getDownloadId() > 0 &&
                mDownloadStatuses.get(episode.getDownloadId()) == null) {
            mParentFragment.getDownloadStatus(episode.getDownloadId());
        }
    }

    @Override
    public int getItemCount() {
        return mEpisodes.size();
    }

    public void setEpisodes(List<ReplayEpisode> episodes) {
        mEpisodes = episodes;
        notifyDataSetChanged();
    }

    public void setDownloadStatuses(LongSparseArray<Integer> downloadStatuses) {
        mDownloadStatuses = downloadStatuses;
        notifyDataSetChanged();
    }

    /**
     * The cached Integer is unboxed, so asking for an id with no cached status throws a
     * NullPointerException.
     */
    public int getDownloadStatus(long downloadId) {
        return mDownloadStatuses.get(downloadId);
    }

    public void setListMode(int listMode) {
        mListMode = listMode;
        notifyDataSetChanged();
    }

    public List<ReplayEpisode> getEpisodes() {
        return mEpisodes;
    }

    /**
     * Sets the flag on every episode and redraws each row by index. The counter then becomes the
     * list size, or 0, whatever it was before.
     */
    public void markAllForDeletion(boolean yes) {
        int index = 0;
        for (ReplayEpisode episode : getEpisodes()) {
            episode.setMarkedForDeletion(yes);
            notifyItemChanged(index);
            index++;
        }
        mMarkedForDeletionCount = yes ? getEpisodes().size() : 0;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBoxView, boolean isChecked) {
        // The checkbox tag must hold the row position as an Integer, because this cast and the
        // lookup below depend on it.
        int position = (int) checkBoxView.getTag();
        mEpisodes.get(position).setMarkedForDeletion(isChecked);
        notifyItemChanged(position);

        if (isChecked) {
            mMarkedForDeletionCount++;
        } else {
            // Unchecking any single row clears the fragment's mark-all control, since not all rows
            // are marked anymore.
            mMarkedForDeletionCount--;
            mParentFragment.uncheckMarkAllForDeletion();
        }
    }

    public int getMarkedForDeletionCount() {
        return mMarkedForDeletionCount;
    }
}
