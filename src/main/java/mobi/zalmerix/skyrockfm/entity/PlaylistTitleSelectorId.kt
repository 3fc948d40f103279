/*
 * Room table holding one string selector id per row; the id is the primary key, so each value is
 * stored once.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PlaylistTitleSelectorId.TABLE_NAME)
class PlaylistTitleSelectorId(
        @PrimaryKey
        @ColumnInfo(name = "id")
        val id: String
) {
    companion object {
        const val TABLE_NAME = "playlist_title_selector_id"
    }
}
