/*
 * Gson model for one page of artists, with a private flag telling whether more pages exist.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * ArtistsList - contains paged list of artists.
 */
class ArtistsList : Api2020Response() {
    @Expose
    @SerializedName("has_more")
    private var hasMore: Boolean = false

    @Expose
    var artists: List<Artist> = ArrayList()

    /**
     * Returns false for an empty page even when the server sets has_more.
     */
    fun hasMoreAndNotEmpty(): Boolean {
        return hasMore && !artists.isEmpty()
    }
}
