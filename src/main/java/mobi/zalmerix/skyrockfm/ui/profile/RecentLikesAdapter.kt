/*
 * Shows recently liked songs with a like toggle per cell, padded with placeholder cells to a fixed
 * count of three or six. Each bound song is stored as the tag of its like button. This lets the
 * one click listener set in onCreateViewHolder pass the song the holder currently shows to the
 * view model. The like icon's on or off state comes from the view model's playRepository through
 * an isInPlaylist callback.
 */
package mobi.zalmerix.skyrockfm.ui.profile

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.ProfileRecentLikeItemBinding

class RecentLikesAdapter(val viewModel: ProfileViewModel, val handler: Handler): RecyclerView.Adapter<RecentLikesAdapter.RecentLikeViewHolder>() {
    inner class RecentLikeViewHolder(val binding: ProfileRecentLikeItemBinding): ViewHolder(binding.root)

    /**
     * Positions beyond this list's size are drawn as placeholders instead of being indexed.
     */
    var items: List<PlaylistItem> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentLikeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ProfileRecentLikeItemBinding.inflate(inflater, parent, false)
        /**
         * The listener is set once per holder and reads the song from the tag at click time, so it
         * follows whatever song was bound last; placeholders hide this button.
         */
        binding.imgLiked.setOnClickListener{viewModel.onClickToggleLike (it.tag as PlaylistItem)}
        return RecentLikeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecentLikeViewHolder, position: Int) {
        App.log("RecentLikesAdapter", "onBindViewHolder $position ${items.size}")
        // Positions past the list fill the fixed count from getItemCount with placeholder cells.
        if (position < items.size) {
            val item = items[position]
            holder.binding.txtArtist.text = item.artist
            holder.binding.txtArtist.visibility = View.VISIBLE
            holder.binding.txtSongTitle.text = item.name
            holder.binding.txtSongTitle.visibility = View.VISIBLE
            // A song with a null or empty cover URL gets the bundled default cover.
            if (item.coverUrl.isNullOrEmpty()) {
                holder.binding.img.setImageResource(R.drawable.pochettedefaut)
            } else {
                Picasso.get().load(ServerResize.thumbWidth(item.coverUrl!!))
                        .into(holder.binding.img)
            }
            holder.binding.imgLiked.visibility = View.VISIBLE
            // The tag must be refreshed on every bind, because the click listener uses it to know
            // which song to toggle.
            holder.binding.imgLiked.tag = item
            // Without a selectorId, no lookup is made and the icon keeps whatever image the holder
            // last showed.
            item.selectorId?.let {
                // The callback captures this holder and sets the on or off icon when the
                // repository reports the result.
                viewModel.playRepository.isInPlaylist(it, object: IsInPlaylistCallback {
                    override fun onResult(selectorId: String, inPlaylist: Boolean) {
                        if (inPlaylist) {
                            holder.binding.imgLiked.setImageResource(R.drawable.petit_bouton_like_on)
                        } else {
                            holder.binding.imgLiked.setImageResource(R.drawable.petit_bouton_like_off)
                        }
                    }
                })
            }
        } else {
            // placeholder
            holder.binding.txtArtist.visibility = View.INVISIBLE
            holder.binding.txtSongTitle.visibility = View.INVISIBLE
            // GONE removes the like button, so a placeholder cell offers nothing to toggle.
            holder.binding.imgLiked.visibility = View.GONE
            holder.binding.img.setImageResource(R.drawable.profile_liked_title_no_cover_placeholder)
        }
    }

    override fun getItemCount(): Int {
        // The count is three cells, or six once more than three likes exist: 2 likes give 3 cells
        // with one placeholder, 5 give 6 with one placeholder, and 8 give 6, leaving two unshown.
        return if (items.size > 3) 6 else 3
    }

    /**
     * Unlike onBindViewHolder, this has no bounds check, so a placeholder position must not be
     * passed.
     */
    fun getItem(position: Int): PlaylistItem {
        return items[position]
    }
}
