/*
 * Fetches the replay group list once from Api2020 on the IO dispatcher. It publishes the list
 * through groups and saves each group through the replay DAO. Progress and outcome go out through
 * apiRequestStatus. The loading and loaded flags make load a one-shot call for this view model's
 * lifetime.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.api.ApiRequestStatus
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ReplayMainViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    val api2020: Api2020 by inject()
    val database: AppDatabase by inject()

    // Runs on the worker thread that failed, so the status is posted rather than set
    private val coroutineExceptionHanlder = CoroutineExceptionHandler { _, exception ->
        App.log("ReplayGroupsListViewModel", exception)
        apiRequestStatus.postValue(ApiRequestStatus(isSuccess = false, isLoading = false))
    }

    /**
     * loaded is set even after an unsuccessful response, so later load calls return early and
     * never retry.
     */
    private var loading = false
    private var loaded = false

    val apiRequestStatus = MutableLiveData<ApiRequestStatus>()

    val groups = MutableLiveData<List<ReplayGroup>>()

    fun load() {
        if (loading || loaded)
            return
        loading = true
        // This is set with value on the calling main thread before launching, so observers see
        // loading at once. Later updates come from the IO thread and must use postValue.
        apiRequestStatus.value = ApiRequestStatus(isSuccess = true, isLoading = true)
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val resp = api2020.request().getReplayGroups()
            if (!resp.isSuccessful) {
                apiRequestStatus.postValue(ApiRequestStatus(isSuccess = false, isLoading = false))
                loading = false
                loaded = true
                return@launch
            }

            // The list is posted before the database writes, so the UI does not wait on them.
            // Groups are inserted one call each, in response order.
            groups.postValue(resp.body()!!.groups)
            for (groupItem in resp.body()!!.groups!!) {
                database.replayDao().insertGroups(groupItem)
            }

            apiRequestStatus.postValue(ApiRequestStatus(isSuccess = true, isLoading = false))
            loading = false
            loaded = true
        }
    }
}
