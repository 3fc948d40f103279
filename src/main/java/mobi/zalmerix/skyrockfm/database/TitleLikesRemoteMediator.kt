/*
 * Loads the profiles that liked a title from the API page by page and stores them in the Room
 * table that Paging reads, keeping the paging cursor in SharedPreferences. Paging calls initialize
 * once, then calls load for a refresh and for each further page. Each successful page saves the
 * hasMore flag and the next cursor, then inserts the likes, so the following APPEND continues
 * where the last page ended. The stored selector id tells whether the cached rows belong to this
 * title.
 */
package mobi.zalmerix.skyrockfm.database

import android.annotation.SuppressLint
import android.content.SharedPreferences

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import java.io.IOException

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.LikedTitleProfile

@ExperimentalPagingApi
class TitleLikesRemoteMediator(
    private val app: App,
    private val database: AppDatabase,
    private val api2020: Api2020,
    private val prefs: SharedPreferences,
    private val titleSelectorId: String,
) : RemoteMediator<Int, LikedTitleProfile>() {
    override suspend fun initialize(): InitializeAction {
        // Cached rows are reused only when the last completed refresh was for this same selector;
        // any other title triggers a refresh.
        return if (prefs.getString("last_title_likes_loaded_id", "") != titleSelectorId)
            InitializeAction.LAUNCH_INITIAL_REFRESH.also { App.log("TitleLikesRoomMediator", "initialize: LAUNCH_INITIAL_REFRESH") }
        else
            InitializeAction.SKIP_INITIAL_REFRESH.also { App.log("TitleLikesRoomMediator", "initialize: SKIP_INITIAL_REFRESH") }
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, LikedTitleProfile>
    ): MediatorResult {

        val lastId = when (loadType) {
            LoadType.REFRESH -> {
                App.log("TitleLikesRoomMediator", "loadType: REFRESH")
                database.accountDao().deleteLikedTitleProfiles()
                // A refresh clears the cached likes and restarts the cursor at 0, so the first
                // page is requested from the beginning.
                0L
            }
            // The list only grows at its end, so a prepend always reports that the end is reached.
            LoadType.PREPEND -> { App.log("TitleLikesRoomMediator", "loadType: PREPEND") ; return MediatorResult.Success(true) }
            LoadType.APPEND -> {
                App.log("TitleLikesRoomMediator", "loadType: APPEND")

                if (!prefs.getBoolean("last_title_likes_has_more", true))
                    return MediatorResult.Success(true)

                prefs.getLong("last_title_likes_profile_id", 0L)
            }
        }

        App.log("TitleLikesRoomMediator", "lastId: $lastId")

        val response = try { api2020.request().getTitleLikes(
            titleSelectorId,
            lastId,
            when (loadType) {
                LoadType.REFRESH -> state.config.initialLoadSize
                else -> state.config.pageSize
            },
        ) } catch (e: IOException) {
            return MediatorResult.Error(e)
        }

        if (!response.isSuccessful) {
            val error = api2020.decodeApiError(response.errorBody())
            return MediatorResult.Error(
                Exception(api2020.getMessageFromApiError(app, response.code(), error))
            )
        }

        val remoteKeys = response.body()!!
        val hasMore = remoteKeys.hasMoreAndNotEmpty()

        // commit writes synchronously, so the flag and the cursor are stored before the rows are
        // inserted and the next APPEND reads them.
        prefs.edit().putBoolean("last_title_likes_has_more", hasMore).commit()
        if (hasMore)
            prefs.edit().putLong("last_title_likes_profile_id", remoteKeys.lastId).commit()

        database.accountDao().insertLikedTitleProfiles(remoteKeys.likes)
        // Recorded only after a successful refresh, so a failed load refreshes again on the next start.
        if (loadType == LoadType.REFRESH)
            prefs.edit().putString("last_title_likes_loaded_id", titleSelectorId).commit()
        // For example, a page with more results saves its lastId and returns Success(false), so
        // Paging requests another APPEND, while the last page returns Success(true).
        return MediatorResult.Success(!hasMore)
    }
}
