/*
 * Builds ACTION_VIEW intents that open a shop search for a track. The query is the first artist's
 * name and the track title, URL-encoded into the shop_url string resource. It is taken from either
 * a Sound or a schedule entry. Callers launch the intent themselves.
 */
package mobi.zalmerix.skyrockfm.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import mobi.zalmerix.skyrockfm.App;
import mobi.zalmerix.skyrockfm.R;
import mobi.zalmerix.skyrockfm.entity.Artist;
import mobi.zalmerix.skyrockfm.entity.ScheduleEntry;
import mobi.zalmerix.skyrockfm.entity.Sound;

public class Shopping {

    private Context mAppContext;

    public Shopping(Context context) {
        mAppContext = context;
    }

    public Intent getIntent(Sound sound) {
        return getIntent(getSearchQuery(sound));
    }

    public Intent getIntent(ScheduleEntry scheduleEntry) {
        return getIntent(getSearchQuery(scheduleEntry));
    }

    /**
     * The query fills the %s in shop_url; an empty query still gives a link, just with an empty
     * search term.
     */
    private Intent getIntent(String query) {
        // Build link
        String link = String.format(mAppContext.getString(R.string.shop_url), query);
        App.log("PlayerActivity", link);
        Intent whereToGoIntent = new Intent(Intent.ACTION_VIEW);
        whereToGoIntent.setData(Uri.parse(link));
        return whereToGoIntent;
    }

    private String getSearchQuery(ScheduleEntry scheduleEntry) {
        try {
            // A null entry or one without artists gives an empty query instead of an exception.
            if (scheduleEntry != null && scheduleEntry.getArtists().size() > 0) {
                // Only the first artist is used; "Daft Punk" and "One More Time" encode as
                // "Daft+Punk+One+More+Time", since URLEncoder turns spaces into '+'.
                return URLEncoder.encode(((Artist) scheduleEntry.getArtists().get(0)).getName()
                        + " " + scheduleEntry.getTrack().getTitle(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // Nothing to do
        }
        return "";
    }

    private String getSearchQuery(Sound sound) {
        try {
            // Same rules as the schedule-entry query, but the title comes from the Sound itself.
            if (sound != null && sound.getArtists().size() > 0) {
                return URLEncoder.encode(((Artist) sound.getArtists().get(0)).getName()
                        + " " + sound.getTitle(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            // Nothing to do
        }
        return "";
    }

}
