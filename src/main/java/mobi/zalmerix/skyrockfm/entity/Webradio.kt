/*
 * Gson model of one web radio: logo, streams, colours, id, name, news and messaging settings, and
 * an advertisers API address. The on-air tag is derived from the metadata path, and the nested
 * classes model the news and messaging blocks.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Webradio {

    @SerializedName("logo")
    @Expose
    val logo: Logo? = null

    @SerializedName("streams")
    @Expose
    val streams: Streams? = null

    @SerializedName("colors")
    @Expose
    val colors: Colors? = null

    @SerializedName("metadata")
    @Expose
    val metadata: String? = null

    /**
     * Removes the fixed on-air path prefix from metadata and keeps the rest as the tag. It throws
     * NullPointerException when metadata is null, so it may be read only after metadata is
     * present.
     */
    val onAirTag: String
        get() = metadata!!.replace("/api/v3/player/onair/webradio/", "")


    @SerializedName("id")
    @Expose
    val id: String? = null

    @SerializedName("name")
    @Expose
    val name: String? = null

    @SerializedName("news")
    @Expose
    val newsMetas: WebradioNewsMetas? = null

    class WebradioNewsMetas {
        @SerializedName("type")
        @Expose
        @JvmField
        var type: String? = null

        @SerializedName("title")
        @Expose
        @JvmField
        var title: String? = null

        @SerializedName("button_label")
        @Expose
        @JvmField
        var buttonLabel: String? = null

        @Expose
        var webview: String? = null
    }

    /**
     * Messaging block: a title, a list of media strings and a prompt, each null when absent.
     */
    class WebradioMessaging {
        @SerializedName("title")
        @Expose
        var title: String? = null
        @SerializedName("medias")
        @Expose
        var medias: List<String>? = null
        @SerializedName("prompt")
        @Expose
        var prompt: String? = null

    }

    @SerializedName("advertisers")
    @Expose
    val sponsorsApiUrl: String? = null

    @SerializedName("messaging")
    @Expose
    val messaging: WebradioMessaging? = null
}
