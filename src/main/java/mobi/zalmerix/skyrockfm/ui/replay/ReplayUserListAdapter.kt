/*
 * Shows the user's saved replay episodes as a flat list with no header, so adapter positions equal
 * list indices. The adapter is handed to every EpisodeViewHolder as its checked-change listener.
 * onCheckedChanged reads the row index from the button's tag, flags that episode for deletion and
 * adjusts markedForDeletionCount, which markAllForDeletion sets outright. listMode is passed to
 * each holder, and download statuses missing at bind time are requested from the parent fragment.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeExtended
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.EpisodeViewHolder
import mobi.zalmerix.skyrockfmbinding.ReplayEpisodeBinding

class ReplayUserListAdapter(
    private val appContext: Context, private val onClickListener: View.OnClickListener,
    private val parentFragment: ReplayUserListFragment, private var listMode: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), CompoundButton.OnCheckedChangeListener {

    var episodes = ArrayList<ReplayEpisode>()
    private var downloadStatuses = LongSparseArray<Int>()
    /**
     * Counts the episodes flagged for deletion; only this adapter can change it.
     */
    var markedForDeletionCount = 0
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ReplayEpisodeBinding.inflate(LayoutInflater.from(appContext), parent, false)
        return EpisodeViewHolder(appContext, binding, onClickListener, this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val episode = episodes[position]
        (holder as EpisodeViewHolder).bind(position, episode, downloadStatuses[episode.downloadId],
            parentFragment.service?.getState(episode) ?: SFMService.STATE_STOPPED, listMode, null)
        // A status is requested only for positive download ids, and only while none is stored.
        if (episode.downloadId > 0 && downloadStatuses[episode.downloadId] == null) {
            parentFragment.getDownloadStatus(episode.downloadId)
        }
    }

    override fun getItemCount(): Int {
        return episodes.size
    }

    /**
     * Throws on a null list. Each episode's lastPosition is reset from dbLastPosition before the
     * list is replaced.
     */
    fun setEpisodes(episodesExt: List<ReplayEpisodeExtended>?) {
        val episodes = ArrayList<ReplayEpisode>()
        for (episode in episodesExt!!) {
            episode.lastPosition = episode.dbLastPosition
            episodes.add(episode)
        }
        this.episodes = episodes
        notifyDataSetChanged()
    }

    fun setDownloadStatuses(downloadStatuses: LongSparseArray<Int>) {
        this.downloadStatuses = downloadStatuses
        notifyDataSetChanged()
    }

    fun getDownloadStatus(downloadId: Long): Int {
        // Throws NullPointerException when no status is stored for the id, so callers must make
        // sure one exists first.
        return downloadStatuses[downloadId]!!
    }

    fun setListMode(listMode: Int) {
        this.listMode = listMode
        notifyDataSetChanged()
    }

    fun markAllForDeletion(checked: Boolean) {
        var index = 0
        for (episode in episodes) {
            episode!!.isMarkedForDeletion = checked
            notifyItemChanged(index++)
        }
        // The count is set outright rather than added to, which overwrites earlier single marks:
        // checking all of five episodes gives 5, and unchecking all gives 0.
        markedForDeletionCount = if (checked) {
            episodes.size
        } else {
            0
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        // Relies on the button's tag holding the row's list index.
        val index = compoundButton.tag as Int
        val episode = episodes[index]
        episode!!.isMarkedForDeletion = checked
        notifyItemChanged(index)
        if (checked) {
            markedForDeletionCount++
        } else {
            // Unchecking any row also tells the parent fragment to clear its mark-all control.
            markedForDeletionCount--
            parentFragment.uncheckMarkAllForDeletion()
        }
    }

    fun updatePlayingPosition(episodeId: Int) {
        // Starts at -1 so that, after the increment, index matches the list position; unknown ids
        // refresh nothing.
        var index = -1
        for (e in episodes) {
            index++
            if (e!!.id == episodeId) {
                notifyItemChanged(index)
                break
            }
        }
    }

}
