/*
 * Shows a recorded or picked video in a VideoView with play/stop, cancel and send buttons before
 * it is returned to the add-media activity. onCreateView reads the arguments that newInstance
 * stores, and onViewCreated wires the listeners and loads the URI without starting playback.
 * Pressing play stops the radio stream if it is playing, reloads the URI and sets startVideo so
 * that onPrepared starts the video. The MediaPlayer callbacks keep the play/stop icon in step,
 * onPause stops playback, and onDestroyView drops the binding.
 */
package mobi.zalmerix.skyrockfm.ui.capture

import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import java.io.File

import kotlin.math.roundToInt

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.ui.SFMAddMediaActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfmbinding.VideoPreviewFragmentBinding

class VideoPreviewFragment: SFMFragment(false, "", ""),MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, View.OnClickListener {
    companion object {
        /**
         * maxDuration is in milliseconds. The bundle keys must match the ones read in
         * onCreateView.
         */
        fun newInstance(uri: Uri, fromGallery: Boolean, showCropHint: Boolean, maxDuration: Int): VideoPreviewFragment {
            return VideoPreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("uri", uri)
                    putBoolean("from_gallery", fromGallery)
                    putBoolean("show_crop_hint", showCropHint)
                    putInt("max_duration", maxDuration)
                }
            }
        }
    }

    private var _binding: VideoPreviewFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. Outside that window it throws on the null
     * binding.
     */
    private val binding get() = _binding!!

    private lateinit var uri: Uri
    private var fromGallery = false
    /**
     * Set only by the play button. Because the first load in onViewCreated leaves it false, that
     * load shows a frame without playing.
     */
    private var startVideo = false
    private var showCropHint = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = VideoPreviewFragmentBinding.inflate(inflater, container, false)

        uri = requireArguments().getParcelable("uri")!!
        fromGallery = requireArguments().getBoolean("from_gallery")
        showCropHint = requireArguments().getBoolean("show_crop_hint")
        // Milliseconds are rounded to whole seconds. For example, 15400 becomes 15.4, which rounds
        // to 15.
        val maxSeconds = (requireArguments().getInt("max_duration") / 1000f).roundToInt()
        binding.txtCropHint.text = getString(R.string.video_too_long_preview, maxSeconds, maxSeconds)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above, AUDIOFOCUS_NONE stops the VideoView from requesting audio
            // focus, so loading the preview does not interrupt other audio.
            binding.videoView.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(!showCropHint) {
            binding.txtCropHint.visibility = View.GONE
        }
        binding.btnCancel.setOnClickListener(this)
        binding.btnSend.setOnClickListener(this)
        binding.btnPlayPause.setOnClickListener(this)
        binding.videoView.setOnErrorListener(this)
        binding.videoView.setOnPreparedListener(this)
        binding.videoView.setOnCompletionListener(this)
        binding.videoView.setVideoURI(uri)
    }

    override fun onPause() {
        super.onPause()
        try {
            // The error listener is cleared first so that errors raised while stopping do not
            // reach onError, which shows a toast and pops the back stack.
            binding.videoView.setOnErrorListener(null)
            binding.videoView.stopPlayback()
        } catch(e: Exception) {
            // Errors while stopping playback are ignored
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Seeking to 1 ms makes the player render a frame instead of a blank view.
        binding.videoView.seekTo(1)
        if(startVideo) {
            binding.videoView.start()
        }
        setBtnStatus()
    }

    override fun onCompletion(mp: MediaPlayer) {
        binding.videoView.seekTo(1)
        binding.btnPlayPause.setImageResource(R.drawable.video_preview_play)
    }

    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        Toast.makeText(activity, R.string.error_playing_video, Toast.LENGTH_SHORT).show()
        requireFragmentManager().popBackStackImmediate()
        return false
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnCancel) {
            if(!fromGallery) {
                // Delete media if the video comes from the video recorder
                File(uri.path!!).delete()
            }
            (activity as SFMAddMediaActivity).setFile(null)
            requireFragmentManager().popBackStackImmediate()
        } else if (v.id == R.id.btnPlayPause) {
            if (binding.videoView.isPlaying) {
                // stopPlayback releases the player, which is why the play branch must call
                // setVideoURI again and wait for onPrepared.
                binding.videoView.stopPlayback()
            } else {
                // The radio stream is stopped before the video plays, after setAutoPlayAudio(true)
                // has been recorded on the activity.
                if(sfmActivity.getStreamState() == SFMService.STATE_PLAYING) {
                    sfmActivity.setAutoPlayAudio(true)
                    sfmActivity.getService()?.stop()
                }

                binding.videoView.setVideoURI(uri)
                startVideo = true
            }
            // In the play branch the video is not yet prepared, so this shows the play icon.
            // onPrepared calls this again after start to switch it to stop.
            setBtnStatus()
        } else if (v.id == R.id.btnSend) {
            (requireActivity() as SFMAddMediaActivity).finishWithResult(uri, true, fromGallery, false)
        }
    }

    private fun setBtnStatus() {
        if (binding.videoView.isPlaying) {
            binding.btnPlayPause.setImageResource(R.drawable.video_preview_stop)
        } else {
            binding.btnPlayPause.setImageResource(R.drawable.video_preview_play)
        }
    }

    /**
     * Throws ClassCastException if the host activity is not an SFMServiceBoundActivity.
     */
    private val sfmActivity: SFMServiceBoundActivity get() {
        return (activity as SFMServiceBoundActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }
}
