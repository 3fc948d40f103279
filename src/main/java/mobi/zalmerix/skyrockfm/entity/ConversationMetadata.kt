/*
 * Stores per-conversation paging, block and state values in Room, with one row for each user_id.
 * It has no Gson annotations, so it never takes part in JSON. The has_more flag is an Int here
 * rather than a Boolean. Every column has a default, so Room can build a row with no arguments.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.ColumnInfo
import androidx.room.Entity

@StabilityInferred(parameters = 0)
@Entity(tableName = ConversationMetadata.TABLE_NAME, primaryKeys = [ "user_id" ])
class ConversationMetadata(
    @ColumnInfo(name = "user_id") var userId: Long = 0,
    @ColumnInfo(name = "older_message_id") var olderMessageId: Long = 0,
    @ColumnInfo(name = "has_more") var hasMore: Int = 0,
    @ColumnInfo(name = "is_blocked") var isBlocked: Boolean = false,
    @ColumnInfo(name = "is_blocker") var isBlocker: Boolean = false,
    @ColumnInfo(name = "state") var state: Int = 0,
    @ColumnInfo(name = "deleted_profile") var deletedProfile: Boolean = false,
    @ColumnInfo(name = "refresh") var refresh: Int = 0,) {

    companion object {
        const val TABLE_NAME = "conversation_meta_data"
    }

}
