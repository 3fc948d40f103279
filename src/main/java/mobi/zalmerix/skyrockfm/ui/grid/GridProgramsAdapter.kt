/*
 * Renders each program grid entry as a card with a banner, title, presenters, hours, replay and
 * video buttons, and two nested info lists. Banner, title and buttons route their clicks to
 * GridViewModel, while the play/pause control calls SFMService directly. That control's look is
 * decided at bind time by comparing the service's current webradio and state with the view model's
 * currentRadioSlug, so the card changes only when it is rebound.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.databinding.GridItemBinding
import mobi.zalmerix.skyrockfm.entity.ProgramsGridEntry
import mobi.zalmerix.skyrockfm.util.ServerResize

/**
 * service is nullable and is read only by the play/pause logic; data is indexed directly by
 * position.
 */
class GridProgramsAdapter(private val viewModel: GridViewModel, private var service: SFMService?, private var data: List<ProgramsGridEntry>):
        RecyclerView.Adapter<GridProgramsAdapter.GridProgramViewHolder>() {

    inner class GridProgramViewHolder(val binding: GridItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(program: ProgramsGridEntry, position: Int) {
            if (!program.gridBannerPhotoUrl.isNullOrEmpty()) {
                Picasso.get().load(ServerResize.screenWidth(program.gridBannerPhotoUrl)).into(binding.imgProgram)
                binding.imgProgram.visibility = View.VISIBLE
            }
            else {
                // INVISIBLE rather than GONE keeps the banner's space in the layout when there is
                // no photo.
                binding.imgProgram.visibility = View.INVISIBLE
            }

            binding.imgProgram.setOnClickListener {
                viewModel.onClickProgram(program)
            }

            binding.txtTitle.text = program.title
            binding.txtTitle.setOnClickListener {
                viewModel.onClickProgram(program)
            }

            // The presenters line appears only for a non-null, non-empty list, filled into the
            // "with" string from presenterNames.
            if (program.presenters != null && program.presenters.isNotEmpty()) {
                binding.txtPresenters.text = viewModel.app.getString(R.string.with, program.presenterNames)
                binding.txtPresenters.visibility = View.VISIBLE
            }
            else {
                binding.txtPresenters.visibility = View.GONE
            }

            binding.txtHours.text = program.getFormattedScheduleHours()

            // Replays button
            if (program.replayGroupId != null) {
                // The listener is reassigned on each bind, so a recycled card always opens the
                // replays of the program it now shows.
                binding.btnPodcasts.visibility = View.VISIBLE
                binding.btnPodcasts.setOnClickListener {
                    viewModel.onClickReplays(program.replayGroupId)
                }
            }
            else {
                binding.btnPodcasts.visibility = View.GONE
            }

            // Videos button
            if (program.videoCategoryIds != null && program.videoCategoryIds.isNotEmpty()) {
                // Videos are offered only when at least one category id exists, and all ids are
                // passed together.
                binding.btnVideos.visibility = View.VISIBLE
                binding.btnVideos.setOnClickListener {
                    viewModel.onClickVideos(program.videoCategoryIds)
                }
            }
            else {
                binding.btnVideos.visibility = View.GONE
            }

            // Fresh nested adapters are created on every bind, so a recycled card never keeps the
            // previous program's info items.
            binding.rvHighlightInfos.adapter = GridProgramHighlightInfoAdapter(viewModel, program.highlightedInfos)
            binding.rvInfos.adapter = GridProgramInfoAdapter(viewModel, program.infos)

            // Runs last because it changes the background of txtHours, whose text was set just
            // above.
            handlePlayButton(program, position)
        }

        /**
         * A program that is not on air gets the plain hours background and hidden controls. An
         * on-air program with a service gets the on-air background and a button that switches to
         * the chosen radio. If the service is already playing that radio, its state then refines
         * the control.
         */
        private fun handlePlayButton(program: ProgramsGridEntry, position: Int) {
            if (program.isOnAir) {
                if (service != null) {
                    if (program.isOnAir) {
                        binding.txtHours.setBackgroundResource(R.drawable.grid_program_hours_onair_background)
                        binding.btnPlayPause.visibility = View.VISIBLE
                        binding.prgPlayPause.visibility = View.GONE
                        binding.vBackgroundPlayPause.visibility = View.VISIBLE

                        // This switch listener stays in place for the loading and stopped states;
                        // only the playing state replaces it.
                        binding.btnPlayPause.setOnClickListener {
                            // The slug "zalmerix" means the main station, passed as null to
                            // switchRadio; any other slug is looked up as a webradio.
                            val webradio =
                                    if (viewModel.currentRadioSlug.value == "zalmerix") null
                                    else service?.getWebradioBySlug(viewModel.currentRadioSlug.value!!)

                            service?.switchRadio(webradio)
                        }
                    }
                    else {
                        binding.txtHours.setBackgroundResource(R.drawable.grid_program_hours_background)
                        binding.btnPlayPause.visibility = View.GONE
                        binding.prgPlayPause.visibility = View.GONE
                        binding.vBackgroundPlayPause.visibility = View.GONE
                    }

                    // Matches when the service plays the radio currently chosen in the view model:
                    // either a webradio whose id equals the slug, or no webradio while the slug is
                    // "zalmerix".
                    if ((service!!.webradio != null &&
                                service!!.webradio!!.id == viewModel.currentRadioSlug.value!!) ||
                        (service!!.webradio == null && viewModel.currentRadioSlug.value == "zalmerix")) {

                        // Example: the service plays webradio "abc", currentRadioSlug is "abc" and
                        // the state is STATE_PLAYING, so the pause icon shows and a tap stops
                        // playback. Any other state leaves the controls as set above.
                        when (service!!.state) {
                            // Buffering: show the progress indicator
                            SFMService.STATE_LOADING -> {
                                binding.prgPlayPause.visibility = View.VISIBLE
                                binding.btnPlayPause.visibility = View.INVISIBLE
                            }
                            // Playing: show the pause button
                            SFMService.STATE_PLAYING -> {
                                binding.prgPlayPause.visibility = View.INVISIBLE
                                binding.btnPlayPause.visibility = View.VISIBLE
                                binding.btnPlayPause.setImageResource(R.drawable.pause_s)
                                binding.btnPlayPause.setOnClickListener {
                                    // Replaces the switch listener set above, so while playing the
                                    // same button stops instead of switching.
                                    service?.stop()
                                }
                            }
                            // Stopped: show the play button
                            SFMService.STATE_STOPPED -> {
                                binding.prgPlayPause.visibility = View.INVISIBLE
                                binding.btnPlayPause.visibility = View.VISIBLE
                                // The listener from the on-air setup is kept, so tapping play
                                // calls switchRadio for the chosen radio.
                                binding.btnPlayPause.setImageResource(R.drawable.play_s)
                            }
                        }
                    }
                }
            }
            else {
                // Programs not on air hide every play control and keep the plain hours background.
                binding.txtHours.setBackgroundResource(R.drawable.grid_program_hours_background)
                binding.btnPlayPause.visibility = View.GONE
                binding.prgPlayPause.visibility = View.GONE
                binding.vBackgroundPlayPause.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridProgramViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridItemBinding.inflate(inflater, parent, false)
        return GridProgramViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GridProgramViewHolder, position: Int) {
        // The position is passed along with the entry, but the play/pause logic does not use it.
        holder.bind(data[position], position)
    }
}
