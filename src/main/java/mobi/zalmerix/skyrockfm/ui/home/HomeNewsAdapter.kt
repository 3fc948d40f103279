/*
 * Shows a list of News items as rows, each with its title, a relative date text from
 * getFormattedDateAgo, and an optional picture that Picasso loads from a ServerResize screen-width
 * URL. Every holder sends clicks to the one shared listener, and bind stores the News in the row's
 * tag so that listener can tell which item was clicked.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.News
import mobi.zalmerix.skyrockfm.util.ServerResize

class HomeNewsAdapter(
        val context: Context,
        val news: List<News>,
        val onClickListener: View.OnClickListener?
) : RecyclerView.Adapter<HomeNewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.player_news_item, parent, false)
        return NewsViewHolder(context, view, parent, onClickListener)
    }

    override fun getItemCount(): Int {
        return news.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(news[position])
    }

    class NewsViewHolder(private val appContext: Context, itemView: View, parent: ViewGroup, onClickListener: View.OnClickListener?) : RecyclerView.ViewHolder(itemView) {
        private val img: ImageView = itemView.findViewById(R.id.img)
        private val txtWhen: TextView = itemView.findViewById(R.id.txtDescr)
        private val txtContent: TextView = itemView.findViewById(R.id.txtTitle)

        init {
            itemView.setOnClickListener(onClickListener)
        }

        fun bind(news: News) {
            // The shared click listener reads this tag, so it is set again on every bind because
            // holders are reused for other positions.
            itemView.tag = news
            txtWhen.visibility = View.VISIBLE
            txtContent.visibility = View.VISIBLE
            txtContent.text = news.title
            txtWhen.text = news.getFormattedDateAgo(appContext)
            // The image is hidden first so that a reused row shows no picture when this item has
            // no URL.
            img.visibility = View.INVISIBLE
            val pictureUrl = news.pictureUrl
            if (pictureUrl != null) {
                Picasso.get().load(ServerResize.screenWidth(pictureUrl)).noFade().into(img)
                img.visibility = View.VISIBLE
            }
        }
    }
}
