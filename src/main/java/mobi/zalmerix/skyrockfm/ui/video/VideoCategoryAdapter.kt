/*
 * Pages VideoCategory playlists into rows through Paging, using DIFF to match items by id. Each
 * row holds a horizontal nested list with a VideoSubCategoryAdapter for the playlist's videos, and
 * tints its title, bevels and button with the playlist colour. The playlist is stored in the
 * button's tag, so the shared click listener can open VideoListFragment through an EventBus
 * SetFragmentEvent.
 */
package mobi.zalmerix.skyrockfm.ui.video

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.VideoCategItemBinding

/**
 * The paged playlists of one video category: a coloured title, a strip of the playlist's videos
 * and a "more videos" button opening the playlist's VideoListFragment.
 */
class VideoCategoryAdapter(private val context: Context, private val categSlug: String) :
    PagingDataAdapter<VideoCategory, VideoCategoryAdapter.PlaylistViewHolder>(DIFF) {

    inner class PlaylistViewHolder(val binding: VideoCategItemBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        /**
         * The layout manager and click listener are set once per holder, so bind only swaps
         * content.
         */
        init {
            binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.btnPlusVideos.setOnClickListener(this)
        }

        fun bind(playlist: VideoCategory?) {
            // Paging gives null for a placeholder that is not loaded yet. The row keeps its space
            // but stays invisible.
            binding.root.visibility = if (playlist == null) View.INVISIBLE else View.VISIBLE
            if (playlist == null) return
            binding.txtVideoCateg.text = playlist.title
            playlist.color?.let {
                // The colour string goes through Color.parseColor, so a value such as #FF0000
                // paints all four views opaque red.
                val color = Color.parseColor(it)
                binding.txtVideoCateg.setBackgroundColor(color)
                binding.biseauDroit.setColor(color)
                binding.biseauGauche.setColor(color)
                binding.btnPlusVideos.setBackgroundColor(color)
            }
            binding.btnPlusVideos.tag = playlist
            binding.recyclerView.adapter = VideoSubCategoryAdapter(context, playlist)
        }

        override fun onClick(v: View) {
            // The tag set in bind gives the clicked row's playlist. Without a tag or without a
            // slug, nothing happens.
            val playlist = v.tag as? VideoCategory ?: return
            val slug = playlist.slug ?: return
            // The list screen is built from the adapter's category slug and the playlist's slug.
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(VideoListFragment.newInstance(categSlug, slug), true))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        return PlaylistViewHolder(VideoCategItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<VideoCategory>() {
            override fun areItemsTheSame(oldItem: VideoCategory, newItem: VideoCategory) = oldItem.id == newItem.id
            // Only the title and the video count are compared. With the same title and 5 videos
            // before and after, the item counts as unchanged and the row is not rebound.
            override fun areContentsTheSame(oldItem: VideoCategory, newItem: VideoCategory) =
                oldItem.title == newItem.title && oldItem.videos.size == newItem.videos.size
        }
    }
}
