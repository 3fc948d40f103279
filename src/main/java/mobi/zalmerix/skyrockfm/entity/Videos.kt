/*
 * Gson model like VideoCategories, except that featured videos stay null when missing while
 * categories default to empty.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Videos {

    @SerializedName("featured_videos")
    @Expose
    val featuredVideos: List<Video>? = null

    @SerializedName("categories")
    @Expose
    val categories: List<VideoCategory> = ArrayList()

}
