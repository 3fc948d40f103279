package com.squareup.picasso

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import okhttp3.Cache

@StabilityInferred(parameters = 1)
object SFMUtils {



    /**
     * Creates an okhttp [Cache] in Picasso's default cache directory,
     * sized by [Utils.calculateDiskCacheSize].
     * 
     * @param context [Context] to create/retrieve cache in.
     */
    fun getDefaultCache(
        context: Context
    ): Cache {
        // The !! throws NullPointerException when Picasso's cache directory is unavailable, so no
        // Cache is built.
        val dir = Utils.createDefaultCacheDir(context)!!
        val size = Utils.calculateDiskCacheSize(dir)
        // The Int size is widened because Cache takes a Long byte count.
        return Cache(dir, size.toLong())
    }
}
