/*
 * Holds a Gson-mapped tour of one artist: cover images, upcoming concert dates, a highlight flag,
 * highlightPosition as an int read from the is_mea key, an optional contest, videos and a count of
 * next concerts. A tour may nest another ConcertTour under the tour key. As a data class, it bases
 * equals, hashCode and copy on all of these constructor fields.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConcertTour(
    // ARTIST

    @SerializedName("cover_url")
    @Expose
    var coverUrl: String?,

    @SerializedName("highlight_cover_url")
    @Expose
    var highlightCoverUrl: String?,

    @SerializedName("artist")
    @Expose
    var artist: ConcertArtist,

    // EVENT DATES

    @SerializedName("concerts")
    @Expose
    var eventDates: List<ConcertEvent>?,

    @SerializedName("is_highlight")
    @Expose
    var isHighlight: Boolean = false,

    @SerializedName("is_mea")
    @Expose
    var highlightPosition: Int = 0,

    @SerializedName("contest")
    @Expose
    var contest: ConcertContest? = null,

    @SerializedName("tour")
    @Expose
    var tour: ConcertTour? = null,

    @SerializedName("videos")
    @Expose
    var videos: List<Video> =  arrayListOf(),

    @SerializedName("next_concerts_count")
    @Expose
    var nextConcertsCount: Int = 0
)
