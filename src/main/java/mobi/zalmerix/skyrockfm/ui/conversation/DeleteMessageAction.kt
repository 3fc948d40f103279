/*
 * Deletes one message on the server for the conversation with the shown profile, removes it from
 * the local database only if the server call succeeded, then clears loading.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.DeleteMessagesRequest
import mobi.zalmerix.skyrockfm.entity.Message

internal suspend fun MessagesViewModel.deleteMessageAction(message: Message) {

    val request = DeleteMessagesRequest(listOf(message.id))
    val deleteMessagesResponse = api2020.request().deleteMessages(
            App.sUser!!.id, profile.value!!.userId!!, request
    )
    if (deleteMessagesResponse.isSuccessful) {
        database.accountDao().deleteMessage(message.id)
    }
    // Reached after any returned response, successful or not, so loading also clears when the
    // server refused the delete.
    loading.postValue(false)
}
