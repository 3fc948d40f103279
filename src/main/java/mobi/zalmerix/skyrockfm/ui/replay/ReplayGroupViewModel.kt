/*
 * Pages a replay group's programs from the remote API into a LiveData, marking each program's
 * subscription state and merging episode data from the local database. getGroup must be called
 * before load: it records the group id and, while no group is held, resets paging so that load can
 * fetch the first page. Later load calls append further pages until the loaded count reaches the
 * server's total. Every IO coroutine here shares one exception handler, and the subscription and
 * refresh methods change the held group in place and post it again.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.greenrobot.event.EventBus
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.api.ApiRequestStatus
import mobi.zalmerix.skyrockfm.entity.ReplayGroup
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription

class ReplayGroupViewModel(application: Application) : ReplayViewModel(application) {
    var groupId = 0
    private var loading = false
    private var page = 0
    private var hasMore = false
    private val coroutineExceptionHanlder: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                App.log("ReplayViewModel", exception)
                // Any exception in these coroutines reports a finished, failed request, and the
                // loading flag is cleared.
                apiRequestStatus.postValue(ApiRequestStatus(false, false))
                loading = false
            }
        }
    private var group = MutableLiveData<ReplayGroup>()
    var apiRequestStatus = MutableLiveData<ApiRequestStatus>()

    fun getGroup(replayGroupId: Int): LiveData<ReplayGroup> {
        groupId = replayGroupId

        // Paging is reset only while no group is held, so later calls keep the current page and
        // hasMore and already loaded pages are not fetched again.
        if (group.value == null) {
            page = 0
            hasMore = true
        }

        return group
    }

    @Synchronized fun load() {
        // hasMore starts false, so load does nothing until getGroup has run. It also returns at
        // once while a request is running or after the last page.
        if (loading || !hasMore) {
            return
        }

        loading = true
        // The three states posted here are (true, true) when a request starts, (true, false) on
        // success and (false, false) on failure.
        apiRequestStatus.value = ApiRequestStatus(loading, true)
        // The page is raised before the request, so the first request asks for page 1.
        page++

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val api = api2020.request()
            val response = api.getReplayGroup(groupId, page)

            // Check if the request failed
            if (!response.isSuccessful) {
                apiRequestStatus.postValue(ApiRequestStatus(false, false))
                loading = false
                return@launch
            }

            val result = response.body()!!
            // The page number returned by the server replaces the local counter, and the next load
            // counts on from it.
            page = result.page
            val resultGroup = result.group!!

            // Merge episode and subscribed data with local database
            for (program in resultGroup.programs) {
                program.subscribed =
                    database.replayDao().getSubscription(groupId, program.id) != null
                mergeEpisodeWithLocalData(database, groupId, program.id, program.episodes)
            }

            if (group.value == null) {
                group.postValue(resultGroup)
                // If the server reports a count of 45 and the first page brings 20 programs,
                // hasMore is true. After three pages of 20, 20 and 5 the list holds 45 and hasMore
                // turns false.
                hasMore = resultGroup.programs.size < result.count
            } else {
                val localGroup = group.value!!
                // Later pages are appended to the held list in place, and that same object is
                // posted again.
                localGroup.programs.addAll(resultGroup.programs)
                group.postValue(localGroup)
                hasMore = localGroup.programs.size < result.count
            }

            apiRequestStatus.postValue(ApiRequestStatus(true, false))
            loading = false
        }
    }

    @Synchronized fun setDownloadedEpisodes() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // When nothing has been loaded yet, the coroutine returns without posting.
            val group = this@ReplayGroupViewModel.group.value ?: return@launch

            for (program in group.programs) {
                mergeEpisodeWithLocalData(database, group.id, program.id, program.episodes)
            }

            this@ReplayGroupViewModel.group.postValue(group)
        }
    }

    fun setSubscriptions() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val group = this@ReplayGroupViewModel.group.value ?: return@launch

            for (program in group.programs) {
                program.subscribed =
                    database.replayDao().getSubscription(groupId, program.id) != null
            }

            this@ReplayGroupViewModel.group.postValue(group)
        }
    }

    fun hasMore(): Boolean {
        return hasMore
    }

    override fun subscribe(program: ReplayProgram) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val api = api2020.request()

            // The program is first subscribed remotely with the device's Android id and then
            // recorded locally. The flags recomputed below read the database, so they include the
            // new subscription.
            api.subscribeReplayProgram(groupId, program.id, App.getAndroidId(getApplication()))
            insertSubscription(groupId, program.id)

            // When no group is held, the coroutine ends here, and the push setting and event below
            // are skipped.
            val group = this@ReplayGroupViewModel.group.value ?: return@launch

            // The subscribed program's latest episode; skipped on an empty episode list.
            program.episodes.firstOrNull()?.let { database.replayDao().insertEpisodes(it) }

            for (group in group.programs) {
                group.subscribed =
                    database.replayDao().getSubscription(groupId, group.id) != null
            }

            this@ReplayGroupViewModel.group.postValue(group)

            program.subscribed = true
            setPushSubscription(program.id, program.subscribed)
            // The SubscriptionEvent lets other EventBus listeners see that the program's
            // subscribed flag has changed.
            EventBus.getDefault().post(SubscriptionEvent(program))
        }
    }

    override fun unsubscribe(program: ReplayProgram) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val api = api2020.request()

            api.unsubscribeReplayProgram(groupId, program.id, App.getAndroidId(getApplication()))
            // The push setting is turned off right after the remote call and before the local row
            // is removed.
            setPushSubscription(program.id, false)

            // The row to delete is identified by this model's group id and the program id.
            val subscription = ReplaySubscription().apply {
                groupId = this@ReplayGroupViewModel.groupId
                programId = program.id
            }
            database.replayDao().deleteSubscriptions(subscription)

            val group = this@ReplayGroupViewModel.group.value ?: return@launch

            for (group in group.programs) {
                group.subscribed =
                    database.replayDao().getSubscription(groupId, group.id) != null
            }

            this@ReplayGroupViewModel.group.postValue(group)

            program.subscribed = false
            EventBus.getDefault().post(SubscriptionEvent(program))
        }
    }
}
