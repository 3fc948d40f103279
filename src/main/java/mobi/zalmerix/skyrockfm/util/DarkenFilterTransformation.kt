/*
 * Draws the source once onto a new bitmap of the same size through a PorterDuff DARKEN colour
 * filter, and returns that copy.
 */
package mobi.zalmerix.skyrockfm.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import com.squareup.picasso.Transformation

/**
 * A Picasso transformation that darkens the image with an ARGB colour, e.g. 0x80000000 halves
 * every channel.
 */
class DarkenFilterTransformation(private val color: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // A null source config falls back to ARGB_8888.
        val result = Bitmap.createBitmap(source.width, source.height, source.config ?: Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.DARKEN)
        Canvas(result).drawBitmap(source, 0f, 0f, paint)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        source.recycle()
        return result
    }

    /**
     * Picasso caches transformed images by key, so each colour gets its own entry; for example,
     * 0x80000000 gives "darken(80000000)".
     */
    override fun key(): String = "darken(" + Integer.toHexString(color) + ")"
}
