/*
 * Describes one chat message in two forms: as a Room row in the message table, keyed by message_id
 * and indexed on user, creation and update times, and as the JSON object the API exchanges, with
 * names mapped through SerializedName. The companion holds the numeric type codes and their string
 * forms, the status and transcoding values, and a date helper that labels today and yesterday. The
 * instance getters turn the stored update time, type code and direction flag into values the UI
 * reads.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.util.Util

@Entity(
    tableName = Message.TABLE_NAME,
    primaryKeys = ["message_id"],
    indices = [
        Index("user_id"),
        Index("created_at"),
        Index("updated_at")
    ]
)
class Message(
    @Expose @SerializedName("message_id") @ColumnInfo(name = "message_id") val id: Long = 0,
    @Expose @ColumnInfo(name = "user_id")  var userId: Long = 0,
    @Expose @SerializedName("send_direction") @ColumnInfo(name = "sent") val sent: Int = 0,
    @Expose @SerializedName("message_content") @ColumnInfo(name = "content") var content: String = "",
    @Expose @SerializedName("thumb_url") @ColumnInfo(name = "video_thumb") var videoThumb: String = "",
    @Expose @SerializedName("media_url") @ColumnInfo(name = "media_url") var mediaUrl: String?,
    @Expose @SerializedName("duration") @ColumnInfo(name = "duration") var durationSeconds: Int?,
    @Expose @SerializedName("transcoding_status") @ColumnInfo(name = "transcoding_status") var transcodingStatus: String?,
    @Expose @SerializedName("message_type") @ColumnInfo(name = "type") var type: Int = 0,
    @Expose @SerializedName("message_status") @ColumnInfo(name = "status") val status: String?,
    @Expose @SerializedName("created_at") @ColumnInfo(name = "created_at") val createdAt: String = "",
    @Expose @SerializedName("updated_at") @ColumnInfo(name = "updated_at") val updatedAt: String = "",
    @ColumnInfo(name = "next_sending_ts") var nextSendingTs: Long = 0
) {
    companion object {
        const val TABLE_NAME = "message"
        const val TYPE_TEXT = 1
        const val TYPE_PHOTO = 2
        const val TYPE_AUDIO = 3
        const val TYPE_VIDEO = 4

        const val TYPE_TEXT_STR = "text"
        const val TYPE_PHOTO_STR = "photo"
        const val TYPE_AUDIO_STR = "audio"
        const val TYPE_VIDEO_STR = "video"

        const val STATUS_PENDING = "pending"
        const val STATUS_READ = "read"
        const val STATUS_SEND_ERROR = "send_error"
        const val STATUS_SENT = "waiting"

        const val TRANSCODING_DONE = "done"
        const val TRANSCODING_ERROR = "error"

        const val MIN_SENDING_ID = 9223372036854700000L


        /**
         * The system zone is read once, when the companion is initialised, so a later change of
         * device zone is not picked up here.
         */
        val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault())


        fun formatDate(context: Context, date: Instant): String {
            // Instant truncation cuts to midnight UTC, so today and yesterday are UTC calendar
            // days, while the else branch prints the date in the system zone.
            val today = Instant.now().truncatedTo(ChronoUnit.DAYS)
            // This is the current instant minus 24 hours, truncated afterwards, giving the
            // previous UTC midnight.
            val yesterday = Instant.now().minus(1, ChronoUnit.DAYS).truncatedTo(ChronoUnit.DAYS)
            // Matching is exact equality of truncated instants. Any other day goes to the
            // formatter, including future ones: a date two days back prints as dd/MM/yyyy.
            return when (date.truncatedTo(ChronoUnit.DAYS)) {
                today -> context.getString(R.string.today)
                yesterday -> context.getString(R.string.yesterday)
                else -> dateFormatter.format(date)
            }
        }
    }

    /**
     * This is parsed from updatedAt, not createdAt, and it is parsed again on every access.
     */
    val date: Instant
        get() = Util.isoDateTimeStringToInstant(updatedAt)


    val typeAsString: String
        get() = when (type) {
            TYPE_PHOTO -> TYPE_PHOTO_STR
            TYPE_AUDIO -> TYPE_AUDIO_STR
            TYPE_VIDEO -> TYPE_VIDEO_STR
            else -> TYPE_TEXT_STR
        }


    /**
     * True only when the direction value is exactly 1. Every other value counts as not sent.
     */
    val isSent: Boolean
        get() = sent == 1


    fun isVideoAvailable(): Boolean {
        // A null status passes the first two checks. Transcoding must report done and the media
        // URL must be non-empty before a video counts as available.
        return status != STATUS_PENDING && status != STATUS_SEND_ERROR && transcodingStatus != null && transcodingStatus == TRANSCODING_DONE && !mediaUrl.isNullOrEmpty()
    }
}
