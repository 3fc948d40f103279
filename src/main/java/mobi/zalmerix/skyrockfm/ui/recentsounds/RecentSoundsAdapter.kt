/*
 * Shows recent on-air entries as rows with title, artists, hour, cover and a like button that
 * toggles the track in a playlist through PlayRepository. setData stores the list and maps each
 * selectorId to its row, and onBindViewHolder draws each row from that list, the highlight state
 * and the pending like request. A like tap hides the button behind a progress view, records the id
 * as pending and calls manageTrackInPlaylist. Its callbacks post to the handler to clear the
 * pending id and rebind the matching rows, and each rebind asks isInPlaylist which heart to show.
 * Users with no App.sUser are sent to RegisterActivity instead.
 */
package mobi.zalmerix.skyrockfm.ui.recentsounds

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.IsInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.ManageTrackInPlaylistCallback
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.register.RegisterActivity
import mobi.zalmerix.skyrockfmbinding.RecentSoundBinding

@StabilityInferred(parameters = 0)
class RecentSoundsAdapter(
    val activity: SFMActivity,
    val fragment: SFMFragment,
    val playRepository: PlayRepository
) : RecyclerView.Adapter<RecentSoundsAdapter.SoundViewHolder>() {

    private var sounds: ArrayList<OnAirScheduleEntry> = ArrayList()
    /**
     * Maps selectorId to row index for notifyItemChanged(String); if an id appears twice, the
     * later index wins.
     */
    private val positionBySelectorId = HashMap<String, Int>()
    /**
     * Only one in-flight like is tracked, so a second tap replaces the first id; while a row's id
     * matches, binding shows progress instead of the button.
     */
    private var pendingPlaylistUpdate: String? = null
    /**
     * The no-argument Handler uses the looper of the thread that builds the adapter, so repository
     * callbacks post their view and adapter changes back to that thread.
     */
    private val handler = Handler()
    /**
     * -1 means no row is highlighted; it is compared with the bound position after toInt.
     */
    private var highlightedPos = -1L
    /**
     * -1 means no color was set, and the highlighted row then only gets its cover margins.
     */
    private var highlightColor: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SoundViewHolder {
        val binding = RecentSoundBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SoundViewHolder(binding)
    }

    inner class SoundViewHolder(val binding: RecentSoundBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is attached once per holder and reads the selectorId from the view tag
            // set at bind time, so it stays correct after the holder is recycled.
            binding.btnLike.setOnClickListener { v ->
                if (App.sUser == null) {
                    fragment.startActivity(
                        RegisterActivity.getIntent(activity, true, "like_title")
                    )
                } else {
                    App.sendStatHit(activity, "groupe_actions", "bouton_coeur_derniers_sons")
                    binding.btnLike.visibility = View.GONE
                    binding.prgLike.visibility = View.VISIBLE
                    val tappedId = v.tag as String
                    pendingPlaylistUpdate = tappedId
                    playRepository.manageTrackInPlaylist(v.tag as String, "last_songs", object : ManageTrackInPlaylistCallback {
                        override fun onSuccess(selectorId: String, inPlaylist: Boolean) {
                            // Clearing only when the id still matches keeps a late success from
                            // cancelling a newer tap on another track; it is posted ahead of the
                            // rebinds, so they see it cleared.
                            handler.post { if (pendingPlaylistUpdate == selectorId) pendingPlaylistUpdate = null }
                            (0 until sounds.size).forEach { i ->
                                if (sounds[i].track != null && sounds[i].track!!.selectorId == selectorId) {
                                    // Every row carrying the id is rebound, and that rebind asks
                                    // isInPlaylist again rather than using inPlaylist.
                                    handler.post { notifyItemChanged(i) }
                                }
                            }
                        }
                        override fun onError(message: String) {
                            handler.post {
                                fragment.makeSnackbar(message, Snackbar.LENGTH_LONG).show()
                                // Goes through the id map and clears the pending id, so the rebind
                                // shows the button again with its current state.
                                notifyItemChanged(tappedId)
                            }
                        }
                    })
                }
            }
        }
    }

    fun getItem(position: Int): OnAirScheduleEntry {
        return sounds[position]
    }

    override fun getItemCount(): Int {
        return sounds.size
    }

    override fun onBindViewHolder(holder: SoundViewHolder, position: Int) {
        val sound = sounds[position]

        val layoutParams = holder.binding.imgCover.layoutParams as FrameLayout.LayoutParams
        val displacement = activity.resources.getDimensionPixelSize(R.dimen.recent_sound_highlight_width)

        // The highlighted row gets displacement pixels of margin on each side of the cover, plus
        // the highlight color when one is set.
        if (position == highlightedPos.toInt()) {
            if (highlightColor != -1) {
                holder.itemView.setBackgroundColor(highlightColor)
            }
            layoutParams.setMargins(displacement, displacement, displacement, displacement)
        } else {
            // Holders are recycled, so a non-highlighted row must undo both the margins and the
            // background.
            layoutParams.setMargins(0, 0, 0, 0)
            holder.itemView.background = null
        }

        // The like button exists only for entries with a non-empty selectorId.
        if (sound.track != null && !sound.track!!.selectorId.isNullOrEmpty()) {
            holder.binding.btnLike.tag = sound.track!!.selectorId
            if (pendingPlaylistUpdate == sound.track!!.selectorId) {
                holder.binding.btnLike.visibility = View.GONE
                holder.binding.prgLike.visibility = View.VISIBLE
            } else {
                holder.binding.prgLike.visibility = View.GONE
                playRepository.isInPlaylist(sound.track!!.selectorId, object : IsInPlaylistCallback {
                    override fun onResult(selectorId: String, inPlaylist: Boolean) {
                        handler.post {
                            // The lookup is asynchronous; if the holder was rebound to another
                            // track (or to none, tag null) meanwhile, the stale result is dropped.
                            if (holder.binding.btnLike.tag != selectorId) return@post
                            if (inPlaylist) {
                                holder.binding.btnLike.setImageResource(R.drawable.coeur_s)
                            } else {
                                holder.binding.btnLike.setImageResource(R.drawable.coeur_s_off)
                            }
                            holder.binding.btnLike.visibility = View.VISIBLE
                        }
                    }
                })
            }
        } else {
            // A null tag makes any isInPlaylist result still in flight for this holder fail the
            // tag check.
            holder.binding.btnLike.tag = null
            holder.binding.btnLike.visibility = View.GONE
        }

        // An entry without a track shows no title, hour or cover, as it shows no like button.
        holder.binding.txtTitle.text = sound.track?.title
        holder.binding.txtArtist.text = sound.formattedArtists
        val sdf: Format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // startTs is formatted as milliseconds in the default time zone, so 14:05 becomes "14h05".
        holder.binding.txtHour.text = sound.track?.let { sdf.format(it.startTs).replace(":", "h") }
        Picasso.get().load(sound.track?.coverBigUri).into(holder.binding.imgCover)
    }

    /**
     * Keeps the given list itself rather than a copy, and fills the id map with each entry's
     * index.
     */
    fun setData(value: ArrayList<OnAirScheduleEntry>) {
        sounds = value
        value.forEachIndexed { index, entry ->
            if (entry.track != null && entry.track!!.selectorId != null) {
                positionBySelectorId[entry.track!!.selectorId!!] = index
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    fun getLast(): OnAirScheduleEntry {
        return sounds[sounds.size - 1]
    }

    /**
     * Resets highlight, rows and id map; highlightColor and any pending like id are kept.
     */
    fun clear() {
        highlightedPos = -1
        sounds.clear()
        positionBySelectorId.clear()
        notifyDataSetChanged()
    }

    fun setHighlightedPosition(position: Int) {
        highlightedPos = position.toLong()
        // A full rebind lets both the old and the new highlighted rows redraw.
        notifyDataSetChanged()
    }

    fun setHighlightColor(highlightColor: Int) {
        // Nothing is rebound here, so the color shows on the next bind of the highlighted row.
        this.highlightColor = highlightColor
    }

    fun notifyItemChanged(selectorId: String) {
        // Clearing the pending id lets the rebind show the button instead of progress; an id
        // absent from the map changes nothing else.
        if (pendingPlaylistUpdate == selectorId) {
            pendingPlaylistUpdate = null
        }
        positionBySelectorId[selectorId]?.let {
            notifyItemChanged(it)
        }
    }
}
