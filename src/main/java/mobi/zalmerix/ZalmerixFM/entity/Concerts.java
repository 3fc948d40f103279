/*
 * Holds the concert list parsed from the "artists" key and a stamp for a ten-minute refresh check.
 * shuffleConcerts randomizes the list, then moves concerts that have a highlight block to the
 * front.
 */
package mobi.zalmerix.ZalmerixFM.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Concerts {

    private static final int DELAY_BEFORE_REFRESH = 600000;

    @Expose
    @SerializedName("artists")
    private List<Concert> mConcerts;

    private long mUpdateTs = 0;

    public Concerts() {
        // The list starts null, so shuffleConcerts must not run until parsing has set it.
        mConcerts = null;
    }

    public void setUpdateTs(long t) {
        mUpdateTs = t;
    }

    public boolean isExpired() {
        return mUpdateTs == 0 || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH;
    }

    public List<Concert> getConcerts() {
        return mConcerts;
    }

    public void shuffleConcerts() {
        Collections.shuffle(mConcerts);
        // Collections.sort is stable, so the random order from the shuffle survives inside both
        // the highlighted group and the plain group.
        Collections.sort(mConcerts, new Comparator<Concert>() {
            @Override
            public int compare(Concert concert, Concert concert2) {
                // Highlighted concerts come first; concerts in the same group compare as equal.
                int h1 = concert.getHighlight() != null ? 0 : 1;
                int h2 = concert2.getHighlight() != null ? 0 : 1;
                return h1 - h2;
            }
        });
    }

}
