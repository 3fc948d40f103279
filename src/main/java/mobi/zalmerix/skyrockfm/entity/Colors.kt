/*
 * Holds a Gson-mapped pair of color strings, base and shade, and either stays null when its key is
 * absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Colors {

    // COLORS

    @SerializedName("base")
    @Expose
    val base: String? = null

    @SerializedName("shade")
    @Expose
    val shade: String? = null

}
