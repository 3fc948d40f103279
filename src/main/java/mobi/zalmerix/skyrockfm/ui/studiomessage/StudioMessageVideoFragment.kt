/*
 * Previews the captured video from StudioMessageViewModel with ExoPlayer, using a play/pause
 * button and an optional crop hint chosen through getInstance. A new player is built in onStart
 * and released in onStop, so each visible period has its own instance. The player is prepared but
 * not started, and playback begins only from the button. Starting the video first stops radio
 * playback in the bound service, and the button icon follows player state through the listener
 * callbacks.
 */
package mobi.zalmerix.skyrockfm.ui.studiomessage

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfmbinding.StudioMessageVideoFragmentBinding

class StudioMessageVideoFragment : SFMFragment(false, "", ""), Player.Listener, View.OnClickListener {

    companion object {
        private const val KEY_SHOW_CROP_HINT = "show_crop_hint"

        fun getInstance(showCropHint: Boolean): StudioMessageVideoFragment {
            return StudioMessageVideoFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(KEY_SHOW_CROP_HINT, showCropHint)
                }
            }
        }
    }
    private var _binding: StudioMessageVideoFragmentBinding? = null
    private val binding get() = _binding!!

    /**
     * Rebuilt on every onStart; reading it before the first onStart throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var simpleExoplayer: SimpleExoPlayer
    private lateinit var uri: Uri
    private var showCropHint = false

    val viewModel: StudioMessageViewModel get() = (activity as StudioMessageActivity).viewModel

    /**
     * The same host activity seen as SFMServiceBoundActivity, which exposes the radio stream state
     * and the bound service.
     */
    private val sfmActivity get() = activity as SFMServiceBoundActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = StudioMessageVideoFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
        }
        binding.lifecycleOwner = viewLifecycleOwner
        // A capture must already exist in the view model; a null value throws here before any view
        // is returned.
        uri = viewModel.captureUri!!
        // requireArguments throws if the fragment was created without arguments, for example
        // without going through getInstance.
        showCropHint = requireArguments().getBoolean(KEY_SHOW_CROP_HINT)

        viewModel.popBackstack.observe(viewLifecycleOwner) {
            parentFragmentManager.popBackStackImmediate()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hint is only ever hidden here; no code path makes it visible again.
        if (!showCropHint) binding.txtCropHint.visibility = View.GONE
        binding.btnPlayPause.setOnClickListener(this)
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    private fun initializePlayer() {
        simpleExoplayer = SimpleExoPlayer.Builder(requireContext())
            .build()
        preparePlayer(uri)

        val exoplayerView = binding.exoplayerView
        exoplayerView.player = simpleExoplayer
        // The player stays paused after preparing, so nothing plays until the button is pressed.
        simpleExoplayer.playWhenReady = false
        simpleExoplayer.addListener(this)
        // Passing false means the player does not pause itself when audio becomes noisy, for
        // example when headphones are unplugged.
        simpleExoplayer.setHandleAudioBecomingNoisy(false)
    }

    private fun preparePlayer(videoUri: Uri) {
        val mediaSource = ProgressiveMediaSource.Factory(DefaultDataSourceFactory(requireContext()))
            .createMediaSource(MediaItem.fromUri(videoUri))
        simpleExoplayer.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // A fresh player is prepared from the start on the next onStart, so the playback position
        // is not kept across stop and start.
        simpleExoplayer.release()
    }

    override fun onPlayerError(error: PlaybackException) {
        // Any playback error only shows a short toast; the player and the button are left as they
        // are.
        Toast.makeText(requireContext(), R.string.error_playing_video, Toast.LENGTH_SHORT).show()
    }

    @Deprecated("Deprecated in Java")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Called on play, pause and state transitions, which keeps the icon in sync, for example
        // when the video ends and isPlaying turns false.
        setBtnStatus()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPlayPause -> {
                if (simpleExoplayer.isPlaying) {
                    simpleExoplayer.pause()
                } else {
                    // pause radio
                    if (sfmActivity.getStreamState() == SFMService.STATE_PLAYING) {
                        // This runs only when the stream was playing, and the flag is set before
                        // stopping. The service is nullable, so stop is skipped when it is not
                        // bound.
                        sfmActivity.setAutoPlayAudio(true)
                        sfmActivity.service?.stop()
                    }
                    // Once playback has ended, play alone would not restart the video, so the
                    // position is reset to 0 first.
                    if (simpleExoplayer.playbackState == Player.STATE_ENDED) simpleExoplayer.seekTo(0)
                    simpleExoplayer.play()
                }
                // The icon is set right away, and the listener sets it again once the player
                // reports the new state.
                setBtnStatus()
            }
        }
    }

    private fun setBtnStatus() {
        if (simpleExoplayer.isPlaying) binding.btnPlayPause.setImageResource(R.drawable.video_preview_stop)
        else binding.btnPlayPause.setImageResource(R.drawable.video_preview_play)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view while the player was already released in onStop.
        _binding = null
    }

}
