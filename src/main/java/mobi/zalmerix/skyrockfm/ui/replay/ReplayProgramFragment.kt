/*
 * Shows one replay program's episode list, with paging, playback, subscription and download
 * controls. onCreate reads the group id, program id and group title from the arguments, and
 * onActivityCreated copies them into the view model before the first load. LiveData observers then
 * feed the adapter the program, the loading state and the download statuses, while scrolling and
 * layout changes request further pages. Row clicks come back through onClick, keyed by view id,
 * with the episode index or entity read from view tags. A download-complete receiver lives from
 * onCreate to onDestroy, and the event methods refresh rows or show snackbars.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayProgram
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.ChoiceWithCheckBoxDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.Util
import mobi.zalmerix.skyrockfmbinding.ReplayProgramFragmentBinding

import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class ReplayProgramFragment : SFMFragment(false, "", ""), View.OnClickListener {

    private lateinit var downloadManager: DownloadManager
    private var _binding: ReplayProgramFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled in
     * onDestroyView and the !! throws outside that window.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<ReplayProgramViewModel>()

    private var adapter: ReplayProgramAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    var groupId: Int = 0
        private set
    private var programId: Int = 0
    private var groupTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when no bundle was set, while a missing key yields 0 or null;
        // newInstance writes all three keys.
        groupId = requireArguments().getInt("group_id")
        programId = requireArguments().getInt("program_id")
        groupTitle = requireArguments().getString("group_title")

        downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Registered per fragment instance rather than per view, and paired with the unregister in
        // onDestroy, so the receiver only reaches the view model and never the binding.
        ContextCompat.registerReceiver(requireContext(), onComplete,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()

        requireActivity().unregisterReceiver(onComplete)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ReplayProgramFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        binding.llTitle.setOnClickListener(this)

        // When groupId is 2, the title passed in the arguments is replaced by the parcourir string
        // resource, which also keeps the empty-title observer in onActivityCreated from being
        // attached.
        if (groupId == 2) {
            groupTitle = getString(R.string.parcourir)
        }
        binding.txtTitle.text = groupTitle

        binding.btnPrevious.setOnClickListener(this)

        val context = requireActivity().applicationContext
        adapter = ReplayProgramAdapter(context, this, this)
        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The ids must be in the view model before the first viewModel.load() below and before
        // getProgram is observed.
        viewModel.groupId = groupId
        viewModel.programId = programId

        // The view model supplies the title only when none came from the arguments or from the
        // groupId rule in onCreateView.
        if (TextUtils.isEmpty(groupTitle)) {
            viewModel.groupTitle.observe(viewLifecycleOwner) {
                binding.txtTitle.text = it
            }
        }

        // On each emission, a non-null program with a slug sends a stat hit, the adapter receives
        // the program (null included), and the service's queue index is re-synced against the new
        // list.
        viewModel.getProgram(groupId, programId).observe(viewLifecycleOwner) { program: ReplayProgram? ->
            if (program != null && program.slug != null) {
                App.sendStatHit(requireActivity(), "podcasts", String.format("podcasts_program_%s", program.slug))
            }
            adapter!!.setData(program)
            updatePlayingQueue()
        }

        viewModel.apiRequestStatus.observe(viewLifecycleOwner) { result ->
            adapter!!.setLoading(result.isLoading)

            // Any emission that is not a success shows the error snackbar, whatever its loading
            // state.
            if (!result.isSuccess) {
                makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show()
            }
        }

        viewModel.downloadStatuses.observe(viewLifecycleOwner) { result ->
            adapter!!.setDownloadStatuses(result)
        }

        // Loads the first page; later pages come from load(), which also runs on every layout
        // change so a short list that fills the screen still pulls more.
        viewModel.load()

        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> load() }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only downward scrolling (dy > 0) can trigger the next page.
                if (dy > 0) {
                    load()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("podcasts")
        viewModel.setDownloadedEpisodes()
        viewModel.setSubscription()
        updatePlayingQueue()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun updatePlayingQueue() {
        // Requires service to be set, since the !! throws otherwise. The loop finds the position
        // of the service's current episode in the adapter list and hands the service this list
        // with that index; with ids [10, 11, 12] and 11 playing, it calls setReplayIndex(list, 1).
        // When no id matches, nothing changes.
        if (isCurrentFragment && adapter != null && service!!.replayEpisode != null) {
            var i = 0
            for (re in adapter!!.episodes) {
                if (re.id == service!!.replayEpisode!!.id) {
                    service!!.setReplayIndex(adapter!!.episodes, i)
                    break
                }

                i++
            }
        }
    }

    // Loads the next page once the end of the list becomes visible
    private fun load() {
        val childCount = layoutManager!!.childCount
        val itemCount = layoutManager!!.itemCount

        // With 5 attached children, first visible position 15 and 20 items, 5 + 15 >= 20 loads
        // more; with first visible 10, 15 < 20 does not. hasMore stops requests once the view
        // model reports no further pages.
        if (childCount + layoutManager!!.findFirstVisibleItemPosition() >= itemCount && viewModel.hasMore) {
            viewModel.load()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPrevious -> {
                if (requireActivity() is MainActivity) {
                    (requireActivity() as MainActivity).onBackPressed()
                }
            }

            R.id.flPlayPause -> {
                // The adapter puts the row position as an Int under VIEW_TAG_EPISODE_INDEX; any
                // other tag type makes this cast throw.
                val position = v.getTag(R.id.VIEW_TAG_EPISODE_INDEX) as Int
                // Only a state equal to 4 starts playback of the whole list from this position;
                // any other state stops the service.
                if (service!!.getState(adapter!!.episodes[position]) == 4) {
                    service!!.play(adapter!!.episodes, position)

                } else {
                    service!!.stop()
                }
            }

            R.id.imgAbo -> {
                // For this id the tag holds the program itself, and its subscribed flag decides
                // between unsubscribing and subscribing.
                val program = v.tag as ReplayProgram
                if (program.subscribed) {
                    viewModel.unsubscribe()

                } else if (adapter != null) {
                    // Subscribing passes the first listed episode, or none when the list is empty.
                    viewModel.subscribe(adapter!!.episodes.firstOrNull())
                }
            }

            R.id.imgDownload -> {
                val episode = v.tag as ReplayEpisode

                // Already-downloaded episodes ignore the click.
                if (episode.isDownloaded) {
                    return
                }

                // Downloads start at once on wifi or when the mobile-network preference is true;
                // otherwise a dialog bound to that same preference key offers to download, and its
                // later button has no action.
                if (Util.getConnectionTypeName(requireContext()) == "wifi" || App.sPrefs!!.getBoolean("telechargement_reseau_mobile", false)) {
                    startDownload(episode)

                } else {
                    showDialog(ChoiceWithCheckBoxDialog.newInstance(
                            getString(R.string.telecharger_sur_reseau_mobile),
                            "telechargement_reseau_mobile",
                            App.sPrefs!!,
                            getString(R.string.telecharger), { _ ->
                        startDownload(episode)
                    }, getString(R.string.later), null), "download")
                }
            }

            R.id.prgDownload -> {
                val episode = v.tag as ReplayEpisode

                // Confirming removes the job from DownloadManager, deletes the episode through the
                // view model and rebinds every row; the continue button has no action.
                showDialog(SFMChoiceAlertDialog.newInstance("",
                        getString(R.string.confirm_stop_download),
                        getString(R.string.arreter),
                        getString(R.string.continuer), { _, _ ->
                    downloadManager.remove(episode.downloadId)
                    viewModel.deleteEpisode(episode)
                    adapter!!.notifyDataSetChanged()
                }, null, "", null), "confirm_cancel")
            }
        }
    }

    private fun startDownload(episode: ReplayEpisode) {
        viewModel.startDownload(episode)
    }

    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // The !! throws on a broadcast without extras, and a missing id reads as 0.
            val id = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            // Differs from getDownloadStatus below only in passing true.
            viewModel.getDownloadStatus(id, true)
        }
    }

    fun getDownloadStatus(downloadId: Long) {
        viewModel.getDownloadStatus(downloadId, false)
    }

    fun onEventMainThread(event: PlayRepository.DownloadInfoEvent) {
        // Only failed downloads are reported, with the reason taken from the event.
        if (event.status == DownloadManager.STATUS_FAILED) {
            makeSnackbar(getString(R.string.erreur_pendant_le_telechargement_raison, event.failedReason), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Any player state change rebinds every row; the null check covers events that arrive after
     * onDestroyView.
     */
    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        }
    }

    fun onEventMainThread(event: SFMService.PositionChangedEvent) {
        if (event.replayEpisodeId != null) {
            // The episode id is narrowed to Int for the adapter, and the safe call skips the
            // update once the view is destroyed.
            adapter?.updatePlayingPosition(event.replayEpisodeId.toInt(), event.positionMs)
        }
    }

    fun onEventMainThread(event: ReplayViewModel.SubscriptionEvent) {
        // The message follows the program's subscribed flag as carried by the event.
        val message: String = if (event.program.subscribed) {
            getString(R.string.replay_subscribed)
        } else {
            getString(R.string.replay_unsubscribed)
        }

        makeSnackbar(message, Snackbar.LENGTH_LONG).show()
    }

    /**
     * True when the fragment in fragmentContainer of the parent manager is any
     * ReplayProgramFragment, not necessarily this instance.
     */
    val isCurrentFragment: Boolean
        get() {
            val fragment = parentFragmentManager.findFragmentById(R.id.fragmentContainer)
            return fragment is ReplayProgramFragment
        }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the view-scoped objects; the adapter null checks in updatePlayingQueue, onClick
        // and the event methods rely on this.
        layoutManager = null
        adapter = null
        _binding = null
    }

    companion object {

        const val STAT_GROUP = "podcasts"
        const val STAT_PAGE = "podcasts_program_%s"

        @JvmStatic
        fun newInstance(groupId: Int, programId: Int, groupTitle: String?) : ReplayProgramFragment {
            // The bundle keys must match the ones read in onCreate.
            val bundle = Bundle()
            bundle.putInt("group_id", groupId)
            bundle.putInt("program_id", programId)
            bundle.putString("group_title", groupTitle)

            val segment = ReplayProgramFragment()
            segment.arguments = bundle

            return segment
        }
    }
}
