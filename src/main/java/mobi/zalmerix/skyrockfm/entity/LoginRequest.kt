/*
 * Gson login body with country code, phone number, username, password, device type and id, and a
 * Play Integrity token; the three identifier fields are nullable while password and device fields
 * are required.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginRequest(
        @field:Expose @field:SerializedName("country_code") var countryCode: String?,
        @field:Expose @field:SerializedName("phone_number") var phoneNumber: String?,
        @field:Expose @field:SerializedName("username") var pseudo: String?,
        @field:Expose @field:SerializedName("password") var password: String,
        @field:Expose @field:SerializedName("device_type") var deviceType: String,
        @field:Expose @field:SerializedName("device_id") var deviceId: String,
        @field:Expose @field:SerializedName("token_playintegrity") var playIntegrityToken: String?)
