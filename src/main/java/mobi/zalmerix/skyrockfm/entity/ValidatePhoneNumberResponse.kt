/*
 * Missing keys keep the defaults, false and 0; delay counts seconds.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the calls that send an SMS code: whether the sending limit is reached and the delay
 * in seconds before another code may be asked for.
 */
class ValidatePhoneNumberResponse : Api2020Response() {
    @Expose
    @SerializedName("limit_reached")
    var limitReached: Boolean = false

    @Expose
    var delay: Int = 0
}
