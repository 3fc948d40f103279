/*
 * Picks an ImageView scale type from a drawable's pixel size for ad covers and icons, or null when
 * no rule applies.
 */
package com.soltebex.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView.ScaleType
import android.widget.ImageView.ScaleType.CENTER_CROP
import android.widget.ImageView.ScaleType.CENTER_INSIDE
import com.bumptech.glide.load.resource.gif.GifDrawable

object BlueStackDrawableUtils {

    /**
     * Only bitmap drawables that hold a bitmap and GIF drawables are measured; any other drawable,
     * or a bitmap drawable without a bitmap, yields null.
     */
    fun getCoverImageScaleType(drawable: Drawable): ScaleType? {
        var scaleType: ScaleType? = null
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                scaleType = getCoverImageScaleType(
                    drawable.bitmap.width,
                    drawable.bitmap.height)
            }
        } else if (drawable is GifDrawable) {
            scaleType = getCoverImageScaleType(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight)
        }
        return scaleType
    }

    /**
     * Only portrait covers get CENTER_INSIDE; for example 300x600 does, while 600x300 and 400x400
     * return null.
     */
    private fun getCoverImageScaleType(width: Int, height: Int): ScaleType? {
        var scaleType: ScaleType? = null
        if (height > width) { //vertical covers
            scaleType = CENTER_INSIDE
        }
        return scaleType
    }

    /**
     * This handles drawables the same way as the cover method but applies the icon rules.
     */
    fun getIconScaleType(drawable: Drawable): ScaleType? {
        var scaleType: ScaleType? = null
        if (drawable is BitmapDrawable) {
            if (drawable.bitmap != null) {
                scaleType = getIconScaleType(
                    drawable.bitmap.width,
                    drawable.bitmap.height)
            }
        } else if (drawable is GifDrawable) {
            scaleType = getIconScaleType(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight)
        }
        return scaleType
    }

    /**
     * The portrait check wins first, then width above 130: 100x200 gives CENTER_INSIDE, 200x100
     * gives CENTER_CROP, and 120x100 and 130x130 give null.
     */
    private fun getIconScaleType(width: Int, height: Int): ScaleType? {
        var scaleType: ScaleType? = null
        if (height > width) { //vertical icons
            scaleType = CENTER_INSIDE
        } else if (width > 130) {
            scaleType = CENTER_CROP
        }
        return scaleType
    }
}
