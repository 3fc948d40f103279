/*
 * Gson request body naming the user to block by id, by username or both; each may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BlockRequest(
    @Expose @SerializedName("user_id_to_block") var userIdToBlock: Long?,
    @Expose @SerializedName("username_to_block") var userNameToBlock: String?,
)
