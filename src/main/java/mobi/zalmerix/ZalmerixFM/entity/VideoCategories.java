/*
 * Parses a list of featured videos and a list of video categories. Both lists start empty and are
 * replaced when the JSON supplies those keys.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoCategories {

    @Expose
    @SerializedName("featured_videos")
    private List<Video> featuredVideos = new ArrayList<>();

    @Expose
    @SerializedName("categories")
    private List<VideoCategory> categories = new ArrayList<>();

    public List<Video> getFeaturedVideos() {
        return featuredVideos;
    }

    public List<VideoCategory> getCategories() {
        return categories;
    }

}
