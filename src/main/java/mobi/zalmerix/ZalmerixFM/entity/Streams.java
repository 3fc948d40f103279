/*
 * Maps a JSON object with three lists of stream URLs, one per quality tier, and chooses one URL
 * for a requested bitrate. The same bitrate constants drive both URL lookup and the short quality
 * label.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Streams {

    /**
     * These bits-per-second values are the keys that getURL and qualityToDisplayName switch on.
     */
    public static final int STREAM_QUALITY_LOW = 32000; //32kbps
    public static final int STREAM_QUALITY_HIGH = 64000; //64kbps
    public static final int STREAM_QUALITY_HIGHER = 96000; //96kbps

    @Expose
    @SerializedName("low")
    private List<String> low = new ArrayList<>();

    @Expose
    @SerializedName("high")
    private List<String> high = new ArrayList<>();

    @Expose
    @SerializedName("higher")
    private List<String> higher = new ArrayList<>();

    public List<String> getLow() {
        return low;
    }

    public List<String> getHigh() {
        return high;
    }

    public List<String> getHigher() {
        return higher;
    }

    /**
     * Any bitrate other than 64000 or 96000, such as 32000 or 48000, uses the low list; the first
     * URL of the chosen list is returned, or null if that list is null or empty.
     */
    public String getURL(int kbps) {
        List<String> urls = getLow();
        switch (kbps) {
            case STREAM_QUALITY_HIGH:
                urls = getHigh();
                break;
            case STREAM_QUALITY_HIGHER:
                urls = getHigher();
                break;
        }

        if (urls == null || urls.size() == 0) {
            return null;
        } else {
            return urls.get(0);
        }
    }

    /**
     * Values outside the three constants map to the label "unknown".
     */
    public static String qualityToDisplayName(int quality) {
        switch (quality) {
            case STREAM_QUALITY_LOW:
                return "SQ";
            case STREAM_QUALITY_HIGH:
                return "HQ";
            case STREAM_QUALITY_HIGHER:
                return "HQ+";
            default:
                return "unknown";
        }
    }
}
