/*
 * Shows an editable list of artists: each row has the artist's name, a thumbnail or a default
 * avatar, and a delete control that asks the view model to remove that artist from its temporary
 * list. `items` is a plain property, so assigning it does not refresh the list by itself.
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

class ProfileTopArtistsEditAdapter(val viewModel: ProfileEditViewModel) : RecyclerView.Adapter<ProfileTopArtistsEditAdapter.ArtistViewHolder>() {

    var items: List<Artist> = ArrayList()

    class ArtistViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val txt: TextView = itemView.findViewById(R.id.txt)
        val imgDelete: View = itemView.findViewById(R.id.imgDelete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        return ArtistViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.profile_edit_artist_item, parent, false)
        ).apply {
            // The listener is attached once per holder and reads the artist from the view's tag,
            // which onBindViewHolder sets, so a recycled row always deletes the artist it
            // currently shows.
            imgDelete.setOnClickListener {
                viewModel.removeArtistFromTempList(it.tag as Artist)
            }
        }
    }

    override fun onBindViewHolder(vh: ArtistViewHolder, position: Int) {
        val artist = items[position]
        vh.imgDelete.tag = artist
        vh.txt.text = artist.name
        // A null or empty thumbUrl both fall to the default avatar, which also replaces any image
        // left on this recycled row from an earlier binding.
        if (artist.thumbUrl?.isNotEmpty() == true) {
            Picasso.get().load(artist.thumbUrl).into(vh.img)
        } else {
            vh.img.setImageResource(R.drawable.avatar_profil_grand)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
