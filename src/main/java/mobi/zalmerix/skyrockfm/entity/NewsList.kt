/*
 * Gson model of a news page: its items, a has_more flag, and two optional video categories, either
 * of which may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NewsList(
    @Expose
    @SerializedName("has_more")
    var hasMore: Boolean,

    @Expose
    @SerializedName("news")
    var news: List<News>,

    @Expose
    @SerializedName("mrik_recap")
    var videosMrik: VideoCategory?,

    @Expose
    @SerializedName("featured_playlist")
    var videos: VideoCategory?
)
