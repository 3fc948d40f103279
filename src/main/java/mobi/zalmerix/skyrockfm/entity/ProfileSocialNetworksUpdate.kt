package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Use in requests to update profile's social networks
 */
class ProfileSocialNetworksUpdate {
    /**
     * The keys are integer ids. Gson writes map keys as JSON strings.
     */
    @Expose
    @SerializedName("social_networks")
    var socialNetworks = HashMap<Int, String>()
}
