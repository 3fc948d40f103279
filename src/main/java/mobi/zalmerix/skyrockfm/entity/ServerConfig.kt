/*
 * Holds the server configuration that Gson reads from JSON, including streams, ads, webviews,
 * colors, zone, webradios and sponsor data. Some raw values are converted when read. The caller
 * stamps the load time with setUpdateTs, and isExpired compares that stamp with the clock.
 */
package mobi.zalmerix.skyrockfm.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Locale

class ServerConfig : ApiResponse() {

    @Expose
    @SerializedName("update_url")
    var updateUrl: String? = null
        private set

    @Expose
    @SerializedName("startup_key")
    var startupKey: String? = null
        private set

    @Expose
    @SerializedName("streams")
    val streams = Streams()

    @Expose
    @SerializedName("ext_ads")
    var externalAds: ExternalAds? = null
        private set

    @Expose
    @SerializedName("time_drift")
    private var rawTimeDrift: Long = 0

    val timeDrift: Long
        get() = rawTimeDrift * 1000

    @Expose
    @SerializedName("webviews")
    var webviews: Map<String, WebviewParams>? = null
        private set

    fun getWebviewParams(name: String): WebviewParams? {
        // Needs webviews to be present, because a null map makes the !! throw
        // NullPointerException. An unknown name gives null.
        return webviews!![name]
    }

    @Expose
    @SerializedName("colors")
    var liveColors: Colors? = null
        private set

    @Expose
    @SerializedName("logo")
    var liveLogos: Logo? = null
        private set

    @Expose
    @SerializedName("zone_name")
    var zoneName: String? = null
        private set

    @Expose
    @SerializedName("zone_id")
    private var rawZoneId: String? = null

    @Expose
    val webradios: List<Webradio> = ArrayList()

    @Expose
    var sponsor: Sponsor? = null
        private set

    @Expose
    @SerializedName("bp_preroll")
    var bpPreroll: String? = null
        private set

    val zoneId: String?
        get() = if (rawZoneId == "false") "" else rawZoneId

    @Expose
    @SerializedName("display_preroll_banner")
    var isDisplayPrerollBanner: Boolean = false
        private set

    private var mUpdateTs: Long = 0

    fun setUpdateTs(ts: Long) {
        mUpdateTs = ts
    }

    // Returns the list size when no webradio matches
    fun getWebradioPosition(id: String?): Int {
        for ((i, webradio) in webradios.withIndex()) {
            if (webradio.id == id)
                return i
        }
        // With three webradios and no match, this returns 3, one past the last index.
        return webradios.size
    }

    val isExpired: Boolean
        get() = mUpdateTs == 0L || mUpdateTs < System.currentTimeMillis() - DELAY_BEFORE_REFRESH

    fun getMainRadioId(): String {
        var id = zoneId
        // A zone of "false" becomes empty here and so also falls back to "natio". "IDF" becomes
        // "idf".
        if (id == null || id.isEmpty())
            id = "natio"

        return id.lowercase(Locale.ROOT)
    }


    companion object {
        private const val DELAY_BEFORE_REFRESH = 3600000 // 1 hour
    }
}
