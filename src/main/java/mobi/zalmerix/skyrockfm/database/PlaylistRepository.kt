/*
 * Exposes a user's playlist as paged data from the local database, and toggles whether a track is
 * in that playlist through the remote API. getPlaylist pairs a database paging factory with a
 * boundary callback that loads API data into the database, and returns the paged LiveData together
 * with the callback's error and loading LiveData. isInPlaylist and manageTrackInPlaylist each
 * start a new thread, look up the track's local liked state by selector id, and report back
 * through callbacks. manageTrackInPlaylist then calls the API, copies a successful change into the
 * database and posts a PlaylistUpdatedEvent, while API failures go through handleApiError.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.Context
import android.content.SharedPreferences

import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import de.greenrobot.event.EventBus

import java.io.IOException

import kotlinx.coroutines.CoroutineScope

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.AddToPlaylistRequest
import mobi.zalmerix.skyrockfm.entity.Api2020Response
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId

import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlaylistRepository(private val appContext: Context) : KoinComponent {

    private val app: App by inject()
    private val database: AppDatabase by inject()
    private val api2020: Api2020 by inject()
    private val userRepository: UserRepository by inject()
    private val prefs: SharedPreferences by inject()

    /**
     * Get playlist paged datas
     */
    fun getPlaylist(viewModelScope: CoroutineScope, userId: Long): PlaylistResult {

        // We instantiate the factory of PlayListItem
        val dbface = database.accountDao().getPlaylistItemsFactory()

        // We create the boundaryCallback that will be able to snitch new api data and feed the database
        val boundaryCallback = PlaylistItemsBoundaryCallback(app, database, api2020, prefs, viewModelScope, userId)

        // We retrieve it's liveData : networkErrors and loading
        val networkErrors = boundaryCallback.networkErrors
        val loading = boundaryCallback.loading

        // Then, we enable the liveData of data from the DataBase
        // When a liveData is subscribed from the initialization of the viewmodel
        // The boudaryCallback will be called and the the request will be fired
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(DATABASE_PAGE_SIZE)
                .setEnablePlaceholders(false)
                .build()
        // The LiveData pages database rows 30 at a time, and with placeholders disabled it holds
        // only rows already loaded; reaching the end of those rows triggers the boundary callback.
        val data = LivePagedListBuilder(dbface, pagedListConfig)
                .setBoundaryCallback(boundaryCallback)
                .build()

        return PlaylistResult(data, networkErrors, loading)
    }

    fun isInPlaylist(selectorId: String?, callback: IsInPlaylistCallback) {

        // A null selector id returns without calling the callback, so the caller gets no result at
        // all.
        if (selectorId == null)
            return

        object : Thread() {
            override fun run() {
                // A non-null row means the track is in the playlist; the callback runs on this
                // background thread, not the main thread.
                val title = database.accountDao().isTrackLiked(selectorId)
                callback.onResult(selectorId, title != null)
            }
        }.start()
    }

    fun manageTrackInPlaylist(selectorId: String?, origin: String?, callback: ManageTrackInPlaylistCallback?) {

        if (selectorId == null)
            return

        object : Thread() {
            override fun run() {

                try {
                    // The local state picks the direction: a track with no local row is added, one
                    // with a row is removed.
                    val isLiked = database.accountDao().isTrackLiked(selectorId) != null

                    if (!isLiked) {
                        // Add to playlist in api2020
                        val response = runBlocking { api2020.request().addToPlaylist(App.sUser!!.id, selectorId, AddToPlaylistRequest(origin!!)) }
                        // The callback is told about success before the database writes below, so
                        // a listener that reads the database right away may not see the new row
                        // yet.
                        if (response.isSuccessful) {
                            callback?.onSuccess(selectorId, true)
                            if (response.body() != null) {
                                val title = response.body()!!.title
                                // The playlist id from the response is copied onto the title so
                                // that the stored row carries it.
                                title!!.playlistId = response.body()!!.playlistId
                                database.accountDao().insertPlayListItem(title)
                                database.accountDao().insertPlaylistTitleSelectorId(PlaylistTitleSelectorId(selectorId))
                                // Listeners get the selector id with liked set to true after an
                                // add and false after a remove.
                                EventBus.getDefault().post(PlaylistUpdatedEvent(selectorId, true))

                            }
                        } else {
                            // Non-success responses are decoded from the error body, which may
                            // give null; handleApiError accepts null.
                            val errorResponse = api2020.decodeApiError(response.errorBody())
                            handleApiError(response.code(), errorResponse, callback)
                        }
                    } else {
                        // Remove to playlist in Api2020
                        val response = runBlocking { api2020.request().removeFromPlaylist(App.sUser!!.id, selectorId) }
                        if (response.isSuccessful) {
                            callback?.onSuccess(selectorId, false)
                            // Both local records for the selector id are deleted, the reverse of
                            // the two inserts on the add path.
                            database.accountDao().deletePlaylistTitleSelectorId(selectorId)
                            database.accountDao().deleteFromPlaylistItems(selectorId)
                            EventBus.getDefault().post(PlaylistUpdatedEvent(selectorId, false))
                        } else {
                            val errorResponse = api2020.decodeApiError(response.errorBody())
                            handleApiError(response.code(), errorResponse, callback)
                        }
                    }
                } catch (ex: IOException) {
                    // Only IOException is caught here, and it is reported with the generic
                    // connection error string.
                    callback?.onError(app.getString(R.string.error_connection))
                }
            }
        }.start()
    }

    /**
     * The callback always gets the message built from the HTTP code and the decoded error; for the
     * two listed error codes the local session is also logged out after the callback.
     */
    private fun handleApiError(responseCode: Int, errorResponse: Api2020Response?, callback: ManageTrackInPlaylistCallback?) {
        // These api error codes end the local session
        if (errorResponse != null && (errorResponse.errorCode == 1026 || errorResponse.errorCode == 1003)) {
            callback?.onError(api2020.getMessageFromApiError(app, responseCode, errorResponse))
            userRepository.localLogout()
        } else {
            callback?.onError(api2020.getMessageFromApiError(app, responseCode, errorResponse))
        }
    }

    class PlaylistUpdatedEvent(val selectorId: String, val liked: Boolean)

    companion object {
        /**
         * Number of database rows per page for the paged list.
         */
        private const val DATABASE_PAGE_SIZE = 30
    }
}
