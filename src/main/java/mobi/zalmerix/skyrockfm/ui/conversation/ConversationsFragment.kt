/*
 * Shows the signed-in user's conversations as a paged list and shares its view model with the
 * parent ConversationsMenuFragment. onCreateView inflates the binding, builds the adapter and
 * wires the load-state and LiveData observers. onViewCreated then feeds PagingData from
 * viewModel.loadConversations() into the adapter. onResume hands the adapter to the view model
 * and, for users with a profile, may start periodic polling, while onPause stops the polling and
 * clears that reference. _binding and _adapter are set in onCreateView and nulled in
 * onDestroyView, so their non-null getters may only be read between those two calls.
 */
package mobi.zalmerix.skyrockfm.ui.conversation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import de.greenrobot.event.EventBus
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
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

class ConversationsFragment : SFMFragment(true, "messages", "messages_list_conversations") {
    companion object {
        /**
         * Used as both the initial delay and the period of polling: the first refresh comes 10 s
         * after onResume, then one every 10 s.
         */
        private const val REFRESH_DELAY_MS = 10000L
    }

    val gson by inject<Gson>()
    var _binding: ConversationsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!

    private var _adapter: ConversationsAdapter? = null
    private val adapter get() = _adapter!!

    /**
     * Resolved on each access, so it throws if there is no parent fragment or if the parent is not
     * a ConversationsMenuFragment.
     */
    private val viewModel get() = (requireParentFragment() as ConversationsMenuFragment).viewModel

    /**
     * Set when a notification event arrives and cleared by the pages-updated listener once the
     * scroll has been done.
     */
    private var scrollToTop = false
    private var timer: Timer? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = ConversationsFragmentBinding.inflate(inflater, container, false)
        binding.vModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // A new adapter is built with each view and dropped again in onDestroyView.
        _adapter = ConversationsAdapter(viewModel, gson)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(ConversationItemDecoration(app))

        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshConversations() }

        // Without a user no PagingData is ever submitted, so the counts are read once here and
        // nothing observes load states.
        if (App.sUser == null) {
            binding.llConversationsListEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            binding.swipeRefreshLayout.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE
        } else {
            // collectLatest cancels the previous block when a newer load state arrives, and
            // collection stops with the view lifecycle.
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadStates ->
                    // Show a toast if a refresh error occurs
                    if (loadStates.refresh is LoadState.Error) {
                        Toast.makeText(requireContext(), (loadStates.refresh as LoadState.Error).error.message, Toast.LENGTH_SHORT).show()
                    }

                    val loading = loadStates.refresh is LoadState.Loading || loadStates.append is LoadState.Loading
                    // The loading indicator only shows while the list is empty, so reloading a
                    // filled list does not cover it.
                    viewModel.loading.postValue(loading && adapter.itemCount == 0)

                    // If the loading is finished, dismiss the swipe refreshing (just in case) and call fetchOnlineStatus()
                    if (!loading) {
                        binding.swipeRefreshLayout.isRefreshing = false

                        handler.post {
                            if (parentFragment != null) { // the fragment may have been detached before the post() block runs
                                viewModel.fetchOnlineStatus()
                            }
                        }
                    }

                    // If there are no more items, show the "list empty" layout, or the list if not empty
                    if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                        // Runs only once the refresh is done and appending has hit the end, so a
                        // list still fetching pages is never shown as empty; for example, 0 items
                        // gives the empty layout and hides the swipe layout.
                        binding.llConversationsListEmpty.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
                        binding.swipeRefreshLayout.visibility = if (adapter.itemCount == 0) View.GONE else View.VISIBLE

                        // Updating itemsCount value
                        viewModel.itemsCount.postValue(adapter.itemCount)
                    }
                }
            }
        }

        // Each error message opens a dialog tagged "error" with a single OK button that only
        // dismisses it.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            SFMActivity.showDialog(
                requireActivity(),
                SFMChoiceAlertDialog.newInstance(
                    "",
                    message,
                    getString(R.string.ok),
                    "",
                    { dialog, _ -> dialog.dismiss() },
                    null,
                    "",
                    null,
                ),
                "error",
            )
        }

        // A null value is ignored; otherwise MainActivity receives the fragment through EventBus.
        viewModel.showFragment.observe(viewLifecycleOwner) { fragment ->
            fragment?.let { EventBus.getDefault().post(MainActivity.SetFragmentEvent(it, true)) }
        }

        // Every row is rebound whenever edit mode changes, whatever its new value.
        viewModel.editMode.observe(viewLifecycleOwner) { adapter.notifyDataSetChanged() }

        viewModel.selectedItemsUpdated.observe(viewLifecycleOwner) {
            // resetting the global checkbox listener so it doesn’t get triggered when updating the checkbox state
            binding.chkGlobal.setOnCheckedChangeListener(null)
            // Checked only when every loaded item is selected: 5 items with 5 selected gives
            // checked, and 0 items gives unchecked.
            binding.chkGlobal.isChecked = adapter.itemCount > 0 && viewModel.selectedItems.size == adapter.itemCount

            // setting back the listener once it has been updated
            setCheckboxGlobalListener()
        }

        // refresh() makes the paging source reload from its first page.
        viewModel.reloadConversations.observe(viewLifecycleOwner) {
            // Reloading conversations
            adapter.refresh()
        }

        // Installed once here, then reinstalled by the selectedItemsUpdated observer each time it
        // syncs the checkbox.
        setCheckboxGlobalListener()

        // Ask permission for notifications
        if (App.sUser != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // Reached only on API 33 or newer; 5468 is the request code that
            // onRequestPermissionsResult matches.
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 5468)
        } else {
            // Resets the denial counter when no request is made: there is no user, the API level
            // is older, or the permission is already granted.
            viewModel.prefs.edit().remove("permission_notifications_asked_again").apply()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Fires after each page update, so the scroll waits until the refreshed data has landed.
        adapter.addOnPagesUpdatedListener {
            if (scrollToTop) {
                scrollToTop = false
                binding.recyclerView.smoothScrollToPosition(0)
            }
        }

        if (App.sUser != null) {
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops an unfinished submitData when a newer PagingData arrives.
                viewModel.loadConversations().collectLatest { adapter.submitData(it) }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // if user is not connected, set the home fragment
        // This fragment should not be used without being connected
        val sUser = App.sUser
        if (sUser == null) {
            // With no user, no refresh or polling starts; the adapter is still passed to the view
            // model below.
            EventBus.getDefault().post(MainActivity.SetFragmentEvent(HomeFragment(), false))
        } else if (sUser.hasProfile) {
            // On resume, force a conversation refresh if needed
            viewModel.refreshConversationsIfNeeded()

            // Activating timer tasks to refresh the list every x seconds if needed
            startTimerTasks()
        }

        // Set on every resume and cleared in onPause, so the view model only holds the adapter
        // while this fragment is resumed.
        viewModel.setAdapter(adapter) // assigning the list adapter to the viewModel for later use
    }

    override fun onPause() {
        super.onPause()

        stopTimerTasks()
        viewModel.setAdapter(null) // removing the adapter reference in the viewModel
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only a denied first result counts; a grant, or an empty result such as an interrupted
        // request, does nothing.
        if (requestCode == 5468 && grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // User has denied permission
            // Allowing 3 times without asking again
            val prefs = viewModel.prefs
            val permissionNotificationsAskedAgain = prefs.getInt("permission_notifications_asked_again", 0)
            // Counts 0, 1 and 2 show the error and increment the counter; from 3 on, denials stay
            // silent until the reset in onCreateView.
            if (permissionNotificationsAskedAgain < 3) {
                (requireActivity() as SFMActivity).showPermissionError(app.getString(R.string.activate_notifications_permission))
                prefs.edit().putInt("permission_notifications_asked_again", permissionNotificationsAskedAgain + 1).apply()
            }
        }
    }

    private fun startTimerTasks() {
        // A new Timer is made on each resume; with notifications enabled nothing is scheduled and
        // the timer only waits to be cancelled.
        timer = Timer()
        if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            // The Timer is used to schedule a new task to refresh the conversations list every REFRESH_DELAY_MS
            timer?.schedule(object : TimerTask() {
                override fun run() {
                    // Runs on the Timer's own background thread, not the main thread.
                    viewModel.refreshConversations()
                }
            }, REFRESH_DELAY_MS, REFRESH_DELAY_MS)
        }
    }

    private fun stopTimerTasks() {
        // cancel stops future runs, purge drops the cancelled tasks, and nulling the field lets
        // the next onResume start from scratch.
        timer?.cancel()
        timer?.purge()
        timer = null
    }

    @Suppress("UNUSED_PARAMETER")
    override fun onEventMainThread(ev: SFMFirebaseMessagingService.NotifReceivedEvent) {
        // The app has received a notification, so we force the list to update
        scrollToTop = true
        // The scrollToTop flag set just above is consumed by the pages-updated listener once this
        // refresh delivers pages.
        viewModel.refreshConversations()
    }

    private fun setCheckboxGlobalListener() {
        // The view model's selection is toggled first, and then each loaded item's flag is copied
        // from selectedItems before a full redraw; for example, unchecking clears toDeleteChecked
        // on every loaded row.
        binding.chkGlobal.setOnCheckedChangeListener { _, isChecked ->
            viewModel.toggleSelectAll(isChecked)
            // The chkGlobal updates its state — update the views accordingly.
            for (conversation in adapter.snapshot().items) {
                // snapshot().items holds only loaded items and leaves out placeholders.
                conversation.toDeleteChecked = viewModel.selectedItems.contains(conversation.userId)
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both are cleared so they are not kept beyond the view; onCreateView builds them again.
        _adapter = null
        _binding = null
    }
}
