/*
 * Read-only holder for three social network links parsed from the facebook, skyblog and twitter
 * keys; it has no setters.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SocialNetworks {

    @Expose
    @SerializedName("facebook")
    private String facebook;

    @Expose
    @SerializedName("skyblog")
    private String skyblog;

    @Expose
    @SerializedName("twitter")
    private String twitter;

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
