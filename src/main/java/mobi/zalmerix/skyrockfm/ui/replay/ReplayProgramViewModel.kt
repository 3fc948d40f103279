/*
 * Pages one replay program's episodes from the remote API, merges them with local database state
 * and exposes the result through LiveData. getProgram stores the ids and resets paging only when
 * nothing is loaded yet; load then fetches the group title and the next page on the IO dispatcher,
 * appending to the existing episode list. The subscription methods call the API, update the local
 * subscription table, repost the program and broadcast a SubscriptionEvent on EventBus. Every
 * coroutine shares one exception handler that logs, clears loading and posts a failed status.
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
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.entity.ReplaySubscription

class ReplayProgramViewModel(application: Application) : ReplayViewModel(application) {
    /**
     * Catches any uncaught exception from these coroutines, including the `!!` checks. It clears
     * loading so load can run again and posts the same status as an unsuccessful response.
     */
    private val coroutineExceptionHanlder = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("ReplayViewModel", exception)
            loading = false
            apiRequestStatus.postValue(ApiRequestStatus(false, false))
        }
    }
    var groupId = 0
    var programId = 0

    val program = MutableLiveData<ReplayProgram>()
    val groupTitle = MutableLiveData<String>()
    val apiRequestStatus = MutableLiveData<ApiRequestStatus>()
    /**
     * Last page requested. It starts at 0, so the first load asks for page 1.
     */
    private var page = 0
    var loading = false
    var hasMore = false

    fun getProgram(groupId: Int, programId: Int): LiveData<ReplayProgram> {
        this.groupId = groupId
        this.programId = programId
        // Paging is reset only while no program is held, so a repeat call keeps the episodes and
        // page already loaded.
        if (program.value == null) {
            page = 0
            hasMore = true
        }
        return program
    }

    @Synchronized
    fun load() {
        // Skips the call while a request is in flight or when the last page has been reached.
        // @Synchronized makes this check and the set below atomic between callers.
        if (loading || !hasMore) return

        loading = true
        // setValue must run on the main thread, so load has to be called from there.
        apiRequestStatus.value = ApiRequestStatus(true, true)
        // After page 1 this requests page 2; the server's page number then replaces it on success.
        page += 1

        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // The group title is fetched again on every page load; a failed response just leaves
            // the title unchanged.
            val groupResponse = api2020.request().getReplayGroup(groupId, 1)
            if (groupResponse.isSuccessful) {
                val result = groupResponse.body()!!
                groupTitle.postValue(result.group!!.title)
            }

            val response = api2020.request().getReplayProgram(groupId, programId, page)
            if (response.isSuccessful) {
                val result = response.body()!!
                page = result.page
                val data = result.program!!

                val subscription = database.replayDao().getSubscription(groupId, data.id)
                data.subscribed = subscription != null

                mergeEpisodeWithLocalData(database, groupId, data.id, data.episodes)

                // The first page replaces the value. Later pages are appended in place to the held
                // list, and the same object is reposted.
                if (program.value == null) {
                    program.postValue(data)
                    // With a count of 25 and 10 episodes per page, hasMore stays true after 10 and
                    // 20 episodes and turns false at 25.
                    hasMore = data.episodes.size < result.count
                } else {
                    val old = program.value!!
                    old.episodes.addAll(data.episodes)
                    program.postValue(old)
                    hasMore = old.episodes.size < result.count
                }
                apiRequestStatus.postValue(ApiRequestStatus(true, false))

            } else {
                apiRequestStatus.postValue(ApiRequestStatus(false, false))
            }
            // A normal finish clears loading here; on an exception the handler resets the status
            // and clears loading.
            loading = false
        }
    }

    @Synchronized
    fun setDownloadedEpisodes() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // Refreshes the downloaded state of the episodes already held and reposts them so
            // observers redraw.
            if (program.value == null) return@launch
            val data = program.value!!
            mergeEpisodeWithLocalData(database, groupId, data.id, data.episodes)
            program.postValue(data)
        }
    }

    fun setSubscription() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            if (program.value == null) return@launch
            val data = program.value!!

            val subscription = database.replayDao().getSubscription(groupId, data.id)
            data.subscribed = subscription != null

            program.postValue(data)
        }
    }

    fun subscribe(replayEpisode: ReplayEpisode?) {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            // A program must already be loaded; otherwise `!!` throws and the handler posts the
            // failed status.
            val data = program.value!!

            api2020.request().subscribeReplayProgram(groupId, data.id, App.getAndroidId(getApplication<Application>()))
            insertSubscription(groupId, data.id)

            replayEpisode?.let { database.replayDao().insertEpisodes(it) }

            val subscription = database.replayDao().getSubscription(groupId, data.id)
            data.subscribed = subscription != null

            program.postValue(data)
            // The event below carries subscribed as true, whatever the database read returned.
            data.subscribed = true
            setPushSubscription(data.id, true)
            EventBus.getDefault().post(SubscriptionEvent(data))
        }
    }

    fun unsubscribe() {
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {
            val data = program.value!!

            api2020.request().unsubscribeReplayProgram(groupId, data.id, App.getAndroidId(getApplication<Application>()))

            setPushSubscription(data.id, false)

            // Only the group and program ids are filled in before this object is passed to the DAO
            // delete.
            val subscription = ReplaySubscription()
            subscription.groupId = groupId
            subscription.programId = data.id
            database.replayDao().deleteSubscriptions(subscription)

            val sub = database.replayDao().getSubscription(groupId, data.id)
            data.subscribed = sub != null

            program.postValue(data)
            data.subscribed = false
            EventBus.getDefault().post(SubscriptionEvent(data))
        }
    }
}
