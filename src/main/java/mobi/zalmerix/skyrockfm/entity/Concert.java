/*
 * Gson model for a concert entry, mapping the JSON keys "highlight" and "artist" to nested objects
 * that are exposed through read-only getters.
 */
package mobi.zalmerix.skyrockfm.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Concert detail.
 */
public class Concert {

    @Expose
    @SerializedName("highlight")
    private ConcertHighlight highlight;

    @Expose
    @SerializedName("artist")
    private Artist artist;

    public Artist getArtist() {
        return artist;
    }

    public ConcertHighlight getHighlight() {
        return highlight;
    }
}
