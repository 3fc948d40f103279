/*
 * A page of punchlines plus a has_more flag.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PunchlineList : Api2020Response() {
    @Expose
    @SerializedName("has_more")
    private var hasMore: Boolean = false

    @Expose
    var punchlines = mutableListOf<Punchline>()

    /**
     * An empty page stops paging even when has_more is true.
     */
    fun hasMoreAndNotEmpty(): Boolean {
        return hasMore && punchlines.isNotEmpty()
    }
}
