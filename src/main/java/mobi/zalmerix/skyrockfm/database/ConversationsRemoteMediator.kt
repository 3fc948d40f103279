/*
 * Keeps a Room table of one user's conversations filled from the remote API as a Paging 3
 * RemoteMediator, with pages numbered from 1. Paging state lives in SharedPreferences: the last
 * refresh time, whether more pages exist, and the next page number. initialize uses the last
 * refresh time to decide whether opening the list triggers a refresh, and load fetches one page,
 * updates that state, then writes the rows in a single transaction.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.SharedPreferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.Conversation

@ExperimentalPagingApi
class ConversationsRemoteMediator(
    private val app: App,
    internal val database: AppDatabase,
    private val api2020: Api2020,
    private val prefs: SharedPreferences,
    private val userId: Long
) : RemoteMediator<Int, Conversation>() {

    companion object {
        const val LOG_TAG = "ConversationsRoomMediator"
        // At least 5 minutes between refresh requests
        val REFRESH_MIN_DELAY = 5 * 60 * 1000L // 5 minutes
    }

    /**
     * A refresh stored 3 minutes ago is later than now minus 5 minutes, so the initial refresh is
     * skipped; with no stored value the default 0 falls before that bound and a refresh is
     * launched.
     */
    override suspend fun initialize(): InitializeAction {
        val lastRefresh = prefs.getLong("conversations_last_refresh_ts", 0)
        return if (lastRefresh > System.currentTimeMillis() - REFRESH_MIN_DELAY) {
            App.log(LOG_TAG, "initialize: SKIP_INITIAL_REFRESH")
            InitializeAction.SKIP_INITIAL_REFRESH
        } else {
            App.log(LOG_TAG, "initialize: LAUNCH_INITIAL_REFRESH")
            InitializeAction.LAUNCH_INITIAL_REFRESH
        }
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Conversation>): MediatorResult {
        // Despite its name, this holds the page number sent to the API: 1 on refresh, or the
        // stored next key on append.
        val lastId = when (loadType) {
            LoadType.REFRESH -> {
                App.log(LOG_TAG, "loadType: REFRESH")
                1
            }
            LoadType.PREPEND -> {
                App.log(LOG_TAG, "loadType: PREPEND")
                return MediatorResult.Success(endOfPaginationReached = true)
            }
            LoadType.APPEND -> {
                App.log(LOG_TAG, "loadType: APPEND")
                // The flag defaults to true, so an append before any stored state still makes a
                // request, using page 0.
                if (prefs.getBoolean("conversations_has_more", true)) {
                    prefs.getInt("conversations_paging_next_key", 0)
                } else {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }
            }
        }

        App.log(LOG_TAG, "lastId: $lastId")
        try {
            val api = api2020.request()
            // Results per page: initialLoadSize on refresh, pageSize otherwise
            val pageSize =
                if (loadType == LoadType.REFRESH) state.config.initialLoadSize else state.config.pageSize

            val result = api.getConversations(
                userId,
                lastId,
                pageSize
            )
            if (!result.isSuccessful) {
                val error = api2020.decodeApiError(result.errorBody())
                return MediatorResult.Error(
                    Exception(api2020.getMessageFromApiError(app, result.code(), error))
                )
            }

            // The timestamp is written only after a successful response, so a failed refresh does
            // not delay the next one.
            if (loadType == LoadType.REFRESH) {
                prefs.edit()
                    .putLong("conversations_last_refresh_ts", System.currentTimeMillis())
                    .apply()
            }

            val body = result.body()!!
            val hasMore = body.hasMoreAndNotEmpty()

            prefs.edit()
                .putBoolean("conversations_has_more", hasMore)
                .apply()
            // The next key advances only while more pages exist; after a refresh of page 1 it
            // becomes 2, and an append of page 2 stores 3.
            if (hasMore) {
                prefs.edit()
                    .putInt("conversations_paging_next_key", lastId + 1)
                    .apply()
            }

            // Deleting and inserting in one transaction keeps readers from seeing an emptied table
            // between the two steps.
            database.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    // Clear cached conversations
                    database.accountDao().deleteConversations()
                }
                database.accountDao().insertConversations(body.list)
                // Set those who need a refresh
                body.list.forEach {
                    // Conversations with unread messages or an empty username are flagged for a
                    // later refresh.
                    if (it.unread > 0 || it.username.isEmpty()) {
                        database.accountDao().setConversationToRefresh(it.userId)
                    }
                }
            }

            return MediatorResult.Success(
                endOfPaginationReached = !hasMore
            )
        } catch (ex: Exception) {
            App.log(LOG_TAG, ex)
            return MediatorResult.Error(ex)
        }
    }
}
