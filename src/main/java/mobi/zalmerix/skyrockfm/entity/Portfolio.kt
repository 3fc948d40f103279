/*
 * A user's portfolio media list from the API, with a count that leaves out the entry carrying the
 * default avatar id.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Portfolio : Api2020Response() {
    @Expose
    @SerializedName("medias")
    var medias: ArrayList<PortfolioItem> = arrayListOf()

    fun getCountExcludingDefaultAvatar(): Int {
        // Only items with id 0 are skipped; an item with the -1 id still counts.
        return medias.count { it.id != DEFAULT_AVATAR_ID }
    }

    companion object {
        const val FAKE_AVATAR_ID_IF_NO_PORTFOLIO = -1L
        const val DEFAULT_AVATAR_ID = 0L
    }
}
