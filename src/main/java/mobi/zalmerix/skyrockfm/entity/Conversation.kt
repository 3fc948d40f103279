/*
 * Describes one conversation that Gson reads from JSON and Room stores in the "conversation"
 * table, with one row per penfriend user_id and an index on updated_at. Fields marked @Ignore hold
 * list-screen flags that Room never saves. The helper methods build a Profile from the penfriend
 * columns, turn the numeric "statut" value into a boolean, and parse the stored timestamp text.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.time.Instant

import mobi.zalmerix.skyrockfm.util.Util

@StabilityInferred(parameters = 0)
@Entity(
    tableName = Conversation.TABLE_NAME,
    primaryKeys = [ "user_id" ],
    indices = [ Index("updated_at") ]
)
class Conversation(
    @Expose @SerializedName("penfriend_user_id") @ColumnInfo(name = "user_id") val userId: Long,
    @Expose @SerializedName("penfriend_displayname") @ColumnInfo(name = "displayname") val displayname: String = "",
    @Expose @SerializedName("penfriend_username") @ColumnInfo(name = "username") val username: String = "",
    @Expose @ColumnInfo(name = "avatar") val avatar: String = "",
    @Expose @SerializedName("updated_at") @ColumnInfo(name = "updated_at") val updatedAt: String = "",
    @Expose @SerializedName("unread_messages_number") @ColumnInfo(name = "unread") val unread: Int = 0,
    @Expose @SerializedName("answered") @ColumnInfo(name = "answered") val answered: Boolean = false,
    @Expose @SerializedName("statut") val accepted: Int = 0,
    @Expose @SerializedName("message") @ColumnInfo(name = "content") val lastMessageContent: String = "",
    @Expose @SerializedName("message_type") @ColumnInfo(name = "type") val lastMessageType: String = "",
    @Expose @SerializedName("last_message_status") @ColumnInfo(name = "last_message_status") val lastMessageStatus: String? = null,
    @Expose @SerializedName("duration") @ColumnInfo(name = "message_duration") val lastMessageDuration: Int? = null,
    @Expose @SerializedName("show_accepted") @ColumnInfo(name = "show_accepted") val showAccepted: Boolean = false,
) {

    companion object {
        const val TABLE_NAME = "conversation"

        /**
         * These four state codes are plain ints from 0 to 3 and are not tied to any field in this
         * class.
         */
        const val STATE_NONE = 0
        const val STATE_REQUEST_SENT = 1
        const val STATE_REQUEST_RECEIVED = 2
        const val STATE_ONGOING = 3
    }

    // Room skips this flag, so it is false on every instance that Room loads or Gson builds.
    @Ignore
    var editMode: Boolean = false

    @Ignore
    var toDeleteChecked: Boolean = false

    // Builds a new Profile on every call from four copied fields; any other Profile fields keep
    // their own defaults.
    fun getProfile(): Profile {
        val profile = Profile()
        profile.userId = userId
        profile.displayname = displayname
        profile.username = username
        profile.avatarUrl = avatar
        return profile
    }

    // Only the value 1 counts as accepted, so 0, 2 or any other value returns false.
    fun isAccepted(): Boolean {
        return accepted == 1
    }

    // Parsing is left to Util, including the case where updatedAt keeps its empty default.
    fun getUpdatedAtInstant(): Instant {
        return Util.isoDateTimeStringToInstant(updatedAt)
    }
}
