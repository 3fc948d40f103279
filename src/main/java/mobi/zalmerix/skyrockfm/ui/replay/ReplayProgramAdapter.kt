/*
 * Lists one replay program as a title row at position 0, followed by its episodes and, while
 * loading, a trailing progress row. Each episode's adapter position is its list index plus one.
 * Playback state comes from the parent fragment's service. Download statuses missing at bind time
 * are requested from the parent fragment, and setDownloadStatuses replaces the whole status map.
 * Every setter rebinds the whole list.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.EpisodeViewHolder
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.ProgramTitleViewHolder
import mobi.zalmerix.skyrockfmbinding.ReplayEpisodeBinding
import mobi.zalmerix.skyrockfmbinding.ReplayProgramTitleBinding

class ReplayProgramAdapter(
    private val appContext: Context, private val onClickListener: View.OnClickListener,
    private val parentFragment: ReplayProgramFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var program: ReplayProgram? = null
    private var loading = false
    /**
     * Keyed by episode downloadId; a missing key means no status has been received yet.
     */
    private var downloadStatuses = LongSparseArray<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(appContext)
        when (viewType) {
            VIEW_TYPE_PROGRAM_TITLE -> {
                val binding = ReplayProgramTitleBinding.inflate(inflater, parent, false)
                return ProgramTitleViewHolder(binding, onClickListener)
            }
            VIEW_TYPE_EPISODE -> {
                val binding = ReplayEpisodeBinding.inflate(inflater, parent, false)
                return EpisodeViewHolder(appContext, binding, onClickListener, null)
            }
        }
        // Any other view type, in practice VIEW_TYPE_LOADING, gets a plain progress row that
        // onBindViewHolder never touches.
        val view = inflater.inflate(R.layout.list_progress, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_PROGRAM_TITLE
        }
        // While loading with no program, the list is the title plus a progress row (count 2). With
        // three episodes, the progress row sits at position 4, after episodes at positions 1 to 3.
        if (loading) {
            if (program == null) {
                return VIEW_TYPE_LOADING
            }
            if (position == program!!.episodes.size + 1) {
                return VIEW_TYPE_LOADING
            }
        }
        return VIEW_TYPE_EPISODE
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ProgramTitleViewHolder) {
            holder.bind(program)
        } else if (holder is EpisodeViewHolder) {
            // Offset by one to skip the title row.
            val episode = program!!.episodes[position - 1]
            val index = program!!.episodes.indexOf(episode)
            val service = this.parentFragment.service
            // Without a service, the episode is shown as stopped.
            val episodeState = service?.getState(episode) ?: SFMService.STATE_STOPPED
            holder.bind(index, episode, downloadStatuses[episode.downloadId], episodeState, ReplayUserListFragment.LIST_MODE_VIEW, program)
            // Statuses are requested only for positive download ids; the holder receives null
            // until a status arrives.
            if (episode.downloadId > 0 && downloadStatuses[episode.downloadId] == null) {
                this.parentFragment.getDownloadStatus(episode.downloadId)
            }
        }
    }

    override fun getItemCount(): Int {
        // The title row is counted even when program is null.
        var count = 1 // program info
        if (program != null) {
            count += program!!.episodes.size
        }
        if (loading) {
            count++
        }
        return count
    }

    fun setData(program: ReplayProgram?) {
        this.program = program
        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading
        notifyDataSetChanged()
    }

    fun setDownloadStatuses(statuses: LongSparseArray<Int>) {
        this.downloadStatuses = statuses
        notifyDataSetChanged()
    }

    /**
     * Returns an empty list when no program is set, so callers need no null check.
     */
    val episodes: List<ReplayEpisode>
        get() = if (program == null) {
            ArrayList()
        } else program!!.episodes

    companion object {
        const val VIEW_TYPE_PROGRAM_TITLE = 0
        const val VIEW_TYPE_EPISODE = 1
        const val VIEW_TYPE_LOADING = 2
    }

    /**
     * position counts from 1 to skip the title row, so the episode at list index 2 is refreshed at
     * adapter position 3. A positionMs of 61500 is stored as a lastPosition of 62 seconds. Unknown
     * ids change nothing.
     */
    fun updatePlayingPosition(episodeId: Int, positionMs: Long) {
        val episodes = episodes
        var position = 0
        for (e in episodes) {
            position++
            if (e.id == episodeId) {
                e.lastPosition = Math.round(positionMs / 1000.0).toInt()
                notifyItemChanged(position)
                break
            }
        }
    }

}
