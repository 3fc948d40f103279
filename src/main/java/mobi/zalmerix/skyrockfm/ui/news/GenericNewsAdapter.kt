/*
 * Shows a list of News items in a RecyclerView and reports row taps to the caller's Listener.
 * onCreateViewHolder inflates one row binding, and onBindViewHolder takes the item at that
 * position from data and passes it to bind. Because data is a public var, replacing it changes
 * what is shown only after the adapter is notified.
 */
package mobi.zalmerix.skyrockfm.ui.news

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.databinding.GenericNewsItemBinding
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.util.ServerResize

@StabilityInferred(parameters = 0)
class GenericNewsAdapter(
    private val listener: Listener,
    var data: List<News>
    ) : RecyclerView.Adapter<GenericNewsAdapter.NewsViewHolder>() {

    interface Listener {
        fun onClickNews(news: News)
    }

    inner class NewsViewHolder(
        val binding: GenericNewsItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(news: News) {
            // A missing picture uses INVISIBLE, so the image keeps its layout space. The subtitle
            // below uses GONE instead, which removes its space.
            if (news.pictureUrl.isNullOrEmpty()) {
                binding.img.visibility = View.INVISIBLE
            } else {
                Picasso.get().load(ServerResize.screenWidth(news.pictureUrl)).into(binding.img)
                binding.img.visibility = View.VISIBLE
            }
            binding.txtTitle.text = news.title
            // A null or empty subtitle hides the view without clearing its old text.
            if (news.subtitle.isNullOrEmpty()) {
                binding.txtDescr.visibility = View.GONE
            } else {
                binding.txtDescr.text = news.subtitle
                binding.txtDescr.visibility = View.VISIBLE
            }
            // The click handler is set again on every bind, so a recycled row reports its current
            // item.
            binding.root.setOnClickListener {
                listener.onClickNews(news)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericNewsAdapter.NewsViewHolder {
        val binding = GenericNewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: GenericNewsAdapter.NewsViewHolder, position: Int) {
        val news = data[position]
        holder.bind(news)
    }

    override fun getItemCount() = data.size
}
