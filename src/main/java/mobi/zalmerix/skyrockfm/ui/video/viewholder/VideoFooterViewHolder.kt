/*
 * Footer row of the video list whose button opens the YouTube address stored in a string resource.
 * The view intent is not started here but posted as a StartActivityEvent on the default EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.video.viewholder

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.Typefaces
import mobi.zalmerix.skyrockfmbinding.VideoMainFooterItemBinding

class VideoFooterViewHolder(private val context: Context, val binding: VideoMainFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    init {
        binding.btnSubscribeYtb.setOnClickListener { _ ->
            val event = MainActivity.StartActivityEvent()
            // The intent is built on each click from the context given to the constructor.
            event.mIntent = Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.youtube_url)))
            EventBus.getDefault().post(event)
        }

        binding.txtSubscribeYtb.typeface = Typefaces.getBlocklynCondensed(context)
    }

    /**
     * Nothing changes per position: the footer is fully set up once in init.
     */
    fun bind(position: Int) {

    }

}
