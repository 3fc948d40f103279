/*
 * Shows a presenter's programs as a list of cards. onCreateViewHolder inflates one
 * PresenterProgramItemBinding per row, and onBindViewHolder passes the Program at that position to
 * ProgramViewHolder.bind, which fills in the banner, title and description. A tap on a row goes to
 * PresenterViewModel.onClickProgram with that row's program. The list is fixed when the adapter is
 * built, and nothing in this class replaces it.
 */
package mobi.zalmerix.skyrockfm.ui.presenters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import mobi.zalmerix.skyrockfm.databinding.PresenterProgramItemBinding
import mobi.zalmerix.skyrockfm.entity.Program
import mobi.zalmerix.skyrockfm.util.ServerResize

class PresenterProgramsAdapter(
    private val viewModel: PresenterViewModel,
    private var data: List<Program>
) : RecyclerView.Adapter<PresenterProgramsAdapter.ProgramViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ProgramViewHolder(PresenterProgramItemBinding.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) {
        holder.bind(data[position])
    }

    inner class ProgramViewHolder(
        val binding: PresenterProgramItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(program: Program) {
            // A null URL makes the safe call yield null, which is not equal to true, so null and
            // empty both fall to INVISIBLE, which hides the banner but keeps its space in the
            // layout.
            if (program.bannerGridPhotoUrl?.isNotEmpty() == true) {
                // The URL passes through ServerResize.screenWidth before Picasso loads it
                // asynchronously into the image view.
                Picasso.get().load(ServerResize.screenWidth(program.bannerGridPhotoUrl)).into(binding.img)
                binding.img.visibility = View.VISIBLE
            } else {
                binding.img.visibility = View.INVISIBLE
            }
            binding.txtTitle.text = program.title
            binding.txtDescr.text = program.description
            // Holders are recycled, so the listener is set again on every bind. It captures this
            // bind's program, so a tap reports the row now on screen.
            binding.root.setOnClickListener { viewModel.onClickProgram(program) }
        }
    }
}
