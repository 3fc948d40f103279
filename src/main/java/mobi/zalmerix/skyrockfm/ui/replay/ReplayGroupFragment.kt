/*
 * Shows a replay group as a list of programs and their episodes, loaded page by page through
 * ReplayGroupViewModel, and jumps straight to ReplayProgramFragment when the group holds exactly
 * one program. Data flows in from three view-model LiveData sources (group, request status,
 * download statuses) and from EventBus events about playback, subscriptions and downloads, and
 * each of them refreshes the adapter. A download-complete receiver lives from onCreate to
 * onDestroy, so it outlasts view recreation. The binding, adapter and layout manager exist only
 * between onCreateView and onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.collection.LongSparseArray
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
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
import mobi.zalmerix.skyrockfmbinding.ReplayGroupFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReplayGroupFragment : SFMFragment(false, "", ""), View.OnClickListener {

    private var _binding: ReplayGroupFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    private val viewModel: ReplayGroupViewModel by viewModel()

    private var adapter: ReplayGroupAdapter? = null
    private var downloadManager: DownloadManager? = null
    private var layoutManager: LinearLayoutManager? = null

    /**
     * Read from the "group_id" argument that newInstance writes; if the argument is absent, getInt
     * gives 0.
     */
    private var groupId: Int = 0
    private var groupTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groupId = requireArguments().getInt("group_id")
        downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Exported so the broadcast sent by the system DownloadManager can reach this receiver; it
        // must stay paired with the unregister call in onDestroy.
        ContextCompat.registerReceiver(
            requireContext(),
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this the receiver would outlive the fragment and keep calling into its view
        // model.
        requireActivity().unregisterReceiver(onComplete)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = ReplayGroupFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            // Lets data-bound expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            lifecycleOwner = viewLifecycleOwner
            llTitle.setOnClickListener(this@ReplayGroupFragment)
            btnPrevious.setOnClickListener(this@ReplayGroupFragment)
        }

        // Item clicks for play, download, cancel, subscribe and "see all" arrive in onClick below,
        // which reads the program, episode or index from view tags.
        adapter = ReplayGroupAdapter(requireContext(), this, this)

        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.apply {
            layoutManager = this@ReplayGroupFragment.layoutManager
            // With no animator, the frequent whole-list refreshes from playback and download
            // events redraw without change animations.
            itemAnimator = null
            adapter = this@ReplayGroupFragment.adapter
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must be set before load(), which fetches pages for this group.
        viewModel.groupId = groupId

        viewModel.getGroup(groupId).observe(viewLifecycleOwner) { group ->
            groupTitle = group!!.title!!
            // A group with a single program has nothing to list, so its program screen replaces
            // this one.
            if (group.programs.size == 1) {
                val program = group.programs[0]
                val fragment = ReplayProgramFragment.newInstance(groupId, program.id, group.title)
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(fragment, false))
            } else {
                // For example, slug "rap" sends the page name "podcasts_group_rap" under the
                // "podcasts" section.
                group.slug?.let { slug ->
                    App.sendStatHit(requireActivity(), STAT_GROUP, String.format(STAT_PAGE, slug))
                }
                adapter!!.setData(group)
                // Runs after setData, because the queue lookup needs the group to be in the
                // adapter.
                updatePlayingQueue()
            }
        }

        viewModel.apiRequestStatus.observe(viewLifecycleOwner) { apiRequestStatus ->
            adapter!!.setLoading(apiRequestStatus!!.isLoading)

            // Any unsuccessful request shows the same generic API error, whatever the failure.
            if (!apiRequestStatus.isSuccess) {
                makeSnackbar(R.string.error_api_incorrect, Snackbar.LENGTH_SHORT).show()
            }
        }

        viewModel.downloadStatuses.observe(viewLifecycleOwner) { statuses ->
            downloadStatuses = statuses!!

            adapter!!.notifyDataSetChanged()
        }

        // Fetches the first page; later pages come from the scroll listener.
        viewModel.load()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolling can reach the end of the list, so upward scrolls skip
                // the end check.
                if (dy > 0) {
                    load()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()

        setNavbarItemActive(STAT_GROUP)

        // Refreshed on every resume, because downloads and subscriptions can change while another
        // screen is shown.
        viewModel.setDownloadedEpisodes()

        viewModel.setSubscriptions()

        updatePlayingQueue()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Only replay playback carries an episode id; live events are ignored. The id is narrowed to
     * Int for the adapter.
     */
    fun onEventMainThread(event: SFMService.PositionChangedEvent) {
        val episodeId = event.replayEpisodeId
        if (episodeId != null) {
            adapter?.updatePlayingPosition(episodeId.toInt(), event.positionMs)
        }
    }

    fun onEventMainThread(event: ReplayViewModel.SubscriptionEvent) {
        var message: String
        if (event.program.subscribed) {
            message = getString(R.string.replay_subscribed)
        } else {
            message = getString(R.string.replay_unsubscribed)
        }
        makeSnackbar(message, Snackbar.LENGTH_LONG).show()
    }

    fun onEventMainThread(event: PlayRepository.DownloadInfoEvent) {
        if (event.status == DownloadManager.STATUS_FAILED) {
            makeSnackbar(getString(R.string.erreur_pendant_le_telechargement_raison, event.failedReason), Snackbar.LENGTH_SHORT).show()
        }
    }

    /**
     * Finds the program whose episode list contains the episode the service is playing and makes
     * that list the service's queue at the episode's index, stopping at the first match. For
     * example, if the playing episode is at index 2 of the second program, the call is
     * setReplayIndex(secondProgram.episodes, 2). It does nothing unless this screen is showing,
     * data is loaded and a replay episode is playing.
     */
    private fun updatePlayingQueue() {
        if (!isCurrentFragment ||
            adapter == null ||
            adapter!!.getGroup() == null ||
            getService()!!.replayEpisode == null
        ) {
            return
        }

        adapter!!.getGroup()!!.programs!!.forEach { program ->
            program.episodes!!.forEachIndexed { i, episode ->
                if (episode.id == getService()!!.replayEpisode!!.id) {
                    getService()!!.setReplayIndex(program.episodes, i)
                    return
                }
            }
        }
    }

    val isCurrentFragment: Boolean
        get() {
            // True for any ReplayGroupFragment in the container, not only this instance.
            val fragment = parentFragmentManager.findFragmentById(R.id.fragmentContainer)
            return fragment != null && fragment is ReplayGroupFragment
        }

    // Requests the next page once the end of the list is visible.
    private fun load() {
        val totalItemCount = layoutManager!!.itemCount
        val visibleItemCount = layoutManager!!.childCount
        val position = layoutManager!!.findFirstVisibleItemPosition()

        // For example, with 20 items, the first visible at 15 and 5 visible, 15 + 5 >= 20 requests
        // another page if the view model reports more.
        if (position + visibleItemCount >= totalItemCount) {
            if (viewModel.hasMore()!!) {
                viewModel.load()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.flPlayPause -> {
                val program = v.getTag(R.id.VIEW_TAG_PROGRAM) as ReplayProgram?
                val index = v.getTag(R.id.VIEW_TAG_EPISODE_INDEX) as Int
                // The service's state code 4 for this episode queues the program's episodes
                // starting at the tapped index; any other state stops playback.
                if (getService()!!.getState(program!!.episodes!![index]) == 4) {
                    getService()!!.play(program.episodes, index)
                } else {
                    getService()!!.stop()
                }
            }

            R.id.txtSeeAll -> {
                // The tag holds the program id, and the group title is passed along for the
                // program screen's header.
                val programId = v.getTag() as Int
                val group = adapter!!.getGroup()
                val programFragment = ReplayProgramFragment.newInstance(group!!.id, programId, groupTitle)
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(programFragment, true))
            }

            R.id.btnPrevious -> goBack()

            R.id.imgDownload -> {
                val episode = v.getTag() as ReplayEpisode?
                if (episode!!.isDownloaded) {
                } else {
                    // Downloads start at once on wifi or when the mobile-network preference is on.
                    // Otherwise a dialog asks first, and its checkbox writes the same preference
                    // key, so ticking it skips the question next time. "Later" does nothing.
                    if (Util.getConnectionTypeName(requireContext()) == "wifi" || App.sPrefs!!.getBoolean("telechargement_reseau_mobile", false)) {
                        startDownload(episode)
                    } else {
                        showDialog(
                            ChoiceWithCheckBoxDialog.newInstance(
                                getString(R.string.telecharger_sur_reseau_mobile),
                                "telechargement_reseau_mobile",
                                App.sPrefs!!,
                                getString(R.string.telecharger),
                                { view -> startDownload(episode) }, getString(R.string.later), null),
                            "download"
                        )
                    }
                }
            }

            R.id.prgDownload -> {
                // Confirming removes the job from DownloadManager, deletes the episode's local
                // record through the view model and redraws the list; "continue" leaves the
                // download running.
                val episode = v.getTag() as ReplayEpisode?
                showDialog(SFMChoiceAlertDialog.newInstance(
                    "",
                    getString(R.string.confirm_stop_download),
                    getString(R.string.arreter),
                    getString(R.string.continuer),
                    { dialog, which ->
                        downloadManager!!.remove(episode!!.downloadId)
                        viewModel.deleteEpisode(episode)
                        adapter!!.notifyDataSetChanged()
                    },
                    null,
                    "",
                    null),
                    "confirm_cancel"
                )
            }

            R.id.imgAbo -> {
                val program = v.getTag() as ReplayProgram?
                if (program!!.subscribed) {
                    viewModel.unsubscribe(program)
                } else {
                    viewModel.subscribe(program)
                }
            }
        }
    }

    private fun startDownload(episode: ReplayEpisode) {
        viewModel.startDownload(episode)
    }

    fun getDownloadStatus(downloadId: Long) {
        // Runs the same view-model status query as the completion receiver, but with false as the
        // second argument.
        viewModel.getDownloadStatus(downloadId, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases view-bound objects; event handlers use adapter? so that events arriving after
        // this point are ignored.
        layoutManager = null
        adapter = null
        _binding = null
    }

    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // The broadcast carries the DownloadManager id of the finished download, and the view
            // model is queried with that id.
            val referenceId = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            viewModel.getDownloadStatus(referenceId, true)
        }
    }

    /**
     * Keyed by DownloadManager id, with DownloadManager status codes as values; replaced as a
     * whole by each LiveData update.
     */
    var downloadStatuses: LongSparseArray<Int> = LongSparseArray<Int>()
        private set

    companion object {
        const val STAT_GROUP = "podcasts"

        const val STAT_PAGE = "podcasts_group_%s"

        /**
         * Stores the group id in the arguments Bundle, where onCreate reads it back, so it
         * survives fragment recreation.
         */
        fun newInstance(groupId: Int): ReplayGroupFragment {
            val args = Bundle()
            args.putInt("group_id", groupId)

            val fragment = ReplayGroupFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
