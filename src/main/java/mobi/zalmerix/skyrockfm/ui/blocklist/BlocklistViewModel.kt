/*
 * Backs a blocklist screen. It exposes a paged, cached flow of blocked users, tracks an edit mode
 * with a set of selected user ids, and sends unblock requests for one user or for the selection.
 * Unblock calls run on the IO dispatcher with a shared exception handler, and the loading flag
 * stops a second request while one is running. After a successful unblock, it marks the affected
 * conversations for refresh, drops their cached profiles, sets a web view preference flag and
 * reloads the list. The view must assign the adapter for select-all and unblock-all to work.
 */
package mobi.zalmerix.skyrockfm.ui.blocklist

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import de.greenrobot.event.EventBus

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.BlockedUser
import mobi.zalmerix.skyrockfm.entity.UnblockRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.ui.profile.ProfileFragment
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

@StabilityInferred(parameters = 0)
class BlocklistViewModel(app: App, val profileRepository : ProfileRepository) : SFMViewModel(app) {

    var adapter: BlocklistAdapter? = null
    /**
     * Holds the last built flow so that non-forced calls to loadList return the same cached paging
     * stream instead of starting a new one.
     */
    var currentList: Flow<PagingData<BlockedUser>>? = null

    val loading = MutableLiveData<Boolean>(false)
    val errorMessage = SingleLiveEvent<String>()
    val goBack = SingleLiveEvent<Boolean>()
    /**
     * Mutated from main-thread callers; the IO coroutine in onClickUnblockSelected works on a copy
     * and clears the set on Main.
     */
    val selectedItems = hashSetOf<Long>()
    val selectedItemsUpdated = SingleLiveEvent<Boolean>()
    val editMode = MutableLiveData<Boolean>(false)
    val emptyList = MutableLiveData<Boolean>(false)

    // logs the failure, stops loading and shows a generic API error
    private val coroutineExceptionHanlder = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("Blocklist", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }


    /**
     * When not forced, returns the stored flow if there is one. Otherwise it invalidates the
     * current paging source when forced, then builds a new list cached in viewModelScope and
     * stores it. The !! throws if userRepository is null.
     */
    fun loadList(forceRefresh : Boolean) : Flow<PagingData<BlockedUser>> {
        // load from the cache or network
        if (forceRefresh) {
            userRepository?.invalidatingFactory?.invalidate()
        } else currentList?.let {
            // already loaded
            return it
        }

        val result = userRepository
            ?.getBlockList()
            ?.cachedIn(viewModelScope)

        currentList=result

        return result!!
    }

    fun showProfile(blockedUser: BlockedUser) {
        // show the profile
        EventBus.getDefault().post(MainActivity.SetFragmentEvent(ProfileFragment.newInstance(blockedUser.userId, "messaging"), true, R.anim.no_anim, R.anim.slide_down_to_bottom, true))
    }

    fun unblockUser(blockedUser: BlockedUser) {
        // The !! cannot fail because loading starts as false. The method returns early while a
        // request is in flight or when no user is signed in.
        if (loading.value!! || App.sUser == null) return

        loading.value = true

        // If the call throws, the exception handler is what resets loading, and loading would
        // otherwise stay true.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {

            val blockRequest = ArrayList<Long>()
            blockRequest.add(blockedUser.userId)

            val response = api2020.request().unblock(App.sUser!!.id, UnblockRequest(blockRequest))

            if (!response.isSuccessful) {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            } else {
                // force refresh current conversation
                database.accountDao().setConversationToRefresh(blockedUser.userId)
                profileRepository.profilesCache.remove(blockedUser.userId)

                // Reload
                loadList(true)

                // force reload webview
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()
            }

            // Runs after both the error and the success branch. It uses postValue because this
            // code is off the main thread.
            loading.postValue(false)
        }
    }

    fun toggleEditMode() {
        // Entering or leaving edit mode always starts from an empty selection.
        editMode.value = !editMode.value!!
        selectedItems.clear()
        selectedItemsUpdated.value=true
    }


    fun onClickBack() {
        goBack.value=true
    }

    fun toggleSelectAll(checked : Boolean) {
        if (checked && adapter!=null) {

            // Walks indices 0 through itemCount - 1. Rows for which the adapter returns null are
            // skipped, so only loaded users are selected.
            for (i in 0 .. (adapter!!.itemCount - 1)) {
                val blockedUser = adapter!!.getBlockedUserAt(i)
                if (blockedUser != null) selectedItems.add(blockedUser.userId)
            }
        } else {
            selectedItems.clear()
        }
    }

    fun onClickUnblockSelected() {
        if (loading.value!! || App.sUser == null || selectedItems.isEmpty()) return

        loading.value = true

        // The copy is taken on the calling thread, so later taps that change selectedItems do not
        // alter the request being sent.
        val selectedSnapshot = ArrayList<Long>(selectedItems)

        // Example: with 3 loaded rows, the last page reached and 3 ids selected, this sends
        // unblockAll. If more pages remain, it sends the 3 ids individually.
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHanlder) {

            val blockRequest = ArrayList<Long>()
            blockRequest.addAll(selectedSnapshot)
            val adapterObj = adapter
            // Unblock-all is used only when the last page is loaded and every loaded row is
            // selected, so no blocked user beyond the loaded pages is unblocked.
            val response = if (adapterObj!=null && adapterObj.loadStateFlow.first().append.endOfPaginationReached && selectedSnapshot.size==adapterObj.snapshot().items.size) {
                // unblock all
                api2020.request().unblockAll(App.sUser!!.id)
            } else {
                // unblock selected user
                api2020.request().unblock(App.sUser!!.id, UnblockRequest(blockRequest))
            }

            if (!response.isSuccessful) {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            } else {
                // force refresh current conversation
                for (userId in selectedSnapshot) {
                    database.accountDao().setConversationToRefresh(userId)
                    profileRepository.profilesCache.remove(userId)

                }

                // force reload webview
                prefs.edit().putBoolean("webview_chat_force_refresh", true).apply()

                // Cleared on Main to match the thread that adds and removes ids.
                withContext(Dispatchers.Main) { selectedItems.clear() }
                selectedItemsUpdated.postValue(true)
                editMode.postValue(false)

                // Reload
                loadList(true)
            }

            loading.postValue(false)
        }
    }


    /**
     * Adding an id already present leaves the set unchanged, but the update event still fires.
     */
    fun addToSelectedItems(userId: Long) {
        selectedItems.add(userId)
        selectedItemsUpdated.value=true
    }

    /**
     * Removing an absent id does nothing to the set, but the view is still told to refresh the
     * selection.
     */
    fun removeToSelectedItems(userId: Long) {
        selectedItems.remove(userId)
        selectedItemsUpdated.value=true
    }


}
