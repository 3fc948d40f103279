/*
 * Holds one page of conversations read from JSON, and tells the caller whether more pages can be
 * fetched.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@StabilityInferred(parameters = 0)
class ConversationList {
    @Expose @SerializedName("has_more") private var hasMore = false

    @Expose
    val list = ArrayList<Conversation>()

    /**
     * If has_more is true but the list is empty, this returns false.
     */
    fun hasMoreAndNotEmpty(): Boolean {
        return hasMore && list.isNotEmpty()
    }
}
