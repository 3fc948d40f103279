/*
 * Holds one scheduled track read from JSON, with covers, title, URIs, flags and start and end
 * timestamps in seconds. The getters turn the timestamps into milliseconds, and the timing checks
 * compare them with the device clock plus a caller-supplied offset. That offset lets a caller line
 * up the local clock with the timestamps' own clock before deciding whether the track is upcoming,
 * playing or close to its end.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import mobi.zalmerix.ZalmerixFM.util.Util;

public class Track {

    /**
     * 20 seconds in milliseconds, the window before getEndTs in which isNearEnd is true.
     */
    public static final long NEAR_END_MILLISECONDS = 20 * 1000;

    @Expose
    @SerializedName("cover_uri")
    private String coverUri;

    @Expose
    @SerializedName("cover_big_uri")
    private String coverBigUri;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("start_ts")
    private long startTs;

    @Expose
    @SerializedName("end_ts")
    private long endTs;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("main_uri")
    private String mainUri;

    @Expose
    @SerializedName("main_path")
    private String mainPath;

    @Expose
    @SerializedName("in_concert")
    private boolean inConcert;

    @Expose
    @SerializedName("in_roulette")
    private boolean inRoulette;

    @Expose
    @SerializedName("skyfm_uid")
    private String skyfmUid;

    /**
     * A zero start timestamp yields an empty string instead of a formatted time.
     */
    public String getStartTime(){
        if(getStartTs() == 0)
            return "";
        return Util.formatTime(getStartTs());
    }

    public long getStartTs() {
        return startTs * 1000;
    }

    public long getEndTs() {
        return endTs * 1000;
    }

    public String getEndTime() {
        return Util.formatTime(getEndTs());
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getCoverBigUri() {
        return coverBigUri;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True while the adjusted clock is strictly before the start, e.g. clock 1000, offset 0, start
     * 5000 gives true.
     */
    public boolean isPlayingNext(long offset) {
        return System.currentTimeMillis() + offset < getStartTs();
    }

    /**
     * Both bounds are inclusive, so a clock exactly at the start or end counts as playing.
     */
    public boolean isPlaying(long offset) {
        long time = System.currentTimeMillis() + offset;
        return time >= getStartTs() && time <= getEndTs();
    }

    public boolean isInConcert() {
        return inConcert;
    }

    public boolean isInRoulette() {
        return inRoulette;
    }

    /**
     * With an end of 100000 ms the check turns true once the adjusted clock reaches 80000, and it
     * stays true after the end.
     */
    public boolean isNearEnd(long offset) {
        return (System.currentTimeMillis() + offset) >= (getEndTs() - NEAR_END_MILLISECONDS);
    }

}
