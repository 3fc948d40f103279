/*
 * Highlight data for a concert: a highlit flag and four cover URIs keyed cover_uri_300,
 * cover_uri_640 and their _wide variants, each mapped from its JSON key.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConcertHighlight {

    @Expose
    @SerializedName("highlit")
    private boolean highlit;

    @Expose
    @SerializedName("cover_uri_300")
    private String coverUri300;

    @Expose
    @SerializedName("cover_uri_640")
    private String coverUri640;

    @Expose
    @SerializedName("cover_uri_300_wide")
    private String coverUri300Wide;

    @Expose
    @SerializedName("cover_uri_640_wide")
    private String coverUri640Wide;

    /**
     * Concerts orders concerts by whether this object exists, not by this flag.
     */
    public boolean isHighlit() {
        return highlit;
    }

    /**
     * Every field also has a setter, so an instance can be built or changed in code as well as
     * filled by the JSON parser; no setter checks its input.
     */
    public void setHighlit(boolean highlit) {
        this.highlit = highlit;
    }

    public String getCoverUri300() {
        return coverUri300;
    }

    public void setCoverUri300(String coverUri300) {
        this.coverUri300 = coverUri300;
    }

    public String getCoverUri640() {
        return coverUri640;
    }

    public void setCoverUri640(String coverUri640) {
        this.coverUri640 = coverUri640;
    }

    public String getCoverUri300Wide() {
        return coverUri300Wide;
    }

    public void setCoverUri300Wide(String coverUri300Wide) {
        this.coverUri300Wide = coverUri300Wide;
    }

    public String getCoverUri640Wide() {
        return coverUri640Wide;
    }

    public void setCoverUri640Wide(String coverUri640Wide) {
        this.coverUri640Wide = coverUri640Wide;
    }
}
