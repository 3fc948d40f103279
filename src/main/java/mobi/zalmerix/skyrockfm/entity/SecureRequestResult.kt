/*
 * Holds the single nonce string returned by a secure request.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SecureRequestResult(
    @Expose
    @SerializedName("nonce") var nonce: String
)
