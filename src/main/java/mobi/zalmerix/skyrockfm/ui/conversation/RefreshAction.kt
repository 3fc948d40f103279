/*
 * Optionally flags the shown profile's conversation for refresh, then always asks for a message
 * reload.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

internal suspend fun MessagesViewModel.refreshAction(force: Boolean) {
    if (force) {
        database.accountDao().setConversationToRefresh(
                profile.value!!.userId!!
        )
    }
    reloadMessages.postValue(true)
}
