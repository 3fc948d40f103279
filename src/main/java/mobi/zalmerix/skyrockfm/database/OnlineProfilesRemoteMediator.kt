/*
 * Fills the local database with online profiles page by page from the API, for the Paging library
 * to read. A refresh clears the stored profiles and starts at cursor 0. Each append resumes from a
 * cursor and a has-more flag kept in SharedPreferences, so those preferences carry paging state
 * between calls and across launches. Prepend always reports the end of the list.
 */
package mobi.zalmerix.skyrockfm.database

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.OnlineProfile
import java.io.IOException

@ExperimentalPagingApi
class OnlineProfilesRemoteMediator(
    private val app: App,
    private val database: AppDatabase,
    private val api2020: Api2020,
    private val prefs: SharedPreferences
) : RemoteMediator<Int, OnlineProfile>() {

    /**
     * A refresh runs only while the flag is missing or true. It is cleared at once, so later
     * initializations skip the refresh until the flag is set to true again.
     */
    override suspend fun initialize(): InitializeAction {
        return if (prefs.getBoolean("force_refresh_online_profiles", true)) {
            App.log("OnlineProfilesRemoteMediator", "initialize: LAUNCH_INITIAL_REFRESH")
            prefs.edit().putBoolean("force_refresh_online_profiles", false).apply()
            InitializeAction.LAUNCH_INITIAL_REFRESH
        } else {
            App.log("OnlineProfilesRemoteMediator", "initialize: SKIP_INITIAL_REFRESH")
            InitializeAction.SKIP_INITIAL_REFRESH
        }
    }

    @SuppressLint("ApplySharedPref")
    override suspend fun load(loadType: LoadType, state: PagingState<Int, OnlineProfile>): MediatorResult {
        val id = when (loadType) {
            LoadType.REFRESH -> {
                App.log("OnlineProfilesRemoteMediator", "loadType: REFRESH")
                val accountDao = database.accountDao()
                // Stored profiles are deleted before the request, so a refresh rebuilds the table
                // from cursor 0.
                accountDao.deleteOnlineProfiles()
                0L
            }
            LoadType.PREPEND -> {
                App.log("OnlineProfilesRemoteMediator", "loadType: PREPEND")
                return MediatorResult.Success(true)
            }
            LoadType.APPEND -> {
                App.log("OnlineProfilesRemoteMediator", "loadType: APPEND")
                // With no stored flag this defaults to true, and the cursor defaults to 0.
                if (prefs.getBoolean("online_profiles_has_more", true))
                    prefs.getLong("online_profiles_last_user_id", 0L)
                else
                    return MediatorResult.Success(true)
            }
        }

        App.log("OnlineProfilesRemoteMediator", "lastId: $id")

        val limit = when (loadType) {
            LoadType.REFRESH -> state.config.initialLoadSize
            else -> state.config.pageSize
        }

        val response = try {
            // The user id is sent only when someone is signed in; otherwise the unauthenticated
            // endpoint is used.
            if (App.sUser == null) {
                api2020.request().getOnlineProfilesNoAuth(id, limit)
            } else {
                api2020.request().getOnlineProfiles(App.sUser!!.id, id, limit)
            }
        } catch (e: IOException) {
            return MediatorResult.Error(e)
        }

        if (!response.isSuccessful) {
            return MediatorResult.Error(Exception(api2020.getMessageFromApiError(
                app,
                response.code(),
                api2020.decodeApiError(response.errorBody())
            )))
        }

        val hasMore = response.body()!!.hasMoreAndNotEmpty()
        // commit() writes synchronously, so the flag is stored before the next APPEND reads it.
        prefs.edit().putBoolean("online_profiles_has_more", hasMore).commit()

        val profiles = response.body()!!.online
        if (hasMore) {
            // The last profile's id is the cursor for the next APPEND page
            prefs.edit().putLong("online_profiles_last_user_id", profiles.last().id)
                .commit()
        }

        val accountDao = database.accountDao()
        accountDao.insertOnlineProfiles(profiles)

        // Returning true tells Paging that no further appends are needed.
        return MediatorResult.Success(!hasMore)
    }

}
