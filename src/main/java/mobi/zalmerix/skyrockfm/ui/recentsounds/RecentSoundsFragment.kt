/*
 * Shows a two-column grid of recently played schedule entries for the live stream or the service's
 * current webradio, lets the user pull back older pages by scrolling, and lets them jump to a
 * chosen date and time through a dialog. Each load path sets the request mode and timestamp,
 * raises the loading flag and calls the view model. The recentsSounds observer then feeds the
 * adapter and clears the flag. The binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.recentsounds

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.OnAirScheduleEntry
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.DateTimeDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfmbinding.RecentSoundsFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecentSoundsFragment: SFMFragment(false, "", ""), DateTimeDialog.OnDateTimeSetListener, View.OnClickListener {
    companion object {
        const val LOG_TAG = "RecentSoundsFragment"
        const val MODE_AROUND = "around"
        const val MODE_BEFORE = "before"
        const val STAT_GROUP = "dernier_sons"
        /**
         * Format for the stat page name; sendStatHit fills the placeholder with the on-air tag.
         */
        const val STAT_PAGE  = "derniers_sons_%s"
    }

    private var _binding: RecentSoundsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: RecentSoundsViewModel by viewModel()
    private var gridLayoutManager: GridLayoutManager? = null
    private var _recentSoundsAdapter: RecentSoundsAdapter? = null
    private val recentSoundsAdapter get() = _recentSoundsAdapter!!

    /**
     * MODE_BEFORE enables paging back on scroll; MODE_AROUND turns paging off and highlights the
     * matching entry when results arrive.
     */
    private var lastRecentRequestMode = MODE_BEFORE
    /**
     * In before mode this is the start of the newest scheduled track, used to skip redundant
     * reloads. In around mode it is the picked time, reused as the dialog's starting value.
     */
    private var lastRecentRequestTs: Long = 0
    /**
     * Lets loadRecents send a stat hit only when the on-air tag differs from the last one sent.
     */
    private var previousLoadedOnAirTag: String? = null
    /**
     * Guards against starting a second request while one is in flight; cleared by the results
     * observer and onResume.
     */
    private val loading = AtomicBoolean(false)

    private val playlistRepository: PlayRepository by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = RecentSoundsFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Pull-to-refresh reloads only when idle, and loadRecents itself refetches only if the
        // newest track changed.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (!loading.get()) {
                loadRecents()
            }
        }

        binding.btnSearchRecents.setOnClickListener(this)

        _recentSoundsAdapter = RecentSoundsAdapter(activity as SFMActivity, this, playlistRepository)
        binding.recentSoundsRecyclerView.setOnClickListener(this)
        gridLayoutManager = GridLayoutManager(requireActivity(), 2)
        binding.recentSoundsRecyclerView.itemAnimator = null
        binding.recentSoundsRecyclerView.layoutManager = gridLayoutManager
        binding.recentSoundsRecyclerView.adapter = recentSoundsAdapter
        binding.recentSoundsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load older entries once the end of the list is reached, back from the oldest
                // entry's track; an oldest entry without a track gives no time to page back from.
                if (recentSoundsAdapter.itemCount > 0 && lastRecentRequestMode == MODE_BEFORE && recentSoundsAdapter.getLast().track != null) {
                    // True when the last item is on screen. For example, with 20 items, 6 children
                    // laid out and the first visible at position 14, 6 + 14 >= 20 triggers a load.
                    if (gridLayoutManager!!.childCount + gridLayoutManager!!.findFirstVisibleItemPosition() >= gridLayoutManager!!.itemCount) {
                        if (!loading.get()) {
                            loading.set(true)
                            binding.prgRecentSounds.visibility = View.VISIBLE
                            // Asks for entries before the oldest loaded track's start time, so the
                            // next page continues back in time from it.
                            viewModel.loadRecentSounds(recentSoundsAdapter.getLast().track!!.startTs,
                                lastRecentRequestMode, if (service != null) service!!.webradio else null)
                        }
                    }
                }
            }
        })

        binding.prgRecentSounds.visibility = View.GONE

        viewModel.errorMessage.observe(viewLifecycleOwner, { errorMessage: String ->
            makeSnackbar(errorMessage, Snackbar.LENGTH_SHORT).show()
        })

        // A null value, posted when a load clears the list, skips setData but still stops both
        // spinners and clears the loading flag.
        viewModel.recentsSounds.observe(viewLifecycleOwner, { recentSounds: ArrayList<OnAirScheduleEntry>? ->
            recentSounds?.let {
                recentSoundsAdapter.setData(it)

                if (lastRecentRequestMode == MODE_AROUND) {
                    // The highlighted position comes from the view model, which computes it for
                    // the requested time.
                    recentSoundsAdapter.setHighlightedPosition(viewModel.highlightedPosition)
                }
            }
            binding.swipeRefreshLayout.isRefreshing = false
            binding.prgRecentSounds.visibility = View.GONE
            loading.set(false)
        })

        viewModel.showDialog.observe(viewLifecycleOwner, { dialogFragment: DialogFragment? ->
            showDialog(dialogFragment, "telecharg_replay")
        })

        binding.btnClose.setOnClickListener {
            (requireActivity() as MainActivity).onBackPressed()
        }

        // Initialises the view model before the first request below.
        viewModel.init()

        loadRecents()

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive("home")

        // Resetting here lets refresh and scroll paging start again after the fragment returns to
        // the foreground.
        binding.swipeRefreshLayout.isRefreshing = false
        loading.set(false)

        recentSoundsAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View) {
        // The dialog opens only while a service is bound, which onDateTimeSet relies on when it
        // reads service!!.
        if (activity != null && service != null) {
            if (v.id == R.id.btnSearchRecents) {

                val currentTimestamp = System.currentTimeMillis()
                // Reopening the search after a date search starts the picker at the last chosen
                // time; otherwise it starts at now.
                val timestamp: Long = if (lastRecentRequestMode == MODE_AROUND) lastRecentRequestTs else currentTimestamp

                val dateTimeDialog = DateTimeDialog.newInstance(timestamp)
                dateTimeDialog.setListener(this)
                showDialog(dateTimeDialog, "date_time_dialog")
            }
        }
    }

    private fun sendStatHit() {
        // Uses the webradio id, or "live" when no service or webradio is present.
        val onAirTag = if (service != null) if (service!!.webradio != null) service!!.webradio!!.id!! else "live" else "live"

        previousLoadedOnAirTag = onAirTag

        App.sendStatHit(activity, STAT_GROUP, String.format(STAT_PAGE, onAirTag))
    }

    /**
     * Sets colours and the stat hit, then refetches from the newest scheduled track, but only if
     * its start time changed.
     */
    private fun loadRecents() {
        var onAirTag = "live"
        var color = resources.getColor(R.color.player_background_light)

        if (service != null) {
            if (service!!.webradio != null) {
                onAirTag = service!!.webradio!!.onAirTag
                // The webradio base colour is stored without '#', which Color.parseColor requires.
                color = Color.parseColor("#" + service!!.webradio!!.colors!!.base)
            }
        }

        recentSoundsAdapter.setHighlightColor(color)

        if (previousLoadedOnAirTag == null || previousLoadedOnAirTag != onAirTag) {
            sendStatHit()
        }

        // The stat hit above is sent even when on-air data is not yet available and this returns
        // early.
        if (activity == null || App.sOnAir == null) {
            return
        }

        if (App.sOnAir!!.getLastSchedule() == null || loading.get()) {
            return
        }

        if (service?.webradio != null) {
            val serviceWebradioColor = Color.parseColor("#" + service!!.webradio!!.colors!!.base)
            binding.flHeader.setBackgroundColor(serviceWebradioColor)
            binding.txtRecentSounds.setBackgroundColor(serviceWebradioColor)
        } else {
            binding.flHeader.setBackgroundColor(resources.getColor(R.color.player_background_light))
            binding.txtRecentSounds.setBackgroundColor(
                resources.getColor(R.color.player_background_light))
        }

        val track = App.sOnAir!!.getLastSchedule()!!.track!!
        // After a date search lastRecentRequestTs holds the picked time, so a refresh always
        // differs from it and returns to the latest sounds.
        if (track.startTs != lastRecentRequestTs) {
            recentSoundsAdapter.clear()
            // Setting null runs the active observer at once, which clears the loading flag. It
            // must therefore come before loading.set(true), or the flag would drop straight back
            // to false.
            viewModel.recentsSounds.value = null
            loading.set(true)
            binding.swipeRefreshLayout.isRefreshing = true
            setRecentRequestMode(MODE_BEFORE)
            lastRecentRequestTs = App.sOnAir!!.getLastSchedule()!!.track!!.startTs

            viewModel.loadRecentSounds(
                lastRecentRequestTs, lastRecentRequestMode, if (service != null) service!!.webradio else null)
        } else {
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    /**
     * Updates the header title. Callers must set lastRecentRequestTs first, because around mode
     * prints that date.
     */
    private fun setRecentRequestMode(recentRequestMode: String) {
        lastRecentRequestMode = recentRequestMode

        if (lastRecentRequestMode == MODE_AROUND) {
            // Formats with the device's default locale and time zone.
            val dateFormat: DateFormat = SimpleDateFormat("dd/MM/yy")
            binding.txtRecentSounds.text =
                String.format(getString(R.string.sounds_of_date), dateFormat.format(Date(lastRecentRequestTs)))
        } else {
            binding.txtRecentSounds.text = getString(R.string.recent_sounds)
        }
    }

    /**
     * Replaces the list with entries around the picked time and turns off scroll paging. A null
     * webradio requests the live stream.
     */
    override fun onDateTimeSet(dialog: DateTimeDialog?, timestamp: Long) {
        recentSoundsAdapter.clear()
        viewModel.recentsSounds.value = null
        lastRecentRequestTs = timestamp
        setRecentRequestMode(MODE_AROUND)
        binding.prgRecentSounds.visibility = View.VISIBLE
        loading.set(true)

        App.sendStatHit(activity, "groupe_actions", "derniersons_recherche")

        viewModel.loadRecentSounds(lastRecentRequestTs, lastRecentRequestMode, service!!.webradio)
    }

    fun onEventMainThread(ev: PlayRepository.PlaylistUpdatedEvent) {
        // Redraws only the item at ev.selectorId, used here as an adapter position.
        recentSoundsAdapter.notifyItemChanged(ev.selectorId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter and binding so they do not outlive the view. The fragment instance can
        // outlive its view.
        _recentSoundsAdapter = null
        _binding = null
    }
}
