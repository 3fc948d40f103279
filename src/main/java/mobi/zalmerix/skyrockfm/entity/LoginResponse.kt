/*
 * Api2020Response subclass carrying an access token from user_access_token and the User; both stay
 * null when absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginResponse : Api2020Response() {
    @Expose
    @SerializedName("user_access_token")
    var accessToken: String? = null

    @Expose
    var user: User? = null
}
