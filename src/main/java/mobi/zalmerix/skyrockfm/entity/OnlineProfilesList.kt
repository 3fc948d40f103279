/*
 * Gson model of a page of online profiles with a paging flag and a last id.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class OnlineProfilesList {
    @Expose
    var online: ArrayList<OnlineProfile> = ArrayList()
    @SerializedName("has_more")
    @Expose
    private var hasMore: Boolean = false
    @SerializedName("last_id")
    @Expose
    var lastId: Long = 0

    /**
     * False for an empty page even when has_more is true.
     */
    fun hasMoreAndNotEmpty(): Boolean {
        return hasMore && !online.isEmpty()
    }
}
