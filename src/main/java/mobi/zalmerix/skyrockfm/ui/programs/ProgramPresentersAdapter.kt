/*
 * Shows a program's presenters as a row of thumbnails. A tap on a thumbnail passes that presenter
 * to viewModel.onClickPresenter. onBindViewHolder hands each presenter to
 * PresenterViewHolder.bind.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.databinding.ProgramPresenterItemBinding
import mobi.zalmerix.skyrockfm.entity.Presenter
import mobi.zalmerix.skyrockfm.util.ServerResize

class ProgramPresentersAdapter(
    private val viewModel: ProgramViewModel,
    private var data: List<Presenter>
) : RecyclerView.Adapter<ProgramPresentersAdapter.PresenterViewHolder>() {

    inner class PresenterViewHolder(val binding: ProgramPresenterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(presenter: Presenter) {
            // A picture is requested only for a non-empty URL. Otherwise no load is started.
            if (!presenter.thumbPictureUrl.isNullOrEmpty())
                Picasso.get().load(ServerResize.thumbWidth(presenter.thumbPictureUrl)).into(binding.img)
            // The image carries no visible text, so the presenter's name is set as its content
            // description for screen readers.
            binding.img.contentDescription = presenter.name
            binding.img.setOnClickListener { viewModel.onClickPresenter(presenter) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PresenterViewHolder
            = PresenterViewHolder(ProgramPresenterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: PresenterViewHolder, position: Int) {
        holder.bind(data[position])
    }

}
