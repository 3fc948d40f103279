/*
 * Shows sponsor slides that are either an image loaded by Picasso or a muted, looping HLS video
 * played through ExoPlayer, chosen per item by its isVideo flag. Binding a video item creates a
 * player for that position and keeps it in the players map. onPageSelected then prepares or
 * resumes the player of the selected position and pauses the others, while onPause and
 * stopAndReleaseVideosPlayers stop and release them. Each holder's clickable view carries the
 * sponsor in its tag, so the shared listener can tell which one was hit.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.squareup.picasso.Picasso

import org.koin.java.KoinJavaComponent

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.WebradioSponsor
import mobi.zalmerix.skyrockfm.entity.WebradioSponsorList
import mobi.zalmerix.skyrockfm.util.CustomCacheDataSourceFactory
import mobi.zalmerix.skyrockfm.util.ServerResize

class HomeSponsorsAdapter(private val app: App, private val sponsors: WebradioSponsorList, private val onClickListener: View.OnClickListener) : RecyclerView.Adapter<HomeSponsorsAdapter.SponsorViewHolder>() {

    /**
     * Keyed by adapter position and holding the player last bound there; entries leave the map
     * only in stopAndReleaseVideosPlayers.
     */
    private val players: MutableMap<Int, SimpleExoPlayer> = HashMap()
    /**
     * Resolved lazily through Koin on first access in onPageSelected and handed to the cache data
     * source factory for video.
     */
    private val videoCache by KoinJavaComponent.inject<SimpleCache>(SimpleCache::class.java)

    fun onPause() {
        stopAndReleaseVideosPlayers()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SponsorViewHolder {
        val inflater = LayoutInflater.from(app.applicationContext)
        return if (viewType == VIEW_TYPE_VIDEO) {
            val view = inflater.inflate(R.layout.webradio_sponsor_video_item, parent, false)
            VideoViewHolder(view, onClickListener)
        } else {
            val view = inflater.inflate(R.layout.webradio_sponsor_image_item, parent, false)
            ImageViewHolder(view, onClickListener)
        }
    }

    override fun onBindViewHolder(holder: SponsorViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is VideoViewHolder) {
            // A new player is built on every bind of a video item and replaces any player already
            // stored for that position, which is released.
            val player = SimpleExoPlayer
                    .Builder(app.applicationContext)
                    .build()
            players.put(position, player)?.release()
            holder.bind(getItem(position), player)
        }
    }

    private fun getItem(position: Int): WebradioSponsor {
        return sponsors.list[position]
    }

    override fun getItemCount(): Int {
        return sponsors.list.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type decides which holder class onCreateViewHolder builds, which is why
        // onBindViewHolder can branch on the holder's class.
        return if (getItem(position).isVideo!!) VIEW_TYPE_VIDEO else VIEW_TYPE_IMAGE
    }

    fun onPageSelected(position: Int) {
        for (i in sponsors.list.indices) {
            val sponsor = getItem(i)
            if (i == position) {
                // Only a position that already has a bound player can play, so a page selected
                // before its holder is bound stays still until onPageSelected runs again.
                if (sponsor.isVideo!! && players.containsKey(i)) {
                    // A player that is already ready is just resumed. In any other state, such as
                    // idle, buffering or ended, the HLS source is built and prepared again.
                    if(players[i]!!.playbackState == Player.STATE_READY) {
                        players[i]!!.playWhenReady = true
                    }else{
                        val videoSource: MediaSource = HlsMediaSource.Factory(CustomCacheDataSourceFactory(app.applicationContext, 10L * 1024 * 1024, null, videoCache)).createMediaSource(MediaItem.fromUri(getItem(position).video!!))
                        players[i]!!.prepare(videoSource, false, false)
                        // Muted and repeating, the clip replays silently for as long as its page
                        // stays selected.
                        players[i]!!.volume = 0f
                        players[i]!!.repeatMode = Player.REPEAT_MODE_ALL
                        players[i]!!.playWhenReady = true
                    }
                }
            }else {
                if (sponsor.isVideo!! && players.containsKey(i)) {
                    players[i]!!.playWhenReady = false
                }
            }
        }
    }

    fun stopAndReleaseVideosPlayers() {
        for (i in sponsors.list.indices) {
            if (players.containsKey(i)) {
                // Exceptions from stop or release are swallowed so the loop goes on. A player that
                // throws keeps its entry in the map.
                try {
                    players[i]!!.stop()
                    players[i]!!.release()
                    players.remove(i)
                } catch (ignored: Exception) {
                }
            }
        }
    }

    abstract class SponsorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class VideoViewHolder(itemView: View, onClickListener: View.OnClickListener?) : SponsorViewHolder(itemView) {
        private val playerView: PlayerView = itemView.findViewById(R.id.webradioSponsor)

        init {
            playerView.controllerAutoShow = false
            playerView.useController = false
            // The surface view gets its own id and the click listener because that view is the one
            // clicked, and bind puts the sponsor in its tag.
            playerView.videoSurfaceView!!.id = R.id.webradioSponsorVideo
            playerView.videoSurfaceView!!.setOnClickListener(onClickListener)
        }

        fun bind(sponsor: WebradioSponsor?, player: SimpleExoPlayer?) {
            playerView.player = player
            playerView.videoSurfaceView!!.tag = sponsor
        }
    }

    class ImageViewHolder(itemView: View, onClickListener: View.OnClickListener?) : SponsorViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.webradioSponsor)

        init {
            imageView.setOnClickListener(onClickListener)
        }

        fun bind(sponsor: WebradioSponsor) {
            Picasso.get().load(ServerResize.screenWidth(sponsor.image!!)).into(imageView)
            imageView.tag = sponsor
        }
    }

    companion object {
        private const val VIEW_TYPE_IMAGE = 1
        private const val VIEW_TYPE_VIDEO = 2
        const val STAT_GROUP_WEBRADIO_SPONSOR_CLIC = "%s_clic"
        const val STAT_GROUP_WEBRADIO_SPONSOR_DISPLAY_SUFFIX = "_display"
        const val AUTO_SLIDE_DELAY: Long = 7000
    }
}
