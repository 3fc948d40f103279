/*
 * Gson response model for recent sounds: a count, a status code and a list of on-air schedule
 * entries.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RecentSounds {
    @Expose
    @SerializedName("count")
    var count: Long = 0
        /**
         * The private setter lets callers read the value while Gson fills the field by reflection.
         */
        private set

    @Expose
    @SerializedName("status")
    var status: Long = 0
        private set

    @Expose
    @SerializedName("sounds")
    val sounds: List<OnAirScheduleEntry> = ArrayList()
}
