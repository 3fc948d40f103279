/*
 * Each public function picks a width from the system display metrics and passes it to withWidth,
 * which appends it as the w parameter.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.res.Resources
import android.net.Uri
import kotlin.math.roundToInt

/**
 * URLs of server images resized for their use, so that no image wider than needed is downloaded:
 * the wanted width in pixels goes in the "w" query parameter. Empty or non-http URLs come back
 * unchanged.
 */
object ServerResize {
    private const val WIDTH_PARAM = "w"

    /** Full screen width, for banners and highlights. */
    fun screenWidth(url: String?): String? = withWidth(url, displayWidth())

    /** Half the screen width, for cards shown two by two. */
    fun cardWidth(url: String?): String? = withWidth(url, (displayWidth() / 2f).roundToInt())

    /** A quarter of the screen width, for thumbnails and avatars. */
    fun thumbWidth(url: String?): String? = withWidth(url, (displayWidth() / 4f).roundToInt())

    /**
     * At least 1 px. A 1080 px display gives 1080, 540 for cards and 270 for thumbnails.
     */
    private fun displayWidth(): Int = Resources.getSystem().displayMetrics.widthPixels.coerceAtLeast(1)

    private fun withWidth(url: String?, width: Int): String? {
        if (url.isNullOrEmpty()) return url
        val uri = Uri.parse(url)
        if (uri.scheme != "http" && uri.scheme != "https") return url
        // A URL that already has w keeps its own value.
        if (uri.getQueryParameter(WIDTH_PARAM) != null) return url
        return uri.buildUpon().appendQueryParameter(WIDTH_PARAM, width.toString()).build().toString()
    }
}
