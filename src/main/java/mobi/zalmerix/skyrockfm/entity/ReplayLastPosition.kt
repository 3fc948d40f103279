package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose

/**
 * Table where the last played position of an episode is stored
 */
@Entity(tableName = ReplayLastPosition.TABLE_NAME)
class ReplayLastPosition {

    /**
     * Keyed by episode identifier, so each episode keeps one stored position that is replaced on a
     * new write.
     */
    @PrimaryKey
    @Expose
    @ColumnInfo(name = "episode_id")
    var episodeId: Int = 0

    /**
     * Stored in seconds, matching the episode duration used for resume checks.
     */
    @ColumnInfo(name = "last_position")
    var lastPosition: Int = 0

    companion object {
        const val TABLE_NAME = "replay_last_positions"
    }
}
