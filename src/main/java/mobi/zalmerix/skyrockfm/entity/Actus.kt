/*
 * Gson model for a news feed read from "actualites" or "news", plus a local timestamp that decides
 * when the cached list is stale.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Actus {
    @Expose
    @SerializedName(value = "actualites", alternate = ["news"])
    val list: List<News> = ArrayList()

    private var mUpdateTs: Long = 0

    fun setUpdateTs(mUpdateTs: Long) {
        this.mUpdateTs = mUpdateTs
    }

    /**
     * True when no timestamp was ever set, or it is older than 120000 ms; set at 1,000,000, it
     * expires after 1,120,000.
     */
    val isExpired: Boolean
        get() = mUpdateTs == 0L ||
                mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH

    /**
     * Make sure we have at least one valid news entry.
     */
    fun hasValidEntry(): Boolean {
        return list != null &&
                list.size > 0 &&
                list[0] != null
    }

    companion object {
        private const val DELAY_BEFORE_REFRESH = 120 * 1000 // 2 mins
    }
}
