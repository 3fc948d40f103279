/*
 * Gson model of a replay program within a group. It carries cover URLs, a description, an episode
 * count, its parent group id and the episodes array when the response includes one.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.Ignore
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReplayProgram {
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null

    @SerializedName(value = "cover_100_url", alternate = ["cover_100"])
    @Expose
    var cover100: String? = null

    @SerializedName(value = "cover_360_url", alternate = ["cover_360"])
    @Expose
    var cover360: String? = null

    @SerializedName(value = "cover_600_url", alternate = ["cover_600"])
    @Expose
    var cover600: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("episodes_count")
    @Expose
    var episodesCount: Int = 0

    /**
     * Group the program belongs to
     */
    @SerializedName("podcast_group_id")
    @Expose
    var groupId: Int = 0

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("permalink")
    @Expose
    var permalink: String? = null

    @Ignore
    @Expose
    var slug: String? = null
        private set

    var subscribed: Boolean = false

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Starts as an empty list, so it stays empty rather than null when the JSON omits "episodes".
     */
    @SerializedName("episodes")
    @Expose
    var episodes = ArrayList<ReplayEpisode>()
}
