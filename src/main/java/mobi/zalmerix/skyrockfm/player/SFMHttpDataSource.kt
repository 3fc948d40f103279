/*
 * ExoPlayer HTTP source that rewrites the URI on each open with
 * SFMPlayer.addExtraParamsToStreamUrl, logs the result and passes the request to
 * DefaultHttpDataSource.
 */
package mobi.zalmerix.skyrockfm.player

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource

import mobi.zalmerix.skyrockfm.App

/**
 * DataSource HTTP qui ajoute les paramètres supplémentaires à l'URL de la stream avant son ouverture.
 */
class SFMHttpDataSource(private val context: Context, userAgent: String?) :
    DefaultHttpDataSource(userAgent) {
    override fun open(dataSpec: DataSpec): Long {
        val originalUrl: String = dataSpec.uri.toString()
        val streamUrl: String? = SFMPlayer.addExtraParamsToStreamUrl(context, originalUrl)
        App.log("SFMHttpDataSource", "StreamUrl local => $streamUrl")
        // withUri changes only the URI and keeps the position, length and other request fields.
        val dataSpec1 = dataSpec.withUri(Uri.parse(streamUrl))
        return super.open(dataSpec1)
    }
}
