/*
 * Shows the signed-in user's playlist as a paged list and wires its views to PlaylistViewModel.
 * onCreateView inflates the binding and observes view-model LiveData for navigation, errors, going
 * back and removal with undo. It then builds the paging adapter with a load-state header, and load
 * states drive the empty, progress and list visibility. Paged data flows from
 * viewModel.loadPlaylist() into the adapter; without a user, an event swaps in
 * PlaylistNoAccountFragment instead. Binding and adapter exist only between onCreateView and
 * onDestroyView.
 */
package mobi.zalmerix.skyrockfm.ui.playlist

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import de.greenrobot.event.EventBus
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.SFMService
import mobi.zalmerix.skyrockfm.database.PlayRepository
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.SpaceDecoration
import mobi.zalmerix.skyrockfmbinding.PlaylistFragmentBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistFragment : SFMFragment(true, "ma_playlist", "ma_playlist_list") {

    private var _binding: PlaylistFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    private var _playlistAdapter: PlaylistAdapter? = null
    private val playlistAdapter: PlaylistAdapter
        get() { return _playlistAdapter!!}

    val viewModel: PlaylistViewModel by viewModel<PlaylistViewModel>()
    val prefs: SharedPreferences by inject<SharedPreferences>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PlaylistFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        binding.txtTitle3.setOnLongClickListener {
            // long click on the playlist title resets the last playlist reload timestamp
            prefs.edit().remove("last_playlist_reload_ts").apply()
            // Returning false leaves the long click unconsumed, so the view's other long-click
            // handling still runs.
            false
        }

        viewModel.showFragment.observe(viewLifecycleOwner, Observer {
            // Null values are skipped; the activity must be a MainActivity or the cast throws.
            it?.let {
                (activity as MainActivity).setFragment(it, true, false)
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            showError(it)
        })
        viewModel.goBack.observe(viewLifecycleOwner, Observer {
            goBack()
        })
        viewModel.itemRemovedId.observe(viewLifecycleOwner, Observer { item ->
            val snackbar = Snackbar.make(requireActivity().findViewById(android.R.id.content),  R.string.title_removed_from_playlist, Snackbar.LENGTH_SHORT)
            // Undo re-adds the removed item through the view model, passing "undo" as the second
            // argument.
            snackbar.setAction(R.string.undo) { viewModel.addToPlaylist(item, "undo") }
            snackbar.show()
        })

        // A new adapter is built for each view and dropped in onDestroyView, so it never outlives
        // the binding.
        _playlistAdapter = PlaylistAdapter(requireActivity() as SFMActivity, viewModel)

        val playlistLoadStateAdapter = PlaylistLoadStateAdapter {
            // The header's retry action reloads through the paging adapter.
            playlistAdapter.retry()
        }

        binding.recyclerView?.let {
            val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            it.layoutManager = layoutManager
            it.addItemDecoration(SpaceDecoration(app, R.dimen.playlist_item_spacing))
            it.adapter = playlistAdapter.withLoadStateHeader(playlistLoadStateAdapter)
        }

        // For example, with refresh NotLoading, append at end of pagination and 0 items, the empty
        // layout shows; if any of these fails, the filled layout shows.
        playlistAdapter.addLoadStateListener { loadState ->
            val showEmpty =
                loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && playlistAdapter.itemCount == 0
            showEmptyList(showEmpty)

            // The header shows a refresh error while items are present, otherwise the prepend state.
            playlistLoadStateAdapter.loadState =
                loadState.mediator?.refresh?.takeIf {
                    it is LoadState.Error && playlistAdapter.itemCount > 0
                }
                    ?: loadState.prepend

            // The list is shown once either the source or the mediator refresh is NotLoading; with
            // no mediator, only the source state counts.
            binding.recyclerView.isVisible = loadState.source.refresh is LoadState.NotLoading ||
                    loadState.mediator?.refresh is LoadState.NotLoading
            // Show loading spinner during initial load or refresh.
            binding.progressBar7.isVisible = loadState.mediator?.refresh is LoadState.Loading

            val hasError = loadState.refresh is LoadState.Error
        }

        // Each edit-mode change rebinds every row, since rows render differently in edit mode.
        viewModel.editMode.observe(viewLifecycleOwner) {
            playlistAdapter.notifyDataSetChanged()
        }

        // The service is handed over before any playlist loading starts.
        viewModel.service = service
        viewModel.setPlaylistFeatureSeen()

        if (App.sUser != null) {
            // This runs in the view lifecycle scope, so collection stops with the view;
            // collectLatest drops an unfinished submit when newer PagingData arrives.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.loadPlaylist().collectLatest {
                    // The nullable reference avoids a crash if the adapter was already released.
                    _playlistAdapter?.submitData(it)
            }}
        } else {
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(PlaylistNoAccountFragment(), true))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setNavbarItemActive("menu")
    }

    private fun showEmptyList(show: Boolean) {
        if (show) {
            binding.emptyPlaylistLayout.root.isVisible = true
            binding.filledPlaylistLayout.isVisible = false

        } else {
            binding.emptyPlaylistLayout.root.isVisible = false
            binding.filledPlaylistLayout.isVisible = true
        }
    }

    override fun onEventMainThread(event: SFMService.StateChangedEvent) {
        super.onEventMainThread(event)
        // A playback state change clears the playing marker and redraws all rows.
        playlistAdapter.setPlaying(null)
        playlistAdapter.notifyDataSetChanged()
    }

    fun onEventMainThread(event: PlayRepository.PlaylistUpdatedEvent) {
        if (event.liked) {
            // Scrolling to the top waits 200 ms, and the nullable binding skips it if the view was
            // destroyed in the meantime.
            handler.postDelayed({
                _binding?.recyclerView?.scrollToPosition(0)
            }, 200)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // References are released after super so nothing touches the old view's binding or adapter
        // afterwards.
        _playlistAdapter = null
        _binding = null
        viewModel.onDestroyView()
    }
}
