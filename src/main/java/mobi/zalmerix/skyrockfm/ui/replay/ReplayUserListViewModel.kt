/*
 * Lists replay episodes from the local database, sorted by a selectable key, and saves episode
 * edits. Each sort value written to triType re-runs the switchMap, which switches episodes to the
 * matching DAO query.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeExtended

class ReplayUserListViewModel(application: Application) : ReplayViewModel(application) {

    companion object {
        const val TYPE_TRI_DATE = 1
        const val TYPE_TRI_TITLE = 2
        const val TYPE_TRI_DURATION = 3
    }

    private val coroutineExceptionHanlder =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            run {
                App.log("ReplayUserListViewModel", throwable)
            }
        }

    private val triType: MutableLiveData<Int> = MutableLiveData()

    init {
        // Sets the default date sort before any observer attaches. This works only because triType
        // is declared above this block.
        setTriEpisode(TYPE_TRI_DATE)
    }

    val episodes: LiveData<List<ReplayEpisodeExtended>> =
        triType.switchMap {
            // The !! holds because triType is only set from a non-null Int.
            when (it!!) {
                TYPE_TRI_DATE -> {
                    database.replayDao().getEpisodesOrderByDate()
                }
                TYPE_TRI_TITLE -> {
                    database.replayDao().getEpisodesOrderByTitle()
                }
                TYPE_TRI_DURATION -> {
                    database.replayDao().getEpisodesOrderByDuration()
                }
                else -> {
                    database.replayDao().getEpisodesOrderByDate()
                }
            }
        }

    fun setTriEpisode(typeTri: Int) {
        triType.value = typeTri
    }

    fun updateEpisode(episode: ReplayEpisode) {
        // Writes off the main thread. A thrown exception goes to the handler and is logged.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            database.replayDao().updateEpisodes(episode)
        }
    }
}
