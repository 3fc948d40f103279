/*
 * Extends ReplayApiResult with the groups list from the JSON "groups" key. The list stays null if
 * the key is absent.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReplayGroupListApiResult : ReplayApiResult() {
    @SerializedName("groups")
    @Expose
    var groups: List<ReplayGroup>? = null
        private set
}
