/*
 * Gson model of a news item, article or video, that can nest a list of suggested items of the same
 * class. Its date helpers parse the ISO publication time through Util. They render it either as a
 * fixed day/month/year string or as a relative minutes, hours or days ago label built from string
 * resources.
 */
package mobi.zalmerix.skyrockfm.entity

import android.content.Context
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.floor
import kotlin.math.roundToInt
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.util.Util

open class News {
    companion object {
        const val CATEGORY_SLUG_PLM = "plm"
        const val TYPE_ARTICLE = "article"
        const val TYPE_VIDEO = "video"
    }

    @Expose @SerializedName("category_slug") val categorySlug: String? = null
    @Expose @SerializedName("description") val description: String? = null
    @Expose @SerializedName("has_more_suggested") val hasMoreSuggested: Boolean = false
    @Expose val id: Int? = null
    @Expose @SerializedName("permalink") val permaLink: String? = null
    @Expose @SerializedName("picture_url") val pictureUrl: String? = null
    @Expose @SerializedName("published_at") private val publishedAt: String? = null
    @Expose val slug: String? = null
    @Expose @SerializedName("subtitle") val subtitle: String? = null
    @Expose val suggested: List<News>? = null
    @Expose @SerializedName("title") val title: String? = null
    @Expose @SerializedName("type") val type: String? = null
    @Expose @SerializedName("url") open val url: String? = null


    /**
     * Each instance builds its own formatter, with the zone in effect when the object is created.
     */
    private val dateFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy").withZone(ZoneId.systemDefault())

    val formattedDate: String
        get() {
            // A missing publication time yields an empty string instead of a parse.
            return if (publishedAt == null) "" else {
                val date = Util.isoDateTimeStringToInstant(publishedAt)
                return dateFormatter.format(date)
            }
        }

    fun getFormattedDateAgo(context: Context): String {
        return if (publishedAt == null) "" else {
            val date = Util.isoDateTimeStringToInstant(publishedAt)
            val durationInMinutes =
                (System.currentTimeMillis() - date.toEpochMilli() + App.sServerConfig!!.timeDrift) / 1000 / 60
            // A publication time that lies ahead of the corrected clock gives zero or negative
            // minutes here.
            if (durationInMinutes < 60) {
                String.format(context.getString(R.string.published_x_minutes_ago), durationInMinutes)
            } else if (durationInMinutes < 1440) {
                // Hours are floored, so 150 minutes shows 2 hours.
                val durationInHours = floor(durationInMinutes / 60.0).toInt()
                String.format(context.getString(R.string.published_x_hours_ago), durationInHours)
            } else {
                // Days are rounded to the nearest whole day, with halves rounding up: 2,100
                // minutes is about 1.46 days and shows 1, while 2,160 minutes is 1.5 days and
                // shows 2.
                val durationInDays = (durationInMinutes / 60.0 / 24.0).roundToInt()
                // Any span that rounds to one day, 1,440 to 2,159 minutes, uses the singular
                // string.
                if (durationInDays == 1) {
                    context.getString(R.string.published_1_day_ago)
                } else {
                    String.format(context.getString(R.string.published_x_days_ago), durationInDays)
                }
            }
        }
    }
}
