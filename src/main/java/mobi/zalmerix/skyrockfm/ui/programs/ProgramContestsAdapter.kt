/*
 * Shows a program's contests as a scrolling list in which each row has a cover image, a name, a
 * short description and buttons that hand the clicked contest to ProgramViewModel.
 * onCreateViewHolder inflates a row from ProgramContestItemBinding, and onBindViewHolder passes
 * the contest at that position to ViewHolder.bind, which fills the views and sets the listeners.
 * The item count is read from the public data list each time it is asked for.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.databinding.ProgramContestItemBinding
import mobi.zalmerix.skyrockfm.entity.Contest
import mobi.zalmerix.skyrockfm.util.ServerResize

class ProgramContestsAdapter(
    private val viewModel: ProgramViewModel,
    var data: List<Contest>
    ) :
    RecyclerView.Adapter<ProgramContestsAdapter.ViewHolder>() {


    inner class ViewHolder(val binding: ProgramContestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(contest: Contest) {
            contest.coverUrl?.let {
                // The image is requested at the URL that ServerResize.screenWidth builds, and
                // nothing is loaded when coverUrl is null.
                Picasso.get().load(ServerResize.screenWidth(it)).into(binding.img)
            }
            binding.txtTitle.text = contest.name
            binding.txtDescription.text = contest.shortDescription

            // The info button and the cover image both open the same contest info.
            binding.btnInfos.setOnClickListener { viewModel.onClickContestInfo(contest) }
            binding.img.setOnClickListener { viewModel.onClickContestInfo(contest) }

            // Le bouton Participer n'est visible que si le concours a un numéro
            if (contest.number == null)
                // GONE also removes the button from the layout, so the row leaves no empty space
                // where the button would be.
                binding.btnParticipate.visibility = View.GONE
            else {
                binding.btnParticipate.visibility = View.VISIBLE
                binding.btnParticipate.setOnClickListener {
                    viewModel.onClickContestParticipate(
                        contest
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ProgramContestItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rebinding a recycled holder replaces its listeners, so each click always refers to the
        // contest now shown.
        holder.bind(data[position])
    }
}
