/*
 * Holds one page of conversation requests read from JSON, plus the server's has_more paging flag.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ConversationRequestList {
    @Expose @SerializedName("has_more") private var hasMore = false

    @Expose
    val list = ArrayList<ConversationRequest>()

    /**
     * Returns true only when has_more is set and this page has at least one entry.
     */
    fun hasMoreAndNotEmpty(): Boolean {
        return hasMore && list.isNotEmpty()
    }
}
