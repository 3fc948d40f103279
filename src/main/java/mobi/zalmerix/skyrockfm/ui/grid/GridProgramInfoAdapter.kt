/*
 * Lists a program's regular info items, putting each item's content on a button-styled view and an
 * optional thumbnail beside it. Tapping the row forwards the item's weblink to
 * GridViewModel.onClickInfo. It mirrors the highlighted list but uses a different layout binding.
 */
package mobi.zalmerix.skyrockfm.ui.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.GridProgramInfoBinding
import mobi.zalmerix.skyrockfm.entity.ProgramsGridEntryInfo
import mobi.zalmerix.skyrockfm.util.ServerResize

class GridProgramInfoAdapter(private val viewModel: GridViewModel, private var data: List<ProgramsGridEntryInfo>):
        RecyclerView.Adapter<GridProgramInfoAdapter.GridProgramInfoViewHolder>() {

    inner class GridProgramInfoViewHolder(val binding: GridProgramInfoBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(info: ProgramsGridEntryInfo) {
            if (!info.photoUrl.isNullOrEmpty()) {
                // A load starts only for a non-empty photoUrl, which is first rewritten by
                // ServerResize.thumbWidth for a thumbnail width.
                Picasso.get().load(ServerResize.thumbWidth(info.photoUrl!!)).into(binding.img)
            }

            binding.btnInfo.text = info.content
            binding.root.setOnClickListener {
                // The whole row is the click target, not only btnInfo; a null weblink makes the
                // tap a no-op.
                info.weblink?.let { viewModel.onClickInfo(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridProgramInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = GridProgramInfoBinding.inflate(inflater, parent, false)
        return GridProgramInfoViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: GridProgramInfoViewHolder, position: Int) {
        holder.bind(data[position])
    }
}
