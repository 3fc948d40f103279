/*
 * API response carrying one picture URL, read from the JSON key "picture_url" and exposed
 * read-only through getPictureUrl.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelexAvatar extends ApiResponse {
    public TelexAvatar() {
    }

    @Expose
    @SerializedName("picture_url")
    private String mPictureUrl;

    public String getPictureUrl() {
        return mPictureUrl;
    }
}
