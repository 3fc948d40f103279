/*
 * Gson snapshot of a radio's on-air state: live video, current and next program, a timestamp, the
 * played schedule and the coming_next list. The getters pick schedule entries by matching them
 * against SFMService playback state, scanning from the end of the list so later entries win. Most
 * setters are private, so those values come from parsing.
 */
package mobi.zalmerix.skyrockfm.entity

import android.support.v4.media.session.PlaybackStateCompat

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.SFMService

class OnAir : ApiResponse() {

    var webradio:Webradio? = null

    @Expose
    @SerializedName("live_video")
    var liveVideo: LiveVideo? = null
        private set

    @Expose
    @SerializedName("on_air_program")
    var program: Program2013? = null
        private set


    @Expose
    @SerializedName("next_program")
    var nextProgram: Program2013? = null
        private set

    @Expose
    @SerializedName("ts")
    var ts = 0
        private set
    @Expose
    @SerializedName("schedule")
    val schedule: MutableList<OnAirScheduleEntry>? = ArrayList()

    @Expose
    @SerializedName("coming_next")
    private val comingNext: MutableList<OnAirScheduleEntry>? = ArrayList()

    /**
     * Tries three rules in order: first the entry whose track uid equals the service's now-playing
     * uid, then the latest entry whose track reports isPlaying with the server time drift, then
     * the last entry if no program is on air and onlyReallyPlaying is false; otherwise it returns
     * null. Any entry with a null track throws.
     */
    fun getPlayingScheduleEntry(
        service: SFMService,
        onAirProgram: Program2013?,
        onlyReallyPlaying: Boolean
    ): OnAirScheduleEntry? {
        App.log(
            "OnAir", service.getNowPlayingTrackUid().toString()
        )
        if (schedule == null || schedule.isEmpty()) {
            return null
        } else {
            if (service.getNowPlayingTrackUid() > 0) {
                var i: Int = schedule.size - 1
                while (i >= 0) {
                    if (schedule[i].track!!.uid == service.getNowPlayingTrackUid()) {
                        App.log(
                            "OnAir",
                            "return cas 1 " + schedule[i].track!!.title
                        )
                        return schedule[i]
                    }
                    i--
                }
            }

            // The time-based check runs only when there is no webradio, while fast-forwarding, or
            // when a now-playing uid was known but not found in the schedule.
            if (service.webradio == null || service.state == PlaybackStateCompat.STATE_FAST_FORWARDING || service.getNowPlayingTrackUid() > 0) {
                var i: Int = schedule.size - 1
                while (i >= 0) {
                    if (schedule[i].track!!
                            .isPlaying(App.sServerConfig!!.timeDrift)
                    ) {
                        App.log(
                            "OnAir",
                            "return cas 2 " + schedule[i].track!!.title
                        )
                        return schedule[i]
                    }
                    i--
                }
            }

            if (onAirProgram == null && !onlyReallyPlaying) {
                App.log(
                    "OnAir",
                    "return cas 3 " + schedule[schedule.size - 1].track!!.title
                )
                return schedule[schedule.size - 1]
            }

            return null
        }
    }

    fun getLastSchedule(): OnAirScheduleEntry? {
        if (schedule == null || schedule.isEmpty()) {
            return null
        } else {
            return schedule[schedule.size - 1]
        }
    }

    /**
     * Scanning backwards returns the entry closest to the end whose uid exceeds the id: uids 10,
     * 20, 30 with id 15 give 30. If none qualify, or the id is zero or less, the first coming_next
     * entry is used, else null.
     */
    fun getNextSchedule(nowPlayingSelectorId: Long): OnAirScheduleEntry? {
        if (nowPlayingSelectorId > 0) {
            // Throws if schedule is null while a positive id is given.
            var i: Int = schedule!!.size - 1
            while (i >= 0) {
                if (schedule[i].track!!.uid > nowPlayingSelectorId) {
                    return schedule[i]
                }
                i--
            }
        }

        if (comingNext == null || comingNext.isEmpty()) {
            return null
        } else {
            return comingNext[0]
        }
    }
}
