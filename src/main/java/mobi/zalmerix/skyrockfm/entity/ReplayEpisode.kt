/*
 * Room entity and Gson model for one replay episode, stored in replay_episodes with indexes on
 * title, publish date, duration and download id. Cover and date fields accept either of two JSON
 * keys through alternate names. The download and deletion flags and the last position are
 * annotated @Ignore, so Room does not persist them. Derived getters turn the duration in seconds
 * into text, minutes, a completion ratio and a resume offset, and map the mp3 URL to a local file
 * name.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import android.os.Environment
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.File
import mobi.zalmerix.skyrockfm.util.Util

@Entity(tableName = ReplayEpisode.TABLE_NAME, indices = [Index(value = ["title"]), Index(value = ["published_at"]), Index(value = ["duration"]), Index(value = ["download_id"])])
open class ReplayEpisode {

    @ColumnInfo(name = "download_id")
    var downloadId: Long = 0

    /**
     * Gson writes cover_100_url and also accepts cover_100 when reading, so both response shapes
     * map to this field.
     */
    @ColumnInfo(name = "cover_100")
    @SerializedName(value = "cover_100_url", alternate = ["cover_100"])
    @Expose
    var cover100: String? = null

    @ColumnInfo(name = "cover_360")
    @SerializedName(value = "cover_360_url", alternate = ["cover_360"])
    @Expose
    var cover360: String? = null

    @ColumnInfo(name = "cover_600")
    @SerializedName(value = "cover_600_url", alternate = ["cover_600"])
    @Expose
    var cover600: String? = null

    @Expose
    var description: String? = null

    @Expose
    var duration: Int = 0

    @ColumnInfo(name = "group_id")
    var groupId: Int = 0

    @ColumnInfo(name = "group_title")
    var groupTitle: String? = null

    @PrimaryKey
    @Expose
    var id: Int = 0

    /**
     * Runtime-only flag, not stored in the database
     */
    @Ignore
    var isDownloaded: Boolean = false

    /**
     * Runtime-only flag, not stored in the database
     */
    @Ignore
    var isMarkedForDeletion: Boolean = false
    @SerializedName("permalink")
    @Expose
    var permalink: String? = null

    /**
     * Position in seconds, because resumePositionMs multiplies it by 1000.
     */
    @Ignore
    var lastPosition: Int = 0

    @ColumnInfo(name = "program_id")
    var programId: Int = 0

    @ColumnInfo(name = "published_at")
    @Expose
    @SerializedName(value = "published_at_iso", alternate = ["published_at"])
    var publishedAt: String? = null

    @Expose
    var title: String? = null

    @Expose
    @Embedded
    var urls: ReplayUrls? = null

    /**
     * The name is the hash of the mp3 URL plus ".mp3", and a null mp3 URL gives "0.mp3". The
     * urls!! call throws if urls itself is null.
     */
    val localFileName: String
        get() {
            val mp3Url = urls!!.mp3
            return String.format("%d.mp3", mp3Url?.hashCode() ?: 0)
        }

    val formattedDate: String
        get() {
            return if (publishedAt == null) {
                ""
            } else {
                // The ISO string is parsed to an Instant and then formatted from its epoch
                // milliseconds.
                Util.formatDate(Util.isoDateTimeStringToInstant(publishedAt!!).toEpochMilli())
            }
        }

    val formattedDuration: String
        get() = Util.getDurationFormatted(duration.toLong())

    /**
     * For example, 150 s gives 2.5, which Math.round turns into 3 minutes.
     */
    val durationInMinutes: Int
        get() = Math.round(duration / 60.0).toInt()

    /**
     * The path points into the app-specific external Music directory, uses localFileName as the
     * file name and is returned as a URI path.
     */
    fun getLocalFilePath(applicationContext: Context): String =
        File(applicationContext
                .getExternalFilesDir(Environment.DIRECTORY_MUSIC), localFileName)
                .toURI().path

    /**
     * This is the ratio of lastPosition to duration, both in seconds.
     */
    inline val completionRatio: Float
        get() = lastPosition.toFloat() / duration

    /**
     * Returns position in milliseconds to seek to,
     * or 0 when less than [RESTART_IF_REMAINING_IS_LESS_THAN] seconds remain
     */
    val resumePositionMs: Long
        get() = if (lastPosition > duration - RESTART_IF_REMAINING_IS_LESS_THAN) {
            // For example, with duration 1800 a lastPosition of 1785 is past 1780, so this returns
            // 0, while a lastPosition of 900 returns 900000 ms.
            0
        } else lastPosition * 1000L

    companion object {
        const val TABLE_NAME = "replay_episodes"

        /**
         * If the remaining time in seconds is less than this, playback starts over
         */
        const val RESTART_IF_REMAINING_IS_LESS_THAN = 20
    }
}
