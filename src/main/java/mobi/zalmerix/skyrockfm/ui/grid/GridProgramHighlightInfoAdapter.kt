/*
 * Lists a program's highlighted info items, each with its content text and, when a photo URL is
 * present, a thumbnail loaded through Picasso. Tapping an item passes its weblink to
 * GridViewModel.onClickInfo. Entries come from the program grid and are bound by index.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.GridHighlightedInfoBinding
import mobi.zalmerix.skyrockfm.entity.ProgramsGridEntryInfo
import mobi.zalmerix.skyrockfm.util.ServerResize

class GridProgramHighlightInfoAdapter(private val viewModel: GridViewModel, private var data: List<ProgramsGridEntryInfo>):
        RecyclerView.Adapter<GridProgramHighlightInfoAdapter.GridProgramHighlightInfoViewHolder>() {

    inner class GridProgramHighlightInfoViewHolder(val binding: GridHighlightedInfoBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(info: ProgramsGridEntryInfo) {

            // The URL is passed through ServerResize.thumbWidth before loading, and no load is
            // started for a null or empty photoUrl.
            if (!info.photoUrl.isNullOrEmpty()) {
                Picasso.get().load(ServerResize.thumbWidth(info.photoUrl!!)).into(binding.imgInfo)
            }

            binding.txtInfo.text = info.content
            binding.root.setOnClickListener {
                // Items without a weblink still receive a click listener, but the tap does
                // nothing.
                info.weblink?.let { viewModel.onClickInfo(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridProgramHighlightInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridHighlightedInfoBinding.inflate(inflater, parent, false)
        return GridProgramHighlightInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GridProgramHighlightInfoViewHolder, position: Int) {
        // Each row is bound only from its own entry; the position is not needed here.
        holder.bind(data[position])
    }
}
