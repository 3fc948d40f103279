/*
 * Header row that shows a program title with a subscribe or unsubscribe button. The listener is
 * attached once in init. bind puts the program in the button's tag so the listener can read it,
 * and picks the icon and its spoken description from program.subscribed.
 */
package mobi.zalmerix.skyrockfm.ui.replay.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfmbinding.ReplayProgramTitleBinding

class ProgramTitleViewHolder(
    private val binding: ReplayProgramTitleBinding,
    onClickListener: View.OnClickListener?
) : RecyclerView.ViewHolder(binding.root) {

    init {

        binding.imgAbo.setOnClickListener(onClickListener)

    }

    fun bind(program: ReplayProgram?) {

        if (program == null) {

            // A null program hides the whole header rather than showing empty text.
            binding.root.visibility = View.GONE
        } else {

            binding.root.visibility = View.VISIBLE

            binding.txtProgram.text = program.title

            // The click listener reads the program from this tag to know what to subscribe to or
            // unsubscribe from.
            binding.imgAbo.tag = program

            if (program.subscribed) {

                binding.imgAbo.setImageResource(R.drawable.sedesabonner)
                binding.imgAbo.contentDescription = binding.root.context.getString(R.string.unsubscribe)
            } else {
                binding.imgAbo.setImageResource(R.drawable.sabonner)
                binding.imgAbo.contentDescription = binding.root.context.getString(R.string.subscribe)
            }
        }
    }
}
