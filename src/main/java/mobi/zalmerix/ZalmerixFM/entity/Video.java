/*
 * Extends Actu with a video provider, a provider id and an embed URL, all parsed from JSON. getUrl
 * prefers the embed URL, and the static getTags splits a free-text tag string into words.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;

public class Video extends Actu {

    public static final String PROVIDER_DAILYMOTION = "dailymotion";
    public static final String PROVIDER_YOUTUBE = "youtube";

    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("provider_id")
    private String providerId;

    @Expose
    @SerializedName("embed_url")
    private String mEmbedUrl;

    public String getProvider() {
        return provider;
    }

    public String getProviderId() {
        return providerId;
    }

    @Override
    public String getUrl() {
        // Uses Actu's URL only when no embed URL was parsed.
        return mEmbedUrl == null ? super.getUrl() : mEmbedUrl;
    }

    /**
     * Removes every character that is neither a word character nor whitespace, then splits on
     * single spaces: "rock, pop!" gives ["rock", "pop"], while double spaces give empty entries. A
     * null tagString throws NullPointerException, and the list returned by Arrays.asList has a
     * fixed size.
     */
    public static List<String> getTags(String tagString) {
        return Arrays.asList(tagString.replaceAll("[^\\w\\s]", "").split(" "));
    }

}
