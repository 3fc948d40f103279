/*
 * Keeps the list handed to onResultSent so a test can read what the browser service sent for a
 * parent id; @Volatile makes a list written on the sending thread visible to the reading one.
 */
package androidx.media

import android.support.v4.media.MediaBrowserCompat

/** What a car host receives from onLoadChildren (Result's constructor is package-private). */
class CarBrowseResult : MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>("car") {
    @Volatile
    var items: List<MediaBrowserCompat.MediaItem>? = null

    override fun onResultSent(result: MutableList<MediaBrowserCompat.MediaItem>?) {
        items = result
    }
}
