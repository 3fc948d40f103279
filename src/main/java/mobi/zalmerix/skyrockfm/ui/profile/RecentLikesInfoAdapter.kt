/*
 * Shows cover thumbnails for up to four recently liked songs, with no text or click handling. The
 * count cap in getItemCount keeps onBindViewHolder's direct index into items in range.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ProfileRecentLikeInfoItemBinding

class RecentLikesInfoAdapter: RecyclerView.Adapter<RecentLikesInfoAdapter.ArtistViewHolder>() {
    inner class ArtistViewHolder(val binding: ProfileRecentLikeInfoItemBinding): ViewHolder(binding.root)

    /**
     * The caller replaces this list, and no refresh is triggered here on assignment.
     */
    var items: List<PlaylistItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtistViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileRecentLikeInfoItemBinding.inflate(inflater, parent, false)
        return ArtistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ArtistViewHolder, position: Int) {
        val item = items[position]
        // A null or empty cover URL falls back to the bundled default cover; otherwise the URL
        // goes through ServerResize.thumbWidth before loading.
        if (item.coverUrl.isNullOrEmpty())
            holder.binding.img.setImageResource(R.drawable.pochettedefaut)
        else
            Picasso.get().load(ServerResize.thumbWidth(item.coverUrl!!))
                    .into(holder.binding.img)
    }

    override fun getItemCount(): Int {
        // The count is capped at four: 7 likes give 4 cells, 3 give 3, and none give 0.
        return if (items.size > 4) 4 else items.size
    }
}
