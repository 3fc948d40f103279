/*
 * Gson model of a video category or playlist that nests sub-playlists and holds videos; videos
 * gives a read-only view, while addVideo appends to the same backing list.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoCategory {

    @SerializedName("id")
    @Expose
    val id: Int = 0

    @SerializedName("category_id")
    @Expose
    val categoryId: Int = 0

    @SerializedName("title")
    @Expose
    val title: String? = null

    @SerializedName("play_icon")
    @Expose
    val playIcon: String? = null
        get() = if (field == null)  "https://static.radio.example/static/play-icon.png" else field

    @Expose
    val slug: String? = null

    @SerializedName("playlists")
    @Expose
    val playlists: List<VideoCategory> = ArrayList()

    @SerializedName("videos")
    @Expose
    private val mVideos: MutableList<Video> = ArrayList()

    @SerializedName("color")
    @Expose
    val color: String? = null

    /**
     * Stays true when the payload omits has_more.
     */
    @SerializedName("has_more")
    @Expose
    private val hasMore = true

    val videos: List<Video>
        get() = mVideos

    fun addVideo(video: Video) {
        mVideos.add(video)
    }

    fun hasMore(): Boolean = hasMore

}
