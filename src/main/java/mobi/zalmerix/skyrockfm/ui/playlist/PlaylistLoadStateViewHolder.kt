/*
 * Shows Paging load state in a footer row. A spinner appears while loading, and an error message
 * with a retry button appears after a failure. All three are hidden once loading has finished. The
 * retry callback is attached once at construction, and create inflates the footer layout and wraps
 * it in a binding.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.PlaylistLoadStateFooterViewItemBinding

class PlaylistLoadStateViewHolder(private val binding: PlaylistLoadStateFooterViewItemBinding, retry: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.retryButton.setOnClickListener { retry.invoke() }
    }

    fun bind(loadState: LoadState) {
        val isError = loadState is LoadState.Error
        if (isError) {
            // The text is only replaced on error; in every other state the message view is hidden,
            // so old text never shows.
            binding.errorMsg.text = (loadState as LoadState.Error).error.localizedMessage
        }

        binding.progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
        binding.retryButton.visibility = if (isError) View.VISIBLE else View.GONE
        binding.errorMsg.visibility = if (isError) View.VISIBLE else View.GONE
    }

    companion object {
        fun create(parent: ViewGroup, retry: () -> Unit): PlaylistLoadStateViewHolder {
            val binding = PlaylistLoadStateFooterViewItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.playlist_load_state_footer_view_item, parent, false))
            return PlaylistLoadStateViewHolder(binding, retry)
        }
    }
}
