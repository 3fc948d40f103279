/*
 * Shows a fixed list of concert tours as cards. onCreateViewHolder inflates one card binding per
 * holder, and onBindViewHolder passes the tour at that position to the holder's bind. bind loads a
 * cover sized for a card, sets the artist name and a count of upcoming dates, and sends image taps
 * to the view model. The list is set at construction, so the item count is always its size.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.databinding.ConcertItemBinding
import mobi.zalmerix.skyrockfm.entity.ConcertTour
import mobi.zalmerix.skyrockfm.util.ServerResize

class ConcertsAdapter(private val context: Context,
                      val viewModel: ConcertsViewModel,
                      val data: List<ConcertTour>) : RecyclerView.Adapter<ConcertsAdapter.ConcertViewHolder>() {
    /**
     * Inner so that bind can use the adapter's context and viewModel.
     */
    inner class ConcertViewHolder(val binding: ConcertItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tour: ConcertTour) {
            // The cover loads only for a non-null, non-empty URL, which is why the !! below holds.
            if (!tour.coverUrl.isNullOrEmpty()) {
                Picasso.get()
                        .load(ServerResize.cardWidth(tour.coverUrl!!))
                        .into(binding.img)
            }
            binding.txtTitle.text = tour.artist.name
            // Only a count of exactly 1 uses the singular string. Any other count, 0 included, is
            // formatted into d_dates_to_come; a count of 3 is passed as its argument.
            binding.txtDescr.text = if (tour.nextConcertsCount == 1) {
                context.getString(R.string.one_date_to_come)
            } else {
                context.getString(R.string.d_dates_to_come, tour.nextConcertsCount)
            }
            // The listener is set again on every bind, so a reused holder sends the tour it
            // currently shows.
            binding.img.setOnClickListener {
                viewModel.onClickConcertTour(tour)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcertViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ConcertItemBinding.inflate(inflater, parent, false)
        return ConcertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConcertViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun getItemCount() = data.size
}
