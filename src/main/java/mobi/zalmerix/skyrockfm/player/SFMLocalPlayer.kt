/*
 * Wraps one ExoPlayer instance that plays audio from a local file, a cached seekable URL or a
 * plain HTTP stream, and passes the player's events on to an SFMPlayerListener. playAsync picks
 * the data source from the URI and the seekable flag, then prepares the player. The player
 * callbacks for state, ICY metadata and errors become listener calls. The seekableMode flag set in
 * playAsync is shared by the state callback, stop, seekOf, durationMs and a position-polling
 * runnable that reposts itself every 210 ms on handler while the player is READY.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import android.os.Handler
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.MetadataOutput
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.util.CustomCacheDataSourceFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SFMLocalPlayer(
    private val appContext: Context,
    protected var listener: SFMPlayerListener,
    private val userAgent: String
) : SFMPlayer, Player.Listener, MetadataOutput, KoinComponent {

    /**
     * Injected lazily through Koin and used only for seekable remote URIs.
     */
    private val audioCache: SimpleCache by inject()

    private val player: SimpleExoPlayer?

    private var seekableMode: Boolean = false
    /**
     * Stays null until a seekable playback first reaches READY, where it is created on the calling
     * thread, so stop and STATE_ENDED skip polling cleanup before then.
     */
    private var handler: Handler? = null

    init {
        // Each buffer duration comes from the "Prefs" file under its own key, falling back to the
        // companion constants of 5000 ms.
        val prefs = appContext.getSharedPreferences("Prefs", Context.MODE_PRIVATE)

        val trackSelectionFactory = DefaultTrackSelector(appContext)

        val allocator = DefaultAllocator(true, 64 * 1024)
        // With time not prioritised over size, reaching DEFAULT_TARGET_BUFFER_BYTES can stop
        // loading before the millisecond thresholds are met.
        val lControl = DefaultLoadControl.Builder()
            .setAllocator(allocator)
            .setBufferDurationsMs(
                prefs.getInt("exo_min_buffer_ms", EXO_MIN_BUFFER_MS),
                prefs.getInt("exo_max_buffer_ms", EXO_MAX_BUFFER_MS),
                prefs.getInt("exo_buffer_for_playback_ms", EXO_BUFFER_FOR_PLAYBACK_MS),
                prefs.getInt("exo_buffer_for_playback_after_rebuffer_ms", EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
            )
            .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
            .setPrioritizeTimeOverSizeThresholds(false).build()

        val p = SimpleExoPlayer.Builder(appContext).apply {
            setTrackSelector(trackSelectionFactory)
            setLoadControl(lControl)
        }.build()

        // The player is assigned exactly once here, which is what the later !! dereferences rely
        // on; registering this object routes state and error events into the overrides below.
        player = p
        p.addListener(this)
    }

    override fun playAsync(uri: String, seekable: Boolean) {
        // Setting playWhenReady before prepare makes playback start as soon as enough is buffered.
        player!!.playWhenReady = true
        seekableMode = seekable

        val audioSource: ProgressiveMediaSource
        if (uri.startsWith("/")) {
            // play locally downloaded audio
            val dataSourceFactory = DefaultDataSourceFactory(appContext, userAgent)
            audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else if (seekable) {
            // play on-demand audio through the cache
            seekableMode = true
            val dataSourceFactory =
                CustomCacheDataSourceFactory(appContext, (1024 * 1024).toLong(), null, audioCache)
            audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            seekableMode = false
            val playerScope = SFMHttpDataSourceFactory(appContext, userAgent)
            audioSource = ProgressiveMediaSource.Factory(playerScope)
                .createMediaSource(MediaItem.fromUri(uri))
        }

        player.prepare(audioSource)
    }

    override fun seekTo(milliseconds: Long) {
        player!!.seekTo(milliseconds)
    }

    override fun stop() {
        // Polling runs only in seekable mode, so only then is there a pending callback to cancel.
        if (seekableMode) {
            handler?.removeCallbacks(mPositionChangedRunnable)
        }
        player!!.stop()
        player.playWhenReady = false
    }

    override fun release() {
        player!!.release()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    /* This method does not have any effect */
    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
    }

    override fun onMetadata(metadata: Metadata) {
        val rawmetadata =
            metadata[0].toString().replace("ICY: ", "");
        App.log("onMetaData", rawmetadata)

        // Example: the text title="Song" gives field 5 and key "title"; skipping '=' and the
        // opening quote leaves Song", whose quote at index 4 cuts the value to "Song"; a missing
        // or leading '=', nothing after it, or an empty or unquoted value sends nothing.
        val field = rawmetadata.indexOf('=');
        if (field < 1)
            return
        val key = rawmetadata.substring(0, field)
        if (rawmetadata.length <= field + 2) {
            return;
        }
        var value = rawmetadata.substring(field + 2);
        val field2 = value.indexOf("\"")

        if (field2 > 0) {
            value = value.substring(0, field2)
            App.log("onMetaData", key + "=" + value);
            listener.onMetaDataReceived(key, value);
        }
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State state: Int) {
        App.log("SFMLocalPlayer", "onPlayerStateChanged " + playWhenReady + " " + state)
        when (state) {
            Player.STATE_BUFFERING -> listener.onBuffering()
            // Removing earlier callbacks before posting keeps a single polling chain even when
            // READY repeats after buffering.
            Player.STATE_READY -> if (playWhenReady) {
                listener.onPlayerStarted()

                if (seekableMode) {
                    listener.onDurationReceived(player!!.duration)
                    try {
                        // Start polling the playback position
                        handler?.removeCallbacks(mPositionChangedRunnable)
                        handler = Handler()
                        handler!!.postDelayed(mPositionChangedRunnable, 210)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            Player.STATE_ENDED -> {
                // Read before stop and seekTo(0) reset the position, which would otherwise make
                // the ratio 0.
                val completionRatio = completionRatio

                if (seekableMode && handler != null) {
                    player!!.stop()
                    player.seekTo(0)
                    handler!!.removeCallbacks(mPositionChangedRunnable)
                }
                listener.onStopped(true, completionRatio, false)
            }
            // IDLE counts as a stop only when playback is not requested, and that stop does not
            // permit moving on.
            Player.STATE_IDLE -> if (!playWhenReady) {
                listener.onStopped(false, completionRatio, false)
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        listener.onError(error.message!!)
    }

    override val bufferedDuration: Long
        get() = player!!.bufferedPosition - player.currentPosition

    override fun seekOf(seconds: Int) {
        if (seekableMode) {
            // A negative seconds value moves back; a forward jump is dropped when it lands at or
            // past the end, e.g. 100000 ms plus 10 s against a duration of 105000 ms.
            val newPosition = player!!.currentPosition + seconds * 1000L
            if (newPosition < player.duration) player.seekTo(newPosition)
        }
    }

    override val currentPositionMs: Long
        get() = player?.currentPosition ?: 0

    override val durationMs: Long
        get() = if (player != null && seekableMode) player.duration else 0
    override val completionRatio: Float
        get() =
            if (player != null) {
                player.currentPosition.toFloat() / player.duration.toFloat()
            } else {
                0f
            }

    override var volume: Float
        get() = player!!.volume
        set(vol) {
            // The setter ignores a null player, while the getter dereferences it directly.
            if (player != null) {
                player.volume = vol
            }
        }

    // Periodically reports the playback position while playing
    private val mPositionChangedRunnable: Runnable = object : Runnable {
        override fun run() {
            // The chain ends by itself once the state is no longer READY, and only a later READY
            // event in onPlayerStateChanged starts it again.
            if (player == null || !seekableMode) {
                return
            }
            if (player.playbackState == Player.STATE_READY) {
                listener.onPositionChanged(player.currentPosition)
                handler!!.postDelayed(this, 210)
            }
        }
    }

    /**
     * Defaults used only when the matching preference key is absent.
     */
    companion object {
        const val EXO_MIN_BUFFER_MS =
            5000;        // min buffer when player is ON
        const val EXO_MAX_BUFFER_MS =
            5000;        // max buffer when player is ON
        const val EXO_BUFFER_FOR_PLAYBACK_MS =
            5000;    // buffer before starting playback on user interaction
        const val EXO_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS =
            5000; // buffer before starting playback after rebuffering
    }
}
