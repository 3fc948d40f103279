/*
 * Gson model for one schedule item: its type, the track under the info key, and two artist lists.
 * getFormattedArtists joins every artist name with " et ", while getMainArtist takes only the
 * first entry of artists_split. The isSong flag is not mapped from JSON and stays false until
 * setIsSong is called.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ScheduleEntry {
    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("info")
    private Track track;

    @Expose
    @SerializedName("artists")
    private List<Artist> artists = new ArrayList<>();

    @Expose
    @SerializedName("artists_split")
    private List<Artist> artistsSplit = new ArrayList<>();

    private boolean isSong;



    public String getType() {
        return type;
    }

    public Track getTrack() {
        return track;
    }

    public List<Artist> getArtists() {
        return artists;
    }

    /**
     * Puts the separator only between names: A, B and C give "A et B et C", and an empty list
     * gives an empty string.
     */
    public String getFormattedArtists() {
        String result = "";
        for (int i = 0; i < artists.size(); i++) {
            if (i > 0) {
                result += " et ";
            }
            result += artists.get(i).getName();
        }
        return result;
    }

    public boolean isSong() {
        return isSong;
    }

    public void setIsSong(boolean isSong) {
        this.isSong = isSong;
    }

    /**
     * Falls back to an empty string when the split list is null or empty.
     */
    public String getMainArtist() {
        if (artistsSplit != null && artistsSplit.size() > 0) {
            return artistsSplit.get(0).getName();
        }
        return "";
    }
}
