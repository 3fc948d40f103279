/*
 * Gson model for a replay program, holding its texts, three cover sizes, API URL, permalink,
 * nested episodes and the episode count sent by the server. The episodes list and episodesCount
 * are filled independently, so the count can differ from the list size. The list stays null when
 * the JSON has no episodes key. The subscribed flag is not mapped from JSON; it is local state set
 * through setSubscribed.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReplayProgram {

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("cover_100")
    private String cover100;

    @Expose
    @SerializedName("cover_360")
    private String cover360;

    @Expose
    @SerializedName("cover_600")
    private String cover600;

    @Expose
    @SerializedName("api_url")
    private String apiUrl;

    @Expose
    @SerializedName("permalink")
    private String permalink;

    @Expose
    @SerializedName("episodes")
    private List<ReplayEpisode> episodes = null;

    @Expose
    @SerializedName("episodes_count")
    private int episodesCount;

    private boolean subscribed;
    
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCover100() {
        return cover100;
    }

    public void setCover100(String cover100) {
        this.cover100 = cover100;
    }

    public String getCover360() {
        return cover360;
    }

    public void setCover360(String cover360) {
        this.cover360 = cover360;
    }

    public String getCover600() {
        return cover600;
    }

    public void setCover600(String cover600) {
        this.cover600 = cover600;
    }

    public String getApiUrl() {
        return apiUrl;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public String getPermalink() {
        return permalink;
    }

    public void setPermalink(String permalink) {
        this.permalink = permalink;
    }

    public List<ReplayEpisode> getEpisodes() {
        return episodes;
    }

    public void setEpisodes(List<ReplayEpisode> episodes) {
        this.episodes = episodes;
    }

    public int getEpisodesCount() {
        return episodesCount;
    }

    public void setEpisodesCount(int episodesCount) {
        this.episodesCount = episodesCount;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isSubscribed() {
        return this.subscribed;
    }
}
