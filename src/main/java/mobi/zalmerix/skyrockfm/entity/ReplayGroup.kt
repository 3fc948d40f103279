/*
 * Room entity (table replay_group) and Gson model of a replay group, keyed by id, with cover and
 * banner URLs and a permalink. Only the JSON gives it its slug and nested programs, because both
 * are excluded from the table.
 */
package mobi.zalmerix.skyrockfm.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = ReplayGroup.TABLE_NAME)
class ReplayGroup {

    @ColumnInfo(name = "api_url")
    @SerializedName("api_url")
    @Expose
    var apiUrl: String? = null

    @SerializedName("banner_640")
    @Expose
    var banner640: String? = null

    @SerializedName("cover_100")
    @Expose
    var cover100: String? = null

    @SerializedName("cover_360")
    @Expose
    var cover360: String? = null

    @SerializedName("cover_600")
    @Expose
    var cover600: String? = null

    @PrimaryKey
    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("permalink")
    @Expose
    var permalink: String? = null

    @Ignore
    @Expose
    var slug: String? = null
        private set

    @SerializedName("title")
    @Expose
    var title: String? = null

    /**
     * Filled only from the JSON "programs" array. Room does not store it, so groups loaded from
     * the database have an empty list.
     */
    @Ignore
    @SerializedName("programs")
    @Expose
    val programs = ArrayList<ReplayProgram>()

    companion object {
        const val PLANETE_RAP_GROUP_ID = 2

        const val TABLE_NAME = "replay_group"
    }
}
