/*
 * Request body carrying the portfolio order as one string under list_id.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PortfolioOrderRequest {
    @Expose
    @SerializedName("list_id")
    var list: String = ""
}
