/*
 * Either address stays null when its key is absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

/**
 * Stream addresses of a replay episode, embedded in its row as the columns mp3 and hls.
 */
class ReplayUrls {
    @Expose
    var mp3: String? = null

    @Expose
    var hls: String? = null
}
