/*
 * Shows a paged list of punchlines and lets the user pick one, storing the choice in the view
 * model's selectedPunchline. Rows are matched by id, and they count as unchanged when id, artist
 * id, titleId and description all match. A row whose item is still null shows a progress indicator
 * instead of content. A click reads the punchline from the content view's tag, stores it, and
 * redraws every row so that only the row with the matching id shows the selected styling.
 */
package mobi.zalmerix.skyrockfm.ui.profileedit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Artist
import mobi.zalmerix.skyrockfm.entity.Punchline
import mobi.zalmerix.skyrockfmbinding.PunchlineItemBinding

class PunchlineAdapter(val viewModel: ProfileEditViewModel) : PagingDataAdapter<Punchline, PunchlineAdapter.PunchlineViewHolder>(object : DiffUtil.ItemCallback<Punchline>() {
    override fun areItemsTheSame(oldItem: Punchline, newItem: Punchline): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Punchline, newItem: Punchline): Boolean {
        // Both items must have a non-null artist here, or the `!!` throws.
        return oldItem.id == newItem.id && oldItem.artist!!.id == newItem.artist!!.id
            && oldItem.titleId == newItem.titleId && oldItem.description == newItem.description
    }
}) {

    inner class PunchlineViewHolder(val binding: PunchlineItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Punchline?) {
            // Paging supplies null for positions that are not loaded yet, so the row shows only
            // the spinner.
            if(item==null) {
                binding.clContent.visibility = View.GONE
                binding.prg.visibility = View.VISIBLE
            } else {
                binding.clContent.tag = item
                binding.clContent.visibility = View.VISIBLE
                binding.prg.visibility = View.GONE

                binding.txtPunchline.text = item.description
                binding.txtArtist.text = item.artist?.name
                item.artist?.thumbUrl?.let {
                    Picasso.get().load(it).into(binding.imgArtist)
                }

                // A matching id returns early with the selected look; every other row falls
                // through and is reset to the plain look, since recycled views may still carry the
                // highlight.
                viewModel.selectedPunchline?.let {
                    if (item.id==it.id) {
                        binding.llFrame.setBackgroundResource(
                            R.drawable.punchline_selected_background
                        )
                        binding.vSelected.visibility = View.VISIBLE
                        return
                    }
                }
                binding.llFrame.setBackgroundResource(R.drawable.punchline_background)
                binding.vSelected.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PunchlineViewHolder {
        val view = PunchlineItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The tag set in bind gives the current item, and notifyDataSetChanged rebinds all rows so
        // the previously selected one loses its highlight.
        view.clContent.setOnClickListener {
            viewModel.selectedPunchline = it.tag as Punchline
            notifyDataSetChanged()
        }

        return PunchlineViewHolder(view)
    }

    override fun onBindViewHolder(holder: PunchlineViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
