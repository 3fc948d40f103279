/*
 * Opens a shop search for a sound or for the track being played. The query is the first artist's
 * name and the title joined by a space, URL-encoded as UTF-8 and inserted into the shop_url format
 * string.
 */
package mobi.zalmerix.ZalmerixFM.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import mobi.zalmerix.ZalmerixFM.App;
import mobi.zalmerix.ZalmerixFM.R;
import mobi.zalmerix.ZalmerixFM.entity.Artist;
import mobi.zalmerix.ZalmerixFM.entity.ScheduleEntry;
import mobi.zalmerix.ZalmerixFM.entity.Sound;

public class Shopping {

    private Context mAppContext;

    public Shopping(Context appContext) {
        mAppContext = appContext;
    }

    public Intent getIntent(Sound sound) {
        return getIntent(getSearchQuery(sound));
    }

    public Intent getIntent(ScheduleEntry currentEntry) {
        return getIntent(getSearchQuery(currentEntry));
    }

    /**
     * Returns an ACTION_VIEW intent on the formatted URL for the caller to start. For example,
     * artist "Daft Punk" and title "One More Time" yield the query "Daft+Punk+One+More+Time",
     * since URLEncoder turns spaces into plus signs.
     */
    private Intent getIntent(String searchQuery) {
        String url = String.format(mAppContext.getString(R.string.shop_url), searchQuery);
        App.log("PlayerActivity", url);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        return intent;
    }

    /**
     * Returns an empty query when the entry is null, has no artists or encoding fails, so the URL
     * then carries an empty search term.
     */
    private String getSearchQuery(ScheduleEntry currentEntry) {
        try {
            if (currentEntry != null && currentEntry.getArtists().size() > 0) {
                return URLEncoder.encode(((Artist) currentEntry.getArtists().get(0)).getName() + " " + currentEntry.getTrack().getTitle(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }

    private String getSearchQuery(Sound sound) {
        try {
            if (sound != null && sound.getArtists().size() > 0) {
                // Only the first artist in the list is used; the others are ignored.
                return URLEncoder.encode(((Artist) sound.getArtists().get(0)).getName() + " " + sound.getTitle(), "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
        }
        return "";
    }
}
