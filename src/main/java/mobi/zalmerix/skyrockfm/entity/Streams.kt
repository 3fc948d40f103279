/*
 * Stream URL lists for three bitrates, picked by a quality value in bits per second.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Streams {

    @Expose
    @SerializedName("low")
    val low: MutableList<String> = ArrayList()

    @Expose
    @SerializedName("high")
    val high: MutableList<String> = ArrayList()

    @Expose
    @SerializedName("higher")
    val higher: MutableList<String> = ArrayList()

    fun getURL(quality: Int): String? {
        // Any value other than the three constants falls back to the low list. For example, 48000
        // gives the first low URL.
        var streams = low

        when (quality) {
            STREAM_QUALITY_LOW -> streams = low
            STREAM_QUALITY_HIGH -> streams = high
            STREAM_QUALITY_HIGHER -> streams = higher
        }

        // An empty list for the chosen quality gives null.
        return if (streams.isEmpty()) {
            null
        } else streams[0] // Select the first stream
    }

    companion object {

        const val STREAM_QUALITY_LOW = 32000
        const val STREAM_QUALITY_HIGH = 64000
        const val STREAM_QUALITY_HIGHER = 96000

        fun qualityToDisplayName(qualityBps: Int): String {
            return when (qualityBps) {
                STREAM_QUALITY_LOW -> "32k"
                STREAM_QUALITY_HIGH -> "64k"
                STREAM_QUALITY_HIGHER -> "96k"
                else -> "unknown"
            }
        }
    }
}
