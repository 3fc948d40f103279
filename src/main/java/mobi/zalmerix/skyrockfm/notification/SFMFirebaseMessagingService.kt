/*
 * Receives Firebase Cloud Messaging pushes, parses the JSON string under the "custom" data key
 * into NotificationCustomData, and applies its type to local state: the account DAO,
 * SharedPreferences flags, the profile cache and the messaging counters. Most branches then
 * announce the change with a NotifReceivedEvent on the default EventBus. That work runs in a
 * background IO coroutine, while the calling thread only chooses how the push is shown: in the
 * foreground it just logs, and in the background it hands the message to the WonderPush FCM
 * handler. Unknown types and any exception fall back to onUnknownNotifType.
 */
package mobi.zalmerix.skyrockfm.notification

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.withTransaction
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.wonderpush.sdk.push.fcm.FirebaseMessagingService as WonderpushFirebaseMessagingService
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.database.AppDatabase
import mobi.zalmerix.skyrockfm.database.ProfileRepository
import mobi.zalmerix.skyrockfm.database.UserRepository
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class SFMFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Koin resolves these lazily on first access, which happens inside the launched coroutine or
     * in onUnknownNotifType.
     */
    private val database: AppDatabase by inject()
    private val prefs: SharedPreferences by inject()
    private val userRepository: UserRepository by inject()
    private val profileRepository: ProfileRepository by inject()
    private val gson : Gson by inject()

    /**
     * A plain Job cancels the whole scope if any child fails, so each launched block catches
     * Exception itself to keep later messages running.
     */
    private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

    companion object {
        private const val TAG = "SFMFirebaseMessagingService"
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The data map is read once here and captured by the coroutine below.
        val remoteMessageData = remoteMessage.data

        App.log(TAG, remoteMessageData.toString())

        ioScope.launch {
            try {
                // Messages without a "custom" key change no local state, but they still reach the
                // display branch after the launch.
                if (remoteMessageData.containsKey("custom")) {
                    val data =
                        gson.fromJson(
                            remoteMessageData["custom"],
                            NotificationCustomData::class.java
                        )
                    // Clear the refresh timestamps, except for silent status updates
                    if (data.type != "SILENT_UPDATE_MESSAGES_STATUS") {
                        prefs.edit()
                            .remove("messaging_counters_last_refresh2_ts")
                            .remove("conversations_last_refresh_ts")
                            .remove("conversations_requests_last_refresh_ts")
                            .apply()
                    }
                    // Matching is on exact, case-sensitive strings, so any other spelling takes
                    // the else branch and the fallback.
                    when (data.type) {
                        "NEW_MESSAGE" -> {
                            // Marks the conversation for refresh, forces a counter update and
                            // raises the unread flags before posting the event, so subscribers
                            // already see the new preference values, since apply updates the
                            // in-memory map at once.
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            userRepository.updateMessagingCounters(force = true)
                            prefs.edit()
                                .putBoolean("has_unseen_unread_conversation", true)
                                .putBoolean("show_unread_conversation_menu_indicator", true)
                                .apply()
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                        }
                        "SILENT_UPDATE_MESSAGES_STATUS" -> {
                            // Only the status "read" acts; any other status value is ignored
                            // without calling the fallback.
                            if (data.messageStatus == "read") {
                                database.accountDao().setMessagesSentAsRead(data.distantUserId)
                                database.accountDao()
                                    .setConversationLastMessageSentRead(data.distantUserId)
                            }
                        }

                        "SILENT_BLOCK_PROFILE",
                        "SILENT_BLOCK_CONTACT_REQUEST",
                        "SILENT_DELETE_CONTACT_REQUEST" -> {
                            // Blocking or deleting a contact request removes every local message
                            // with that user, and evicting the profile means later lookups miss
                            // the cache.
                            database.accountDao().deleteMessages(data.distantUserId)
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                            // Here the event is posted before the counters are recounted, unlike
                            // in NEW_MESSAGE and ASK_CONTACT.
                            userRepository.updateMessagingCounters(force = true)
                            // remove the cached profile
                            profileRepository.profilesCache.remove(data.distantUserId)
                        }
                        "SILENT_UNBLOCK_PROFILES" -> {
                            database.accountDao().setConversationToRefresh(data.distantUserId)

                            EventBus.getDefault().post(NotifReceivedEvent(data))
                            userRepository.updateMessagingCounters(force = true)
                            // remove the cached profile
                            profileRepository.profilesCache.remove(data.distantUserId)
                        }
                        "ASK_CONTACT" -> {
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            userRepository.updateMessagingCounters(force = true)
                            prefs.edit()
                                .putBoolean("has_unseen_contact_request", true)
                                .putBoolean("show_unread_conversation_menu_indicator", true)
                                .apply()
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                        }
                        "SILENT_DELETE_MESSAGES" -> {
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            // When messagesIds is null, no message is deleted, but the refresh
                            // mark and the event still happen. With ids [a, b, c], the three
                            // deleteMessage calls run in one transaction, so they are committed
                            // together.
                            data.messagesIds?.also {
                                database.withTransaction {
                                    it.forEach { messageId ->
                                        database.accountDao().deleteMessage(messageId)
                                    }
                                }
                            }
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                        }
                        "SILENT_ACCEPT_CONTACT_REQUEST" -> {
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                            // remove the cached profile
                            profileRepository.profilesCache.remove(data.distantUserId)
                        }
                        "SILENT_TRANSCODING_DONE" -> {
                            database.accountDao().setConversationToRefresh(data.distantUserId)
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                        }
                        "SILENT_TRANSCODING_VIDEO_PROFILE_DONE" -> {
                            EventBus.getDefault().post(NotifReceivedEvent(data))
                        }
                        "SILENT_DELETE_THREAD" -> {
                            // Removes the conversation, its contact request and its messages.
                            // Unlike most branches, it posts no event; it only recounts.
                            with(database.accountDao()) {
                                setConversationToRefresh(data.distantUserId)
                                deleteConversation(data.distantUserId)
                                deleteConversationRequest(data.distantUserId)
                                deleteMessages(data.distantUserId)
                            }
                            userRepository.updateMessagingCounters(force = true)
                        }
                        else -> {
                            onUnknownNotifType()
                        }
                    }
                }
            } catch (e: Exception) {
                // Malformed JSON, a null parse result failing at data.type, or a DAO error all
                // land here, get logged, and trigger the same fallback as an unknown type.
                App.log(TAG, e)
                onUnknownNotifType()
            }
        }

        // This runs on the calling thread right after launch and does not wait for the coroutine,
        // so the display choice never depends on whether the database work succeeded.
        if ((application as App).isInForeground) {
            App.log(TAG, "service running : in-app display")
        } else {
            App.log(TAG, "app in background : passing message to Wonderpush")
            WonderpushFirebaseMessagingService.onMessageReceived(this, remoteMessage)
        }
    }

    /**
     * Fallback: deleteConversationMetadata always runs, while the event and the forced counter
     * update happen only when the app is in the foreground. It is suspend because it is only
     * called from inside the IO coroutine.
     */
    internal suspend fun onUnknownNotifType()  {
        database.accountDao().deleteConversationMetadata()
        if ((application as App).isInForeground) {
            // The event carries null data here, which lets subscribers tell this fallback apart
            // from a typed notification.
            EventBus.getDefault().post(NotifReceivedEvent())
            userRepository.updateMessagingCounters(force = true)
        }
    }

    /**
     * Being inner, each event holds a reference to the service instance that posted it.
     */
    inner class NotifReceivedEvent(var data: NotificationCustomData? = null)
}
