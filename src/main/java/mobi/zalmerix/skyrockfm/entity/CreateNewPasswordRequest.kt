/*
 * Gson body that sets a new password. The phone number, country code, password and code are sent
 * under the JSON keys named on each field, and password and code use their property names.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
class CreateNewPasswordRequest(
    @Expose @SerializedName("country_code") var countryCode: String,
    @Expose @SerializedName("phone_number") var phoneNumber: String,
    @Expose var password: String,
    @Expose var code: String
)
