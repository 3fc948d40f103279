package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Version of top level API object in 2020.
 */
open class Api2020Response {
    /**
     * Every field keeps its default when the JSON omits it.
     */
    @Expose
    var code: Int = 0

    @Expose
    var message: String = ""

    @Expose
    @SerializedName("error_code")
    var errorCode: Int = 0
}
