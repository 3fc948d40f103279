/*
 * Gson model of one sponsor item: an image or a video, a target URL and tracking tags for display
 * and click.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebradioSponsor {

    @SerializedName("type")
    @Expose
    var type: String? = null

    @SerializedName("img")
    @Expose
    @JvmField
    var image: String? = null

    @SerializedName("video")
    @Expose
    @JvmField
    var video: String? = null

    @SerializedName("url")
    @Expose
    @JvmField
    var targetUrl: String? = null

    @SerializedName("tags")
    @Expose
    @JvmField
    var tags: WebradioAdvertiserStatTags? = null

    /**
     * True only when type is exactly "video", case-sensitive; a null type gives false.
     */
    val isVideo: Boolean
        get() = this.type != null && this.type == "video"

    class WebradioAdvertiserStatTags {

        @SerializedName("display")
        @Expose
        @JvmField
        var display: String? = null

        /**
         * The JSON key "link" maps to this click field.
         */
        @SerializedName("link")
        @Expose
        @JvmField
        var click: String? = null
    }
}
