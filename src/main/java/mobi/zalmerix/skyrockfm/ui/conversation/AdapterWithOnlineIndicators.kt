/*
 * Implemented by list adapters that ConversationsViewModel.fetchOnlineStatus calls back on the
 * main thread.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

/**
 * A list adapter whose rows show an online indicator; the row at adapterPosition is rebound once
 * its status has been fetched.
 */
interface AdapterWithOnlineIndicators {
    fun updateOnlineStatus(adapterPosition: Int)
}
