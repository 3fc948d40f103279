/*
 * Shows a fixed list of videos from one category as RecyclerView rows. Each row binds an image, a
 * title and a date, and hands clicks to NewsListViewModel.onClickVideo, which posts the video for
 * the screen to play. Rows of a category whose slug contains "plm" get a white date.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.NewsVideoItemBinding
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.util.ServerResize

class NewsVideosAdapter(private val context: Context,
                        val viewModel: NewsListViewModel,
                        val categ: VideoCategory,
                        val videos : List<Video>) : RecyclerView.Adapter<NewsVideosAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: NewsVideoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(video : Video) {

            // image
            video.pictureUrl?.let { url ->
                if (url.isNotEmpty()) {
                    // An image is loaded only for a non-null, non-empty URL; the URL is first
                    // passed through ServerResize.cardWidth.
                    Picasso.get().load(ServerResize.cardWidth(video.pictureUrl)).into(binding.img)
                }
            }

            // title and date
            binding.txtTitle.text = video.title
            binding.txtDate.text = video.formattedDate

            // Click item
            itemView.setOnClickListener {
                viewModel.onClickVideo(video)
            }

            // white date text for "plm" categories
            if (categ.slug!!.contains("plm")) {
                // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
                binding.txtDate.setTextColor(-1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = NewsVideoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }


    /**
     * The count comes from the list given at construction and does not change after that.
     */
    override fun getItemCount() = videos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(videos[position])
    }
}
