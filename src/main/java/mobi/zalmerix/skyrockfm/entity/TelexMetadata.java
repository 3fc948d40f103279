/*
 * Gson maps the fields to provider, avatar and profile_url. toString uses a default Gson, which
 * skips null fields, so with only provider set the text is {"provider":"x"}. From outside, avatar
 * can only be written and profileUrl only read.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "metas" of a telex message: who posted it through which provider, sent as JSON.
 */
public class TelexMetadata {
    @Expose
    @SerializedName("provider")
    private String provider;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("profile_url")
    private String profileUrl;

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    /**
     * The JSON form, as sent in the "metas" field.
     */
    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
