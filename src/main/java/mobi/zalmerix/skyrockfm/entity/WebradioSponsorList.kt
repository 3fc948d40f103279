/*
 * Sponsor list for one webradio, stamped with an update time that decides when it must be
 * refreshed.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WebradioSponsorList {

    @SerializedName("list")
    @Expose
    @JvmField
    var list: List<WebradioSponsor> = ArrayList()

    var newsMetas: Webradio.WebradioNewsMetas? = null

    var webradioId: String? = null

    private var updateTs: Long = 0

    fun setUpdateTs(ts: Long) {
        updateTs = ts
    }

    /**
     * Expired when the list was never stamped or the stamp is older than two minutes; a stamp at
     * now minus 150000 ms counts as expired.
     */
    fun isExpired(): Boolean = updateTs == 0.toLong() || updateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH


    companion object {
        private const val DELAY_BEFORE_REFRESH = 2 * 60 * 1000
    }
}
