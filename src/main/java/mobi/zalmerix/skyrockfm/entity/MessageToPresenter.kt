/*
 * Gson body carrying a contact's phone, email, name and message text. Only the phone number may be
 * null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageToPresenter {
    @Expose @SerializedName("phone_number") var phoneNumber: String? = null
    @Expose var email: String = ""
    @Expose var name: String = ""
    @Expose var message: String = ""
}
