/*
 * Describes a web radio read from JSON, with its name, logo, colors, streams and a metadata path.
 * getOnAirTag derives a short tag from that path.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Webradio {

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("logo")
    private Logo logo;

    @Expose
    @SerializedName("colors")
    private Colors colors;

    @Expose
    @SerializedName("streams")
    private Streams streams;

    @Expose
    @SerializedName("metadata")
    private String metadata;

    public Colors getColors() {
        return colors;
    }

    public Logo getLogo() {
        return logo;
    }

    public String getMetadata() {
        return metadata;
    }

    /**
     * Removes the on-air path prefix wherever it appears, e.g. "/api/v3/player/onair/webradio/abc"
     * gives "abc"; a null metadata throws NullPointerException.
     */
    public String getOnAirTag() {
        return metadata.replace("/api/v3/player/onair/webradio/", "");
    }

    public String getName() {
        return name;
    }

    public Streams getStreams() {
        return streams;
    }
}
