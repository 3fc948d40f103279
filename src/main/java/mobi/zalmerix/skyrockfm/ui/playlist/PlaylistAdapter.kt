/*
 * Feeds paged playlist entries into a RecyclerView. Entries count as the same when their ids
 * match, and their content counts as unchanged when artist, name and cover URL also match. Each
 * holder gets its unlike click handler once, at creation. That handler reads the entry from the
 * heart button's tag, which the holder's bind sets. setPlaying only records the entry the holders
 * compare against to highlight a row.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.ui.SFMActivity

class PlaylistAdapter(val activity: SFMActivity, var viewModel:PlaylistViewModel) : PagingDataAdapter<PlaylistItem, PlaylistItemViewHolder>(

        object : DiffUtil.ItemCallback<PlaylistItem>() {

            override fun areItemsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: PlaylistItem, newItem: PlaylistItem): Boolean = (oldItem.id == newItem.id
                    && oldItem.artist == newItem.artist
                    && oldItem.name == newItem.name
                    && oldItem.coverUrl == newItem.coverUrl)
        }){

    // Read by PlaylistItemViewHolder.bind to pick the highlight colours; only rows bound after it
    // changes use the new value.
    var userPlayListItem : PlaylistItem? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistItemViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.playlist_item, parent, false)
        val viewHolder = PlaylistItemViewHolder(viewModel, this, view);
        // Hidden once at creation, and bind never touches it, so this background stays hidden for
        // the holder's whole life.
        viewHolder.vItemSelectedBackground.visibility = View.GONE
        // One listener per holder, not per bind, so the clicked entry must come from the tag that
        // bind refreshes.
        viewHolder.imgLike.setOnClickListener{
            val button = it as AppCompatImageView
            button.setImageResource(R.drawable.coeur_off)
            App.sendStatHit(activity, "groupe_actions", "bouton_coeur_playlist");
            // The icon is switched to coeur_off before the view model is told, so the row changes
            // at once.
            viewModel.onClickUnlikeTitle(button.tag as PlaylistItem)
        }
        return viewHolder

    }

    override fun onBindViewHolder(viewHolder: PlaylistItemViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet; bind then leaves the row
        // as it was.
        viewHolder.bind(position, getItem(position))
    }

    fun setPlaying(item: PlaylistItem?){
        userPlayListItem = item
    }




}
