/*
 * Shows artist search results from Paging. DiffUtil matches items by id and compares their content
 * by name only, so a change to any other field does not rebind a row. Each row keeps its Artist in
 * the view tag at bind time. The click listener, set once per holder, reads that tag, so it always
 * acts on the artist currently bound; null placeholders are ignored.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Artist

/**
 * Paged results of the artist search; a tap adds the artist to the top artists being edited.
 */
class ArtistSearchAdapter(val viewModel: ProfileEditViewModel) : PagingDataAdapter<Artist, ArtistSearchAdapter.ArtistViewHolder>(object : DiffUtil.ItemCallback<Artist>() {
    override fun areItemsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Artist, newItem: Artist): Boolean = oldItem.name == newItem.name
}) {

    class ArtistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val txt: TextView = itemView.findViewById(R.id.txt)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_edit_top_artist_item, parent, false)
        ).apply {
            itemView.setOnClickListener {
                (it.tag as Artist?)?.let { artist -> viewModel.addArtistToTempList(artist) }
            }
        }
    }

    override fun onBindViewHolder(vh: ArtistViewHolder, position: Int) {
        val artist = getItem(position)
        vh.itemView.tag = artist
        vh.txt.text = artist?.name
        // Setting the fallback image explicitly keeps a recycled row from showing the previous
        // artist's picture.
        if (artist?.thumbUrl?.isNotEmpty() == true) {
            Picasso.get().load(artist.thumbUrl).into(vh.img)
        } else {
            vh.img.setImageResource(R.drawable.avatar_profil_grand)
        }
    }
}
