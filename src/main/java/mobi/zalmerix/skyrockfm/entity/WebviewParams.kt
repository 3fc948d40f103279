/*
 * Both stay null when their keys are absent; the colour is kept as the raw text from the JSON.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * One entry of the init config's "webviews" map: the page to open and its background colour.
 */
class WebviewParams {
    @Expose
    var url: String? = null

    @Expose
    @SerializedName("background_color")
    var backgroundColor: String? = null
}
