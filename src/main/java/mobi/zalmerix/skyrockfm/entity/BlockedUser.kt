/*
 * Gson model for a blocked user; toDeleteChecked is local selection state and lacks @Expose.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlockedUser(
    @Expose var id: Long,
    @Expose @SerializedName("blocked_user_id") var userId: Long,
    @Expose @SerializedName("blocked_username") var username: String,
    @Expose var avatar: String?,
) {
    var toDeleteChecked: Boolean = false
}
