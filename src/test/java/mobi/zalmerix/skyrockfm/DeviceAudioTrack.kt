/*
 * Shadows AudioTrack so the playback head advances with elapsed time at the track's sample rate
 * while it plays. The head never passes the position the base shadow reports for written samples,
 * and flush starts the count over.
 */
package mobi.zalmerix.skyrockfm

import android.media.AudioTrack
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The host's audio output as a device has it: the playback head moves at the track's sample rate while the track plays
 * (Robolectric's moves as soon as the samples are written, so a stream or episode would end as fast as it downloads).
 */
@Implements(AudioTrack::class)
class DeviceAudioTrack : ShadowAudioTrack() {
    @RealObject
    private lateinit var track: AudioTrack
    private var playedFrames = 0L
    private var lastNanos = 0L

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = System.nanoTime()
        if (lastNanos != 0L && track.playState == AudioTrack.PLAYSTATE_PLAYING)
            // At 44,100 Hz, 50,000,000 ns since the last read adds 44,100 × 0.05 = 2,205 frames.
            // Multiplying before dividing keeps fractions of a second, and the first read only
            // records the time.
            playedFrames += (now - lastNanos) * track.sampleRate / 1_000_000_000L
        lastNanos = now
        playedFrames = minOf(playedFrames, super.getPlaybackHeadPosition().toLong())
        return playedFrames.toInt()
    }

    @Implementation
    override fun flush() {
        super.flush()
        playedFrames = 0
    }
}
