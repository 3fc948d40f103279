/*
 * Gson model of a punchline with an optional artist; the defaults apply to any field missing from
 * the JSON.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Punchline {
    @Expose
    var artist: Artist? = null

    @Expose
    var id: Int = 0

    @Expose
    @SerializedName("title_id")
    var titleId: Int = 0

    @Expose
    var description: String = ""
}
