/*
 * Holds one sound entry read from JSON through Gson field annotations: ids, titles, artist
 * strings, cover URIs, a start and end timestamp, an artist list and a Hit object. The getters
 * convert the timestamps from seconds to milliseconds. getMainArtist picks a display name by
 * preferring the first listed artist and otherwise using the artist display string.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Sound {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("artist_display_links")
    private String artistDisplayLinks;

    @Expose
    @SerializedName("artist_display")
    private String artistDisplay;

    @Expose
    @SerializedName("cover_uri_600")
    private String coverUri600;

    @Expose
    @SerializedName("cover_uri_130")
    private String coverUri130;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("start_ts")
    private long startTs;

    @Expose
    @SerializedName("end_ts")
    private long endTs;

    @Expose
    @SerializedName("artists")
    private List<Artist> artists = new ArrayList<>();

    @Expose
    @SerializedName("hit")
    private Hit hit;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getArtistDisplay() {
        return artistDisplay;
    }

    public String getArtistDisplayLinks() {
        return artistDisplayLinks;
    }

    public String getCoverUri130() {
        return coverUri130;
    }

    public String getCoverUri600() {
        return coverUri600;
    }

    /**
     * Scales seconds to milliseconds, e.g. a start_ts of 1500 gives 1500000; endTs below is scaled
     * the same way.
     */
    public long getStartTs() {
        return startTs * 1000;
    }

    public long getEndTs() {
        return endTs * 1000;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    public Hit getHit() {
        return hit;
    }

    /**
     * Falls back to the artist display string when the list is null, empty, or its first entry has
     * no name; otherwise the first artist's name wins even if more artists follow.
     */
    public String getMainArtist() {
        if (getArtists() == null
                || getArtists().size() == 0
                || getArtists().get(0).getName() == null) {
            return getArtistDisplay();
        }
        return getArtists().get(0).getName();
    }

}
