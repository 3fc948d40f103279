/*
 * Gson model of one schedule slot: its track, type, likes and two artist lists, with getters that
 * turn the artists into display text.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class OnAirScheduleEntry {
    @Expose
    @SerializedName("info")
    var track: Track? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    var likes: MutableList<LikedTitleProfile>? = null
        private set


    var isSong: Boolean = false

    @Expose
    @SerializedName("artists")
    val artists: MutableList<Artist> = ArrayList()

    @Expose
    @SerializedName("artists_split")
    private val artistsSplit: MutableList<Artist>? = ArrayList()

    /**
     * Joins every artist name with " et ": names A and B give "A et B"; an empty list gives an
     * empty string, never null.
     */
    val formattedArtists: String?
        get() {
            var ret = ""
            val s = artists.size
            for (i in 0 until s) {
                if (i > 0) {
                    ret = ret + " et "
                }
                ret = ret + artists[i].name
            }

            return ret
        }

    /**
     * First entry of artists_split, or an empty string when that list is missing or empty.
     */
    val mainArtist: String?
        get() {
            if (artistsSplit != null && artistsSplit.size > 0) {
                return artistsSplit[0].name
            } else {
                return ""
            }
        }
}
