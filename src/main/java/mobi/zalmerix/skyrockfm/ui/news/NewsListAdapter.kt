/*
 * Backs a news feed RecyclerView that mixes news rows, an optional video carousel and a trailing
 * loading row. getItemViewType and getItemCount both depend on videoCategory, newsList and
 * viewModel.loading, and onBindViewHolder maps adapter positions back to newsList indices. The
 * carousel takes adapter position 2 only when a category is set and the list has more than two
 * news items. Clicks on news and on "see all" are passed to NewsListViewModel.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.LoadingItemBinding
import mobi.zalmerix.skyrockfm.databinding.NewsListItemBinding
import mobi.zalmerix.skyrockfm.databinding.NewsVideosItemBinding
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.entity.VideoCategory
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfm.util.SpaceDecoration

class NewsListAdapter(private val context: Context, val viewModel: NewsListViewModel) :
    RecyclerView.Adapter<NewsListAdapter.ViewHolder>() {

    /**
     * When non-null, and the list has more than two news items, a video carousel row is inserted
     * at adapter position 2.
     */
    var videoCategory: VideoCategory? = null

    var newsList: List<News> = ArrayList()

    /**
     * With 5 news items and a category set, positions 0 to 5 are items and 6 is loading; position
     * 2 then becomes the carousel. With 2 news items and a category set, no carousel is added and
     * position 2 becomes the loading type.
     */
    override fun getItemViewType(position: Int): Int {
        var type: Int =
            if (position <= newsList.size - 1 + (if (videoCategory != null && newsList.size > 2) 1 else 0)) VIEW_TYPE_ITEM
            else VIEW_TYPE_LOADING

        // VIDEO_ITEM_POSITION is used here as a view type and is also the carousel's fixed
        // position.
        if (type == VIEW_TYPE_ITEM && videoCategory != null && position == 2) {
            type = VIDEO_ITEM_POSITION
        }

        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIDEO_ITEM_POSITION -> NewsVideosViewHolder(
                NewsVideosItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_LOADING -> LoadingViewHolder(
                LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> NewsViewHolder(
                NewsListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is NewsViewHolder -> {
                // The video carousel takes position 2, so later news items are shifted by one
                var pos = position
                // For example, with a category set, adapter position 3 reads newsList[2].
                if (videoCategory != null && position > 2) {
                    pos -= 1
                }
                val news = newsList[pos]
                holder.bind(news, position)
            }
            is NewsVideosViewHolder -> {
                // The carousel reads videoCategory directly, so it needs no position.
                holder.bind()
            }
            else -> return
        }
    }

    override fun getItemCount(): Int {
        var videoPadding = 0
        if (videoCategory != null && newsList.size > 2) {
            videoPadding = 1
        }
        // While loading, one more row shows the spinner.
        return if (viewModel.loading.value!!) newsList.size + videoPadding + 1 else newsList.size + videoPadding
    }

    inner class NewsViewHolder(val binding: NewsListItemBinding) : ViewHolder(binding.root) {

        fun bind(news: News, position: Int) {
            binding.txtTitle.text = news.title

            binding.txtDescr.text = news.subtitle

            if (news.pictureUrl.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the image's space, so rows without pictures
                // stay the same height.
                binding.img.visibility = View.INVISIBLE
            } else {
                // The URL is first passed through ServerResize.screenWidth before Picasso loads it
                // into the view.
                Picasso.get().load(ServerResize.screenWidth(news.pictureUrl)).into(binding.img)
                binding.img.visibility = View.VISIBLE
            }

            binding.root.setOnClickListener {
                viewModel.onClickNews(news)
            }
        }
    }

    inner class NewsVideosViewHolder(val binding: NewsVideosItemBinding) :
        ViewHolder(binding.root) {

        fun bind() {
            videoCategory?.let { category ->
                if (binding.recyclerView.itemDecorationCount == 0) binding.recyclerView.addItemDecoration(
                    SpaceDecoration(
                        context,
                        R.dimen.presenter_list_item_spacing
                    )
                )
                // A new inner adapter is built on every bind, so the carousel always shows the
                // current category's videos.
                binding.recyclerView.adapter =
                    NewsVideosAdapter(context, viewModel, category, category.videos)

                binding.txtTitle.text = category.title
                binding.btnSeeAll.setOnClickListener { viewModel.onClickAllVideos(category) }

                // The !! requires the category to have a slug. Slugs containing "plm" get fixed
                // colours and a pennant drawable behind the title.
                if (category.slug!!.contains("plm")) {
                    binding.root.setBackgroundColor(Color.parseColor("#0042DB"))
                    binding.txtTitle.background =
                        AppCompatResources.getDrawable(context, R.drawable.fanion_video)
                    binding.btnSeeAll.setTextColor(Color.parseColor("#4200df"))
                }
            }
        }
    }

    inner class LoadingViewHolder(val binding: LoadingItemBinding) : ViewHolder(binding.root)

    companion object {
        const val VIEW_TYPE_ITEM = 0
        const val VIEW_TYPE_LOADING = 1
        const val VIEW_TYPE_VIDEOS = 2
        /**
         * Shares the value 2 with VIEW_TYPE_VIDEOS and serves both as the carousel's position and
         * as its view type.
         */
        const val VIDEO_ITEM_POSITION = 2
    }

    /**
     * Common supertype, so one adapter can create and bind the news, carousel and loading holders.
     */
    open class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {}
}
