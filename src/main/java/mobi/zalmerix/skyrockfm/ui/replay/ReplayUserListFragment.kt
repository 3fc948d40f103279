/*
 * Shows the user's saved replay episodes, lets them sort, play, download and delete them, and
 * keeps the playback service's queue in the same order as the list. Episode lists and download
 * statuses come from ReplayUserListViewModel as LiveData and are pushed into
 * ReplayUserListAdapter. Taps on row controls come back through this fragment's onClick, and user
 * actions are forwarded to the view model or to SFMService. The download-complete receiver lives
 * from onCreate to onDestroy. The binding and the list adapter exist only between onCreateView and
 * onDestroyView, so every !! on them assumes the view is alive.
 */
package mobi.zalmerix.skyrockfm.ui.replay

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.snackbar.Snackbar

import org.koin.androidx.viewmodel.ext.android.viewModel

import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.entity.ReplayEpisode
import mobi.zalmerix.skyrockfm.entity.ReplayEpisodeExtended
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.ChoiceWithCheckBoxDialog
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.main.MainOfflineActivity
import mobi.zalmerix.skyrockfmbinding.ReplayUserListFragmentBinding

/**
 * The fragment is its own click, checkbox and spinner listener, and it is also handed to the row
 * adapter, so row views such as flPlayPause, imgDownload and prgDownload are dispatched by id in
 * onClick.
 */
class ReplayUserListFragment : SFMFragment(false, "", ""), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener {
    /**
     * Carries no data; receiving one just switches the list into edit mode through the
     * onEventMainThread overload below.
     */
    class SetEditModeEvent
    private var _binding: ReplayUserListFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val viewModel by viewModel<ReplayUserListViewModel>()
    private var adapter: ReplayUserListAdapter? = null
    /**
     * Position of the last applied sort option; a callback for this same index is ignored.
     */
    private var currentSpinnerItem = 0
    /**
     * Either LIST_MODE_VIEW or LIST_MODE_EDIT; it seeds the adapter and is kept in step with it by
     * setListMode.
     */
    private var listMode = LIST_MODE_VIEW
    private var downloadManager: DownloadManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // Registered for the whole fragment lifetime, not the view's, so completions arriving
        // while the view is gone still reach the view model; exported so the system
        // DownloadManager broadcast can be delivered.
        ContextCompat.registerReceiver(
            requireContext(),
            onComplete,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive(STAT_GROUP)
        // Re-aligns the service queue with the list order each time the screen comes back.
        updatePlayingQueue()
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(onComplete)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ReplayUserListFragmentBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flEmptyUserList.setOnClickListener(this)

        adapter = ReplayUserListAdapter(
            requireActivity().applicationContext,
            this,
            this,
            listMode
        )
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // With no item animator, the frequent full refreshes from state and position events redraw
        // rows in place.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        binding.btnSuppr.setOnClickListener(this)
        binding.txtSupprimer.setOnClickListener(this)
        binding.txtAnnuler.setOnClickListener(this)
        binding.chkSuppr.setOnCheckedChangeListener(this)

        // This local shadows the adapter field; from here to setListMode, adapter means the
        // spinner's ArrayAdapter, not the episode list adapter.
        val adapter = ArrayAdapter.createFromResource(
            requireActivity().applicationContext, R.array.tris_replay,
            R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.spnTri.adapter = adapter
        // Reset with the new spinner, so its initial selection of position 0 is ignored by
        // onItemSelected and the view model is not asked to re-sort.
        currentSpinnerItem = 0
        binding.spnTri.onItemSelectedListener = this
        // Must run after the list adapter is created, because setListMode dereferences it with !!.
        setListMode(LIST_MODE_VIEW)

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to the view lifecycle, so they stop before onDestroyView clears the
        // binding and adapter they use.
        viewModel.episodes.observe(viewLifecycleOwner, episodesObserver)
        viewModel.downloadStatuses.observe(viewLifecycleOwner,
            Observer { downloadStatuses -> adapter!!.setDownloadStatuses(downloadStatuses) })
    }

    /**
     * An empty list only swaps in the placeholder and is never passed to the adapter, so
     * adapter.episodes keeps its previous contents; after any change, updatePlayingQueue re-syncs
     * the service's index.
     */
    private val episodesObserver = Observer<List<ReplayEpisodeExtended>> { episodes ->
        binding.prg.visibility = View.GONE

        if (episodes.isEmpty()) {
            binding.flEmptyUserList.visibility = View.VISIBLE
            binding.llList.visibility = View.GONE
        } else {
            binding.flEmptyUserList.visibility = View.GONE
            binding.llList.visibility = View.VISIBLE
            adapter!!.setEpisodes(episodes)
        }

        updatePlayingQueue()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.txtAnnuler -> setListMode(LIST_MODE_VIEW)
            R.id.btnSuppr -> setListMode(LIST_MODE_EDIT)
            R.id.flPlayPause -> {
                // The adapter stores the row position as a tag, and it indexes adapter.episodes.
                val index = v.getTag(R.id.VIEW_TAG_EPISODE_INDEX) as Int
                val episode = adapter!!.episodes[index]
                // In the offline activity only downloaded episodes can be played, so others get an
                // information dialog instead.
                if (activity is MainOfflineActivity && !episode.isDownloaded) {
                    showDialog(
                        SFMChoiceAlertDialog.newInstance(
                            "",
                            getString(R.string.seulement_replay_telecharges),
                            getString(R.string.ok),
                            "",
                            { dialog: DialogInterface, which: Int -> dialog.dismiss() },
                            null,
                            "",
                            null
                        ), "reco"
                    )
                    return
                }

                getService()?.let {
                    // Acts as a toggle: when the service reports STATE_STOPPED for this episode,
                    // the whole list is queued starting at the tapped row (tapping the third row
                    // plays from index 2); any other state stops playback.
                    when (it.getState(episode)) {
                        SFMService.STATE_STOPPED -> it.play(adapter!!.episodes, index)
                        else -> it.stop()
                    }
                }
            }
            R.id.imgDownload -> {
                if (activity is MainOfflineActivity) {
                    (activity as MainOfflineActivity).showOnlineFeatureDialog()
                    return
                }
                val episode = v.tag as ReplayEpisode
                // Here the tag is the ReplayEpisode itself, not an index; an episode not yet
                // downloaded starts a download, otherwise its status is queried again with the
                // user flag false.
                if (!episode.isDownloaded) startDownload(downloadManager, episode) else getDownloadStatus(
                    episode.downloadId
                )
            }
            R.id.prgDownload -> {
                val episode = v.tag as ReplayEpisode
                showDialog(
                    SFMChoiceAlertDialog.newInstance(
                        "",
                        getString(R.string.confirm_stop_download),
                        getString(R.string.arreter),
                        getString(R.string.continuer),
                        { dialog: DialogInterface?, which: Int ->
                            downloadManager!!.remove(episode.downloadId)
                            episode.downloadId = 0
                            viewModel.updateEpisode(episode)
                        }, null, "", null
                    ), "confirm_cancel"
                )
            }

            R.id.txtSupprimer -> {
                // With nothing marked, the user is only told to select episodes and nothing is
                // deleted.
                if (adapter!!.markedForDeletionCount == 0) {
                    showDialog(
                        SFMChoiceAlertDialog.newInstance(
                            "",
                            getString(R.string.selectionner_pour_supprimer),
                            getString(R.string.ok),
                            "",
                            null, null, "", null
                        ), "selection"
                    )
                    return
                }
                // Defaults to false, so deletion asks first until this key is true in App.sPrefs;
                // the dialog is given that key and the prefs along with its checkbox text.
                val askConfirm = App.sPrefs!!.getBoolean("ask_confirm_on_replay_delete", false)
                if (askConfirm) deleteMarkedEpisodes() else {
                     showDialog(
                                ChoiceWithCheckBoxDialog.newInstance(
                                    getString(R.string.confirm_delete_replays),
                                    "ask_confirm_on_replay_delete",
                                    App.sPrefs!!,
                                    getString(R.string.supprimer),
                                    { _ -> deleteMarkedEpisodes() },
                                    getString(R.string.annuler),
                                    { _ -> setListMode(LIST_MODE_VIEW) }
                                ), "confirm_delete"
                            )
                }
            }
        }
    }

    private fun startDownload(mDownloadManager: DownloadManager?, episode: ReplayEpisode?) {
        viewModel.startDownload(episode!!)
    }

    private fun deleteMarkedEpisodes() {
        // Walks the adapter's current list and deletes each marked episode separately; the list on
        // screen refreshes from the episodes LiveData, not from here.
        for (episode in adapter!!.episodes) {
            if (episode.isMarkedForDeletion) viewModel.deleteEpisode(episode)
        }

        // Leaving edit mode also unchecks the select-all box.
        setListMode(LIST_MODE_VIEW)
    }

    var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            val id = intent.extras!!.getLong(DownloadManager.EXTRA_DOWNLOAD_ID)
            // Passes true, unlike the tap path in getDownloadStatus, which passes false for the
            // same lookup.
            viewModel.getDownloadStatus(id, true)
        }
    }

    fun getDownloadStatus(downloadId: Long) {
        viewModel.getDownloadStatus(downloadId, false)
    }

    fun onEventMainThread(event: PlayRepository.DownloadInfoEvent) {
        // Only STATUS_FAILED produces feedback, a short snackbar with the failure reason; other
        // statuses are ignored here.
        when (event.status) {
            DownloadManager.STATUS_FAILED -> makeSnackbar(
                getString(
                    R.string.erreur_pendant_le_telechargement_raison,
                    event.failedReason
                ),
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        // Any playback state change redraws every row, since the row for the old and new episode
        // can both change.
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    fun onEventMainThread(event: SFMService.PositionChangedEvent) {
        // Updates without a replay episode id are ignored; the Long id is narrowed to Int for the
        // adapter.
        if (event.replayEpisodeId != null) {
            val id: Int? = event.replayEpisodeId?.toInt()
            if (adapter != null && id != null) {
                adapter!!.updatePlayingPosition(id)
            }
        }
    }

    /**
     * Edit mode swaps the sort bar for the delete bar; view mode swaps them back and unchecks
     * chkSuppr, which, if it was checked, fires onCheckedChanged(false) and unmarks every episode.
     */
    fun setListMode(listMode: Int) {
        this.listMode = listMode
        adapter!!.setListMode(listMode)
        if (listMode == LIST_MODE_EDIT) {
            binding.llTrier.visibility = View.GONE
            binding.llSuppr.visibility = View.VISIBLE
        } else {
            binding.chkSuppr.isChecked = false
            binding.llTrier.visibility = View.VISIBLE
            binding.llSuppr.visibility = View.GONE
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The select-all box marks or unmarks every episode in the adapter at once.
        adapter!!.markAllForDeletion(isChecked)
    }

    fun uncheckMarkAllForDeletion() {
        // The listener is detached while unchecking, so the individual marks the adapter holds are
        // kept rather than all being cleared.
        binding.chkSuppr.setOnCheckedChangeListener(null)
        binding.chkSuppr.isChecked = false
        binding.chkSuppr.setOnCheckedChangeListener(this)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
        App.log("ReplayUserListFragment", "onItemSelected $index")
        if (index == currentSpinnerItem) return

        // The sort is applied and the index recorded only when a row view is supplied; choosing
        // item 1 sorts by title and sets currentSpinnerItem to 1.
        if (view != null) {
            when (index) {
                0 -> viewModel.setTriEpisode(ReplayUserListViewModel.TYPE_TRI_DATE)
                1 -> viewModel.setTriEpisode(ReplayUserListViewModel.TYPE_TRI_TITLE)
                2 -> viewModel.setTriEpisode(ReplayUserListViewModel.TYPE_TRI_DURATION)
            }
            currentSpinnerItem = index
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
    fun onEventMainThread(event: SetEditModeEvent?) {
        setListMode(LIST_MODE_EDIT)
    }

    private fun updatePlayingQueue() {
        // Runs only when this fragment occupies fragmentContainer, the list adapter exists and the
        // service has a current replay episode; the service then gets the adapter's list and that
        // episode's position in it, and if the id is not in the list nothing is sent.
        if (isCurrentFragment() && adapter != null && getService() != null) {
            if (getService()?.getReplayEpisode() != null) {
                val replayEpisode = adapter!!.episodes
                var index = 0
                for (e in replayEpisode) {
                    if (e.id == getService()!!.getReplayEpisode()!!.id) {
                        getService()!!.setReplayIndex(adapter!!.episodes, index)
                    }
                    index++
                }
            }
        }
    }

    fun isCurrentFragment(): Boolean {
        // True for any ReplayUserListFragment in the container, not only this instance.
        val f = parentFragmentManager.findFragmentById(R.id.fragmentContainer)
        return f != null && f is ReplayUserListFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The list adapter is cleared with the view, which is why the event handlers check it for
        // null before use.
        adapter = null
        _binding = null
    }

    companion object {
        const val LIST_MODE_VIEW = 1
        private const val LIST_MODE_EDIT = 2
        const val STAT_PAGE = "podcasts_mes_contenus"
        /**
         * The navigation group marked active in onResume.
         */
        const val STAT_GROUP = "podcasts"
    }
}
