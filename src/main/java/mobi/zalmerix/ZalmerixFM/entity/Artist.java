/*
 * Artist record parsed from JSON: the identifiers uid and id, a name, a picture from
 * cover_uri_300, and several links, the main one chosen in getMainUri.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Artist {
    @Expose
    @SerializedName("uid")
    private Long uid;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("main_uri")
    private String mainUri;

    @Expose
    @SerializedName("permalink")
    private String permalink;

    @Expose
    @SerializedName("concert_uri")
    private String concertUri;

    @Expose
    @SerializedName("cover_uri_300")
    private String mPicture;

    public Long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getMainUri() {
        // Prefers permalink over main_uri: with both set, the permalink is returned, and main_uri
        // is used only when permalink is null.
        if (permalink != null) return permalink;
        return mainUri;
    }

    public String getConcertUri() {
        return concertUri;
    }

    public String getPicture() {
        return mPicture;
    }
}
