/*
 * Acts as the Paging remote mediator that keeps the local playlist table in step with the user's
 * default playlist on the server. initialize skips the first refresh when the stored reload
 * timestamp is under a day old. Only REFRESH does work: it merges server titles into Room in one
 * transaction, deletes local items the server no longer lists, and records the reload time.
 * PREPEND and APPEND end at once.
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
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import java.io.IOException

@ExperimentalPagingApi
class PlaylistRemoteMediator(
    private val app: App,
    val database: AppDatabase,
    private val api2020: Api2020,
    val prefs: SharedPreferences,
    private val userId: Long
): RemoteMediator<Int, PlaylistItem>() {

    val accountDao = database.accountDao()

    override suspend fun initialize(): InitializeAction {
        // A missing key reads as 0, so the first run always refreshes.
        val lastTimeReload = prefs.getLong("last_playlist_reload_ts", 0)

        // Example: a reload 3 hours ago gives 10,800,000 ms, below 86,400,000, so the initial
        // refresh is skipped.
        return if (System.currentTimeMillis() - lastTimeReload < RELOAD_PLAYLIST_FROM_MIN_DELAY_MS)
                InitializeAction.SKIP_INITIAL_REFRESH
            else
                InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, PlaylistItem>): MediatorResult {
        when (loadType) {
            LoadType.REFRESH -> {
                // Network failures become a MediatorResult.Error instead of throwing; other
                // exceptions propagate.
                val response = try {
                    api2020.request().getDefaultPlaylist(userId)
                } catch (e: IOException) {
                    return MediatorResult.Error(e)
                }
                if (!response.isSuccessful) {
                    val error = api2020.decodeApiError(response.errorBody())
                    // these API errors end the load successfully
                    if (error?.code == 400 && (error.errorCode == 1019 || error.errorCode == 1021))
                        return MediatorResult.Success(true)

                   // Any other failure becomes an Error whose message is built from the HTTP code
                   // and the decoded error.
                   return MediatorResult.Error(Exception(api2020.getMessageFromApiError(app, response.code() ,error)))
                }
                // Collects every server title id so the second pass can find local rows missing
                // from the response.
                val serverTitleIds = HashSet<Int>()

                // One transaction makes the merge and the pruning appear as a single change to
                // observers of the table.
                database.withTransaction {
                    for(item in response.body()!!.titles) {
                        serverTitleIds.add(item.id)
                        item.playlistId = response.body()!!.id
                        //insert or update
                        val updated = database.accountDao().updatePlayListItem(item)
                        // An update count of 1 means the row already existed; any other count
                        // takes the insert path.
                        if (updated == 1)
                            App.log(LOG_TAG, "update ${item.artist} ${item.selectorId}")
                        else {
                            App.log(LOG_TAG, "insert ${item.artist} ${item.selectorId}")
                            // only insert items with complete data
                            if (!item.name.isNullOrEmpty() && !item.coverUrl.isNullOrEmpty() && !item.artist.isNullOrEmpty())
                                database.accountDao().insertPlayListItem(item)
                        }
                        // keep all selector_id seen in the server
                        item.selectorId?.let {
                            database.accountDao().insertPlaylistTitleSelectorId(PlaylistTitleSelectorId(it))
                        }
                    }

                    // Reads the table after the merge, so rows just inserted are also checked,
                    // though their ids are all in serverTitleIds.
                    val items = database.accountDao().getPlaylistItemsAsList()
                    for(item in items) {
                        if (item.id !in serverTitleIds) {
                            App.log(LOG_TAG, "delete ${item.artist} ${item.selectorId}")
                            database.accountDao().deletePlayListItem(item)
                            item.selectorId?.let {
                                database.accountDao().deletePlaylistTitleSelectorId(it)
                            }
                        }
                    }

                    // save the date of last reload
                    prefs.edit().putLong("last_playlist_reload_ts", System.currentTimeMillis()).apply()
                }

                // True marks the end of data, so Paging asks for no further remote pages.
                return MediatorResult.Success(true)
            }
            // Nothing loads before or after the refreshed data, so both directions report the end.
            LoadType.PREPEND -> {
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                return MediatorResult.Success(true)
            }
        }
    }

    companion object {
        private const val LOG_TAG = "PlaylistRoomMediator"

        const val RELOAD_PLAYLIST_FROM_MIN_DELAY_MS = 86400_000 // 1 day
    }
}
