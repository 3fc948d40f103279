/*
 * Shows the featured video as a clickable image, or a progress indicator while the video is still
 * null. bind puts the video in the image's tag, and a tap posts a PlayVideoEvent carrying it on
 * the default EventBus.
 */
package mobi.zalmerix.skyrockfm.ui.video.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import de.greenrobot.event.EventBus
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.Video
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfmbinding.VideoMainItemBinding

class VideoMainViewHolder(val binding: VideoMainItemBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    init {
        binding.imgVideo.setOnClickListener(this)
    }

    fun bind(position: Int, featuredVideo: Video?) {
        // A null video means it has not arrived yet; the tag is not touched here, so on a fresh
        // holder it stays null and clicks are ignored.
        if (featuredVideo == null) {
            binding.prg.visibility = View.VISIBLE
        } else {
            binding.prg.visibility = View.GONE
            binding.imgVideo.setTag(featuredVideo)
            // Picasso loads the picture from its URL into the image view.
            Picasso.get().load(featuredVideo.pictureUrl).into(binding.imgVideo)

            binding.vVoile.visibility = View.GONE
            binding.txtVideoTitle.setText("")
        }
    }

    override fun onClick(v: View) {

        // A tag is set only when a video has been bound, so an empty tag means there is nothing to
        // play.
        if (v.tag == null) return
        val vId = v.id
        if (vId == R.id.imgVideo) {
            val event = SFMServiceBoundActivity.PlayVideoEvent()
            event.mVideo = v.tag as Video
            EventBus.getDefault().post(event)
        }
    }

}
