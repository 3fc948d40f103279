/*
 * Each createDataSource call builds a new CacheDataSource over the shared SimpleCache. Reads of
 * cached data go through FileDataSource, misses go upstream through DefaultDataSource with an HTTP
 * factory, and fetched data is written back through CacheDataSink.
 */
package mobi.zalmerix.skyrockfm.util

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import mobi.zalmerix.skyrockfm.App

/**
 * Data sources that read on-demand audio through the media cache, writing what they fetch in
 * cache files of at most maxFileSize bytes.
 */
class CustomCacheDataSourceFactory(
    private val context: Context,
    private val maxFileSize: Long,
    private val eventListener: CacheDataSource.EventListener?,
    private val cache: SimpleCache
) : DataSource.Factory {

    override fun createDataSource(): DataSource {
        // HTTP requests carry App.CLIENT_UA and follow redirects between http and https.
        val httpFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(App.CLIENT_UA)
            .setAllowCrossProtocolRedirects(true)
        return CacheDataSource(
            cache,
            DefaultDataSource.Factory(context, httpFactory).createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, maxFileSize),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR,
            eventListener
        )
    }
}
