/*
 * Holds the state the chat tabs share and runs their server work on viewModelScope. The list tabs
 * get cached paging flows from loadConversations and loadRequests, register their adapter with
 * setAdapter, and ask isOnline for each row. Rows whose status is unknown are queued, and
 * fetchOnlineStatus loads them in one batch and then calls the adapter back for each. Edit mode
 * keeps a set of selected user ids, which onClickDeleteSelected sends to the server and removes
 * locally. Counters and refreshes go through userRepository and the shared preferences, and
 * one-shot events such as errors and activities to start use SingleLiveEvent.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.cachedIn
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.entity.Conversation
import mobi.zalmerix.skyrockfm.entity.ConversationRequest
import mobi.zalmerix.skyrockfm.entity.DeleteConversationsRequest
import mobi.zalmerix.skyrockfm.ui.SFMViewModel
import mobi.zalmerix.skyrockfm.ui.profile.OnlineProfilesFragment
import mobi.zalmerix.skyrockfm.ui.profileedit.CompleteProfileTeasingActivity
import mobi.zalmerix.skyrockfm.util.SingleLiveEvent

/**
 * Shared by ConversationsMenuFragment and its two list tabs (conversations, contact requests):
 * tab and counters, edit mode with its selection, refreshes and the rows' online statuses.
 */
class ConversationsViewModel(app: App, val profileRepository: ProfileRepository) : SFMViewModel(app) {

    val loading = MutableLiveData(false)
    val itemsCount = MutableLiveData(0)
    val errorMessage = SingleLiveEvent<String>()
    val showFragment = SingleLiveEvent<Fragment?>()
    val startActivity = SingleLiveEvent<Intent>()
    val editMode = MutableLiveData(false)
    /**
     * User ids of the checked rows. Cleared on each edit mode toggle and after a successful
     * delete.
     */
    val selectedItems = hashSetOf<Long>()
    val selectedItemsUpdated = SingleLiveEvent<Boolean>()
    val reloadConversations = SingleLiveEvent<Boolean>()
    val reloadConversationRequests = SingleLiveEvent<Boolean>()

    // 0 chat, 1 conversations, 2 contact requests
    val selectedTab = MutableLiveData(1)
    val newMessagesCount = MutableLiveData(0)
    val newMessagesCountTxt = MutableLiveData("")
    val newRequestsCount = MutableLiveData(0)
    val newRequestsCountTxt = MutableLiveData("")

    /**
     * The adapter of the tab now shown, used for select all and for redrawing online indicators.
     */
    private var adapter: PagingDataAdapter<*, *>? = null
    private var conversations: Flow<PagingData<Conversation>>? = null
    private var requests: Flow<PagingData<ConversationRequest>>? = null
    // user id -> adapter position of the rows whose online status is unknown
    private val onlineToLoad = HashMap<Long, Int>()

    /**
     * Used for the API coroutines. Any exception thrown there is logged, clears loading and shows
     * the generic API error.
     */
    private val coroutineExceptionHandler = object : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            App.log("ConversationsViewModel", exception)
            loading.postValue(false)
            errorMessage.postValue(app.getString(R.string.error_api_incorrect))
        }
    }

    fun setTab(tab: Int) {
        // Leaving a tab while in edit mode ends edit mode and clears the selection first.
        if (selectedTab.value == tab) return
        if (editMode.value!!) toggleEditMode()
        selectedTab.value = tab
    }

    /** Reads the counters UserRepository.updateMessagingCounters stores. */
    fun updateCounters() {
        val messages = prefs.getInt("unread_conversations_count", 0)
        val requests = prefs.getInt("pending_conversation_requests_count", 0)
        // postValue rather than setValue, so callers may be on any thread.
        newMessagesCount.postValue(messages)
        // Counts above 99 are shown as 99+: 150 gives "99+", and 7 gives "7".
        newMessagesCountTxt.postValue(if (messages > 99) "99+" else messages.toString())
        newRequestsCount.postValue(requests)
        newRequestsCountTxt.postValue(if (requests > 99) "99+" else requests.toString())
    }

    fun loadConversations(): Flow<PagingData<Conversation>> {
        // The flow is built once per view model and cached in viewModelScope, so a recreated tab
        // reuses the loaded pages. App.sUser must be set on the first call.
        return conversations ?: profileRepository.loadConversations(App.sUser!!.id)
            .cachedIn(viewModelScope).also { conversations = it }
    }

    fun loadRequests(): Flow<PagingData<ConversationRequest>> {
        return requests ?: profileRepository.loadConversationRequests(App.sUser!!.id)
            .cachedIn(viewModelScope).also { requests = it }
    }

    /** May run on a timer thread. */
    fun refreshConversations() {
        userRepository.updateMessagingCounters(true)
        // Posted, since this may run off the main thread.
        reloadConversations.postValue(true)
    }

    /** The conversations are reloaded when a push or a sent message dropped their refresh time. */
    fun refreshConversationsIfNeeded() {
        // A missing timestamp forces a reload; otherwise only the stored counters are reread.
        if (!prefs.contains("conversations_last_refresh_ts")) refreshConversations()
        else updateCounters()
    }

    fun refreshConversationsRequests() {
        userRepository.updateMessagingCounters(true)
        reloadConversationRequests.postValue(true)
    }

    fun refreshConversationsRequestsIfNeeded() {
        if (!prefs.contains("conversations_requests_last_refresh_ts")) refreshConversationsRequests()
        else updateCounters()
    }

    fun setAdapter(adapter: PagingDataAdapter<*, *>?) {
        this.adapter = adapter
    }

    /** Online status of a row: null while unknown, the row is then queued for fetchOnlineStatus. */
    fun isOnline(userId: Long, position: Int): Boolean? {
        val online = userRepository.isOnline(userId)
        // If a user appears twice, the last requested position wins. The lock matches the
        // copy-and-clear in fetchOnlineStatus.
        if (online == null) synchronized(onlineToLoad) { onlineToLoad[userId] = position }
        return online
    }

    fun fetchOnlineStatus() {
        // Copies and empties the queue under the lock, so rows queued while the fetch runs wait
        // for the next call.
        val toLoad = synchronized(onlineToLoad) {
            HashMap(onlineToLoad).also { onlineToLoad.clear() }
        }
        // A drained queue with no signed-in user is dropped; those rows are queued again on their
        // next isOnline call.
        if (toLoad.isEmpty() || App.sUser == null) return
        viewModelScope.launch(Dispatchers.IO) {
            try {
                userRepository.fetchOnlineStatus(toLoad)
            } catch (e: Exception) {
                App.log("ConversationsViewModel", e)
                // On failure no row is redrawn, and the drained entries are queued again only when
                // isOnline is next called for them.
                return@launch
            }
            withContext(Dispatchers.Main) {
                val a = adapter as? AdapterWithOnlineIndicators ?: return@withContext
                for ((userId, position) in toLoad) {
                    // Skips statuses that are still unknown after the fetch, and positions past
                    // the end of a list that shrank meanwhile, such as position 12 when only 10
                    // items remain.
                    if (userRepository.isOnline(userId) != null && position < (adapter?.itemCount ?: 0)) {
                        a.updateOnlineStatus(position)
                    }
                }
            }
        }
    }

    fun toggleEditMode() {
        // Both directions clear the selection, so edit mode always starts with nothing selected.
        editMode.value = !editMode.value!!
        selectedItems.clear()
        selectedItemsUpdated.value = true
    }

    fun addToSelectedItems(userId: Long) {
        selectedItems.add(userId)
        selectedItemsUpdated.value = true
    }

    fun removeToSelectedItems(userId: Long) {
        selectedItems.remove(userId)
        selectedItemsUpdated.value = true
    }

    fun toggleSelectAll(checked: Boolean) {
        selectedItems.clear()
        if (checked) {
            // Only pages already loaded are in the snapshot, so rows not yet fetched are not
            // selected.
            adapter?.snapshot()?.items?.forEach {
                when (it) {
                    is Conversation -> selectedItems.add(it.userId)
                    is ConversationRequest -> selectedItems.add(it.userId)
                }
            }
        }
    }

    fun onClickDeleteSelected() {
        // Ignored while a request runs, when signed out, or with nothing selected, so a double tap
        // sends only one delete.
        if (loading.value!! || App.sUser == null || selectedItems.isEmpty()) return
        loading.value = true
        // Copied before the coroutine starts, because selectedItems can change on the main thread
        // while the request runs.
        val ids = ArrayList(selectedItems)
        // Read now, so the local deletion targets the tab that was shown when the button was
        // pressed.
        val requestsTab = selectedTab.value == 2
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = api2020.request().deleteConversations(App.sUser!!.id, DeleteConversationsRequest(ids))
            if (response.isSuccessful) {
                val dao = database.accountDao()
                for (id in ids) {
                    // The tab only decides which list table loses the row; the messages are
                    // deleted for every id.
                    if (requestsTab) dao.deleteConversationRequest(id) else dao.deleteConversation(id)
                    dao.deleteMessages(id)
                }
                selectedItems.clear()
                selectedItemsUpdated.postValue(true)
                editMode.postValue(false)
                // Refreshing also updates the counters and posts the reload event for the current
                // list.
                if (requestsTab) refreshConversationsRequests() else refreshConversations()
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            // Runs after both branches. When an exception skips it, the handler clears loading
            // instead.
            loading.postValue(false)
        }
    }

    fun onClickOnlines() {
        showFragment.value = OnlineProfilesFragment()
    }

    fun onClickContactPreferences() {
        val user = App.sUser ?: return
        // A user without a profile is sent to complete one instead of opening the preferences.
        if (!user.hasProfile) {
            startActivity.value = CompleteProfileTeasingActivity.getIntent(app, true)
            return
        }
        loading.value = true
        viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            val response = api2020.request().getContactPreferences(user.id)
            // A success without preferences in the body is treated as an error and decoded like
            // one.
            if (response.isSuccessful && response.body()?.preferences != null) {
                startActivity.postValue(ContactPreferencesActivity.getIntent(app, response.body()!!.preferences!!))
            } else {
                val apiError = api2020.decodeApiError(response.errorBody())
                errorMessage.postValue(getMessageFromApiError(response.code(), apiError))
            }
            loading.postValue(false)
        }
    }
}
