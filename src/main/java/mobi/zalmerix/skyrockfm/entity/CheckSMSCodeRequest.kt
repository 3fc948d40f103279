/*
 * Carries a phone number, its country code and the SMS validation code to check, serialized by
 * Gson under snake_case keys such as country_code.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CheckSMSCodeRequest(
    @SerializedName("country_code")
    @Expose
    var countryCode: String,

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String,

    @SerializedName("validation_code")
    @Expose
    var validationCode: String,
)
