/*
 * Gson wrapper whose exposed titles list is filled with recently liked playlist items.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose

class RecentLikedTitles {
    @Expose
    val titles = ArrayList<PlaylistItem>()
}
