/*
 * Plays a stream on the current Cast session through RemoteMediaClient and turns its status
 * callbacks into SFMPlayerListener events. Call setChromecastMeta before playAsync so that the
 * title and image go into the loaded metadata. playAsync resolves the final URL on an IO
 * coroutine, then posts the load back to the handler thread. In seekable mode, positionRunnable
 * polls the position every 200 ms while the receiver is PLAYING and stores it in lastPositionMs,
 * which completionRatio reads. release must be called to unregister this object from the client.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import android.net.Uri
import android.os.Handler

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.MediaStatus.PLAYER_STATE_BUFFERING
import com.google.android.gms.cast.MediaStatus.PLAYER_STATE_IDLE
import com.google.android.gms.cast.MediaStatus.PLAYER_STATE_PAUSED
import com.google.android.gms.cast.MediaStatus.PLAYER_STATE_PLAYING
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobi.zalmerix.skyrockfm.App

class SFMCastPlayer(
    private val appContext: Context,
    private val listener: SFMPlayerListener?
) : SFMPlayer, RemoteMediaClient.Listener {

    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)
    private var metaTitle: String? = null
    private var metaImagUrl: String? = null
    private var seekableMode: Boolean = false
    private val handler: Handler?
    private val remoteMediaClient: RemoteMediaClient
    private var lastPositionMs = 0L

    fun setChromecastMeta(title: String?, imageUrl: String?) {
        metaTitle = title
        metaImagUrl = imageUrl
    }

    override fun playAsync(
        uri: String,
        seekable: Boolean
    ) {
        this.seekableMode = seekable

        // Paths starting with "/" cannot be played by a Cast receiver, so playback is reported as
        // stopped without loading anything.
        if (uri.startsWith("/")) {
            FirebaseCrashlytics.getInstance().log("format de cast non supporté " + uri)
            listener!!.onStopped(false, completionRatio, false)
            return
        }

        var streamType: Int
        val contentType: String
        // Seekable content is sent as buffered MP3; anything else is sent as a live HE-AAC stream.
        if (seekable) {
            contentType = "audio/mpeg"
            streamType = MediaInfo.STREAM_TYPE_BUFFERED
        } else {
            contentType = "audio/aacp" // Type MIME du HE-AAC
            streamType = MediaInfo.STREAM_TYPE_LIVE
        }
        val audioMetadata = MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK)
        if (metaTitle != null) {
            audioMetadata.putString(MediaMetadata.KEY_TITLE, metaTitle!!)
        }
        if (metaImagUrl != null) {
            audioMetadata.addImage(WebImage(Uri.parse(metaImagUrl)))
        }

        // Adding the URL parameters runs off the main thread, and the load is then posted back so
        // that RemoteMediaClient is used from the handler's thread.
        ioScope.launch {
            val streamUrl = SFMPlayer.addExtraParamsToStreamUrl(appContext, uri)
            App.log(LOG_TAG, "StreamUrl chromecast => $streamUrl")
            handler?.post {
                val mediaInfo = MediaInfo.Builder(streamUrl)
                    .setContentType(contentType)
                    .setStreamType(streamType)
                    .setMetadata(audioMetadata)
                    .build()
                try {
                    // The second argument starts playback as soon as the media has loaded.
                    remoteMediaClient.load(mediaInfo, true)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                    listener!!.onStopped(false, completionRatio, false)
                }
            }
        }
    }

    override fun seekTo(ms: Long) {
        remoteMediaClient.seek(ms)
    }

    override fun stop() {
        try {
            remoteMediaClient.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Cancels position polling; the receiver's own change of state still arrives later through
        // onStatusUpdated.
        handler!!.removeCallbacks(positionRunnable)
    }

    /**
     * Reschedules itself only while the receiver is PLAYING, so polling ends by itself on pause or
     * idle.
     */
    private val positionRunnable: Runnable = object : Runnable {
        override fun run() {
            if (listener != null && remoteMediaClient.playerState == PLAYER_STATE_PLAYING) {
                lastPositionMs = remoteMediaClient.approximateStreamPosition
                listener.onPositionChanged(remoteMediaClient.approximateStreamPosition)
                handler!!.postDelayed(this, 200)
            }
        }
    }

    override fun release() {
        remoteMediaClient.removeListener(this)
        handler!!.removeCallbacks(positionRunnable)
    }

    override fun seekOf(seconds: Int) {
        if (seekableMode) {
            // For example, at 30000 ms with seconds = 15 the target is 45000 ms; seconds * 1000L
            // is computed as a Long.
            val target: Long = remoteMediaClient.approximateStreamPosition + seconds * 1000L
            // Forward seeks that would reach or pass the end are dropped rather than clamped.
            if (target < remoteMediaClient.streamDuration) {
                remoteMediaClient.seek(target)
            }
        }
    }

    override var volume: Float
        get() {
            return 1f
        }
        set(value) {  }

    override val currentPositionMs: Long
        get() {
            return if (remoteMediaClient != null) remoteMediaClient.approximateStreamPosition else 0
        }

    override val durationMs: Long
        get() {
            // Live streams report a duration of 0.
            return if (!seekableMode) 0 else remoteMediaClient.streamDuration
        }

    override fun onStatusUpdated() {
        updatePlaybackState();
    }

    override fun onMetadataUpdated() {
        App.log(LOG_TAG, "onMetadataUpdated()")

        val mediaInfo = remoteMediaClient.mediaInfo ?: return
        val customData = mediaInfo.getCustomData()
        customData?.let {
            App.log(LOG_TAG, customData.toString())
        }
    }

    private fun updatePlaybackState() {
        val playerState = remoteMediaClient.playerState
        val idleReason = remoteMediaClient.idleReason
        App.log(LOG_TAG, "onRemoteMediaPlayerStatusUpdated $playerState")
        when (playerState) {
            PLAYER_STATE_BUFFERING -> listener!!.onBuffering()
            // A pause is reported to the listener as a stop.
            PLAYER_STATE_PAUSED -> listener!!.onStopped(false, completionRatio, false)
            PLAYER_STATE_PLAYING -> {
                listener!!.onPlayerStarted()
                if (seekableMode) {
                    listener.onDurationReceived(remoteMediaClient.streamDuration)
                    try {
                        // Removing the runnable before posting it keeps a single polling chain
                        // running, even when PLAYING is reported several times.
                        handler!!.removeCallbacks(positionRunnable)
                        handler.postDelayed(positionRunnable, 200)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            PLAYER_STATE_IDLE -> {
                // The ratio is taken from the last polled position, before the rewind below.
                val pos = completionRatio
                // A seekable stream that played to its end is rewound to 0 and stops polling, so a
                // later play starts from the beginning.
                if (idleReason == MediaStatus.IDLE_REASON_FINISHED && seekableMode && handler != null) {
                    remoteMediaClient.seek(0)
                    handler.removeCallbacks(positionRunnable)
                }
                // The third argument is true only on this idle path; the pause path passes false.
                listener!!.onStopped(
                    idleReason == MediaStatus.IDLE_REASON_FINISHED,
                    pos,
                    true
                )
            }
        }
    }

    override fun onAdBreakStatusUpdated() {}

    override fun onQueueStatusUpdated() {}

    override fun onPreloadStatusUpdated() {}

    override fun onSendingRemoteMediaRequest() {}


    override val completionRatio: Float
        get() {
            // For example, 60000 ms out of 240000 ms gives 0.25. Because this is Float division, a
            // zero duration gives NaN or Infinity instead of throwing.
            return lastPositionMs.toFloat() / remoteMediaClient.streamDuration
        }

    override val bufferedDuration: Long
        get() {
            return 0
        }


    companion object {
        const val LOG_TAG = "SFMCastPlayer"
    }

    init {
        // The no-arg Handler binds to the Looper of the thread that builds this player, so that
        // thread needs a Looper.
        handler = Handler()
        val castContext = CastContext.getSharedInstance(appContext)
        val sessionManager = castContext.sessionManager
        val castSession = sessionManager.currentCastSession
        // Throws if there is no current Cast session or it has no media client.
        remoteMediaClient = castSession!!.remoteMediaClient!!
        remoteMediaClient.addListener(this)
    }
}
