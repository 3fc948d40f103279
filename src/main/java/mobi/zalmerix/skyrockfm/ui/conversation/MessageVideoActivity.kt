/*
 * Plays a video with ExoPlayer, keeping the player alive only between onStart and onStop. On each
 * start the player is built, bound to the view and started; on each stop it is released, so
 * returning to the activity plays the video from the beginning. The activity listens to its own
 * player: buffering toggles the progress bar, the first rendered frame hides the thumbnail, and a
 * playback error shows a toast while the thumbnail stays.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfmbinding.MessageVideoActivityBinding

/**
 * Plays a message's video full screen; its thumbnail shows until the first frame.
 */
class MessageVideoActivity : SFMActivity(false, "", ""), Player.Listener {

    private lateinit var binding: MessageVideoActivityBinding
    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MessageVideoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.imgClose.setOnClickListener { supportFinishAfterTransition() }
        val thumb = intent.getStringExtra(EXTRA_THUMB)
        // With no thumbnail, the image view stays empty until the first frame.
        if (!thumb.isNullOrEmpty()) Glide.with(this).load(thumb).into(binding.img)
    }

    override fun onStart() {
        super.onStart()
        val p = ExoPlayer.Builder(this).build()
        player = p
        binding.video.player = p
        p.addListener(this)
        // A missing url is passed as an empty uri rather than null.
        p.setMediaItem(MediaItem.fromUri(Uri.parse(intent.getStringExtra(EXTRA_URL) ?: "")))
        p.playWhenReady = true
        p.prepare()
    }

    override fun onStop() {
        super.onStop()
        // Released and cleared, so each onStart builds a fresh player.
        player?.release()
        player = null
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Every state except buffering hides the spinner, including ready, ended and idle.
        binding.prg.visibility = if (playbackState == Player.STATE_BUFFERING) View.VISIBLE else View.GONE
    }

    override fun onRenderedFirstFrame() {
        binding.img.visibility = View.GONE
    }

    override fun onPlayerError(error: PlaybackException) {
        Toast.makeText(this, R.string.error_playing_video, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val EXTRA_THUMB = "thumb"
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun getIntent(context: Context, thumbUrl: String?, url: String): Intent {
            return Intent(context, MessageVideoActivity::class.java)
                .putExtra(EXTRA_THUMB, thumbUrl)
                .putExtra(EXTRA_URL, url)
        }
    }
}
