/*
 * Each createDataSource call builds a new SFMHttpDataSource sharing the factory's context and user
 * agent, which may be null.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import com.google.android.exoplayer2.upstream.DataSource

/**
 * Makes the live stream's data sources. The ICY metadata itself is asked for and read by
 * ExoPlayer's progressive source, which reports it to the player's onMetadata.
 */
class SFMHttpDataSourceFactory(private val context: Context, private val userAgent: String?) :
    DataSource.Factory {
    override fun createDataSource(): DataSource = SFMHttpDataSource(context, userAgent)
}
