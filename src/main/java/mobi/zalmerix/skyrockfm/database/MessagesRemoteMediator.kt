/*
 * Fills the local Room database with one conversation's messages, fetched page by page from the
 * remote API, so that a Paging source reading that database can show them. initialize reads the
 * stored ConversationMetadata for the other user to decide whether to refresh on launch. load
 * picks a cursor, requests a page, and writes the messages and the updated metadata in one
 * transaction. The metadata row is the state shared between calls: its olderMessageId and hasMore
 * drive the next append, and its refresh flag drives the next initialize.
 */
package mobi.zalmerix.skyrockfm.database

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.ConversationMetadata
import mobi.zalmerix.skyrockfm.entity.Message
import java.io.IOException

/**
 * Keys are Int, and rows are Message entities stored under otherUserId.
 */
@ExperimentalPagingApi
class MessagesRemoteMediator (
    private val app: App,
    private val database: AppDatabase,
    private val api2020: Api2020,
    private val selfUserId: Long,
    private val otherUserId: Long
) : RemoteMediator<Int, Message>() {

    companion object {
        const val LOG_TAG = "MessagesRemoteMediator"
    }

    /**
     * Refresh on launch only when no metadata row exists or its refresh flag is 1; any other value
     * shows the cached rows without a network call.
     */
    override suspend fun initialize(): InitializeAction {
        val metadata = database.accountDao().getConversationMetadata(otherUserId)
        return if (metadata == null || metadata.refresh == 1)
            InitializeAction.LAUNCH_INITIAL_REFRESH
        else
            InitializeAction.SKIP_INITIAL_REFRESH
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Message>
    ): MediatorResult {
        // lastId is the cursor sent to the API; REFRESH always restarts from 1, whatever cursor is
        // stored.
        val lastId = when (loadType) {
            LoadType.REFRESH -> {
                App.log(LOG_TAG, "loadType: REFRESH")
                1L
            }
            // New messages arrive only through REFRESH, so prepend ends at once.
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                val metadata: ConversationMetadata? = database.accountDao().getConversationMetadata(otherUserId)
                // hasMore is stored as an int; a missing row or any value but 1 ends appending.
                if (metadata == null || metadata.hasMore != 1) {
                    App.log(LOG_TAG, "loadType: APPEND endOfPaginationReached")
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
                App.log(LOG_TAG, "loadType: APPEND hasMore")
                // Continue from the id of the last message of the previous page, saved below.
                metadata.olderMessageId
            }
        }

        App.log(LOG_TAG, "lastId: $lastId")

        // Only an IOException is turned into an Error here; a null body or database failure is
        // caught by the second try.
        val response = try {
            api2020.request().getMessages(
                selfUserId,
                otherUserId,
                lastId,
                when (loadType) {
                    LoadType.REFRESH -> state.config.initialLoadSize
                    else -> state.config.pageSize
                }
            )
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        }
        try {
            if (response.isSuccessful) {
                // The !! throws on a null body, which the catch at the end turns into an Error
                // result.
                val messagesResponse = response.body()!!
                // An empty page writes a cursor of 1 with hasMore 0; only the non-empty branch
                // passes refresh explicitly.
                val conversationMetadata = if (messagesResponse.list.isEmpty())
                    ConversationMetadata(
                        otherUserId,
                        1L, // default API pagination to most recent messages
                        0, // don't allow pagination
                        messagesResponse.isBlocked,
                        messagesResponse.isBlocker,
                        messagesResponse.getConversationState(),
                        messagesResponse.username.isEmpty()
                    )
                else
                    ConversationMetadata(
                        otherUserId,
                        messagesResponse.list[messagesResponse.list.size-1].id,
                        if (messagesResponse.hasMoreAndNotEmpty()) 1 else 0, // use Paging hasMore
                        messagesResponse.isBlocked,
                        messagesResponse.isBlocker,
                        messagesResponse.getConversationState(),
                        messagesResponse.username.isEmpty(),
                        // Important: set refresh to 0
                        0
                    )
                // Messages and metadata commit together, so a failed insert leaves neither the
                // rows nor a moved cursor behind.
                database.withTransaction {
                    messagesResponse.list.forEach { message ->
                        message.userId = otherUserId
                        // Null text fields are stored as empty strings.
                        if (message.videoThumb == null) {
                            message.videoThumb = ""
                        }
                        if (message.content == null) {
                            message.content = ""
                        }
                        // Sent messages go through insertMessage and received ones through
                        // insertOrIgnoreMessage.
                        if (message.isSent)
                            database.accountDao().insertMessage(message)
                        else
                            database.accountDao().insertOrIgnoreMessage(message)
                    }
                    val oldDatabaseData = database.accountDao().getConversationMetadata(otherUserId)
                    if (oldDatabaseData == null)
                        App.log(LOG_TAG, "current metadata is null")
                    else
                        App.log(LOG_TAG, "current oldermessageid=${oldDatabaseData.olderMessageId}")
                    // The row is replaced when none exists, the page is empty, or the page reaches
                    // older than the stored cursor (stored 500, page ending at 480 gives cursor
                    // 480). Otherwise, for example a refresh ending at 520, cursor 500 is kept so
                    // appending resumes past the older pages already loaded.
                    if (oldDatabaseData == null
                        || messagesResponse.list.size == 0
                        || messagesResponse.list[messagesResponse.list.size - 1].id < oldDatabaseData.olderMessageId
                    ) {
                        // replace old metadata / insert first metadata
                        database.accountDao()
                            .insertConversationMetadata(conversationMetadata)
                    } else {
                        // Update the old metadata
                        if (!messagesResponse.hasMoreAndNotEmpty())
                            // On this path hasMore is only ever lowered, never set back to 1.
                            oldDatabaseData.hasMore = 0
                        // mark as refresh set to 0
                        oldDatabaseData.refresh = 0
                        oldDatabaseData.isBlocked = messagesResponse.isBlocked
                        oldDatabaseData.isBlocker = messagesResponse.isBlocker
                        oldDatabaseData.state = messagesResponse.getConversationState()
                        oldDatabaseData.deletedProfile = messagesResponse.username.isEmpty()
                        database.accountDao()
                            .updateConversationMetadata(oldDatabaseData)
                    }
                }
                // Pagination ends when the response reports no more messages or the page is empty.
                return MediatorResult.Success(endOfPaginationReached = !messagesResponse.hasMoreAndNotEmpty())
            }
            else
                return MediatorResult.Error(
                    Exception(
                        api2020.getMessageFromApiError(
                            app,
                            response.code(),
                            api2020.decodeApiError(response.errorBody())
                        )
                    )
                )
        }
        catch (e: Exception) {
            // Any failure, including a parse or database error, is logged and reported as an Error
            // result.
            App.log(LOG_TAG, e)
            return MediatorResult.Error(e)
        }
    }
}
