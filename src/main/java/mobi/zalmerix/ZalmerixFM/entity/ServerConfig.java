/*
 * Gson model of the server configuration, extending ApiResponse with ad, zone, stream, webview,
 * webradio, sponsor and update settings. mUpdateTs is local and not parsed. The caller stamps it
 * with setUpdateTs, and isExpired compares it with the current clock to decide whether the
 * configuration is more than an hour old.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ServerConfig extends ApiResponse {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    private static final int DELAY_BEFORE_REFRESH = 60 * 60 * 1000;

    @Expose
    @SerializedName("bp_preroll")
    private String bpPreroll;

    @Expose
    @SerializedName("time_drift")
    private int timeDrift;

    @Expose
    @SerializedName("zone_id")
    private String zoneId;

    @Expose
    @SerializedName("zone_name")
    private String zoneName;

    @Expose
    @SerializedName("ext_ads")
    private ExternalAds externalAds;

    @Expose
    @SerializedName("startup_key")
    private String mStartupKey;

    @Expose
    @SerializedName("display_preroll_banner")
    private boolean displayPrerollBanner;

    @Expose
    @SerializedName("webviews")
    private Map<String, WebviewParams> webviews;

    @Expose
    @SerializedName("streams")
    private Streams streams;

    @Expose
    @SerializedName("update_url")
    private String updateUrl;

    @Expose
    private List<Webradio> webradios;

    @Expose
    private Sponsor sponsor;

    private long mUpdateTs = 0;


    public String getBpPreroll() {
        return bpPreroll;
    }

    /**
     * The value is in seconds. Multiplying by 1000L uses long arithmetic and gives milliseconds
     * without int overflow: 3,000,000 s becomes 3,000,000,000 ms, which is beyond the int range.
     */
    public long getTimeDrift() {
        return timeDrift * 1000L;
    }

    /**
     * Maps the string "false" to an empty string and returns any other value as it is.
     */
    public String getZoneId() {
        if (zoneId.equals("false"))
            return "";
        else
            return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public ExternalAds getExternalAds() {
        return this.externalAds;
    }

    public boolean isDisplayPrerollBanner() {
        return this.displayPrerollBanner;
    }

    public Map<String, WebviewParams> getWebviews() {
        return this.webviews;
    }

    public Streams getStreams() {
        return this.streams;
    }

    /**
     * Looks the key up in the parsed webview map; a key with no entry gives null.
     */
    public WebviewParams getWebviewParams(String key) {
        return this.webviews.get(key);
    }

    public String getUpdateUrl() {
        return this.updateUrl;
    }

    public Sponsor getSponsor() {
        return this.sponsor;
    }

    public List<Webradio> getWebradios() {
        return this.webradios;
    }

    public void setUpdateTs(long ts) {
        mUpdateTs = ts;
    }

    /**
     * Expired when never stamped (0) or stamped more than an hour ago. With the clock at
     * 10,000,000, a stamp of 6,000,000 is below 6,400,000, so it is expired.
     */
    public boolean isExpired() {
        return mUpdateTs == 0 || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH;
    }

    public String getStartupKey() {
        return mStartupKey;
    }
}
