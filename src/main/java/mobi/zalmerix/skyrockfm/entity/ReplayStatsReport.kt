/*
 * Describes one playback or download statistic for a replay episode, both as a Room row in
 * replay_stats_report and as a Gson JSON payload. newInstance builds a report from a
 * ReplayEpisode, taking the current time, connection type and device id, and copying the episode,
 * program and group ids. The type, status and id columns have no @Expose, so they are stored but
 * not marked for JSON. client is the reverse: it is @Ignore, so Room never stores it, but it is
 * exposed.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.concurrent.TimeUnit
import mobi.zalmerix.skyrockfm.util.Util

@Entity(tableName = "replay_stats_report")
class ReplayStatsReport {
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @Expose
    var date: String? = null

    // User device UID
    @Expose
    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    var deviceId: String? = null

    @Expose
    @SerializedName("connection_type")
    @ColumnInfo(name = "connection_type")
    var connectionType: String? = null

    @Expose
    @SerializedName("play_origin")
    @ColumnInfo(name = "play_origin")
    var playOrigin: String? = null

    @Expose
    @SerializedName("play_medium")
    @ColumnInfo(name = "play_medium")
    var playMedium: String? = null

    @Expose
    @SerializedName("play_completion")
    @ColumnInfo(name = "play_completion")
    var playCompletion = 0f

    @Expose
    var subscribed = false

    @ColumnInfo(name = "episode_id")
    var episodeId = 0

    @ColumnInfo(name = "program_id")
    var programId = 0

    @ColumnInfo(name = "group_id")
    var groupId = 0

    var status = 0

    var type: String? = null

    @Ignore
    @Expose
    var client = "android"

    companion object {

        /**
         * The entity annotation repeats this name as a literal, so renaming the table means
         * changing both places.
         */
        const val TABLE_NAME = "replay_stats_report"

        const val TYPE_PLAYED = "played"
        const val TYPE_DOWNLOADED = "downloaded"
        const val TYPE_PAUSED = "paused"
        const val PLAY_ORIGIN_AUTO = "segue"
        const val PLAY_ORIGIN_NEXT = "next"
        const val PLAY_ORIGIN_PLAY = "user"
        const val PLAY_MEDIUM_ONLINE = "online"
        const val PLAY_MEDIUM_OFFLINE = "offline"
        fun newInstance(
            appContext: Context?,
            type: String?,
            episode: ReplayEpisode?,
            playMedium: String?,
            playCompletion: Float,
            playOrigin: String?
        ): ReplayStatsReport {
            val stats = ReplayStatsReport()
            stats.type = type
            // Stores epoch seconds as a string, truncated, so 5999 ms becomes "5".
            stats.date = TimeUnit.SECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS).toString()
            // The context must not be null, because the !! throws before any Util call runs.
            stats.connectionType = Util.getConnectionTypeName(appContext!!)
            stats.deviceId = Util.getDeviceUid(appContext)
            // Completion is capped at 100%
            stats.playCompletion = if (playCompletion > 1) 1f else playCompletion
            stats.playMedium = playMedium
            stats.playOrigin = playOrigin
            // The episode must be non-null, because !! throws here after the other fields are
            // already set.
            stats.groupId = episode!!.groupId
            stats.programId = episode.programId
            stats.episodeId = episode.id
            return stats
        }
    }
}
