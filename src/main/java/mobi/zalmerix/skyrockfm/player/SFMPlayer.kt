/*
 * Declares the playback operations callers use regardless of the backing player, plus a helper
 * that decorates stream URLs.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import java.util.concurrent.TimeUnit
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.util.AudioAdsConsent
import mobi.zalmerix.skyrockfm.util.SFMToken
import mobi.zalmerix.skyrockfm.util.Util

interface SFMPlayer {
    fun playAsync(uri: String, seekable: Boolean)
    fun seekTo(milliseconds: Long)
    fun stop()
    fun release()
    fun seekOf(seconds: Int)
    val bufferedDuration: Long
    val currentPositionMs: Long
    val durationMs: Long
    val completionRatio: Float
    var volume: Float

    companion object {
        /**
         * The timestamp is the device clock corrected by the server's timeDrift, truncated to
         * seconds: for example 10000500 ms with a drift of -2000 gives 9998 s. The token is added
         * first, then the connection type, then the ads consent. This requires App.sServerConfig
         * to be non-null.
         */
        fun addExtraParamsToStreamUrl(context: Context, originalUrl: String): String {
            var streamUrl = originalUrl

            // TIMESTAMP CALCULATION
            // -----------------------------
            // current time + time offset (server time / phone time)
            val timestamp = TimeUnit.MILLISECONDS.toSeconds(
                System.currentTimeMillis() + App.sServerConfig!!.timeDrift
            )
            streamUrl = SFMToken.addToUrl(originalUrl, timestamp.toInt())
            streamUrl = AudioAdsConsent.addToUrl(context, Util.addConnectionTypeToUrl(context, streamUrl))
            return streamUrl
        }
    }
}
