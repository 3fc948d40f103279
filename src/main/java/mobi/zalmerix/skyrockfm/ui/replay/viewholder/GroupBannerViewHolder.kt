/*
 * Shows a replay group's banner image, loaded with Picasso. One bind hides the image for a null
 * group, and otherwise loads banner640 and, if a listener was given, tags the image with the group
 * id for that listener. The other bind only loads a URL.
 */
package mobi.zalmerix.skyrockfm.ui.replay.viewholder

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayGroup

class GroupBannerViewHolder(
    private val appContext: Context,
    itemView: View,
    private val onClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The !! makes construction fail if the layout has no R.id.img view.
     */
    private val imageView: ImageView = itemView.findViewById<ImageView>(R.id.img)!!

    fun bind(group: ReplayGroup?) {

        if (group == null) {

            imageView.visibility = View.GONE
        } else {

            imageView.visibility = View.VISIBLE

            Picasso.get().load(group.banner640).into(imageView)

            // Without a listener, the banner gets no tag and stays non-clickable.
            if (onClickListener != null) {
                imageView.tag = group.id
                imageView.contentDescription = group.title
                imageView.setOnClickListener(onClickListener)
            }
        }

    }

    fun bind(bannerUrl: String?) {

        imageView.visibility = View.VISIBLE
        Picasso.get().load(bannerUrl).into(imageView)
    }

}
