/*
 * Adds a single picture URL, read from the "picture_url" key, to the fields ApiResponse holds.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TelexAvatar extends ApiResponse {

    @Expose
    @SerializedName("picture_url")
    private String mPictureUrl;

    public String getPictureUrl() {
        return mPictureUrl;
    }

}
