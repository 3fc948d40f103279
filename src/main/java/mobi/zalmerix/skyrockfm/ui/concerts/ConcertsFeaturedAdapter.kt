/*
 * Shows featured concert tours as full-width banners, with the same inflate-then-bind flow as the
 * card list. bind loads the highlight cover resized to screen width. It shows or hides a
 * win-tickets button depending on the tour's contest. Taps on the image go to the view model's
 * tour handler, and taps on the button go to its contest handler.
 */
package mobi.zalmerix.skyrockfm.ui.concerts

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.ConcertFeaturedItemBinding
import mobi.zalmerix.skyrockfm.entity.ConcertTour
import mobi.zalmerix.skyrockfm.util.ServerResize

class ConcertsFeaturedAdapter(private val context: Context,
                      val viewModel: ConcertsViewModel,
                      val data: List<ConcertTour>) : RecyclerView.Adapter<ConcertsFeaturedAdapter.ConcertViewHolder>() {
    inner class ConcertViewHolder(val binding: ConcertFeaturedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(tour: ConcertTour, position: Int) {
            if (!tour.highlightCoverUrl.isNullOrEmpty()) {
                Picasso.get()
                        .load(ServerResize.screenWidth(tour.highlightCoverUrl!!))
                        .into(binding.img)
            }
            binding.img.setOnClickListener {
                viewModel.onClickConcertTour(tour)
            }

            // The button appears only when a contest exists and isWinnable is true.
            if (tour.contest != null && tour.contest!!.isWinnable!!) {
                binding.btnWinTickets.visibility = View.VISIBLE
                binding.btnWinTickets.setOnClickListener {
                    viewModel.onClickWinTickets(tour.contest!!)
                }
            } else {
                // Holders are reused, so visibility is set in both branches. Without this, a
                // holder that last showed a winnable tour would keep its button for the next tour.
                binding.btnWinTickets.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConcertViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Passing parent gives the view its layout params. false leaves attaching to RecyclerView.
        val binding = ConcertFeaturedItemBinding.inflate(inflater, parent, false)
        return ConcertViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ConcertViewHolder, position: Int) {
        val tour = data[position]
        tour?.let { holder.bind(tour, position) }
    }

    override fun getItemCount() = data.size
}
