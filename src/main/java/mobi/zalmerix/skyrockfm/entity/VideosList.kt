/*
 * Gson wrapper for a plain video list, empty when the payload omits it.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideosList {

    @SerializedName("videos")
    @Expose
    val videos: List<Video> = ArrayList()

}
