/*
 * Gson model of the video home payload: featured videos and categories, both defaulting to empty
 * lists.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoCategories {

    @SerializedName("featured_videos")
    @Expose
    val featuredVideos: List<Video> = ArrayList()

    @SerializedName("categories")
    @Expose
    val categories: List<VideoCategory> = ArrayList()
}
