/*
 * Fills one playlist row from an entry. It looks up the row's views once in the constructor. Each
 * bind then sets the texts, the cover, the edit-mode overlays and the heart button, and picks the
 * text colours by comparing the entry's id with the adapter's userPlayListItem. The heart's tag
 * carries the entry so the adapter's click listener can find it.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.util.ServerResize

class PlaylistItemViewHolder(var viewModel: PlaylistViewModel, var adapter: PlaylistAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    val context = itemView.context
    val layout = itemView
    val txtArtist: TextView = itemView.findViewById(R.id.txtArtist)
    val txtTitle: TextView = itemView.findViewById(R.id.txtTitle)
    val imgCover: ImageView = itemView.findViewById(R.id.imgCover)
    val vItemSelectedBackground = itemView.findViewById<View>(R.id.vItemSelectedBackground)
    val vEditModeBackground = itemView.findViewById<View>(R.id.vEditModeBackground)
    val imgSwap = itemView.findViewById<View>(R.id.imgSwap)
    val imgLike = itemView.findViewById<AppCompatImageView>(R.id.imgLike)



    /**
     * A null entry returns early, so none of the views below change.
     */
    fun bind(position: Int, item: PlaylistItem?) {
        if (item == null) {
            return
        }

        // The row's tag holds the adapter position, not the entry.
        layout.tag = position
        txtArtist.text = item.artist
        txtTitle.text = item.name

        val cover = item.coverUrl
        if (cover != null){
            // The cover URL goes through ServerResize.thumbWidth before Picasso loads it; without
            // a URL the default artwork is shown.
            Picasso.get().load(ServerResize.thumbWidth(cover)).into(imgCover)
        } else{
            imgCover.setImageResource(R.drawable.pochettedefaut)
        }

        // editMode must already hold a value before the first bind, or the !! throws.
        val b = viewModel.editMode.value!!
        vEditModeBackground.visibility = if (b) View.VISIBLE else View.GONE
        imgSwap.visibility = if (b) View.VISIBLE else View.GONE

        // Every bind resets the heart to coeur_s. An off icon set by a click therefore lasts only
        // until the row is bound again.
        imgLike.setImageResource(R.drawable.coeur_s)
        imgLike.tag = item

        // Both branches set the colours, so a recycled row that was highlighted before goes back
        // to the normal colours.
        if (adapter.userPlayListItem != null && adapter.userPlayListItem!!.id == item.id){
            txtTitle.setTextColor(context.resources.getColor(R.color.home_on_air_playlist_title_text_color))
            txtArtist.setTextColor(context.resources.getColor(R.color.home_on_air__playlist_artist_text_color))
        }else{
            txtTitle.setTextColor(context.resources.getColor(R.color.home_on_air_title_text_color))
            txtArtist.setTextColor(context.resources.getColor(R.color.playerTextColor))
        }

    }

}
