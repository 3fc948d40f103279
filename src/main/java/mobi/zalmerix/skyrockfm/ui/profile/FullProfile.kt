/*
 * Profile that also carries its media items and records when it was built, so callers can tell
 * when a cached copy has gone stale.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import mobi.zalmerix.skyrockfm.entity.PortfolioItem
import mobi.zalmerix.skyrockfm.entity.Profile

class FullProfile(
    @Expose
    @SerializedName("medias")
    var medias: ArrayList<PortfolioItem> = ArrayList()
): Profile() {

    var lastLoadTimestamp: Long = System.currentTimeMillis()

    fun expired(): Boolean {
        // True once more than 600000 ms (10 minutes) have passed since lastLoadTimestamp: a
        // profile loaded at time t is still fresh at t + 600000.
        return lastLoadTimestamp < System.currentTimeMillis() - CACHE_DURATION_MS
    }


    companion object {
        const val CACHE_DURATION_MS = 10 * 60 * 1000L
    }

}
