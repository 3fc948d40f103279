/*
 * Holds a user's online flag and last-online text read through Gson, plus a locally set check
 * time, user id and adapter position; expired() compares the check time against a one-minute cache
 * window.
 */
package mobi.zalmerix.skyrockfm.entity

import android.text.format.DateUtils
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineStatus(
    @field:Expose
    @field:SerializedName("is_online")
    val isOnline: Boolean
) {
    var lastCheckTimestamp: Long = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    var userId: Long = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    @Expose
    @SerializedName("last_online")
    var lastOnline: String = ""

    var adapterPosition: Int = 0
        get() {
            return field
        }
        set(value) {
            field = value
        }

    /**
     * @return true if status was checked earlier than cache duration ago
     */
    fun expired(): Boolean {
        // A never-set timestamp of 0 always counts as expired; for example, checked at 50,000 ms
        // with now at 100,000 ms gives 50,000 < 40,000, which is false, so the status is still
        // fresh.
        return lastCheckTimestamp < System.currentTimeMillis() - CACHE_DURATION_MS
    }

    companion object {
        const val TABLE_NAME = "online_status"

        /**
         * How long cached value is valid. Duration in milliseconds.
         */
        val CACHE_DURATION_MS = DateUtils.MINUTE_IN_MILLIS.toInt()
    }
}
