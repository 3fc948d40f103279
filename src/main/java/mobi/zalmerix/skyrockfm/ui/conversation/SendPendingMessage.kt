/*
 * Replaces a stored pending message with its sent version, then refreshes the conversation's
 * last-message preview from the sent message.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import mobi.zalmerix.skyrockfm.entity.Message

import kotlin.jvm.internal.Ref

internal suspend fun sendPendingMessage(viewModel: MessagesViewModel, pendingMessage: Message, messageSent: Ref.ObjectRef<Message>) {
    viewModel.database.accountDao().deleteMessage(pendingMessage.id)
    if (messageSent.element.videoThumb == null) {
        messageSent.element.videoThumb = ""
    }
    viewModel.database.accountDao().insertMessage(messageSent.element)

    // Requires profile and its userId to be non-null. Otherwise the !! throws after the message
    // rows have already been replaced.
    viewModel.appDatabase.accountDao().updateConversationLastMessage(
        viewModel.profile.value!!.userId!!, messageSent.element.content, messageSent.element.typeAsString, messageSent.element.createdAt
    )
}
