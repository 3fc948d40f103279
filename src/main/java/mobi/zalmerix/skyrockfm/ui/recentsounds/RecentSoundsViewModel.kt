/*
 * Fetches recent on-air entries on the IO dispatcher and appends each batch to recentsSounds. In
 * around mode it also picks the row to highlight. HTTP failures post a message decoded from the
 * error body to errorMessage, and thrown exceptions post a generic one through the exception
 * handler. isTablet720dp stays false until init is called.
 */
package mobi.zalmerix.skyrockfm.ui.recentsounds

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.api.Api
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

@StabilityInferred(parameters = 0)
class RecentSoundsViewModel(
        app: App,
        val api: Api
) : SFMViewModel(app) {

    val errorMessage = SingleLiveEvent<String>()
    val showDialog = SingleLiveEvent<DialogFragment>()

    val isTablet720dp = MutableLiveData<Boolean>(false)
    val recentsSounds = MutableLiveData<ArrayList<OnAirScheduleEntry>>()
    /**
     * -1 means no highlight; only around mode writes it, so a before-mode load leaves the previous
     * value.
     */
    var highlightedPosition: Int = -1

    fun init() {
        isTablet720dp.value = this.app.resources.getBoolean(R.bool.isTablet710dp)
    }

    /**
     * Any exception in loadRecentSounds, including a null body, ends up here as a generic error
     * message.
     */
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, t ->
        App.log("RecentSoundsViewModel", t)
        errorMessage.postValue(app.getString(R.string.error_api_incorrect))
    }

    fun loadRecentSounds(timestamp: Long, mode: String, webradio: Webradio?) {

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // With no webradio, an empty tag is sent.
            val onAirTag = webradio?.onAirTag ?: ""

            // The request takes timestamp divided by 1000, but the comparisons below use the
            // undivided timestamp against startTs and endTs; execute blocks, which the IO
            // dispatcher allows.
            val response = api.request().getRecentSounds(timestamp / 1000, mode, 10, onAirTag).execute()
            if (response.isSuccessful) {
                var newSounds = response.body()!!.sounds
                // In around mode, the row whose play window contains the timestamp is highlighted;
                // each date search looks for its own.
                if (mode == MODE_AROUND) {
                    // Reset first, so an earlier search's row never carries over.
                    highlightedPosition = -1
                    var pos = 0
                    for (e in newSounds) {
                        // Both ends are inclusive, and the first containing track wins.
                        if (e.track != null && timestamp >= e.track!!.startTs && timestamp <= e.track!!.endTs) {
                            highlightedPosition = pos
                            break
                        }
                        pos++
                    }
                    // With no containing track, the row whose start or end is nearest to the
                    // timestamp wins.
                    if (highlightedPosition == -1) {
                        // -1 is a sentinel, since every distance is non-negative.
                        var minTs: Long = -1
                        pos = 0
                        for (e in newSounds) {
                            // For timestamp 1000, rows (start 1200, end 1400) then (500, 800) give
                            // distances 200 and 400, then 500 and 200; only a strictly smaller
                            // distance replaces the best, so the tie keeps row 0.
                            if (e.track != null && (minTs == -1L || Math.abs(e.track!!.startTs - timestamp) < minTs)) {
                                minTs = Math.abs(e.track!!.startTs - timestamp)
                                highlightedPosition = pos
                            }
                            if (e.track != null && Math.abs(e.track!!.endTs - timestamp) < minTs) {
                                minTs = Math.abs(e.track!!.endTs - timestamp)
                                highlightedPosition = pos
                            }
                            pos++
                        }
                    }
                }

                // Later loads extend the list, and the same mutated instance is posted again.
                val recentsSounds = recentsSounds.value ?: ArrayList<OnAirScheduleEntry>()
                recentsSounds.addAll(newSounds)
                this@RecentSoundsViewModel.recentsSounds.postValue(recentsSounds)
            } else {
                // Non-2xx responses post a message built from the status code and the decoded
                // error body.
                errorMessage.postValue(getMessageFromApiError(response.code(), getApi2020().decodeApiError(response.errorBody())))
            }
        }
    }

    companion object {
        const val MODE_BEFORE = "before"
        const val MODE_AROUND = "around"
    }

}
