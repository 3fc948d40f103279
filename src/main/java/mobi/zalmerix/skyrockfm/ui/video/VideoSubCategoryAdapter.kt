/*
 * Shows up to six video cards for one video category. At construction it gathers the category's
 * videos into one list: the videos of every playlist if there are playlists, otherwise the
 * category's own videos. Each card is inflated at a fixed size, and its thumbnail is loaded with
 * Picasso. A tap on a thumbnail posts a PlayVideoEvent on the default EventBus carrying the tapped
 * Video and the category color.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import de.greenrobot.event.EventBus

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.Util

/**
 * The adapter is the one click listener shared by every thumbnail, so onClick finds the tapped
 * video only through the view's tag.
 */
class VideoSubCategoryAdapter(private val appContext: Context, videoCategory: VideoCategory) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener {

    private val categId: Int
    /**
     * Filled once in init and never changed afterwards; it can hold more videos than getItemCount
     * lets the list show.
     */
    private var videos: ArrayList<Video> = ArrayList()
    private val colorCode: String

    override fun onClick(view: View) {
        val evt = SFMServiceBoundActivity.PlayVideoEvent()
        // This cast relies on onBindViewHolder having tagged the image with its Video; a view with
        // any other tag throws ClassCastException.
        evt.mVideo = view.tag as Video
        evt.mColorCode = colorCode
        EventBus.getDefault().post(evt)
    }

    init {
        categId = videoCategory.id

        // we take all videos from each playlists
        if (videoCategory.playlists.size > 0) {
            // Videos are appended in playlist order, and a video found in two playlists appears
            // twice.
            for (playlist in videoCategory.playlists) {
                videos.addAll(playlist.videos)
            }
        } else { // no playlist, we take all videos of the category directly
            videos.addAll(videoCategory.videos)
        }
        // The category must have a color, or this throws NullPointerException while the adapter is
        // being built.
        colorCode = videoCategory.color!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemLayoutView = LayoutInflater.from(appContext).inflate(R.layout.video_small, parent, false)
        // Every card is fixed at 267 by 150 dp, converted to pixels for the current screen
        // density.
        val width = Util.dpToPx(appContext, 267)
        val height = Util.dpToPx(appContext, 150)
        val mlp = RecyclerView.LayoutParams(width, height)
        mlp.setMargins(Util.dpToPx(appContext, 10), 0, 0, 0)
        itemLayoutView.layoutParams = mlp
        return ViewHolderCateg(itemLayoutView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video = videos[position]
        val holderCateg = holder as ViewHolderCateg
        val params = holderCateg.itemLayoutView.layoutParams as RecyclerView.LayoutParams
        // Margins are set again on each bind because holders are recycled: a holder first bound at
        // position 0 can later show position 3 and needs its 10 dp left gap back.
        if (position == 0) {
            params.setMargins(0, 0, 0, 0)
        } else {
            params.setMargins(Util.dpToPx(appContext, 10), 0, 0, 0)
        }
        holderCateg.img.tag = video

        // we listen the click
        holderCateg.img.setOnClickListener(this)

        // we load the video image
        if (video.pictureUrl?.isNotEmpty() == true) {
            Picasso.get().load(ServerResize.cardWidth(video.pictureUrl)).into(holderCateg.img)
        }
    }

    override fun getItemCount(): Int {
        // we keep showing only 6 items
        return if (videos.size < MAX_VIDEOS) {
            videos.size
        } else {
            MAX_VIDEOS
        }
    }

    /**
     * The `!!` calls make inflation fail at once if the layout lacks one of these ids.
     */
    inner class ViewHolderCateg(val itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val title: TextView = itemLayoutView.findViewById<TextView>(R.id.txtVideoTitle)!!
        val img: ImageView = itemLayoutView.findViewById<ImageView>(R.id.imgVideo)!!
        val voile: View = itemLayoutView.findViewById<View>(R.id.vVoile)!!

    }

    companion object {
        private const val MAX_VIDEOS = 6
    }
}
