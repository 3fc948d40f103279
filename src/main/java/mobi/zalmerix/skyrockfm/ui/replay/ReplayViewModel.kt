/*
 * Base view model for replay screens that shares download tracking, subscription storage,
 * push-property updates, episode deletion and stats reporting. Download starts and status lookups
 * go to the injected PlayRepository, which runs them in viewModelScope with the shared exception
 * handler. Statuses come back through the repository's LiveData, keyed by download id. Subclasses
 * override subscribe and unsubscribe and can use the protected insertSubscription and
 * setPushSubscription helpers.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.Application
import android.content.SharedPreferences
import androidx.collection.LongSparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.wonderpush.sdk.WonderPush
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.ReplayStatsReport
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class ReplayViewModel(val app: Application) : AndroidViewModel(app), KoinComponent {
    val api2020: Api2020 by inject()
    private val prefs: SharedPreferences by inject()
    private val playRepository: PlayRepository by inject()

    protected val database: AppDatabase by inject()

    /**
     * Passed to every coroutine launched here or by the repository calls, so a failure is logged
     * through App.log and the coroutine ends instead of crashing the app.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("ReplayViewModel", exception)
    }

    /**
     * This is the repository's own LiveData instance, so updates posted here or by the repository
     * reach the same observers.
     */
    var downloadStatuses: MutableLiveData<LongSparseArray<Int>> = playRepository.downloadStatuses

    fun getDownloadStatus(downloadId: Long, sendInfoEvent: Boolean) {
        playRepository.getDownloadStatus(viewModelScope, coroutineExceptionHanlder, downloadId, sendInfoEvent)
    }

    fun startDownload(episode: ReplayEpisode) {
        playRepository.downloadReplay(viewModelScope, coroutineExceptionHanlder, episode)
    }

    protected suspend fun insertSubscription(groupId: Int, programId: Int) {
        val subscription = ReplaySubscription()
        subscription.groupId = groupId
        subscription.programId = programId
        // The subscription's lastRequestTimestamp is set to the moment of insertion.
        subscription.lastRequestTimestamp = System.currentTimeMillis()

        database.replayDao().insertSubscriptions(subscription)
    }

    protected fun setPushSubscription(programId: Int, subscribed: Boolean) {
        val properties = JSONObject()
        try {
            // Each program gets its own property key, with value 1 when subscribed and 0
            // otherwise, so programs can be targeted separately.
            properties.put("short_replay_program_$programId", if (subscribed) 1 else 0)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        WonderPush.putProperties(properties)
    }

    fun deleteEpisode(episode: ReplayEpisode) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Drops the episode's status entry and reposts the same array so observers refresh;
            // this is skipped if no statuses have been loaded yet.
            downloadStatuses.value?.let { statuses ->
                statuses.remove(episode.downloadId)
                downloadStatuses.postValue(statuses)
            }
            database.replayDao().deleteEpisodes(episode)
            // The stored count is re-read from the database after the delete, so it matches the
            // rows that remain.
            prefs.edit().putInt("replay_episodes_count", database.replayDao().getEpisodes().size).apply()

            val localFilePath = episode.getLocalFilePath(getApplication<Application>().applicationContext)
            try {
                // The file is removed after the database row; any exception is only printed and
                // does not undo the row deletion.
                File(localFilePath).delete()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    open fun subscribe(program: ReplayProgram) {}

    open fun unsubscribe(program: ReplayProgram) {}

    class SubscriptionEvent(var program: ReplayProgram)

    fun postStatsReport(report: ReplayStatsReport) {
        playRepository.sendReplayReportTask(arrayOf(report))
    }

    companion object {
        // Copies the locally stored download id and last position onto the given episodes
        @JvmStatic
        suspend fun mergeEpisodeWithLocalData(database: AppDatabase, groupId: Int, programId: Int, episodes: List<ReplayEpisode>) {
            for (episode in episodes) {
                episode.groupId = groupId
                episode.programId = programId

                // A stored row keeps its downloadId, and the merged episode is written back; with
                // no stored row, downloadId becomes 0.
                val localEpisode = database.replayDao().getEpisode(episode.id)
                if (localEpisode != null) {
                    episode.downloadId = localEpisode.downloadId
                    database.replayDao().updateEpisodes(episode)
                } else {
                    episode.downloadId = 0L
                }

                // The saved position is applied whether or not an episode row exists, so playback
                // can resume even for episodes that were never downloaded.
                val lastPositionEpisode = database.replayDao().getEpisodeLastPosition(episode.id)
                lastPositionEpisode?.let { episode.lastPosition = it.lastPosition }
            }
        }
    }
}
