package mobi.zalmerix.skyrockfm.ui.conversation

import androidx.room.withTransaction
import java.io.File
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.entity.Message
import mobi.zalmerix.skyrockfm.entity.MessageToSend
import mobi.zalmerix.skyrockfm.entity.SendMessageResponse
import mobi.zalmerix.skyrockfm.util.Util
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import kotlin.jvm.internal.Ref

/**
 * Processes each message due now, one at a time. Each ends either stored as sent or rescheduled or
 * marked failed.
 */
internal suspend fun MessagesViewModel.sendPendingMessagesLoop() {
    // 1. Depending on the type, build the appropriate request
    // 2. Send the request to the server and get the response
    // 3. If the response is successful and has content, then
    //       delete the media file if it was a video
    //       invalidate the conversations cache
    //       store the sent message in a transaction
    // 4. If the request fails, set the timestamp for retrying, or mark the message as failed when it is too old

    val mediaTypeTxt = "text/plain".toMediaTypeOrNull()
    var sentMessage: Message? = null
    val messages = database.accountDao().getPendingMessages(System.currentTimeMillis())
    for (message in messages) {
        // Reset on every pass, so a success from an earlier message is never taken as this one's
        // result.
        sentMessage = null
        App.log("MessagesViewModel", String.format("sending %d", message.id))
        // Clearing the next-sending timestamp before the request runs marks this message as being
        // handled. A failed attempt always writes a new value below.
        database.accountDao().updateMessageNextSendingTimestamp(message.id, 0)
        try {
            val response: Response<SendMessageResponse>? = try {
                if (message.type == Message.TYPE_PHOTO) {
                    api2020.request().sendMessagePicture(
                        App.sUser!!.id,
                        profile.value!!.userId!!,
                        "photo".toRequestBody(mediaTypeTxt),
                        File(message.mediaUrl!!).asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )

                } else if (message.type == Message.TYPE_AUDIO) {
                    api2020.request().sendMessageAudio(
                        App.sUser!!.id,
                        profile.value!!.userId!!,
                        "audio".toRequestBody(mediaTypeTxt),
                        message.durationSeconds.toString().toRequestBody(mediaTypeTxt),
                        File(message.mediaUrl!!).asRequestBody("audio/mp4".toMediaTypeOrNull())
                    )
                } else if (message.type == Message.TYPE_VIDEO) {
                    api2020.request().sendMessageVideo(
                        App.sUser!!.id,
                        profile.value!!.userId!!,
                        "video".toRequestBody(mediaTypeTxt),
                        File(message.mediaUrl!!).asRequestBody("video/mp4".toMediaTypeOrNull()),
                        File(message.videoThumb).asRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                } else {
                    // Text messages address message.userId, while the media branches address the
                    // profile's userId.
                    api2020.request().sendMessageText(
                        App.sUser!!.id,
                        message.userId,
                        MessageToSend(message.content),
                    )
                }
            } catch (ex: Exception) {
                // A network or request-building failure yields a null response, which leaves
                // sentMessage null and goes to the retry branch.
                null // nothing
            }
            response?.let {
                if (!it.isSuccessful) return@let
                // Success needs both a 2xx status and a body with content. If either is missing,
                // the message is treated as unsent.
                it.body() ?: return@let
                (it.body() as SendMessageResponse).content ?: return@let

                sentMessage = (it.body() as SendMessageResponse).content!!
                if (message.type == Message.TYPE_PHOTO) { // image
                    // The copy the server returns gets the local image path, so it can still show
                    // the local file.
                    sentMessage!!.mediaUrl = message.mediaUrl
                }
                if (message.type == Message.TYPE_VIDEO) { // video
                    App.log("video size", (File(message.mediaUrl!!).length() / 1024).toString())
                    // The temporary video file is deleted only after a confirmed send. Until then
                    // it stays on disk for retries.
                    File(message.mediaUrl!!).delete() // remove temp file
                }
                sentMessage!!.userId = message.userId
                App.log(
                    "MessagesViewModel",
                    String.format("pending message %d sent, new id %d", message.id, sentMessage!!.id)
                )

                // A successful send moves a state of 0 to 1 and stores that in the conversation
                // metadata.
                if (state.value != null && state.value == 0) { // If VM state is error, then make it OK
                    if (metadata != null) {
                        metadata!!.state = 1
                        appDatabase.accountDao().insertConversationMetadata(metadata!!)
                    }
                    state.postValue(1)
                }

                prefs.edit().remove("conversations_last_refresh_ts").apply() // Invalidate conversations cache
            }
        } catch (ex: Exception) {
            // a failure while handling the response falls through to the checks below
        }

        if (sentMessage != null) {
            // The pending row is replaced by the sent message in one transaction, so it is never
            // lost or shown twice.
            appDatabase.withTransaction {
                sendPendingMessage(this@sendPendingMessagesLoop, message, Ref.ObjectRef<Message>().apply { element = sentMessage!! })
            }
        } else { // Will retry sending later, or give up if the message is too old
            val timeCreated = Util.isoDateTimeStringToInstant(message.createdAt)
            App.log(
                "MessagesViewModel",
                "createAt ${timeCreated.toEpochMilli()} VS ${System.currentTimeMillis() - 120 * 1000}"
            )
            // Retries only while the message is younger than 120 s: it gets another attempt 15 s
            // later. Older messages get -1 and "send_error", so they are no longer retried.
            if (timeCreated.toEpochMilli() > System.currentTimeMillis() - 120 * 1000) {
                database.accountDao().updateMessageNextSendingTimestamp(
                    message.id,
                    System.currentTimeMillis() + 15 * 1000
                )
            } else {
                database.accountDao().updateMessageNextSendingTimestamp(message.id, -1)
                database.accountDao().updateMessageStatus(message.id, "send_error")
            }
        }
    }
}
