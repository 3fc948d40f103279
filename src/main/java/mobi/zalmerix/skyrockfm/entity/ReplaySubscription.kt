/*
 * Room row recording a subscription, keyed by the composite (group_id, program_id), so each pair
 * can appear only once; lastRequestTimestamp starts at 0.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = ReplaySubscription.TABLE_NAME, primaryKeys = ["group_id", "program_id"])
class ReplaySubscription {
    @ColumnInfo(name = "group_id")
    var groupId = 0

    @ColumnInfo(name = "program_id")
    var programId = 0

    @ColumnInfo(name = "last_request_timestamp")
    var lastRequestTimestamp: Long = 0

    companion object {
        const val TABLE_NAME = "replay_subscription"
    }
}
