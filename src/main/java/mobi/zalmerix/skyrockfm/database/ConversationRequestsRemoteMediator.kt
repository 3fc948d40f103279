/*
 * Keeps a local Room table of conversation requests filled from numbered pages fetched through
 * Api2020. Paging bookkeeping lives in SharedPreferences rather than the database: the next page
 * number, whether more pages exist, and when the last refresh happened. A refresh always loads
 * page 1 and replaces the table, and an append loads the stored next page. Neither adds rows
 * before the server reply succeeds.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.SharedPreferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import java.io.IOException

@ExperimentalPagingApi
class ConversationRequestsRemoteMediator(
    private val app: App,
    private val database: AppDatabase,
    private val api2020: Api2020,
    private val prefs: SharedPreferences,
    private val userId: Long
) : RemoteMediator<Int, ConversationRequest>() {

    companion object {
        const val LOG_TAG = "ConversationRequestsRoomMediator"
        /**
         * 300000 ms.
         */
        const val REFRESH_MIN_DELAY = 5 * 60 * 1000L // 5 min
    }

    override suspend fun initialize(): InitializeAction {
        val lastRefreshTs = prefs.getLong("conversations_requests_last_refresh_ts", 0)
        // Example: if the last refresh was 4 minutes ago, the stored timestamp is later than now
        // minus 5 minutes, so the cached rows are shown without a network call.
        return if (lastRefreshTs > System.currentTimeMillis() - REFRESH_MIN_DELAY) {
            App.log("ConversationsRoomMediator", "initialize: SKIP_INITIAL_REFRESH")
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            App.log("ConversationsRoomMediator", "initialize: LAUNCH_INITIAL_REFRESH")
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ConversationRequest>
    ): MediatorResult {

        val pageToLoad = when (loadType) {
            LoadType.REFRESH -> {
                App.log(LOG_TAG, "loadType: REFRESH")
                1
            }
            LoadType.PREPEND -> {
                App.log(LOG_TAG, "loadType: PREPEND")
                // Refresh always starts at page 1, so there is never anything earlier to load.
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                App.log(LOG_TAG, "loadType: APPEND")
                // Defaults to true so an append before any stored response still reaches the
                // server.
                val hasMore = prefs.getBoolean("conversation_requests_has_more", true)
                if (!hasMore) {
                    return MediatorResult.Success(true)
                }
                // Set after each successful load that reported more pages. For example, a refresh
                // of page 1 with more pages stores 2.
                prefs.getInt("conversation_requests_paging_next_key", 0)
            }
        }
        App.log(LOG_TAG, "lastId: $pageToLoad")

        val pageSize = if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize

        val call = try {
            api2020.request().getConversationRequests(userId, pageToLoad, pageSize)
        } catch (e: IOException) {
            // Network failure leaves preferences and the table untouched.
            return MediatorResult.Error(e)
        }
        try {
            if (!call.isSuccessful) {
                val apiError = api2020.decodeApiError(call.errorBody())
                return MediatorResult.Error(Exception(api2020.getMessageFromApiError(app, call.code(), apiError)))
            }

            if (loadType == LoadType.REFRESH) {
                // Written only after a successful response, so a failed refresh does not delay the
                // next refresh at startup.
                prefs.edit().putLong("conversations_requests_last_refresh_ts", System.currentTimeMillis()).apply()
            }

            val body = call.body()!!
            val hasMore = body.hasMoreAndNotEmpty()

            prefs.edit().putBoolean("conversation_requests_has_more", hasMore).apply()
            // When no more pages exist, the old key stays stored, but appends stop at the has-more
            // check above.
            if (hasMore) {
                prefs.edit().putInt("conversation_requests_paging_next_key", pageToLoad + 1).apply()
            }

            // Deleting and inserting in one transaction keeps observers from seeing an empty table
            // between the two steps.
            database.withTransaction {
                val accountDao = database.accountDao()
                if (loadType == LoadType.REFRESH) {
                    accountDao.deleteConversationRequests()
                }
                accountDao.insertConversationRequests(body.list)
                // Unread requests or ones without a known username need their conversation refreshed
                body.list.forEach {
                    if (it.unread > 0 || it.username.isEmpty()) {
                        accountDao.setConversationToRefresh(it.userId)
                    }
                }
            }
            return MediatorResult.Success(!hasMore)
        } catch (e: Exception) {
            App.log(LOG_TAG, e)
            return MediatorResult.Error(e)
        }
    }
}
