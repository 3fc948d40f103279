/*
 * Gson request body holding a phone number with its country code, the device type and id, and a
 * Play Integrity token; SerializedName maps each property to its snake_case JSON key.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgottenPasswordRequest(
        @field:Expose @field:SerializedName("country_code") var countryCode: String,
        @field:Expose @field:SerializedName("phone_number") var phoneNumber: String,
        @field:Expose @field:SerializedName("device_type") var deviceType: String,
        @field:Expose @field:SerializedName("device_id") var deviceId: String,
        @field:Expose @field:SerializedName("token_playintegrity") var playIntegrityToken: String?)
