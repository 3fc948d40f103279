/*
 * Lists the programs of one replay group, with an extra progress row at the end while loading is
 * on. The item count is the number of programs plus one while loading. setData and setLoading each
 * refresh the whole list. updatePlayingPosition stores a playback position, in seconds, on the
 * matching episode and refreshes only that program's row.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.ui.replay.viewholder.ProgramViewHolder
import mobi.zalmerix.skyrockfmbinding.ReplayProgramBinding

class ReplayGroupAdapter(
    private val appContext: Context,
    private val onClickListener: View.OnClickListener,
    private val parentFragment: ReplayGroupFragment

) : RecyclerView.Adapter<ViewHolder>() {

    private var group: ReplayGroup? = null
    private var loading = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(appContext)

        return when (viewType) {
            VIEW_TYPE_PROGRAM -> {
                val binding = ReplayProgramBinding.inflate(inflater, parent, false)
                // The holder gets the group at creation and again at each bind.
                ProgramViewHolder(appContext, group, binding, onClickListener, parentFragment)
            }

            else -> {
                val view = inflater.inflate(R.layout.list_progress, parent, false)

                object : ViewHolder(view) {}
            }
        }
    }


    override fun getItemViewType(position: Int): Int = when {
        // The progress row sits at index programs.size, which is the last position. With a null
        // group it is the only item, at position 0.
        loading && ((group == null) || (position == group?.programs?.size)) -> VIEW_TYPE_LOADING
        else -> VIEW_TYPE_PROGRAM
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as? ProgramViewHolder)?.also {
            // This skips the trailing progress position, which has no program.
            if (position < group!!.programs.size) {
                val program = group!!.programs[position]
                it.bind(group, program)
            }
        }
    }

    override fun getItemCount(): Int {
        // A null group counts as zero programs.
        val itemCount = group?.programs?.size ?: 0

        return if (loading) itemCount + 1 else itemCount
    }

    fun getGroup(): ReplayGroup? = group

    fun setData(group: ReplayGroup?) {
        this.group = group

        notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        this.loading = loading

        notifyDataSetChanged()
    }

    fun updatePlayingPosition(episodeId: Int, positionMs: Long) {
        if (group == null) {
            return
        }

        // The counter is incremented at the top of each outer pass, so it equals the current
        // program's adapter position.
        var programPosition = -1
        for (program in group!!.programs) {
            programPosition++
            for (episode in program.episodes) {
                if (episode.id == episodeId) {
                    // Milliseconds are rounded to whole seconds: 1500 becomes 2 and 1499 becomes
                    // 1.
                    episode.lastPosition = Math.round(positionMs / 1000.0).toInt()
                    notifyItemChanged(programPosition)
                    // This leaves only the episode loop, so later programs holding the same
                    // episode id are updated too.
                    break
                }
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_PROGRAM = 0
    }
}
