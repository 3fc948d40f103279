/*
 * Lists video categories, each row showing a title, one highlighted video and a horizontal list of
 * the rest. Clicks on the highlight, and on the "see all" button, go to the ProgramViewModel. The
 * same view model is also passed into each nested GenericVideosAdapter.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.ProgramVideoCategItemBinding
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.video.GenericVideosAdapter
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration

class ProgramVideoCategoryAdapter(
    private val viewModel: ProgramViewModel,
    private var data: List<VideoCategory>
) : RecyclerView.Adapter<ProgramVideoCategoryAdapter.VideoCategViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCategViewHolder {
        val binding = ProgramVideoCategItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The spacing decoration is added when the holder is created, not in bind, so rebinding a
        // recycled row never stacks extra decorations.
        binding.rvVideos.addItemDecoration(SpaceDecoration(parent.context, R.dimen.presenter_list_item_spacing))
        return VideoCategViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VideoCategViewHolder, position: Int) {
        holder.bind(data.get(position))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class VideoCategViewHolder(val binding: ProgramVideoCategItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(categ: VideoCategory) {
            binding.txtTitle.text = categ.title
            if (categ.videos.isNotEmpty()) {
                // The first video of the category becomes the large highlight image.
                val video = categ.videos.get(0)
                binding.imgHlVideo.visibility = View.VISIBLE
                // The picture URL is passed through ServerResize.screenWidth before loading, and
                // only when it is non-empty.
                if (false == video.pictureUrl.isNullOrEmpty()) Picasso.get().load(ServerResize.screenWidth(video.pictureUrl)).into(binding.imgHlVideo)
                binding.imgHlVideo.contentDescription = video.title
                binding.imgHlVideo.setOnClickListener { viewModel.onClickVideo(video) }
            } else {
                binding.imgHlVideo.visibility = View.GONE
            }
            // The rest of the videos go to the nested list. For example, a category with 4 videos
            // highlights index 0 and gives indices 1 to 3 (3 items) to the adapter.
            if (categ.videos.size > 1) {
                // A fresh adapter is created on each bind for the current category's sublist.
                binding.rvVideos.adapter = GenericVideosAdapter(viewModel, categ.videos.subList(1, categ.videos.size))
                binding.rvVideos.visibility = View.VISIBLE
            } else {
                binding.rvVideos.visibility = View.GONE
            }
            // The "see all" button is bound for every category, even one with no videos.
            binding.btnSeeAllVideos.setOnClickListener { viewModel.onClickVideoCategory(categ) }
        }
    }
}
