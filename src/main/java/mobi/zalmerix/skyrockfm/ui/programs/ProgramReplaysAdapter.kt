/*
 * Shows one row per replay program: its cover and title, plus a play/pause control driven by the
 * program's first episode. The row reflects the current playback of the optional SFMService.
 * onCreateViewHolder inflates a row, and onBindViewHolder hands the program at that position to
 * ReplayViewHolder.bind. bind compares the service's current replay episode and state against the
 * row's episode. Clicks on the cover and on the button are forwarded to the Listener.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.databinding.ProgramReplayItemBinding
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.util.Util

/**
 * The service may be null, in which case rows are drawn without any playback state.
 */
class ProgramReplaysAdapter(
    private val listener: Listener,
    private var service: SFMService?,
    private var list: List<ReplayProgram>
) : RecyclerView.Adapter<ProgramReplaysAdapter.ReplayViewHolder>() {

    interface Listener {
        /**
         * Receives the episode whose play/pause button was tapped.
         */
        fun onClickPlayPauseReplay(list: ReplayEpisode)
        /**
         * Receives the whole program whose cover was tapped.
         */
        fun onClickReplayProgram(replayProgram: ReplayProgram)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplayViewHolder {
        val binding = ProgramReplayItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReplayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReplayViewHolder, position: Int) {
        holder.bind(list.get(position))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ReplayViewHolder(val binding: ProgramReplayItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The button's padding is captured once per holder so that binds can restore it after the
         * playing state has changed the start padding.
         */
        val initialPaddingStart = binding.btnPlayPause.paddingStart
        val initialPaddingTop = binding.btnPlayPause.paddingTop
        val initialPaddingEnd = binding.btnPlayPause.paddingEnd
        val initialPaddingBottom = binding.btnPlayPause.paddingBottom

        fun bind(replayProgram: ReplayProgram) {
            // The cover is only requested when the URL is neither null nor empty.
            if (false == replayProgram.cover360.isNullOrEmpty()) {
                Picasso.get().load(replayProgram.cover360).into(binding.img)
            }
            binding.txtTitle.text = replayProgram.title
            // Only the first episode feeds the button, description, date and duration; the other
            // episodes are not shown in the row.
            if (replayProgram.episodes.isNotEmpty() && replayProgram.episodes.first() != null) {
                val episode = replayProgram.episodes.first()
                binding.btnPlayPause.visibility = View.VISIBLE
                binding.vBackgroundPlayPause.visibility = View.VISIBLE
                binding.prgPlayPause.visibility = View.VISIBLE
                binding.btnPlayPause.setOnClickListener { listener.onClickPlayPauseReplay(episode) }
                binding.txtDescr.text = episode.title ?: ""
                binding.txtDate.text = episode.formattedDate
                // A duration of 45 minutes is rendered as "45 min".
                binding.txtDuration.text = "%d min".format(episode.durationInMinutes)

                // With a null service the block is skipped. The button and progress stay visible
                // as set above, and the icon and padding are left unchanged.
                service?.run {
                    // Nothing is loaded in the service, so every row shows the play icon with its
                    // original padding.
                    if (replayEpisode == null) {
                        binding.prgPlayPause.visibility = View.INVISIBLE
                        binding.btnPlayPause.visibility = View.VISIBLE
                        binding.btnPlayPause.setPadding(initialPaddingStart, initialPaddingTop, initialPaddingEnd, initialPaddingBottom)
                        binding.btnPlayPause.setImageResource(R.drawable.play_s)
                    } else {
                        // Only the row whose episode id matches the service's current episode
                        // reflects loading, playing or stopped.
                        if (replayEpisode!!.id == episode.id) {
                            // Service player states: 1 loading, 2 playing, 4 stopped
                            when (state) {
                                SFMService.STATE_LOADING -> {
                                    binding.prgPlayPause.visibility = View.VISIBLE
                                    binding.btnPlayPause.visibility = View.INVISIBLE
                                }
                                SFMService.STATE_PLAYING -> {
                                    // Only the start padding changes, to 10 dp converted to
                                    // pixels; the other three sides keep their captured values.
                                    binding.btnPlayPause.setPadding(Util.dpToPx(binding.btnPlayPause.context, 10), initialPaddingTop, initialPaddingEnd, initialPaddingBottom)
                                    binding.prgPlayPause.visibility = View.INVISIBLE
                                    binding.btnPlayPause.visibility = View.VISIBLE
                                    binding.btnPlayPause.setImageResource(R.drawable.pause_s)
                                }
                                SFMService.STATE_STOPPED -> {
                                    binding.prgPlayPause.visibility = View.INVISIBLE
                                    binding.btnPlayPause.visibility = View.VISIBLE
                                    binding.btnPlayPause.setPadding(initialPaddingStart, initialPaddingTop, initialPaddingEnd, initialPaddingBottom)
                                    binding.btnPlayPause.setImageResource(R.drawable.play_s)
                                }
                            }
                        } else {
                            // A different episode is active, so this row falls back to the idle
                            // play look.
                            binding.prgPlayPause.visibility = View.INVISIBLE
                            binding.btnPlayPause.visibility = View.VISIBLE
                            binding.btnPlayPause.setPadding(initialPaddingStart, initialPaddingTop, initialPaddingEnd, initialPaddingBottom)
                            binding.btnPlayPause.setImageResource(R.drawable.play_s)
                        }
                    }
                }
            } else {
                // A program with no usable first episode hides the whole play/pause control.
                binding.btnPlayPause.visibility = View.INVISIBLE
                binding.vBackgroundPlayPause.visibility = View.INVISIBLE
                binding.prgPlayPause.visibility = View.INVISIBLE
            }
            // The cover click is bound on every bind, whether or not the program has episodes.
            binding.img.setOnClickListener { listener.onClickReplayProgram(replayProgram) }
        }
    }
}
