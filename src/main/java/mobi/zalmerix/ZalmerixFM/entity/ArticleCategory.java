/*
 * Category display data parsed from the title, color and icon keys; values stay raw strings and
 * are null when a key is missing.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleCategory {

    @Expose
    @SerializedName("title")
    private String mTitle;

    @Expose
    @SerializedName("color")
    private String mColor;

    @Expose
    @SerializedName("icon")
    private String mIconUrl;

    public String getTitle() {
        return mTitle;
    }

    public String getColor() {
        return mColor;
    }

    public String getIconUrl() {
        return mIconUrl;
    }
}
