/*
 * Shows a profile's top artists as image cards with names. It skips the first list entry and pads
 * the grid with a placeholder so the cell count is even. getItemCount and onBindViewHolder share
 * an offset of one, so cell n shows items[n + 1]. A name gets a different label background when
 * its artist's id is in selfArtistIds.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Artist
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ProfileArtistItemBinding

class ProfileTopArtistsAdapter(val selfArtistIds: HashSet<Int>): RecyclerView.Adapter<ProfileTopArtistsAdapter.ArtistViewHolder>() {
    inner class ArtistViewHolder(val binding: ProfileArtistItemBinding): ViewHolder(binding.root)

    var items: List<Artist> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileArtistItemBinding.inflate(inflater, parent, false)
        return ArtistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        // Positions are shifted by one because items[0] is never shown here; when i reaches
        // items.size, the cell is the padding placeholder.
        val i = position + 1
        if (i >= items.size) {
            // placeholder
            holder.binding.img.setImageResource(R.drawable.profile_artist_background)
            // The name is hidden so that a recycled holder does not show stale text under the
            // placeholder image.
            holder.binding.txt.visibility = View.GONE
        } else {
            val artist = items[i]
            holder.binding.txt.text = artist.name
            // Visibility is restored because a recycled holder may last have been a placeholder
            // with its name hidden.
            holder.binding.txt.visibility = View.VISIBLE
            // The label background is chosen by membership in selfArtistIds, checked on every
            // bind.
            if (selfArtistIds.contains(artist.id)) {
                holder.binding.txt.setBackgroundResource(R.drawable.profile_artist_name_background)
            } else {
                holder.binding.txt.setBackgroundResource(R.drawable.profile_artist_name_alt_background)
            }

            if (artist.thumbUrl.isNullOrEmpty())
                holder.binding.img.setImageResource(R.drawable.avatar_mec)
            else
                Picasso.get().load(ServerResize.cardWidth(artist.thumbUrl))
                        .into(holder.binding.img)
        }
    }

    override fun getItemCount(): Int {
        // The result is items.size - 1, rounded up to an even number: 6 items give 5 + 1 = 6
        // cells, the last a placeholder; 5 items give 4 + 0 = 4 cells.
        return items.size - 1 + (items.size - 1) % 2
    }
}
