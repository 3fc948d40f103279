/*
 * Lists a program's info entries, each shown as a thumbnail and a line of text. Tapping a row
 * opens the entry's web link through viewModel.onClickInfo. onBindViewHolder hands each entry to
 * InfoViewHolder.bind, which sets the image, the text and the click listener.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.databinding.ProgramInfoItemBinding
import mobi.zalmerix.skyrockfm.entity.ProgramsGridEntryInfo
import mobi.zalmerix.skyrockfm.util.ServerResize

class ProgramInfoAdapter(
    private val viewModel: ProgramViewModel,
    private var data: List<ProgramsGridEntryInfo>
    ) :
    RecyclerView.Adapter<ProgramInfoAdapter.InfoViewHolder>() {

    inner class InfoViewHolder(val binding: ProgramInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: ProgramsGridEntryInfo) {
            // A null photo clears whatever image the recycled view last held.
            info.photoUrl?.let {
                // The thumbnail is loaded at the thumb-width URL that ServerResize builds.
                Picasso.get().load(ServerResize.thumbWidth(it)).into(binding.imgInfo)
            } ?: run {
                // Cancelling first stops a pending load from an earlier binding from filling the
                // view after it is cleared.
                Picasso.get().cancelRequest(binding.imgInfo)
                binding.imgInfo.setImageDrawable(null)
            }
            binding.txtInfo.text = info.content

            binding.root.setOnClickListener {
                // An entry without a weblink keeps the row clickable, but the tap does nothing.
                info.weblink?.let { viewModel.onClickInfo(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoViewHolder
            = InfoViewHolder(ProgramInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: InfoViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
