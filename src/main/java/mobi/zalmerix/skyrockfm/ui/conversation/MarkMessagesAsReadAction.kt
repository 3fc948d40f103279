/*
 * Marks the conversation with otherUserId as read by self, either as a conversation request or as
 * a normal conversation depending on state, then marks its received messages read.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

internal suspend fun MessagesViewModel.markMessagesAsReadAction(
        otherUserId: Long
) {
    when (state.value) {
        // State 2 marks a conversation request
        2 -> {
            database.accountDao().setConversationRequestAsReadBySelf(otherUserId)
        }
        else ->
            database.accountDao().setConversationAsReadBySelf(otherUserId)
    }
    database.accountDao().setMessagesReceivedAsRead(otherUserId)
}
