/*
 * JSON body for reporting a profile; the block flag goes out as the integer block_reported_user,
 * and only metadata may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ReportProfileRequest(
    @Expose
    var reason: String,
    @Expose
    var comments: String,
    @Expose
    var origin: String,
    @Expose
    @SerializedName("block_reported_user")
    var block: Int,
    @Expose
    var metadata: String?
)
