/*
 * Fills a fixed number of artist slots, with the count read from an integer resource. When there
 * are fewer artists than slots, slot 0 becomes an add tile, artists shift down by one and the
 * remaining slots show placeholder avatars. Each image carries its artist in its tag, so a tap
 * passes that artist, or null for the add and placeholder tiles, to the view model.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Artist

class ProfileTopArtistsAdapter(val viewModel: ProfileEditViewModel) : RecyclerView.Adapter<ProfileTopArtistsAdapter.ArtistViewHolder>() {

    var items: List<Artist> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val vh = ArtistViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.profile_edit_top_artist_item, parent, false))
        // Attached once per holder, so the tag read at tap time reflects the latest bind.
        vh.img.setOnClickListener {
            viewModel.onClickArtist(it.tag as Artist?)
        }
        return vh
    }

    override fun onBindViewHolder(vh: ArtistViewHolder, position: Int) {
        // With max 5 and 3 artists, position 0 is the add tile, positions 1 to 3 show items[0..2]
        // and position 4 is a placeholder. With 5 or more artists, position p shows items[p] and
        // no add tile appears.
        if (items.size >= viewModel.app.resources.getInteger(R.integer.profile_top_artists_max_count)) {
            displayArtist(vh, items[position])
        } else if (position == 0) {
            vh.img.setImageResource(R.drawable.ajout_artist)
            vh.txt.visibility = View.GONE
            vh.img.tag = null
        } else if (position - 1 < items.size) {
            displayArtist(vh, items[position - 1])
        } else {
            vh.txt.visibility = View.GONE
            vh.img.setImageResource(R.drawable.avatar_profil_grand)
            vh.img.tag = null
        }
    }

    private fun displayArtist(vh: ArtistViewHolder, artist: Artist) {
        vh.img.tag = artist
        // Without a thumbnail URL the name is shown over the generic avatar. With one, the text is
        // hidden and Picasso loads the image into the view.
        if (artist.thumbUrl.isNullOrEmpty()) {
            vh.txt.text = artist.name
            vh.txt.visibility = View.VISIBLE
            vh.img.setImageResource(R.drawable.avatar_profil_grand)
        } else {
            vh.txt.visibility = View.GONE
            Picasso.get().load(artist.thumbUrl).into(vh.img)
        }
    }

    override fun getItemCount(): Int {
        // Always the resource maximum rather than items.size, so any slot without an artist still
        // renders a tile.
        return viewModel.app.resources.getInteger(R.integer.profile_top_artists_max_count)
    }

    class ArtistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val txt: TextView = itemView.findViewById(R.id.txt)
    }
}
