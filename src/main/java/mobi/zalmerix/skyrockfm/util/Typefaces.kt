/*
 * Lazily loads each font from the app's assets on first request and caches it for the process
 * lifetime; later calls return the cached Typeface and ignore the passed context.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import android.graphics.Typeface
import kotlin.jvm.JvmStatic

object Typefaces {

    private var blocklynCondensed: Typeface? = null
    private var dngbc: Typeface? = null

    @JvmStatic
    fun getBlocklynCondensed(c: Context): Typeface? {
        if (blocklynCondensed != null) return blocklynCondensed
        blocklynCondensed = Typeface.createFromAsset(c.assets, "fonts/blocklyn_condensed.otf")
        return blocklynCondensed
    }

    @JvmStatic
    fun getDngbc(c: Context): Typeface? {
        if (dngbc != null) return dngbc
        dngbc = Typeface.createFromAsset(c.assets, "fonts/dngbc.otf")
        return dngbc
    }
}
