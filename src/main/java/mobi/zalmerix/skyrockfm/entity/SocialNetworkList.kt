/*
 * Response that wraps the list of social networks found under "social_networks".
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SocialNetworkList : Api2020Response() {

    @Expose
    @SerializedName("social_networks")
    var list: ArrayList<SocialNetwork> = ArrayList()
}
