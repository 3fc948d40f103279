/*
 * Makes the load-state row of the paged playlist. Paging calls onCreateViewHolder when a load
 * state needs a row and gives every holder the same retry callback. onBindViewHolder then passes
 * each new LoadState to that holder.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter

/**
 * Header or footer of the paged playlist: a spinner while loading, a message and a retry button on
 * error.
 */
class PlaylistLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<PlaylistLoadStateViewHolder>() {

    override fun onBindViewHolder(holder: PlaylistLoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): PlaylistLoadStateViewHolder {
        return PlaylistLoadStateViewHolder.create(parent, retry)
    }
}
