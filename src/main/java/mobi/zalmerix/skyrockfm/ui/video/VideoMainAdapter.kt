/*
 * Shows each video category as a row with a coloured title, coloured side views, a "more" button
 * and a nested horizontal list built by VideoSubCategoryAdapter from that category. The owner
 * replaces categories and then notifies the adapter. A tap on the button passes the category
 * stored in its tag to viewModel.onClickCategory.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfmbinding.VideoCategItemBinding

class VideoMainAdapter(private val appContext: Context, val viewModel: VideosViewModel) :
    RecyclerView.Adapter<VideoMainAdapter.VideoCategViewHolder>() {

    inner class VideoCategViewHolder(val binding: VideoCategItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // The nested list's layout manager is set once, when the holder is created, so each
            // bind only has to swap the adapter.
            binding.recyclerView.layoutManager = LinearLayoutManager(
                binding.recyclerView.context,
                LinearLayoutManager.HORIZONTAL, false
            )

            binding.btnPlusVideos.setOnClickListener(this)
        }

        fun bind(position: Int, categ: VideoCategory) {
            binding.txtVideoCateg.text = categ.title

            // Color.parseColor throws IllegalArgumentException if categ.color is not a format it
            // understands, such as "#RRGGBB".
            val color = Color.parseColor(categ.color)
            binding.txtVideoCateg.setBackgroundColor(color)
            binding.biseauDroit.setColor(color)
            binding.biseauGauche.setColor(color)

            binding.btnPlusVideos.setBackgroundColor(color)
            // The tag carries the current category to onClick, so the one listener set in init
            // serves every rebind.
            binding.btnPlusVideos.tag = categ

            // Each bind builds a fresh sub-adapter, so a recycled row never keeps the previous
            // category's items.
            binding.recyclerView.adapter =
                VideoSubCategoryAdapter(binding.root.context, categ)

        }

        override fun onClick(v: View) {
            viewModel.onClickCategory(v.tag as VideoCategory)
        }

    }

    /**
     * The fragment replaces this list as a whole and calls notifyDataSetChanged itself, because
     * the adapter does not compare old and new items.
     */
    var categories: List<VideoCategory> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoCategViewHolder {
        val binding = VideoCategItemBinding.inflate(LayoutInflater.from(appContext), parent, false)

        return VideoCategViewHolder(binding)
    }


    override fun onBindViewHolder(holder: VideoCategViewHolder, position: Int) {
        holder.bind(position, categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

}
