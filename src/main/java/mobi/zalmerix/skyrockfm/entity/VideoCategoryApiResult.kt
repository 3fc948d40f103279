/*
 * Gson wrapper that reads one category from the "categorie" key, null when absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoCategoryApiResult {

    @SerializedName("categorie")
    @Expose
    val category: VideoCategory? = null

}
