package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo

/**
 * Replay episode together with its episode_id and stored last_position columns.
 */
class ReplayEpisodeExtended : ReplayEpisode() {
    /**
     * Filled from a query that joins the last-position table, so these columns are not stored on
     * the episode table.
     */
    @ColumnInfo(name = "episode_id")
    var episodeId: Int = 0

    /**
     * Kept apart from the ignored lastPosition so the stored value and the runtime value do not
     * clash.
     */
    @ColumnInfo(name = "last_position")
    var dbLastPosition: Int = 0
}
