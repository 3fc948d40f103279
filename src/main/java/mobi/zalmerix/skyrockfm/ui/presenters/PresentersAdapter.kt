/*
 * Shows the presenters as a grid of tiles, each with a picture and a name. The fragment assigns
 * list and then calls notifyDataSetChanged whenever new data arrives. getItemCount and
 * onBindViewHolder read that list by position, and PresenterViewHolder.bind fills in the tile and
 * sends taps to PresentersViewModel.onClickPresenter.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.util.ServerResize
import mobi.zalmerix.skyrockfmbinding.PresenterItemBinding

class PresentersAdapter(
    private val viewModel: PresentersViewModel
) : RecyclerView.Adapter<PresentersAdapter.PresenterViewHolder>() {

    /**
     * Starts empty, so the grid shows nothing until a list is assigned. Assigning a list does not
     * redraw the grid by itself; a notify call must follow.
     */
    var list: List<Presenter> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresenterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return PresenterViewHolder(PresenterItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: PresenterViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    inner class PresenterViewHolder(
        val binding: PresenterItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(presenter: Presenter, position: Int) {
            // The null-or-empty check works as in the program rows. With no picture URL the image
            // is made INVISIBLE, so the tile keeps its size.
            if (presenter.pictureUrl?.isNotEmpty() == true) {
                // ServerResize.cardWidth is applied to the URL before Picasso loads it
                // asynchronously.
                Picasso.get().load(ServerResize.cardWidth(presenter.pictureUrl)).into(binding.img)
                binding.img.visibility = View.VISIBLE
            } else {
                binding.img.visibility = View.INVISIBLE
            }
            binding.txt.text = presenter.name
            // The listener is rebound on every bind, so a recycled tile reports the presenter it
            // now shows.
            binding.root.setOnClickListener { viewModel.onClickPresenter(presenter) }
        }
    }
}
