/*
 * Gson request body carrying the user ids to unblock under "user_ids_to_unblock".
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnblockRequest(

    @Expose
    @SerializedName("user_ids_to_unblock")
    var userIdToBlock: List<Long>
)
