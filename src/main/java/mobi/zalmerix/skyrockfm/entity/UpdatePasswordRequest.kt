/*
 * Gson request body for a password change: the current password is sent under "password" and the
 * replacement under "new_password".
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePasswordRequest(

    /**
     * Password actuelle
     */
    @Expose
    @SerializedName("password")
    var password: String,

    /**
     * Nouvelle password
     */
    @Expose
    @SerializedName("new_password")
    var newPassword: String
)
