/*
 * isEnabled stays false when the key is absent, and only Gson can set it, since its setter is
 * private.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "ext_ads" object of the init config: whether external ads may be shown.
 */
class ExternalAds {
    @Expose
    @SerializedName("enabled")
    var isEnabled: Boolean = false
        private set
}
