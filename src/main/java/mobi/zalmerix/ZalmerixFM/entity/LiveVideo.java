/*
 * State of a live stream: whether it is on air, plus its title, provider, a web URL and an
 * external stream id, read from JSON and writable through setters.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveVideo {

    /**
     * False when on_air is missing, the primitive default.
     */
    @Expose
    @SerializedName("on_air")
    private boolean onAir;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("external_stream_web_url")
    private String externalStreamWebUrl;

    /**
     * The stream id and the web URL are kept as separate strings; neither is derived from the
     * other.
     */
    @Expose
    @SerializedName("external_stream_id")
    private String externalStreamId;

    public boolean isOnAir() {
        return onAir;
    }

    public String getTitle() {
        return title;
    }

    public String getProvider() {
        return provider;
    }

    public String getExternalStreamWebUrl() {
        return externalStreamWebUrl;
    }

    public String getExternalStreamId() {
        return externalStreamId;
    }

    /**
     * Setters accept any value, null included, and let code build or update an instance without
     * JSON.
     */
    public void setOnAir(boolean onAir) {
        this.onAir = onAir;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setExternalStreamWebUrl(String externalStreamWebUrl) {
        this.externalStreamWebUrl = externalStreamWebUrl;
    }

    public void setExternalStreamId(String externalStreamId) {
        this.externalStreamId = externalStreamId;
    }
}
