/*
 * Schedule slot parsed from JSON, with start and end times in epoch seconds, a title, images,
 * links, a telephone flag and its presenters. Helpers derive display strings from these fields:
 * joined presenter names, a title with presenters, and hour labels built through
 * Util.formatHourMinute. beginningSoon compares the start time with the clock.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import mobi.zalmerix.ZalmerixFM.util.Util;

public class Program {

    private static final int BEGINNING_IN_LESS_THAN_MS = 600 * 1000;

    /**
     * Seconds, not milliseconds; each conversion multiplies by 1000L so the product is computed as
     * a long, because epoch-second values near 10^9 times 1000 overflow an int.
     */
    @Expose
    @SerializedName("start_ts")
    private int startTs;

    @Expose
    @SerializedName("end_ts")
    private int endTs;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("uid")
    private String uid;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("cover_uri")
    private String coverUri;

    @Expose
    @SerializedName("main_uri")
    private String mainUri;

    @Expose
    @SerializedName("main_path")
    private String mainPath;

    @Expose
    @SerializedName("show_telephone")
    private boolean mShowTelephone = false;

    @Expose
    @SerializedName("presenters")
    private List<Presenter> presenters;

    public Program() {
        presenters = new ArrayList<Presenter>();
    }

    public String getUid() {
        return uid;
    }

    public int getStartTs() {
        return startTs;
    }

    public int getEndTs() {
        return endTs;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverUri() {
        return coverUri;
    }

    public String getLogo() {
        return logo;
    }

    public String getMainUri() {
        return mainUri;
    }

    public String getMainPath() {
        return mainPath;
    }

    public List<Presenter> getPresenters() {
        return presenters;
    }

    /**
     * Joins names with commas: presenters A and B give "A, B", and no presenters give an empty
     * string.
     */
    public String getFormattedPresenters() {
        String res = "";

        for (Presenter presenter : presenters) {
            if (res.length() > 0) res += ", ";
            res += presenter.getName();
        }

        return res;
    }

    /**
     * Only the first name is used; with no presenters, the result starts with the space that comes
     * before the hours.
     */
    public String getPresenterWithHour() {
        String res = "";

        // Just get the first presenter
        for (Presenter presenter : presenters) {
            res += presenter.getName();
            break;
        }

        return res + " " + getStartHour() + "-" + getEndHour();
    }

    /**
     * Falls back to the program cover when there are no presenters; otherwise it returns the first
     * presenter's picture, which may itself be null.
     */
    public String getMainPresenterPictureUri() {
        if (presenters.size() == 0) return coverUri;
        return presenters.get(0).getPictureUri();
    }

    public String getMainPresenterGiantPictureUri() {
        if (presenters.size() == 0) return coverUri;
        return presenters.get(0).getGiantPictureUri();
    }

    public String getCompleteTitle() {
        // Example: the title Show with presenters A and B gives "Show avec A, B".
        return String.format("%s avec %s", title, getFormattedPresenters());
    }

    public String getStartHour() {
        String str = getStartTime();
        // A time ending in H00 loses its two zeros, so 21H00 becomes 21H; other times, such as
        // 21H30, are returned trimmed.
        if (str.endsWith("H00")) {
            return str.substring(0, str.length() - 2);
        }
        return str.trim();
    }

    public String getEndHour() {
        String str = getEndTime();
        // Drops a trailing 00 and trims, so 23H00 becomes 23H, while 23H30 stays 23H30.
        if (str.endsWith("00")) {
            return str.substring(0, str.length() - 2).trim();
        }
        return str.trim();
    }

    public String getStartTime() {
        return Util.formatHourMinute("%2dH%02d", 1000L * startTs);
    }

    public String getEndTime() {
        return Util.formatHourMinute("%2dH%02d", 1000L * endTs);
    }

    public boolean showTelephone() {
        return mShowTelephone;
    }

    /**
     * True only for a start strictly in the future and less than ten minutes away: a start five
     * minutes ahead gives true, and a start already passed gives false.
     */
    public boolean beginningSoon() {
        long startTsMs = 1000L * startTs;
        return startTsMs > System.currentTimeMillis()
                && (startTsMs - System.currentTimeMillis()) < BEGINNING_IN_LESS_THAN_MS;
    }

}
