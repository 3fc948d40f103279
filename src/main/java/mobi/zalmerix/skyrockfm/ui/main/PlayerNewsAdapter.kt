/*
 * Lists news items as rows with a parallax picture, a title, a formatted date and a type icon.
 * Each holder registers itself as the picture's listener and reports its own and the parent
 * RecyclerView's screen position and height, so the image view can compute its translation. The
 * shared click listener is attached to every row, and the bound Actu is stored in the row's tag
 * for the listener to read.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.yayandroid.parallaxrecyclerview.ParallaxImageView
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Actu
import mobi.zalmerix.skyrockfm.entity.Article
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.view.SFMParallaxImageView

class PlayerNewsAdapter(
    val context: Context,
    val news: List<Actu>,
    val onClickListener: View.OnClickListener?
) : RecyclerView.Adapter<PlayerNewsAdapter.NewsViewHolder>() {

    class NewsViewHolder(
        private val appContext: Context,
        itemView: View, parent: ViewGroup,
        onClickListener: View.OnClickListener?
    ) : RecyclerView.ViewHolder(
        itemView
    ), ParallaxImageView.ParallaxImageListener {

        private val img: SFMParallaxImageView = itemView.findViewById(R.id.img)
        private val txtWhen: TextView = itemView.findViewById(R.id.txtWhen)
        private val txtContent: TextView = itemView.findViewById(R.id.txtContent)
        private val imgIcon: ImageView = itemView.findViewById(R.id.imgIcon)

        /**
         * The adapter's listener reads itemView.tag, which bind sets to the current Actu.
         */
        init {
            itemView.setOnClickListener(onClickListener)
        }

        /**
         * Visibilities are reset first because holders are reused; an Article hides the icon, a
         * Video shows the video icon, and any other Actu keeps the icon visible with its previous
         * image.
         */
        fun bind(actu: Actu) {
            itemView.tag = actu
            img.setListener(this)
            img.doTranslate()
            txtWhen.visibility = View.VISIBLE
            txtContent.visibility = View.VISIBLE
            imgIcon.visibility = View.VISIBLE
            txtContent.text = actu.title
            txtWhen.text = actu.getFormattedDate(appContext)
            if (actu is Article) {
                imgIcon.visibility = View.GONE
            } else if (actu is Video) {
                imgIcon.setImageResource(R.drawable.actu_video)
                imgIcon.visibility = View.VISIBLE
            }
            val p: Picasso = Picasso.get()
            p.load(actu.pictureUrl).noFade().into(img)
        }

        /**
         * Recomputes the image translation from the row's current position without rebinding.
         */
        fun animateImage() {
            img.doTranslate()
        }

        /**
         * Returns null while detached; otherwise item height, item screen y, RecyclerView height
         * and RecyclerView screen y, in that order, assuming the parent is a RecyclerView.
         */
        override fun requireValuesForTranslate(): IntArray? {
            if (itemView.parent == null) {
                return null
            }
            val viewCoords = IntArray(2)
            itemView.getLocationOnScreen(viewCoords)

            val parentCoords = IntArray(2)
            (itemView.parent as RecyclerView).getLocationOnScreen(parentCoords)

            val array = IntArray(4)
            array[0] = itemView.measuredHeight // item view height
            array[1] = viewCoords[1] // item view y coordinate
            array[2] = (itemView.parent as RecyclerView).measuredHeight // parent view height
            array[3] = parentCoords[1] // parent view y coordinate
            return array
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        return NewsViewHolder(
            context,
            LayoutInflater.from(context).inflate(R.layout.player_news_item, parent, false), parent,
            onClickListener
        )
    }

    override fun getItemCount(): Int {
        return news.size
    }

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        // One row per Actu in news, in list order.
        holder.bind(news.get(position))
    }

}
