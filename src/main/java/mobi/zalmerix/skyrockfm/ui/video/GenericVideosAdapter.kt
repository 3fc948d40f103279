/*
 * Binds a fixed list of Video items to card views. Each holder loads the picture with Picasso,
 * resized through ServerResize, and forwards clicks with the bound video to the Listener.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.NewsVideoItemBinding
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.util.ServerResize

/**
 * A horizontal list of video cards (picture, title, date); a click goes to the listener.
 */
class GenericVideosAdapter(
    private val listener: Listener,
    private val videos: List<Video>
) : RecyclerView.Adapter<GenericVideosAdapter.ViewHolder>() {

    interface Listener {
        fun onClickVideo(video: Video)
    }

    inner class ViewHolder(val binding: NewsVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video: Video) {
            val url = video.pictureUrl
            // Clearing the image on a null or empty URL stops a recycled card from showing the
            // previous video's picture.
            if (url.isNullOrEmpty()) {
                binding.img.setImageDrawable(null)
            } else {
                Picasso.get().load(ServerResize.cardWidth(url)).into(binding.img)
            }
            binding.txtTitle.text = video.title
            binding.txtDate.text = video.formattedDate
            // Set again on every bind, so the click always carries the video currently shown.
            itemView.setOnClickListener { listener.onClickVideo(video) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(NewsVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videos[position])
    }
}
