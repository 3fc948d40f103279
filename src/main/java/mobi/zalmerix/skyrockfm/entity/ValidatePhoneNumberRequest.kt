package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Body sent to start phone number validation, tied to the current device.
 */
class ValidatePhoneNumberRequest(

    /**
     * Code pays associé au numéro de téléphone
     */
    @Expose
    @SerializedName("country_code")
    var countryCode: String,

    /**
     * Numéro de téléphone de l'utilisateur
     */
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String,

    /**
     * Type du device
     */
    @Expose
    @SerializedName("device_type")
    var deviceType: String,

    /**
     * Identifiant du device du user
     */
    @Expose
    @SerializedName("device_id")
    var deviceId: String,

    /**
     * Play intégrity token
     */
    @Expose
    @SerializedName("token_playintegrity")
    var playIntegrityToken: String?
)
