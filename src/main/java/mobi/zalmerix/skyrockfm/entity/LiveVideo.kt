/*
 * Gson model of a live video stream: title, provider, an external stream id and web URL, and
 * whether it is on air.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LiveVideo {
    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("provider")
    var provider: String? = null

    @Expose
    @SerializedName("external_stream_id")
    var externalStreamId: String? = null

    @Expose
    @SerializedName("external_stream_web_url")
    var externalStreamWebUrl: String? = null

    /**
     * Stays false when the key is absent.
     */
    @Expose
    @SerializedName("on_air")
    var isOnAir = false
}
