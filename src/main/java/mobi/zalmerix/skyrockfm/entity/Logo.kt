/*
 * Gson model of three logo strings read from JSON keys on, off and 600, the last exposed as
 * big600.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Logo {
    @Expose
    @SerializedName("on")
    val on: String? = null

    @Expose
    @SerializedName("off")
    val off: String? = null

    @Expose
    @SerializedName("600")
    val big600: String? = null
}
