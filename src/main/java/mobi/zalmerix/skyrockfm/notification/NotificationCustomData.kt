/*
 * Model for a push-notification payload that Gson fills from JSON, with each key mapped to its
 * field by the @Expose and @SerializedName annotations. The receiver reads type and compares it
 * with the companion constants to decide how to handle the rest. Only the fields that this type
 * needs are expected to be present.
 */
package mobi.zalmerix.skyrockfm.notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationCustomData {
    /**
     * Match on these wire strings rather than on the constant names, since TYPE_UNBLOCK_PROFILE's
     * value is plural while TYPE_BLOCK_PROFILE's is singular.
     */
    companion object {
        const val TYPE_BLOCK_PROFILE = "SILENT_BLOCK_PROFILE"
        const val TYPE_UNBLOCK_PROFILE = "SILENT_UNBLOCK_PROFILES"
        const val TYPE_DELETE_MESSAGES = "SILENT_DELETE_MESSAGES"
        const val TYPE_UPDATE_MESSAGES_STATUS = "SILENT_UPDATE_MESSAGES_STATUS"
        const val TYPE_VIDEO_PROFILE_TRANSCODING_DONE = "SILENT_TRANSCODING_VIDEO_PROFILE_DONE"
        const val TYPE_VIDEO_MESSAGE_TRANSCODING_DONE = "SILENT_TRANSCODING_DONE"
        const val TYPE_NEW_MESSAGE = "NEW_MESSAGE"
        const val TYPE_ACCEPT_CONTACT_REQUEST = "SILENT_ACCEPT_CONTACT_REQUEST"
        const val TYPE_DELETE_CONTACT_REQUEST = "SILENT_DELETE_CONTACT_REQUEST"
        const val TYPE_DELETE_THREAD = "SILENT_DELETE_THREAD"
        const val TYPE_BLOCK_CONTACT_REQUEST = "SILENT_BLOCK_CONTACT_REQUEST"
        const val TYPE_ASK_CONTACT = "ASK_CONTACT"
    }

    @Expose
    val type: String = ""

    /**
     * Both user ids are non-null Longs that keep 0 when their key is absent.
     */
    @SerializedName("local_user_id")
    @Expose
    val localUserId: Long = 0

    @SerializedName("distant_user_id")
    @Expose
    val distantUserId: Long = 0

    @SerializedName("distant_user_displayname")
    @Expose
    val displayname: String? = null

    @SerializedName("distant_user_avatar")
    @Expose
    val avatar: String? = null

    @SerializedName("message_type")
    @Expose
    val messageType: String? = null

    @SerializedName("message_content")
    @Expose
    val messageContent: String? = null

    /**
     * The Kotlin name messagesIds differs from the JSON key "message_ids", so rename only the
     * property, never the annotation.
     */
    @SerializedName("message_ids")
    @Expose
    val messagesIds: List<Long>? = null

    /**
     * The bare JSON key "status" maps to messageStatus.
     */
    @SerializedName("status")
    @Expose
    val messageStatus: String? = null

    @SerializedName("thumb_url")
    @Expose
    val thumbUrl: String? = null

    @SerializedName("media_url")
    @Expose
    val mediaUrl: String? = null

    @SerializedName("duration")
    @Expose
    val duration: Int? = null
}
