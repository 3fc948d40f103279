/*
 * Gson model holding three social network strings read from the JSON keys "twitter", "facebook"
 * and "skyblog". There are getters but no setters, so the values come only from deserialization.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialNetworks {
    @Expose
    @SerializedName("twitter")
    private String twitter;

    @Expose
    @SerializedName("facebook")
    private String facebook;

    @Expose
    @SerializedName("skyblog")
    private String skyblog;

    public String getFacebook() {
        return facebook;
    }

    public String getSkyblog() {
        return skyblog;
    }

    public String getTwitter() {
        return twitter;
    }
}
