/*
 * Shows a portfolio's media in a fixed grid of six RecyclerView slots and lets the user add, open,
 * delete and drag-reorder them through ProfileEditViewModel. Positions below the media count show
 * real items, the slot at that count is an "add" tile, and any slots after it show disabled
 * placeholders. Click listeners are attached once per holder and read the bound PortfolioItem from
 * view tags that onBindViewHolder sets. A drag reorders the portfolio's media list in place, then
 * sends the new order to the view model, so a later bind reads the reordered list.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import java.util.Collections
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Portfolio
import mobi.zalmerix.skyrockfm.entity.PortfolioItem

class PortfolioEditAdapter(val viewModel: ProfileEditViewModel): RecyclerView.Adapter<PortfolioEditAdapter.MediaViewHolder>(), PortfolioItemMoveCallback.ItemTouchHelperContract {

    /**
     * Read by index on every bind, type lookup and move, and mutated by onItemMoved, so any
     * replacement should be followed by a data-set change notification.
     */
    var portfolio: Portfolio = Portfolio()

    companion object {
        // Also the item count, so slots are drawn past the media list and the bind code must
        // handle indices at or beyond its size.
        const val MEDIAS_MAX_COUNT = 6
        const val VIEW_TYPE_AVATAR = 1
        const val VIEW_TYPE_OTHER_MEDIA = 2
    }

    /**
     * Both layouts must contain all four ids, because the non-null assertions throw during
     * inflation if one is absent.
     */
    abstract class MediaViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val img = itemView.findViewById<ImageView>(R.id.img)!!
        val imgAdd = itemView.findViewById<View>(R.id.imgAdd)!!
        val btnDelete = itemView.findViewById<View>(R.id.btnDelete)!!
        val txtPosition = itemView.findViewById<TextView>(R.id.txtPosition)!!
    }

    class AvatarViewHolder(itemView: View): MediaViewHolder(itemView)

    class OtherMediaViewHolder(itemView: View): MediaViewHolder(itemView) {
        val imgFrame = itemView.findViewById<View>(R.id.imgFrame)!!
        val pictoPhoto = itemView.findViewById<AppCompatImageView>(R.id.imgPhoto)!!
        val pictoVideo = itemView.findViewById<AppCompatImageView>(R.id.imgVideo)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        lateinit var holder: MediaViewHolder

        if (viewType == VIEW_TYPE_AVATAR) {
            val v = inflater.inflate(R.layout.profile_edit_avatar_item, parent,false)
            holder = AvatarViewHolder(v)
            holder.img.setOnClickListener {
                // A tag of null or an item with id 0 means no real avatar is bound, so the tap
                // starts adding an avatar instead of opening media.
                if (it.tag != null && (it.tag as PortfolioItem).id != 0L) {
                    viewModel.onClickMedia(it)
                } else {
                    viewModel.onClickAddAvatar()
                }
            }
        } else {
            val v = inflater.inflate(R.layout.profile_edit_media_item, parent,false)
            holder = OtherMediaViewHolder(v)
            holder.imgAdd.setOnClickListener {
                viewModel.onClickAddMedia()
            }
            holder.img.setOnClickListener {
                // Empty and placeholder slots clear this tag, so tapping their image does nothing.
                if (it.tag != null) {
                    viewModel.onClickMedia(it)
                }
            }
        }

        // The tag is set only for bound media; in other slots the button is hidden, so this cast
        // is reached only with an item.
        holder.btnDelete.setOnClickListener { view ->
            viewModel.onClickDeleteMedia(view.tag as PortfolioItem)
        }

        return holder
    }

    override fun onBindViewHolder(vh: MediaViewHolder, position: Int) {

        if (position < portfolio.medias.size) {
            val item = portfolio.medias[position]

            // Listeners from onCreateViewHolder read these tags, so they must be refreshed on
            // every bind of a recycled holder.
            vh.img.tag = item
            vh.btnDelete.tag = item

            vh.btnDelete.visibility = View.VISIBLE
            vh.imgAdd.visibility = View.GONE

            Picasso.get().load(item.thumbUrl).into(vh.img)

            // Labels appear only when more than one counted item exists, and never on id-0 items.
            if (portfolio.getCountExcludingDefaultAvatar() > 1 && item.id != 0L) {
                vh.txtPosition.visibility = View.VISIBLE
                // When the two counts differ, labels start at the list index so the id-0 entry is
                // skipped; e.g. three medias with a count of two label position 1 as "1" rather
                // than "2".
                if (portfolio.getCountExcludingDefaultAvatar() != portfolio.medias.size) {
                    vh.txtPosition.text = position.toString()
                } else {
                    vh.txtPosition.text = (position + 1).toString()
                }

            } else {
                vh.txtPosition.visibility = View.GONE
            }

            vh.img.visibility = View.VISIBLE

            if (vh is OtherMediaViewHolder) {
                if (item.isVideo()) {
                    vh.pictoVideo.setImageResource(R.drawable.video)
                    vh.pictoVideo.visibility = View.VISIBLE
                } else {
                    vh.pictoVideo.visibility = View.GONE
                }
                vh.pictoPhoto.visibility = View.GONE
            } else {
                // An id-0 avatar gets the add overlay instead of a delete button.
                if (item.id == 0L) {
                    vh.btnDelete.visibility = View.GONE
                    vh.imgAdd.visibility = View.VISIBLE
                }
            }

        } else if (position == portfolio.medias.size) {

            // The slot right after the last media acts as the add tile.
            vh.img.tag = null
            vh.btnDelete.visibility = View.GONE
            vh.txtPosition.visibility = View.GONE
            vh.img.visibility = View.GONE
            if (vh is OtherMediaViewHolder) {
                vh.imgAdd.visibility = View.VISIBLE
                vh.imgFrame.setBackgroundResource(R.drawable.edit_profile_add_media_background)
                vh.pictoPhoto.setImageResource(R.drawable.photo)
                vh.pictoPhoto.visibility = View.VISIBLE
                vh.pictoVideo.setImageResource(R.drawable.video)
                vh.pictoVideo.visibility = View.VISIBLE
            }

        } else {

            // Slots past the add tile show only the "off" pictograms.
            vh.img.tag = null
            vh.btnDelete.visibility = View.GONE
            vh.imgAdd.visibility = View.GONE
            vh.txtPosition.visibility = View.GONE
            vh.img.visibility = View.GONE
            if (vh is OtherMediaViewHolder) {
                vh.pictoPhoto.setImageResource(R.drawable.photo_off)
                vh.pictoPhoto.visibility = View.VISIBLE
                vh.pictoVideo.setImageResource(R.drawable.video_off)
                vh.pictoVideo.visibility = View.VISIBLE
                vh.imgFrame.setBackgroundResource(R.drawable.edit_profile_media_background)
            }
        }
    }

    override fun getItemCount(): Int {
        return MEDIAS_MAX_COUNT
    }

    override fun getItemViewType(position: Int): Int {
        // Slots beyond the list always use the non-avatar layout, even for an empty portfolio.
        return if (position < portfolio.medias.size && portfolio.medias[position].avatar)
            VIEW_TYPE_AVATAR
        else
            VIEW_TYPE_OTHER_MEDIA
    }

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {

        // Moving forward bubbles the item with adjacent swaps; from 0 to 2 swaps (0,1) then (1,2),
        // leaving the item at index 2.
        if (fromPosition < toPosition && toPosition < portfolio.medias.size) {
            for (i in fromPosition until toPosition) {
                Collections.swap(portfolio.medias, i, i + 1)
            }
        } else {
            // Moving backward swaps downward, e.g. from 3 to 1 swaps (3,2) then (2,1).
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(portfolio.medias, i, i - 1)
            }
        }
        // The list is already reordered here, so the adapter and view model both see the final
        // order.
        notifyItemMoved(fromPosition, toPosition)
        viewModel.updatePortfolioOrdering(portfolio.medias)
    }

    override fun onItemSelected(viewHolder: MediaViewHolder?) {
        // Dims the dragged image; onItemClear restores full opacity.
        viewHolder?.img?.alpha = 0.7f
    }

    override fun onItemClear(viewHolder: MediaViewHolder?) {
        viewHolder?.img?.alpha = 1.0f
    }

    override fun canBeDragOriginOrTarget(position: Int): Boolean {
        // Only media with a non-zero id can be dragged or dropped on, so empty slots and id-0
        // items stay fixed.
        return position < portfolio.medias.size && portfolio.medias[position].id != 0L
    }

}
