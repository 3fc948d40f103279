/*
 * Holds one show of the radio schedule grid as parsed from JSON by Gson, keeping its start and end
 * times as ISO strings. Calendars are made from those strings only when asked for. Each time-based
 * property parses them again on every read, so nothing is cached and the on-air check always uses
 * the current clock.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Locale
import mobi.zalmerix.skyrockfm.util.Util

data class ProgramsGridEntry(
    @Expose val id: Int,
    @Expose @SerializedName("radio_name") val radio: String,
    @Expose @SerializedName("radio_emission_title") val title: String,
    @Expose @SerializedName("radio_emission_slug") val slug: String,
    @Expose @SerializedName("radio_emission_description") val description: String,
    @Expose @SerializedName("starts_at") val startAt: String,
    @Expose @SerializedName("ends_at") val endAt: String,
    @Expose @SerializedName("banner_photo_url") val bannerPhotoUrl: String?,
    @Expose @SerializedName("grid_banner_photo_url") val gridBannerPhotoUrl: String?,
    @Expose @SerializedName("banner_video_url") val bannerVideoUrl: String?,
    @Expose @SerializedName("grid_thumbnail_photo_url") val thumbnailUrl: String?,
    @Expose @SerializedName("podcast_group_id") val replayGroupId: Int?,
    @Expose @SerializedName("external_video_category_ids") val videoCategoryIds: List<Int>?,
    @Expose @SerializedName("scheduled_emission_infos") val infos: List<ProgramsGridEntryInfo>,
    @Expose @SerializedName("scheduled_emission_highlighted_infos") val highlightedInfos: List<ProgramsGridEntryInfo>,
    @Expose @SerializedName("radio_hosts") val presenters: List<Presenter>?
) {

    /**
     * A new Calendar in the default time zone is built on every read, so a caller can change the
     * result without affecting other readers.
     */
    val startCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInMillis = Util.isoDateTimeStringToInstant(startAt).toEpochMilli()
        }

    val endCalendar: Calendar
        get() = Calendar.getInstance().also {
            it.timeInMillis = Util.isoDateTimeStringToInstant(endAt).toEpochMilli()
        }

    val presenterNames: String
        get() {
            var presenterNames = ""

            // Joins the names with a comma and a space, so hosts A and B give "A, B"; a null or
            // empty presenter list gives an empty string.
            presenters?.forEach { presenter ->
                if (presenterNames.isNotEmpty()) presenterNames += ", "
                presenterNames += presenter.name
            }

            return presenterNames
        }

    /**
     * Gives two lines, start above end, in 24-hour default-zone time; a show from 21:00 to 23:30
     * gives "21H00\n23H30", and Locale.US keeps the digits ASCII.
     */
    fun getFormattedScheduleHours(): String {
        val start = startCalendar
        val end = endCalendar
        return String.format(
            Locale.US, "%02dH%02d\n%02dH%02d", start.get(Calendar.HOUR_OF_DAY),
            start.get(Calendar.MINUTE), end.get(Calendar.HOUR_OF_DAY),
            end.get(Calendar.MINUTE)
        )
    }

    val isOnAir: Boolean
        get() {
            val now = Calendar.getInstance()
            // Both bounds are exclusive, so a show is off air at the exact moment it starts or
            // ends.
            return startCalendar.before(now) && endCalendar.after(now)
        }
}
