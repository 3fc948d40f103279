/*
 * Wraps the VideoCategory found under the JSON key "categorie".
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VideoCategoryApiResult {

    @Expose
    @SerializedName("categorie")
    private VideoCategory mCategory;

    public VideoCategory getCategory() {
        return mCategory;
    }

}
