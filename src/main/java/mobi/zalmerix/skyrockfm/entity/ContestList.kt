/*
 * Holds contest and winner-video lists parsed from JSON, plus a separately set timestamp that
 * decides when they are stale.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContestList {
    private var updateTs: Long = 0

    @Expose
    @SerializedName(value = "contests", alternate = ["cadeaux"])
    val list: List<Contest> = mutableListOf()

    @Expose
    @SerializedName(value = "winners_videos")
    val winners: List<ContestWinnerVideo> = mutableListOf()

    fun setUpdateTs(ts: Long) {
        updateTs = ts
    }

    /**
     * Expired if never stamped or stamped over 120000 ms ago, e.g. a stamp 150000 ms old.
     */
    val isExpired: Boolean
        get() = updateTs == 0.toLong() || updateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH

    fun hasValidEntry() = list.size>0

    companion object {
        private const val DELAY_BEFORE_REFRESH = 60000 * 2 // 2 minutes
    }
}
