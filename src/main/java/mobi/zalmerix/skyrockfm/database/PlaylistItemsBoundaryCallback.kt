/*
 * Keeps the local playlist table in step with the user's default playlist on the server whenever a
 * paged list reaches one of its boundaries. Both boundary hooks call load, which fetches the whole
 * playlist in one request. It updates or inserts each title and records its selector id, then
 * deletes any local row missing from the response. hasMore and isRequestInProgress stop repeated
 * fetches, and the end-of-list hook reloads only when the stored timestamp is more than a day old.
 * Loading state and error messages are exposed as LiveData for observers.
 */
package mobi.zalmerix.skyrockfm.database

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId

class PlaylistItemsBoundaryCallback(
    private val app: App,
    private val database: AppDatabase,
    private val api2020: Api2020,
    private val prefs: SharedPreferences,
    private val viewModelScope: CoroutineScope,
    private val userId: Long
) : PagedList.BoundaryCallback<PlaylistItem>() {

    companion object {
        private const val LOG_TAG = "PlaylistItemsBoundaryCallback"
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day, which still fits in an Int.
         */
        const val RELOAD_PLAYLIST_FROM_MIN_DELAY_MS = 24 * 60 * 60 * 1000
    }

    /**
     * Set before the coroutine starts and cleared in finally, so a second load call made while one
     * is running is dropped rather than queued.
     */
    private var isRequestInProgress = false

    private val _networkErrors = MutableLiveData<String>()
    val networkErrors: LiveData<String>
        get() = _networkErrors

    /**
     * Becomes false after a successful fetch or either of the two recognised 400 error codes; from
     * then on load returns immediately for the life of this callback.
     */
    private var hasMore = true

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean>
        get() = _loading

    override fun onZeroItemsLoaded() {
        App.log(LOG_TAG, "onZeroItemsLoaded()")
        // The page argument is used only in the log text; the whole playlist arrives in a single
        // response.
        load(userId, 1)
    }

    override fun onItemAtEndLoaded(itemAtEnd: PlaylistItem) {
        App.log(LOG_TAG, "onItemAtEndLoaded ${itemAtEnd.id}")
        viewModelScope.launch(Dispatchers.IO) {
            // Defaults to 0 when nothing has been saved yet, so the first check always passes.
            val lastUpdateTs = prefs.getLong("last_playlist_reload_ts", 0)
            if (System.currentTimeMillis() - lastUpdateTs > RELOAD_PLAYLIST_FROM_MIN_DELAY_MS) {
                load(userId, 1)
            }
        }
    }

    fun load(userId: Long, page: Int) {
        if (!hasMore) return

        if (isRequestInProgress) return

        val msg = String.format("requesting page %d", page)
        App.log(LOG_TAG, msg)
        isRequestInProgress = true
        // Uses postValue because load can also be reached from the IO coroutine in
        // onItemAtEndLoaded.
        _loading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response =  api2020.request().getDefaultPlaylist(userId)
                if (response.isSuccessful) {
                    hasMore = false
                    val newIds = hashSetOf<Int>()
                    // The body is assumed non-null on success; a null body throws and ends up in
                    // the catch block as the generic error.
                    for (item in response.body()!!.titles) {
                        newIds.add(item.id)
                        item.playlistId = response.body()!!.id
                        // Tries an update first; 1 affected row means the item already existed,
                        // otherwise it is inserted, which gives an upsert.
                        val updated = database.accountDao().updatePlayListItem(item)
                        if (updated == 1){
                            App.log(LOG_TAG,"update ${item.artist} ${item.selectorId}")
                        }
                        else{
                            App.log(LOG_TAG,"insert ${item.artist} ${item.selectorId}")
                            database.accountDao().insertPlayListItem(item)
                        }
                        if (item.selectorId != null){
                            database.accountDao().insertPlaylistTitleSelectorId(PlaylistTitleSelectorId(item.selectorId!!))
                        }
                    }
                    //handle deleted items
                    for (localDbItem in database.accountDao()
                        .getPlaylistItemsAsList()) {
                        // A local row whose id is absent from the response is deleted along with
                        // its selector id, so an empty title list removes every row returned by
                        // getPlaylistItemsAsList.
                        if (!newIds.contains(localDbItem.id)){
                            App.log(LOG_TAG,"delete ${localDbItem.artist} ${localDbItem.selectorId}")
                            database.accountDao().deletePlayListItem(localDbItem)
                            //clean selector id
                            if (localDbItem.selectorId != null){
                                database.accountDao().deletePlaylistTitleSelectorId(localDbItem.selectorId!!)
                            }
                        }
                    }

                    // Always true at this point because hasMore was cleared above; it stores the
                    // reload time that onItemAtEndLoaded checks.
                    if (!hasMore) {
                        prefs.edit()
                            .putLong(
                                "last_playlist_reload_ts",
                                System.currentTimeMillis()
                            )
                            .apply()
                        App.log(LOG_TAG,"End of playlist reached")
                    }
                } else {
                    val error = api2020.decodeApiError(response.errorBody())
                    // HTTP 400 with error code 1019 or 1021 stops further loads without showing
                    // anything; every other failure posts a readable message.
                    if (error != null && error.code == 400 && error.errorCode == 1019) {
                        hasMore = false
                    } else if (error != null && error.code == 400 && error.errorCode == 1021) {
                        hasMore = false
                    } else {
                        _networkErrors.postValue(
                            api2020.getMessageFromApiError(
                                app,
                                response.code(),
                                error
                            )
                        )
                    }
                }
            } catch (e : Exception){
                // Any exception produces the generic message; if it is thrown before hasMore is
                // cleared, a later boundary call can try again.
                _networkErrors.postValue(app.getString(R.string.error_api_incorrect))
            } finally {
                // Runs on every outcome, so neither the in-progress guard nor the loading flag can
                // stay stuck at true.
                isRequestInProgress = false
                _loading.postValue(false)
            }
        }
    }
}
