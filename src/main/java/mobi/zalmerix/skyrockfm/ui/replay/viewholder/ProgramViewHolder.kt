/*
 * Shows a program card on a group screen: title, subscribe button, up to three preview episode
 * rows in llEpisodes and a see-all link. bind takes one of two paths, chosen by the program kept
 * in imgAbo's tag. For the same program, it rebinds the existing EpisodeViewHolders in place. For
 * a new one, it clears the rows and inflates new ones. Download statuses come from
 * parentFragment.downloadStatuses, and missing ones are requested with getDownloadStatus. The
 * playing state comes from the fragment's service.
 */
package mobi.zalmerix.skyrockfm.ui.replay.viewholder

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.ui.replay.ReplayGroupFragment
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListFragment
import mobi.zalmerix.skyrockfmbinding.ReplayEpisodeBinding
import mobi.zalmerix.skyrockfmbinding.ReplayProgramBinding

class ProgramViewHolder(
    private val appContext: Context,
    private val group: ReplayGroup?,
    val binding: ReplayProgramBinding,
    private val onClickListener: View.OnClickListener,
    private val parentFragment: ReplayGroupFragment
) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.imgAbo.setOnClickListener(onClickListener)
        binding.txtSeeAll.setOnClickListener(onClickListener)
    }

    fun bind(group: ReplayGroup?, program: ReplayProgram) {

        // The comparison uses ReplayProgram equality against the program stored at the last full
        // bind.
        if (binding.imgAbo.getTag() != null && binding.imgAbo.getTag() == program) {

            //Just bind the values for each non hidden EpisodeViewHolder

            synchronized(binding.llEpisodes) {

                // The loop runs over the child rows and indexes program.episodes with the same i,
                // so the list must hold at least as many episodes as there are rows.
                for (i in 0 until binding.llEpisodes.childCount) {

                    val episode: ReplayEpisode = program.episodes[i]
                    // Each child's tag holds the EpisodeViewHolder that was attached when the row
                    // was inflated.
                    val viewHolder = binding.llEpisodes.getChildAt(i).tag as EpisodeViewHolder
                    var downloadStatus =
                        parentFragment.downloadStatuses.get(episode.downloadId)

                    // The fetch is only requested here; this pass still binds a null status, so
                    // the row shows as not downloaded.
                    if (downloadStatus == null) parentFragment.getDownloadStatus(episode.downloadId)

                    // Without a service the episode is shown as paused (4), in the normal list mode (1)
                    viewHolder.bind(
                        i, episode, downloadStatus,
                        parentFragment.getService()?.getState(episode)
                            ?: SFMService.STATE_STOPPED,
                        ReplayUserListFragment.LIST_MODE_VIEW, program
                    )


                    // Update episode item ViewHolder requirements
                    binding.llEpisodes.getChildAt(i).requestLayout()
                }
            }

        } else {

            binding.txtProgram.text = program.title
            binding.imgAbo.tag = program

            val layoutInflater = LayoutInflater.from(appContext)

            synchronized(binding.llEpisodes) {
                // All old rows are dropped before inflating, so that the rows never mix episodes
                // from two programs.
                binding.llEpisodes.removeAllViews()

                var i = 0

                for (episode in program.episodes) {

                    // i counts every episode, but only the first three get a row; for example,
                    // five episodes give rows for indexes 0, 1 and 2.
                    if (i < NB_PREVIEW_EPISODE_PER_PROGRAM) {

                        // This local binding shadows the field, which is why the row is added
                        // through this.binding below.
                        val binding = ReplayEpisodeBinding.inflate(
                            layoutInflater,
                            binding.llEpisodes,
                            false
                        )

                        // No checked-change listener is passed, because rows bound in view mode
                        // keep the checkbox hidden.
                        val viewHolder = EpisodeViewHolder(
                            appContext,
                            binding,
                            onClickListener,
                            null
                        )
                        var downloadStatus = parentFragment.downloadStatuses.get(episode.downloadId)

                        if (downloadStatus == null) parentFragment.getDownloadStatus(episode.downloadId)

                        // Without a service the episode is shown as paused (4), in the normal list mode (1)
                        viewHolder.bind(i, episode, downloadStatus,
                            parentFragment.getService()?.getState(episode) ?: SFMService.STATE_STOPPED,
                            ReplayUserListFragment.LIST_MODE_VIEW, program)
                        // The rebind path reads this tag to reuse the holder without inflating
                        // again.
                        viewHolder.itemView.tag = viewHolder

                        this.binding.llEpisodes.addView(viewHolder.itemView)
                    }

                    i += 1
                }
            }

            // The decision uses episodesCount rather than the list size; for example, an
            // episodesCount of 5 is greater than 3, so the link is shown and tagged with the
            // program id.
            if (program.episodesCount > NB_PREVIEW_EPISODE_PER_PROGRAM) {

                binding.txtSeeAll.tag = program.id
                binding.txtSeeAll.visibility = View.VISIBLE
            } else {
                binding.txtSeeAll.visibility = View.GONE
            }
        }
        // This runs on both paths, so a change in subscription refreshes the icon even when the
        // rows are reused.
        if (program.subscribed) {
            binding.imgAbo.setImageResource(R.drawable.sedesabonner)
            binding.imgAbo.contentDescription = binding.root.context.getString(R.string.unsubscribe)
        } else {
            binding.imgAbo.setImageResource(R.drawable.sabonner)
            binding.imgAbo.contentDescription = binding.root.context.getString(R.string.subscribe)
        }
    }

    companion object {
        private const val NB_PREVIEW_EPISODE_PER_PROGRAM = 3
    }
}
