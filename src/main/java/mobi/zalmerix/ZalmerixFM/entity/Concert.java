/*
 * Links an artist with an optional highlight block; Concerts.shuffleConcerts puts concerts whose
 * highlight is non-null ahead of the rest.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Concert {

    @Expose
    @SerializedName("artist")
    private Artist artist;

    @Expose
    @SerializedName("highlight")
    private ConcertHighlight highlight;

    public Artist getArtist() {
        return artist;
    }

    public ConcertHighlight getHighlight() {
        return highlight;
    }
}
