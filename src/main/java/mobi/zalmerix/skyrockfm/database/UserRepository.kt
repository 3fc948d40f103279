/*
 * Keeps the signed-in user's state in step between the server API, a local database, shared
 * preferences and static fields on App. Most methods first check a local gate, such as foreground
 * state, a permission or the time since a stored timestamp. They then launch work on one shared IO
 * coroutine scope, where userLogged is checked again before any network call. Stored timestamps
 * throttle repeat calls, and changes are posted on EventBus. setLocalUser and localLogout set up
 * and tear down this state, and an in-memory map caches each user's online status until it
 * expires.
 */
package mobi.zalmerix.skyrockfm.database

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.os.Build
import android.os.Build.VERSION
import androidx.core.content.ContextCompat
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.wonderpush.sdk.WonderPush
import de.greenrobot.event.EventBus
import java.util.Collections
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.Config
import mobi.zalmerix.skyrockfm.api.Api2020
import mobi.zalmerix.skyrockfm.api.BlocklistPagingSource
import mobi.zalmerix.skyrockfm.entity.BlockedUser
import mobi.zalmerix.skyrockfm.entity.MessagingCounters
import mobi.zalmerix.skyrockfm.entity.OnlineStatus
import mobi.zalmerix.skyrockfm.entity.SetLocationRequest
import mobi.zalmerix.skyrockfm.entity.SetWonderpushIdRequest
import mobi.zalmerix.skyrockfm.entity.User
import mobi.zalmerix.skyrockfm.util.LastLocationFinder
import org.json.JSONException
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Every dependency is resolved lazily through Koin on first use, so the class can be constructed
 * before they are needed.
 */
class UserRepository(private val appContext: Context): KoinComponent {
    private val app: App by inject()
    private val database: AppDatabase by inject()
    private val api2020: Api2020 by inject()
    private val prefs: SharedPreferences by inject()
    private val profileRepository: ProfileRepository by inject()

    /**
     * Every background call in this class runs here, on the IO dispatcher. The scope is never
     * cancelled in this class, so launched work outlives whatever called it.
     */
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Created once by getBlockList and then reused. Calling invalidate() on it makes every pager
     * built from it reload the block list.
     */
    var invalidatingFactory: InvalidatingPagingSourceFactory<Int, BlockedUser>? = null

    /**
     * Runs the query on the calling thread and returns null when no user row is stored.
     */
    fun getUserFromLocaleDb(): User? {
        return database.accountDao().getUser()
    }

    /**
     * On success with a non-null user, the result goes through setLocalUser, which also stores it,
     * broadcasts it and marks the user online. Failed responses are dropped, and exceptions are
     * only logged.
     */
    fun reloadUser() {
        ioScope.launch {
            if (!userLogged()) return@launch
            try {
                val resp = api2020.request().getUser()
                if (resp.isSuccessful) {
                    val user = resp.body()?.user
                    if (user != null) {
                        setLocalUser(user)
                    }
                }
            } catch (e: Exception) {
                App.log(LOG_TAG, e)
            }
        }
    }

    /**
     * Runs only while the app is in the foreground with a user in memory. Without force it runs at
     * most once an hour: a refresh at 10:00 blocks calls until after 11:00.
     */
    fun updateMessagingCounters(force: Boolean) {
        if (app.isInForeground && App.sUser != null &&
            (force || prefs.getLong("messaging_counters_last_refresh2_ts", 0)
                < System.currentTimeMillis() - MESSAGING_COUNTERS_MIN_REFRESH_INTEVAL_MS
            )) {
            ioScope.launch {
                if (!userLogged()) return@launch
                try {
                val resp = api2020.request().getMessagingCounters(App.sUser!!.id)
                if (resp.isSuccessful && resp.body() != null) {
                    // The throttle timestamp is written only after a successful response, so a
                    // failed attempt can be retried on the next call.
                    prefs.edit().putLong("messaging_counters_last_refresh2_ts", System.currentTimeMillis()).apply()
                    val messagingCounters = resp.body()!!
                    prefs.edit()
                        .putInt("unread_conversations_count", messagingCounters.unreadConversationsCount)
                        .putInt("pending_conversation_requests_count", messagingCounters.waitingConversationRequestsCount)
                        .apply()
                    // Subscribers are told the counts changed; the stored values can be read back
                    // through getMessagingCountersTotal.
                    EventBus.getDefault().post(MessagingCountersUpdated(messagingCounters))
                }
                } catch (e: Exception) {
                    App.log(LOG_TAG, e)
                }
            }
        }
    }

    /**
     * Each missing key counts as 0, so the total is 0 after localLogout removes both keys. For
     * example, 3 unread plus 2 pending gives 5.
     */
    fun getMessagingCountersTotal(): Int {
        return prefs.getInt("unread_conversations_count", 0) + prefs.getInt("pending_conversation_requests_count", 0)
    }

    /**
     * Needs fine or coarse location permission, a user whose profile exists, and two hours since
     * the last successful send.
     */
    fun setGeolocation() {
        if (ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(app, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (App.sUser?.hasProfile == true && prefs.getLong("last_location_set_ts", 0)
                < System.currentTimeMillis() - SEND_LOCATION_MIN_DELAY_DURATION_MS) {
                // The lookup runs on the caller's thread. Its second argument is the current time
                // minus one hour, in milliseconds.
                val location = LastLocationFinder(app).getLastBestLocation(5000, System.currentTimeMillis() - 3600000)
                if (location != null) {
                    ioScope.launch {
                        if (!userLogged()) return@launch
                        try {
                            // Coordinates are sent as decimal strings built from the location's
                            // doubles.
                            val resp = api2020.request().setLocation(App.sUser!!.id, SetLocationRequest(location.latitude.toString(), location.longitude.toString()))
                            if (resp.isSuccessful) {
                                // Stamping only on success means a failed send is retried on the
                                // next call, without waiting two hours.
                                prefs.edit().putLong("last_location_set_ts", System.currentTimeMillis()).apply()
                            }
                        } catch (e: Exception) {
                            App.log("ProfileRepository", e)
                        }
                    }
                }
            }
        }
    }

    /**
     * The throttle key is cleared before the request, so the next setGeolocation can send at once,
     * even if this delete fails.
     */
    fun unsetGeolocation() {
        ioScope.launch {
            if (!userLogged()) return@launch
            try {
                prefs.edit().remove("last_location_set_ts").apply()
                val resp = api2020.request().deleteLocation(App.sUser!!.id)
                if (resp.isSuccessful) {
                    // The local setting changes only when the server confirms the delete.
                    App.sUserSettings?.options?.showGeolocation = false
                }
            } catch (e: Exception) {
                App.log(LOG_TAG, e)
            }
        }
    }

    /**
     * Needs a user in memory and a non-empty installation id from WonderPush.
     */
    fun sendWonderpushInstallationId(force: Boolean) {
        if (App.sUser != null
            && !WonderPush.getInstallationId().isNullOrEmpty()) {

            // The key is per user: user 42 gives "wonderpush_id_sent_for_42". A different account
            // on the same device therefore sends its id again.
            val prefKey = String.format("wonderpush_id_sent_for_%d", App.sUser!!.id)
            // Without force, the request goes out only when the stored id differs from the current
            // installation id.
            if (force || prefs.getString(prefKey, "") != WonderPush.getInstallationId()) {
                ioScope.launch {
                    if (!userLogged()) return@launch
                    try {
                        val resp = api2020.request().setWonderpushInstallationId(App.sUser!!.id, SetWonderpushIdRequest(WonderPush.getInstallationId()))
                        if (resp.isSuccessful) {
                            prefs.edit().putString(prefKey, WonderPush.getInstallationId()).apply()
                        }
                    } catch (e: Exception) {
                        App.log(LOG_TAG, e)
                    }
                }
            }
        }
    }

    /**
     * App.sUser is set first because setUserOnline reads it. The database insert runs on the
     * caller's thread, and the profiles cache is cleared so no profile from an earlier session
     * stays.
     */
    fun setLocalUser(value: User) {
        App.sUser = value
        database.accountDao().insertUser(value)
        EventBus.getDefault().post(LocalUserUpdated(value))
        setUserOnline(true)
        profileRepository.profilesCache.evictAll()
    }

    /**
     * The table deletes run in the background while the preferences and static fields below are
     * cleared at once, so this returns before the tables are empty.
     */
    fun localLogout() {
        ioScope.launch {
            database.accountDao().deletePlaylistTitleSelectorIds()
            database.accountDao().deleteUsers()
            database.accountDao().deletePlaylistItems()
            database.accountDao().deleteConversationRequests()
            database.accountDao().deleteConversations()
            database.accountDao().deleteMessages()
            database.accountDao().deleteConversationMetadata()
        }
        // Removing api_token makes userLogged false, so background calls still pending stop at
        // their check. The webview flag is left set for other code to read.
        prefs.edit()
            .remove("api_token")
            .remove("last_location_set_ts")
            .remove("last_location_online_ts")
            .remove("last_playlist_reload_ts")
            .remove("conversations_last_refresh_ts")
            .remove("conversations_requests_last_refresh_ts")
            .remove("unread_conversations_count")
            .remove("pending_conversation_requests_count")
            .remove("messaging_counters_last_refresh2_ts")
            .remove("last_playlist_reload_ts")
            .remove("conversation_menu_last_tab_seen")
            .remove("social_networks_lastupdate_v2_ts")
            .putBoolean("webview_chat_force_logout", true)
            .apply()

        App.sProfile = null
        App.sPortfolio = null
        App.sUser = null

        profileRepository.profilesCache.evictAll()
    }

    /**
     * Posted by setLocalUser with the new user.
     */
    class LocalUserUpdated(val user: User)

    /**
     * Each call builds a new Pager, but all of them share one factory. Pages hold 20 items and the
     * next load starts 5 items before the end.
     */
    fun getBlockList(): Flow<PagingData<BlockedUser>> {
        if (invalidatingFactory == null) {
            invalidatingFactory = InvalidatingPagingSourceFactory<Int, BlockedUser> {
                BlocklistPagingSource(app,api2020)
            }
        }
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = invalidatingFactory!!
        ).flow
    }

    /**
     * Without force this is throttled to once every two minutes. Unlike the other methods, the
     * timestamp is written before the request, so a failed call still waits out the interval.
     */
    fun setUserOnline(force: Boolean) {
        if (App.sUser?.hasProfile == true &&
            (prefs.getLong("last_location_online_ts", 0)
                < System.currentTimeMillis() - SET_ONLINE_MIN_DELAY_DURATION_MS || force)
        ) {
            prefs.edit().putLong("last_location_online_ts", System.currentTimeMillis()).apply()
            ioScope.launch {
                if (!userLogged()) return@launch
                try {
                    // The response is not checked; only exceptions are logged.
                    api2020.request().putUserOnline(App.sUser!!.id)
                } catch (e: Exception) {
                    App.log("ProfileRepository", e)
                }
            }
        }
    }



    /// ONLINE STATUS

    val onlineStatusCache = Collections.synchronizedMap(HashMap<Long, OnlineStatus>())

    /**
     * Locks the map so the read and the removal of an expired entry happen together. It returns
     * the cached value while fresh; null means unknown or expired, and the caller can use
     * fetchOnlineStatus.
     */
    fun isOnline(userId: Long): Boolean? {
        synchronized(onlineStatusCache) {
            val cached = onlineStatusCache[userId]
            if (cached != null) {
                if (!cached.expired()) {
                    App.log("ConversationsViewModel", "isOnline $userId ${cached.isOnline}")
                    return cached.isOnline
                }
                onlineStatusCache.remove(userId)
            }
            App.log("ConversationsViewModel", "isOnline $userId null")
            return null
        }
    }

    /**
     * Uses -1 as the adapter position when there is no list row to match.
     */
    suspend fun fetchOnlineStatus(userId: Long) {
        fetchOnlineStatus(hashMapOf(Pair(userId, -1)))
    }

    /**
     * Exceptions from the request reach the caller, and App.sUser must be non-null. The server may
     * return only ids that are in toLoad, because each entry's position is read from it with !!.
     */
    suspend fun fetchOnlineStatus(toLoad: HashMap<Long, Int>) {
        val ids = ArrayList(toLoad.keys)
        val resp = api2020.request().getUserOnlineStatus(App.sUser!!.id, ids)
        if (resp.isSuccessful && resp.body() != null && resp.body()!!.users != null) {
            val onlineStatuses = resp.body()!!.users!!
            for (entry in onlineStatuses.entries) {
                val userId = entry.key
                val onlineStatus = entry.value
                onlineStatus.userId = userId
                onlineStatus.adapterPosition = toLoad[userId]!!
                // This check time is what expired() is compared against later.
                onlineStatus.lastCheckTimestamp = System.currentTimeMillis()
                onlineStatusCache[userId] = onlineStatus
            }
        }
    }

    /// WONDERPUSH

    fun userLogged(): Boolean {
        // Requires both a user in memory and a stored API token; localLogout removes both.
        return App.sUser != null && prefs.contains("api_token")
    }

    /**
     * Each topic in Config.PUSH_ABOS maps to a property "short_<topic>". On Android 13 and later,
     * with notifications denied, the property is forced to 0. Otherwise it is set to 1 only when
     * absent, which keeps values already set.
     */
    fun initPushSubscriptions() {
        ioScope.launch {
            if (!userLogged()) return@launch
            val properties = WonderPush.getProperties()
            val updatedProperties = JSONObject()
            try {
                for (abo in Config.PUSH_ABOS) {
                    val propertyName = "short_$abo"
                    if (VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                        ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) == PERMISSION_DENIED) {
                        updatedProperties.put(propertyName, 0)
                    } else if (!properties.has(propertyName)) {
                        updatedProperties.put(propertyName, 1)
                    }
                }
            } catch (ignored: JSONException) {}
            // Only changed properties are sent, and nothing is sent when none changed.
            if (updatedProperties.length() > 0) {
                WonderPush.putProperties(updatedProperties)
            }
            // Notification permission denied: turn messaging notifications off on the server
            if (App.sUser != null &&
                VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(app, Manifest.permission.POST_NOTIFICATIONS) == PERMISSION_DENIED) {
                // Turns server-side messaging notifications off while permission is denied;
                // failures are only logged.
                val updateNotifSettingsReq = HashMap<String, Boolean>()
                updateNotifSettingsReq["messaging_notifications"] = false
                try {
                    api2020.request().setNotificationsSettings(App.sUser!!.id, updateNotifSettingsReq)
                } catch (e: Exception) {
                    App.log(LOG_TAG, e)
                }
            }
        }
    }

    /**
     * Posted after each successful counter refresh.
     */
    inner class MessagingCountersUpdated(messagingCounters: MessagingCounters)

    companion object {
        const val LOG_TAG = "UserRepository"

        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour.
         */
        const val MESSAGING_COUNTERS_MIN_REFRESH_INTEVAL_MS = 60 * 60 * 1000
        /**
         * 120 × 1000 = 120,000 ms, two minutes.
         */
        const val SET_ONLINE_MIN_DELAY_DURATION_MS = 120 * 1000

        /**
         * 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours.
         */
        const val SEND_LOCATION_MIN_DELAY_DURATION_MS = 2 * 60 * 60 * 1000
    }
}
