/*
 * Extends ReplayApiResult with the single group read from the JSON "group" key.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReplayGroupApiResult : ReplayApiResult() {
    @SerializedName("group")
    @Expose
    var group: ReplayGroup? = null
        private set
}
