/*
 * Holds one Gson-mapped page of blocked profiles; another page is worth requesting only when
 * has_more is set and this page still returned profiles.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Blocklist(
    // PROFILE LIST
    @SerializedName("has_more")
    @Expose
    var hasMore: Boolean = false,

    @Expose
    var profiles: List<BlockedUser>
) {

    fun hasMoreAndNotEmpty(): Boolean = hasMore && profiles.isNotEmpty()
}
