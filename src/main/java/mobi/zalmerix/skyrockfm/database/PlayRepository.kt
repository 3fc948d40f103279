/*
 * Connects the local database, two HTTP APIs, shared preferences and the Android DownloadManager
 * for the playlist and replay features. The playlist is paged from the database, while a remote
 * mediator fills that database from the server. Liking a track works as a toggle: the local
 * selector-id table decides whether to add or remove, the API call runs, and on success the local
 * tables are updated and an EventBus event is posted. Replay work runs on a private IO scope:
 * stats reports are queued and retried, subscriptions are restored once from the server and then
 * polled no more than once every ten minutes, and downloads are enqueued and stored. Download work
 * runs on the caller's scope instead.
 */
package mobi.zalmerix.skyrockfm.database

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.app.DownloadManager.Request
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import androidx.collection.LongSparseArray
import androidx.lifecycle.MutableLiveData
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.entity.AddToPlaylistRequest
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.entity.PlaylistTitleSelectorId
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PlayRepository(private val context: Context) : KoinComponent {
    /**
     * Koin injects these lazily, so each dependency is resolved the first time it is used.
     */
    internal val app: App by inject()
    internal val database: AppDatabase by inject()
    private val api: Api by inject()
    internal val api2020: Api2020 by inject()
    private val prefs: SharedPreferences by inject()

    /**
     * This reads `app` during construction, so Koin must already be able to supply App when the
     * repository is created.
     */
    internal val downloadManager: DownloadManager = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    internal val uiScope = MainScope()
    /**
     * The parent is a plain Job, so an uncaught exception in any child cancels the scope, and
     * later launches on it do not run.
     */
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    @OptIn(ExperimentalPagingApi::class)
    fun getPlaylist(userId: Long): Flow<PagingData<PlaylistItem>> {
        // The database is the single source of truth: the mediator writes remote pages for userId
        // into it, and the factory builds a new PagingSource each time the data is invalidated.
        // Pages hold 30 rows, and with placeholders off the list contains only loaded items.
        return Pager(
            config = PagingConfig(DATABASE_PAGE_SIZE, enablePlaceholders = false),
            remoteMediator = PlaylistRemoteMediator(app, database, api2020, prefs, userId),
            pagingSourceFactory = { database.accountDao().getPlaylistItems() },
        ).flow
    }

    /**
     * A null selectorId returns without ever calling the callback. Otherwise the callback runs on
     * an IO thread, with true when a local selector-id row exists.
     */
    fun isInPlaylist(selectorId: String?, callback: IsInPlaylistCallback) {
        selectorId ?: return
        ioScope.launch {
            val playlistTitleSelectorId =
                database.accountDao().isTrackLiked(selectorId)
            callback.onResult(selectorId, playlistTitleSelectorId != null)
        }
    }

    /**
     * Runs on the caller's thread and counts rows whose created_at is strictly greater than
     * titleAddedAt; for example, three newer rows give 3. SQLite compares the stored values, so
     * titleAddedAt must use the same format as the stored values.
     */
    fun getPlaylistTitleIndex(titleAddedAt: String): Int {
        val query =
            database.query("SELECT count(*) FROM playlist_item WHERE created_at > ?", arrayOf(titleAddedAt))
        val index = if (query.moveToFirst()) query.getInt(0) else -1
        query.close()
        return index
    }

    /**
     * Toggles the track, choosing add or remove from local state rather than from the server.
     */
    fun manageTrackInPlaylist(
        selectorId: String?,
        origin: String?,
        callback: ManageTrackInPlaylistCallback?,
    ) {
        selectorId ?: return
        ioScope.launch {
            try {
                val playlistTitleSelectorId: PlaylistTitleSelectorId? =
                    database.accountDao().isTrackLiked(selectorId)
                // When there is no local selector-id row, the track counts as not liked, so this
                // branch adds it.
                if (playlistTitleSelectorId == null) {
                    // Add
                    val response = api2020.request().addToPlaylist(
                        checkNotNull(
                            App.sUser
                        ).id, selectorId, AddToPlaylistRequest(checkNotNull(origin)))
                    if (!response.isSuccessful()) {
                        val error = api2020.decodeApiError(response.errorBody())
                        callback?.onError(api2020.getMessageFromApiError(
                            app,
                            response.code(),
                            error
                        ))
                    } else {
                        // Success is reported before the body is checked, so when the title data
                        // is incomplete the callback gets onSuccess followed by onError.
                        callback?.onSuccess(selectorId, true)
                        val playlistItem = response.body()
                        if (playlistItem != null) {
                            val track = playlistItem.title
                            // The track is stored only when name, cover URL and artist are all
                            // non-empty.
                            if (!(track.name.isNullOrEmpty() || track.coverUrl.isNullOrEmpty() || track.artist.isNullOrEmpty())) {
                                // The playlist id comes from the response wrapper and is copied
                                // onto the track before it is inserted.
                                track.playlistId = playlistItem.playlistId
                                database.accountDao().insertPlayListItem(track)
                                database.accountDao().insertPlaylistTitleSelectorId(
                                    PlaylistTitleSelectorId(
                                        selectorId
                                    )
                                )
                                // The event is posted only after both rows are written, so
                                // listeners that read the database see the new state.
                                EventBus.getDefault().post(PlaylistUpdatedEvent(selectorId, true))
                            }
                            if (track.name.isNullOrEmpty() || track.coverUrl.isNullOrEmpty() || track.artist.isNullOrEmpty())
                            {
                                FirebaseCrashlytics.getInstance().log("Playlist title has invalid data :" + selectorId)
                                if (callback != null) {
                                    val invalidDataMessage =
                                        app.getString(R.string.error_api_incorrect)
                                    callback.onError(invalidDataMessage)
                                }
                            }
                        }
                    }
                } else {
                    // Remove
                    val response = api2020.request().removeFromPlaylist(
                        checkNotNull(
                            App.sUser
                        ).id, selectorId)
                    if (!response.isSuccessful()) {
                        val error = api2020.decodeApiError(response.errorBody())
                        callback?.onError(api2020.getMessageFromApiError(
                            app,
                            response.code(),
                            error
                        ))
                    } else {
                        // Both local rows are deleted, so a later toggle on this selectorId takes
                        // the add path again.
                        callback?.onSuccess(selectorId, false)
                        database.accountDao().deletePlaylistTitleSelectorId(selectorId)
                        database.accountDao().deleteFromPlaylistItems(selectorId)
                        EventBus.getDefault().post(PlaylistUpdatedEvent(selectorId, false))
                    }
                }
            } catch (ex: IOException) {
                // A network failure returns here, which skips clearing the cached profile.
                callback?.onError(app.getString(R.string.error_connection))
                return@launch
            }
            // Clear the cached profile
            App.sProfile = null
        }
    }

    /**
     * Posted from the IO thread and carries the new liked state for the selector id.
     */
    class PlaylistUpdatedEvent(val selectorId: String, val liked: Boolean)

    /**
     * Runs as fire-and-forget on the IO scope, and the caller gets no result.
     */
    fun sendReplayReportTask(reports: Array<ReplayStatsReport>) {
        ioScope.launch {
            replayReportTask(reports)
        }
    }

    /**
     * Each report is deleted before it is posted. Only an IOException inserts it again, so it
     * stays pending for the next call.
     */
    fun sendPendingsReplayReports() {
        ioScope.launch {
            val pendings = database.replayDao().getStatsReports()

            for (report in pendings) {
                database.replayDao().deleteStatsReport(report)
                try {
                    api2020.request().postReplayEpisodeReport(report.type, report.groupId, report.programId, report.episodeId, report)
                } catch (e: IOException) {
                    database.replayDao().insertStatsReport(report)
                    App.log(LOG_TAG, e)
                }
            }
        }
    }

    fun loadReplayData(uri: Uri, callback: LoadReplayDataCallback) {
        ioScope.launch {
            loadReplayDataTask(uri, callback)
        }
    }

    /**
     * Subscriptions are synced first, which in practice runs only once, and then each local
     * subscription is polled.
     */
    fun loadSubscribedReplays() {
        ioScope.launch {
            val subscriptions = database.replayDao().getSubscriptions()
            syncReplaysSubscriptions(subscriptions)

            for (subscription in subscriptions) {
                try {
                    // Skips the subscription when its last request was less than 600,000 ms ago.
                    // With a last request at T, it is skipped at T+5 min and requested again at
                    // T+12 min.
                    if (subscription.lastRequestTimestamp >= System.currentTimeMillis() - MIN_DELAY_BETWEEN_REQUEST_SUBSCRIBED_REPLAYS) {
                        continue
                    }

                    // The server receives the last request time in seconds; for example,
                    // 1,700,000,000,000 ms is sent as 1,700,000,000.
                    val response = api2020.request().getReplayProgramFromTs(
                        subscription.groupId,
                        subscription.programId,
                        TimeUnit.MILLISECONDS.toSeconds(subscription.lastRequestTimestamp))

                    if (response.isSuccessful()) {
                        // The timestamp is saved before any episode is inserted, so an exception
                        // while inserting still moves the window forward.
                        subscription.lastRequestTimestamp = System.currentTimeMillis()
                        database.replayDao().updateSubscriptions(subscription)

                        // groupId comes from the subscription, and programId comes from the
                        // returned program.
                        for (episode in checkNotNull(response.body()).program!!.episodes) {
                            episode.groupId = subscription.groupId
                            episode.programId = checkNotNull(response.body()).program!!.id
                            database.replayDao().insertEpisodes(episode)

                            // The alert flag is set only when at least one episode was returned.
                            prefs.edit().putBoolean("replay_new_episodes_alert", true).apply()
                        }

                        // The count is recomputed from all stored episodes, not only the ones just
                        // added.
                        prefs.edit()
                            .putInt("replay_episodes_count", database.replayDao().getEpisodes().size).apply()

                        EventBus.getDefault().post(SubscribedReplaysLoadedEvent())
                    }
                } catch (e: Exception) {
                    App.log(LOG_TAG, e)
                }
            }
        }
    }

    /**
     * Restores server-side subscriptions for this Android id that are missing locally. The done
     * flag is written even after an unsuccessful response, so only an exception leads to another
     * attempt on the next call.
     */
    private suspend fun syncReplaysSubscriptions(clientSubs: List<ReplaySubscription>) {
        if (prefs.getBoolean("replay_subscriptions_sync_done", false)) {
            return
        }

        try {
            val androidId = App.getAndroidId(app)
            val response = api2020.request().getReplaySubscriptions(androidId)

            if (response.isSuccessful()) {
                for (replayToSub in checkNotNull(checkNotNull(response.body()).subscriptions).list!!) {
                    var clientHasSub = false
                    for (clientSub in clientSubs) {
                        // Subscriptions match on the pair of groupId and programId.
                        if (clientSub.groupId == replayToSub.groupId && clientSub.programId == replayToSub.programId) {
                            clientHasSub = true
                        }
                    }
                    if (!clientHasSub) {
                        val sub = ReplaySubscription()
                        sub.groupId = replayToSub.groupId
                        sub.programId = replayToSub.programId
                        // Restored subscriptions start at the current time, so their first poll
                        // waits ten minutes and asks only for newer episodes.
                        sub.lastRequestTimestamp = System.currentTimeMillis()
                        database.replayDao().insertSubscriptions(sub)

                        App.log("LoadSubscribedReplaysTask",
                            String.format("ReplaySubscription restored %d %d", replayToSub.groupId, replayToSub.programId))
                    }
                }
            }

            prefs.edit().putBoolean("replay_subscriptions_sync_done", true).apply()
        } catch (e: Exception) {
            App.log(LOG_TAG, e)
        }
    }

    /**
     * empty() replaces this instance, so observers of the old LiveData must observe the new one to
     * keep getting updates.
     */
    var downloadStatuses: MutableLiveData<LongSparseArray<Int>> = MutableLiveData()

    /**
     * The steps run in this order: send a report, warm the cover cache, enqueue the download,
     * record its id, store the episode, then check the status.
     */
    fun downloadReplay(viewModelScope: CoroutineScope, coroutineExceptionHandler: CoroutineExceptionHandler, episode: ReplayEpisode) {
        sendReplayReportTask(arrayOf(ReplayStatsReport.newInstance(app,
            "downloaded", episode, null, 0F, null)))
        // fetch() loads the image into Picasso's cache without a target.
        Picasso.get().load(episode.cover100).fetch()
        Picasso.get().load(episode.cover600).fetch()

        // The file is saved to the app's external Music directory under the episode's local file
        // name. urls must be non-null.
        val downloadId = downloadManager.enqueue(
            Request(Uri.parse(checkNotNull(episode.urls).mp3))
                .setTitle(episode.title)
                .setDescription(episode.formattedDate)
                .setNotificationVisibility(Request.VISIBILITY_VISIBLE)
                .setDestinationInExternalFilesDir(
                    app,
                    Environment.DIRECTORY_MUSIC,
                    episode.localFileName))
        // The id is set before the insert, so the stored row is linked to its download.
        episode.downloadId = downloadId

        insertReplayEpisode(viewModelScope, coroutineExceptionHandler, episode)
        getDownloadStatus(viewModelScope, coroutineExceptionHandler, downloadId, true)
    }

    /**
     * Runs on the caller's scope, so it is cancelled together with that scope, and failures go to
     * the given handler.
     */
    fun insertReplayEpisode(viewModelScope: CoroutineScope, coroutineExceptionHandler: CoroutineExceptionHandler, episode: ReplayEpisode) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            database.replayDao().insertEpisodes(episode)
            prefs.edit().putInt("replay_episodes_count",
                database.replayDao().getEpisodes().size).apply()
        }
    }

    fun empty() {
        downloadStatuses = MutableLiveData()
    }

    class SubscribedReplaysLoadedEvent

    class DownloadInfoEvent {
        /**
         * The fields are exposed as plain Java fields for callers that use field access.
         */
        @JvmField
        var status: Int = 0
        @JvmField
        var failedReason = ""
    }

    @SuppressLint("Range")
    fun getDownloadStatus(viewModelScope: CoroutineScope, coroutineExceptionHandler: CoroutineExceptionHandler, downloadId: Long, sendInfoEvent: Boolean) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            downloadStatusTask(downloadId, sendInfoEvent)
        }
    }

    companion object {
        private const val LOG_TAG = "PlayRepository"

        /**
         * 10 × 60 × 1000 = 600,000 ms.
         */
        private const val MIN_DELAY_BETWEEN_REQUEST_SUBSCRIBED_REPLAYS =
            10 * 60 * 1000L // 10min
        private const val DATABASE_PAGE_SIZE = 30
    }
}
