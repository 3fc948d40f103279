/*
 * Shows thumbnails for up to four artists in a RecyclerView, with only an image in each cell. The
 * count cap in getItemCount keeps onBindViewHolder's direct index into items in range.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Artist
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ProfileArtistInfoItemBinding

class ProfileArtistsInfoAdapter: RecyclerView.Adapter<ProfileArtistsInfoAdapter.ArtistViewHolder>() {
    inner class ArtistViewHolder(val binding: ProfileArtistInfoItemBinding): ViewHolder(binding.root)

    /**
     * onBindViewHolder reads this list directly, and assigning it triggers no refresh here, so the
     * caller must notify the adapter after replacing it.
     */
    var items: List<Artist> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileArtistInfoItemBinding.inflate(inflater, parent, false)
        return ArtistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val artist = items[position]
        // An artist whose thumbnail URL is null or empty gets the bundled default avatar instead
        // of a network load.
        if (artist.thumbUrl.isNullOrEmpty())
            holder.binding.img.setImageResource(R.drawable.avatar_mec)
        else
            Picasso.get().load(ServerResize.thumbWidth(artist.thumbUrl))
                    .into(holder.binding.img)
    }

    override fun getItemCount(): Int {
        // The count is capped at four: 6 artists give 4 cells, 2 give 2, and an empty list gives
        // 0.
        return if (items.size > 4) 4 else items.size
    }
}
