/*
 * Maps one scheduled show from JSON via Gson and turns its second-based start and end timestamps
 * into display text. The hour getters build on startTime and endTime, and presenterWithHour
 * combines them with the first presenter's name. The presenter list also drives the picture
 * fallbacks and title strings. beginningSoon compares the start against the current clock, so its
 * result changes over time.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mobi.zalmerix.skyrockfm.util.Util

class Program2013 {

    @Expose
    @SerializedName("start_ts")
    var startTs: Int = 0
        /**
         * Stored in seconds, as beginningSoon and the time getters multiply it by 1000 to get
         * milliseconds.
         */
        private set

    /**
     * Drops the minutes when they are zero, e.g. 21:00 formats as 21H00 and becomes 21H. Otherwise
     * the time stays whole and is trimmed.
     */
    val startHour: String
        get() {
            val startTime = startTime
            return if (startTime.endsWith("H00")) {
                startTime.substring(0, startTime.length - 2)
            } else startTime.trim { it <= ' ' }

        }

    /**
     * Drops a trailing 00, e.g. 23:00 gives 23H. 23:30 stays 23H30. Trimming removes the padding
     * space that %2d adds to one-digit hours.
     */
    val endHour: String
        get() {
            val endTime = endTime
            return if (endTime.endsWith("00")) {
                endTime.substring(0, endTime.length - 2).trim { it <= ' ' }
            } else endTime.trim { it <= ' ' }
        }

    val startTime: String
        get() = Util.formatHourMinute("%2dH%02d", startTs * 1000L)

    @Expose
    @SerializedName("end_ts")
    var endTs: Int = 0
        private set

    val endTime: String
        get() = Util.formatHourMinute("%2dH%02d", endTs * 1000L)

    @Expose
    @SerializedName("show_telephone")
    private var mShowTelephone: Boolean = false

    @Expose
    @SerializedName("uid")
    var uid: String? = null
        private set

    @Expose
    @SerializedName("cover_uri")
    var coverUri: String? = null
        private set

    @Expose
    @SerializedName("cover_uri_300")
    var coverUri300: String? = null
        private set

    @Expose
    @SerializedName("logo")
    var logo: String? = null
        private set

    @Expose
    @SerializedName("main_uri")
    var mainUri: String? = null
        private set

    @Expose
    @SerializedName("main_path")
    var mainPath: String? = null
        private set

    @Expose
    @SerializedName("title")
    var title: String? = null
        private set

    @Expose
    @SerializedName("telex_message")
    var telexMessage: String? = null
        private set

    @Expose
    @SerializedName("presenters")
    val presenters: List<Presenter2013> = ArrayList()

    /**
     * Falls back to coverUri when the show has no presenters.
     */
    val mainPresenterPictureUri: String?
        get() = if (presenters.size == 0) {
            coverUri
        } else presenters[0].pictureUri

    val mainPresenterGiantPictureUri: String?
        get() = if (presenters.size == 0) {
            coverUri
        } else presenters[0].giantPictureUri

    val completeTitle: String
        get() = String.format("%s avec %s", title, formattedPresenters)

    /**
     * Joins names with a comma, e.g. A and B give "A, B". An empty list gives an empty string.
     */
    val formattedPresenters: String?
        get() {
            var presentersString = ""
            for (presenter in presenters) {
                if (presentersString.isNotEmpty()) {
                    presentersString += ", "
                }
                presentersString += presenter.name
            }
            return presentersString
        }

    /**
     * A flagged entry shows round-the-clock text. Otherwise it uses the first presenter plus
     * hours, e.g. "DJ 21H-23H30". With no presenter, trim removes the leading space.
     */
    val presenterWithHour: String
        get() = if (isFake) {
            "24H/24"
        } else {
            var base = if (presenters.iterator().hasNext()) presenters.iterator().next().name else ""

            val hOuverture = startHour
            val hFermeture = endHour

            base = "$base $hOuverture-$hFermeture"

            base.trim { it <= ' ' }
        }

    val isFake: Boolean
        get() = uid == "-1"

    fun showTelephone(): Boolean {
        return mShowTelephone
    }

    /**
     * True only if the start lies in the future and under ten minutes away. A show starting in 5
     * minutes passes; one in 15 minutes, or already begun, does not.
     */
    fun beginningSoon(): Boolean {
        val startTs = this.startTs * 1000L
        return startTs > System.currentTimeMillis() && startTs - System.currentTimeMillis() < BEGINNING_IN_LESS_THAN_MS
    }

    companion object {

        private const val BEGINNING_IN_LESS_THAN_MS = 10 * 60 * 1000 // 10min
    }
}
