/*
 * Holds one playlist play event as a Gson request body: each constructor property is exposed and
 * mapped to a snake_case JSON key, and the companion groups named string values by prefix.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PlaylistEventRequest(
    @Expose @SerializedName("event_origin") var eventOrigin: String,
    @Expose @SerializedName("play_mode") var playMode: String,
    @Expose @SerializedName("play_completion") var playCompletion: Float,
    @Expose @SerializedName("title_id") var titleId: Int,
    @Expose @SerializedName("playlist_id") var playlistId: Int,
    @Expose @SerializedName("stream_account") var streamAccount: String?
) {
    /**
     * These are plain constants; the class never checks a property against them, so any string is
     * serialized exactly as given.
     */
    companion object {
        const val EVENT_START = "start"
        const val EVENT_STOP = "stop"

        const val ORIGIN_NEXT = "next"
        const val ORIGIN_PREVIOUS = "previous"
        const val ORIGIN_PLAY = "play"
        const val ORIGIN_PAUSE = "pause"
        const val ORIGIN_SEGUE = "segue"
        const val ORIGIN_END = "end"

        const val PLAY_MODE_RANDOM = "random"
        const val PLAY_MODE_NORMAL = "normal"

        const val STREAM_ACCOUNT_DEEZER = "deezer"
        const val STREAM_ACCOUNT_SPOTIFY = "spotify"
    }
}
