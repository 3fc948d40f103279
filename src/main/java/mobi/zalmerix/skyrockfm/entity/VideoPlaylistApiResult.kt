/*
 * Gson wrapper that reads a playlist, modelled as a VideoCategory, null when absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoPlaylistApiResult {

    @SerializedName("playlist")
    @Expose
    val playlist: VideoCategory? = null

}
