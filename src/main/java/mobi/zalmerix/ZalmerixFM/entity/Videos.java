/*
 * Parses the "featured_videos" key as one Video, unlike VideoCategories where the same key holds a
 * list, together with a list of categories.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Videos {

    @Expose
    @SerializedName("featured_videos")
    private Video featuredVideo;

    @Expose
    @SerializedName("categories")
    private List<VideoCategory> categories = new ArrayList<>();

    public Video getFeaturedVideo() {
        return featuredVideo;
    }

    public List<VideoCategory> getCategories() {
        return categories;
    }

}
