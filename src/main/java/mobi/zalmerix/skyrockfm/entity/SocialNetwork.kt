/*
 * A social network read from JSON by Gson and stored by Room in the social_network table, keyed by
 * id.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = SocialNetwork.TABLE_NAME)
class SocialNetwork(
    @field:Expose
    @field:PrimaryKey
    var id: Int, @field:Expose var name: String = "",
    @field:Expose @field:SerializedName("base_url") @field:ColumnInfo(name = "base_url") var baseUrl: String = "",
    @field:Expose var url: String?,
    @field:Expose var account: String?,
    @field:Expose @field:SerializedName(value = "thumb", alternate = ["thumb_url"])
    var thumb: String?,
    @field:Expose @field:SerializedName("thumb_off") @field:ColumnInfo(name = "thumb_off") var thumbOff: String?,
    @field:Expose var display: Boolean = false,
    var priority: Int = 0, @field:Expose var hint: String = ""
) {
    companion object {
        const val TABLE_NAME = "social_network"
    }
}
