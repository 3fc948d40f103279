/*
 * Renders one replay episode row: title, date, duration, a completion dial, either the cover image
 * or a selection checkbox, play/pause/loading controls and a download indicator. The init block
 * attaches the shared click listener to the play/pause frame, the download icon and the download
 * progress, hides views that only some states show, and makes a long press post an edit-mode
 * event. bind then sets each view's visibility from the list mode, the player state and the
 * DownloadManager status. It also stores the position, the program and the episode in view tags,
 * so that the shared listeners can tell which row was tapped.
 */
package mobi.zalmerix.skyrockfm.ui.replay.viewholder

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.CompoundButton

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.ui.replay.ReplayUserListFragment
import mobi.zalmerix.skyrockfmbinding.ReplayEpisodeBinding

class EpisodeViewHolder(
    val appContext: Context,
    val binding: ReplayEpisodeBinding,
    val onClickListener: View.OnClickListener?,
    val onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {

        // A long press on the row posts SetEditModeEvent on the default EventBus so that the list
        // can switch to its selection mode.
        binding.root.setOnLongClickListener {

            EventBus.getDefault().post(ReplayUserListFragment.SetEditModeEvent())

            // Returning false leaves the long click unconsumed, so other handlers can still react
            // to it.
            return@setOnLongClickListener false
        }

        binding.chkSelect.visibility = View.GONE

        binding.flPlayPause.setOnClickListener(onClickListener)
        binding.imgDownload.setOnClickListener(onClickListener)

        binding.prgPlay.visibility = View.GONE

        binding.prgDownload.setOnClickListener(onClickListener)
        binding.prgDownload.visibility = View.GONE
    }

    /**
     * episode must not be null, because the !! below throws. A null status or a downloadId of zero
     * or less shows the episode as not downloaded. A playingState other than the three handled
     * values changes none of the play views.
     */
    fun bind(position: Int, episode: ReplayEpisode?, status: Int?, playingState: Int, listMode: Int, program: ReplayProgram?) {

        // The ratio is scaled to a percentage and truncated; for example, 0.375 gives 37.5, which
        // becomes 37.
        binding.dntCompletion.progress = (episode!!.completionRatio * 100f).toInt()

        binding.txtEpisode.text = episode.title
        binding.txtDate.text = episode.formattedDate + " - "
        binding.txtDuree.text =  episode.formattedDuration

        // The old listener is removed before isChecked is set, so that restoring the state of a
        // recycled row does not report a change for the row it showed before.
        binding.chkSelect.setOnCheckedChangeListener(null)

        // List mode 1 is the normal list; any other mode shows the selection checkbox
        if (listMode != ReplayUserListFragment.LIST_MODE_VIEW) {
            binding.chkSelect.visibility = View.VISIBLE
            binding.chkSelect.isChecked = episode.isMarkedForDeletion
            // The position tag lets the checked-change listener tell which episode was toggled.
            binding.chkSelect.tag = position
            binding.chkSelect.setOnCheckedChangeListener(onCheckedChangeListener)
            binding.imgEpisode.visibility = View.GONE
        } else {
            binding.chkSelect.visibility = View.GONE
            binding.imgEpisode.visibility = View.VISIBLE
            Picasso.get().load(episode.cover100).into(binding.imgEpisode)
        }

        /* Play/Pause Button */
        when (playingState) {

            // Playing
            SFMService.STATE_PLAYING -> {

                binding.imgPlay.visibility = View.GONE
                binding.imgPause.visibility = View.VISIBLE
                binding.prgPlay.visibility = View.GONE
                binding.dntCompletion.visibility = View.VISIBLE
            }
            // Loading
            SFMService.STATE_LOADING -> {

                binding.imgPlay.visibility = View.GONE
                binding.imgPause.visibility = View.GONE
                binding.prgPlay.visibility = View.VISIBLE
                binding.dntCompletion.visibility = View.GONE
            }
            // Paused
            SFMService.STATE_STOPPED -> {

                binding.imgPlay.visibility = View.VISIBLE
                binding.imgPause.visibility = View.GONE
                binding.prgPlay.visibility = View.GONE
                binding.dntCompletion.visibility = View.VISIBLE
            }
        }

        // Keyed tags give the shared click listener both the episode index and its program from
        // one view.
        binding.flPlayPause.setTag(R.id.VIEW_TAG_EPISODE_INDEX, position)
        binding.flPlayPause.setTag(R.id.VIEW_TAG_PROGRAM, program)

        /* Download Progress Bar */
        binding.prgDownload.tag = episode

        /* Download Button */
        binding.imgDownload.tag = episode

        // The flag is reset on each bind; only a successful download sets it back to true.
        episode.isDownloaded = false
        if (episode.downloadId > 0 && status != null) {

            when (status) {
                // Paused, pending and running downloads all replace the icon with the progress
                // view, which is also clickable.
                DownloadManager.STATUS_PAUSED,
                DownloadManager.STATUS_PENDING,
                DownloadManager.STATUS_RUNNING -> {

                    binding.imgDownload.visibility = View.GONE
                    binding.prgDownload.visibility = View.VISIBLE
                }
                DownloadManager.STATUS_SUCCESSFUL -> {

                    episode.isDownloaded = true
                    binding.imgDownload.visibility = View.VISIBLE
                    binding.imgDownload.setImageResource(R.drawable.telecharger_on)
                    binding.prgDownload.visibility = View.GONE
                }
                // A failed download and any unlisted status both show the same off icon.
                DownloadManager.STATUS_FAILED -> {

                    binding.imgDownload.visibility = View.VISIBLE
                    binding.imgDownload.setImageResource(R.drawable.telecharger_off)
                    binding.prgDownload.visibility = View.GONE
                }
                else -> {

                    binding.imgDownload.visibility = View.VISIBLE
                    binding.imgDownload.setImageResource(R.drawable.telecharger_off)
                    binding.prgDownload.visibility = View.GONE
                }
            }
        } else {

            // Reached when no download id is set or no status is known yet.
            binding.imgDownload.visibility = View.VISIBLE
            binding.imgDownload.setImageResource(R.drawable.telecharger_off)
            binding.prgDownload.visibility = View.GONE

        }
    }
}
