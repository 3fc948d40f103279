/*
 * Shows one square album cover per radio in a horizontally paged list, each inside a two-view
 * ViewSwitcher, so a new image loads into the hidden view and is flipped in only when ready. For
 * the radio the bound service is playing, the bind uses the shared `cover` URL and may show a
 * pulsing live-video button driven by App.sOnAir. Other radios take their cover from the last
 * scheduled track in the map passed to setData, or fall back to a default drawable. A per-view URL
 * tag skips reloading an image already on screen, and clicks on the video views forward their
 * LiveVideo tag to the activity's view model.
 */
package mobi.zalmerix.skyrockfm.ui.main

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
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
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.entity.LiveVideo
import mobi.zalmerix.skyrockfm.entity.OnAir
import mobi.zalmerix.skyrockfm.entity.Webradio
import mobi.zalmerix.skyrockfm.ui.SFMServiceBoundActivity
import mobi.zalmerix.skyrockfmbinding.MainActivityCoverItemBinding

class MainActivityCoversAdapter(
    val context: Context,
    val radios: List<Webradio?>,
    recyclerView: RecyclerView,
    activity: SFMServiceBoundActivity
) : RecyclerView.Adapter<MainActivityCoversAdapter.CoverViewHolder>(), View.OnClickListener {

    val activity: SFMServiceBoundActivity
    val recyclerView: RecyclerView

    /**
     * Radio id to OnAir map; null until setData is first called, in which case non-current radios
     * show the default cover.
     */
    private var programs: Map<String, OnAir?>? = null

    /**
     * Consulted only when its radioId matches the service's current radio and its coverUrl is
     * non-null; otherwise that radio falls through to the schedule lookup.
     */
    var cover: CoverForRadio? = null

    inner class CoverViewHolder(val binding: MainActivityCoverItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Infinite animators started for the live-video pulse; they must be cancelled on rebind
         * and on recycle or they keep running on a reused view.
         */
        val pulseAnimators = mutableListOf<ObjectAnimator>()
    }

    private fun stopPulse(holder: CoverViewHolder) {
        holder.pulseAnimators.forEach { it.cancel() }
        holder.pulseAnimators.clear()
    }

    override fun onViewRecycled(holder: CoverViewHolder) {
        stopPulse(holder)
        super.onViewRecycled(holder)
    }

    init {
        this.activity = activity
        this.recyclerView = recyclerView
    }

    /**
     * Makes the item a square of side h: the height if 90% of the width exceeds it, else 90% of
     * the width, with the list vertically centred through its top margin. Example: 1000x800 gives
     * h=800; 1000x1200 gives h=900 and topMargin=(1200-900)/2=150.
     */
    private fun setSize(binding: MainActivityCoverItemBinding) {
        val h: Int
        if (recyclerView.measuredWidth * 0.9f > recyclerView.measuredHeight) {
            h = recyclerView.measuredHeight
        } else {
            h = (recyclerView.measuredWidth * 0.9f).roundToInt()
            val m: Int = ((recyclerView.measuredHeight - h) / 2f).roundToInt()
            val crlp = recyclerView.layoutParams as ConstraintLayout.LayoutParams
            crlp.topMargin = m
        }
        binding.root.layoutParams.width = h
        binding.root.layoutParams.height = h
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoverViewHolder {
        val binding = MainActivityCoverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Sized again on every bind so items follow the list's current measurements.
        setSize(binding)
        // Both video views share this adapter as listener; onClick acts on the LiveVideo stored in
        // their tag.
        binding.btnVideo.setOnClickListener(this)
        binding.txtVideo.setOnClickListener(this)
        return CoverViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CoverViewHolder, position: Int) {
        setSize(holder.binding)

        val service = activity.service
        // a different radio is now bound to this holder: reset the switcher and force the cover reload
        val force = holder.binding.vSwitcher.tag != radios.get(position)?.id
        if (force) {
            holder.binding.vSwitcher.reset()
        }
        // Radio id kept on the switcher so the next bind can tell whether this holder changed
        // radio.
        holder.binding.vSwitcher.tag = radios.get(position)?.id

        holder.binding.txtVideo.text = HtmlCompat.fromHtml(context.getString(R.string.video_live_hint), 0)
        // Video views start hidden and pulses stopped, so a recycled holder never keeps a previous
        // radio's live state.
        holder.binding.txtVideo.visibility = View.GONE
        holder.binding.btnVideo.visibility = View.GONE
        stopPulse(holder)

        // Current-radio branch; returns early only when a matching cover URL exists, otherwise it
        // continues to the schedule lookup below.
        if (service != null && service.webradio?.id == radios.get(position)?.id) {
            if (cover != null && cover!!.radioId == radios.get(position)?.id && cover!!.coverUrl != null) {
                App.log("MainActivityCoversAdapter", "" + radios.get(position)?.id + " B " + cover!!.coverUrl)
                changeCover(holder.binding.vSwitcher, cover!!.coverUrl!!, force)
                // seconde partie de la fonction : si c'est la radio courante, voir si la vidéo doit être affichée
                if (App.sOnAir?.webradio?.id ?: null == service.webradio?.id) {
                    // recuperer le OnAir de la webradio courante
                    val radioProgram = App.sOnAir
                    if (radioProgram != null) {
                        val lv = radioProgram.liveVideo
                        if (lv != null && lv.isOnAir) {
                            holder.binding.txtVideo.visibility = View.VISIBLE
                            holder.binding.txtVideo.tag = lv
                            holder.binding.btnVideo.visibility = View.VISIBLE
                            holder.binding.btnVideo.tag = lv
                            // Pulse: scaleX and scaleY each go 1 to 1.35 over 400 ms and reverse
                            // forever; both are kept for stopPulse.
                            var an: ObjectAnimator = ObjectAnimator.ofFloat(holder.binding.btnVideo, "scaleX", 1f, 1.35f)
                            an.setDuration(400)
                            an.setRepeatCount(ValueAnimator.INFINITE)
                            an.setRepeatMode(ValueAnimator.REVERSE)
                            an.start()
                            holder.pulseAnimators.add(an)
                            an = ObjectAnimator.ofFloat(holder.binding.btnVideo, "scaleY", 1f, 1.35f)
                            an.setDuration(400)
                            an.setRepeatCount(ValueAnimator.INFINITE)
                            an.setRepeatMode(ValueAnimator.REVERSE)
                            an.start()
                            holder.pulseAnimators.add(an)
                        }
                    }
                }
                return
            }
        }
        // A null entry in radios stands for the server config's main radio, whose config is
        // asserted non-null.
        var id: String?
        id = if (radios.get(position) != null) radios.get(position)?.id else App.sServerConfig!!.getMainRadioId()
        // Null when programs is unset, the id is absent, the schedule is null or empty, or its
        // last entry has no track.
        var url: String?
        val actu = if (programs == null) null else if (programs!!.containsKey(id)) programs!![id] else null
        val sch = if (actu == null) null else actu!!.schedule
        url =
            if (sch?.isNotEmpty() ?: null == true) sch?.last()?.track?.coverBigUri else null
        if (url != null) {
            App.log(
                "MainActivityCoversAdapter",
                "" + radios.get(position)?.id + " C " + url
            )
            changeCover(holder.binding.vSwitcher, url, force)
        } else {
            App.log("MainActivityCoversAdapter", "" + radios.get(position)?.id + " D pochettedefaut")
            // Default cover goes into the hidden view with URL tags cleared, so a later
            // changeCover for any URL is not skipped as already shown.
            val iv = holder.binding.vSwitcher.nextView as ImageView
            iv.setImageResource(R.drawable.pochettedefaut)
            iv.tag = null
            iv.setTag(R.id.coverSwitcherLoadedUrl, null)
            holder.binding.vSwitcher.showNext()
        }
    }

    override fun getItemCount(): Int {
        return radios.size
    }

    /**
     * Replaces the whole map and rebinds every item, since any radio's cover may change.
     */
    fun setData(value: Map<String, OnAir?>) {
        App.log("MainActivityCoversAdapter", "coversadapter.setData")
        this.programs = value
        notifyDataSetChanged()
    }

    private fun changeCover(switcher: ViewSwitcher, url: String, force: Boolean) {
        // Si l'image affichée à la mêm eURL on remplace pas)
        val iv = switcher.currentView
        // Skipped only when not forced and the visible view already holds this URL; a radio change
        // always forces a reload.
        if (!force && iv.getTag(R.id.coverSwitcherLoadedUrl) == url) {
            // C'est la même URL, la même image est donc affichée, ona rien à changer.
            return
        }
        // Loading into the hidden view keeps the current cover on screen until Picasso delivers
        // the new one.
        val nextView = switcher.nextView as ImageView
        val p: Picasso = Picasso.get()
        p.load(url)
            .noFade()
            .into(nextView, object : Callback {
                override fun onSuccess() {
                    // Tag set before showNext, so once this view becomes current the next same-URL
                    // request is skipped.
                    nextView.setTag(R.id.coverSwitcherLoadedUrl, url)
                    App.log("cover updated to", "nextView.tag set to " + url)
                    switcher.showNext()
                }

                // On failure the switcher still flips and the now-visible view gets the default
                // image.
                override fun onError(ex: Exception) {
                    switcher.showNext()
                    nextView.setImageResource(R.drawable.pochettedefaut)
                }
            })
    }

    /**
     * The tag is a LiveVideo only on views made visible for an on-air video; the activity must be
     * a MainActivity.
     */
    override fun onClick(v: View?) {
        if (v != null && v.tag != null) {
            (activity as MainActivity).viewModel.onClickLiveVideo(v.tag as LiveVideo)
        }
    }


    companion object {
        const val LOG_TAG = "MainActivityCoversAdapter"
    }
}
