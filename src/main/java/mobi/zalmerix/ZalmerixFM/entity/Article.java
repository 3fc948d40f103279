/*
 * Extends the base news item with two JSON flags, contributed and highlight, and a category object
 * holding a title, a color and an icon URL.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article extends Actu {

    @Expose
    @SerializedName("is_contributed")
    private boolean mContributed;

    @Expose
    @SerializedName("is_highlight")
    private boolean mHighlight;

    @Expose
    @SerializedName("category")
    private ArticleCategory mCategory;

    /**
     * @return true if the article is relative to user's contribution, false otherwise.
     */
    public boolean isContributed() {
        return mContributed;
    }

    /**
     * Both booleans read false when their keys are missing, the primitive default.
     */
    public boolean isHighlight() {
        return mHighlight;
    }

    public ArticleCategory getCategory() {
        return mCategory;
    }
}
