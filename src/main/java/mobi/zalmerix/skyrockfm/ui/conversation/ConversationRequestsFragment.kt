/*
 * Shows a paged list of conversation requests inside a parent ConversationsMenuFragment and
 * borrows that parent's ConversationsViewModel for every action. onCreateView builds the binding,
 * adapter and LiveData observers. Pages from viewModel.loadRequests() go to the adapter through
 * submitData, while the adapter's loadStateFlow drives the spinner, the empty hint and the
 * online-status fetch. The list refreshes on swipe, on push-notification events, on the
 * reloadConversationRequests signal, and every 10 seconds when notifications are disabled.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mobi.zalmerix.skyrockfm.App
import mobi.zalmerix.skyrockfm.R
import mobi.zalmerix.skyrockfm.notification.SFMFirebaseMessagingService
import mobi.zalmerix.skyrockfm.ui.SFMActivity
import mobi.zalmerix.skyrockfm.ui.SFMFragment
import mobi.zalmerix.skyrockfm.ui.dialogs.SFMChoiceAlertDialog
import mobi.zalmerix.skyrockfm.ui.home.HomeFragment
import mobi.zalmerix.skyrockfm.ui.main.MainActivity
import mobi.zalmerix.skyrockfm.util.ConversationItemDecoration
import mobi.zalmerix.skyrockfmbinding.ConversationsFragmentBinding
import org.koin.android.ext.android.inject

class ConversationRequestsFragment : SFMFragment(true, "messages", "messages_list_demandes") {

    companion object {
        private const val REFRESH_DELAY_MS = 10 * 1000L
    }

    val gson: Gson by inject()

    private var timer: Timer? = null

    private var _binding: ConversationsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it at any other time throws a
     * NullPointerException, and the same holds for adapter below.
     */
    internal val binding get() = _binding!!
    private var _adapter: ConversationRequestsAdapter? = null
    internal val adapter get() = _adapter!!

    /**
     * When true, the next pages update scrolls the list to position 0 once and then clears the
     * flag.
     */
    private var scrollToTop: Boolean = false
    /**
     * Keeps loadStateFlow from being collected twice: onResume starts collection and loading only
     * if onCreateView skipped them because no user was signed in.
     */
    private var loadStateFlowLaunched = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = ConversationsFragmentBinding.inflate(inflater, container, false).apply {
            vModel = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        _adapter =
            ConversationRequestsAdapter(
                viewModel,
                gson
            )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(ConversationItemDecoration(app))
        binding.recyclerView.adapter = adapter

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshConversationsRequests() }

        // With no user, no paging is started and only the hint is shown.
        if (App.sUser == null) {
            setEmptyView()
        } else {
            launchLoadStateFlow()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val dialog = SFMChoiceAlertDialog.newInstance(
                "", it, getString(R.string.ok), "",
                { di, _ -> di.dismiss() },
                null,
                "",
                null
            )
            SFMActivity.showDialog(requireActivity(), dialog, "error")
        }

        viewModel.editMode.observe(viewLifecycleOwner) {
            adapter.notifyDataSetChanged()
        }

        viewModel.selectedItemsUpdated.observe(viewLifecycleOwner) {
            // The listener is detached before isChecked is set so this change does not call
            // toggleSelectAll; for example, 3 items with 3 selected checks the box without
            // reselecting anything.
            binding.chkGlobal.setOnCheckedChangeListener(null)
            binding.chkGlobal.isChecked =
                adapter.itemCount > 0 && viewModel.selectedItems.size == adapter.itemCount
            setCheckboxGlobalListener()
        }

        viewModel.showFragment.observe(viewLifecycleOwner) { newFragment ->
            if (newFragment != null) {
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(newFragment, true))
            }
        }
        viewModel.reloadConversationRequests.observe(viewLifecycleOwner) {
            adapter.refresh()
        }

        setCheckboxGlobalListener()

        return binding.root
    }

    private fun launchLoadStateFlow() {
        loadStateFlowLaunched = true
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older load state when a newer one arrives.
            adapter.loadStateFlow.collectLatest {
                if (it.refresh is LoadState.Error) {
                    Toast.makeText(
                        requireContext(),
                        (it.refresh as LoadState.Error).error.message, Toast.LENGTH_SHORT
                    ).show()
                }
                // True while the first page refreshes or a further page is appended.
                val loading = (it.refresh is LoadState.Loading) ||
                        it.append is LoadState.Loading
                viewModel.loading.postValue(loading)
                if (!loading) {
                    binding.swipeRefreshLayout.isRefreshing = false
                    // The fetch is posted and runs only while a parent fragment exists, because
                    // the viewModel getter calls requireParentFragment.
                    handler.post {
                        if (parentFragment != null) {
                            viewModel.fetchOnlineStatus()
                        }
                    }
                }
                if (it.refresh is LoadState.NotLoading) {
                    // The hint is shown only once the refresh has finished and no pages remain;
                    // setEmptyView picks its text from the item count.
                    if (it.append.endOfPaginationReached) {
                        setEmptyView()
                        viewModel.itemsCount.postValue(adapter.itemCount)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (App.sUser != null) {
            if (!loadStateFlowLaunched) {
                launchLoadStateFlow()
                // Covers the case where onViewCreated skipped loading because no user was signed
                // in at that point.
                loadRequests()
            }
            if (App.sUser == null) {
                EventBus.getDefault().post(MainActivity.SetFragmentEvent(HomeFragment(), false))
            } else if (App.sUser!!.hasProfile) {
                viewModel.refreshConversationsRequestsIfNeeded()
                startTimerTasks()
            }
            // The adapter is lent to the view model while the fragment is resumed and taken back
            // in onPause.
            viewModel.setAdapter(adapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.addOnPagesUpdatedListener {
            if (scrollToTop) {
                scrollToTop = false
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }
        loadRequests()
    }

    private fun loadRequests() {
        if (App.sUser == null) return
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadRequests().collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopTimerTasks()
        viewModel.setAdapter(null)
    }

    private fun startTimerTasks() {
        // A new Timer is made on each resume, even when no task is scheduled, so that onPause
        // always has a timer to cancel.
        timer = Timer()
        // Poll for new requests only when push notifications are disabled
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            timer?.schedule(
                object : TimerTask() {
                    override fun run() {
                        // Runs on the Timer's background thread, first after 10 s and then every
                        // 10 s.
                        viewModel.refreshConversationsRequests()
                    }
                },
                REFRESH_DELAY_MS, REFRESH_DELAY_MS
            )
        }
    }

    private fun stopTimerTasks() {
        timer?.cancel()
        // purge clears the cancelled task from the queue before the timer is dropped.
        timer?.purge()
        timer = null
    }

    /**
     * Each received push notification triggers a refresh on the main thread.
     */
    override fun onEventMainThread(ev: SFMFirebaseMessagingService.NotifReceivedEvent) {
        viewModel.refreshConversationsRequests()
    }

    /**
     * Looked up on every access; it throws if the parent is missing or is not a
     * ConversationsMenuFragment.
     */
    internal val viewModel: ConversationsViewModel
        get() = (requireParentFragment() as ConversationsMenuFragment).viewModel

    internal fun setEmptyView() {
        // An empty list shows the empty message; otherwise the first usage hint is shown.
        if (adapter.itemCount == 0) {
            binding.txtRequestsHint.setText(R.string.messages_requests_empty)
        } else {
            binding.txtRequestsHint.setText(R.string.messages_requests_hint_1)
        }
        binding.llRequestsHint.visibility = View.VISIBLE
    }

    private fun setCheckboxGlobalListener() {
        binding.chkGlobal.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            viewModel.toggleSelectAll(isChecked)
            // After the toggle, each loaded item's toDeleteChecked flag is synced with
            // selectedItems by userId; only items in the current snapshot are updated.
            for (requestItem in adapter.snapshot().items) {
                requestItem.toDeleteChecked = viewModel.selectedItems.contains(requestItem.userId)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released so they do not outlive the destroyed view hierarchy.
        _adapter = null
        _binding = null
    }
}
