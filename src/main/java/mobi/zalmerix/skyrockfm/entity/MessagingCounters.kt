/*
 * Gson response that adds the unread conversation count and the waiting contact request count to
 * the fields inherited from Api2020Response.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MessagingCounters : Api2020Response() {
    @Expose @SerializedName("unread_conversations_count") val unreadConversationsCount: Int = 0
    @Expose @SerializedName("waiting_contacts_count") val waitingConversationRequestsCount: Int = 0
}
