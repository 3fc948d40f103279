/*
 * Room row for one track of a playlist, also filled from JSON through Gson names; the table key
 * combines playlist id and item id, and it is indexed on selector id and creation time.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = PlaylistItem.TABLE_NAME,
    primaryKeys = ["playlist_id", "id"],
    indices = [
        Index("selector_id"),
        Index("created_at")
    ]
)
/**
 * Because the key is composite, the same item id may appear in several playlists; playlistId and
 * order carry no JSON annotations, unlike the other fields.
 */
class PlaylistItem(
    @ColumnInfo(name = "playlist_id")
    var playlistId: Int,
    @field:Expose
    @ColumnInfo(name = "id")
    var id: Int,
    @field:Expose
    @ColumnInfo(name = "name")
    var name: String,

    @field:Expose
    @field:SerializedName("artist_display")
    @ColumnInfo(name = "artist")
    var artist: String,

    @field:Expose
    @field:SerializedName("artist_search_query")
    @ColumnInfo(name = "artist_search_query")
    var artistSearchQuery: String,

    @field:Expose
    @field:SerializedName("cover_url")
    @ColumnInfo(name = "cover_url")
    var coverUrl: String,

    @ColumnInfo(name = "order")
    var order: Int,

    @field:Expose
    @field:SerializedName("id_selector")
    @ColumnInfo(name = "selector_id")
    var selectorId: String?,

    @field:Expose
    @field:SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: String = "1970-01-01T00:00:00.000000Z",
) {
    companion object {
        const val TABLE_NAME = "playlist_item"
    }
}
