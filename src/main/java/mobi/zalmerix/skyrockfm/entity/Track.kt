/*
 * A playlist track with epoch timestamps in seconds. The time checks add the caller's drift to the
 * local clock before comparing.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mobi.zalmerix.skyrockfm.util.Util

class Track {

    @Expose
    @SerializedName("uid")
    private var rawUid: String? = null

    val uid: Long
        get() {
            // A missing or non-numeric uid is caught and gives -1. For example, "12a" gives -1.
            var value: Long = -1
            try {
                value = rawUid!!.toLong()
            } catch (ignored: Exception) {
            }

            return value
        }

    @Expose
    @SerializedName("id_selector")
    var selectorId: String? = null
        private set

    @Expose
    @SerializedName("skyfm_uid")
    private var skyfmUid: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("start_ts")
    private var rawStartTs: Long = 0

    @Expose
    @SerializedName("end_ts")
    private var rawEndTs: Long = 0

    @Expose
    @SerializedName("cover_uri")
    var coverUri: String? = null
        private set

    @Expose
    @SerializedName("cover_big_uri")
    var coverBigUri: String? = null
        private set

    @Expose
    @SerializedName("main_uri")
    private var mainUri: String? = null

    @Expose
    @SerializedName("main_path")
    private var mainPath: String? = null

    @Expose
    @SerializedName("in_concert")
    var isInConcert: Boolean = false
        private set

    @Expose
    @SerializedName("in_roulette")
    var isInRoulette: Boolean = false
        private set

    val startTs: Long
        get() = rawStartTs * 1000

    val endTs: Long
        get() = rawEndTs * 1000

    val startTime: String
        get() = if (startTs == 0L) "" else Util.formatTime(startTs)

    val endTime: String
        get() = Util.formatTime(endTs)

    fun isPlayingNext(timeDrift: Long): Boolean {
        // With a drift of 2000 and a local clock of 98000, the adjusted time is 100000. That is
        // before a start of 101000, so this returns true.
        return System.currentTimeMillis() + timeDrift < startTs
    }

    fun isPlaying(timeDrift: Long): Boolean {
        val currentTs = System.currentTimeMillis() + timeDrift
        // Both ends are inclusive, so a time equal to endTs still counts as playing.
        return currentTs in startTs..endTs
    }

    fun isNearEnd(timeDrift: Long): Boolean {
        // This is true from 20 seconds before the end onward, and stays true after the track has
        // ended. For example, with endTs 100000, it is true from 80000.
        return System.currentTimeMillis() + timeDrift >= endTs - NEAR_END_MILLISECONDS
    }

    companion object {
        const val NEAR_END_MILLISECONDS = 20000L
    }
}
