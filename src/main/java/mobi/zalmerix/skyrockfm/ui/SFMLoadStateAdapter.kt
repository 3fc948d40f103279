/*
 * Renders the load-state row of a paged RecyclerView. LoadStateAdapter decides when the row
 * appears. onCreateViewHolder inflates load_state_view. onBindViewHolder swaps between the
 * progress view and the error message with its retry button, and wires retry to the lambda passed
 * in at construction.
 */
package mobi.zalmerix.skyrockfm.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.zalmerix.skyrockfm.R

class SFMLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<SFMLoadStateAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val progress = holder.itemView.findViewById<View>(R.id.load_state_progress)
        val retryButton = holder.itemView.findViewById<View>(R.id.load_state_retry)
        val errorMessage = holder.itemView.findViewById<TextView>(R.id.load_state_errorMessage)

        val isLoading = loadState is LoadState.Loading
        // Any state other than Loading shows the message and retry button; by default
        // LoadStateAdapter shows a row only for Loading or Error, so in practice this means Error.
        retryButton.visibility = if (!isLoading) View.VISIBLE else View.GONE
        errorMessage.visibility = if (!isLoading) View.VISIBLE else View.GONE
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE

        // Only Error carries text; an exception without a localized message leaves the field
        // blank.
        if (loadState is LoadState.Error)
            errorMessage.text = loadState.error.localizedMessage

        // The listener is replaced on every bind, so a recycled holder never keeps a stale one.
        retryButton.setOnClickListener {
            retry()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.load_state_view, parent, false)
        return LoadStateViewHolder(view)
    }

    class LoadStateViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view)
}
