/*
 * Shows a paged list of Video items as RecyclerView rows. The diff callback matches items by
 * providerId. onCreateViewHolder inflates video_list_item and VideoViewHolder looks up its child
 * views once per row. onBindViewHolder either shows a progress bar for an item that has not loaded
 * yet or shows the picture, and a tap posts that Video to the view model's launchVideoPlayer.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.util.ServerResize

class VideoListAdapter(val viewModel : VideosViewModel) : PagingDataAdapter<Video, VideoListAdapter.VideoViewHolder>(
    object : DiffUtil.ItemCallback<Video>() {
        override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
            return oldItem.providerId == newItem.providerId
        }

        override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
            // Only providerId and provider are compared, so a change to any other field of a Video
            // does not mark the row as changed.
            return oldItem.providerId == newItem.providerId && oldItem.provider == newItem.provider
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val inflater =
            parent.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.video_list_item, parent, false)
        return VideoViewHolder(view)
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val item = getItem(position)
        // PagingDataAdapter.getItem returns null for a placeholder whose page has not loaded yet.
        // INVISIBLE rather than GONE keeps the row's size while the progress bar shows.
        if (item == null) {
            holder.videoContainer.visibility = View.INVISIBLE
            holder.prg.visibility  = View.VISIBLE
        } else {
            holder.prg.visibility = View.GONE
            holder.videoContainer.visibility = View.VISIBLE

            // The listener reads the Video from the view's tag, so a recycled row always opens the
            // item it was last bound to.
            holder.imgVideo.tag = item
            holder.imgVideo.setOnClickListener { viewModel.launchVideoPlayer.postValue(it.tag as Video) }
            // Picasso is only called when there is a URL, which is first passed through
            // ServerResize.screenWidth.
            if (!item.pictureUrl.isNullOrEmpty()) {
                Picasso.get()
                    .load(ServerResize.screenWidth(item.pictureUrl))
                    .into(holder.imgVideo)
            }
        }
    }

    inner class VideoViewHolder(val itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each !! makes creating the holder throw if the inflated layout lacks that id.
         */
        val videoContainer  = itemView.findViewById<View>(R.id.videoContainer)!!
        val prg             = itemView.findViewById<ProgressBar>(R.id.prg)!!
        val imgVideo        = itemView.findViewById<ImageView>(R.id.imgVideo)!!
        val voile           = itemView.findViewById<View>(R.id.vVoile)!!
        val txt             = itemView.findViewById<TextView>(R.id.txtVideoTitle)!!
    }
}
