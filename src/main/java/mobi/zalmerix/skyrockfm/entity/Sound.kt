/*
 * A sound entry with artist, cover and title data plus start and end timestamps given in seconds.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Sound {

    @Expose
    @SerializedName("artist_display")
    var artistDisplay: String? = null
        private set

    @Expose
    @SerializedName("artist_display_links")
    var artistDisplayLinks: String? = null
        private set

    val mainArtist: String?
        get() = if (artists.isNotEmpty() && artists[0].name != null) artists[0].name else artistDisplay

    @Expose
    @SerializedName("cover_uri_130")
    var coverUri130: String? = null
        private set

    @Expose
    @SerializedName("cover_uri_600")
    var coverUri600: String? = null
        private set

    @Expose
    @SerializedName("end_ts")
    private var rawEndTs: Long = 0

    @Expose
    @SerializedName("id")
    var id: String? = null
        private set

    @Expose
    @SerializedName("start_ts")
    private var rawStartTs: Long = 0

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("artists")
    val artists: List<Artist> = ArrayList()

    val startTs: Long
        get() = rawStartTs * 1000

    val endTs: Long
        get() = rawEndTs * 1000
}
