/*
 * JSON request body with snake_case keys; device type and device id are required, while country
 * code and phone number may be null.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SecureRequestQuery(
    @Expose
    @SerializedName("country_code") var countryCode: String?,
    @Expose
    @SerializedName("phone_number") var phoneNumber: String?,
    @Expose
    @SerializedName("device_type") var deviceType: String,
    @Expose
    @SerializedName("device_id") var deviceId: String
)
