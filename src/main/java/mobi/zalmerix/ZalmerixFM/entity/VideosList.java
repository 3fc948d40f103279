/*
 * Wraps a list of videos under the "videos" key, empty until the JSON supplies one.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideosList {

    @Expose
    @SerializedName("videos")
    private List<Video> videos = new ArrayList<>();

    public List<Video> getVideos() {
        return videos;
    }

}
