/*
 * Describes a video category or playlist: an id, title, banner, play icon, color, nested playlists
 * of the same type, its videos and a has-more flag. A local weight value that is not read from
 * JSON can be set on it.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VideoCategory {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("banner")
    private String banner;

    @Expose
    @SerializedName("play_icon")
    private String playIcon;

    @Expose
    @SerializedName("color")
    private String color;

    /**
     * Playlists reuse this class, so one category can nest further categories.
     */
    @Expose
    @SerializedName("playlists")
    private List<VideoCategory> mPlaylists = new ArrayList<>();

    @Expose
    @SerializedName("videos")
    private List<Video> mVideos = new ArrayList<>();

    /**
     * Defaults to true, so a response without "has_more" reports more videos available.
     */
    @Expose
    @SerializedName("has_more")
    private boolean mHasMore = true;

    /**
     * Has no Gson annotations and is only changed through setWeight.
     */
    private int mWeight = 0;

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public String getBanner() {
        return banner;
    }

    /**
     * Appends to the same list getVideos returns, so callers see added videos right away.
     */
    public void addVideo(Video video) {
        mVideos.add(video);
    }

    public List<Video> getVideos() {
        return mVideos;
    }

    /**
     * A null play icon is replaced by a fixed default image URL.
     */
    public String getPlayIcon() {
        return playIcon == null ? "https://static.radio.example/static/njdZteSvnT4PrdPEucQD3Q.D5X5GsS8PlQA1NsKq70kSA.abf108g108.png" : playIcon;
    }

    public String getColor() {
        return color;
    }

    public List<VideoCategory> getPlaylists() {
        return mPlaylists;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public int getWeight() {
        return mWeight;
    }

    public void setWeight(int weight) {
        mWeight = weight;
    }

}
