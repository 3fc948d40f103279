/*
 * Gson model pairing one news item with its list of related videos.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsDetail(
    @Expose
    var news: News,

    @Expose
    @SerializedName("related_videos")
    var videos: List<Video>
)
