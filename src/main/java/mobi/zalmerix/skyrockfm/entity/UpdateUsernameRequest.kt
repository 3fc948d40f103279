/*
 * Gson request body that sends the requested new username under the "new_username" key.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateUsernameRequest(

    /**
     * Nouveau username
     */
    @Expose
    @SerializedName("new_username")
    var newUsername: String
)
