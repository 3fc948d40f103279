/*
 * Binds one square cover item per webradio in a RecyclerView, and each item holds a ViewSwitcher
 * with two ImageViews. A bind takes the playing service's cover when it belongs to that radio.
 * Failing that, it takes the last schedule entry from the map given to setData, and failing that,
 * a default drawable. Picasso loads the image into the hidden view, and showNext then brings it
 * forward. For the playing radio with a live video on air, a pulsing button and a hint appear, and
 * clicks on them pass the tagged LiveVideo to the view model.
 */
package mobi.zalmerix.skyrockfm.ui.home

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt
import mobi.zalmerix.skyrockfm.App.Companion.log
import mobi.zalmerix.skyrockfm.App.Companion.sOnAir
import mobi.zalmerix.skyrockfm.App.Companion.sServerConfig
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.entity.LiveVideo
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.main.CoverForRadio
import mobi.zalmerix.skyrockfmbinding.MainActivityCoverItemBinding

/**
 * radios may hold null entries, and a null entry is bound with the main radio id from the server
 * config.
 */
class HomeCoversAdapter(val context: Context, val radios: List<Webradio?>,
                        val recyclerView: RecyclerView, var service: SFMService?, val viewModel: HomeViewModel)
    : RecyclerView.Adapter<HomeCoversAdapter.CoverViewHolder>(), View.OnClickListener
{
    companion object
    {
        const val LOG_TAG = "HomeCoversAdapter"
    }

    // Each holder keeps its running pulse animators so a later bind can cancel them.
    inner class CoverViewHolder(val binding: MainActivityCoverItemBinding) : RecyclerView.ViewHolder(binding.root)
    {
        val pulses = ArrayList<ObjectAnimator>()
    }

    // Cover of the service's current radio, used only when its radioId matches the item being
    // bound and its coverUrl is non-null.
    var cover: CoverForRadio? = null
    // OnAir values keyed by radio id and replaced by setData. Until the first call this is null,
    // so the schedule branch shows the default cover.
    private var programs: Map<String, OnAir>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder
    {
        val itemBinding = MainActivityCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        setSize(itemBinding)
        itemBinding.btnVideo.setOnClickListener(this)
        itemBinding.txtVideo.setOnClickListener(this)
        return CoverViewHolder(itemBinding)
    }

    // Makes the item a square of side s. If 80% of the recycler width exceeds its height, s is
    // that height; otherwise s is 80% of the width and the recycler's top margin is set to centre
    // it. Width 1000 and height 900 give s = 800 and topMargin 50. Width 1000 and height 700 give
    // s = 700 and leave the margin as it was.
    private fun setSize(binding: MainActivityCoverItemBinding)
    {
        val s = if (recyclerView.measuredWidth * 0.80f > recyclerView.measuredHeight)
            recyclerView.measuredHeight
        else
        {
            val width = (recyclerView.measuredWidth * 0.80f).roundToInt()
            val top = ((recyclerView.measuredHeight - width) / 2f).roundToInt()
            val params = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = top
            width
        }
        binding.root.layoutParams.width = s
        binding.root.layoutParams.height = s
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int)
    {
        setSize(holder.binding)
        // The switcher tag holds the radio id last bound here. When a recycled holder shows
        // another radio, the switcher is reset and forced, so changeCover reloads even a URL
        // already tagged as loaded.
        var force = false
        if (holder.binding.vSwitcher.tag != radios[position]?.id)
        {
            holder.binding.vSwitcher.reset()
            force = true
        }
        holder.binding.vSwitcher.tag = radios[position]?.id

        holder.binding.txtVideo.text = HtmlCompat.fromHtml(context.getString(R.string.video_live_hint), HtmlCompat.FROM_HTML_MODE_LEGACY);
        // The video views and pulses are cleared on every bind, so a recycled holder never keeps
        // the live state of an earlier radio.
        holder.binding.txtVideo.visibility = RecyclerView.GONE
        holder.binding.btnVideo.visibility = RecyclerView.GONE
        holder.pulses.forEach { it.cancel() }
        holder.pulses.clear()
        holder.binding.btnVideo.scaleX = 1f
        holder.binding.btnVideo.scaleY = 1f

        // First case: the service is playing this item's radio and cover carries a URL for it.
        if (service != null && service?.webradio?.id == radios[position]?.id && cover != null && cover?.radioId == radios[position]?.id && cover?.coverUrl != null)
        {
            log(LOG_TAG, "${radios[position]?.id} B ${cover!!.coverUrl!!}")
            changeCover(holder.binding.vSwitcher, cover!!.coverUrl!!, force)

            // show video button if necessary
            if (sOnAir?.webradio?.id == service!!.webradio?.id)
            {
                // A local copy, so the null check and the liveVideo read use one value of the
                // shared sOnAir.
                val onair = sOnAir
                if (onair != null)
                {
                    val video = onair.liveVideo
                    if (video != null && video.isOnAir)
                    {
                        holder.binding.txtVideo.visibility = RecyclerView.VISIBLE
                        // These tags let onClick get the LiveVideo back from whichever view was
                        // clicked.
                        holder.binding.txtVideo.tag = video

                        holder.binding.btnVideo.visibility = RecyclerView.VISIBLE
                        holder.binding.btnVideo.tag = video

                        // Each bind of a live item restarts the endless pulse animations on the
                        // button.
                        holder.pulses += ObjectAnimator.ofFloat(holder.binding.btnVideo, "scaleX", 1f, 1.35f).apply {
                            duration = 400
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.REVERSE
                            start()
                        }

                        holder.pulses += ObjectAnimator.ofFloat(holder.binding.btnVideo, "scaleY", 1f, 1.35f).apply {
                            duration = 400
                            repeatCount = ObjectAnimator.INFINITE
                            repeatMode = ObjectAnimator.REVERSE
                            start()
                        }
                    }
                }
            }
            // Return so the schedule lookup below does not overwrite the service cover.
            return
        }

        val radioId = if (radios[position] != null) radios[position]!!.id else sServerConfig!!.getMainRadioId()
        val program = if (radioId != null && programs != null) programs!![radioId] else null
        val schedule = program?.schedule
        // The last schedule entry is taken as the current track. An empty or missing schedule
        // leads to the default cover.
        val entry = if (schedule == null || schedule.isEmpty()) null else schedule.last()
        val coverUrl = entry?.track?.coverBigUri
        if (coverUrl != null)
        {
            log(LOG_TAG, "${radios[position]?.id} C $coverUrl")
            changeCover(holder.binding.vSwitcher, coverUrl, force)
        }
        else
        {
            log(LOG_TAG, "${radios[position]?.id} D pochettedefaut")
            (holder.binding.vSwitcher.nextView as ImageView).apply {
                setImageResource(R.drawable.pochettedefaut)
                tag = null
                setTag(R.id.coverSwitcherLoadedUrl, null)
            }
            holder.binding.vSwitcher.showNext()
        }
    }

    override fun getItemCount(): Int
    {
        return radios.size
    }

    fun setData(value: Map<String, OnAir>)
    {
        log(LOG_TAG, "coversadapter.setData")
        programs = value
        // Rebinds every item against the new map.
        notifyDataSetChanged()
    }

    private fun changeCover(switcher: ViewSwitcher, url: String, forceLoading: Boolean)
    {
        // An empty URL leaves the switcher unchanged.
        if (url.isEmpty()) return

        // this URL is already loaded in current view
        if (!forceLoading && switcher.currentView.getTag(R.id.coverSwitcherLoadedUrl) == url) return

        // load this URL in next view
        val nextView = switcher.nextView as ImageView
        // On success, the URL is tagged on the view that becomes current, which lets the check
        // above skip repeat loads. On error, the default image is shown and no URL is tagged, so
        // the next bind tries again.
        Picasso.get().load(url).noFade().into(nextView, object : Callback
        {
            override fun onSuccess()
            {
                nextView.setTag(R.id.coverSwitcherLoadedUrl, url)
                log("cover updated to", "nextView.tag set to $url")
                switcher.showNext()
            }

            override fun onError(e: Exception)
            {
                switcher.showNext()
                nextView.setImageResource(R.drawable.pochettedefaut)
            }
        })
    }

    override fun onClick(v: View?)
    {
        if (v!=null)
        {
            // Only btnVideo and txtVideo use this listener, and their tag is the LiveVideo set
            // when the item was bound live.
            val video = v.tag
            if (video!=null)
            {
                viewModel.onClickLiveVideo(video as LiveVideo)
            }
        }
    }
}
