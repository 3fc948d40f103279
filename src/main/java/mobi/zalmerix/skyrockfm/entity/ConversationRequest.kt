/*
 * Describes an incoming conversation request that Gson reads from JSON and Room keeps in the
 * "conversation_request" table, with one row per sender user_id and an index on updated_at. It
 * mirrors Conversation, but the identity fields come from "sender_" JSON keys instead of
 * "penfriend_" ones. It has no accepted, answered or status fields.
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
    tableName = ConversationRequest.TABLE_NAME,
    primaryKeys = [ "user_id" ],
    indices = [ Index("updated_at") ]
)
/**
 * Every column except userId has a default, so a JSON object that lacks a key gets an empty string
 * or zero.
 */
class ConversationRequest(
    @Expose @SerializedName("sender_user_id") @ColumnInfo(name = "user_id") val userId: Long,
    @Expose @SerializedName("sender_displayname") @ColumnInfo(name = "displayname") val displayname: String = "",
    @Expose @SerializedName("sender_username") @ColumnInfo(name = "username") val username: String = "",
    @Expose @ColumnInfo(name = "avatar") val avatar: String = "",
    @Expose @SerializedName("updated_at") @ColumnInfo(name = "updated_at") val updatedAt: String = "",
    @Expose @SerializedName("unread_messages_number") @ColumnInfo(name = "unread") val unread: Int = 0,
    @Expose @SerializedName("message") @ColumnInfo(name = "content") val lastMessageContent: String = "",
    @Expose @SerializedName("message_type") @ColumnInfo(name = "type") val lastMessageType: String = ""
) {

    companion object {
        const val TABLE_NAME = "conversation_request"
    }

    /**
     * Room ignores these list-screen flags, and they start out false.
     */
    @Ignore
    var editMode: Boolean = false

    @Ignore
    var toDeleteChecked: Boolean = false

    /**
     * Builds a new Profile from the sender's id, names and avatar.
     */
    fun getProfile(): Profile {
        val profile = Profile()
        profile.userId = userId
        profile.displayname = displayname
        profile.username = username
        profile.avatarUrl = avatar
        return profile
    }

    /**
     * Util does the parsing of the stored ISO text.
     */
    fun getUpdatedAtInstant(): Instant {
        return Util.isoDateTimeStringToInstant(updatedAt)
    }
}
