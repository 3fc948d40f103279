/*
 * Gson shape of one conversation page: the messages, the paging flags, the other user's name, the
 * block flags and the contact status. The two methods reduce the paging flag and the status string
 * to what callers test.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessageList {
    companion object {
        const val CONTACT_STATUS_NONE = "none"
        const val CONTACT_STATUS_REQUEST_RECEIVED = "request_received"
        const val CONTACT_STATUS_REQUEST_SENT = "request_sent"
        const val CONTACT_STATUS_ACCEPTED = "request_accepted"
    }


    @Expose @SerializedName("is_blocked") val isBlocked: Boolean = false
    @Expose @SerializedName("is_blocker") val isBlocker: Boolean = false
    @Expose @SerializedName("last_id") val lastId: Long = 0
    @Expose @SerializedName("conversation") val list = ArrayList<Message>()
    @Expose @SerializedName("has_more") private val hasMore: Boolean = false
    @Expose @SerializedName("penfriend_username") val username: String = ""
    @Expose @SerializedName("contact_status") val contactStatus: String = ""


    /**
     * An empty page stops further loading even when the server reports has_more as true.
     */
    fun hasMoreAndNotEmpty(): Boolean = hasMore && list.isNotEmpty()


    /**
     * Unknown or empty statuses, as well as "none", all give 0.
     */
    fun getConversationState(): Int {
        return when (contactStatus) {
            CONTACT_STATUS_REQUEST_SENT -> 1
            CONTACT_STATUS_REQUEST_RECEIVED -> 2
            CONTACT_STATUS_ACCEPTED -> 3
            else -> 0
        }
    }
}
