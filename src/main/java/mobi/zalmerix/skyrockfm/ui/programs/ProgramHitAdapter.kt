/*
 * Shows a ranked list of hit titles, each with a cover, title, artist, rank and a like button. The
 * like icon is filled or empty depending on whether the title is in the playlist. That state is
 * read from viewModel.playRepository.isInPlaylist through a callback. A tap on the button is
 * handed to the view model.
 */
package mobi.zalmerix.skyrockfm.ui.programs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.squareup.picasso.Picasso

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback
import mobi.zalmerix.skyrockfm.databinding.ProgramHitItemBinding
import mobi.zalmerix.skyrockfm.entity.PlaylistItem
import mobi.zalmerix.skyrockfm.util.ServerResize

class ProgramHitAdapter(
    private val viewModel: ProgramViewModel,
    private var data: List<PlaylistItem>
) : RecyclerView.Adapter<ProgramHitAdapter.ViewHolder>()
{
    inner class ViewHolder(val binding: ProgramHitItemBinding) : RecyclerView.ViewHolder(binding.root){
        /**
         * position is the adapter position, and it becomes the displayed rank.
         */
        fun bind(item: PlaylistItem, position: Int) {
            // cover
            if(item.coverUrl.isNullOrEmpty())
                // A missing or empty cover URL falls back to the bundled default sleeve. Otherwise
                // the card-width URL is loaded.
                binding.imgCover.setImageResource(R.drawable.pochettedefaut)
            else
                Picasso.get().load(ServerResize.cardWidth(item.coverUrl!!)).into(binding.imgCover)
            // titre et artiste
            binding.txtTitle.text = item.name
            binding.txtArtist.text = item.artist
            // position
            binding.txtPosition.text = "${position + 1}"

            // like
            item.selectorId?.let {
                // The button is made visible again because a recycled row may have had it hidden
                // by a title that cannot be liked.
                binding.btnLike.visibility = View.VISIBLE
                binding.btnLike.setOnClickListener { viewModel.onClickLikeTitle(item.selectorId) }
                // affichage du like +/-
                viewModel.playRepository.isInPlaylist(it, object: IsInPlaylistCallback{
                    override fun onResult(selectorId: String, inPlaylist: Boolean) {
                        if (inPlaylist) {
                            binding.btnLike.setImageResource((R.drawable.coeur_s))
                        } else {
                            binding.btnLike.setImageResource((R.drawable.coeur_s_off))
                        }
                    }
                })
            } ?: let {
                // ce titre ne peut pas être liké... on cache le bouton
                binding.btnLike.visibility = View.GONE
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ProgramHitItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        // The position is passed along so bind can derive the rank from it.
        holder.bind(item, position)
    }
}
