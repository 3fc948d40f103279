package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * API response based on "return_code" and "error_msg".
 */
open class ApiResponse {
    /**
     * Defaults to 1 when the key is absent.
     */
    @SerializedName("return_code")
    @Expose
    val returnCode: Int = 1

    @SerializedName("error_msg")
    @Expose
    val errorMsg = ""
}
